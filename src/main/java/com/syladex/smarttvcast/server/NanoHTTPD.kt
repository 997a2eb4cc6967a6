package com.syladex.smarttvcast.server

import android.webkit.MimeTypeMap
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import java.io.File
import java.io.FileInputStream
import java.util.Locale

/**
 * The app's HTTP server: org.nanohttpd's NanoHTTPD, with the file serving that [MyServer],
 * [LocalFileStreamingServer] and [LocalServer] share. A file is sent whole, or, for a Range
 * request, only the asked bytes as 206 partial content, which is what a TV seeking in a video
 * sends.
 */
abstract class NanoHTTPD(port: Int) : fi.iki.elonen.NanoHTTPD(port) {

    protected fun serveFile(session: IHTTPSession, file: File, mimeType: String = mimeTypeOf(file.path)): Response {
        // Also false for a directory, which gets 404.
        if (!file.isFile) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "File not found")
        }
        val length = file.length()
        // NanoHTTPD hands the request headers over with lower-case names.
        val range = session.headers["range"]?.let { parseRange(it, length) }
        val response = when {
            range == null -> newFixedLengthResponse(Response.Status.OK, mimeType, FileInputStream(file), length)

            range.first >= length || range.first > range.last -> newFixedLengthResponse(
                Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, ""
            ).apply {
                addHeader("Content-Range", "bytes */$length")
            }

            else -> {
                val input = FileInputStream(file)
                // The channel shares the stream's position, so reading starts at first. For
                // "bytes=500-999" of 1000 bytes, 500 bytes are sent with "bytes 500-999/1000".
                input.channel.position(range.first)
                // Only last - first + 1 bytes of the stream are sent.
                newFixedLengthResponse(
                    Response.Status.PARTIAL_CONTENT, mimeType, input, range.last - range.first + 1
                ).apply {
                    addHeader("Content-Range", "bytes ${range.first}-${range.last}/$length")
                }
            }
        }
        // Sent on 200, 206 and 416 answers, so the TV knows it may seek by range.
        response.addHeader("Accept-Ranges", "bytes")
        return response
    }

    // A gzipped body would no longer match the byte counts of a range.
    override fun useGzipWhenAccepted(r: Response): Boolean = false

    companion object {
        private const val DEFAULT_MIME = "application/octet-stream"

        /** The file's MIME type from its extension, e.g. "video/mp4"; unknown ones are octet-stream. */
        fun mimeTypeOf(path: String): String {
            // The file name is taken first, so a dot in a folder name is not read as an extension:
            // "/a.b/file" gives "".
            val extension = path.substringAfterLast('/').substringAfterLast('.', "").lowercase(Locale.ROOT)
            if (extension.isEmpty()) return DEFAULT_MIME
            // Android's table is tried first, then NanoHTTPD's own.
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                ?: fi.iki.elonen.NanoHTTPD.getMimeTypeForFile(path)
                ?: DEFAULT_MIME
        }

        /**
         * The first range of a "bytes=" header as first..last, with last cut to the file's end;
         * "bytes=-500" is the last 500 bytes. Null for a header that can't be read, which is then
         * ignored and the whole file sent.
         */
        private fun parseRange(header: String, length: Long): LongRange? {
            if (!header.startsWith("bytes=")) return null
            // Only the first range is served: "bytes=0-9,20-29" sends bytes 0 to 9.
            val spec = header.removePrefix("bytes=").substringBefore(',').trim()
            if (!spec.contains('-')) return null
            val startText = spec.substringBefore('-').trim()
            val endText = spec.substringAfter('-').trim()
            if (startText.isEmpty()) {
                val suffix = endText.toLongOrNull() ?: return null
                // An empty suffix range can't be satisfied; first > last marks that.
                if (suffix <= 0) return length..(length - 1)
                // For 1000 bytes, "bytes=-500" gives 500..999. A suffix over the length gives
                // 0..999.
                return (length - suffix).coerceAtLeast(0)..(length - 1)
            }
            val start = startText.toLongOrNull() ?: return null
            // "bytes=200-" of 1000 bytes gives 200..999. A lone "bytes=-" has no number and
            // returns null.
            val end = if (endText.isEmpty()) length - 1 else endText.toLongOrNull() ?: return null
            // The end is cut to the file, so "bytes=0-5000" of 1000 gives 0..999. A start past the
            // end is kept and answered 416, as is any range of an empty file.
            return start..minOf(end, length - 1)
        }
    }
}
