package com.cloud.filecloudmanager.cloud.dropbox

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.filecloudmanager.R
import com.cloud.filecloudmanager.cloud.CloudViewModel
import com.cloud.filecloudmanager.cloud.FileAction
import com.cloud.filecloudmanager.cloud.dropbox.authen.DropboxAuthen
import com.cloud.filecloudmanager.utlis.Toolbox
import com.dropbox.core.v2.DbxClientV2
import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.FolderMetadata
import com.dropbox.core.v2.files.Metadata
import com.dropbox.core.v2.files.WriteMode
import com.dropbox.core.v2.sharing.CreateSharedLinkWithSettingsErrorException
import kotlinx.coroutines.Job
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * Dropbox work for DropboxActivity with the client DropboxAuthen made: listing a folder by path
 * ("" is the root), folders, rename, delete, copy/move, share links and the upload and download
 * queues. Network calls run on Dispatchers.IO; results reach the screen through the LiveData and
 * the callbacks, which run on the main thread.
 */
class DropboxViewModel(application: Application) : CloudViewModel<FileMetadata>(application) {
    val listFolder = MutableLiveData<List<Metadata>>()

    /** The entry chosen for copy or cut, until it is pasted or dropped. */
    val fileSelect = MutableLiveData<Metadata?>()
    var action = FileAction.None

    /** Folder path and callback of each queued upload path. */
    private val uploadTargets = HashMap<String, Pair<String, (FileMetadata?) -> Unit>>()

    /** Path of the folder listed last, and its entries as the screen shows them. */
    private var currentPath = ""
    private var entries: List<Metadata> = emptyList()
    /**
     * A newer getFileByPath cancels this one, so an older folder's result cannot replace a newer
     * one.
     */
    private var listJob: Job? = null

    /**
     * Throws inside load's work, so no account turns into the failure callback.
     */
    private fun client(): DbxClientV2 = DropboxAuthen.getInstance(app).client
        ?: throw IOException("No Dropbox account is signed in")

    fun getIsLoading(): Boolean = isLoading.value == true

    /** Lists the folder at path ("" for the root) into listFolder. */
    fun getFileByPath(path: String) {
        // Set before the listing returns, so later edits compare against the folder being opened.
        currentPath = path
        listJob?.cancel()
        listJob = load({ list(path) }) { result ->
            if (result != null) {
                entries = result
                listFolder.value = result
            } else {
                toast(R.string.cloud_load_fails)
            }
        }
    }

    private fun list(path: String): List<Metadata> {
        val files = ArrayList<Metadata>()
        // Dropbox gives the listing in pages; the cursor continues until hasMore is false.
        var result = client().files().listFolder(path)
        files.addAll(result.entries)
        while (result.hasMore) {
            result = client().files().listFolderContinue(result.cursor)
            files.addAll(result.entries)
        }
        // Folders first, then names ignoring case, as in the device listing.
        return files.sortedWith(
            compareBy<Metadata> { it !is FolderMetadata }
                .thenBy(String.CASE_INSENSITIVE_ORDER) { it.name }
        )
    }

    /** Makes folderName in the folder at path; callback gets the new folder. */
    fun createFolder(folderName: String, path: String, callback: (FolderMetadata) -> Unit) {
        // E.g. path "/docs" and name "a" give "/docs/a"; the root "" gives "/a".
        load({ client().files().createFolderV2("$path/$folderName").metadata }) { folder ->
            if (folder == null) {
                toast(R.string.cloud_create_folder_fails)
                return@load
            }
            // Only the cached entries change here, and only when the folder was made in the one
            // listed last.
            if (path == currentPath) entries = listOf<Metadata>(folder) + entries
            callback(folder)
        }
    }

    fun renameFile(metadata: Metadata, newName: String, callback: (Boolean) -> Unit) {
        // Parent from the entry's path, e.g. "/Docs/a.txt" gives "/Docs"; an entry at the root
        // gives "". pathDisplay keeps the letter case.
        val parentPath = (metadata.pathDisplay ?: metadata.pathLower).orEmpty().substringBeforeLast('/', "")
        // A rename is a move within the same folder.
        load({ client().files().moveV2(metadata.pathLower, "$parentPath/$newName").metadata }) { renamed ->
            if (renamed != null) {
                // Entries match by lower-case path, which Dropbox compares without case.
                entries = entries.map { if (it.pathLower == metadata.pathLower) renamed else it }
                listFolder.value = entries
            }
            callback(renamed != null)
        }
    }

