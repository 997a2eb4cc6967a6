package com.syladex.smarttvcast.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.syladex.smarttvcast.databinding.DialogConfirmBinding
import com.weldator.baseproject.extensions.getDisplayMetrics

/**
 * Asks whether to leave the app. No runs deny and closes the dialog; yes closes it and runs accept.
 */
class DialogConfirmFinish(context: Context, val deny: () -> Unit, val accept: () -> Unit) : Dialog(context) {
    private lateinit var binding: DialogConfirmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated here rather than in the constructor, so the binding exists from the first show.
        // The listeners set below depend on it.
        binding = DialogConfirmBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.let {
            // 80% of the screen width, set after setContentView so it applies to the window.
            it.setLayout((context.getDisplayMetrics().widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background lets the layout's own background and corners show
            // instead of the default dialog frame.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        initListener()
    }

    private fun initListener() {
        binding.btnNo.setOnClickListener {
            // Deny runs while the dialog is still showing. Yes runs accept only after the dialog
            // has closed.
            deny()
            dismiss()
        }
        binding.btnYes.setOnClickListener {
            // Dismissed first, so a finishing activity does not leak the dialog's window.
            dismiss()
            accept()
        }
    }
}
