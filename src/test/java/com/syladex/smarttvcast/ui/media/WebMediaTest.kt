package com.syladex.smarttvcast.ui.media

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.discovery.DiscoveryManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.ui.adapter.ItemWebMediaAdapter
import com.syladex.smarttvcast.ui.cast.PlayMediaActivity
import com.syladex.smarttvcast.ui.dialog.DialogScanDevices
import fi.iki.elonen.NanoHTTPD
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Web media (issue 7): a local watch page stands in for the site, read by the YouTube extractor replacement. */
@RunWith(RobolectricTestRunner::class)
class WebMediaTest {
    /**
     * Port 0 lets the system pick a free port, which base reads back through listeningPort.
     */
    private val site = object : NanoHTTPD("127.0.0.1", 0) {
        override fun serve(session: IHTTPSession): Response = if (session.uri == "/watch") {
            newFixedLengthResponse(Response.Status.OK, "text/html", PAGE)
        } else {
            // For example, /v/22.mp4 gets the body "stream /v/22.mp4", so fetching any stream URL
            // succeeds.
            newFixedLengthResponse(Response.Status.OK, "video/mp4", "stream " + session.uri)
        }
    }
    /**
     * A getter, because the port is only known after start() runs in startSite.
     */
    private val base get() = "http://127.0.0.1:${site.listeningPort}"

    @Before
    fun startSite() = site.start()

    @After
    fun stop() {
        site.stop()
        System.clearProperty(DiscoveryManager.DEVICES_PROPERTY)
    }

    /** Opens the watch page from the url bar and the list of found media; returns the list's rows. */
    private fun openWatchPageList(activity: WebMediaActivity): List<ItemWebMediaAdapter.ViewHolder> {
        activity.binding.edtUrl.setText("$base/watch?v=abc")
        activity.binding.edtUrl.onEditorAction(EditorInfo.IME_ACTION_GO)
        // An enabled list button is the sign the test waits for that extraction has finished.
        waitUntil { activity.binding.buttonListVideo.isEnabled }
        activity.binding.buttonListVideo.performClick()
        idle()
        val rows = (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<RecyclerView>(R.id.rcv_item)!!
        // The holders are returned in adapter order, so index 0 is the first row shown.
        return (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it) as ItemWebMediaAdapter.ViewHolder }
    }

    @Test
    fun aWatchPageListsTheTallestMp4sWithSoundThenTheWebm() {
        val activity = Robolectric.buildActivity(WebMediaActivity::class.java).setup().get()
        val rows = openWatchPageList(activity).map { it.binding }
        // The video-only 1080p stream (no audio bitrate) is left out.
        assertEquals(listOf("mp4 720", "mp4 360", "webm 480"), rows.map { "${it.tvFileType.text} ${it.tvResolution.text}" })
        // Every row takes its name from og:title, "Clip".
        assertEquals(listOf("Clip", "Clip", "Clip"), rows.map { it.tvFileName.text.toString() })
    }

    @Test
    fun tappingAStreamScansForATvFirstThenCastsItsUrl() {
        val activity = Robolectric.buildActivity(WebMediaActivity::class.java).setup().get()
        // Row 0 is the 720p mp4, itag 22.
        openWatchPageList(activity)[0].itemView.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is DialogScanDevices)

        val tv = connectTv()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayMediaActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra(PlayMediaActivity.IS_CAST_WEB, false))
        Robolectric.buildActivity(PlayMediaActivity::class.java, started).setup()
        waitUntil { tv.lastUrl != null }
        // The src /v/22.mp4, resolved against the page URL, gives this address.
        assertEquals("$base/v/22.mp4", tv.lastUrl)
    }

    private companion object {
        /**
         * Four sources: one webm, two mp4s with sound and one video-only mp4. Their page order
         * differs from the asserted list order.
         */
        const val PAGE = """<html><head><meta property="og:title" content="Clip">
<meta property="og:image" content="/thumb.jpg"></head><body><video>
<source src="/v/43.webm" data-itag="43" data-ext="webm" data-height="480" data-abr="128">
<source src="/v/18.mp4" data-itag="18" data-ext="mp4" data-height="360" data-abr="96">
<source src="/v/137.mp4" data-itag="137" data-ext="mp4" data-height="1080">
<source src="/v/22.mp4" data-itag="22" data-ext="mp4" data-height="720" data-abr="192">
</video></body></html>"""
    }
}
