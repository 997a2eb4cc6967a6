package com.syladex.smarttvcast.utils.model

import android.content.Context
import com.syladex.smarttvcast.utils.FileUtils
import java.io.File
import java.io.Serializable

data class AudioModel(
    var songName: String? = null,
    var singer: String? = null,
    var path: String? = null,
    var duration: Long = 0,
    var timeRecent: Long = 0,
    var isFavorite: Boolean = false,
    var isAds: Boolean = false
) : Serializable {
    /**
     * Declared outside the primary constructor, so id is left out of equals, hashCode, toString
     * and copy. Two songs differing only by id compare equal.
     */
    var id = 0

    constructor(context: Context, path: String) : this() {
        this.path = path
        val file = File(path)
        songName = file.name
        // File.lastModified gives 0 when the file is missing or unreadable.
        timeRecent = file.lastModified()
        duration = FileUtils.getMediaDuration(file, context)
    }
}
