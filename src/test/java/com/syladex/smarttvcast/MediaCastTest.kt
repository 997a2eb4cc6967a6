/*
 * Tests casting from the photo, video and audio screens to a device returned by connectTv, playing
 * on the phone, the phone's HTTP server and the casting-turn counter. A typical test fills a
 * screen through the view model's LiveData, taps a row and builds the cast activity from the next
 * started intent. It then checks the URL and the byte count the device fetched from the phone at
 * 127.0.0.1. wifiOnLoopback sets up that address before each test. tearDown clears the devices
 * property, stops MyServer and resets IAPUtils, so no test inherits a running server or purchase
 * state.
 */
package com.syladex.smarttvcast

import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.MotionEvent
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.command.ServiceCommandError
import com.google.android.gms.ads.ez.IAPUtils
import com.syladex.smarttvcast.server.ConnectServerCallback
import com.syladex.smarttvcast.databinding.DialogQuestionBinding
import com.syladex.smarttvcast.server.MyServer
import com.syladex.smarttvcast.ui.cast.PlayMediaActivity
import com.syladex.smarttvcast.ui.cast.PlayMediaOnPhoneActivity
import com.syladex.smarttvcast.ui.cast.ShowImageActivity
import com.syladex.smarttvcast.ui.dialog.DialogDownloading
import com.syladex.smarttvcast.ui.dialog.DialogWatchAds
import com.syladex.smarttvcast.ui.media.AudioActivity
import com.syladex.smarttvcast.ui.media.ImagesActivity
import com.syladex.smarttvcast.ui.media.VideosActivity
import com.syladex.smarttvcast.ui.media.connectTv
import com.syladex.smarttvcast.ui.media.row
import com.syladex.smarttvcast.utils.Utils
import com.syladex.smarttvcast.utils.model.AudioModel
import com.syladex.smarttvcast.utils.model.ImageModel
import com.syladex.smarttvcast.utils.model.VideoModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.time.Duration

/**
 * Issue 4: cast photos, videos and audio from the phone to the stand-in TV, play on the phone, the
 * phone's media server and the casting turns. Robolectric has no MediaStore provider (a query of
 * MediaStore answers no rows), so the lists are handed in as MediaProvider's results reach the
 * screens: through the view model's LiveData.
 */
