/*
 * Robolectric tests that drive the Dropbox screen end to end against a local DropboxServer that
 * serves a temporary folder. Each test opens the screen through openCloud and acts on rows, menus,
 * popups and dialogs with the helpers in GoogleDriveTest.kt. It then checks both the titles shown
 * and the files on disk. The server and the system properties set before each test are stopped and
 * cleared after it, so tests do not see each other's state.
 */
package com.cloud.filecloudmanager

import android.app.Activity
import android.content.Intent
import android.os.Environment
import com.cloud.filecloudmanager.cloud.dropbox.DropboxActivity
import dropboxapi.DropboxServer
import fi.iki.elonen.NanoHTTPD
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Dropbox (issue 9): AuthAccountActivity.openCloud(.., "dropbox") stores the stand-in's token and opens
 * DropboxActivity, whose client works against DropboxServer (stubs/dropboxapi) over a temporary folder.
 * The helpers live in GoogleDriveTest.kt.
 */
@RunWith(RobolectricTestRunner::class)
class DropboxTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var folder: File
    private lateinit var server: DropboxServer

    @Before
    fun startServer() {
        // Root holds the folder Docs (with inner.txt) and a.txt, the listing the tests expect
        // first.
        folder = tmp.newFolder("dropbox")
        File(folder, "Docs").mkdir()
        File(folder, "Docs/inner.txt").writeText("inner")
        File(folder, "a.txt").writeText("hello")
        // Port 0 lets the system pick a free port, which rootUrl then carries; the second start
        // argument runs the server on daemon threads.
        server = DropboxServer(folder, 0, "dropbox-token").apply { start(NanoHTTPD.SOCKET_READ_TIMEOUT, true) }
        // The host property points the screen's client at the local server; the token matches the
        // one the server was started with.
        System.setProperty("dropbox.host", server.rootUrl)
        System.setProperty("dropbox.token", "dropbox-token")
    }

    @After
    fun stopServer() {
        // Screens are torn down before the server stops, so no open screen is left talking to a
        // dead server.
        closeScreens()
        server.stop()
        listOf("dropbox.host", "dropbox.token").forEach { System.clearProperty(it) }
    }

    private fun openDropbox(): Activity = openCloud("dropbox", DropboxActivity::class.java)!!

    @Test
    fun listsRootThenAFolderAndBack() {
        // With the token cleared, sign-in is refused: openCloud expects a toast and no screen.
        System.clearProperty("dropbox.token")
        assertNull(openCloud("dropbox", DropboxActivity::class.java, signedIn = false))
        System.setProperty("dropbox.token", "dropbox-token")

        val screen = openDropbox()
        assertTrue(waitFor { titles(screen) == listOf("Docs", "a.txt") })
        row(screen, "Docs").root.performClick()
        assertTrue(waitFor { titles(screen) == listOf("inner.txt") })
        // Back goes up one folder here instead of closing the screen.
        screen.onBackPressed()
        assertTrue(waitFor { titles(screen) == listOf("Docs", "a.txt") })
    }

    @Test
    fun newFolder() {
        val screen = openDropbox()
        assertTrue(waitFor { titles(screen).isNotEmpty() })
        shadowOf(screen).clickMenuItem(R.id.menu_add_folder)
        enterName(screen, "Music")
        // Here the new folder is expected at the top, ahead of Docs.
        assertTrue(waitFor { titles(screen) == listOf("Music", "Docs", "a.txt") })
        assertTrue(File(folder, "Music").isDirectory)
    }

    @Test
    fun renameKeepsTheExtension() {
        val screen = openDropbox()
        assertTrue(waitFor { titles(screen).isNotEmpty() })
        row(screen, "a.txt").imMore.performClick()
        chooseOption(R.id.menu_rename)
        // Only "b" is typed; the screen is expected to keep the .txt extension.
        enterName(screen, "b")
        assertTrue(waitFor { titles(screen) == listOf("Docs", "b.txt") })
        assertEquals("hello", File(folder, "b.txt").readText())
        assertFalse(File(folder, "a.txt").exists())
    }

    @Test
    fun recreatedWithACopyHeldAndADialogOpenItShowsPasteAndNoDialog() {
        val screen = openDropbox()
        assertTrue(waitFor { titles(screen).isNotEmpty() })
        row(screen, "a.txt").imMore.performClick()
        chooseOption(R.id.menu_copy)
        // A copy is held and the new-folder dialog is open when the screen is recreated.
        shadowOf(screen).clickMenuItem(R.id.menu_add_folder)
        assertPasteAndNoDialogOnceRecreated(screen)
    }

    @Test
    fun deleteAfterYes() {
        val screen = openDropbox()
        assertTrue(waitFor { titles(screen).isNotEmpty() })
        row(screen, "Docs").imMore.performClick()
        chooseOption(R.id.menu_delete)
        // The folder goes only after the confirmation dialog is answered yes.
        answerYes(screen)
        assertTrue(waitFor { titles(screen) == listOf("a.txt") })
        assertFalse(File(folder, "Docs").exists())
    }

    @Test
    fun uploadFromThePickerThenDownloadAndOpen() {
        val screen = openDropbox()
        assertTrue(waitFor { titles(screen).isNotEmpty() })
        // Written to external storage so the picker lists it.
        val device = File(Environment.getExternalStorageDirectory(), "up.txt").apply { writeText("from the phone") }
        pickAndUpload(screen, device)
        assertTrue(waitFor { titles(screen) == listOf("Docs", "a.txt", "up.txt") })
        assertEquals("from the phone", File(folder, "up.txt").readText())

        row(screen, "a.txt").root.performClick()
        // Tapping a file asks whether to download it; yes saves it under
        // Downloads/FileCloudManager and then opens it.
        answerYes(screen)
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "FileCloudManager/a.txt")
        // peek leaves the started intent in place for the check two lines below, which consumes
        // it.
        assertTrue(waitFor { shadowOf(screen).peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        assertEquals("hello", saved.readText())
        assertEquals(saved.absolutePath, shadowOf(screen).nextStartedActivity.data!!.path)
    }

    @Test
    fun pasteAfterCutMovesIt() {
        val screen = openDropbox()
        assertTrue(waitFor { titles(screen).isNotEmpty() })
        row(screen, "a.txt").imMore.performClick()
        chooseOption(R.id.menu_cut)
        row(screen, "Docs").root.performClick()
        // The cut is still held after moving into Docs.
        assertTrue(waitFor { titles(screen) == listOf("inner.txt") })
        shadowOf(screen).clickMenuItem(R.id.menu_paste)
        assertTrue(waitFor { titles(screen) == listOf("inner.txt", "a.txt") })
        assertEquals("hello", File(folder, "Docs/a.txt").readText())
        screen.onBackPressed()
        // The cut moved a.txt, so the root keeps only Docs.
        assertTrue(waitFor { titles(screen) == listOf("Docs") })
    }
}
