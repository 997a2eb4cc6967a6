/*
 * Each operation wraps its Drive requests in load from CloudViewModel and gets the result in a
 * handler, which treats null as failure. lstFiles holds the sorted listing of currentFolderId.
 * Rename, delete and finished uploads patch that list in place, while a new subfolder triggers a
 * fresh listing. All requests share one Drive client, built on first use from the stored Google
 * token and dropped on logout. Uploads are queued in fileUpload and run through uploads, with
 * uploadTargets remembering which folder each queued path goes to.
 */
package com.cloud.filecloudmanager.cloud.googleDrive

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.filecloudmanager.R
import com.cloud.filecloudmanager.cloud.CloudSignIn
import com.cloud.filecloudmanager.cloud.CloudViewModel
import com.cloud.filecloudmanager.cloud.FileAction
import com.cloud.filecloudmanager.utlis.Toolbox
import com.google.api.client.http.FileContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.Permission
import kotlinx.coroutines.Job
import java.io.IOException
import java.net.URLConnection

/**
 * Google Drive work for GoogleDriverActivity, with the Drive v3 client of the signed-in account:
 * listing a folder, folders, rename, delete, copy/move, share links and the upload and download
 * queues. Network calls run on Dispatchers.IO; results reach the screen through the LiveData and
 * the callbacks, which run on the main thread.
 */
class GoogleDriveViewmodel(application: Application) : CloudViewModel<File>(application) {
    /**
     * Sorted listing, folders first, of the folder last asked for; the handlers below edit it in
     * place.
     */
    val lstFiles = MutableLiveData<List<File>>()

    /** The file chosen for copy or cut, until it is pasted or dropped. */
    val fileSelect = MutableLiveData<File?>()
    /**
     * Copy or Cut picks what pasteFile does; with None, pasteFile reports false without sending a
     * request.
     */
    var action = FileAction.None

    /**
     * Maps each queued path to the folder id it is uploaded into; it is read and written only
     * while holding the fileUpload lock.
     */
    private val uploadTargets = HashMap<String, String>()

    /**
     * The folder shown in lstFiles; results for any other folder are kept out of the list.
     */
    private var currentFolderId = ROOT
    /**
     * The listing in flight. It is cancelled when a new one starts, so a slower, older listing
     * cannot overwrite a newer one.
     */
    private var listJob: Job? = null

    @Volatile
    private var drive: Drive? = null

    private fun drive(): Drive {
        drive?.let { return it }
        // With no signed-in account, the work fails with IOException before any request is sent.
        val token = CloudSignIn.getGoogleToken(app)
            ?: throw IOException("No Google account is signed in")
        return DriveServiceHelper.buildDrive(token).also { drive = it }
    }

    /** Lists the folder parent, or the root when parent is null, into lstFiles. */
    fun getListFile(parent: File?) {
        val folderId = parent?.id ?: ROOT
        currentFolderId = folderId
        listJob?.cancel()
        listJob = load({ listFolder(folderId) }) { files ->
            if (files != null) {
                lstFiles.value = files
            } else {
                toast(R.string.cloud_load_fails)
            }
        }
    }

    private fun listFolder(folderId: String): List<File> {
        val files = ArrayList<File>()
        var pageToken: String? = null
        // Pages until Drive returns no nextPageToken. A folder spread over three pages takes three
        // requests: the first with a null token, and each later one with the token the previous
        // page returned.
        do {
            // nextPageToken must stay in setFields, or it comes back null and only the first page
            // is read. The query leaves out trashed files.
            val result = drive().files().list()
                .setQ("'$folderId' in parents and trashed = false")
                .setSpaces("drive")
                .setFields("nextPageToken, files($FILE_FIELDS)")
                .setPageToken(pageToken)
                .execute()
            result.files?.let { files.addAll(it) }
            pageToken = result.nextPageToken
        } while (!pageToken.isNullOrEmpty())
        return sortFiles(files)
    }

    /** Folders first, then by name. */
    private fun sortFiles(files: List<File>): List<File> = files.sortedWith(
        compareBy<File> { it.mimeType != DriveServiceHelper.MIME_FOLDER }
            .thenBy(String.CASE_INSENSITIVE_ORDER) { it.name.orEmpty() }
    )

    fun createSubFolder(parent: File?, name: String) {
        val folderId = parent?.id ?: ROOT
        load({
            drive().files().create(
                File().setName(name).setMimeType(DriveServiceHelper.MIME_FOLDER)
                    .setParents(listOf(folderId))
            ).setFields(FILE_FIELDS).execute()
        }) { created ->
            if (created == null) {
                toast(R.string.cloud_create_folder_fails)
            } else if (folderId == currentFolderId) {
                getListFile(parent)
            }
        }
    }

    fun renameFile(file: File, newName: String, callback: (Boolean) -> Unit) {
        load({
            drive().files().update(file.id, File().setName(newName)).setFields(FILE_FIELDS).execute()
        }) { renamed ->
            if (renamed != null) {
                // The renamed copy replaces the old entry and the list is re-sorted, since a new
                // name can move it. With no listing loaded, only the callback runs.
                lstFiles.value?.let { files ->
                    lstFiles.value = sortFiles(files.map { if (it.id == renamed.id) renamed else it })
                }
            }
            callback(renamed != null)
        }
    }

