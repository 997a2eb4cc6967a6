/*
 * Takes a file extension from a path or name.
 */
package com.syladex.smarttvcast.common.extension

import android.util.Log

fun String.fileType(): String {
    var type = ""
    try {
        // Gives the text after the last dot, so "clip.mp4" gives "mp4"; with no dot, lastIndexOf
        // gives -1, so the whole string is returned.
        type = this.substring(this.lastIndexOf(".", ignoreCase = false) + 1)
    } catch (e:Exception) {
        Log.e("Err", "" + e.toString())
    }
    return type
}
