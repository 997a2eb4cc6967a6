/*
 * Robolectric tests for the Google Drive screen against a local DriveServer over a temporary
 * folder, together with the helpers DropboxTest shares. openCloud goes through
 * AuthAccountActivity, captures the screen it starts and keeps its controller in screens.
 * closeScreens tears all of those down after each test. The helpers find rows by laying out the
 * RecyclerView and act on DialogMessage dialogs and option popups. waitFor idles the main looper
 * until a check holds, since network work finishes on background threads.
 */
package com.cloud.filecloudmanager

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cloud.filecloudmanager.activity.AuthAccountActivity
import com.cloud.filecloudmanager.activity.fileManager.FileManagerActivity
import com.cloud.filecloudmanager.cloud.googleDrive.GoogleDriverActivity
import com.cloud.filecloudmanager.databinding.ActivityManagerBinding
import com.cloud.filecloudmanager.databinding.ItemAllFileFolderBinding
import com.cloud.filecloudmanager.databinding.ItemFileVerticalBinding
import com.cloud.filecloudmanager.dialog.DialogMessage
import fi.iki.elonen.NanoHTTPD
import googledrive.DriveServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Google Drive (issue 8): AuthAccountActivity.openCloud(.., "google drive") signs in with the stand-in and opens
 * GoogleDriverActivity, which works against DriveServer (stubs/googledrive) over a temporary folder.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleDriveTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var folder: File
    private lateinit var server: DriveServer

    @Before
    fun startServer() {
        folder = tmp.newFolder("drive")
        File(folder, "Docs").mkdir()
        File(folder, "Docs/inner.txt").writeText("inner")
        File(folder, "a.txt").writeText("hello")
        server = DriveServer(folder, 0, "drive-token").apply { start(NanoHTTPD.SOCKET_READ_TIMEOUT, true) }
        // These properties set the address, the signed-in account and the token the screen uses;
        // all three are cleared in stopServer.
        System.setProperty("drive.root.url", server.rootUrl)
        System.setProperty("cloud.account", "user@example.com")
        System.setProperty("cloud.token", "drive-token")
    }

    @After
    fun stopServer() {
        closeScreens()
        server.stop()
        listOf("drive.root.url", "cloud.account", "cloud.token").forEach { System.clearProperty(it) }
    }

    private fun openDrive(): Activity = openCloud("google drive", GoogleDriverActivity::class.java)!!

    @Test
    fun opensRootThenAFolderAndBack() {
        // Without an account, sign-in is refused and no screen opens.
        System.clearProperty("cloud.account")
        assertNull(openCloud("google drive", GoogleDriverActivity::class.java, signedIn = false))
        System.setProperty("cloud.account", "user@example.com")

        val screen = openDrive()
        assertTrue(waitFor { titles(screen) == listOf("Docs", "a.txt") })
        row(screen, "Docs").root.performClick()
        assertTrue(waitFor { titles(screen) == listOf("inner.txt") })
        screen.onBackPressed()
        assertTrue(waitFor { titles(screen) == listOf("Docs", "a.txt") })
    }

    @Test
    fun newFolder() {
        val screen = openDrive()
        assertTrue(waitFor { titles(screen).isNotEmpty() })
        shadowOf(screen).clickMenuItem(R.id.menu_add_folder)
        enterName(screen, "Music")
        // The new folder lands between Docs and a.txt in this listing.
        assertTrue(waitFor { titles(screen) == listOf("Docs", "Music", "a.txt") })
        assertTrue(File(folder, "Music").isDirectory)
    }

    @Test
    fun renameKeepsTheExtension() {
        val screen = openDrive()
        assertTrue(waitFor { titles(screen).isNotEmpty() })
        row(screen, "a.txt").imMore.performClick()
        chooseOption(R.id.menu_rename)
        enterName(screen, "b")
        assertTrue(waitFor { titles(screen) == listOf("Docs", "b.txt") })
        assertEquals("hello", File(folder, "b.txt").readText())
        assertFalse(File(folder, "a.txt").exists())
    }

    @Test
    fun recreatedWithACopyHeldAndADialogOpenItShowsPasteAndNoDialog() {
        val screen = openDrive()
        assertTrue(waitFor { titles(screen).isNotEmpty() })
        row(screen, "a.txt").imMore.performClick()
        chooseOption(R.id.menu_copy)
        shadowOf(screen).clickMenuItem(R.id.menu_add_folder)
        assertPasteAndNoDialogOnceRecreated(screen)
    }

    @Test
    fun deleteAfterYes() {
        val screen = openDrive()
        assertTrue(waitFor { titles(screen).isNotEmpty() })
        row(screen, "Docs").imMore.performClick()
        chooseOption(R.id.menu_delete)
        answerYes(screen)
        assertTrue(waitFor { titles(screen) == listOf("a.txt") })
        assertFalse(File(folder, "Docs").exists())
    }

    @Test
    fun uploadFromThePickerThenDownloadAndOpen() {
        val screen = openDrive()
        assertTrue(waitFor { titles(screen).isNotEmpty() })
        val device = File(Environment.getExternalStorageDirectory(), "up.txt").apply { writeText("from the phone") }
        // Goes through the real picker screen and hands its result back, as a user pick would.
        pickAndUpload(screen, device)
        assertTrue(waitFor { titles(screen) == listOf("Docs", "a.txt", "up.txt") })
        assertEquals("from the phone", File(folder, "up.txt").readText())

        row(screen, "a.txt").root.performClick()
        answerYes(screen)
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "FileCloudManager/a.txt")
        assertTrue(waitFor { shadowOf(screen).peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        assertEquals("hello", saved.readText())
        assertEquals(saved.absolutePath, shadowOf(screen).nextStartedActivity.data!!.path)
    }
}