    fun deleteFile(id: String, callback: (Boolean) -> Unit) {
        // delete answers no content (null), so success is marked with true.
        load({ drive().files().delete(id).execute(); true }) { deleted ->
            if (deleted != null) {
                lstFiles.value?.let { files -> lstFiles.value = files.filter { it.id != id } }
            }
            callback(deleted != null)
        }
    }

    /**
     * Copies (FileAction.Copy) or moves (FileAction.Cut) fileSelect into parent, the root when
     * null.
     */
    fun pasteFile(parent: File?, callback: (Boolean) -> Unit) {
        // Read once before the request, so later changes to the selection do not affect this
        // paste.
        val selected = fileSelect.value
        val mode = action
        if (selected == null || mode == FileAction.None) {
            callback(false)
            return
        }
        val folderId = parent?.id ?: ROOT
        load({
            if (mode == FileAction.Copy) {
                drive().files().copy(
                    selected.id, File().setName(selected.name).setParents(listOf(folderId))
                ).setFields(FILE_FIELDS).execute()
            } else {
                // Moving adds folderId and removes every old parent, so parents [A, B] are sent as
                // "A,B" and the file ends up only in folderId. The old parents come from the
                // stored File when it has them, or else from one extra request.
                val oldParents = selected.parents
                    ?: drive().files().get(selected.id).setFields("parents").execute().parents
                    ?: emptyList()
                drive().files().update(selected.id, File())
                    .setAddParents(folderId)
                    .setRemoveParents(oldParents.joinToString(","))
                    .setFields(FILE_FIELDS)
                    .execute()
            }
        }) { pasted ->
            if (pasted == null) toast(R.string.cloud_paste_fails)
            callback(pasted != null)
        }
    }

    /** Makes file readable by anyone with the link and offers the link to share. */
    fun getShareLink(file: File) {
        // The anyone-reader permission is created before the link is fetched. If Drive returns no
        // webViewLink, a link built from the id is used.
        load({
            drive().permissions()
                .create(file.id, Permission().setType("anyone").setRole("reader"))
                .execute()
            drive().files().get(file.id).setFields("webViewLink").execute().webViewLink
                ?: "https://drive.google.com/open?id=${file.id}"
        }) { link ->
            if (link != null) {
                Toolbox.shareLink(app, link)
            } else {
                toast(R.string.cloud_share_link_fails)
            }
        }
    }

    /**
     * Google's own documents are exported and get their extension appended, so a document named
     * Report is saved as Report.docx. Other files are downloaded as stored. Direct download
     * fetches the content in one request instead of in chunks.
     */
    override fun download(file: File): String =
        saveAs(file.name + DriveServiceHelper.getExtensionFileDownload(file)) { out ->
            val exportMimeType = DriveServiceHelper.getExportMimeType(file)
            if (exportMimeType != null) {
                val export = drive().files().export(file.id, exportMimeType)
                export.mediaHttpDownloader.setDirectDownloadEnabled(true)
                export.executeMediaAndDownloadTo(out)
            } else {
                val get = drive().files().get(file.id)
                get.mediaHttpDownloader.setDirectDownloadEnabled(true)
                get.executeMediaAndDownloadTo(out)
            }
        }

    /** Uploads the queued paths (fileUpload) into the folder parentId, the root when null. */
    fun uploadFile(parentId: String?) {
        synchronized(fileUpload) {
            // getOrPut keeps the folder a path was first queued for, so a later call with another
            // parentId does not redirect it.
            fileUpload.forEach { uploadTargets.getOrPut(it) { parentId ?: ROOT } }
        }
        // After each file, the handler reads that file's folder and drops the mapping unless the
        // path is queued again. An upload is added to lstFiles only when its folder is the one
        // shown.
        uploads.start(viewModelScope, { upload(it, synchronized(fileUpload) { uploadTargets[it] } ?: ROOT) }) { next, uploaded ->
            val folderId = synchronized(fileUpload) {
                (uploadTargets[next] ?: ROOT).also { if (!fileUpload.contains(next)) uploadTargets.remove(next) }
            }
            if (uploaded == null) {
                toast(R.string.cloud_upload_fails)
            } else if (folderId == currentFolderId) {
                lstFiles.value = sortFiles(lstFiles.value.orEmpty() + uploaded)
            }
        }
    }

    private fun upload(path: String, folderId: String): File {
        val local = java.io.File(path)
        // The MIME type is guessed from the name, so photo.jpg gives image/jpeg; unknown names are
        // sent as application/octet-stream.
        val mimeType = URLConnection.guessContentTypeFromName(local.name) ?: "application/octet-stream"
        val create = drive().files().create(
            File().setName(local.name).setParents(listOf(folderId)), FileContent(mimeType, local)
        ).setFields(FILE_FIELDS)
        // Direct upload sends the whole file in one request rather than in resumable chunks.
        create.mediaHttpUploader.setDirectUploadEnabled(true)
        return create.execute()
    }

    /** Signs the Google account out; the screen closes after this. */
    fun logout() {
        CloudSignIn.signOutGoogle(app)
        // Forgetting the client makes the next drive() call read the token again.
        drive = null
    }

    companion object {
        /** Drive's alias of the root folder's id. */
        private const val ROOT = "root"
        /**
         * Fields every returned File carries. parents lets pasteFile skip a lookup, and size and
         * modifiedTime fill the row details.
         */
        private const val FILE_FIELDS = "id, name, mimeType, size, modifiedTime, parents"
    }
}
