/*
 * Inflates the thanks layout through view binding and wires its buttons; it keeps no state, so a
 * sheet that the system recreates just shows again.
 */
package com.syladex.smarttvcast.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syladex.smarttvcast.databinding.BottomSheetThanksBinding

/** Thanks the user for sent feedback; ok and close both close it. */
class BottomThanks : BottomSheetDialogFragment() {

    /**
     * The binding's root becomes the sheet's content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomSheetThanksBinding.inflate(inflater, container, false).apply {
            buttonOk.setOnClickListener { dismiss() }
            ivClose.setOnClickListener { dismiss() }
        }.root
}
