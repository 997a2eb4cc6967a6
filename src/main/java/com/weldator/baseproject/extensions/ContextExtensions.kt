package com.weldator.baseproject.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.DisplayMetrics
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

// Each of getDisplayMetrics, getHeightStatusBar and getFileLength is called both as `x.f()` and
// as `f(x)`, so both forms exist; the plain ones carry their own JVM names to avoid a clash.

fun Context.getDisplayMetrics(): DisplayMetrics = resources.displayMetrics

/**
 * Without its own JVM name this would compile to the same static signature as the extension above.
 */
@JvmName("displayMetricsOf")
fun getDisplayMetrics(context: Context): DisplayMetrics = context.getDisplayMetrics()

/** Height of the status bar in px, from the framework's status_bar_height dimen, or 0. */
fun Context.getHeightStatusBar(): Int {
    // Looked up by name because the dimen is not public API. An id of 0 means the device has none.
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

@JvmName("heightStatusBarOf")
fun getHeightStatusBar(context: Context): Int = context.getHeightStatusBar()

/** Size of the file for display, e.g. "0 B", "512 B", "1.5 KB", "2 MB"; a missing file is "0 B". */
fun File.getFileLength(): String {
    val size = length()
    if (size <= 0) return "0 B"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    // The unit index is the floor of log base 1024, capped at TB. Example: 1536 B gives 1.06, so
    // group 1 and 1536 / 1024 = 1.5 KB.
    val group = (log10(size.toDouble()) / log10(1024.0)).toInt().coerceIn(0, units.size - 1)
    // At most one decimal, with grouped thousands, in the default locale. Example: 2097152 B gives
    // "2 MB".
    return DecimalFormat("#,##0.#").format(size / 1024.0.pow(group)) + " " + units[group]
}

@JvmName("fileLengthOf")
fun getFileLength(file: File): String = file.getFileLength()

/** Starts activity T; a context that is not an activity starts it in a new task. */
inline fun <reified T : Activity> Context.launchActivity(block: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // block runs after the flag is added, so it can add extras or change flags.
    intent.block()
    startActivity(intent)
}

/** The LifecycleOwner (activity) behind this context, unwrapping ContextWrappers, or null. */
fun Context.lifecycleOwner(): LifecycleOwner? {
    var context: Context? = this
    while (context != null) {
        if (context is LifecycleOwner) return context
        // A context that is not a wrapper ends the walk.
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
