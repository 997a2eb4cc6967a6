/*
 * Shows one Dropbox folder at a time, lets the user browse it, and starts downloads, uploads,
 * renames, deletes, share links, new folders and copy or cut with paste. The screen keeps a stack
 * of folder paths whose top is the folder on show, and every listing request goes through the view
 * model for that top path. The view model sends back its LiveData results (listing, loading,
 * transfer state, selection), which the screen turns into adapter contents, dialogs, the progress
 * bar and paste-menu visibility. A copy or cut selection is kept in three places at once (the view
 * model's selection, its action and the adapter's highlight), and resetFileAction clears all three
 * together.
 */
package com.cloud.filecloudmanager.cloud.dropbox

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.cloud.filecloudmanager.R
import com.cloud.filecloudmanager.activity.BaseCloudActivity
import com.cloud.filecloudmanager.activity.fileManager.FileManagerActivity
import com.cloud.filecloudmanager.cloud.FileAction
import com.cloud.filecloudmanager.cloud.dropbox.adapter.FileDropboxAdapter
import com.cloud.filecloudmanager.cloud.dropbox.authen.DropboxAuthen
import com.cloud.filecloudmanager.databinding.ActivityManagerBinding
import com.cloud.filecloudmanager.dialog.DialogMessage
import com.cloud.filecloudmanager.listener.ActionListener
import com.cloud.filecloudmanager.listener.ObserverUtils
import com.cloud.filecloudmanager.listener.eventModel.EvbOpenFile
import com.cloud.filecloudmanager.utlis.FileSaveManager
import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.FolderMetadata
import com.dropbox.core.v2.files.Metadata
import java.util.Stack
import org.apache.commons.io.FilenameUtils

class DropboxActivity : BaseCloudActivity<ActivityManagerBinding>() {