@RunWith(RobolectricTestRunner::class)
class MediaCastTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val viewModel get() = KoinJavaComponent.get<MainViewModel>(MainViewModel::class.java)

    @Before
    fun wifiOnLoopback() {
        // The app reads the phone's address from WifiManager; here it is loopback, where the TV fetches.
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"))
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
    }

    @After
    fun tearDown() {
        // Cleared so that no device list set through this property carries into the next test.
        System.clearProperty(DiscoveryManager.DEVICES_PROPERTY)
        MyServer.stopServer()
        IAPUtils.resetForTest()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun file(name: String, size: Int) =
        File(app.cacheDir, name).apply { writeBytes(ByteArray(size) { it.toByte() }) }

    private fun clickRow(list: RecyclerView, position: Int) = row(list, position).performClick()

    /** Waits (up to 10 s) until the TV has fetched the whole file, its path percent-encoded, from the phone's server. */
    private fun assertTvFetched(tv: ConnectableDevice, file: File) {
        // Uri.encode keeps "/" but encodes spaces, so ".../Beach Hut 2.jpg" becomes
        // ".../Beach%20Hut%202.jpg", the form the fetched URL must end with.
        val path = Uri.encode(file.path, "/")
        val end = System.currentTimeMillis() + 10_000
        // Loops until both the URL and the full byte count match. idle() lets main-thread
        // callbacks run, and the real sleep gives the server thread time to send.
        while (System.currentTimeMillis() < end && !(tv.lastUrl?.endsWith(path) == true && tv.lastBytes == file.length())) {
            idle()
            Thread.sleep(20)
        }
        idle()
        // The URL must be the loopback host, then any port, then exactly the encoded path.
        assertTrue(tv.lastUrl, tv.lastUrl!!.matches(Regex("http://127\\.0\\.0\\.1:\\d+" + Regex.escape(path))))
        assertEquals(file.length(), tv.lastBytes)
    }

    private fun playState(tv: ConnectableDevice): MediaControl.PlayStateStatus? {
        var state: MediaControl.PlayStateStatus? = null
        // idle() below runs any posted answer before state is read. The result is null if no
        // answer arrived.
        tv.getCapability(MediaControl::class.java).getPlayState(object : MediaControl.PlayStateListener {
            override fun onSuccess(s: MediaControl.PlayStateStatus?) { state = s }
            override fun onError(error: ServiceCommandError?) {}
        })
        idle()
        return state
    }

    @Test
    fun castAPhotoFoundBySearchThenDeleteIt() {
        val tv = connectTv()
        val beach = file("Beach Hut 2.jpg", 5000)
        val city = file("city.jpg", 10)
        viewModel.photosLiveData.value = mutableListOf(ImageModel(city.path), ImageModel(beach.path))
        val images = Robolectric.buildActivity(ImagesActivity::class.java).setup().get()
        idle()
        // " BEA" matches "Beach Hut 2.jpg" but not "city.jpg", which shows the search ignores the
        // leading space and letter case.
        images.binding.edtSearch.setText(" BEA")
        assertEquals(listOf(beach.path), images.adapter.list.map { it.path })

        // Position 0 is now the filtered list's only row, beach.
        clickRow(images.binding.rcvPhoto, 0)
        idle()
        val show = Robolectric.buildActivity(ShowImageActivity::class.java, shadowOf(images).nextStartedActivity).setup()
        assertTvFetched(tv, beach)
        assertEquals(2, Utils.getCastingTurn())

        // Leaving the cast screen ends the picture on the TV.
        show.destroy()
        idle()
        assertEquals(MediaControl.PlayStateStatus.Finished, playState(tv))

        // Deleted from the file sheet, it stays gone when the search is cleared.
        fileSheet(images, row(images.binding.rcvPhoto, 0)).funcDelete.performClick()
        DialogQuestionBinding.bind(dialogView(images)).tvOk.performClick()
        idle()
        // Clearing the search rebuilds the list from the full data, which must no longer hold
        // beach.
        images.binding.edtSearch.setText("")
        assertEquals(listOf(city.path), images.adapter.list.map { it.path })
    }

    @Test
    fun castAVideoAndStepNextThenLeave() {
        val tv = connectTv()
        val first = file("first.mp4", 3000)
        val second = file("second.mp4", 4000)
        viewModel.videosLiveData.value = mutableListOf(
            VideoModel("first.mp4", 60_000, first.path), VideoModel("second.mp4", 60_000, second.path)
        )
        val videos = Robolectric.buildActivity(VideosActivity::class.java).setup().get()
        idle()
        clickRow(videos.binding.rcvPhoto, 0)
        idle()
        val play = Robolectric.buildActivity(PlayMediaActivity::class.java, shadowOf(videos).nextStartedActivity).setup()
        val binding = play.get().binding
        assertTvFetched(tv, first)

        // One tap on icPlay leaves the device paused.
        binding.icPlay.performClick()
        idle()
        assertEquals(MediaControl.PlayStateStatus.Paused, playState(tv))
        binding.icFastForward.performClick()
        idle()
        var position = -1L
        // The position answer is only delivered by the idle() after the mute tap, which is why the
        // 15_000 check comes after it.
        viewModel.mediaController!!.getPosition(object : MediaControl.PositionListener {
            override fun onSuccess(p: Long?) { position = p!! }
            override fun onError(error: ServiceCommandError?) {}
        })
        binding.layoutMute.performClick()
        idle()
        assertEquals(15_000L, position)
        // A hold on volume up that the system cancels stops stepping.
        binding.icUp.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        binding.icUp.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
        // The volume is read after the cancel. Two seconds of looper time would step it if the
        // hold were still running.
        val volume = tv.getCapability(VolumeControl::class.java).volumeLevel
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(volume, tv.getCapability(VolumeControl::class.java).volumeLevel)
        var mute: Boolean? = null
        // The device reports mute as true because of the earlier layoutMute tap.
        tv.getCapability(VolumeControl::class.java).getMute(object : VolumeControl.MuteListener {
            override fun onSuccess(m: Boolean?) { mute = m }
            override fun onError(error: ServiceCommandError?) {}
        })
        idle()
        assertEquals(true, mute)

        // Next casts the second queued video and updates the title.
        binding.icNext.performClick()
        assertTvFetched(tv, second)
        assertEquals("second.mp4", binding.txtTitle.text)

        // Leaving stops the media and the phone's server.
        play.destroy()
        idle()
        assertEquals(MediaControl.PlayStateStatus.Finished, playState(tv))
        // After destroy the server has stopped, so reading a response from the last URL throws an
        // IOException.
        val fetch = URL(tv.lastUrl).openConnection() as HttpURLConnection
        assertTrue(runCatching { fetch.responseCode }.exceptionOrNull() is IOException)
    }

    @Test
    fun castAudioWithTheTappedTrackFirst() {
        val tv = connectTv()
        val tracks = listOf(file("side one.mp3", 100), file("side two.mp3", 200), file("side three.mp3", 300))
        viewModel.audioLiveData.value = tracks.map { AudioModel(it.name, "", it.path, 60_000) }.toMutableList()
        val audio = Robolectric.buildActivity(AudioActivity::class.java).setup().get()
        idle()
        // Tapping the third track puts it first in mediaQueue, and all three tracks stay in the
        // queue.
        clickRow(audio.binding.rcvPhoto, 2)
        idle()

        assertEquals(tracks[2].path, viewModel.mediaQueue.value!![0].path)
        assertEquals(3, viewModel.mediaQueue.value!!.size)
        Robolectric.buildActivity(PlayMediaActivity::class.java, shadowOf(audio).nextStartedActivity).setup()
        assertTvFetched(tv, tracks[2])
    }

    @Test
    fun aSharedTrackCastsBeforeAnyListLoadsAndItsDurationLeavesNoFileOpen() {
        val tv = connectTv()
        val shared = file("shared.mp3", 150)
        viewModel.audioLiveData.value = mutableListOf()
        val intent = Intent().putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared))
        val audio = Robolectric.buildActivity(AudioActivity::class.java, intent).setup().get()
        idle()
        assertEquals(shared.path, viewModel.mediaPlaying.value!!.path)
        Robolectric.buildActivity(PlayMediaActivity::class.java, shadowOf(audio).nextStartedActivity).setup()
        assertTvFetched(tv, shared)

        // Counts open descriptors through /proc/self/fd. Twenty AudioModel constructions must add
        // fewer than 10, while leaking one per call would add 20.
        val open = File("/proc/self/fd").list()!!.size
        repeat(20) { AudioModel(app, shared.path) }
        assertTrue(File("/proc/self/fd").list()!!.size < open + 10)
    }

    @Test
    fun aPhotoWithNoFileToServeClosesTheLoadingDialog() {
        connectTv()
        // An ImageModel built with no arguments gives the server nothing to serve. The loading
        // dialog must still appear and then close.
        viewModel.imageShowing.value = ImageModel()
        Robolectric.buildActivity(ShowImageActivity::class.java).setup()
        idle()
        // single() also fails if the loading dialog was never shown or was shown twice.
        assertFalse(ShadowDialog.getShownDialogs().filterIsInstance<DialogDownloading>().single().isShowing)
    }

    @Test
    fun sheetsAndDialogsCloseWhenTheScreenIsRecreated() {
        val clip = file("clip.mp4", 10)
        viewModel.videosLiveData.value = mutableListOf(VideoModel("clip.mp4", 60_000, clip.path))
        var screen = Robolectric.buildActivity(VideosActivity::class.java).setup()
        // A rotation recreates the screen; what was shown comes back without what show() gave it, so it closes.
        fun recreate() {
            idle()
            // Before each recreate some DialogFragment must be showing, and none may come back
            // afterwards.
            assertTrue(screen.get().supportFragmentManager.fragments.any { it is DialogFragment })
            screen = screen.recreate()
            idle()
            assertTrue(screen.get().supportFragmentManager.fragments.none { it is DialogFragment })
        }
        fun sheet() = run { idle(); fileSheet(screen.get(), row(screen.get().binding.rcvPhoto, 0)) }
        sheet()
        recreate()
        sheet().funcDelete.performClick()
        recreate()
        sheet().funcAddToPlaylist.performClick()
        recreate()
        sheet().funcAddToPlaylist.performClick()
        // Row 0 of the playlist picker is the create row, which opens the create dialog.
        row(dialogView(screen.get()).findViewById(R.id.rcv_data), 0).performClick()
        recreate()
        // With the turns at zero, the tap shows DialogWatchAds instead of casting, which gives the
        // last recreate a dialog to close.
        while (Utils.getCastingTurn() > 0) Utils.minusCastingTurn()
        clickRow(screen.get().binding.rcvPhoto, 0)
        recreate()
    }

    @Test
    fun playOnThePhoneThenHandItToTheTv() {
        val first = file("first.mp4", 10)
        val second = file("second.mp4", 10)
        viewModel.videosLiveData.value = mutableListOf(
            VideoModel("first.mp4", 60_000, first.path), VideoModel("second.mp4", 60_000, second.path)
        )
        val videos = Robolectric.buildActivity(VideosActivity::class.java).setup().get()
        idle()
        // funcPlayOnPhone starts PlayMediaOnPhoneActivity instead of casting.
        fileSheet(videos, row(videos.binding.rcvPhoto, 0)).funcPlayOnPhone.performClick()
        idle()

        val phoneIntent = shadowOf(videos).nextStartedActivity
        assertEquals(PlayMediaOnPhoneActivity::class.java.name, phoneIntent.component!!.className)
        val phone = Robolectric.buildActivity(PlayMediaOnPhoneActivity::class.java, phoneIntent).setup().get()
        idle()
        // The shadow VideoView records the path it was given, so the test can check it without any
        // real playback.
        assertEquals(first.path, shadowOf(phone.binding.video).videoPath)
        phone.binding.icNext.performClick()
        idle()
        assertEquals(second.path, shadowOf(phone.binding.video).videoPath)
        assertEquals("second.mp4", phone.binding.tvTitle.text)

        // The device is connected only now. The cast button then hands the current item, the
        // second video, to PlayMediaActivity.
        val tv = connectTv()
        phone.binding.ivCasting.performClick()
        Robolectric.buildActivity(PlayMediaActivity::class.java, shadowOf(phone).nextStartedActivity).setup()
        assertTvFetched(tv, second)
    }

    @Test
    fun serverAnswersRangesAndOnlyTheFilesSetToCast() {
        val video = file("clip.mp4", 1000)
        var address: String? = null
        var error: String? = null
        val callback = object : ConnectServerCallback {
            override fun onConnectSuccess(mess: String?) {}
            override fun onStartSuccess(ip: String) { address = ip }
            override fun onError(e: String) { error = e }
        }
        // A null path is reported through onError. A real path starts the server and reports its
        // base address through onStartSuccess.
        MyServer.setFileToCast(app, null, callback)
        assertTrue(error != null)
        MyServer.setFileToCast(app, video.path, callback)
        assertTrue(address!!.matches(Regex("http://127\\.0\\.0\\.1:\\d+")))

        // Each request URL is the base address followed by the file's absolute path.
        val range = URL(address + video.path).openConnection() as HttpURLConnection
        // The range 100-199 is inclusive, so it is 100 bytes. The answer is 206 with Content-Range
        // "bytes 100-199/1000", and its body equals copyOfRange(100, 200).
        range.setRequestProperty("Range", "bytes=100-199")
        assertEquals(206, range.responseCode)
        assertEquals("bytes 100-199/1000", range.getHeaderField("Content-Range"))
        assertEquals("video/mp4", range.contentType)
        assertEquals(video.readBytes().copyOfRange(100, 200).toList(), range.inputStream.readBytes().toList())

        // Without a Range header, all 1000 bytes come back with status 200.
        val whole = URL(address + video.path).openConnection() as HttpURLConnection
        assertEquals(200, whole.responseCode)
        assertEquals(1000, whole.inputStream.readBytes().size)
        val outside = file("other.mp4", 10)
        // Only the file set to cast is served, so another existing file gets 404.
        assertEquals(404, (URL(address + outside.path).openConnection() as HttpURLConnection).responseCode)
    }

    @Test
    fun withNoTurnsLeftANonPremiumTapShowsWatchAds() {
        connectTv()
        val photo = file("beach.jpg", 10)
        viewModel.photosLiveData.value = mutableListOf(ImageModel(photo.path))
        repeat(4) { Utils.minusCastingTurn() }
        assertEquals(0, Utils.getCastingTurn())
        val images = Robolectric.buildActivity(ImagesActivity::class.java).setup().get()
        idle()

        // With no turns left and no premium, a tap opens DialogWatchAds and starts no activity.
        clickRow(images.binding.rcvPhoto, 0)
        idle()
        assertTrue(images.supportFragmentManager.fragments.any { it is DialogWatchAds })
        assertNull(shadowOf(images).nextStartedActivity)

        // A turn earned (the rewarded ad) or premium lets the tap cast.
        Utils.plusCastingTurn()
        // A single added turn is enough for the tap to start ShowImageActivity.
        clickRow(images.binding.rcvPhoto, 0)
        assertEquals(ShowImageActivity::class.java.name, shadowOf(images).nextStartedActivity.component!!.className)
        // Turns are taken away again, so the last tap can cast only because of premium.
        repeat(2) { Utils.minusCastingTurn() }
        IAPUtils.setPremiumForTest(true)
        clickRow(images.binding.rcvPhoto, 0)
        assertEquals(ShowImageActivity::class.java.name, shadowOf(images).nextStartedActivity.component!!.className)
    }
}
