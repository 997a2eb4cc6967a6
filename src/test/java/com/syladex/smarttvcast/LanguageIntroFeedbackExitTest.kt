/*
 * Tests three screens under Robolectric: the language picker, the intro pager that the home screen
 * opens, and the home screen's confirm-exit dialog. Each test builds activities with
 * Robolectric.buildActivity, clicks real views and runs queued main-looper work with idle(). It
 * then checks saved preferences, the next started intent and isFinishing. The default locale is
 * saved before each test and put back after it, so a language switch cannot carry into the next
 * test.
 */
package com.syladex.smarttvcast

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.intromodule.MyIntroActivity
import com.syladex.smarttvcast.ui.dialog.DialogConfirmFinish
import com.syladex.smarttvcast.ui.home.MainActivity
import com.syladex.smarttvcast.ui.menu.LanguageActivity
import com.syladex.smarttvcast.utils.Language
import com.weldator.baseproject.utils.PreferencesUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Locale

/** Issue 11: language, the intro and the confirm-exit dialog (feedback: MirrorRatingPromoBarTest). */
@RunWith(RobolectricTestRunner::class)
class LanguageIntroFeedbackExitTest {
    /**
     * JUnit 4 creates a new instance for each test method, so this holds the locale that was in
     * force before that test ran.
     */
    private val startLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(startLocale)

    /**
     * Robolectric runs nothing posted to the main looper until asked, so every click that posts
     * work is followed by this call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun languageChangePersistsAndReopensSelected() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val french = Language.listLanguage.indexOfFirst { it.code == "fr" }
        val list = language.binding.rcvData
        list.scrollToPosition(french)
        // The RecyclerView is not attached to a window. A manual measure, plus a layout 10000 px
        // tall, makes every row bind a view holder, the French row included. Without it,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 10000)
        // The row tap only selects French. The asserts below expect ivDone to save "fr" under
        // language_config, apply the locale, start MainActivity and finish.
        list.findViewHolderForAdapterPosition(french)!!.itemView.performClick()
        language.binding.ivDone.performClick()
        assertEquals("fr", PreferencesUtils.getString("language_config"))
        assertEquals("fr", language.resources.configuration.locale.language)
        assertEquals(MainActivity::class.java.name, shadowOf(language).nextStartedActivity.component!!.className)
        assertTrue(language.isFinishing)

        // A fresh LanguageActivity must read the saved code back and check French's radio button
        // rather than the first row's.
        val reopened = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val row = reopened.binding.rcvData.also { it.measure(0, 0); it.layout(0, 0, 1080, 10000) }
            .findViewHolderForAdapterPosition(french)!!.itemView
        assertTrue(row.findViewById<android.widget.RadioButton>(R.id.rd_checked).isChecked)
        // Position 0 is the row this test treats as English, and it must be unchecked.
        val english = reopened.binding.rcvData.findViewHolderForAdapterPosition(0)!!.itemView
        assertFalse(english.findViewById<android.widget.RadioButton>(R.id.rd_checked).isChecked)
    }

    @Test
    fun introNextToLastPageThenStartFinishes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A MainActivity whose intro has not been finished launches MyIntroActivity, which is read
        // back as the next started intent.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MyIntroActivity::class.java.name, intent.component!!.className)
        val intro = Robolectric.buildActivity(MyIntroActivity::class.java, intent).setup().get()
        val next = intro.findViewById<TextView>(com.example.intromodule.R.id.btn_next)
        val skip = intro.findViewById<View>(com.example.intromodule.R.id.btn_skip)
        assertEquals(View.GONE, skip.visibility)
        // Skip starts hidden. Five seconds of virtual looper time reveal it, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(View.VISIBLE, skip.visibility)

        // Three Next taps reach the last page, where the button reads intro_start and the activity
        // is still open. The fourth tap finishes it.
        repeat(3) { next.performClick(); idle() }
        assertEquals(intro.getString(com.example.intromodule.R.string.intro_start), next.text.toString())
        assertFalse(intro.isFinishing)
        next.performClick()
        assertTrue(intro.isFinishing)
        // Finished once, the intro does not come back.
        assertEquals("true", PreferencesUtils.getString(MainActivity.KEY_INTRO_SHOWN))
        // A second MainActivity finds the flag set and starts no activity at all.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(null, shadowOf(again).nextStartedActivity)
    }

    @Test
    fun confirmExitNoKeepsAppYesFinishes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Back goes through the dispatcher, so the activity's callback shows DialogConfirmFinish
        // instead of finishing. idle() lets the dialog appear before it is looked up.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        (ShadowDialog.getLatestDialog() as DialogConfirmFinish).findViewById<View>(R.id.btn_no).performClick()
        // No only dismisses the dialog. A second Back shows a new dialog, and its Yes finishes the
        // activity.
        assertFalse(main.isFinishing)

        main.onBackPressedDispatcher.onBackPressed()
        idle()
        (ShadowDialog.getLatestDialog() as DialogConfirmFinish).findViewById<View>(R.id.btn_yes).performClick()
        assertTrue(main.isFinishing)
    }
}