    /**
     * Created on first use through ViewModelProvider, so the same view model, with its selection
     * and transfer queues, outlives a recreation of the screen.
     */
    private val dropboxViewModel by lazy {
        ViewModelProvider(this)[DropboxViewModel::class.java]
    }
    /**
     * Folder paths from the root down; the top is the folder on show. "" stands for the root, so
     * after opening "/photos" and then "/photos/2020" the stack holds three entries, and back pops
     * to "/photos".
     */
    private val path = Stack<String>()
    private lateinit var filderAdapter: FileDropboxAdapter
    private lateinit var menuPaste: MenuItem
    /**
     * The access token is set up before super.onCreate runs, so it comes before anything the base
     * class does during creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        DropboxAuthen.getInstance(this).intiAccessToken()
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.dropbox)
        // The root entry is pushed once here, and onBackPressed never pops below one entry, so
        // path.peek() always has a value.
        path.push("")
        filderAdapter = FileDropboxAdapter(this, mutableListOf<Metadata?>())
        binding.rcvFile.adapter = filderAdapter
        initData()
    }

    override fun initData() {
        getDatabyPath()
    }

    private fun getDatabyPath() {
        dropboxViewModel.getFileByPath(path.peek())
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // A folder tap opens that folder, and a file tap offers to download it unless it is
        // already queued or already on the device.
        filderAdapter.setItemClickListener { fileModel ->
            if (fileModel is FolderMetadata) {
                // Tapping the folder that is itself selected for copy or cut does nothing, so the
                // user cannot open it while it is waiting to be pasted.
                if (dropboxViewModel.fileSelect.value != null) {
                    if (dropboxViewModel.fileSelect.value?.pathLower == fileModel.pathLower) {
                        return@setItemClickListener
                    }
                }
                path.push(fileModel.pathLower)
                getDatabyPath()
            } else if (fileModel is FileMetadata
            ) {
                if (dropboxViewModel.fileDownload.contains(fileModel)) {
                    toast(getString(R.string.file_is_downloading))
                    return@setItemClickListener
                }
                // If the file is already on the device, it is opened through the observer event
                // instead of being downloaded again.
                if (checkFileExistDevice(fileModel)) return@setItemClickListener
                showPopupRequest(getString(R.string.request_download_file),
                    object : ActionListener {
                        override fun onListener() {
                            // A queue that is not empty means this file joins transfers already
                            // running, so the user is told it was queued.
                            if (dropboxViewModel.fileDownload.isNotEmpty()) {
                                toast(getString(R.string.add_to_download))
                            }
                            dropboxViewModel.downloadFile(fileModel)
                        }

                    })
            }
        }
        filderAdapter.setItemMoreListener { metadata, view, position ->
            showPopupItemOption(view) { itemId ->
                    when (itemId) {
                        R.id.menu_rename -> {
                            // Only the base name is offered for editing. The old extension is
                            // added back afterwards, so "report.pdf" renamed to "final" becomes
                            // "final.pdf", while a name with no extension keeps exactly what was
                            // typed.
                            showPopupEnterName(
                                nameAction = FilenameUtils.getBaseName(metadata.name),
                            ) { folderName ->
                                var isFolderExsit = false
                                var fileName = folderName
                                val extensionFile =
                                    FilenameUtils.getExtension(metadata.name)
                                if (!TextUtils.isEmpty(extensionFile)) {
                                    fileName = "$fileName.$extensionFile"
                                }
                                // Full names are compared exactly, so a name that differs only in
                                // case is not reported here.
                                for (fileExist in filderAdapter.list) {
                                    if (fileExist?.name == fileName) {
                                        isFolderExsit = true
                                        toast(getString(R.string.folder_exsit))
                                        break
                                    }
                                }
                                if (!isFolderExsit) {
                                    dropboxViewModel.renameFile(metadata, fileName) {
                                        if (it) {
                                            toast(getString(R.string.rename_success))
                                        } else {
                                            toast(getString(R.string.rename_fails))
                                        }
                                    }
                                }
                            }
                        }

                        R.id.menu_share_link -> {
                            dropboxViewModel.getShareLink(metadata.pathLower)
                        }

                        R.id.menu_delete -> {
                            showPopupRequest(
                                getString(R.string.request_delete_file),
                                object : ActionListener {
                                    override fun onListener() {
                                        dropboxViewModel.deleteFile(metadata) {
                                            if (it) {
                                                toast(getString(R.string.delete_success))
                                            } else {
                                                toast(getString(R.string.delete_fails))
                                            }
                                        }
                                    }

                                })
                        }

                        R.id.menu_copy -> {
                            // postValue delivers the selection on a later main-thread pass, so the
                            // fileSelect observer shows the paste item after this click returns.
                            dropboxViewModel.fileSelect.postValue(metadata)
                            dropboxViewModel.action = FileAction.Copy
                            // The adapter keeps its own reference to the selection so it can mark
                            // that row; it is redrawn in full because the marked row may be
                            // anywhere.
                            filderAdapter.fileSelected = metadata
                            filderAdapter.notifyDataSetChanged()
                        }

                        R.id.menu_cut -> {
                            dropboxViewModel.fileSelect.postValue(metadata)
                            dropboxViewModel.action = FileAction.Cut
                            filderAdapter.fileSelected = metadata
                            filderAdapter.notifyDataSetChanged()
                        }
                    }
                }
        }
        // The blocking progress dialog follows isLoading, which onBackPressed also checks to
        // ignore back presses while a request runs.
        dropboxViewModel.isLoading.observe(this) {
            if (it) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }
        dropboxViewModel.isDownloading.observe(this) {
            // Download and upload share one progress bar, so it stays while either one still runs.
            binding.smoothProgressBar.visibility = if (it == true || dropboxViewModel.isUploading()) View.VISIBLE else View.INVISIBLE
        }
        dropboxViewModel.isUploading.observe(this) {
            binding.smoothProgressBar.visibility = if (it == true || dropboxViewModel.isDownloading()) View.VISIBLE else View.INVISIBLE
        }
        // Each new listing replaces the adapter contents completely, and the empty image shows
        // only when the folder has no entries.
        dropboxViewModel.listFolder.observe(this) { listFolder ->
            val folderDropBox: MutableList<Metadata?> = mutableListOf<Metadata?>()
            listFolder.forEach { metadata ->
                folderDropBox.add(metadata)
            }
            filderAdapter.clear()
            filderAdapter.addAll(folderDropBox)
            binding.imvEmpty.visibility =
                if (filderAdapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        // Paste is offered exactly while a copy or cut selection exists.
        dropboxViewModel.fileSelect.observe(this) { fileSelect ->
            // A recreated screen gets the retained selection before its menu exists;
            // onCreateOptionsMenu then shows paste from the selection.
            if (!::menuPaste.isInitialized) return@observe
            if (fileSelect == null) {
                menuPaste.isVisible = false
            } else {
                menuPaste.isVisible = true
            }
        }
        binding.imUpload.setOnClickListener {
            val intent = Intent(
                this,
                FileManagerActivity::class.java
            )
            // Lets the file picker return several files at once
            intent.action = "multi choose"
            // The picked paths come back in onActivityResult under the request code FILE_MANAGER.
            startActivityForResult(
                intent,
                FILE_MANAGER
            )
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The pull-to-refresh spinner is hidden at once, because the reload shows its own
            // progress dialog through isLoading.
            binding.swipeRefreshLayout.isRefreshing = false
            getDatabyPath()
        }
    }

    /**
     * Returns true when FileSaveManager finds a local file with the same name and size, and in
     * that case the open-file event has already been sent with that file's path.
     */
    private fun checkFileExistDevice(fileMetadata: FileMetadata): Boolean {
        val fileExist =
            FileSaveManager.checkFileExist(this, fileMetadata.name, fileMetadata.size)
        if (!TextUtils.isEmpty(fileExist)) {
            ObserverUtils.getInstance().notifyObservers(EvbOpenFile(fileExist))
            return true
        }
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar_cloud, menu)
        // Kept in a field so the fileSelect observer can toggle it later; its first state comes
        // from the current selection, which covers a selection that outlives a recreation of the
        // screen.
        menuPaste = menu.findItem(R.id.menu_paste)
        menuPaste.isVisible = dropboxViewModel.fileSelect.value != null
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_add_folder) {
            // The new folder name is checked against the current listing before the folder is
            // created under path.peek().
            showPopupEnterName("") { folderName ->
                var isFolderExsit = false
                for (fileExist in filderAdapter.list) {
                    if (fileExist?.name == folderName) {
                        isFolderExsit = true
                        toast(getString(R.string.folder_exsit))
                        break
                    }
                }
                if (!isFolderExsit) {
                    dropboxViewModel.createFolder(folderName, path.peek()) {
                        // The created folder is put at the top of the list instead of reloading
                        // the folder.
                        filderAdapter.list.add(0, it)
                        filderAdapter.notifyDataSetChanged()
                        binding.imvEmpty.visibility =
                            if (filderAdapter.itemCount == 0) View.VISIBLE else View.GONE
                    }
                }
            }
        } else if (item.itemId == R.id.menu_logout) {
            // While transfers run, logging out first asks whether to drop them, and the two queues
            // are cleared before logout.
            if (dropboxViewModel.isDownloading() || dropboxViewModel.isUploading()) {
                DialogMessage.Builder().setTitle(
                    getString(R.string.question_can_progress)
                ).setNegative(getString(R.string.cancel)) {
                    it.dismiss()
                }.setPositive(getString(R.string.ok)) { message, _ ->
                    dropboxViewModel.fileUpload.clear()
                    dropboxViewModel.fileDownload.clear()
                    dropboxViewModel.logout()
                    message.dismiss()
                    // The screen closes one second after logout is called, not at once.
                    Handler().postDelayed({
                        finish()
                    }, 1000)
                }.build().show(supportFragmentManager)
            } else {
                DialogMessage.Builder().setTitle(
                    getString(R.string.question_logout)
                ).setNegative(getString(R.string.cancel)) {
                    it.dismiss()
                }.setPositive(getString(R.string.ok)) { message, _ ->
                    dropboxViewModel.logout()
                    message.dismiss()
                    Handler().postDelayed({
                        finish()
                    }, 1000)

                }.build().show(supportFragmentManager)
            }

        } else if (item.itemId == R.id.menu_paste) {
            validatePaste()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun validatePaste() {
        // Does nothing when no copy or cut selection exists.
        dropboxViewModel.fileSelect.value?.let { metaFileSelect ->
            for (metadata in filderAdapter.list) {
                // A name clash in the target folder cancels the whole operation: the selection is
                // cleared and nothing is sent to Dropbox.
                if (metadata.name == metaFileSelect.name) {
                    toast(getString((R.string.file_exist)))
                    resetFileAction()
                    return
                }
            }
            // The target is the folder on show now, not the one where copy or cut was chosen.
            dropboxViewModel.pasteFile(path.peek()) { metaPaste ->
                metaPaste?.apply {
                    if (dropboxViewModel.action == FileAction.Copy) {
                        toast(getString(R.string.copied_file))
                    } else if (dropboxViewModel.action == FileAction.Cut) {
                        toast(getString(R.string.moved_file))
                    }
                    filderAdapter.list.add(metaPaste)
                    filderAdapter.notifyDataSetChanged()
                    resetFileAction()
                }
            }
        }
    }

    /**
     * Clears the selection in the view model, its action and the adapter's highlight together, so
     * the paste item and the marked row disappear at the same time.
     */
    private fun resetFileAction() {
        dropboxViewModel.fileSelect.postValue(null)
        dropboxViewModel.action = FileAction.None
        filderAdapter.fileSelected = null
        filderAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_MANAGER && resultCode == RESULT_OK) {
            // The picker returns the chosen paths as a string list under "list file select"; an
            // empty list starts no upload.
            data!!.getStringArrayListExtra("list file select")?.let {
                if (it.isNotEmpty()) {
                    // Files picked while uploads are still queued join the same queue, and the
                    // user is told so.
                    if (dropboxViewModel.fileUpload.isNotEmpty()) {
                        toast(getString(R.string.add_to_upload))
                    }
                    dropboxViewModel.fileUpload.addAll(it)
                    // The target folder is fixed when the upload starts, so leaving that folder
                    // does not move the remaining files.
                    val folder = path.peek()
                    dropboxViewModel.uploadFile(folder) { item ->
                        if (item != null && path.peek() == folder) {
                            // Each finished upload is added to the adapter as it arrives, while
                            // its folder is still on screen, so the folder is not listed again.
                            filderAdapter.add(item)
                            binding.rcvFile.visibility = View.VISIBLE
                            binding.imvEmpty.visibility =
                                if (filderAdapter.itemCount == 0) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Order of checks: a running request blocks back, then back leaves a subfolder, then at the
     * root it asks about running transfers, then it clears a copy or cut selection, and only then
     * closes the screen.
     */
    override fun onBackPressed() {
        // Ignoring back while loading keeps the path stack from changing under a listing that is
        // still being fetched.
        if (dropboxViewModel.getIsLoading()) {
            return
        }
        if (path.size > 1) {
            path.pop()
            getDatabyPath()
        } else if (dropboxViewModel.isDownloading() || dropboxViewModel.isUploading()) {
            DialogMessage.Builder().setTitle(
                getString(R.string.question_can_progress)
            ).setNegative(getString(R.string.cancel)) {
                it.dismiss()
            }.setPositive(getString(R.string.ok)) { message, _ ->
                dropboxViewModel.fileUpload.clear()
                dropboxViewModel.fileDownload.clear()
                message.dismiss()
                finish()
            }.build().show(supportFragmentManager)
        } else if (dropboxViewModel.fileSelect.value != null) {
            resetFileAction()
        }
        else super.onBackPressed()
    }

    override fun viewBinding(): ActivityManagerBinding {
        return ActivityManagerBinding.inflate(LayoutInflater.from(this))
    }

    companion object {
        /**
         * Request code that links the picker started from the upload button to its result in
         * onActivityResult.
         */
        private const val FILE_MANAGER = 123
        @JvmStatic
        fun openDropbox(activity: Activity) {
            activity.startActivity(
                Intent(activity, DropboxActivity::class.java)
            )
            activity.finish()
        }
    }
}
