/*
 * Reads images, videos and audio from the Android MediaStore through the context's ContentResolver
 * and turns each cursor row into the app's model objects, either for one bucket or album or for
 * the whole collection. The load*Bucket methods first check a read permission that depends on the
 * Android version. They then scan one id column to find distinct buckets or albums and build one
 * Bucket per id, and finally put an "ALL" bucket at the front. Every query opens its own cursor
 * and closes it in the same method, and the only shared state is the Context. The suspend methods
 * never switch threads themselves, so the caller's dispatcher decides where these blocking queries
 * run.
 */
package com.syladex.smarttvcast.common

import android.Manifest
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import com.syladex.smarttvcast.PermissionUtils
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.utils.model.AudioModel
import com.syladex.smarttvcast.utils.model.Bucket
import com.syladex.smarttvcast.utils.model.ImageModel
import com.syladex.smarttvcast.utils.model.VideoModel

/**
 * Implements IMediaProvider with a fresh resolver query on every call, so results reflect the
 * media store at call time and nothing is cached between calls.
 */
class MediaProvider(
    var context: Context
) : IMediaProvider {

    /**
     * Returns images newest first by DATE_ADDED as (path, folder name) pairs, filtered by
     * BUCKET_ID when bucketID is given. No permission check is made here, unlike loadPhotoBucket.
     */
    override suspend fun loadImages(bucketID: String?): ArrayList<ImageModel> {
        val images = ArrayList<ImageModel>()
        val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projction =
            arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

        // When bucketID is null, let is skipped and cursor stays null, which selects the query-all
        // branch below.
        var cursor: Cursor? = bucketID?.let {
            // query by selected album
            context.contentResolver.query(
                contentUri,
                projction,
                MediaStore.Images.ImageColumns.BUCKET_ID + " =?",
                arrayOf<String>(bucketID), MediaStore.Images.Media.DATE_ADDED + " DESC");
        }

        // Only a null cursor triggers this fallback. A bucket that exists but holds no images
        // gives an empty cursor and so an empty list, not every image.
        if (cursor == null) {
            // query all
            cursor = context.contentResolver.query(
                contentUri, projction, null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val dataPath =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                val folder =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                val imageModel = ImageModel(dataPath, folder)

                images.add(imageModel)
            }
            cursor.close()
        }
        return images
    }

    /**
     * Same filter-then-fallback flow as loadImages, but with a null projection, so every column is
     * returned and the getColumnIndex lookups below can find the named columns. The Images
     * DATE_ADDED and DATE_MODIFIED constants resolve to the shared MediaColumns names, so they
     * also apply to the video table.
     */
    override suspend fun loadVideos(bucketID: String?): ArrayList<VideoModel> {
        val videoList = ArrayList<VideoModel>()
        // Any exception during the query or the row reads is printed and swallowed. The rows
        // collected so far are returned, so a failure yields a partial or empty list instead of
        // throwing.
        try {
            var videoCursor: Cursor? =  bucketID?.let {
                context.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    null,
                     "bucket_id =?",
                    arrayOf<String>(bucketID),
                    MediaStore.Images.Media.DATE_ADDED + " DESC"
                )
            }

            if (videoCursor == null) {
                videoCursor = context.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    null,
                    null,
                    null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC"
                )
            }
            if (videoCursor != null) {
                while (videoCursor.moveToNext()) {

                    // VideoModel arguments in order: display name, duration, file path, date
                    // modified.
                    val videoModel = VideoModel(
                        videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME)),
                        videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)),
                        videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA)),
                        videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED))
                    )
                    videoList.add(videoModel)
                }
                videoCursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return videoList
    }

    /**
     * Filters on ALBUM_ID, which matches the ids that loadAudioBucket puts in its buckets, not a
     * folder bucket id. The elvis falls back to all audio when bucketID is null or the filtered
     * query returns a null cursor. Unlike loadVideos there is no try/catch, so exceptions reach
     * the caller.
     */
    override suspend fun loadAudios(bucketID: String?): List<AudioModel> {

        val curAudio = bucketID?.let {
            context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null,
                MediaStore.Audio.Media.ALBUM_ID + " =?",
                arrayOf(bucketID),
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )
        }
            ?: context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null,
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )

        val list: ArrayList<AudioModel> = ArrayList()
        if (curAudio != null) {
            while (curAudio.moveToNext()) {
                // AudioModel arguments in order: display name, artist, file path, duration, date
                // modified.
                val audioModel = AudioModel(
                    curAudio.getString(curAudio.getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME)),
                    curAudio.getString(curAudio.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST)),
                    curAudio.getString(curAudio.getColumnIndex(MediaStore.Audio.AudioColumns.DATA)),
                    curAudio.getLong(curAudio.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION)),
                    curAudio.getLong(curAudio.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED))
                )
                list.add(audioModel)
            }
            curAudio.close()
        }
        return list
    }

    override suspend fun loadPhotoBucket(): List<Bucket> {
        // On Android 13 (TIRAMISU) and later the granular media permission is checked, and on
        // earlier versions WRITE_EXTERNAL_STORAGE. Without it an empty list is returned and no
        // query is made.
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
        if(!PermissionUtils.checkPermissonAccept(context,permission)) return arrayListOf()

        val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projction = arrayOf(MediaStore.Images.Media.BUCKET_ID)

        // Only BUCKET_ID is read and no sort order is given, so buckets appear in the provider's
        // default row order.
        val cursor = context.contentResolver.query(contentUri, projction, null, null, null);
        val buckers = ArrayList<Bucket>()
        val buckersId = ArrayList<String>()

        if (cursor != null) {
            while (cursor.moveToNext()) {
                val bucketID =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID))
                // buckersId is a list, so each check is a linear scan. For example, rows with ids
                // A, B, A give buckets A and B, and getFirstPhoto runs once per distinct id, which
                // is one extra query per bucket.
                if (!buckersId.contains(bucketID)) {
                    buckersId.add(bucketID)
                    buckers.add(getFirstPhoto(bucketID))
                }
            }
            cursor.close()
        }

        val allImage = loadBucketAllImage()
        // The "ALL" bucket is inserted at index 0 so it leads the list. It is absent when there
        // are no images, so an empty store yields an empty list.
        if (allImage != null) buckers.add(0, allImage)
        return buckers
    }

    /**
     * Builds the "ALL" bucket: the cover is the newest image's path, the count is the total number
     * of images, and the title comes from the all_image string resource.
     */
    private fun loadBucketAllImage(): Bucket? {
        val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projction =
            arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        var cursor = context.contentResolver.query(
            contentUri, projction, null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
        var bucket: Bucket? = null
        if (cursor != null) {
            // A column index can be read before the cursor is positioned, so it is looked up once
            // before moveToNext.
            val url = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            if (cursor.moveToNext()) {
                bucket = Bucket(
                    "ALL",
                    cursor.getString(url),
                    context.getString(R.string.all_image),
                    null,
                    cursor.count
                )
            }
            cursor.close()
        }
        return bucket
    }

    override suspend fun loadVideoBucket(): List<Bucket> {

        // Same flow as loadPhotoBucket, using the video permission, the video table and
        // getFirstVideo.
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.WRITE_EXTERNAL_STORAGE
        if(!PermissionUtils.checkPermissonAccept(context,permission)) return arrayListOf()

        val buckers = ArrayList<Bucket>()
        var contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(MediaStore.Video.Media.BUCKET_ID)
        val bucker = ArrayList<String>()
        var cursor = context.contentResolver.query(contentUri, projection, null, null, null)

        if (cursor != null) {
            while (cursor.moveToNext()) {
                val bucketID =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID))
                if (!bucker.contains(bucketID)) {
                    bucker.add(bucketID)
                    buckers.add(
                        getFirstVideo(bucketID)
                    )
                }
            }
        }
        if (cursor != null) {
            cursor.close()
        }
        val allVideo = loadBucketAllVideo()
        if (allVideo != null) buckers.add(0, allVideo)
        return buckers
    }

    /**
     * Uses the Images column constants on the video URI. They share MediaColumns names with the
     * video table, so this returns the newest video's path and the total video count.
     */
    private fun loadBucketAllVideo(): Bucket? {
        var contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projction =
            arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        val cursor = context.contentResolver.query(
            contentUri, projction, null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
        var bucket: Bucket? = null
        if (cursor != null) {
            val url = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            if (cursor.moveToNext()) {
                bucket = Bucket(
                    "ALL",
                    cursor.getString(url),
                    context.getString(R.string.all_video),
                    null,
                    cursor.count
                )
            }
            cursor.close()
        }
        return bucket
    }


    /**
     * Groups audio by ALBUM_ID rather than by folder bucket and counts the tracks itself. For
     * example, three tracks in album 7 and one in album 9 give buckets "7" with count 3 and "9"
     * with count 1, plus ALL with count 4. Each album's cover path is the first track seen for it.
     */
    override suspend fun loadAudioBucket(): List<Bucket> {
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.WRITE_EXTERNAL_STORAGE
        if(!PermissionUtils.checkPermissonAccept(context,permission)) return arrayListOf()

        val projection = arrayOf(
            MediaStore.Audio.Albums.ALBUM, MediaStore.Audio.Albums.ALBUM_ID, MediaStore.Audio.Media.DATE_MODIFIED,
           MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA
        )

        val contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val cursor = context.contentResolver.query(contentUri, projection, null, null, null)

        val listBucker = ArrayList<Bucket>()
        val buckersId = ArrayList<String>()

        if (cursor != null) {
            while (cursor.moveToNext()) {
                val ablumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))
                val data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                // Runs a separate query for every row, but its result is used only when the album
                // is seen for the first time.
                val albumName = getAlbumName(ablumId)

                if (!buckersId.contains(ablumId.toString())) {
                    buckersId.add(ablumId.toString())
                    listBucker.add(Bucket(ablumId.toString(), data, albumName, null, 1))
                }else{
                    // Scans all buckets and compares ids as strings to find the matching album,
                    // then adds one to its count.
                    for ( i in listBucker){
                        if(i.id.toString() == ablumId.toString()) i.count += 1
                    }
                }
            }
            cursor.close()
        }

        val allAudio = loadBucketAllAudio()
        if (allAudio != null) listBucker.add(0, allAudio)
        return listBucker
    }

    /**
     * Uses the full projection and no sort order, so the cover path comes from the provider's
     * first row rather than the newest track. The count is the total number of audio rows.
     */
    private fun loadBucketAllAudio(): Bucket? {
        val contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        var cursor = context.contentResolver.query(contentUri, null, null, null, null)
        var bucket: Bucket? = null
        if (cursor != null) {
            if (cursor.moveToNext()) {
                bucket = Bucket(
                    "ALL",
                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)),
                    context.getString(R.string.all_audio),
                    null,
                    cursor.count
                )
            }
            cursor.close()
        }
        return bucket
    }

    /**
     * Returns the first non-empty ALBUM among music rows (IS_MUSIC != 0) with this album id,
     * ordered by lowercased album name. When albumId is 0 or less the album filter is dropped, so
     * the result is the alphabetically first album name across all music. If no row has a
     * non-empty name, the last value read is returned, or "" when nothing matches.
     */
    private fun getAlbumName( albumId: Long): String? {
        val orderBy = "LOWER (" + MediaStore.Audio.Media.ALBUM + ") ASC"
        var album = ""
        val selection =
            if (albumId > 0) MediaStore.Audio.Media.IS_MUSIC + " != 0" + " and " + MediaStore.Audio.Media.ALBUM_ID + " = " + albumId
            else MediaStore.Audio.Media.IS_MUSIC + " != 0"

        val cursor: Cursor? = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            null,
            selection,
            null,
            orderBy,
        )
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM))
                    if (!TextUtils.isEmpty(album)) {
                        cursor.close()
                        return album
                    }
                } while (cursor.moveToNext())
            }
            cursor.close()
        }
        return album
    }

    /**
     * Builds the bucket from the newest video (by DATE_ADDED) in the bucket, with count set to
     * that bucket's number of videos. The break means only the first row is read. A null or empty
     * cursor returns a default Bucket().
     */
    private fun getFirstVideo(bucketID: String): Bucket {
        val contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projction =
            arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_MODIFIED
            )
        val cursor = context.contentResolver.query(
            contentUri, projction, MediaStore.Images.ImageColumns.BUCKET_ID + " =?", arrayOf(bucketID),
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
        var bucket = Bucket()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val bucketData = Bucket(
                    bucketID,
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)),
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)),
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)),
                    cursor.count
                )
                bucket = bucketData
                break
            }
            cursor.close()
        }
        return bucket
    }

    /**
     * Same as getFirstVideo but over images: the cover is the newest image in the bucket, and the
     * count is the bucket's image count.
     */
    private fun getFirstPhoto(bucketID: String): Bucket {
        val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projction =
            arrayOf(
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_MODIFIED
            )
        var cursor = context.contentResolver.query(
            contentUri, projction, MediaStore.Images.ImageColumns.BUCKET_ID + " =?", arrayOf(bucketID),
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
        var bucket = Bucket()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val bucketData = Bucket(
                    bucketID,
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)),
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)),
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)),
                    cursor.count
                )
                bucket = bucketData
                break
            }
            cursor.close()
        }
        return bucket
    }
}
