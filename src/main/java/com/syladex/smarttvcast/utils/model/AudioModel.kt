/*
 * Room entity for the audio table, one row per audio file; id and created are body properties, so
 * data-class equals, hashCode and copy ignore them.
 */
package com.syladex.smarttvcast.utils.model

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syladex.smarttvcast.utils.FileUtils
import java.io.File
import java.io.Serializable

@Entity(tableName = "audio")
data class AudioModel(
    var songName: String? = null,
    var singer: String? = null,
    var path: String? = null,
    var duration: Long = 0,
    @ColumnInfo(name = "timeChange") var timeRecent: Long = 0,
    @ColumnInfo(name = "favorite") var isFavorite: Boolean = false,
    var isAds: Boolean = false
) : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo(name = "date")
    var created: Long = 0

    /**
     * Reads from disk: songName is the bare file name and timeRecent the file's modification time,
     * which File.lastModified reports as 0 for a missing file.
     */
    constructor(context: Context, path: String) : this() {
        this.path = path
        val file = File(path)
        songName = file.name
        timeRecent = file.lastModified()
        duration = FileUtils.getMediaDuration(file, context)
    }
}
