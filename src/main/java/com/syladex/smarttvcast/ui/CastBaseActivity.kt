/*
 * Base activity for the casting screens. It builds Connect SDK media info, serves one local file
 * over HTTP at the phone's Wi-Fi address, and sends a tapped media row either to the TV player or
 * to the phone player. Screens share their state through the injected MainViewModel: the connected
 * device, the playing item and queue, the shown image, and the play state that the control bar
 * observes. Casting runs in this order: the watch-ads gate, the recent list, a device check (or a
 * scan dialog that runs the cast again), the LiveData posts, and then the player screen. Most
 * screen openings wait for an interstitial ad through showAdsCallback, and run when the ad closes
 * or fails to show.
 */
package com.syladex.smarttvcast.ui

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.cloud.filecloudmanager.activity.AuthAccountActivity
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.MediaControl
import com.syladex.smarttvcast.MainViewModel
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.server.LocalFileStreamingServer
import com.syladex.smarttvcast.server.LocalServer
import com.syladex.smarttvcast.ui.bottomsheet.BottomAddToPlayList
import com.syladex.smarttvcast.ui.bottomsheet.BottomRating
import com.syladex.smarttvcast.ui.cast.ConnectDevicesActivity
import com.syladex.smarttvcast.ui.cast.PlayMediaActivity
import com.syladex.smarttvcast.ui.cast.PlayMediaOnPhoneActivity
import com.syladex.smarttvcast.ui.cast.ShowImageActivity
import com.syladex.smarttvcast.ui.dialog.DialogBuyRemoveAds
import com.syladex.smarttvcast.ui.dialog.DialogConfirmFinish
import com.syladex.smarttvcast.ui.dialog.DialogCreatePlaylist
import com.syladex.smarttvcast.ui.dialog.DialogDisconnectedDevice
import com.syladex.smarttvcast.ui.dialog.DialogHaveAGift
import com.syladex.smarttvcast.ui.dialog.DialogQuestion
import com.syladex.smarttvcast.ui.dialog.DialogReceiveGift
import com.syladex.smarttvcast.ui.dialog.DialogScanDevices
import com.syladex.smarttvcast.ui.dialog.DialogWatchAds
import com.syladex.smarttvcast.ui.media.PhotoOnlineActivity
import com.syladex.smarttvcast.ui.media.WebMediaActivity
import com.syladex.smarttvcast.utils.Utils
import com.syladex.smarttvcast.utils.WifiUtils
import com.syladex.smarttvcast.utils.model.FavoriteModel
import com.syladex.smarttvcast.utils.model.ImageModel
import com.syladex.smarttvcast.utils.model.ItemPlayListModel
import com.syladex.smarttvcast.utils.model.MediaModel
import com.syladex.smarttvcast.utils.model.PlayListModel
import com.weldator.baseproject.activity.BaseActivity
import com.weldator.baseproject.extensions.getDisplayMetrics
import com.weldator.baseproject.extensions.launchActivity
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.IAPHelper
import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.listenner.ShowAdCallback
import org.koin.android.ext.android.inject
import org.apache.commons.io.FilenameUtils
import java.io.IOException

/**
 * Generic over the screen's view binding, so subclasses get a typed binding. startLocalServer uses
 * binding.root to post its delayed start.
 */
abstract class CastBaseActivity<B : ViewBinding> : BaseActivity<B>() {

    /**
     * The single local server of this activity; each startLocalServer call stops the previous one
     * and replaces it.
     */
    protected var server: LocalServer? = null
    var streamServer: LocalFileStreamingServer? = null

    /**
     * Resolved lazily through Koin. All casting state that the other screens read or write lives
     * here.
     */
    val viewModel: MainViewModel by inject()

    fun getMediaInfo(name: String, urlLocal: String, type: String): MediaInfo {
        var mimeType = ""
        when (type) {
            "TYPE_AUDIO" -> {
                try {
                    val text = urlLocal.substring(urlLocal.lastIndexOf(".") + 1)
                    mimeType = "audio/$text"
                } catch (ex: Exception) {
                    Log.e("Err", "$ex")
                }
            }

            "TYPE_VIDEO" -> {
                try {
                    val text = urlLocal.substring(urlLocal.lastIndexOf(".") + 1)
                    mimeType = "video/$text"
                } catch (ex: Exception) {
                    Log.e("Err", "$ex")
                }
            }

            "TYPE_IMAGE" -> {
                try {
                    // An image whose file name has no dot is sent as jpeg.
                    val text = urlLocal.substringAfterLast('/').substringAfterLast('.', "jpeg")
                    mimeType = "image/$text"
                } catch (ex: Exception) {
                    Log.e("Err", "$ex")
                }
            }
        }

        // The title is the given name; the description is always the fixed text "Description".
        return MediaInfo.Builder(urlLocal, mimeType)
            .setTitle(name)
            .setDescription("Description")
            .build()
    }

