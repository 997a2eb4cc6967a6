/*
 * Plays the selected media item on the phone in a VideoView and keeps the seek bar and time labels
 * in step with it. initData observes mediaPlaying, and each emitted item goes to playMedia. Next
 * and previous post a neighbouring item to mediaPlaying, so the observer replays it. A
 * self-restarting 200 ms timer polls the player position, and the seek bar listener pauses that
 * polling while the user drags. Casting shows an ad and then opens PlayMediaActivity, or first
 * asks the user to connect a device.
 */
package com.syladex.smarttvcast.ui.cast

import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ActivityMediaOnPhoneBinding
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.syladex.smarttvcast.ui.bottomsheet.BottomQueue
import com.syladex.smarttvcast.ui.dialog.DialogDownloading
import com.syladex.smarttvcast.ui.dialog.DialogScanDevices
import com.syladex.smarttvcast.utils.FileUtils
import com.syladex.smarttvcast.utils.Utils
import com.syladex.smarttvcast.utils.model.MediaModel
import com.weldator.baseproject.extensions.getDisplayMetrics
import com.weldator.baseproject.extensions.getHeightStatusBar

class PlayMediaOnPhoneActivity : CastBaseActivity<ActivityMediaOnPhoneBinding>() {
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, and read by the timer.
     */
    private var seekBarOnTouch = false
    private var duration = 1L
    private var dialogDownloading: DialogDownloading? = null

    // Restarts itself on finish so the progress keeps updating
    private val countProgressTime = object : CountDownTimer(200L, 200L) {
        // Period and interval are both 200 ms, so each cycle ticks about once before onFinish
        // restarts it, giving roughly five updates a second.
        override fun onTick(millisUntilFinished: Long) {
            // While the user drags the bar, polling is skipped so the thumb stays under the finger.
            if (seekBarOnTouch) return
            // The position is in milliseconds, the same unit seekTo takes.
            val currentPosition = binding.video.currentPosition
            val duration = binding.video.duration
            // Max comes from the prepared player, so progress and max share milliseconds.
            binding.seekbarController.progress = currentPosition
            binding.txtRealtime.text = Utils.formatDurationInt(currentPosition)
            binding.txtDuration.text = Utils.formatDurationInt(duration)
        }

        override fun onFinish() {
            // This is the timer's own start, so the loop runs until onDestroy cancels it.
            start()
        }
    }

    override fun viewBinding(): ActivityMediaOnPhoneBinding {
        return ActivityMediaOnPhoneBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        setStatusBarHomeTransparent(this)
        // The status bar is transparent, so padding by its height keeps the content below it.
        binding.container.setPadding(
            0,
            this.getHeightStatusBar(),
            0,
            0
        )
        dialogDownloading = DialogDownloading(this).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun initData() {
        viewModel.mediaPlaying.observe(this) {
            // An empty name falls back to a fixed label.
            binding.tvTitle.text = it.name.isEmpty().let { bool ->
                if (bool) "Unknown TV"
                else it.name
            }
            duration = it.duration
            // Every emitted value, including ones posted by next and previous, restarts playback
            // through setVideoPath.
            playMedia(it)
        }
        // The timer is started once here, not per item, so it keeps running across item changes.
        countProgressTime.start()
    }

    private fun playMedia(model: MediaModel) {
        val path: String = model.path
        if (model.type == "TYPE_AUDIO") {
            // Loads the embedded album art when FileUtils returns one, and otherwise shows the
            // default audio icon.
            FileUtils.getAlbumArt(path, this)?.let {
                Glide.with(this)
                    .load(it)
                    .into(binding.icAudio)
            } ?: binding.icAudio.setImageResource(R.drawable.ic_audio)
            binding.icAudio.visibility = View.VISIBLE
        } else {
            binding.icAudio.visibility = View.GONE
        }
        binding.video.setVideoPath(path)
        binding.video.start()
        // This is a provisional max; onPrepared later replaces it with the player's own duration.
        binding.seekbarController.max = model.duration.toInt()
    }

    private fun castToTV(model: MediaModel) {
        // With a device already connected, an ad runs first and then PlayMediaActivity opens
        // without extras.
        viewModel.device?.let {
            this.showAdsCallback {
                startActivity(
                    Intent(
                        this,
                        PlayMediaActivity::class.java
                    )
                )
            }
        } ?: run {
            val dialogScanDevices = DialogScanDevices(this, getDisplayMetrics().heightPixels)
            // After a connection, this calls castToTV again so the connected branch runs.
            dialogScanDevices.connected = {
                castToTV(model)
            }
            dialogScanDevices.show()
        }
    }

    private fun playStopMedia() {
        if (binding.video.isPlaying) {
            binding.video.pause()
            binding.icPlay.setImageResource(R.drawable.ic_pause)
        } else {
            binding.video.start()
            binding.icPlay.setImageResource(R.drawable.ic_play)
        }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivCasting.setOnClickListener {
            // When showWatchAds returns true, the click stops here.
            if (showWatchAds()) return@setOnClickListener
            viewModel.mediaPlaying.value?.let { castToTV(it) }
        }
        binding.icPlay.setOnClickListener { playStopMedia() }
        binding.icNext.setOnClickListener {
            viewModel.onNextMedia {
                viewModel.mediaPlaying.postValue(it)
            }
        }
        binding.icPrevious.setOnClickListener {
            viewModel.onPreviousMedia {
                viewModel.mediaPlaying.postValue(it)
            }
        }
        binding.seekbarController.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Timer updates arrive with fromUser false, so only drags seek and polling never
                // feeds back into seekTo.
                if (fromUser) {
                    binding.video.seekTo(seekBar.progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekBarOnTouch = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBarOnTouch = false
            }
        })
        binding.video.setOnCompletionListener {
            binding.icPlay.setImageResource(R.drawable.ic_pause)
        }
        // Runs once the player has prepared the source, so its duration is known here.
        binding.video.setOnPreparedListener {
            binding.icPlay.setImageResource(R.drawable.ic_play)
            binding.seekbarController.max = it.duration
            binding.txtDuration.text = Utils.formatDurationInt(it.duration)
        }
        binding.icQueuePhone.setOnClickListener {
            // The sheet receives the current queue and the path of the playing item.
            BottomQueue(viewModel.mediaQueue.value!!, viewModel.mediaPlaying.value!!.path)
                .show(supportFragmentManager, BottomQueue::class.java.name)
        }
    }

    override fun onBackPressed() {
        // Finishing waits for the ad callback.
        showAdsCallback {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling ends the self-restarting loop, which would otherwise keep touching binding
        // after destruction.
        countProgressTime.cancel()
    }
}