// Helpers shared with DropboxTest: both screens use ActivityManagerBinding, the same rows, dialogs and popups.

private val screens = ArrayList<ActivityController<*>>()

/** Opens the cloud through AuthAccountActivity.openCloud; null when sign-in refused (a toast, nothing opened). */
internal fun openCloud(type: String, screen: Class<out Activity>, signedIn: Boolean = true): Activity? {
    // The view model factory is a static single that keeps the first test's Application; a real run has only one.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    // A plain activity stands as the caller, so the intent openCloud starts can be read from its
    // shadow.
    val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    AuthAccountActivity.openCloud(caller, type)
    // The auth screen is built from that captured intent; whatever it starts next is the cloud
    // screen, or nothing when sign-in fails.
    val auth = Robolectric.buildActivity(AuthAccountActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    val next = shadowOf(auth).nextStartedActivity
    // The auth screen finishes in both cases.
    assertTrue(auth.isFinishing)
    if (!signedIn) {
        assertNull(next)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        return null
    }
    assertEquals(screen.name, next.component!!.className)
    // The controller is kept so closeScreens can destroy it and the recreate helper can find it.
    return Robolectric.buildActivity(screen, next).setup().also { screens.add(it) }.get()
}

internal fun closeScreens() {
    // Each screen is driven through pause, stop and destroy; clearing the shared list keeps
    // controllers from leaking into the next test.
    screens.forEach { it.pause().stop().destroy() }
    screens.clear()
}

/** Recreates the screen as a rotation does, its view model kept: paste shows for the held copy, and no dialog is left. */
internal fun assertPasteAndNoDialogOnceRecreated(screen: Activity) {
    // Fails unless a DialogMessage is showing, so the recreate really starts with a dialog open.
    dialog(screen)
    // The controller is found by identity; recreate returns the new activity instance.
    val again = screens.first { it.get() === screen }.recreate().get() as AppCompatActivity
    // Runs the work the new instance posts during its first second.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    // Paste is still offered after recreate, so the held copy outlived the old instance.
    assertTrue(binding(again).toolbar.menu.findItem(R.id.menu_paste).isVisible)
    // The old instance's dialog must not come back with the new one.
    assertNull(again.supportFragmentManager.findFragmentByTag(DialogMessage::class.java.name))
}

/**
 * Rebinds to the views already inflated: the content view's first child is the root that
 * ActivityManagerBinding created. The cloud screens and the picker share this layout.
 */
internal fun binding(screen: Activity): ActivityManagerBinding =
    ActivityManagerBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

/** Idles the main looper until check holds, for up to 10 s (network calls run on background threads). */
internal fun waitFor(check: () -> Boolean): Boolean {
    // Ten-second deadline.
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        // Idling runs the main-thread callbacks that background work has posted.
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return true
        // Gives background threads time before the next check.
        Thread.sleep(20)
    }
    return false
}

