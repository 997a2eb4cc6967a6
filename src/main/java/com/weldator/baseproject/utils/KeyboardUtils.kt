package com.weldator.baseproject.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {

    /** Touching any view under [view] that is not an EditText hides the keyboard; the touch goes on. */
    @SuppressLint("ClickableViewAccessibility")
    fun autoHideClickView(view: View, activity: Activity?) {
        // EditTexts are skipped so that tapping one still brings up the keyboard.
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                hideSoftKeyboard(activity)
                // Returning false leaves the touch unconsumed, so clicks and scrolls still work.
                false
            }
        }
        if (view is ViewGroup) {
            // Walks the whole tree once. Views added afterwards get no listener.
            for (i in 0 until view.childCount) autoHideClickView(view.getChildAt(i), activity)
        }
    }

    /** Hides the keyboard opened for the activity's focused view. */
    fun hideSoftKeyboard(activity: Activity?) {
        // Without a focused view there is no window token to hide against.
        val view = activity?.currentFocus ?: return
        inputMethodManager(activity)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard through the activity window itself, for when no view of it holds focus. */
    fun hideSoftKeyboardToggleSoft(activity: Activity?) {
        val window = activity?.window ?: return
        // HIDE_NOT_ALWAYS leaves a keyboard that was forced open.
        inputMethodManager(activity)?.hideSoftInputFromWindow(
            window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    private fun inputMethodManager(activity: Activity): InputMethodManager? =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
