/*
 * Tests the media library through VideosActivity and PlayListDetailActivity: recents recorded by
 * casts, favourites, adding files to playlists, drag reordering, renaming and deleting files.
 * Input reaches the screen by setting videosLiveData on the Koin-provided MainViewModel. Results
 * are read back from the same view model and straight from the database DAO. Database writes
 * finish off the main thread, so waitFor polls a condition while idling the main looper. The
 * top-level helpers fileSheet and dialogView open a row's bottom sheet and find the shown dialog,
 * and the other test classes use them too.
 */
package com.syladex.smarttvcast

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.syladex.smarttvcast.database.AppDatabase
import com.syladex.smarttvcast.databinding.BottomAddToPlaylistBinding
import com.syladex.smarttvcast.databinding.BottomSheetFileFunctionBinding
import com.syladex.smarttvcast.databinding.DialogCreatePlaylistBinding
import com.syladex.smarttvcast.databinding.DialogQuestionBinding
import com.syladex.smarttvcast.ui.adapter.ItemVideoAdapter
import com.syladex.smarttvcast.ui.bottomsheet.FileFuncBottomSheet
import com.syladex.smarttvcast.ui.media.VideosActivity
import com.syladex.smarttvcast.ui.media.row
import com.syladex.smarttvcast.ui.menu.PlayListDetailActivity
import com.syladex.smarttvcast.utils.model.ItemPlayListModel
import com.syladex.smarttvcast.utils.model.PlayListModel
import com.syladex.smarttvcast.utils.model.VideoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Issue 5: recents, favourites, playlists and deleting a file (jobs 7-10). */
@RunWith(RobolectricTestRunner::class)
class LibraryJobsTest {

