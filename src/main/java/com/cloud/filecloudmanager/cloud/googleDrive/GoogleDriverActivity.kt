/*
 * Shows a Google Drive folder browser that lists the current folder's entries through
 * GoogleDriveViewmodel and lets the user open folders and go back, download, upload, delete,
 * rename, share a link, create folders, copy or cut and paste, and log out. The stack
 * listFileParent holds the folder path, with null at the bottom standing for the root. Its top
 * entry is the folder passed to every listing, create, paste and upload call. LiveData observers
 * drive the UI: isLoading toggles the progress dialog, lstFiles refills the adapter, the download
 * and upload flags share one progress bar, and fileSelect shows or hides the paste item. Copy or
 * cut stores the file and the action in the view model and marks it in the adapter until a paste
 * or back press clears them.
 */
package com.cloud.filecloudmanager.cloud.googleDrive

import android.app.Activity
import android.content.Intent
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
import com.cloud.filecloudmanager.cloud.googleDrive.adapter.FileGoogleDriveAdapter
import com.cloud.filecloudmanager.databinding.ActivityManagerBinding
import com.cloud.filecloudmanager.dialog.DialogMessage
import com.cloud.filecloudmanager.listener.ActionListener
import com.cloud.filecloudmanager.listener.ObserverUtils
import com.cloud.filecloudmanager.listener.eventModel.EvbOpenFile
import com.cloud.filecloudmanager.utlis.FileSaveManager
import com.cloud.filecloudmanager.utlis.Toolbox
import com.google.api.services.drive.model.File
import java.util.Stack
import org.apache.commons.io.FilenameUtils

class GoogleDriverActivity : BaseCloudActivity<ActivityManagerBinding>() {
    /**
     * Created lazily with ViewModelProvider(this), so it is scoped to this activity and outlives
     * configuration changes. The plain fields below do not: a new instance starts with an empty
     * stack.
     */
    private val googleDriveViewmodel by lazy {
        ViewModelProvider(this).get(GoogleDriveViewmodel::class.java)
    }
    /**
     * Folder path from the root down; size 1 means only the root (null) is open. onBackPressed
     * pops only while size is above 1, so the root entry stays and peek() has a value.
     */
    private val listFileParent = Stack<File?>()
    private lateinit var driveAdapter: FileGoogleDriveAdapter
    /**
     * Assigned only in onCreateOptionsMenu, so any code that runs earlier must check isInitialized
     * before using it.
     */
    private lateinit var menuPaste: MenuItem

    companion object {
        @JvmStatic
        fun openGoogle(activity: Activity) {
            // The caller is finished right after starting this screen, so a back press at the root
            // does not return to it.
            activity.startActivity(Intent(activity, GoogleDriverActivity::class.java))
            activity.finish()
        }
    }

    override fun initData() {

    }

    override fun initView() {
        super.initView()
        setSupportActionBar(binding.toolbar)
        setTitle(getString(R.string.google_drive))

        // The root is pushed before the first listing, because Stack.peek() throws
        // EmptyStackException on an empty stack.
        listFileParent.push(null)
        driveAdapter = FileGoogleDriveAdapter(this, ArrayList())
        binding.rcvFile.adapter = driveAdapter
        getListFileData()
    }

