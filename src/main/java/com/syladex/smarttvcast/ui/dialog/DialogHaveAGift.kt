/*
 * Offers a gift in a full-screen dialog over a dimmed screen. Close only dismisses, while the
 * receive button runs the caller's callback and then dismisses.
 */
package com.syladex.smarttvcast.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.syladex.smarttvcast.databinding.DialogReceiverAGiftBinding

class DialogHaveAGift(context: Context, val receive: () -> Unit) : Dialog(context) {
    private lateinit var binding: DialogReceiverAGiftBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogReceiverAGiftBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.let {
            val params = it.attributes
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Dims what lies behind the transparent window to 80%; params is written back to
            // attributes for it to take effect.
            params.dimAmount = 0.8f
            it.attributes = params
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        initView()
        initListener()
    }

    private fun initView() {

    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnReceive.setOnClickListener {
            // The callback runs first, while the dialog is still showing.
            receive()
            dismiss()
        }
    }
}
