/*
 * Launches the app as the launcher would, on a fixed 411 by 891 dp screen with native graphics so
 * that drawing produces real pixels. launch reads the launcher intent from the package manager and
 * builds whatever activity it names. The test asserts that this activity is MainActivity, records
 * its visible texts and a PNG, then taps categories, cast and premium. Each opened screen is read
 * from the queued start intents.
 */
package com.syladex.smarttvcast

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.intromodule.MyIntroActivity
import com.syladex.smarttvcast.ui.cast.ConnectDevicesActivity
import com.syladex.smarttvcast.ui.home.MainActivity
import com.syladex.smarttvcast.ui.media.ImagesActivity
import com.syladex.smarttvcast.ui.premium.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start: the launcher from the manifest, after the Application class, opens the main screen.
 * README's start command runs this class: it prints the texts the main screen shows and saves
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartAppTest {

    /**
     * Asserts the application object is CastApplication, then looks up this package's launcher
     * intent, loads the class it names and builds that activity through create, start and resume.
     * With no launcher entry the !! throws.
     */
    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is CastApplication)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Unchecked because Class.forName returns a Class of unknown type.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun launcherShowsMainScreenAndItsCategoriesLead() {
        val main = launch()
        assertTrue(main is MainActivity)
        // First start: the intro opens over the main screen.
        assertEquals(MyIntroActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val texts = ArrayList<String>()
        collectTexts(main.window.decorView, texts)
        println("Main screen texts: $texts")
        saveScreen(main.window.decorView, File("target/main-screen.png"))
        val binding = (main as MainActivity).binding
        val category = binding.categoryLayout
        val cast = binding.enterCastLayout
        // Each of the six category tiles and both cast cards must be shown, meaning the view and
        // all its ancestors are visible.
        for (view in listOf(category.images, category.videos, category.audios, category.youTobe, category.imageOnline, category.drive, cast.ctrCast, cast.ctrMirror)) {
            assertTrue(view.isShown)
        }

        // Without the permission a category asks for it; with it, the category's screen opens.
        category.images.performClick()
        assertTrue(Manifest.permission.READ_MEDIA_IMAGES in shadowOf(main).lastRequestedPermission.requestedPermissions)
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        category.images.performClick()
        assertEquals(ImagesActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        cast.ctrCast.performClick()
        assertEquals(ConnectDevicesActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        binding.icPremium.performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * Walks depth-first in child order. A view that is not VISIBLE hides its whole subtree, any
     * TextView adds its text unless blank, and a ViewGroup recurses into each child.
     */
    private fun collectTexts(view: View, into: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }

    /**
     * Draws view into an ARGB bitmap of its current size and writes it as PNG, creating the parent
     * directory first. The view must already be laid out, since a zero width or height makes
     * createBitmap throw; the quality 100 has no effect on lossless PNG.
     */
    private fun saveScreen(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
