/*
 * Collects feedback in a fragment dialog: where the user casts from and to, whether it worked, and
 * any other notes. Submit checks that both cast fields are filled, then sends the text to
 * analytics, opens a thanks sheet and closes. If either field is empty, it shows a toast and stays
 * open. Every way of closing runs onDismiss, which hides the soft keyboard.
 */
package com.syladex.smarttvcast.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.DialogFeedbackBinding
import com.syladex.smarttvcast.ui.bottomsheet.BottomThanks
import com.weldator.baseproject.extensions.getDisplayMetrics
import com.weldator.baseproject.utils.KeyboardUtils
import com.google.android.gms.ads.ez.analytics.FirebaseAnalTool

class DialogFeedback : DialogFragment() {
    private lateinit var binding: DialogFeedbackBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFeedbackBinding.inflate(LayoutInflater.from(context))
        // Transparent window so only the layout's own shape shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // Width is 80% of the screen width, truncated; on a 1080 px wide display the dialog is 864
        // px.
        binding.root.layoutParams.width = (requireActivity().getDisplayMetrics().widthPixels * 0.8).toInt()
    }

    private fun initListener() {
        binding.btnSubmit.setOnClickListener {
            val castFrom = binding.edtCastFrom.text.toString()
            val castTo = binding.edtCastTo.text.toString()
            val other = binding.edtOtherHelpful.text.toString()
            val workState = binding.btnYes.isChecked
            // Only the two cast fields are required, and the other-notes field may be empty.
            // Whitespace alone counts as content.
            if (castFrom.isNotEmpty() && castTo.isNotEmpty()) {
                sendFeedback(castFrom, castTo, other, workState)
                // The thanks sheet is shown on the parent manager before this dialog is dismissed.
                dismiss()
            } else {
                Toast.makeText(
                    requireContext(),
                    resources.getText(R.string.empty_content),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Hands the raw field text and whether the yes button was checked to the app's analytics, then
     * thanks the user with a sheet over the activity.
     */
    private fun sendFeedback(castFrom: String, castTo: String, other: String, workState: Boolean) {
        FirebaseAnalTool.getInstance(requireContext())
            .trackEvent("action_feedback", "Feedback", "from: $castFrom, to: $castTo, works: $workState, other: $other")
        BottomThanks().show(parentFragmentManager, "javaClass")
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for Cancel, Submit and any other dismissal, so the keyboard opened for the text
        // fields is closed each time.
        KeyboardUtils.hideSoftKeyboardToggleSoft(activity)
        KeyboardUtils.hideSoftKeyboard(activity)
        super.onDismiss(dialog)
    }

}
