package com.weldator.baseproject.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

object PathUtils {

    /**
     * File path behind [uri]: a file:// uri gives its path; a content:// uri gives the MediaStore
     * _data column, or, where the provider has none, a copy of the content in the cache folder.
     * Gives "" when none of these can be had (callers build models from a non-null path).
     */
    fun getRealPathFromUri(context: Context, uri: Uri): String {
        // A uri with no scheme is treated as a bare path.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path ?: ""
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return ""
        // A _data path that does not exist on disk falls through to copying the content.
        queryColumn(context, uri, MediaStore.MediaColumns.DATA)?.takeIf { File(it).exists() }?.let { return it }
        return copyToCache(context, uri) ?: ""
    }

    private fun queryColumn(context: Context, uri: Uri, column: String): String? = try {
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(column)
            // A missing column or an empty cursor gives null.
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        }
    } catch (e: Exception) {
        null
    }

    private fun copyToCache(context: Context, uri: Uri): String? = try {
        // File(..).name strips any directory parts, so the copy stays inside the shared folder.
        val name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME)?.let { File(it).name }
            ?: uri.lastPathSegment?.let { File(it).name } ?: "shared_file"
        // A copy with the same name overwrites the earlier one.
        val file = File(File(context.cacheDir, "shared").apply { mkdirs() }, name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
            // null when the provider gives no stream.
            file.absolutePath
        }
    } catch (e: Exception) {
        null
    }
}