    private fun getListFileData() {
        // Lists whatever folder is on top of the stack; null asks for the root.
        googleDriveViewmodel.getListFile(listFileParent.peek())
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        googleDriveViewmodel.isLoading.observe(this) {
            if (it) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }

        googleDriveViewmodel.lstFiles.observe(this) {
            // Clearing first makes each emission replace the list instead of appending to it. The
            // empty image shows only when the new list has no items.
            driveAdapter.clear()
            driveAdapter.addAll(it)

            binding.imvEmpty.visibility =
                if (driveAdapter.itemCount == 0) View.VISIBLE else View.GONE
        }

        googleDriveViewmodel.isDownloading.observe(this) {
            // Download and upload drive the same bar, so it stays while either one still runs.
            binding.smoothProgressBar.visibility = if (it || googleDriveViewmodel.isUploading()) View.VISIBLE else View.INVISIBLE
        }

        googleDriveViewmodel.isUploading.observe(this) {
            // Mirrors the download observer, so whichever flag changes last still sees the other
            // one.
            binding.smoothProgressBar.visibility = if (it || googleDriveViewmodel.isDownloading()) View.VISIBLE else View.INVISIBLE
        }

        googleDriveViewmodel.fileSelect.observe(this) {
            // A recreated screen gets the retained selection before its menu exists;
            // onCreateOptionsMenu then shows paste from the selection.
            if (!::menuPaste.isInitialized) return@observe
            if (it != null) {
                menuPaste.isVisible = true
            } else {
                menuPaste.isVisible = false
            }
        }

        driveAdapter.setItemMoreListener { file, view, pos ->
            val isFile = Toolbox.getFileTypeGoogleDrive(file.mimeType) != "folder"
            showPopupItemOption(view, isFile) {
                when (it) {
                    R.id.menu_delete -> {
                        showPopupRequest(
                            getString(R.string.request_delete_file),
                            object : ActionListener {
                                override fun onListener() {
                                    // Only the file id is sent, and the callback result only picks
                                    // the toast.
                                    googleDriveViewmodel.deleteFile(file.id) {
                                        if (it) {
                                            toast(getString(R.string.delete_success))
                                        } else {
                                            toast(getString(R.string.delete_fails))
                                        }
                                    }
                                }
                            })
                    }

                    R.id.menu_share_link -> {
                        googleDriveViewmodel.getShareLink(file)
                    }

                    R.id.menu_rename -> {
                        // Only the base name is offered for editing, and the old extension is
                        // added back: for "report.pdf", typing "final" gives "final.pdf". A name
                        // with no extension, such as "notes", takes the typed text as is.
                        showPopupEnterName(FilenameUtils.getBaseName(file.name),
                            { text ->
                                var isExist = false
                                val extension = FilenameUtils.getExtension(file.name)
                                val newName = if (TextUtils.isEmpty(extension)) "$text" else "$text.$extension"
                                // Duplicate names are checked only against the entries of the
                                // current folder listing, with the full new name.
                                for (fileDrive in driveAdapter.list) {
                                    if (fileDrive?.name == newName) {
                                        isExist = true
                                        toast(getString(R.string.folder_exsit))
                                        break
                                    }
                                }
                                if (!isExist) {
                                    googleDriveViewmodel.renameFile(
                                        file,
                                        newName
                                    ) {
                                        if (it) {
                                            toast(getString(R.string.rename_success))
                                        } else {
                                            toast(getString(R.string.rename_fails))
                                        }
                                    }
                                }
                            })

                    }

                    R.id.menu_copy -> {
                        // Copy and cut differ only in the stored action. postValue applies the
                        // selection later on the main thread, so the paste item appears when the
                        // fileSelect observer runs, not at once.
                        googleDriveViewmodel.fileSelect.postValue(file)
                        googleDriveViewmodel.action = FileAction.Copy
                        driveAdapter.fileSelected = file
                        driveAdapter.notifyDataSetChanged()
                    }

                    R.id.menu_cut -> {
                        googleDriveViewmodel.fileSelect.postValue(file)
                        googleDriveViewmodel.action = FileAction.Cut
                        driveAdapter.fileSelected = file
                        driveAdapter.notifyDataSetChanged()
                    }

                    else -> {
                    }
                }
            }
        }

        driveAdapter.setItemClickListener { file ->
            val isFile = Toolbox.getFileTypeGoogleDrive(file.mimeType) != "folder"
            if (isFile) {
                //file đang được tải về
                if (googleDriveViewmodel.fileDownload.contains(file)) {
                    toast(getString(R.string.file_is_downloading))
                    return@setItemClickListener
                }
                // If a matching copy is already on the device, it is opened and nothing is
                // downloaded.
                if (checkFileExistDevice(file)) {
                    return@setItemClickListener
                }

                showPopupRequest(
                    getString(R.string.request_download_file),
                    object : ActionListener {
                        override fun onListener() {
                            // A non-empty queue means another download is running, so the user is
                            // told this file is queued behind it.
                            if (googleDriveViewmodel.fileDownload.isNotEmpty()) {
                                toast(getString(R.string.add_to_download))
                            }
                            googleDriveViewmodel.downloadFile(
                                file
                            )
                        }
                    })
            } else {
                //đang đc chọn copy hoặc cut nên k thể di chuyển
                if (googleDriveViewmodel.fileSelect.value != null && googleDriveViewmodel.fileSelect.value!!.id == file.id) {
                    return@setItemClickListener
                }
                // The folder is pushed before listing, so a later back press pops it and returns
                // to the parent.
                listFileParent.push(file)
                googleDriveViewmodel.getListFile(file)
            }
        }

        binding.imUpload.setOnClickListener {
            // The request code here must match the one checked in onActivityResult, or the chosen
            // files are ignored.
            startActivityForResult(Intent(this, FileManagerActivity::class.java).apply {
                action = "multi choose"
            }, 123)
        }


        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is stopped at once; the isLoading progress dialog shows progress
            // during the reload.
            binding.swipeRefreshLayout.isRefreshing = false
            getListFileData()
        }
    }

    private fun checkFileExistDevice(file: File): Boolean {
        // The local name is the Drive name plus the suffix from getExtensionFileDownload when that
        // suffix is non-empty. The size is passed only when there is no suffix and is 0 otherwise.
        // Returns true after asking observers to open the file when a path comes back, and false
        // when the path is empty.
        val pathFileExist = FileSaveManager.checkFileExist(
            this,
            if (TextUtils.isEmpty(DriveServiceHelper.getExtensionFileDownload(file)))
                file.name
            else
                file.name + DriveServiceHelper.getExtensionFileDownload(
                    file
                ),
            if (TextUtils.isEmpty(DriveServiceHelper.getExtensionFileDownload(file)))
                file.getSize()
            else
                0
        )
        if (!TextUtils.isEmpty(pathFileExist)) {
            toast("Mở file nè")
            ObserverUtils.getInstance().notifyObservers(EvbOpenFile(pathFileExist))
            return true
        }
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar_cloud, menu)
        // The visibility is set from the current selection here, because the fileSelect observer
        // skips updates that arrive before this point.
        menuPaste = menu.findItem(R.id.menu_paste)
        menuPaste.isVisible = googleDriveViewmodel.fileSelect.value != null
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_add_folder -> {
                showPopupEnterName("",
                    { text ->
                        var isExist = false
                        // Duplicates are found by an exact name match against the loaded listing
                        // only.
                        for (file in driveAdapter.list) {
                            if (file?.name == text) {
                                isExist = true
                                toast(getString(R.string.folder_exsit))
                                break
                            }
                        }
                        if (!isExist)
                            // The folder is created under the top of the stack, which is null at
                            // the root.
                            googleDriveViewmodel.createSubFolder(listFileParent.peek(), text)
                    })
            }

            R.id.menu_logout -> {
                // While transfers run, logout needs a confirmation that empties both queues before
                // logging out and closing. Otherwise it asks a plain logout question.
                if (googleDriveViewmodel.isDownloading() || googleDriveViewmodel.isUploading()) {
                    DialogMessage.Builder()
                        .setTitle(getString(R.string.question_can_progress))
                        .setNegative(getString(R.string.cancel)) {
                            it.dismiss()
                        }
                        .setPositive(getString(R.string.ok)) { dialog, params ->
                            googleDriveViewmodel.fileUpload.clear()
                            googleDriveViewmodel.fileDownload.clear()
                            googleDriveViewmodel.logout()
                            dialog.dismiss()
                            finish()
                        }
                        .build()
                        .show(supportFragmentManager)
                } else {
                    DialogMessage.Builder()
                        .setTitle(getString(R.string.question_logout))
                        .setNegative(getString(R.string.cancel)) {
                            it.dismiss()
                        }
                        .setPositive(getString(R.string.ok)) { dialog, params ->
                            googleDriveViewmodel.logout()
                            dialog.dismiss()
                            finish()
                        }
                        .build()
                        .show(supportFragmentManager)
                }
            }

            R.id.menu_paste -> {
                validatePaste()
            }
        }
        // The result of super is returned for every item, including those handled above.
        return super.onOptionsItemSelected(item)
    }

    private fun validatePaste() {
        // With no selection, nothing happens. If a name in the current listing matches the
        // selected file, the paste is dropped and the selection is cleared.
        if (googleDriveViewmodel.fileSelect.value == null) return
        for (file in driveAdapter.list) {
            if (file.name == googleDriveViewmodel.fileSelect.value!!.name) {
                toast(getString(R.string.file_exist))
                resetFileAction()
                return
            }
        }
        googleDriveViewmodel.pasteFile(listFileParent.peek()) {
            // The loading flag is turned off from this callback, whatever the result.
            googleDriveViewmodel.isLoading.postValue(false)
            if (it) {
                if (googleDriveViewmodel.action == FileAction.Copy) {
                    toast(getString(R.string.copied_file))
                } else if (googleDriveViewmodel.action == FileAction.Cut) {
                    toast(getString(R.string.moved_file))
                }
                // The folder is reloaded only on success, but the selection is cleared either way.
                getListFileData()
            }
            resetFileAction()
        }
    }

    private fun resetFileAction() {
        // postValue makes the observer hide the paste item once it runs. The adapter's mark is
        // cleared and redrawn straight away.
        googleDriveViewmodel.fileSelect.postValue(null)
        googleDriveViewmodel.action = FileAction.None
        driveAdapter.fileSelected = null
        driveAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            // The picker returns paths under "list file select"; a missing or empty list changes
            // nothing.
            data!!.getStringArrayListExtra("list file select")?.let {
                if (it.isNotEmpty()) {
                    // A non-empty queue means an upload is already running, so the new paths join
                    // it and the user is told.
                    if (googleDriveViewmodel.fileUpload.isNotEmpty()) {
                        toast(getString(R.string.add_to_upload))
                    }

                    googleDriveViewmodel.fileUpload.addAll(it)
                    // Uploads go to the id of the top folder, which is null at the root.
                    googleDriveViewmodel.uploadFile(listFileParent.peek()?.id)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back goes through these cases in order: leave a subfolder, confirm leaving during
        // transfers, clear a pending copy or cut, then the default back. For example, the stack
        // [null, A, B] becomes [null, A] and A is listed again.
        if (listFileParent.size > 1) {
            listFileParent.pop()
            getListFileData()
        } else if (googleDriveViewmodel.isDownloading() || googleDriveViewmodel.isUploading()) {
            // Unlike the logout dialog, this one empties both queues and closes without logging
            // out.
            DialogMessage.Builder()
                .setTitle(getString(R.string.question_can_progress))
                .setNegative(getString(R.string.cancel)) {
                    it.dismiss()
                }
                .setPositive(getString(R.string.ok)) { dialog, params ->
                    googleDriveViewmodel.fileUpload.clear()
                    googleDriveViewmodel.fileDownload.clear()
                    dialog.dismiss()
                    finish()
                }
                .build()
                .show(supportFragmentManager)

        } else if (googleDriveViewmodel.fileSelect.value != null) {
            resetFileAction()
        } else {
            super.onBackPressed()
        }
    }

    override fun viewBinding(): ActivityManagerBinding {
        // BaseCloudActivity uses this to inflate the binding that it exposes as binding.
        return ActivityManagerBinding.inflate(LayoutInflater.from(this))
    }
}