    fun deleteFile(metadata: Metadata, callback: (Boolean) -> Unit) {
        // A non-null result means the delete went through.
        load({ client().files().deleteV2(metadata.pathLower) }) { deleted ->
            if (deleted != null) {
                entries = entries.filter { it.pathLower != metadata.pathLower }
                listFolder.value = entries
            }
            callback(deleted != null)
        }
    }

    /**
     * Copies (FileAction.Copy) or moves (FileAction.Cut) fileSelect into the folder at path;
     * callback gets the pasted entry, or null when the paste failed.
     */
    fun pasteFile(path: String, callback: (Metadata?) -> Unit) {
        // Selection and mode are read now, so changing them during the call does not affect this
        // paste.
        val selected = fileSelect.value
        val mode = action
        if (selected == null || mode == FileAction.None) {
            callback(null)
            return
        }
        // Keeps the name, e.g. "/Docs/a.txt" pasted into "/Work" lands at "/Work/a.txt".
        val to = "$path/${selected.name}"
        load({
            if (mode == FileAction.Copy) {
                client().files().copyV2(selected.pathLower, to).metadata
            } else {
                client().files().moveV2(selected.pathLower, to).metadata
            }
        }) { pasted ->
            if (pasted == null) {
                toast(R.string.cloud_paste_fails)
            } else if (path == currentPath) {
                // Added at the end of the cached entries, not in sorted place.
                entries = entries + pasted
            }
            callback(pasted)
        }
    }

    /** Gets (or makes) the shared link of the entry at path and offers it to share. */
    fun getShareLink(path: String) {
        load({
            try {
                // When the entry already has a link, its first direct link is used; if there is
                // none, first() throws and the call counts as failed.
                client().sharing().createSharedLinkWithSettings(path).url
            } catch (e: CreateSharedLinkWithSettingsErrorException) {
                // The entry has a link already.
                client().sharing().listSharedLinksBuilder().withPath(path)
                    .withDirectOnly(true).start().links.first().url
            }
        }) { link ->
            if (link != null) {
                Toolbox.shareLink(app, link)
            } else {
                toast(R.string.cloud_share_link_fails)
            }
        }
    }

    /**
     * Streams straight into saveAs's part file under the Dropbox name.
     */
    override fun download(file: FileMetadata): String =
        saveAs(file.name) { client().files().download(file.pathLower).download(it) }

    /**
     * Uploads the queued paths (fileUpload) into the folder at path; callback gets each uploaded
     * file, or null for one that failed.
     */
    fun uploadFile(path: String, callback: (FileMetadata?) -> Unit) {
        // A queued path keeps the folder and callback of the first uploadFile that saw it; paths
        // queued since get this call's.
        synchronized(fileUpload) {
            fileUpload.forEach { uploadTargets.getOrPut(it) { Pair(path, callback) } }
        }
        // A path without a stored target goes to this call's folder.
        uploads.start(viewModelScope, { upload(it, synchronized(fileUpload) { uploadTargets[it] }?.first ?: path) }) { next, uploaded ->
            val target = synchronized(fileUpload) {
                // The target is dropped only when the same path is not queued again, so a repeated
                // path keeps its folder.
                uploadTargets[next].also { if (!fileUpload.contains(next)) uploadTargets.remove(next) }
            }
            val folderPath = target?.first ?: path
            if (uploaded == null) {
                toast(R.string.cloud_upload_fails)
            } else if (folderPath == currentPath) {
                entries = entries + uploaded
            }
            (target?.second ?: callback)(uploaded)
        }
    }

    /**
     * ADD with autorename never overwrites: on a name clash Dropbox picks a new name.
     */
    private fun upload(path: String, folderPath: String): FileMetadata {
        val local = File(path)
        // use closes the stream whether the upload succeeds or throws.
        return FileInputStream(local).use { input ->
            client().files().uploadBuilder("$folderPath/${local.name}")
                .withMode(WriteMode.ADD)
                .withAutorename(true)
                .uploadAndFinish(input)
        }
    }

    /** Forgets the Dropbox token; the screen closes after this. */
    fun logout() {
        DropboxAuthen.getInstance(app).logout()
    }
}
