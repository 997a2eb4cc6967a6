package com.cloud.filecloudmanager.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.webkit.MimeTypeMap
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.viewbinding.ViewBinding
import com.cloud.filecloudmanager.R
import com.cloud.filecloudmanager.dialog.DialogMessage
import com.cloud.filecloudmanager.listener.ActionListener
import com.cloud.filecloudmanager.listener.ObserverUtils
import com.cloud.filecloudmanager.listener.eventModel.EvbOpenFile
import java.io.File
import java.util.Locale

/**
 * Base of the file screens: sets the binding's root as content, then runs initView, initData and
 * initListener in that order. While in front it opens the files that EvbOpenFile events name.
 */
abstract class BaseCloudActivity<B : ViewBinding> : AppCompatActivity(),
    ObserverUtils.EventObserver {
    protected lateinit var binding: B
    private var progressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must exist before setContentView and the init hooks, which all read it.
        binding = viewBinding()
        setContentView(binding.root)
        // Order matters: initView builds the views and adapters that initData fills and
        // initListener wires.
        initView()
        initData()
        initListener()
    }

    abstract fun viewBinding(): B

    open fun initView() {
    }

    abstract fun initData()

    abstract fun initListener()

    override fun onResume() {
        super.onResume()
        // Registered only while resumed, so a screen in the background never starts a viewer;
        // events sent while paused do not reach it.
        ObserverUtils.getInstance().register(this)
    }

    override fun onPause() {
        ObserverUtils.getInstance().unregister(this)
        super.onPause()
    }

    override fun onDestroy() {
        // Dismisses a dialog still showing so its window does not outlive the activity.
        hideProgressDialog()
        super.onDestroy()
    }

    fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** Shows a blocking progress circle; a second call while it shows does nothing. */
    fun showProgressDialog() {
        // Also skipped for a finishing or destroyed activity, whose window can no longer show a
        // dialog.
        if (progressDialog != null || isFinishing || isDestroyed) return
        progressDialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressBar(this@BaseCloudActivity))
            // Back cannot dismiss it; only hideProgressDialog removes it.
            setCancelable(false)
            // Transparent window, so only the spinner shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun hideProgressDialog() {
        // Does nothing when no dialog shows; clearing the field lets the next showProgressDialog
        // show again.
        progressDialog?.dismiss()
        progressDialog = null
    }

    /** Asks message as a question; listener runs when the user agrees. */
    fun showPopupRequest(message: String, listener: ActionListener) {
        DialogMessage.Builder()
            .setTitle(message)
            .setNegative(getString(R.string.cancel)) {
                it.dismiss()
            }
            .setPositive(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                listener.onListener()
            }
            .build()
            .show(supportFragmentManager)
    }

    /**
     * Pops up the options of a cloud entry next to view (rename, copy, cut, share link, delete) and
     * hands the chosen item's id to listener. Folders (isFile false) cannot be copied.
     */
    fun showPopupItemOption(view: View, isFile: Boolean = true, listener: (Int) -> Unit) {
        val popupMenu = PopupMenu(this, view)
        popupMenu.menuInflater.inflate(R.menu.menu_cloud_item_option, popupMenu.menu)
        // The ?. tolerates a menu without a copy item.
        popupMenu.menu.findItem(R.id.menu_copy)?.isVisible = isFile
        popupMenu.setOnMenuItemClickListener {
            listener(it.itemId)
            true
        }
        popupMenu.show()
    }

    /**
     * Asks for a name, starting from nameAction; listener gets the trimmed name. An empty name is
     * refused and the popup stays.
     */
    fun showPopupEnterName(nameAction: String, listener: (String) -> Unit) {
        DialogMessage.Builder()
            .setTitle(getString(R.string.cloud_enter_name))
            .setTextInputDefault(nameAction)
            .setHintTextInput(getString(R.string.cloud_hint_name))
            .setNegative(getString(R.string.cancel)) {
                it.dismiss()
            }
            .setPositive(getString(R.string.ok)) { dialog, data ->
                val name = (data[DialogMessage.DATA_TEXT_INPUT] as? String)?.trim().orEmpty()
                if (name.isEmpty()) {
                    toast(getString(R.string.cloud_name_empty))
                } else {
                    dialog.dismiss()
                    listener(name)
                }
            }
            .build()
            .show(supportFragmentManager)
    }

    override fun onEvent(event: Any) {
        // Other event types are ignored.
        if (event is EvbOpenFile) {
            openFile(event.path)
        }
    }

    /** Opens a device file in an app that views its type. */
    private fun openFile(path: String) {
        val file = File(path)
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension.lowercase(Locale.ROOT)) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(file), mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: RuntimeException) {
            // No app for the type, or the platform refuses file:// URIs.
            toast(getString(R.string.cloud_cannot_open_file))
        }
    }
}