private fun rows(list: RecyclerView): List<View> {
    // Without a measure and layout pass the RecyclerView has no child rows. The 10000 px height
    // lets every row of these small folders be laid out at once.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 10000)
    // Only laid-out children are returned, in display order.
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** The names the screen's rows show, top to bottom. */
internal fun titles(screen: Activity): List<String> =
    rows(binding(screen).rcvFile).map { ItemFileVerticalBinding.bind(it).tvTitle.text.toString() }

/**
 * Throws when no row shows that title.
 */
internal fun row(screen: Activity, title: String): ItemFileVerticalBinding =
    rows(binding(screen).rcvFile).map { ItemFileVerticalBinding.bind(it) }.first { it.tvTitle.text.toString() == title }

private fun dialog(screen: Activity): View {
    // Idling first lets a pending dialog-fragment commit run before the lookup.
    shadowOf(Looper.getMainLooper()).idle()
    val fragment = (screen as AppCompatActivity).supportFragmentManager.findFragmentByTag(DialogMessage::class.java.name)
    // The dialog's views live in its own window, not the activity's, so the search starts at that
    // window's decor view. The cast fails when no DialogMessage is showing.
    return (fragment as DialogFragment).requireDialog().window!!.decorView
}

internal fun enterName(screen: Activity, name: String) {
    val dialog = dialog(screen)
    dialog.findViewById<EditText>(R.id.edt_input).setText(name)
    // The positive button confirms the typed name.
    dialog.findViewById<View>(R.id.tv_positive).performClick()
}

internal fun answerYes(screen: Activity) {
    dialog(screen).findViewById<View>(R.id.tv_positive).performClick()
}

/** Taps an item of the option popup that a row's "more" button opened. */
internal fun chooseOption(id: Int) {
    // Lets the popup opened by the "more" tap appear.
    shadowOf(Looper.getMainLooper()).idle()
    val list = findList(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
    // The popup's list holds MenuItems; the position of the one with the given id is what gets
    // clicked.
    val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).itemId == id }
    // Fires the list's item-click listener as a tap would.
    list.performItemClick(list, position, 0)
}

/**
 * Depth-first search returning the first ListView under the view.
 */
private fun findList(view: View): ListView? = view as? ListView
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }

/** Upload button -> FileManagerActivity ("multi choose"): ticks file, confirms, and hands the result back. */
internal fun pickAndUpload(screen: Activity, file: File) {
    // Granting the media permissions up front keeps the picker from stopping at a permission
    // prompt.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
    )
    binding(screen).imUpload.performClick()
    // The upload button launches the picker for a result; its intent is captured here.
    val request = shadowOf(screen).nextStartedActivityForResult.intent
    assertEquals("multi choose", request.action)
    // The picker is built from that same intent and tracked for teardown.
    val picker = Robolectric.buildActivity(FileManagerActivity::class.java, request).setup().also { screens.add(it) }.get()
    val pickerRows = rows(binding(picker).rcvFile).map { ItemAllFileFolderBinding.bind(it) }
    pickerRows.first { it.tvTitle.text.toString() == file.name }.root.performClick()
    // The picker's own upload button confirms the choice, which is expected to finish it.
    binding(picker).imUpload.performClick()
    assertTrue(picker.isFinishing)
    // The picker's result code and data are delivered to the cloud screen as if the picker had
    // returned.
    shadowOf(screen).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
}
