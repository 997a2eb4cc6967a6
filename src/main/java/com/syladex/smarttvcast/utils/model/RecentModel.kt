/*
 * Room row for a recently played file. The key is path plus time, so one path can appear again
 * under each new timestamp.
 */
package com.syladex.smarttvcast.utils.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

@Entity(tableName = "recent", primaryKeys = ["path", "time"])
data class RecentModel(
    var path: String = "",
    var duration: Long = 0,
    var type: String = "",
    var created: Long = 0,
    @ColumnInfo(name = "time") var timeAdd: Long = System.currentTimeMillis(),
) : Serializable
