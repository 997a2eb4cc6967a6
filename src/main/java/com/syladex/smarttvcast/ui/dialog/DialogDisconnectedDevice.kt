package com.syladex.smarttvcast.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.syladex.smarttvcast.databinding.DialogDisconnectDeviceBinding

/**
 * Offers to disconnect the TV whose name it shows. Yes runs the yes listener and closes; no only
 * closes.
 */
class DialogDisconnectedDevice(context: Context, style: Int, var name: String) : Dialog(context, style) {
    private lateinit var binding: DialogDisconnectDeviceBinding

    /**
     * Read at click time, so it may be set after the dialog is built.
     */
    private var listenerYes: (() -> Unit)? = null

    fun setListenerYes(listener: () -> Unit) {
        listenerYes = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogDisconnectDeviceBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Transparent, so the layout's own background shows instead of the dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
        initListener()
    }

    private fun initView() {
        // Read once, when the dialog is first created. Changing name afterwards does not update
        // the text.
        binding.name.text = name
    }

    private fun initListener() {
        binding.btnYes.setOnClickListener {
            // The listener runs before the dialog closes. If none is set, yes only closes, just as
            // no does.
            listenerYes?.invoke()
            dismiss()
        }
        binding.btnNo.setOnClickListener {
            dismiss()
        }
    }
}
