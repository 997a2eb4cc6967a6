/*
 * Drives the menu screen and the recents, favourites and playlists screens it opens, under
 * Robolectric. The shared database is filled either through the screens or through the
 * MainViewModel taken from Koin. Each screen is reached by building the main activity, tapping its
 * menu icon and then a menu row. next follows each queued start intent and builds the activity it
 * names. Lists are read by forcing a layout of the RecyclerView in rows and matching one TextView
 * per row. Background changes are awaited with waitUntil, and results are checked both on screen
 * and in the DAO.
 */
package com.syladex.smarttvcast

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cloud.filecloudmanager.chooseOption
import com.syladex.smarttvcast.database.AppDatabase
import com.syladex.smarttvcast.databinding.DialogCreatePlaylistBinding
import com.syladex.smarttvcast.databinding.DialogQuestionBinding
import com.syladex.smarttvcast.ui.home.MainActivity
import com.syladex.smarttvcast.ui.media.VideosActivity
import com.syladex.smarttvcast.ui.media.idle
import com.syladex.smarttvcast.ui.media.waitUntil
import com.syladex.smarttvcast.ui.menu.MenuActivity
import com.syladex.smarttvcast.ui.menu.PlayListDetailActivity
import com.syladex.smarttvcast.ui.menu.PlaylistActivity
import com.syladex.smarttvcast.ui.menu.RecentActivity
import com.syladex.smarttvcast.utils.model.VideoModel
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Issue 14: the menu, and the recents, favourites and playlists screens it opens. */
@RunWith(RobolectricTestRunner::class)
class MenuListsTest {

    /**
     * Fetched once for each test instance; file writes into this application's private files
     * directory.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so the view model and the DAO below are looked up in
     * Koin on every access instead of once when the test object is made.
     */
    private val viewModel get() = KoinJavaComponent.get<MainViewModel>(MainViewModel::class.java)
    private val dao get() = KoinJavaComponent.get<AppDatabase>(AppDatabase::class.java).serverDao()

    /**
     * Creates or overwrites a file whose content is its own name and returns it, so each test has
     * real paths for the screens to list.
     */
    private fun file(name: String) = File(app.filesDir, name).apply { writeText(name) }

