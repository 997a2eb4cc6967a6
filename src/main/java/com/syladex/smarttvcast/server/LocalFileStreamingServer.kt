package com.syladex.smarttvcast.server

import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import java.io.File

/**
 * Streams one local file: whatever path is asked, the answer is that file, with Range requests
 * answered as 206 partial content. Port 0 takes any free port; read listeningPort after start().
 */
open class LocalFileStreamingServer(private val file: File, port: Int = 0) : NanoHTTPD(port) {

    /** The Content-Type the file is sent with. */
    protected open val mimeType: String
        get() = mimeTypeOf(file.path)

    /**
     * The session's uri is never read, so every path gets the same file. If the file is gone, the
     * answer is 404.
     */
    override fun serve(session: IHTTPSession): Response = serveFile(session, file, mimeType)
}
