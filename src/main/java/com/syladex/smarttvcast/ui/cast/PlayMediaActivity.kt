/*
 * Remote-control screen that casts a media file to a connected TV and mirrors the TV's playback
 * state. Each item posted to mediaPlaying goes to the local server. Once the server reports its
 * address, current playback is stopped and the item is played from that address, or from its own
 * path when the screen is opened for web casting. A self-restarting 200 ms timer polls the
 * receiver's position into position and the seek bar. Play, mute, seek and volume buttons send
 * commands through the view model's media and volume controllers and read the shared fields
 * position, duration, isPlaying and isMute. onDestroy cancels the timers, then stops playback and
 * the server.
 */
package com.syladex.smarttvcast.ui.cast

import android.net.Uri
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Window
import android.widget.SeekBar
import androidx.core.view.isVisible
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ActivityPlayMediaBinding
import com.syladex.smarttvcast.server.ConnectServerCallback
import com.syladex.smarttvcast.server.MyServer
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.syladex.smarttvcast.ui.bottomsheet.BottomQueue
import com.syladex.smarttvcast.ui.dialog.DialogDownloading
import com.syladex.smarttvcast.ui.media.ImagesActivity
import com.syladex.smarttvcast.utils.Utils
import com.syladex.smarttvcast.utils.model.MediaModel
import com.weldator.baseproject.extensions.getHeightStatusBar
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.LogUtils
import com.google.android.gms.ads.ez.listenner.ShowAdCallback

class PlayMediaActivity : CastBaseActivity<ActivityPlayMediaBinding>() {
    companion object {
        /**
         * Intent extra key read by isCastWeb; when true, items are played from their own path
         * instead of the local server address.
         */
        const val IS_CAST_WEB = "is_cast_web"
    }
    lateinit var dialogDownloading: DialogDownloading

    private var countTimeHolding: CountDownTimer? = null
    /**
     * Last known receiver mute state, set by getMuteState and flipped only after setMute succeeds,
     * so the next tap requests its opposite.
     */
    var isMute = false

    /**
     * Last play state applied by updateButtonPlay; playStopMedia reads it to choose between pause
     * and play.
     */
    private var isPlaying: Boolean = false

    /**
     * Last receiver position in milliseconds, written by the poller; rewind and fast forward step
     * from it, so it can lag the receiver by up to one poll.
     */
    var position = 0L

    private var seekBarOnTouch = false
    /**
     * Duration in milliseconds. It starts at 1 so the percentage math cannot divide by zero before
     * a real value arrives. The mediaPlaying observer can set it to 0, which the duration > 0
     * checks then skip.
     */
    var duration = 1L
    /**
     * Lazy, so the intent is read once on first use; a missing extra gives false.
     */
    val isCastWeb: Boolean by lazy { intent.getBooleanExtra(IS_CAST_WEB, false) }

    override fun initView() {
        // The status bar is made transparent, so its height is added to the top padding to keep
        // the content below it.
        setStatusBarHomeTransparent()
        val padding = resources.getDimensionPixelOffset(com.google.android.gms.ads.ez.R.dimen._10sdp)
        binding.contentLayout.setPadding(
            padding,
            getHeightStatusBar(this) + padding,
            padding,
            padding
        )
        dialogDownloading = DialogDownloading(this)
        // Requested here, before the dialog is first shown in the mediaPlaying observer.
        dialogDownloading.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Utils.minusCastingTurn()
    }

