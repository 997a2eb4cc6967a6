package com.syladex.smarttvcast.server

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.syladex.smarttvcast.utils.WifiUtils
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import java.io.File
import java.io.IOException
import java.util.Collections

/**
 * The phone's media server for casting. setFileToCast starts it (once; later calls reuse it) and
 * hands back "http://<wifi ip>:<port>"; the TV then asks for the file by its path, e.g.
 * http://192.168.1.11:41234/storage/emulated/0/DCIM/a.jpg. Only files given to setFileToCast since
 * the server started are served; stopServer stops it and forgets them.
 */
object MyServer {

    private var server: CastServer? = null

    /**
     * Server threads read it in serve() while setFileToCast and stopServer replace it.
     */
    @Volatile
    private var callback: ConnectServerCallback? = null

    /**
     * Server threads read the set while setFileToCast adds to it. Insertion order is kept, so
     * lastOrNull picks the newest match.
     */
    private val castFiles: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @Synchronized
    fun setFileToCast(context: Context, path: String?, callback: ConnectServerCallback) {
        if (path == null) {
            callback.onError("No file to cast")
            return
        }
        // A live server is reused, keeping its port and the links already given. A stopped one is
        // replaced.
        val running = server?.takeIf { it.isAlive } ?: try {
            // Port 0 binds any free port. A failure to bind throws IOException.
            CastServer().apply { start() }
        } catch (e: IOException) {
            callback.onError("Cannot start the server: ${e.message}")
            return
        }
        server = running
        castFiles.add(path)
        // Only the latest caller hears of requests.
        this.callback = callback
        callback.onStartSuccess("http://${WifiUtils.ipAddress(context)}:${running.listeningPort}")
    }

    @Synchronized
    fun stopServer() {
        server?.stop()
        server = null
        callback = null
        castFiles.clear()
    }

    private class CastServer : NanoHTTPD(0) {
        override fun serve(session: IHTTPSession): Response {
            // The uri arrives percent-decoded; a '+' the TV left unencoded comes back as a space.
            val uri = session.uri
            // Iterating a synchronized set needs its lock, or a concurrent add may throw
            // ConcurrentModificationException.
            val path = synchronized(castFiles) {
                castFiles.lastOrNull { it == uri || it.replace('+', ' ') == uri }
            } ?: return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "File not found")
            callback?.let { cb ->
                val message = "${session.remoteIpAddress} ${session.method} $path"
                // Posted so onConnectSuccess runs on the main thread. cb was captured, so a
                // stopServer in between still delivers it.
                mainHandler.post { cb.onConnectSuccess(message) }
            }
            return serveFile(session, File(path))
        }
    }
}
