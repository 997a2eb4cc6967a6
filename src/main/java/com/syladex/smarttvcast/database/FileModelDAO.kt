/*
 * Room data-access interface for favorites, recents, playlists and the per-type video, audio and
 * image tables. Room generates the implementation at build time. Inserts into favorite and recent
 * use ABORT, so a duplicate primary key throws. Playlist and media inserts use REPLACE, so a
 * conflicting row is replaced. Only getListPlaylist returns LiveData, which re-emits when the
 * playList table changes; the other calls run synchronously on the caller's thread.
 */
package com.syladex.smarttvcast.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.syladex.smarttvcast.utils.model.AudioModel
import com.syladex.smarttvcast.utils.model.FavoriteModel
import com.syladex.smarttvcast.utils.model.ImageModel
import com.syladex.smarttvcast.utils.model.PlayListModel
import com.syladex.smarttvcast.utils.model.RecentModel
import com.syladex.smarttvcast.utils.model.VideoModel

/**
 * Each method maps to one SQL statement, and each query is checked against the entity tables at
 * build time.
 */
@Dao
interface FileModelDAO {
    //Favorite
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertFavorite(favoriteModel: FavoriteModel)

    /**
     * Deletes by primary key; if no row matches, nothing changes.
     */
    @Delete
    fun deleteFavorite(favoriteModel: FavoriteModel)

    /**
     * Newest favorite first, ordered by timeCreate.
     */
    @Query("SELECT * FROM favorite order by timeCreate desc")
    fun getListFavorite(): List<FavoriteModel>

    /**
     * Returns null when the path has no favorite row; a null path also returns null, because "=
     * NULL" never matches in SQL.
     */
    @Query("SELECT * FROM favorite where path = :path order by timeCreate desc limit 1")
    fun isFavorite(path: String?): FavoriteModel?

    //Recent
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertRecent(recentModel: RecentModel)

    /**
     * Matches on primary key; an absent row is a no-op.
     */
    @Delete
    fun deleteRecent(recentModel: RecentModel)

    /**
     * Newest first by the time column.
     */
    @Query("SELECT * FROM recent order by time desc")
    fun getListRecent(): List<RecentModel>

    //Playlist
    @Query("SELECT * FROM playList  order by create_time desc")
    fun getListPlaylist(): LiveData<List<PlayListModel>>

    /**
     * Compares the id column with the name argument; returns null when nothing matches.
     */
    @Query("SELECT * FROM playList where id = :name  order by create_time desc limit 1")
    fun getPlayListByName(name: String): PlayListModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlayList(playListModel: PlayListModel)

    /**
     * Returns the SQLite row id of the inserted row; a conflicting row is removed first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createPlaylist(playListModel: PlayListModel):Long

    /**
     * Removes the playlist row matched by primary key.
     */
    @Delete
    fun deletePlaylist(playListModel: PlayListModel)

    //History
    @Query("SELECT * from video where timeChange = 0 order by date desc")
    fun getGetRecentVideo(): List<VideoModel>

    /**
     * Keeps only audio rows whose timeChange is 0, newest date first.
     */
    @Query("SELECT * from audio where timeChange = 0  order by date desc")
    fun getGetRecentAudio(): List<AudioModel>

    /**
     * Same filter as the video and audio history queries, applied to images.
     */
    @Query("SELECT * from image where timeChange = 0  order by date desc")
    fun getGetRecentImage(): List<ImageModel>

    /**
     * Keeps only rows flagged favorite = 1, newest date first.
     */
    @Query("SELECT * from video where favorite = 1 order by date desc")
    fun getGetFavoriteVideo(): List<VideoModel>

    @Query("SELECT * from audio where favorite = 1  order by date desc")
    fun getGetFavoriteAudio(): List<AudioModel>

    @Query("SELECT * from image where favorite = 1  order by date desc")
    fun getGetFavoriteImage(): List<ImageModel>

    /**
     * Returns null when no video row has this path; limit 1 keeps the newest row if several share
     * it.
     */
    @Query("SELECT * from video where path = :path  order by date desc limit 1")
    fun getVideoByPath(path: String): VideoModel?

    @Query("SELECT * from audio where path = :path  order by date desc limit 1")
    fun getAudioByPath(path: String): AudioModel?

    @Query("SELECT * from image where path = :path  order by date desc limit 1")
    fun getImageByPath(path: String): ImageModel?

    //Video
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVideo(fileModel: VideoModel)

    @Delete
    fun deleteVideo(fileModel: VideoModel)

    /**
     * Updates the row with the same primary key; with no match, nothing is written.
     */
    @Update
    fun updateVideo(fileInfo: VideoModel)

    //Audio
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAudio(fileModel: AudioModel)

    @Delete
    fun deleteAudio(fileModel: AudioModel)

    /**
     * Updates by primary key, like updateVideo.
     */
    @Update
    fun updateAudio(fileInfo: AudioModel)

    //Image
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertImage(fileModel: ImageModel)

    @Delete
    fun deleteImage(fileModel: ImageModel)

    /**
     * Updates by primary key, like updateVideo.
     */
    @Update
    fun updateImage(fileInfo: ImageModel)
}