    protected fun startLocalServer(
        localFilePath: String,
        contentType: String,
        delayTime: Long = 1000,
        complete: (address: String) -> Unit
    ) {
        // The old server is stopped before the new one is created, so this activity never keeps
        // two servers listening.
        server?.stop()
        val localServer = LocalServer(localFilePath, contentType)
        server = localServer
        // The server is started after the delay on the main thread, and the address is built only
        // then. A server replaced during the delay is not started, and when start() throws the
        // callback is not called, as there is no address to cast.
        binding.root.postDelayed({
            if (server !== localServer) return@postDelayed
            try {
                localServer.start()
            } catch (ignored: IOException) {
                return@postDelayed
            }
            // The IP is read when the server starts, not when the call is made, so the address
            // reflects the network at start time.
            val ip = WifiUtils.ipAddress(this)
            complete("http://${ip}:${localServer.listeningPort}")
        }, delayTime)
    }

    /**
     * The web media screen opens only after the ad closes or fails to display.
     */
    fun openYoutubeScreen() {
        showAdsCallback {
            launchActivity<WebMediaActivity>()
        }
    }

    fun openGoogleDrive() {
        showAdsCallback {
            AuthAccountActivity.openCloud(this, "google drive")
        }
    }

    fun openPhotoOnlineScreen() {
        showAdsCallback {
            launchActivity<PhotoOnlineActivity>()
        }
    }

    /**
     * From API 33 the image permission is READ_MEDIA_IMAGES; below that it is
     * WRITE_EXTERNAL_STORAGE. The image list opens only when the permission is granted; a denial
     * does nothing. The video and audio openers below follow the same pattern.
     */
    fun openImageScreen() {
        showAdsCallback {
            val permission: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            requestPermission({
                if (it) {
                    openAllMediaActivity(TypeFileOpenWith.TYPE_IMAGE)
                }
            }, permission)
        }
    }

    fun openVideoScreen() {
        showAdsCallback {
            val permission: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_VIDEO
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            requestPermission({
                if (it) {
                    openAllMediaActivity(TypeFileOpenWith.TYPE_VIDEO)
                }
            }, permission)
        }
    }

    fun openAudioScreen() {
        showAdsCallback {
            val permission: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_AUDIO
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            requestPermission({
                if (it) {
                    openAllMediaActivity(TypeFileOpenWith.TYPE_AUDIO)
                }
            }, permission)
        }
    }

    /**
     * On Yes the name goes to createPlaylist. The dialog closes right after that request, without
     * waiting for the callback. The callback passes the created model to result and, when
     * showToast is set, shows the success text followed by the quoted name.
     */
    fun showDialogCreatePlaylist(showToast: Boolean = true, result: ((model: PlayListModel) -> Unit)? = null) {
        val dialogPlaylist = DialogCreatePlaylist(getString(R.string.create_playlist)).apply {
            setListenerYes {
                viewModel.createPlaylist(it) {
                    result?.invoke(it)
                    if (showToast) {
                        this@CastBaseActivity.toast(this@CastBaseActivity.getString(R.string.toast_create_success) + "'${it.name}'")
                    }
                }
                dismiss()
            }
        }
        dialogPlaylist.show(supportFragmentManager, "javaClass")
    }

    /**
     * The model is passed to the bottom sheet untyped; the sheet decides what it can add.
     */
    fun addToPlayList(model: Any) {
        BottomAddToPlayList(model).show(supportFragmentManager, "javaClass")
    }

    fun showRating() {
        BottomRating().show(supportFragmentManager, "javaClass")
    }

    /**
     * The success toast is shown right after the request, whatever its outcome.
     */
    fun addToFavorite(path: String, type: String, duration: Long = 0) {
        viewModel.addFavorite(path, type, duration)
        toast(getString(R.string.add_to_favorite_success))
    }

    /**
     * Nothing is deleted until OK is pressed. success is handed to Utils.deleteFile, and its
     * failure callback shows the cannot-delete toast.
     */
    fun deleteItem(path: String, success: ((result: Unit) -> Unit)) {
        DialogQuestion(
            getString(R.string.remove_file), getString(R.string.request_delete_file)
        ).apply {
            listenerOk = {
                Utils.deleteFile(this@CastBaseActivity, path, success, {
                    this@CastBaseActivity.toast(this@CastBaseActivity.getString(R.string.cannot_delete))
                })
            }
        }.show(supportFragmentManager, "javaClass")
    }

