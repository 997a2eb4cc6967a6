package com.syladex.smarttvcast.ui.media

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.view.inputmethod.EditorInfo
import com.connectsdk.discovery.DiscoveryManager
import com.syladex.smarttvcast.ui.adapter.PhotoOnlineAdapter
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.ui.cast.ShowImageActivity
import com.syladex.smarttvcast.ui.dialog.DialogDownloading
import com.syladex.smarttvcast.ui.dialog.DialogScanDevices
import com.syladex.smarttvcast.utils.PhotoOnlineApi
import imagesearch.ImageSearchServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Online photos (issue 6): PhotoOnlineActivity searching the image-search replacement in stubs/. */
@RunWith(RobolectricTestRunner::class)
class PhotoOnlineTest {
    /**
     * A fresh folder for each test, deleted afterwards, so no image files carry over from one test
     * to the next.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: ImageSearchServer

    @Before
    fun startSearchServer() {
        val folder = tmp.newFolder("images")
        // The files are named "cat 001.jpg" to "cat 100.jpg", 100 bytes each, which is more than
        // the 30 + 60 photos the scroll test expects, so a third page could still be found.
        for (i in 1..100) File(folder, "cat %03d.jpg".format(i)).writeBytes(ByteArray(100))
        // The 321 bytes give the size that tv.lastBytes must report after casting.
        File(folder, "dog.png").writeBytes(ByteArray(321))
        // Port 0 lets the server take a free port, and searchUrl carries the port it got.
        server = ImageSearchServer(folder, 0).apply { start() }
        System.setProperty(PhotoOnlineApi.PROPERTY_URL, server.searchUrl)
    }

    @After
    fun stop() {
        server.stop()
        // Both properties are cleared so a later test sees neither this server nor the TV that
        // connectTv listed.
        System.clearProperty(PhotoOnlineApi.PROPERTY_URL)
        System.clearProperty(DiscoveryManager.DEVICES_PROPERTY)
    }

    /**
     * Advances the main looper 700 ms so work posted after the search action runs. waitUntil then
     * polls done for up to 10 s while the reply comes in.
     */
    private fun search(activity: PhotoOnlineActivity, text: String, done: () -> Boolean) {
        activity.binding.edtSearch.setText(text)
        activity.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        waitUntil(done)
    }

    @Test
    fun searchShowsResultsScrollingAppendsTheNextPageAndNoMatchShowsTheEmptyState() {
        val activity = Robolectric.buildActivity(PhotoOnlineActivity::class.java).setup().get()
        val binding = activity.binding
        search(activity, "CAT") { binding.rcvData.adapter!!.itemCount > 0 }
        assertEquals(30, binding.rcvData.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.rcvData.visibility)
        assertEquals(View.INVISIBLE, binding.ivNoFile.visibility)
        // The loading dialog, closed once the page came, stops its animation.
        val loading = ShadowDialog.getShownDialogs().filterIsInstance<DialogDownloading>().single()
        // The drawable's source resource id is read before and after 3 s of looper time; if the
        // animation were still running, a different frame would have been set.
        val phone = loading.findViewById<ImageView>(R.id.ic_phone)
        val shown = shadowOf(phone.drawable).createdFromResId
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(shown, shadowOf(phone.drawable).createdFromResId)

        // Scrolling to the last photo asks for the next page (offset 30, 60 photos), appended below;
        // scrolling on while it is on its way asks for no other.
        idle()
        // 100,000 px down reaches the last row, and going 100 back and 100 forward reaches it
        // again while the second page is still loading.
        binding.rcvData.scrollBy(0, 100_000)
        binding.rcvData.scrollBy(0, -100)
        binding.rcvData.scrollBy(0, 100)
        waitUntil { binding.rcvData.adapter!!.itemCount == 90 }
        // The 300 ms of real time gives a second, unwanted request time to come back; the count
        // staying at 90 shows only one was made.
        Thread.sleep(300)
        idle()
        assertEquals(90, binding.rcvData.adapter!!.itemCount)

        // A new search replaces the list; one with no match shows the empty state.
        search(activity, "zebra") { binding.ivNoFile.visibility == View.VISIBLE }
        assertEquals(0, binding.rcvData.adapter!!.itemCount)
        assertEquals(View.INVISIBLE, binding.rcvData.visibility)
    }

    @Test
    fun theCastIconWithNoTvOpensTheScanDialog() {
        val activity = Robolectric.buildActivity(PhotoOnlineActivity::class.java).setup().get()
        // No devices property is set in this test, so no TV is connected.
        activity.binding.ivCast.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is DialogScanDevices)
    }

    @Test
    fun tappingAPhotoScansForATvFirstThenCastsItsUrl() {
        val activity = Robolectric.buildActivity(PhotoOnlineActivity::class.java).setup().get()
        val binding = activity.binding
        search(activity, "dog") { binding.rcvData.adapter!!.itemCount == 1 }
        idle()
        // Row 0 holds dog.png, the only match for "dog".
        val holder = binding.rcvData.findViewHolderForAdapterPosition(0) as PhotoOnlineAdapter.ViewHolder
        holder.binding.ivPhoto.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is DialogScanDevices)

        // The TV connects: the scan dialog retries the photo, which opens the cast screen.
        val tv = connectTv()
        // Robolectric only records the intent, so the test builds ShowImageActivity from it to
        // start the cast.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ShowImageActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra(ShowImageActivity.IS_CAST_WEB, false))
        Robolectric.buildActivity(ShowImageActivity::class.java, started).setup()
        waitUntil { tv.lastUrl != null }
        assertEquals(server.searchUrl.replace("/search", "/images/dog.png"), tv.lastUrl)
        assertEquals(321L, tv.lastBytes)
    }
}
