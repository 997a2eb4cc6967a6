/*
 * Checks four flows from the main screen under Robolectric. They are the mirroring card and the
 * screens its buttons open, the rating sheet through feedback to the thanks sheet, the promo
 * dialog on a later start, and the mini control bar after a video cast. Start intents are popped
 * with started, and dialogs and fragments are found through ShadowDialog and the fragment manager.
 * The last test connects a TV, casts a file from the videos screen, then drives playback from the
 * bar through the MainViewModel in Koin. tearDown clears the state tests leave behind: the
 * listed-TV system property, the running MyServer and billing state in IAPUtils.
 */
package com.syladex.smarttvcast

import android.net.wifi.WifiManager
import android.view.View
import android.widget.TextView
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.capability.MediaControl
import com.google.android.gms.ads.ez.IAPUtils
import com.syladex.smarttvcast.server.MyServer
import com.syladex.smarttvcast.ui.bottomsheet.BottomRating
import com.syladex.smarttvcast.ui.bottomsheet.BottomThanks
import com.syladex.smarttvcast.ui.cast.PlayMediaActivity
import com.syladex.smarttvcast.ui.dialog.DialogFeedback
import com.syladex.smarttvcast.ui.dialog.DialogHaveAGift
import com.syladex.smarttvcast.ui.home.MainActivity
import com.syladex.smarttvcast.ui.media.VideosActivity
import com.syladex.smarttvcast.ui.media.WebBrowserCastActivity
import com.syladex.smarttvcast.ui.media.connectTv
import com.syladex.smarttvcast.ui.media.idle
import com.syladex.smarttvcast.ui.media.waitUntil
import com.syladex.smarttvcast.ui.tutorial.MirroringActivity
import com.syladex.smarttvcast.ui.tutorial.TutorialMirroringActivity
import com.syladex.smarttvcast.utils.model.VideoModel
import com.weldator.baseproject.utils.PreferencesUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import java.io.File
import java.net.InetAddress

/** Issue 15: the mirroring screen, rating and feedback, the promo on start and the main screen's mini control bar. */
@RunWith(RobolectricTestRunner::class)
class MirrorRatingPromoBarTest {

    /**
     * Runs after every test, so the next one starts with no listed TVs, no running server and
     * reset billing state.
     */
    @After
    fun tearDown() {
        System.clearProperty(DiscoveryManager.DEVICES_PROPERTY)
        MyServer.stopServer()
        IAPUtils.resetForTest()
    }

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Pops one start intent queued on from, or returns null when none is queued.
     */
    private fun started(from: android.app.Activity) = shadowOf(from).nextStartedActivity

    @Test
    fun mirrorCardOpensMirroringWhoseButtonsReachTheirTargets() {
        val main = startMain()
        // This first pop discards the intro that the main screen starts on setup, so the next pop
        // is the mirroring card's start.
        started(main)
        main.binding.enterCastLayout.ctrMirror.performClick()
        val intent = started(main)
        assertEquals(MirroringActivity::class.java.name, intent.component!!.className)
        val mirroring = Robolectric.buildActivity(MirroringActivity::class.java, intent).setup().get()
        mirroring.binding.buttonSmartTv.performClick()
        // The smart TV button opens the system wireless display settings, addressed by action
        // rather than by class.
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", started(mirroring).action)
        mirroring.binding.buttonBrowser.performClick()
        assertEquals(WebBrowserCastActivity::class.java.name, started(mirroring).component!!.className)
        mirroring.binding.icTutorial.performClick()
        assertEquals(TutorialMirroringActivity::class.java.name, started(mirroring).component!!.className)
        mirroring.binding.icBack.performClick()
        assertTrue(mirroring.isFinishing)
    }

    @Test
    fun starOpensRatingAndNotReallyFeedbackReachesAnalyticsAndThanks() {
        val main = startMain()
        // Tapping the fourth star opens the rating sheet, whose not-really button leads to the
        // feedback dialog.
        main.binding.rateLayout.ic4.performClick()
        idle()
        main.supportFragmentManager.fragments.filterIsInstance<BottomRating>().single()
            .requireView().findViewById<View>(R.id.button_not_really).performClick()
        idle()
        val form = main.supportFragmentManager.fragments.filterIsInstance<DialogFeedback>().single().requireView()
        // Both fields are required.
        form.findViewById<TextView>(R.id.edt_cast_from).text = "Phone"
        form.findViewById<View>(R.id.btn_submit).performClick()
        // With the cast-to field still empty, submit only shows the empty-content toast.
        assertEquals(main.getString(R.string.empty_content), ShadowToast.getTextOfLatestToast())

        form.findViewById<TextView>(R.id.edt_cast_to).text = "TV"
        form.findViewById<View>(R.id.btn_submit).performClick()
        idle()
        // Once both fields are filled, submit logs both answers under the FirebaseAnalTool tag,
        // which ShadowLog captures, and then shows the thanks sheet.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalTool").any { "Phone" in it.msg && "TV" in it.msg })
        assertTrue(main.supportFragmentManager.fragments.any { it is BottomThanks })
    }

    @Test
    fun secondStartShowsThePromoExceptToPremium() {
        // The first start is the one that opens the intro; storing the intro flag as "true" makes
        // the later starts count as repeat starts.
        startMain()
        PreferencesUtils.putString(MainActivity.KEY_INTRO_SHOWN, true.toString())
        IAPUtils.setPremiumForTest(true)
        startMain()
        idle()
        // A premium user gets no dialog at all on start, so the latest dialog is still null.
        assertNull(ShadowDialog.getLatestDialog())

        IAPUtils.setPremiumForTest(false)
        startMain()
        idle()
        // The same repeat start without premium shows DialogHaveAGift.
        assertTrue(ShadowDialog.getLatestDialog() is DialogHaveAGift)
    }

    @Test
    fun afterAVideoCastTheMainBarShowsItAndItsPlayPausesTheTv() {
        // A Wi-Fi connection info carrying the loopback address gives the app a local address to
        // cast from.
        val info = ShadowWifiInfo.newInstance().also { shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.1")) }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)).setConnectionInfo(info)
        connectTv()
        val viewModel = KoinJavaComponent.get<MainViewModel>(MainViewModel::class.java)
        // A 100-byte file of zeros gives the cast a real path on disk.
        val clip = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(100)) }
        viewModel.videosLiveData.value = mutableListOf(VideoModel("clip.mp4", 60_000, clip.path))
        val videos = Robolectric.buildActivity(VideosActivity::class.java).setup().get()
        idle()
        // measure(0, 0) passes unspecified specs, and the explicit layout gives the list a size,
        // so a view holder exists at position 0 to be tapped.
        videos.binding.rcvPhoto.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // The tap starts PlayMediaActivity; building it from that intent starts the cast, and the
        // test waits until the view model holds a media controller.
        Robolectric.buildActivity(PlayMediaActivity::class.java, started(videos)).setup()
        waitUntil { viewModel.mediaController != null }

        val main = startMain()
        idle()
        // A new main screen then shows the control bar with the cast file's name.
        assertTrue(main.binding.layoutControl.isShown)
        assertEquals("clip.mp4", main.binding.txtPath.text.toString())
        main.binding.icPlayCast.performClick()
        // The test calls onPlayMediaState itself after tapping play before reading the state,
        // which is then Paused.
        viewModel.onPlayMediaState()
        idle()
        assertEquals(MediaControl.PlayStateStatus.Paused, viewModel.mediaPlayState.value)
    }
}
