/*
 * Room type converter that stores a list of playlist items as one JSON string column. Gson
 * serializes the list when it is written and rebuilds the typed list when it is read.
 */
package com.syladex.smarttvcast.database.converters

import androidx.room.TypeConverter
import com.syladex.smarttvcast.utils.model.ItemPlayListModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ConvertorItemPlaylist {
    @TypeConverter
    fun fromList(list: List<ItemPlayListModel>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toList(list: String): List<ItemPlayListModel> {
        // The anonymous TypeToken keeps the generic element type, so Gson builds ItemPlayListModel
        // objects rather than generic maps.
        return Gson().fromJson(list, object : TypeToken<List<ItemPlayListModel>>() {}.type)
    }
}
