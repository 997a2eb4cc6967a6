/*
 * Room row for a named playlist. The name is the primary key, so no two playlists can share a
 * name. create_time defaults to the construction time in milliseconds.
 */
package com.syladex.smarttvcast.utils.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "playList")
data class PlayListModel(
    @PrimaryKey @ColumnInfo(name = "id") var name: String,
    var listFile: MutableList<ItemPlayListModel> = mutableListOf(),
    @ColumnInfo(name = "create_time") var timeCreate: Long = System.currentTimeMillis(),
) : Serializable
