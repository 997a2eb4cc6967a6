/*
 * Declares the Room database that holds favorites, recents, playlists and the video, audio and
 * image models, and builds it on disk or in memory. Room generates the implementation of this
 * class and of FileModelDAO, which serverDao hands out. With version 1 and no exported schema, any
 * change to an entity needs a new version number and a migration.
 */
package com.syladex.smarttvcast.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.syladex.smarttvcast.database.converters.ConverterBitmap
import com.syladex.smarttvcast.database.converters.ConvertorItemPlaylist
import com.syladex.smarttvcast.database.converters.ConvertorList
import com.syladex.smarttvcast.utils.model.AudioModel
import com.syladex.smarttvcast.utils.model.FavoriteModel
import com.syladex.smarttvcast.utils.model.ImageModel
import com.syladex.smarttvcast.utils.model.PlayListModel
import com.syladex.smarttvcast.utils.model.RecentModel
import com.syladex.smarttvcast.utils.model.VideoModel

/**
 * The tables FileModelDAO queries. Main-thread queries are allowed, as the DAO's callers on the
 * main dispatcher (getListRecent, getListFavorite, isFavorite) need.
 */
@Database(
    entities = [FavoriteModel::class, RecentModel::class, PlayListModel::class, VideoModel::class, AudioModel::class, ImageModel::class],
    version = 1,
    exportSchema = false
)
/**
 * Room applies these converters to every entity and DAO of this database, for field types it
 * cannot store as plain columns.
 */
@TypeConverters(ConvertorItemPlaylist::class, ConvertorList::class, ConverterBitmap::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Call this on the instance from create; the DAO runs its queries on that database.
     */
    abstract fun serverDao(): FileModelDAO

    /**
     * CastApplication's Koin module calls create with the default name as a single, so the app
     * shares one file database.
     */
    companion object {
        /**
         * A null name builds an in-memory database.
         */
        fun create(context: Context, name: String? = "smart_tv_cast.db"): AppDatabase =
            (if (name == null) Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
            else Room.databaseBuilder(context, AppDatabase::class.java, name))
                .allowMainThreadQueries()
                .build()
    }
}
