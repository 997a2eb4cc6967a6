// Stand-in for the Dropbox API v2 (api.dropboxapi.com and content.dropboxapi.com), which can't be had here: a small
// NanoHTTPD server on loopback (127.0.0.1) over a folder, answering the requests that the Dropbox client
// (dropbox-core-sdk) sends for DropboxViewModel's jobs, with real work on the folder's files. Paths are Dropbox's:
// "" is the root, "/a/b" below it, matched without regard to case; ids ("id:<n>") follow entries through moves.
//   POST /2/files/list_folder {path}                      -> {entries, cursor, has_more: false}
//   POST /2/files/create_folder_v2 {path}                 -> {metadata}
//   POST /2/files/move_v2, /2/files/copy_v2 {from_path, to_path} -> {metadata}
//   POST /2/files/delete_v2 {path}                        -> {metadata}, a folder goes with all it holds
//   POST /2/files/download   Dropbox-API-Arg {path}       -> the content, its metadata in Dropbox-API-Result
//   POST /2/files/upload     Dropbox-API-Arg {path, autorename}, the content as body -> its metadata; a taken name
//                                                            becomes "name (1).ext" with autorename, else a conflict
//   POST /2/sharing/create_shared_link_with_settings {path} -> the link; once shared, 409 shared_link_already_exists
//   POST /2/sharing/list_shared_links {path}              -> {links, has_more: false}
//   GET  /s/<id>/<name>                                   -> a shared file's content (the link's target)
// With a token given, requests must carry "Authorization: Bearer <token>". Errors answer 409 {error_summary, error}.
// The app reaches it through the system property dropbox.host = rootUrl (DropboxAuthen sends both hosts here).
// Run on its own: java dropboxapi.DropboxServer <folder> [port] [token]; it prints the dropbox.host to use.
package dropboxapi

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fi.iki.elonen.NanoHTTPD
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DropboxServer(private val folder: File, port: Int = 0, private val token: String? = null) :
    NanoHTTPD("127.0.0.1", port) {
    private val gson = Gson()
    private val ids = HashMap<String, String>() // path under folder -> id
    private val shared = HashSet<String>()
    private var nextId = 1

    /** The value for dropbox.host (valid once started). */
    val rootUrl: String
        get() = "http://127.0.0.1:$listeningPort"

    @Synchronized
    override fun serve(session: IHTTPSession): Response {
        val uri = session.uri
        if (uri.startsWith("/s/")) return sharedFile(uri.removePrefix("/s/").substringBefore('/'))
        return try {
            val body = body(session)
            // Without a token this stub takes any request, while Dropbox always requires a valid
            // Bearer token.
            if (token != null && session.headers["authorization"] != "Bearer $token") {
                return fail("invalid_access_token/", "invalid_access_token", Response.Status.UNAUTHORIZED)
            }
            val arg = JsonParser.parseString(session.headers["dropbox-api-arg"] ?: String(body, Charsets.UTF_8).ifEmpty { "{}" }).asJsonObject
            when (uri) {
                "/2/files/list_folder" -> {
                    val dir = find(arg.path())?.takeIf { it.isDirectory } ?: return fail("path/not_found/")
                    // Here has_more is always false and the cursor is only a label, so this stub
                    // never pages; Dropbox may split a large folder over list_folder/continue
                    // calls.
                    ok(mapOf("entries" to dir.listFiles().orEmpty().sortedBy { it.name }.map { meta(it) },
                        "cursor" to "cursor:" + arg.path(), "has_more" to false))
                }
                "/2/files/create_folder_v2" -> {
                    val target = newEntry(arg.path()) ?: return fail("path/conflict/folder/")
                    if (!target.mkdir()) throw IOException("Cannot make ${arg.path()}")
                    ok(mapOf("metadata" to meta(target, false)))
                }
                "/2/files/move_v2", "/2/files/copy_v2" -> {
                    val from = find(arg.string("from_path")) ?: return fail("from_lookup/not_found/")
                    val to = newEntry(arg.string("to_path")) ?: return fail("to/conflict/")
                    if (to.canonicalPath.startsWith(from.canonicalPath + File.separator)) return fail("cant_move_folder_into_itself/")
                    if (uri == "/2/files/copy_v2") from.copyRecursively(to) else move(from, to)
                    ok(mapOf("metadata" to meta(to)))
                }
                "/2/files/delete_v2" -> {
                    val file = find(arg.path())?.takeIf { it != folder } ?: return fail("path_lookup/not_found/")
                    val metadata = meta(file)
                    val rel = rel(file)
                    file.deleteRecursively()
                    ids.keys.removeAll { it == rel || it.startsWith("$rel/") }
                    ok(mapOf("metadata" to metadata))
                }
                "/2/files/download" -> {
                    val file = find(arg.path())?.takeIf { it.isFile } ?: return fail("path/not_found/")
                    newFixedLengthResponse(Response.Status.OK, "application/octet-stream", FileInputStream(file), file.length())
                        .apply { addHeader("Dropbox-API-Result", ascii(gson.toJson(meta(file, false)))) }
                }
                "/2/files/upload" -> {
                    val target = newEntry(arg.path(), arg.get("autorename")?.asBoolean == true) ?: return fail("path/conflict/file/")
                    target.writeBytes(body)
                    ok(meta(target, false))
                }
                "/2/sharing/create_shared_link_with_settings" -> {
                    val file = find(arg.path()) ?: return fail("path/not_found/")
                    if (!shared.add(idOf(file))) return fail("shared_link_already_exists/", "shared_link_already_exists")
                    ok(link(file))
                }
                "/2/sharing/list_shared_links" -> {
                    // Dropbox takes path as optional here and lists every link without it; this
                    // stub requires it and answers 500 when it is missing.
                    val file = find(arg.path()) ?: return fail("path/not_found/")
                    ok(mapOf("links" to listOfNotNull(file.takeIf { idOf(it) in shared }?.let { link(it) }), "has_more" to false))
                }
                else -> fail("Unknown endpoint $uri", "other", Response.Status.NOT_FOUND)
            }
        } catch (e: IOException) {
            fail(e.toString(), "other", Response.Status.INTERNAL_ERROR)
        }
    }

    private fun move(from: File, to: File) {
        if (!from.renameTo(to)) throw IOException("Cannot move $from to $to")
        val old = rel(from)
        for (key in ids.keys.filter { it == old || it.startsWith("$old/") }) ids[rel(to) + key.substring(old.length)] = ids.remove(key)!!
    }

    private fun sharedFile(id: String): Response {
        val file = ids.entries.firstOrNull { it.value == id && id in shared }?.let { File(folder, it.key) }
        return if (file == null || !file.isFile) fail("Not shared", "other", Response.Status.NOT_FOUND)
        else newFixedLengthResponse(Response.Status.OK, "application/octet-stream", FileInputStream(file), file.length())
    }

    /** The entry at a Dropbox path, its names matched without regard to case; null when there is none. */
    private fun find(path: String): File? = path.split('/').filter { it.isNotEmpty() }.fold(folder as File?) { dir, name ->
        dir?.listFiles()?.firstOrNull { it.name.equals(name, ignoreCase = true) }
    }

    /** Where a new entry at path goes, or null when that name is taken (and autorename is off). */
    private fun newEntry(path: String, autorename: Boolean = false): File? {
        // Dropbox's upload and create_folder_v2 make any missing parent folders, but this stub
        // throws here and answers 500.
        val dir = find(path.substringBeforeLast('/', ""))?.takeIf { it.isDirectory } ?: throw IOException("No folder for $path")
        val name = path.substringAfterLast('/').ifEmpty { throw IOException("Bad path $path") }
        val taken = { n: String -> dir.list().orEmpty().any { it.equals(n, ignoreCase = true) } }
        if (!taken(name)) return File(dir, name)
        if (!autorename) return null
        val base = name.substringBeforeLast('.')
        val ext = if (name.contains('.')) "." + name.substringAfterLast('.') else ""
        return generateSequence(1) { it + 1 }.map { "$base ($it)$ext" }.first { !taken(it) }.let { File(dir, it) }
    }

    private fun meta(file: File, tag: Boolean = true): Map<String, Any> {
        val display = "/" + rel(file)
        val metadata = LinkedHashMap<String, Any>()
        if (tag) metadata[".tag"] = if (file.isDirectory) "folder" else "file"
        metadata["name"] = file.name
        metadata["path_lower"] = display.lowercase(Locale.ROOT)
        metadata["path_display"] = display
        metadata["id"] = idOf(file)
        if (file.isFile) {
            val modified = date(file.lastModified())
            metadata["client_modified"] = modified
            metadata["server_modified"] = modified
            metadata["rev"] = "%09x".format(file.lastModified())
            metadata["size"] = file.length()
            metadata["is_downloadable"] = true
        }
        return metadata
    }

    private fun link(file: File): Map<String, Any> = LinkedHashMap(meta(file)).apply {
        put("url", "$rootUrl/s/${idOf(file)}/${file.name}")
        put("link_permissions", mapOf("can_revoke" to true, "visibility_policies" to emptyList<Any>(),
            "can_set_expiry" to false, "can_remove_expiry" to false, "allow_download" to true,
            "can_allow_download" to false, "can_disallow_download" to false, "allow_comments" to false,
            "team_restricts_comments" to false))
    }

    private fun rel(file: File): String = file.relativeTo(folder).path

    private fun idOf(file: File): String = ids.getOrPut(rel(file)) { "id:${nextId++}" }

    private fun date(millis: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

    /** The request body, sent with a length or in chunks (uploads stream). */
    private fun body(session: IHTTPSession): ByteArray {
        val input = DataInputStream(session.inputStream)
        session.headers["content-length"]?.let { return ByteArray(it.toInt()).also { bytes -> input.readFully(bytes) } }
        if (session.headers["transfer-encoding"]?.contains("chunked") != true) return ByteArray(0)
        val out = ByteArrayOutputStream()
        while (true) {
            val size = line(input).substringBefore(';').trim().toInt(16)
            if (size == 0) break
            out.write(ByteArray(size).also { input.readFully(it) })
            line(input)
        }
        while (line(input).isNotEmpty()) Unit // trailers
        return out.toByteArray()
    }

    private fun line(input: InputStream): String =
        generateSequence { input.read().takeIf { it >= 0 && it != '\n'.code } }.map { it.toChar() }.joinToString("").trim()

    /**
     * A missing argument gives 500 in this stub, while Dropbox answers a malformed request with
     * 400.
     */
    private fun JsonObject.string(key: String): String = get(key)?.asString ?: throw IOException("Missing $key")

    private fun JsonObject.path(): String = string("path")

    /** JSON fit for a header: characters beyond ASCII escaped as in JSON strings. */
    private fun ascii(json: String): String =
        json.map { if (it.code > 0x7e) "\\u%04x".format(it.code) else "$it" }.joinToString("")

    private fun ok(item: Any): Response =
        newFixedLengthResponse(Response.Status.OK, "application/json", gson.toJson(item))

    private fun fail(summary: String, tag: String = "other", status: Response.Status = Response.Status.CONFLICT): Response =
        newFixedLengthResponse(status, "application/json",
            gson.toJson(mapOf("error_summary" to summary, "error" to mapOf(".tag" to tag))))

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            if (args.isEmpty()) {
                System.err.println("usage: DropboxServer <folder> [port] [token]")
                System.exit(2)
            }
            val server = DropboxServer(File(args[0]), args.getOrNull(1)?.toInt() ?: 0, args.getOrNull(2))
            server.start(SOCKET_READ_TIMEOUT, false)
            println("dropbox.host=${server.rootUrl}")
        }
    }
}
