/*
 * Room entity for the video table holding one video file's name, path, duration, timestamps and
 * display flags.
 */
package com.syladex.smarttvcast.utils.model

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syladex.smarttvcast.utils.FileUtils
import java.io.File
import java.io.Serializable

@Entity(tableName = "video")
data class VideoModel(
    var name: String? = null,
    var duration: Long = 0,
    var path: String? = null,
    @ColumnInfo(name = "date") var created: Long = 0,
    @ColumnInfo(name = "timeChange") var timeRecent: Long = 0,
    @ColumnInfo(name = "favorite") var isFavorite: Boolean = false,
    var isSelected: Boolean = false,
    var password: String? = null,
    var type: String = "",
    var height: Int = 0,
    var thumb: String = "",
    var isAds: Boolean = false
) : Serializable {
    /**
     * Sets only path, name, last-modified time and duration; File.lastModified gives 0 for a
     * missing file.
     */
    constructor(context: Context, path: String) : this() {
        val file = File(path)
        this.path = path
        this.name = file.name
        this.timeRecent = file.lastModified()
        this.duration = FileUtils.getMediaDuration(file, context)
    }

    /**
     * Kept out of the primary constructor, so data class equals, hashCode and copy ignore it; Room
     * fills it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
