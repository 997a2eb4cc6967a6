/*
 * Room entity for the favorite table keyed by path, so each path has at most one row; timeAdd
 * defaults to the clock at construction.
 */
package com.syladex.smarttvcast.utils.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "favorite")
data class FavoriteModel(
    @PrimaryKey var path: String = "",
    var duration: Long = 0,
    var type: String = "",
    var created: Long = 0,
    @ColumnInfo(name = "timeCreate") var timeAdd: Long = System.currentTimeMillis()
) : Serializable