    override fun viewBinding(): ActivityPlayMediaBinding {
        return ActivityPlayMediaBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
        viewModel.mediaPlaying.observe(this) {
            // An empty name falls back to a fixed label.
            binding.txtTitle.text = when (it.name.isEmpty()) {
                true -> "Unknown TV"
                else -> it.name
            }
            duration = it.duration
            binding.txtDuration.text = Utils.formatDurationLong(it.duration)
            // Shown before the server starts and dismissed by the play callbacks, or by onError
            // when the server cannot serve the file. If the cast path throws, it stays open.
            dialogDownloading.show()
            // Each new item re-runs this path, including items posted by next, previous or the
            // queue. The server is pointed at the file and reports back through the callbacks
            // below.
            MyServer.setFileToCast(this, it.path, object : ConnectServerCallback {
                override fun onConnectSuccess(mess: String) {
                    LogUtils.logString(ImagesActivity::class.java, mess)
                }

                override fun onStartSuccess(ip: String) {
                    // The path is percent-encoded with slashes kept and appended to the server
                    // address; for example /sdcard/My Clip.mp4 becomes /sdcard/My%20Clip.mp4.
                    val mediaInfo = getMediaInfo(it.name, ip + Uri.encode(it.path, "/"), it.type)
                    // Web casts send the item's raw path with a fixed video/mp4 type and ignore
                    // mediaInfo.
                    if (isCastWeb) {
                        // Current playback is stopped first, and the new item is played only from
                        // the stop callback, so the two commands do not overlap.
                        viewModel.stopMedia {
                            viewModel.playMediaFromWeb(it.path, "video/mp4", {
                                dialogDownloading.dismiss()
                            }, {
                                dialogDownloading.dismiss()
                            })
                        }
                    } else {
                        // The catch covers only exceptions thrown while issuing the calls, not
                        // failures reported later through the callbacks.
                        try {
                            viewModel.stopMedia {
                                viewModel.playMedia(mediaInfo, {
                                    dialogDownloading.dismiss()
                                }, {
                                    dialogDownloading.dismiss()

                                })
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onError(error: String) {
                    LogUtils.logString(ImagesActivity::class.java, error)
                    dialogDownloading.dismiss()
                }

            })
        }
        viewModel.deviceConnection.observe(this) {
            // The casting icon is shown while the device is not connected.
            binding.icCasting.isVisible = !it
        }
        // Queried once when data is initialised. Items switched with next or previous show the
        // model's duration instead (the mediaPlaying observer above).
        viewModel.mediaController?.getDuration(object : MediaControl.DurationListener {
            override fun onSuccess(duration: Long?) {
                Log.e("Duration", duration.toString())
                // A null or non-positive reply leaves the current duration untouched.
                if (duration != null && duration > 0L) {
                    binding.txtDuration.text = Utils.formatDurationLong(duration)
                    this@PlayMediaActivity.duration = duration
                }

            }

            override fun onError(error: ServiceCommandError?) {

            }
        })
        // States other than these three leave the button as it is.
        viewModel.mediaPlayState.observe(this) { playStateStatus ->
            when (playStateStatus) {
                MediaControl.PlayStateStatus.Playing -> {
                    updateButtonPlay(true)
                }

                MediaControl.PlayStateStatus.Paused -> {
                    updateButtonPlay(false)
                }

                MediaControl.PlayStateStatus.Finished -> {
                    updateButtonPlay(false)
                }

                else -> {}
            }
        }
        // Polling starts only after the observers above are registered and runs until onDestroy
        // cancels it.
        countProgressTime.start()
        getMuteState()
    }

    // Polls the playback position every 200 ms, restarting itself when it finishes
    private val countProgressTime = object : CountDownTimer(200L, 200L) {
        override fun onTick(millisUntilFinished: Long) {
            // Polling is skipped while the user drags the seek bar, so the thumb is not pulled
            // back under the finger.
            if (seekBarOnTouch) return
            viewModel.mediaController?.getPosition(object : MediaControl.PositionListener {
                override fun onSuccess(position: Long?) {
                    if (position != null) {
                        this@PlayMediaActivity.position = position
                        binding.txtRealtime.text = Utils.formatDurationLong(position)
                        // Progress is a percentage of the duration: position 30000 with duration
                        // 120000 gives 25.
                        if (duration > 0) {
                            binding.seekbarController.setProgress(
                                (100 * position / duration).toInt(),
                                true
                            )
                        }
                    }
                }

                override fun onError(error: ServiceCommandError?) {}

            })
        }

        override fun onFinish() {
            start()
        }
    }

    override fun onStop() {
        super.onStop()

    }

    private fun getMuteState() {
        viewModel.volumeController?.getMute(object : VolumeControl.MuteListener {
            override fun onError(error: ServiceCommandError?) {
                Log.e("Error", "Mute")
            }

            override fun onSuccess(isMute: Boolean?) {
                // A null reply counts as not muted.
                this@PlayMediaActivity.isMute = isMute == true
                binding.icMute.setImageResource(if (isMute == true) R.drawable.ic_sound else R.drawable.ic_mute)
                binding.txtMute.text =
                    resources.getString(if (isMute == true) R.string.unmute else R.string.mute)
            }
        })
    }

    private fun updateButtonPlay(isPlaying: Boolean) {
        if (isPlaying) {
            binding.icPlay.setImageResource(R.drawable.ic_play)
            this.isPlaying = true
        } else {
            binding.icPlay.setImageResource(R.drawable.ic_pause)
            this.isPlaying = false
        }
    }

    /**
     * Does nothing without a media controller. Otherwise it sends the opposite of isPlaying, which
     * changes only when the receiver confirms the command or a play state is observed.
     */
    private fun playStopMedia() {
        viewModel.mediaController?.let {
            if (isPlaying) {
                it.pause(object : ResponseListener<Any> {
                    override fun onSuccess(`object`: Any?) {
                        updateButtonPlay(false)
                    }

                    override fun onError(error: ServiceCommandError) {
                        System.out.print("Error")
                    }
                })
            } else {
                it.play(object : ResponseListener<Any> {
                    override fun onSuccess(`object`: Any?) {
                        updateButtonPlay(true)
                    }

                    override fun onError(error: ServiceCommandError) {
                        System.out.print("Error")
                    }
                })
            }
        }
    }

    override fun initListener() {
        binding.icBack.setOnClickListener {
            onBackPressed()
        }
        binding.layoutStop.setOnClickListener {
            // Stop is sent without a listener, so the button changes only through the play state
            // observer.
            viewModel.mediaController?.stop(null)
        }

        binding.icPlay.setOnClickListener {
            playStopMedia()
        }
        binding.icNext.setOnClickListener {
            // Posting the neighbouring item re-runs the mediaPlaying observer, which stops the
            // current item and casts the new one.
            viewModel.onNextMedia {
                Log.e("Media", it.toString())
                viewModel.mediaPlaying.postValue(it)
            }
        }
        binding.icPrevious.setOnClickListener {
            viewModel.onPreviousMedia {
                viewModel.mediaPlaying.postValue(it)
            }
        }
        binding.layoutMute.setOnClickListener {
            // The requested value is the opposite of the stored state, and the stored state and
            // icons change only on success.
            viewModel.volumeController?.setMute(!isMute, object : ResponseListener<Any> {
                override fun onSuccess(`object`: Any?) {
                    isMute = !isMute
                    binding.icMute.setImageResource(if (isMute) R.drawable.ic_sound else R.drawable.ic_mute)
                    binding.txtMute.text =
                        resources.getString(if (isMute) R.string.unmute else R.string.mute)
                }

                override fun onError(error: ServiceCommandError?) {}
            })
        }
        binding.layoutQueue.setOnClickListener {
            BottomQueue(
                viewModel.mediaQueue.value!!,
                viewModel.mediaPlaying.value!!.path
            ).show(supportFragmentManager, BottomQueue::class.java.name)
        }
        binding.layoutMode.setOnClickListener { }
        // Holding the button repeats the volume step every 200 ms until release
        binding.icUp.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                // CountDownTimer ticks once on start, so even a short tap sends one volume step.
                MotionEvent.ACTION_DOWN -> {
                    val countDownTimer = object : CountDownTimer(1000, 200) {
                        override fun onTick(millisUntilFinished: Long) {
                            viewModel.volumeController?.volumeUp(null)
                        }

                        override fun onFinish() {
                            this.start()
                        }

                    }.start()
                    // Only the latest hold timer is kept. ACTION_UP or ACTION_CANCEL cancels that
                    // one, and so does leaving the screen.
                    countTimeHolding = countDownTimer
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Without a prior ACTION_DOWN there is no timer to cancel.
                    countTimeHolding?.cancel()
                }
            }
            true
        }
        binding.icDown.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    val countDownTimer = object : CountDownTimer(1000, 200) {
                        override fun onTick(millisUntilFinished: Long) {
                            viewModel.volumeController?.volumeDown(null)
                        }

                        override fun onFinish() {
                            this.start()
                        }

                    }.start()
                    countTimeHolding = countDownTimer
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    countTimeHolding?.cancel()
                }
            }
            true
        }
        binding.icRewind.setOnClickListener {
            var progress = this@PlayMediaActivity.position - 15000
            // Steps back 15 seconds and stops at 0; for example, position 10000 gives 0.
            if (progress < 0) progress = 0
            viewModel.mediaController?.seek(progress, null)
        }
        binding.icFastForward.setOnClickListener {
            var progress = this@PlayMediaActivity.position + 15000
            // Steps forward 15 seconds, clamped to the known duration; an unknown (0) duration
            // leaves it unclamped.
            if (duration > 0 && progress > duration) progress = duration
            viewModel.mediaController?.seek(progress, object : ResponseListener<Any> {
                override fun onSuccess(`object`: Any?) {
                    System.out.print("Success " + `object`)
                }

                override fun onError(error: ServiceCommandError) {
                    System.out.print("Error")
                }
            })
        }
        binding.seekbarController.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                // Maps the percentage back to milliseconds: progress 25 with duration 120000 seeks
                // to 30000. A seek is sent on every change while dragging.
                val seek = this@PlayMediaActivity.duration * progress / 100
                viewModel.mediaController?.seek(seek, null)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekBarOnTouch = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBarOnTouch = false
            }

        })
    }

    /**
     * Leaving waits on an ad. finish runs when the ad closes or fails to display; onDisplay does
     * nothing, so the screen stays until the ad closes.
     */
    override fun onBackPressed() {
        EzAdControl.getInstance(this).setShowAdCallback(object : ShowAdCallback() {
            override fun onClosed() {
                finish()
            }

            override fun onDisplay() {
            }

            override fun onDisplayFaild() {
                finish()
            }

        }).showAds()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both timers restart themselves in onFinish, so they keep firing until they are cancelled
        // here.
        countProgressTime.cancel()
        countTimeHolding?.cancel()
        // Stops playback on the receiver when leaving the screen, then the server that fed it.
        viewModel.stopMedia {
            MyServer.stopServer()
        }
    }

}
