package com.syladex.smarttvcast.ui.bottomsheet

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syladex.smarttvcast.databinding.BottomSheetRatingBinding
import com.syladex.smarttvcast.ui.dialog.DialogFeedback

/**
 * Asks whether the user enjoys the app: good opens this app's store page, "not really" the feedback
 * form. Every button closes the sheet.
 */
class BottomRating : BottomSheetDialogFragment() {

    /**
     * The binding is not kept. The views are reached only inside these listeners.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomSheetRatingBinding.inflate(inflater, container, false).apply {
            buttonGood.setOnClickListener {
                // Like openScreenMirror: a toast when nothing handles the store page.
                try {
                    // The market: scheme needs a store app. Without one, ActivityNotFoundException
                    // is thrown.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}")))
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), "Device not supported", Toast.LENGTH_LONG).show()
                }
                dismiss()
            }
            buttonNotReally.setOnClickListener {
                // Shown by the manager that shows this sheet, so it stays up after this dismiss.
                // Every instance uses the literal tag "javaClass".
                DialogFeedback().show(parentFragmentManager, "javaClass")
                dismiss()
            }
            ivClose.setOnClickListener { dismiss() }
        }.root
}
