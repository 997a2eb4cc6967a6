package com.cloud.filecloudmanager.cloud

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.filecloudmanager.R
import com.cloud.filecloudmanager.listener.ObserverUtils
import com.cloud.filecloudmanager.listener.eventModel.EvbOpenFile
import com.cloud.filecloudmanager.utlis.FileSaveManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * What the Google Drive and Dropbox view models share: the loading flag with one network call run
 * while it is set, the download and upload queues of cloud files F and device paths, and the toast.
 */
abstract class CloudViewModel<F>(application: Application) : AndroidViewModel(application) {
    val isLoading = MutableLiveData(false)

    /**
     * JvmName keeps these getters from clashing on the JVM with the isDownloading() and
     * isUploading() functions below.
     */
    @get:JvmName("getDownloadingState")
    val isDownloading = MutableLiveData(false)

    @get:JvmName("getUploadingState")
    val isUploading = MutableLiveData(false)

    /**
     * The queues post their running state to these flags.
     */
    private val downloads = TransferQueue<F>(isDownloading)
    protected val uploads = TransferQueue<String>(isUploading)

    /** Download queue; the head is the file being downloaded. */
    val fileDownload: MutableList<F> = downloads.items

    /** Upload queue of device paths; the head is the file being uploaded. */
    val fileUpload: MutableList<String> = uploads.items

    protected val app: Application
        get() = getApplication()

    /**
     * Runs work on Dispatchers.IO with isLoading set; done gets its result, or null when it failed,
     * on the main thread.
     */
    protected fun <R> load(work: () -> R, done: (R?) -> Unit): Job {
        // Uses value, not postValue, so load must be called on the main thread.
        isLoading.value = true
        return viewModelScope.launch {
            // Any exception becomes null; its cause is not kept.
            val result = withContext(Dispatchers.IO) { runCatching(work).getOrNull() }
            isLoading.value = false
            done(result)
        }
    }

    /** Queues file for download; each one is saved by FileSaveManager and then opened. */
    fun downloadFile(file: F) {
        // Queued even while a download runs; the running loop picks it up and start returns early.
        fileDownload.add(file)
        downloads.start(viewModelScope, ::download) { _, path ->
            if (path != null) {
                ObserverUtils.getInstance().notifyObservers(EvbOpenFile(path))
            } else {
                toast(R.string.cloud_download_fails)
            }
        }
    }

    /** Downloads file (saveAs) and gives the saved path. */
    protected abstract fun download(file: F): String

    /**
     * Saves what write gives as the device file named name, through a ".part" file, so a failed
     * download leaves no partial file; gives the saved path.
     */
    protected fun saveAs(name: String, write: (OutputStream) -> Unit): String {
        val target = FileSaveManager.getFileSave(app, name)
        // E.g. target a.pdf is written first as a.pdf.part beside it.
        val part = File(target.path + ".part")
        try {
            FileOutputStream(part).use(write)
            // What renameTo does onto an existing file depends on the platform, so an older copy
            // of the same name is removed first.
            target.delete()
            if (!part.renameTo(target)) throw IOException("Cannot save ${target.path}")
        } finally {
            // After a successful rename the part file is gone, so this removes only the leftover
            // of a failed write.
            part.delete()
        }
        return target.absolutePath
    }

    /**
     * Readable from any thread, as running is volatile.
     */
    fun isDownloading(): Boolean = downloads.running

    fun isUploading(): Boolean = uploads.running

    protected fun toast(message: Int) {
        Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
    }
}
