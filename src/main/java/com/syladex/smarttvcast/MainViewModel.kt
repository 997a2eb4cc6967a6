/*
 * Holds the state of a casting session: LiveData lists for local media, queues, recents,
 * favorites, discovered devices and what is playing, plus the connected device and its playback
 * handles. Database and media loading run in viewModelScope coroutines, and several steps are
 * handed to helper classes that receive this view model and work on its fields. deviceConnecting
 * attaches one shared listener that sets device and deviceConnection when the device is ready and
 * clears device, launchSession and mediaControl on disconnect. Playback calls reach the current
 * device's MediaPlayer capability, and the next and previous methods step through the queue
 * LiveData with wrap-around.
 */
package com.syladex.smarttvcast

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.syladex.smarttvcast.common.IMediaProvider
import com.syladex.smarttvcast.database.AppDatabase
import com.syladex.smarttvcast.server.NanoHTTPD
import com.syladex.smarttvcast.utils.model.AudioModel
import com.syladex.smarttvcast.utils.model.Bucket
import com.syladex.smarttvcast.utils.model.FavoriteModel
import com.syladex.smarttvcast.utils.model.ImageModel
import com.syladex.smarttvcast.utils.model.ItemPlayListModel
import com.syladex.smarttvcast.utils.model.MediaModel
import com.syladex.smarttvcast.utils.model.PlayListModel
import com.syladex.smarttvcast.utils.model.RecentModel
import com.syladex.smarttvcast.utils.model.VideoModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
// The helpers below carry the same names as members, which would shadow them.
import com.syladex.smarttvcast.loadVideos as loadVideosOfBucket
import com.syladex.smarttvcast.removeItemToPlaylist as removeItemAndSave