    /**
     * On OK a FavoriteModel is rebuilt from path, duration and type for removal, and result always
     * receives true. Cancelling never calls result.
     */
    fun removeFromFavorite(path: String, type: String, duration: Long = 0, result: ((isSuccess: Boolean) -> Unit)) {
        DialogQuestion(
            getString(R.string.remove_file), getString(R.string.request_delete_favorite_file)
        ).apply {
            listenerOk = {
                val model = FavoriteModel(path, duration, type)
                viewModel.removeFavorite(model)
                this@CastBaseActivity.toast(this@CastBaseActivity.getString(R.string.delete_successfully))
                result(true)
            }
        }.show(supportFragmentManager, "javaClass")
    }

    /**
     * Casts one file row (list is the queue for audio and video), as a tap on it does; without a
     * TV the scan dialog opens first.
     */
    fun castFile(media: ItemPlayListModel, list: List<ItemPlayListModel>) {
        // A true result means the watch-ads dialog was shown instead, so the cast stops here.
        if (showWatchAds()) return
        // Recorded before the device check. When the scan dialog later connects, castFile runs
        // again and records the item a second time.
        viewModel.addRecent(media.path, media.type, media.duration)
        if (viewModel.device != null) {
            when (media.type) {
                "image" -> {
                    // An image cast clears the playing video and both queues. The queues are set
                    // at once with value, while videoPlaying and imageShowing go through
                    // postValue, so they land on a later main-thread pass.
                    viewModel.videoPlaying.run {
                        postValue(null)
                    }
                    viewModel.imageShowing.run {
                        postValue(ImageModel(media.path, FilenameUtils.getBaseName(media.path)))
                    }
                    viewModel.queueAudioLiveData.run {
                        value = null
                    }
                    viewModel.queueVideosLiveData.run {
                        value = null
                    }
                    // The image viewer opens only after the ad closes or fails to display. Types
                    // other than image, audio and video do nothing.
                    showAdsCallback(fun() {
                        startActivity(
                            Intent(
                                this,
                                ShowImageActivity::class.java
                            )
                        )
                    })
                }
                "audio", "video" -> playFiles(media, list, PlayMediaActivity::class.java)
            }


        } else {
            // The dialog is sized from the screen height. Its connected callback runs castFile
            // again, which now finds the device and casts.
            val dialog = DialogScanDevices(this, getDisplayMetrics().heightPixels)
            dialog.connected = {
                castFile(media, list)
            }
            dialog.show()
        }

    }

    /**
     * Plays one file row on the phone with list as the queue, without a device check, unlike
     * castFile.
     */
    fun playFileOnPhone(media: ItemPlayListModel, list: List<ItemPlayListModel>) =
        playFiles(media, list, PlayMediaOnPhoneActivity::class.java)

    /**
     * The item and queue are posted before the screen opens, and the player reads them from the
     * shared view model. For example, tapping b in [a, b, c] posts b as playing and [a, b, c] as
     * the queue.
     */
    private fun playFiles(media: ItemPlayListModel, list: List<ItemPlayListModel>, screen: Class<out Activity>) {
        viewModel.mediaPlaying.run {
            postValue(MediaModel(media))
        }
        viewModel.mediaQueue.run {
            // The queue is the whole list in its current order, with the tapped
            // item posted separately as the one playing.
            postValue(list.map {
                MediaModel(it)
            }.toMutableList())
        }
        showAdsCallback(fun() {
            startActivity(
                Intent(
                    this,
                    screen
                )
            )
        })
    }

    /**
     * With a device connected, a tap offers to disconnect it. Otherwise it shows the scan dialog
     * with no ad, or, when isShowDialog is false, opens the device screen behind an ad.
     */
    protected fun onConnectDeviceTapped(isShowDialog: Boolean = true) {
        val device = viewModel.device
        if (device != null) {
            showDialogDisconnect(device)
        } else {
            if (isShowDialog) {
                DialogScanDevices(this, getDisplayMetrics(this).heightPixels).apply {
                    show()
                }
            } else {
                showAdsCallback {
                    launchActivity<ConnectDevicesActivity> { }
                }
            }

        }
    }

    private fun showDialogDisconnect(device: ConnectableDevice) {
        // The dialog shows "Unknown TV" when the device reports no model name.
        DialogDisconnectedDevice(this, R.style.StyleDialog, device.modelName ?: "Unknown TV").apply {
            setListenerYes {
                // Reads viewModel.device when Yes is pressed, not the device passed in, so it does
                // nothing if the device was already cleared.
                viewModel.device?.disconnect()
            }
            show()
        }
    }

    /**
     * Only the accept button forwards to acceptListener; deny just closes the dialog.
     */
    protected fun showDialogConfirmFinish(acceptListener: () -> Unit) {
        DialogConfirmFinish(this, {
            // user deny finish
        }, {
            // user accept finish
            acceptListener.invoke()
        }).show()
    }