    /**
     * The application Robolectric created for this test. Test files are written under its
     * filesDir.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read asks Koin afresh and gets whatever instance the container holds at
     * that moment.
     */
    private val viewModel get() = KoinJavaComponent.get<MainViewModel>(MainViewModel::class.java)
    /**
     * Fetched through Koin on every read, the same way as the view model.
     */
    private val dao get() = KoinJavaComponent.get<AppDatabase>(AppDatabase::class.java).serverDao()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The view model's DB work runs on Dispatchers.IO: wait up to 10 s, idling the main looper. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Uses wall-clock time, not looper time, because the background work runs on real threads
        // and only a real sleep lets it progress.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        // The condition is checked once more after the loop, so a timeout fails with the given
        // label.
        assertTrue(what, done())
    }

    /**
     * Writing the name as the contents gives a real, non-empty file, so existence checks on its
     * path succeed.
     */
    private fun file(name: String) = File(app.filesDir, name).apply { writeText(name) }

    private fun videosScreen(vararg files: File): VideosActivity {
        val activity = Robolectric.buildActivity(VideosActivity::class.java).setup().get()
        // Each file becomes a VideoModel with its name and path. The activity observes this
        // LiveData, and idle() delivers the new list to it.
        viewModel.videosLiveData.value = files.map { VideoModel(name = it.name, duration = 60_000, path = it.path) }.toMutableList()
        idle()
        return activity
    }

    /** The file sheet of a row on the videos screen. */
    private fun fileSheet(activity: VideosActivity, position: Int) = fileSheet(activity, row(activity.binding.rcvPhoto, position))

    private fun lastToast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun recentsListNewestFirstAndDropsADeletedFile() {
        val a = file("a.mp4"); val b = file("b.mp4"); val c = file("c.mp4")
        val activity = videosScreen(a, b, c)
        for (i in 0..2) {
            // A short real sleep keeps the three casts apart in time, so newest-first ordering can
            // be checked.
            Thread.sleep(5)
            row(activity.binding.rcvPhoto, i).performClick()
            // Each tap must record exactly one row before the next tap: after tap i the table
            // holds i + 1 entries.
            waitFor("cast $i recorded") { dao.getListRecent().size == i + 1 }
        }
        // b is removed from disk only. Reloading the recents must leave it out of the LiveData at
        // once and later delete it from the table.
        b.delete()
        viewModel.getListRecent()
        idle()
        // The casts went a, b, c. Newest first without b gives [c, a].
        assertEquals(listOf(c.path, a.path), viewModel.recentLiveData.value!!.map { it.path })
        waitFor("the gone file leaves the table") { dao.getListRecent().map { it.path } == listOf(c.path, a.path) }
    }

    @Test
    fun favouriteAddedThenRemovedFromTheFileSheet() {
        val a = file("a.mp4")
        val activity = videosScreen(a)
        var sheet = fileSheet(activity, 0)
        // A file that is not a favourite shows add_to_favorite. After saving, a newly opened sheet
        // shows remove_from_favorite.
        assertEquals(View.VISIBLE, sheet.funcAddToFavorite.visibility)
        assertEquals(app.getString(R.string.add_to_favorite), sheet.tvAddFavorite.text.toString())
        sheet.funcAddToFavorite.performClick()
        assertEquals(app.getString(R.string.add_to_favorite_success), lastToast())
        waitFor("favourite saved") { dao.isFavorite(a.path) != null }
        viewModel.getListFavorite()
        idle()
        assertEquals(listOf(a.path), viewModel.favoriteLiveData.value!!.map { it.path })

        // A new sheet is opened so its label reflects the favourite saved above.
        sheet = fileSheet(activity, 0)
        assertEquals(app.getString(R.string.remove_from_favorite), sheet.tvAddFavorite.text.toString())
        sheet.funcAddToFavorite.performClick()
        // Removal asks for confirmation through a question dialog, and tvOk confirms it.
        DialogQuestionBinding.bind(dialogView(activity)).tvOk.performClick()
        waitFor("favourite removed") { dao.isFavorite(a.path) == null }
        assertEquals(app.getString(R.string.delete_successfully), lastToast())
    }

    @Test
    fun addToPlaylistCreatesOneRefusesADuplicateAndDropsGoneFiles() {
        val a = file("a.mp4")
        val activity = videosScreen(a)
        fileSheet(activity, 0).funcAddToPlaylist.performClick()
        var pick = BottomAddToPlaylistBinding.bind(dialogView(activity))
        // With no playlists saved, the picker's only row is the create row.
        waitFor("create row shown") { pick.rcvData.adapter!!.itemCount == 1 }
        row(pick.rcvData, 0).performClick()
        val create = DialogCreatePlaylistBinding.bind(dialogView(activity))
        // Saving with an empty name is refused with empty_content. Once the name is Trip, the
        // playlist is created holding a.
        create.tvSave.performClick()
        assertEquals(app.getString(R.string.empty_content), lastToast())
        create.edtName.setText("Trip")
        create.tvSave.performClick()
        waitFor("playlist created with the file") { dao.getPlayListByName("Trip")?.listFile?.map { it.path } == listOf(a.path) }
        assertEquals(app.getString(R.string.add_to_playlist_success), lastToast())

        // Four entries point at paths that were never written, so none of them exists on disk.
        val gone = (1..4).map { ItemPlayListModel(File(app.filesDir, "gone$it.mp4").path, 60_000, "video") }
        dao.insertPlayList(PlayListModel("Old", (gone + ItemPlayListModel(a.path, 60_000, "video")).toMutableList(), 0))
        fileSheet(activity, 0).funcAddToPlaylist.performClick()
        pick = BottomAddToPlaylistBinding.bind(dialogView(activity))
        // Three rows: the create row, Trip and Old. Opening the picker also prunes Old down to a,
        // the one file that still exists.
        waitFor("playlists listed") { pick.rcvData.adapter!!.itemCount == 3 }
        waitFor("gone files dropped") { dao.getPlayListByName("Old")!!.listFile.map { it.path } == listOf(a.path) }
        // Row 1 is a playlist that already holds a (both playlists do), so the add is refused with
        // item_exist_playlist.
        row(pick.rcvData, 1).performClick()
        assertEquals(app.getString(R.string.item_exist_playlist), lastToast())
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp") // room below the rows, so the drag doesn't scroll
    fun dragReordersThePlaylistSavedOnceDraggingPauses() {
        val items = listOf(file("a.mp4"), file("b.mp4"), file("c.mp4")).map { ItemPlayListModel(it.path, 60_000, "video") }
        val playlist = PlayListModel("Mix", items.toMutableList())
        dao.insertPlayList(playlist)
        // A bare Activity only serves as the caller for PlayListDetailActivity.start. The intent
        // it records builds the detail screen.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PlayListDetailActivity.start(host, playlist)
        val activity = Robolectric.buildActivity(PlayListDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = activity.binding.rcvPhoto
        idle()
        // The drag distances are multiples of the row height, measured from the middle of the
        // first row.
        val height = list.findViewHolderForAdapterPosition(0)!!.itemView.height
        assertTrue(height > 0)
        // Every event shares one down time, so the RecyclerView handles them as one gesture.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Int) =
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100f, height / 2f + y, 0))
        val looper = shadowOf(Looper.getMainLooper())
        touch(MotionEvent.ACTION_DOWN, 0)
        looper.idleFor(Duration.ofMillis(1000)) // long press picks the row up
        // A 2 px move starts the drag. The later moves cross one row and then two, with 600 ms of
        // looper time after each so each swap can settle.
        touch(MotionEvent.ACTION_MOVE, 2)
        // At height + 5 below the middle, row 0 has passed row 1 and swaps with it. At 2 * height
        // + 5 it passes row 2 as well.
        touch(MotionEvent.ACTION_MOVE, height + 5)
        looper.idleFor(Duration.ofMillis(600))
        touch(MotionEvent.ACTION_MOVE, 2 * height + 5)
        looper.idleFor(Duration.ofMillis(600))
        touch(MotionEvent.ACTION_UP, 2 * height + 5)
        // a moved from first to last, so [a, b, c] becomes [b, c, a].
        val order = listOf(items[1], items[2], items[0]).map { it.path }
        assertEquals(order, activity.adapter.list.map { it.path })
        // A real sleep plus idle() give any background write time to run, so an unchanged database
        // shows the save is held back.
        Thread.sleep(300)
        idle()
        assertEquals("not saved while dragging", items.map { it.path }, dao.getPlayListByName("Mix")!!.listFile.map { it.path })
        // One more second of looper time passes the pause after which the new order is written.
        looper.idleFor(Duration.ofMillis(1000))
        waitFor("order saved") { dao.getPlayListByName("Mix")!!.listFile.map { it.path } == order }
    }

    @Test
    fun renameRefusesANameInUse() {
        // Each rename's result is appended in order, so the list size tells waitFor how many
        // renames have answered.
        val results = ArrayList<Boolean>()
        viewModel.createPlaylist("A") {}
        viewModel.createPlaylist("B") {}
        waitFor("both created") { dao.getPlayListByName("A") != null && dao.getPlayListByName("B") != null }
        val a = dao.getPlayListByName("A")!!
        // B is already taken, so the callback gets false and A is kept.
        viewModel.renamePlayList(a, "B") { results.add(it) }
        waitFor("answered") { results.size == 1 }
        assertFalse(results[0])
        assertNotNull(dao.getPlayListByName("A"))
        // A free name succeeds. Checking that A is gone and that C keeps A's timeCreate shows the
        // playlist was renamed, not recreated.
        viewModel.renamePlayList(a, "C") { results.add(it) }
        waitFor("answered") { results.size == 2 }
        assertTrue(results[1])
        assertNull(dao.getPlayListByName("A"))
        assertEquals(a.timeCreate, dao.getPlayListByName("C")!!.timeCreate)
    }

    @Test
    fun deleteRemovesTheFileOrShowsCannotDelete() {
        val a = file("a.mp4")
        // A directory with a file inside, named like a video. Java's File.delete returns false for
        // a non-empty directory, which leads to cannot_delete.
        val locked = File(app.filesDir, "locked.mp4").apply { mkdirs(); File(this, "inside").writeText("x") }
        val activity = videosScreen(a, locked)
        fileSheet(activity, 0).funcDelete.performClick()
        DialogQuestionBinding.bind(dialogView(activity)).tvOk.performClick()
        idle()
        assertFalse(a.exists())
        // After a is deleted only locked remains, so it is row 0 for the second delete.
        assertEquals(listOf(locked.path), (activity.binding.rcvPhoto.adapter as ItemVideoAdapter).list.map { it.path })

        fileSheet(activity, 0).funcDelete.performClick()
        DialogQuestionBinding.bind(dialogView(activity)).tvOk.performClick()
        idle()
        assertTrue(locked.exists())
        assertEquals(app.getString(R.string.cannot_delete), lastToast())
        // A failed delete leaves the row in the list.
        assertEquals(1, activity.binding.rcvPhoto.adapter!!.itemCount)
    }
}

/** The file sheet of a row, opened from the row's more button. */
internal fun fileSheet(activity: FragmentActivity, row: View): BottomSheetFileFunctionBinding {
    // Tapping iv_more shows FileFuncBottomSheet, tagged with its class name. idle() commits the
    // fragment transaction so findFragmentByTag can find it.
    row.findViewById<View>(R.id.iv_more).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val sheet = activity.supportFragmentManager.findFragmentByTag(FileFuncBottomSheet::class.java.name)!!
    // Binding the sheet's view gives typed access to its buttons. requireView throws if the sheet
    // has no view yet.
    return BottomSheetFileFunctionBinding.bind(sheet.requireView())
}

internal fun dialogView(activity: FragmentActivity): View {
    shadowOf(Looper.getMainLooper()).idle()
    // Dialogs are looked up by the literal tag "javaClass". The cast throws if no fragment has
    // that tag.
    return (activity.supportFragmentManager.findFragmentByTag("javaClass") as DialogFragment).requireView()
}
