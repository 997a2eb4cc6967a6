/*
 * Room type converter that stores a list of strings as a JSON array in one column and parses it
 * back with Gson.
 */
package com.syladex.smarttvcast.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ConvertorList {
    @TypeConverter
    fun fromList(list: List<String>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toList(list: String): List<String> {
        // TypeToken carries the List<String> type through erasure for Gson.
        return Gson().fromJson(list, object : TypeToken<List<String>>() {}.type)
    }
}
