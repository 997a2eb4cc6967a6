package com.syladex.smarttvcast.utils.model

import android.content.Context
import com.syladex.smarttvcast.utils.FileUtils
import java.io.File
import java.io.Serializable

data class VideoModel(
    var name: String? = null,
    var duration: Long = 0,
    var path: String? = null,
    var created: Long = 0,
    var timeRecent: Long = 0,
    var isFavorite: Boolean = false,
    var isSelected: Boolean = false,
    var password: String? = null,
    var type: String = "",
    var height: Int = 0,
    var thumb: String = "",
    var isAds: Boolean = false
) : Serializable {
    /**
     * Fills only path, name, modified time and duration; other fields keep defaults.
     */
    constructor(context: Context, path: String) : this() {
        val file = File(path)
        this.path = path
        this.name = file.name
        this.timeRecent = file.lastModified()
        this.duration = FileUtils.getMediaDuration(file, context)
    }

    /**
     * Declared in the body, so id is left out of equals, hashCode, copy and toString.
     */
    var id = 0
}