    /**
     * Pops a start intent queued on from and asserts that it targets type. It then builds,
     * creates, starts and resumes that activity with the same intent and runs pending main-looper
     * work. With nothing queued the intent is null and the component access throws.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** The main screen's menu icon, then a row of the menu. */
    private fun <T : Activity> fromMenu(row: (MenuActivity) -> View, type: Class<T>): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Without this drop, the intro's start could be the intent next reads, and the
        // MenuActivity check would fail.
        shadowOf(main).clearNextStartedActivities() // the intro
        main.binding.icMenu.performClick()
        val menu = next(main, MenuActivity::class.java)
        row(menu).performClick()
        return next(menu, type)
    }

    private fun rows(list: RecyclerView): List<View> {
        // Exact specs of 1080 by 10000 pixels make the RecyclerView bind as many rows as fit in
        // that height, so every row of these short lists becomes a child; a row past that height
        // would not be returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 10000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Reads, top to bottom, the text of the TextView with the given id in each bound row; a row
     * lacking that view makes findViewById return null, and this throws.
     */
    private fun texts(list: RecyclerView, id: Int) = rows(list).map { it.findViewById<TextView>(id).text.toString() }

    /**
     * Returns the first bound row whose TextView shows exactly text; if no row matches, first
     * throws NoSuchElementException.
     */
    private fun row(list: RecyclerView, id: Int, text: String) = rows(list).first { it.findViewById<TextView>(id).text.toString() == text }

    /**
     * Finds the row named name in the screen's photo list and opens its file sheet through the
     * other fileSheet overload.
     */
    private fun fileSheet(screen: RecentActivity, name: String) = fileSheet(screen, row(screen.binding.rcvPhoto, R.id.tv_file_name, name))

    /**
     * Text of the most recent toast shown during this test, or null if none was shown.
     */
    private fun lastToast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun recentsListCastFilesNewestFirstAndDeleteFromRecentKeepsTheFile() {
        val a = file("a.mp4"); val b = file("b.mp4")
        val videos = Robolectric.buildActivity(VideosActivity::class.java).setup().get()
        // Handing the view model this list makes the videos screen show one row per file, a before
        // b, each 60 000 ms long.
        viewModel.videosLiveData.value = listOf(a, b).map { VideoModel(name = it.name, duration = 60_000, path = it.path) }.toMutableList()
        for (i in 0..1) {
            // The short pause keeps the two casts recorded at distinct times, which the
            // newest-first order checked below relies on.
            Thread.sleep(5)
            // Tapping a row casts that video, which records it in recents; the loop waits until
            // the DAO holds i + 1 entries before the next tap.
            rows(videos.binding.rcvPhoto)[i].performClick()
            waitUntil { dao.getListRecent().size == i + 1 }
        }
        val recents = fromMenu({ it.binding.layoutRecent }, RecentActivity::class.java)
        assertEquals(app.getString(R.string.recent), recents.binding.title.text.toString())
        // b was cast last, so it is listed first.
        assertEquals(listOf("b.mp4", "a.mp4"), texts(recents.binding.rcvPhoto, R.id.tv_file_name))

        val sheet = fileSheet(recents, "b.mp4")
        // Deleting from recent removes only the history entry: the screen and the DAO keep a
        // alone, while b's file stays on disk.
        sheet.funcDeleteFromRecent.performClick()
        idle()
        assertEquals(listOf("a.mp4"), texts(recents.binding.rcvPhoto, R.id.tv_file_name))
        assertEquals(listOf(a.path), dao.getListRecent().map { it.path })
        assertTrue(b.exists())
    }

    @Test
    fun favouritesListTwoAndARemovedOneLeaves() {
        val a = file("a.mp4"); val b = file("b.mp4")
        // Each favourite is added a moment after the previous one and awaited in the DAO, so b is
        // the newer and is listed first.
        for (f in listOf(a, b)) {
            Thread.sleep(5)
            viewModel.addFavorite(f.path, "video", 60_000)
            waitUntil { dao.isFavorite(f.path) != null }
        }
        // The favourites row opens the same RecentActivity class; only its title tells it apart
        // from recents.
        val favourites = fromMenu({ it.binding.layoutFavorite }, RecentActivity::class.java)
        assertEquals(app.getString(R.string.favorites), favourites.binding.title.text.toString())
        assertEquals(listOf("b.mp4", "a.mp4"), texts(favourites.binding.rcvPhoto, R.id.tv_file_name))

        val sheet = fileSheet(favourites, "b.mp4")
        // For a file already in favourites, the sheet's favourite action reads as remove. Tapping
        // it first asks for confirmation in a question dialog.
        assertEquals(app.getString(R.string.remove_from_favorite), sheet.tvAddFavorite.text.toString())
        sheet.funcAddToFavorite.performClick()
        DialogQuestionBinding.bind(dialogView(favourites)).tvOk.performClick()
        idle()
        assertEquals(listOf("a.mp4"), texts(favourites.binding.rcvPhoto, R.id.tv_file_name))
        // After OK the row disappears and the DAO no longer reports b as a favourite, while a
        // stays.
        assertNull(dao.isFavorite(b.path))
    }

    @Test
    fun playlistsCreateRenameOpenAndDelete() {
        val screen = fromMenu({ it.binding.layoutPlaylist }, PlaylistActivity::class.java)
        val list = screen.binding.rcvData
        // With no playlists yet the empty-state image shows; waiting for it ensures the first load
        // is done before anything is created.
        waitUntil { screen.binding.ivNoPlaylist.visibility == View.VISIBLE }
        // Both create buttons, the text and the icon, open the same name dialog. Trip is made
        // first and Mix second, each awaited in the DAO before the next.
        for ((button, name) in listOf(screen.binding.tvCreatePlaylist to "Trip", screen.binding.ivCreatePlaylist to "Mix")) {
            Thread.sleep(5)
            button.performClick()
            DialogCreatePlaylistBinding.bind(dialogView(screen)).apply { edtName.setText(name); tvSave.performClick() }
            waitUntil { dao.getPlayListByName(name) != null }
        }
        waitUntil { texts(list, R.id.tv_title) == listOf("Mix", "Trip") }
        // Once a playlist exists, the empty-state image is hidden.
        assertEquals(View.GONE, screen.binding.ivNoPlaylist.visibility)

        // Opens the more menu of the row titled from, picks rename from the popup, types to into
        // the name dialog and saves.
        fun rename(from: String, to: String) {
            row(list, R.id.tv_title, from).findViewById<View>(R.id.iv_more).performClick()
            chooseOption(R.id.menu_rename)
            DialogCreatePlaylistBinding.bind(dialogView(screen)).apply { edtName.setText(to); tvSave.performClick() }
        }
        // Mix is already taken, so this rename shows the failure toast and Trip keeps its name;
        // the rename to Road then succeeds.
        rename("Trip", "Mix")
        waitUntil { lastToast() == app.getString(R.string.rename_fails) }
        rename("Trip", "Road")
        waitUntil { lastToast() == app.getString(R.string.rename_success) }
        waitUntil { texts(list, R.id.tv_title) == listOf("Mix", "Road") }

        // Tapping a playlist row opens its detail screen, titled with the playlist's name.
        row(list, R.id.tv_title, "Road").performClick()
        assertEquals("Road", next(screen, PlayListDetailActivity::class.java).binding.title.text.toString())

        // Deleting goes through the row's more menu and then a question dialog.
        row(list, R.id.tv_title, "Road").findViewById<View>(R.id.iv_more).performClick()
        chooseOption(R.id.menu_delete)
        DialogQuestionBinding.bind(dialogView(screen)).tvOk.performClick()
        // The success toast is checked without waiting, so the OK tap itself shows it; the list
        // and the DAO are awaited.
        assertEquals(app.getString(R.string.delete_successfully), lastToast())
        waitUntil { texts(list, R.id.tv_title) == listOf("Mix") }
        assertNull(dao.getPlayListByName("Road"))
    }
}
