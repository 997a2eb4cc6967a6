/*
 * A device file picker run for a result. The folders stack's top is the folder shown; selected
 * holds ticked absolute paths and is the same list FileManagerAdapter reads for its ticks.
 * initView builds the stack, the adapter and the permission request before BaseCloudActivity calls
 * initData. Every folder change, refresh or permission answer goes through showFolder, which also
 * updates the selection subtitle and upload button. finishWithFiles returns RESULT_OK with paths,
 * and back at the root returns RESULT_CANCELED.
 */
package com.cloud.filecloudmanager.activity.fileManager

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import com.cloud.filecloudmanager.R
import com.cloud.filecloudmanager.activity.BaseCloudActivity
import com.cloud.filecloudmanager.databinding.ActivityManagerBinding
import java.io.File
import java.util.Stack

/**
 * Lists the device's files, starting at the external storage root. A tapped folder opens, back
 * goes up. With the intent action "multi choose" taps tick files and the upload button returns
 * them; otherwise the first tapped file is returned. The result holds the chosen paths as the
 * String list extra "list file select".
 */
class FileManagerActivity : BaseCloudActivity<ActivityManagerBinding>() {
    /**
     * The bottom is the storage root and is never popped. Size 1 means the root, which the title
     * and back handling rely on.
     */
    private val folders = Stack<File>()
    /**
     * Kept across folder changes, so ticks made in different folders add up.
     */
    private val selected = ArrayList<String>()
    private var multiChoose = false
    private lateinit var fileAdapter: FileManagerAdapter

    override fun viewBinding(): ActivityManagerBinding {
        return ActivityManagerBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        multiChoose = intent.action == ACTION_MULTI_CHOOSE
        // Must be pushed before initData's showFolder, since peek on an empty Stack throws.
        folders.push(Environment.getExternalStorageDirectory())
        fileAdapter = FileManagerAdapter(this, ArrayList(), selected)
        binding.rcvFile.adapter = fileAdapter
        binding.imUpload.visibility = View.GONE
        // A listing made before the answer may be empty; onRequestPermissionsResult lists again.
        requestStoragePermission()
    }

    override fun initData() {
        showFolder()
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        fileAdapter.setItemClickListener { file ->
            if (file.isDirectory) {
                folders.push(file)
                showFolder()
            } else if (multiChoose) {
                // remove returns false when the path was not ticked, so it is added. A second tap
                // on the same file unticks it.
                if (!selected.remove(file.absolutePath)) {
                    selected.add(file.absolutePath)
                }
                fileAdapter.notifyDataSetChanged()
                showSelection()
            } else {
                finishWithFiles(arrayListOf(file.absolutePath))
            }
        }
        binding.imUpload.setOnClickListener {
            if (selected.isNotEmpty()) {
                // A copy, so the result does not share the live list.
                finishWithFiles(ArrayList(selected))
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Listing runs synchronously, so the spinner is cleared at once.
            binding.swipeRefreshLayout.isRefreshing = false
            showFolder()
        }
    }

    private fun showFolder() {
        val folder = folders.peek()
        binding.toolbar.title =
            if (folders.size == 1) getString(R.string.cloud_device_files) else folder.name
        // listFiles gives null for an unreadable folder, shown as empty. Folders sort first
        // because false orders before true, then names ignoring case: folder "b", files "a2.txt"
        // and "A.txt" give b, A.txt, a2.txt.
        val files = folder.listFiles()
            ?.filter { !it.isHidden }
            ?.sortedWith(
                compareBy<File> { !it.isDirectory }
                    .thenBy(String.CASE_INSENSITIVE_ORDER) { it.name }
            )
            .orEmpty()
        fileAdapter.clear()
        fileAdapter.addAll(files)
        binding.imvEmpty.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
        showSelection()
    }

    private fun showSelection() {
        binding.toolbar.subtitle = if (selected.isEmpty()) {
            null
        } else {
            getString(R.string.cloud_selected_count, selected.size)
        }
        binding.imUpload.visibility = if (selected.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun finishWithFiles(paths: ArrayList<String>) {
        setResult(RESULT_OK, Intent().putStringArrayListExtra(EXTRA_LIST_FILE_SELECT, paths))
        finish()
    }

    private fun requestStoragePermission() {
        // From Android 13 the per-media read permissions replace READ_EXTERNAL_STORAGE.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // Runtime permissions exist only from Android 6 (M). Below that, the manifest grant
        // applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.any {
                checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
            }) {
            requestPermissions(permissions, REQUEST_STORAGE)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lists again whatever the answer; a refusal usually leaves the list empty.
        if (requestCode == REQUEST_STORAGE) {
            showFolder()
        }
    }

    override fun onBackPressed() {
        // Back climbs one level, and only at the root leaves with a cancel.
        if (folders.size > 1) {
            folders.pop()
            showFolder()
        } else {
            setResult(RESULT_CANCELED)
            super.onBackPressed()
        }
    }

    companion object {
        const val ACTION_MULTI_CHOOSE = "multi choose"
        const val EXTRA_LIST_FILE_SELECT = "list file select"
        private const val REQUEST_STORAGE = 321
    }
}