    /**
     * The mini control bar of a screen: the play state sets the play icon and Finished hides the
     * bar; the icon pauses or plays the TV and a tap on the bar opens the player behind an ad.
     */
    protected fun initControlBar(layoutControl: View, icPlayCast: ImageView) {
        // This local flag is shared by the observer and the click listener. It stays false until
        // the first Playing state arrives.
        var isPlaying = false
        viewModel.mediaPlayState.observe(this) {
            when (it) {
                MediaControl.PlayStateStatus.Paused -> {
                    isPlaying = false
                    icPlayCast.setImageResource(R.drawable.ic_play_cast)
                }

                MediaControl.PlayStateStatus.Playing -> {
                    isPlaying = true
                    icPlayCast.setImageResource(R.drawable.ic_pause_cast)
                }

                // Finished only hides the bar; nothing in this method shows it again. States other
                // than these three are ignored.
                MediaControl.PlayStateStatus.Finished -> {
                    layoutControl.visibility = View.GONE
                }

                else -> {}
            }
        }
        // The icon and flag flip right away, without waiting for the TV to report. A later
        // play-state update sets them again. With no media controller the tap does nothing.
        icPlayCast.setOnClickListener {
            viewModel.mediaController?.let {
                if (isPlaying) {
                    it.pause(null)
                    icPlayCast.setImageResource(R.drawable.ic_play_cast)
                } else {
                    it.play(null)
                    icPlayCast.setImageResource(R.drawable.ic_pause_cast)
                }
                isPlaying = !isPlaying
            }
        }
        layoutControl.setOnClickListener {
            showAdsCallback {
                startActivity(Intent(this, PlayMediaActivity::class.java))
            }
        }
    }

    /**
     * Tries three screen-mirroring intents in order, moving to the next one when an intent cannot
     * be started. A toast is shown only when all three fail.
     */
    protected fun openScreenMirror() {
        try {
            // Only ActivityNotFoundException falls through here; the two later attempts catch any
            // exception.
            startActivity(Intent("android.settings.WIFI_DISPLAY_SETTINGS"))
        } catch (ex: ActivityNotFoundException) {
            try {
                startActivity(Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"))
            } catch (ex2: Exception) {
                try {
                    startActivity(Intent("android.settings.CAST_SETTINGS"))
                } catch (ex3: Exception) {
                    Toast.makeText(this, "Device not supported", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Premium users get no promo. When the promo-screen flag equals 1 the remove-ads offer is
     * shown; any other value shows the gift dialogs.
     */
    fun showDialogPromo() {
        if (IAPUtils.getInstance().isPremium) {
            return
        }
        if (IAPHelper.getScreenPromoSub() == 1) {
            showRemoveAds()
        } else {
            showDialogHaveAGift()
        }
    }

    fun showRemoveAds() {
        // Buying starts the subscription flow with the one-month sale key.
        val dialogPopup = DialogBuyRemoveAds {
            IAPUtils.getInstance().callSubcriptions(this@CastBaseActivity, IAPHelper.getOneMonthSaleKey())
        }
        dialogPopup.show(supportFragmentManager, "")
    }

    fun showDialogHaveAGift() {
        // There are two steps: accepting the gift opens the receive dialog, and that dialog starts
        // the subscription with the promo sale key.
        val dialogHaveAGift = DialogHaveAGift(this) {
            val dialogReceiveGift = DialogReceiveGift(this) {
                IAPUtils.getInstance().callSubcriptions(this@CastBaseActivity, IAPHelper.getPromoSaleKey())
            }
            dialogReceiveGift.show()
        }
        dialogHaveAGift.show()
    }

    /**
     * Returns false, so the caller goes on, when casting turns remain (a non-zero count) or the
     * user is premium. Otherwise it shows the watch-ads dialog, passing isCast, and returns true
     * so the caller stops.
     */
    protected fun showWatchAds(isCast: Boolean = true): Boolean {
        if (Utils.getCastingTurn() != 0 || IAPUtils.getInstance().isPremium) {
            return false
        } else {
            DialogWatchAds(isCast).show(supportFragmentManager, "")
            return true
        }
    }

    /**
     * Each call sets a new callback on the ad controller and then asks it to show an ad. The
     * action runs on close or on display failure, never on display, so it runs only if the ad
     * reaches one of those two ends.
     */
    protected fun showAdsCallback(showAds: () -> Unit) {
        EzAdControl.getInstance(this).setShowAdCallback(object : ShowAdCallback() {
            override fun onDisplay() {
            }

            override fun onDisplayFaild() {
                showAds()
            }

            override fun onClosed() {
                showAds()
            }
        }).showAds()
    }
}
