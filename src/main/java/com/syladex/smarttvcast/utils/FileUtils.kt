/*
 * Helpers for media files: reading embedded art and duration through MediaMetadataRetriever,
 * taking a path's extension, and saving a bitmap to the shared Pictures collection. Saving splits
 * by Android version: before Q it writes a file straight into a public folder made by
 * initFolderParent, and from Q on it goes through a MediaStore insert. Each retriever is released
 * in a finally block so a failed read doesn't leave it open.
 */
package com.syladex.smarttvcast.utils

import android.content.Context
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.jvm.JvmStatic

object FileUtils {
    /**
     * Returns null when the path can't be read or holds no embedded picture, since any exception
     * is swallowed.
     */
    @JvmStatic
    fun getAlbumArt(path: String, context: Context): ByteArray? {
        var art: ByteArray? = null
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, Uri.parse(path))
            art = retriever.getEmbeddedPicture()
        } catch (ignored: java.lang.Exception) {
        } finally {
            retriever.release()
        }
        return art
    }

    /**
     * A missing file gives 0, and so does a duration that is absent or not a number, but an
     * existing file that can't be read throws.
     */
    fun getMediaDuration(file: File, context: Context): Long {
        if (!file.exists()) return 0

        val videoFileInputStream: FileInputStream = FileInputStream(file.absolutePath)

        val retriever: MediaMetadataRetriever = MediaMetadataRetriever()
        // The retriever and the stream are let go whether or not the file can be read.
        val time = try {
            retriever.setDataSource(videoFileInputStream.fd)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } finally {
            retriever.release()
            videoFileInputStream.close()
        }
        return time?.toLongOrNull() ?: 0L
    }

    /**
     * Takes the text after the last dot, so "clip.mp4" gives "mp4"; with no dot lastIndexOf is -1,
     * the start becomes 0 and the whole path comes back.
     */
    fun getFileExtension(filePath: String): String {
        return try {
            filePath.substring((filePath.lastIndexOf(".")) + 1)
        } catch (e: Exception) {
            Log.e("Err", e.toString() + "")
            ""
        }
    }

    /**
     * Before Q it writes a JPEG, also copies it into MediaStore, asks the media scanner to index
     * it and returns null; from Q on it returns the new content Uri, or null if any step fails.
     */
    fun saveImageBitmap(
        context: Context,
        folderName: String,
        bitmap: Bitmap,
        filename: String
    ): Uri? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val fileParent = File(initFolderParent(folderName), filename)
            if (!fileParent.exists()) fileParent.createNewFile()
            val fos = try {
                FileOutputStream(fileParent)
            } catch (e: Exception) {
                FileOutputStream(fileParent.path)
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                fileParent.absolutePath,
                fileParent.name,
                fileParent.name
            )
            val uri = Uri.fromFile(fileParent)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            return null
        } else {
            return try {
                val contentValues = ContentValues()
                with(contentValues) {
                    put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName)
                    // The pending flag keeps the new row hidden from other apps until the PNG is
                    // written; it is cleared once writing ends.
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                uri?.let { resolver.openOutputStream(it) }?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                }
                contentValues.clear()
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                uri?.let { resolver.update(it, contentValues, null, null) }
                uri
            } catch (e : Exception) {
                null
            }
        }
    }

    /**
     * The folder is made only when external storage is mounted; its path is returned either way.
     */
    private fun initFolderParent(name: String): String {
        val fileParent = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), name
        )
        if ((Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) && !fileParent.isDirectory) {
            fileParent.mkdirs()
        }
        return fileParent.path
    }
}