class MainViewModel(
    application: Application,
    internal val mediaProvider: IMediaProvider
) : AndroidViewModel(application) {

    /**
     * Resolved through Koin on first access; because playListLiveData reads it during
     * construction, that first access happens while the view model is being built.
     */
    internal val db: AppDatabase by KoinJavaComponent.inject(AppDatabase::class.java)
    /**
     * The device being connected or already connected. The capability getters below read it on
     * every access, so it must be set before any playback call.
     */
    var device: ConnectableDevice? = null

    /**
     * Stopped by stopMedia once the device has closed the media, whether the close succeeded or
     * failed.
     */
    var currentServer: NanoHTTPD? = null
    /**
     * stopMedia asks the device to close media only while this is non-null. The disconnect
     * listener clears it.
     */
    internal var launchSession: LaunchSession? = null
    /**
     * Read through mediaController and cleared on disconnect. Play-state queries and the stop in
     * stopMedia do nothing while it is null.
     */
    internal var mediaControl: MediaControl? = null
    var isShowPremium = false

    /**
     * Every list LiveData starts with an empty list rather than null, so the value?.let blocks
     * that read them run from the start.
     */
    var recentLiveData = MutableLiveData<MutableList<RecentModel>>(ArrayList())
    var favoriteLiveData = MutableLiveData<MutableList<FavoriteModel>>(ArrayList())

    var photosLiveData = MutableLiveData<MutableList<ImageModel>>(ArrayList())
    var videosLiveData = MutableLiveData<MutableList<VideoModel>>(ArrayList())
    var audioLiveData = MutableLiveData<MutableList<AudioModel>>(ArrayList())

    var queueVideosLiveData = MutableLiveData<MutableList<VideoModel>>(ArrayList())
    var queueAudioLiveData = MutableLiveData<MutableList<AudioModel>>(ArrayList())

    var devices = MutableLiveData<MutableList<ConnectableDevice>>(ArrayList())
    var deviceConnection = MutableLiveData(false)

    var videoPlaying = MutableLiveData<VideoModel>()
    var mediaPlayState = MutableLiveData(MediaControl.PlayStateStatus.Unknown)

    var imageShowing = MutableLiveData<ImageModel>()
    var audioPlaying = MutableLiveData<AudioModel>()

    var mediaPlaying = MutableLiveData<MediaModel>()
    var mediaQueue = MutableLiveData<MutableList<MediaModel>>(ArrayList())

    /**
     * Taken once from the DAO during construction, so observers follow the playlist table without
     * a separate load call.
     */
    var playListLiveData = db.serverDao().getListPlaylist()

    fun createPlaylist(name: String, result: (PlayListModel) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // A new playlist starts with no files and uses the current time as its creation time.
            val playListModel = PlayListModel(name, ArrayList(), System.currentTimeMillis())
            db.serverDao().insertPlayList(playListModel)
            // Switches to Main only after the insert has returned, so the callback sees a playlist
            // that has already been stored.
            viewModelScope.launch(Dispatchers.Main) {
                result(playListModel)
            }
        }
    }

    fun deletePlaylist(playListModel: PlayListModel) {
        viewModelScope.launch(Dispatchers.IO) { db.serverDao().deletePlaylist(playListModel) }
    }

    fun renamePlayList(playListModel: PlayListModel, name: String, result: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Any stored playlist with the requested name blocks the rename, including this
            // playlist itself. Renaming "Party" to "Party" therefore reports failure.
            if (db.serverDao().getPlayListByName(name) == null) {
                // The copy keeps the file list and creation time, so only the name changes.
                val newPlayList = PlayListModel(name, playListModel.listFile, playListModel.timeCreate)
                // The old row is deleted before the renamed copy is inserted, so no moment holds
                // both names.
                db.serverDao().deletePlaylist(playListModel)
                db.serverDao().insertPlayList(newPlayList)
                viewModelScope.launch(Dispatchers.Main){
                    notifyRenameSucceeded(result)
                }
            } else {
                // A playlist with this name already exists
                viewModelScope.launch(Dispatchers.Main){
                    notifyRenameFailed(result)
                }
            }
        }
    }

    fun insertPlayList(playListModel: PlayListModel) {
        viewModelScope.launch(Dispatchers.IO) { db.serverDao().insertPlayList(playListModel) }
    }

    fun addItemToPlaylist(playListModel: PlayListModel, itemPlayListModel: ItemPlayListModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // This changes the caller's playlist object itself, unless it already holds the path,
            // and then writes the whole playlist back through insertPlayList.
            MainViewModelAddItemToPlaylist(playListModel, itemPlayListModel, this@MainViewModel).execute()
        }
    }

    fun removeItemToPlaylist(playListModel: PlayListModel, itemPlayListModel: ItemPlayListModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs the imported top-level helper on IO, not this member, so the call does not
            // recurse.
            removeItemAndSave(playListModel, itemPlayListModel)
        }
    }

    fun getListRecent() {
        // Unlike the add methods, this runs on the scope's default dispatcher instead of IO.
        viewModelScope.launch {
            val items = ArrayList<RecentModel>()
            // Drop entries whose file no longer exists
            db.serverDao().getListRecent().forEach { item ->
                val file = File(item.path)
                if (file.exists()) {
                    items.add(item)
                } else {
                    // Each stale entry is deleted in its own coroutine, so those deletions may
                    // finish after the filtered list has been posted.
                    removeRecent(item)
                }
            }
            // Only entries whose files still exist are posted; an empty table posts an empty list.
            recentLiveData.postValue(items)
        }
    }

    /**
     * The duration defaults to 0 when it is unknown, for example for images. Each call of an
     * existing file stamps the current time.
     */
    fun addRecent(path: String, type: String, duration: Long = 0L) {
        viewModelScope.launch(Dispatchers.IO) {
            // The helper receives this view model so that it can reach db and the recent data.
            MainViewModelAddRecent(path, this@MainViewModel, duration, type).execute()
        }
    }

    fun removeRecent(recentModel: RecentModel) {
        viewModelScope.launch { db.serverDao().deleteRecent(recentModel) }
    }

    fun getListFavorite() {
        viewModelScope.launch {
            val items = ArrayList<FavoriteModel>()
            // Drop entries whose file no longer exists
            db.serverDao().getListFavorite().forEach { item ->
                val file = File(item.path)
                if (file.exists()) {
                    items.add(item)
                } else {
                    removeFavorite(item)
                }
            }
            // Missing files are deleted and left out of the list before it is posted, the same way
            // as in getListRecent.
            favoriteLiveData.postValue(items)
        }
    }

    fun addFavorite(path: String, type: String, duration: Long = 0L) {
        viewModelScope.launch(Dispatchers.IO) {
            // Takes the same arguments as addRecent, with duration again defaulting to 0.
            MainViewModelAddFavorite(path, this@MainViewModel, duration, type).execute()
        }
    }

    fun removeFavorite(favoriteModel: FavoriteModel) {
        viewModelScope.launch { db.serverDao().deleteFavorite(favoriteModel) }
    }

    fun isFavorite(path: String?, result: (Boolean) -> Unit) {
        viewModelScope.launch {
            // Any non-null row counts as a favorite. A null path is passed on to the DAO
            // unchanged, and the callback runs on the scope's default dispatcher.
            db.serverDao().isFavorite(path)?.let {
                result(true)
            } ?: run {
                result(false)
            }
        }
    }

    fun loadImages(bucket: Bucket? = null) {
        // A null bucket is passed on unchanged, and the helper decides what it loads in that case.
        viewModelScope.launch(Dispatchers.IO) { MainViewModelLoadImages(bucket, this@MainViewModel).execute() }
    }

    fun loadVideos(bucket: Bucket? = null) {
        // loadVideosOfBucket is the aliased top-level helper, so this member is not called again.
        viewModelScope.launch(Dispatchers.IO) { loadVideosOfBucket(bucket) }
    }

    fun loadAudios(bucket: Bucket? = null) {
        viewModelScope.launch(Dispatchers.IO) { MainViewModelLoadAudios(bucket, this@MainViewModel).execute() }
    }

    fun loadImagesBucket(result: (List<Bucket>) -> Unit) {
        viewModelScope.launch {
            // The bucket list is loaded first, and the callback then runs on Main through the
            // helper class.
            val list = mediaProvider.loadPhotoBucket()
            viewModelScope.launch(Dispatchers.Main) { MainViewModelLoadImagesBucketResult(result, list).execute() }
        }
    }

    fun loadVideoBucket(result: (List<Bucket>) -> Unit) {
        viewModelScope.launch {
            val list = mediaProvider.loadVideoBucket()
            viewModelScope.launch(Dispatchers.Main) { MainViewModelLoadVideoBucketResult(result, list).execute() }
        }
    }

    fun loadAudioBucket(result: (List<Bucket>) -> Unit) {
        viewModelScope.launch {
            val list = mediaProvider.loadAudioBucket()
            viewModelScope.launch(Dispatchers.Main) { MainViewModelLoadAudioBucketResult(result, list).execute() }
        }
    }

    fun addDevice(device: ConnectableDevice) {
        // Changes the list held by the LiveData in place and then posts that same list, so
        // observers receive the same object they already hold.
        devices.value?.let { list ->
            // Replace an existing entry for the same device
            list.find { it.ipAddress == device.ipAddress && it.friendlyName == device.friendlyName && it.serviceId == device.serviceId }
                ?.let {
                    list.remove(it)
                }
            list.add(device)
            devices.postValue(list)
        }
        // postValue delivers later, but value already holds the list changed above, so the log
        // shows the new contents.
        devices.value?.let {
            Log.e("DeviceConnect", it.toString())
        }
    }

    private val deviceListener = object : ConnectableDeviceListener {
        override fun onDeviceReady(device: ConnectableDevice?) {
            Log.d("MainActivity", "Device On Ready")
            // Stores the device again once it is ready, then tells observers that it is connected.
            this@MainViewModel.device = device
            deviceConnection.postValue(true)
        }

        override fun onDeviceDisconnected(device: ConnectableDevice?) {
            Log.d("MainActivity", "Device connected: ${device?.modelName}")
            // Clears the device and both playback handles, so later play, stop and state calls
            // find nothing to act on until a new device connects.
            this@MainViewModel.device = null
            launchSession = null
            mediaControl = null
            deviceConnection.postValue(false)
        }

        // Pairing requests are only logged. No pairing is started from here.
        override fun onPairingRequired(
            device: ConnectableDevice?,
            service: DeviceService?,
            pairingType: DeviceService.PairingType?
        ) {
            Log.d("MainActivity", "Device Required: $pairingType")
        }

        override fun onCapabilityUpdated(
            device: ConnectableDevice?,
            added: MutableList<String>?,
            removed: MutableList<String>?
        ) {
            Log.d("MainActivity", "Device on Capability")
        }

        // A failed connection is only logged. device keeps the value set in deviceConnecting, and
        // deviceConnection stays as it was.
        override fun onConnectionFailed(
            device: ConnectableDevice?,
            error: ServiceCommandError?
        ) {
            Log.d("MainActivity", "Device connection failed")
        }
    }

    fun deviceConnecting(device: ConnectableDevice) {
        // The device is stored before connecting so that the listener and the capability getters
        // refer to it. onDeviceReady assigns it again once it is ready. The device before it no
        // longer reports here, so its later disconnect leaves this one be.
        this.device?.removeListener(deviceListener)
        this.device = device
        this.device?.addListener(deviceListener)
        this.device?.connect()
    }

    fun removeDevice(device: ConnectableDevice) {
        devices.value?.let { list ->
            list.remove(device)
            devices.postValue(list)
        }
    }

    /**
     * Looked up from the current device on every access. It is null when there is no device or the
     * device lacks the capability, and then the play and show calls do nothing and call neither
     * callback.
     */
    private val mediaPlayer: MediaPlayer?
        get() = device?.getCapability(MediaPlayer::class.java)

    val volumeController: VolumeControl?
        get() = device?.getCapability(VolumeControl::class.java)


    val mediaController: MediaControl?
        get() = mediaControl

    fun playMedia(mediaInfo: MediaInfo, success: () -> Unit, failure: () -> Unit) {
        Log.d("MediaPlayer", "Play Video/Audio")
        // Plays without looping. The listener receives this view model together with both
        // callbacks.
        mediaPlayer?.playMedia(mediaInfo, false, PlayMediaListener(failure, this, success))
    }

    fun playMediaFromWeb(url: String, type: String, success: () -> Unit, failure: () -> Unit) {
        // Gives only the URL and MIME type, with no title, description or icon, and does not loop.
        mediaPlayer?.playMedia(
            url,
            type,
            "",
            "",
            "",
            false,
            PlayMediaFromWebListener(failure, this, success)
        )
    }

    fun showImage(mediaInfo: MediaInfo, success: () -> Unit, failure: () -> Unit) {
        Log.d("MediaPlayer", "Show Image")
        // Shows a still image through the same capability used for audio and video.
        mediaPlayer?.displayImage(mediaInfo, ShowImageListener(failure, this, success))
    }

    fun onPlayMediaState() {
        // Asks for the state once and posts the answer. On error the state is only logged, so
        // mediaPlayState keeps its last value.
        mediaController?.getPlayState(object : MediaControl.PlayStateListener {
            override fun onSuccess(playStateStatus: MediaControl.PlayStateStatus?) {
                mediaPlayState.postValue(playStateStatus)
            }

            override fun onError(error: ServiceCommandError?) {
                Log.e("Play State", error?.localizedMessage ?: "")
            }
        })
    }

    fun onNextVideo(success: (VideoModel) -> Unit) {
        videoPlaying.value?.let { video ->
            queueVideosLiveData.value?.let { videos ->
                var index = videos.indexOf(video)
                index++
                if (index > videos.size - 1) index = 0
                // An empty queue ends at index 0 and isNotEmpty fails, so the callback is not
                // called.
                if (index < videos.size && videos.isNotEmpty()) success.invoke(videos[index])
            }
        }
    }

    fun onPreviousVideo(success: (VideoModel) -> Unit) {
        videoPlaying.value?.let { video ->
            queueVideosLiveData.value?.let { videos ->
                var index = videos.indexOf(video)
                index--
                if (index < 0) index = videos.size - 1
                if (index < videos.size && videos.isNotEmpty()) success.invoke(videos[index])
            }
        }
    }

    fun onNextAudio(success: (AudioModel) -> Unit) {
        audioPlaying.value?.let { audio ->
            queueAudioLiveData.value?.let { audios ->
                var index = audios.indexOf(audio)
                index++
                if (index > audios.size - 1) index = 0
                // After the wrap the index is always within the list when it is not empty, so no
                // upper check is needed here.
                if (audios.isNotEmpty()) success.invoke(audios[index])
            }
        }
    }

    fun onPreviousAudio(success: (AudioModel) -> Unit) {
        audioPlaying.value?.let { audio ->
            queueAudioLiveData.value?.let { audios ->
                var index = audios.indexOf(audio)
                index--
                if (index < 0) index = audios.size - 1
                // For an empty queue the index becomes -1, and the isNotEmpty check keeps it from
                // being used.
                if (audios.isNotEmpty()) success.invoke(audios[index])
            }
        }
    }

    fun stopMedia(complete: () -> Unit) {
        if (launchSession != null) {
            // Stops playback without a listener, then asks the device to close the session.
            mediaController?.stop(null)
            mediaPlayer?.closeMedia(launchSession, object : ResponseListener<Any> {
                override fun onSuccess(response: Any?) {
                    // The success and error paths both stop the local server before calling
                    // complete.
                    currentServer?.stop()
                    complete()
                }

                override fun onError(error: ServiceCommandError?) {
                    currentServer?.stop()
                    complete()
                }
            }) ?: kotlin.run {
                complete()
            }
        } else {
            // With no launch session nothing is sent to the device, and complete runs at once.
            complete()
        }
    }


    fun onNextMedia(success: (MediaModel) -> Unit) {
        mediaPlaying.value?.let { media ->
            mediaQueue.value?.let { medias ->
                var index = medias.indexOf(media)
                index++
                if (index > medias.size - 1) index = 0
                if (index < medias.size && medias.isNotEmpty()) success.invoke(medias[index])
            }
        }
    }

    fun onPreviousMedia(success: (MediaModel) -> Unit) {
        mediaPlaying.value?.let { media ->
            mediaQueue.value?.let { medias ->
                var index = medias.indexOf(media)
                index--
                if (index < 0) index = medias.size - 1
                if (index < medias.size && medias.isNotEmpty()) success(medias[index])
            }
        }
    }


}
