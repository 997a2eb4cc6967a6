// Stand-in for the Google Drive v3 web API (www.googleapis.com: drive/v3 and its upload endpoint), which can't be
// had here: a small NanoHTTPD server on loopback (127.0.0.1) over a folder, answering the requests that the Drive v3
// client (google-api-services-drive) sends for GoogleDriveViewmodel's jobs, with real work on the folder's files.
// Ids are handed out as entries are first seen and follow them through renames and moves; "root" is the folder.
//   GET    drive/v3/files?q='<id>' in parents                 -> {"files":[...]}, the entries of that folder
//   POST   drive/v3/files {name, mimeType, parents}           -> makes the folder (or an empty file)
//   POST   upload/drive/v3/files?uploadType=multipart         -> saves the media part under the metadata part's name
//   GET    drive/v3/files/<id>[?alt=media]                    -> its metadata, or its content
//   PATCH  drive/v3/files/<id>?addParents=..  {name}          -> renames and/or moves it (also sent as POST with
//                                                                X-HTTP-Method-Override: PATCH)
//   POST   drive/v3/files/<id>/copy {name, parents}           -> copies a file
//   DELETE drive/v3/files/<id>                                -> deletes it, a folder with all it holds
//   POST   drive/v3/files/<id>/permissions {type, role}       -> shares it: its webViewLink (file/d/<id>/view) serves it
// With a token given, requests must carry "Authorization: Bearer <token>". Errors answer {"error":{code, message}}.
// Every entry is sent whole, whatever fields= asks; names are unique in a folder (409 otherwise).
// The app reaches it through the system property drive.root.url = rootUrl.
// Run on its own: java googledrive.DriveServer <folder> [port] [token]; it prints the drive.root.url to use.
package googledrive

import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.util.DateTime
import com.google.api.services.drive.model.FileList
import com.google.api.services.drive.model.Permission
import fi.iki.elonen.NanoHTTPD
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLConnection
import java.util.zip.GZIPInputStream
import com.google.api.services.drive.model.File as DriveFile

