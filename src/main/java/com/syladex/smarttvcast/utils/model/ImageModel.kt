/*
 * Room entity for the image table; the path constructor copies the file name and modification time
 * from disk.
 */
package com.syladex.smarttvcast.utils.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.File
import java.io.Serializable

@Entity(tableName = "image")
data class ImageModel(
    var path: String? = null,
    var name: String? = null,
    @ColumnInfo(name = "timeChange") var timeRecent: Long = 0,
    @ColumnInfo(name = "favorite") var isFavorite: Boolean = false,
    var password: String? = null,
    var isSelected: Boolean = false,
    var isAds: Boolean = false
) : Serializable {

    /**
     * autoGenerate lets Room assign the id on insert while it is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "date")
    var created: Long = 0

    constructor(path: String) : this() {
        this.path = path
        val file = File(path)
        name = file.name
        timeRecent = file.lastModified()
    }

}
