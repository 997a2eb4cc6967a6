package com.syladex.smarttvcast.server

import java.io.File

/**
 * The server CastBaseActivity.startLocalServer starts for one file: after start() it answers every
 * request on listeningPort with the file at [path]. [contentType] is the Content-Type to send, e.g.
 * "video/mp4"; a value that is no MIME type leaves the type of the file's extension.
 */
class LocalServer(path: String, private val contentType: String) : LocalFileStreamingServer(File(path)) {

    /**
     * Any value with a slash counts as a MIME type. "video" or "" falls back to the extension's
     * type.
     */
    override val mimeType: String
        get() = if (contentType.contains('/')) contentType else super.mimeType
}