class DriveServer(private val folder: File, port: Int = 0, private val token: String? = null) :
    NanoHTTPD("127.0.0.1", port) {
    private val json = GsonFactory.getDefaultInstance()
    private val paths = HashMap<String, String>() // id -> path under folder
    private val shared = HashSet<String>()
    private var nextId = 1

    /** The value for drive.root.url (valid once started). */
    val rootUrl: String
        get() = "http://127.0.0.1:$listeningPort/"

    @Synchronized
    override fun serve(session: IHTTPSession): Response {
        val uri = session.uri.trimStart('/')
        val method = session.headers["x-http-method-override"] ?: session.method.name
        val params = session.parameters.mapValues { it.value.firstOrNull().orEmpty() }
        return try {
            when {
                uri.startsWith("file/d/") -> sharedFile(uri.removePrefix("file/d/").substringBefore('/'))
                // Only the exact bearer token is checked, and nothing at all when no token was
                // given; Drive itself rejects requests that lack a valid OAuth token.
                token != null && session.headers["authorization"] != "Bearer $token" ->
                    error(Response.Status.UNAUTHORIZED, "Invalid Credentials").also { bodyBytes(session) }
                uri == "upload/drive/v3/files" && method == "POST" -> upload(session)
                uri == "drive/v3/files" && method == "GET" -> list(params["q"].orEmpty())
                uri == "drive/v3/files" && method == "POST" -> create(body(session, DriveFile::class.java))
                uri.startsWith("drive/v3/files/") -> onFile(session, method, params, uri.removePrefix("drive/v3/files/"))
                else -> error(Response.Status.NOT_FOUND, "Not found: $uri")
            }
        } catch (e: IOException) {
            error(Response.Status.INTERNAL_ERROR, e.toString())
        }
    }

    private fun onFile(session: IHTTPSession, method: String, params: Map<String, String>, rest: String): Response {
        val id = rest.substringBefore('/')
        val file = fileOf(id) ?: return error(Response.Status.NOT_FOUND, "File not found: $id")
        return when {
            rest == "$id/copy" && method == "POST" -> copy(file, body(session, DriveFile::class.java))
            rest == "$id/permissions" && method == "POST" -> {
                // The body's type and role are ignored, so any permission makes the file readable
                // by anyone with the link.
                shared.add(id)
                ok(body(session, Permission::class.java).setId("anyoneWithLink"))
            }
            rest != id -> error(Response.Status.NOT_FOUND, "Not found: $rest")
            method == "GET" && params["alt"] == "media" -> media(file)
            method == "GET" -> ok(meta(file))
            method == "PATCH" -> update(file, body(session, DriveFile::class.java), params["addParents"])
            method == "DELETE" && file != folder -> {
                val rel = rel(file)
                file.deleteRecursively()
                paths.values.removeAll { it == rel || it.startsWith("$rel/") }
                newFixedLengthResponse(Response.Status.NO_CONTENT, null, "")
            }
            else -> error(Response.Status.FORBIDDEN, "$method not allowed on $id")
        }
    }

    private fun list(q: String): Response {
        // Only the "'<id>' in parents" clause of q is read and other terms are ignored. With no
        // such clause the root is listed, and all entries come back in one page with no
        // nextPageToken, unlike Drive.
        val id = Regex("'([^']+)' in parents").find(q)?.groupValues?.get(1) ?: "root"
        val dir = fileOf(id)?.takeIf { it.isDirectory } ?: return error(Response.Status.NOT_FOUND, "File not found: $id")
        return ok(FileList().setFiles(dir.listFiles().orEmpty().sortedBy { it.name }.map { meta(it) }))
    }

    private fun create(metadata: DriveFile): Response {
        // Drive allows two entries with the same name in a folder; here a taken name gives 409.
        val target = childOf(metadata.parents?.firstOrNull(), metadata.name) ?: return conflict(metadata.name)
        if (metadata.mimeType == FOLDER) target.mkdir() else target.createNewFile()
        return ok(meta(target))
    }

    private fun upload(session: IHTTPSession): Response {
        val boundary = session.headers["content-type"].orEmpty().substringAfter("boundary=").trim('"')
        // Byte-for-char text, so the parts come back byte-exact.
        val parts = String(bodyBytes(session), Charsets.ISO_8859_1).split("--$boundary").drop(1).dropLast(1)
            .map { it.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1) }
        if (parts.size != 2) return error(Response.Status.BAD_REQUEST, "Expected metadata and media parts")
        val metadata = json.fromString(String(parts[0], Charsets.UTF_8), DriveFile::class.java)
        val target = childOf(metadata.parents?.firstOrNull(), metadata.name) ?: return conflict(metadata.name)
        target.writeBytes(parts[1])
        return ok(meta(target))
    }

    private fun update(file: File, metadata: DriveFile, addParents: String?): Response {
        val parent = if (addParents.isNullOrEmpty()) file.parentFile else fileOf(addParents.substringBefore(','))
        val target = File(parent ?: return error(Response.Status.NOT_FOUND, "File not found: $addParents"),
            metadata.name ?: file.name)
        if (target != file) {
            if (target.exists()) return conflict(target.name)
            if (!file.renameTo(target)) throw IOException("Cannot move ${rel(file)} to ${rel(target)}")
            val from = rel(file)
            val to = rel(target)
            paths.entries.forEach { if (it.value == from || it.value.startsWith("$from/")) it.setValue(to + it.value.substring(from.length)) }
        }
        return ok(meta(target))
    }

    private fun copy(file: File, metadata: DriveFile): Response {
        if (file.isDirectory) return error(Response.Status.FORBIDDEN, "Folders cannot be copied")
        val target = childOf(metadata.parents?.firstOrNull() ?: idOf(file.parentFile), metadata.name ?: "Copy of ${file.name}")
            ?: return conflict(metadata.name)
        file.copyTo(target)
        return ok(meta(target))
    }

    private fun sharedFile(id: String): Response {
        val file = fileOf(id)?.takeIf { id in shared && it.isFile }
        return if (file == null) error(Response.Status.NOT_FOUND, "Not shared: $id") else media(file)
    }

    private fun media(file: File): Response =
        newFixedLengthResponse(Response.Status.OK, mimeOf(file), FileInputStream(file), file.length())

    /** The new entry name in the folder parentId (root when null), or null when the name is taken. */
    private fun childOf(parentId: String?, name: String?): File? {
        val parent = fileOf(parentId ?: "root")?.takeIf { it.isDirectory } ?: throw IOException("No folder $parentId")
        if (name.isNullOrEmpty() || name.contains('/')) throw IOException("Bad name $name")
        return File(parent, name).takeIf { !it.exists() }
    }

    private fun meta(file: File): DriveFile {
        val id = idOf(file)
        return DriveFile().setId(id).setName(if (file == folder) "My Drive" else file.name).setMimeType(mimeOf(file))
            .setModifiedTime(DateTime(file.lastModified()))
            .setParents(if (file == folder) null else listOf(idOf(file.parentFile)))
            .setWebViewLink("${rootUrl}file/d/$id/view")
            .apply { if (file.isFile) setSize(file.length()) }
    }

    private fun mimeOf(file: File): String = if (file.isDirectory) FOLDER
    else URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"

    private fun rel(file: File): String = file.relativeTo(folder).path

    private fun idOf(file: File): String {
        val rel = rel(file)
        if (rel.isEmpty()) return "root"
        return paths.entries.firstOrNull { it.value == rel }?.key ?: "id${nextId++}".also { paths[it] = rel }
    }

    private fun fileOf(id: String): File? =
        (if (id == "root") folder else paths[id]?.let { File(folder, it) })?.takeIf { it.exists() }

    /** The request body, sent with a length or in chunks, gzipped or not (the client gzips what it sends). */
    private fun bodyBytes(session: IHTTPSession): ByteArray {
        val input = DataInputStream(session.inputStream)
        val length = session.headers["content-length"]?.toInt()
        val raw = when {
            length != null -> ByteArray(length).also { input.readFully(it) }
            session.headers["transfer-encoding"]?.contains("chunked") != true -> ByteArray(0)
            else -> ByteArrayOutputStream().run {
                while (true) {
                    val size = line(input).substringBefore(';').trim().toInt(16)
                    if (size == 0) break
                    write(ByteArray(size).also { input.readFully(it) })
                    line(input)
                }
                while (line(input).isNotEmpty()) Unit // trailers
                toByteArray()
            }
        }
        return if (session.headers["content-encoding"] == "gzip") GZIPInputStream(raw.inputStream()).readBytes() else raw
    }

    private fun line(input: InputStream): String =
        generateSequence { input.read().takeIf { it >= 0 && it != '\n'.code } }.map { it.toChar() }.joinToString("").trim()

    private fun <T> body(session: IHTTPSession, type: Class<T>): T =
        json.fromString(String(bodyBytes(session), Charsets.UTF_8).ifEmpty { "{}" }, type)

    private fun ok(item: Any): Response =
        newFixedLengthResponse(Response.Status.OK, "application/json; charset=UTF-8", json.toString(item))

    private fun conflict(name: String?): Response = error(Response.Status.CONFLICT, "$name already exists")

    private fun error(status: Response.Status, message: String): Response {
        val error = mapOf("error" to mapOf("code" to status.requestStatus, "message" to message))
        return newFixedLengthResponse(status, "application/json; charset=UTF-8", json.toString(error))
    }

    companion object {
        private const val FOLDER = "application/vnd.google-apps.folder"

        @JvmStatic
        fun main(args: Array<String>) {
            if (args.isEmpty()) {
                System.err.println("usage: DriveServer <folder> [port] [token]")
                System.exit(2)
            }
            val server = DriveServer(File(args[0]), args.getOrNull(1)?.toInt() ?: 0, args.getOrNull(2))
            server.start(SOCKET_READ_TIMEOUT, false)
            println("drive.root.url=${server.rootUrl}")
        }
    }
}
