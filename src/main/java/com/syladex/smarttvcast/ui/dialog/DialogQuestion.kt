package com.syladex.smarttvcast.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.syladex.smarttvcast.databinding.DialogQuestionBinding

/**
 * Title and content live in constructor properties, so they are not restored if the fragment is
 * recreated by the system; the recreated dialog closes.
 */
class DialogQuestion(var title: String = "", var content: String = "") :
    DialogFragment() {
    private lateinit var binding: DialogQuestionBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogQuestionBinding.inflate(LayoutInflater.from(context))
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system: what show() was given is gone, so it closes.
        if (savedInstanceState != null) return dismiss()
        initData()
        initView()
        initListener()
    }

    private fun initView() {
        binding.apply {
            tvTitle.text = title
            tvContent.text = content
        }
    }

    private fun initListener() {
        binding.apply {
            tvCancel.setOnClickListener {
                dismiss()
                // Listeners are read at click time, so they may be assigned after show(); a null
                // listener just dismisses.
                listenerCancel?.invoke(Unit)
            }
            tvOk.setOnClickListener {
                dismiss()
                listenerOk?.invoke(Unit)
            }
        }
    }

    /**
     * Unit-taking callbacks; callers receive Unit and nothing else.
     */
    var listenerCancel: ((Unit) -> Unit)? = null
    var listenerOk: ((Unit) -> Unit)? = null

    private fun initData() {

    }

}
