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
import com.syladex.smarttvcast.databinding.DialogCreatePlaylistBinding
import com.weldator.baseproject.extensions.getDisplayMetrics
import com.weldator.baseproject.utils.KeyboardUtils

/**
 * Asks for a playlist name. Save hands the trimmed name to the yes listener, which also decides
 * when to dismiss; an empty name is refused with a toast and the dialog stays open.
 */
class DialogCreatePlaylist(var title: String = "") : DialogFragment() {
    /**
     * Set in onCreateView. The listeners added in onViewCreated rely on it.
     */
    private lateinit var binding: DialogCreatePlaylistBinding

    /**
     * Read at click time, so it may be set after show().
     */
    private var listenerYes: ((String) -> Unit)? = null

    /**
     * May be called before or after show(). The last listener set wins.
     */
    fun setListenerYes(listener: (String) -> Unit) {
        listenerYes = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCreatePlaylistBinding.inflate(LayoutInflater.from(context))
        // Transparent, so the layout's own background shows instead of the dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system: what show() was given is gone, so it closes.
        if (savedInstanceState != null) return dismiss()
        initView()
        initListener()
    }

    private fun initView() {
        // Dialog takes 80% of the screen width
        binding.root.layoutParams.width = (requireActivity().getDisplayMetrics().widthPixels * 0.8).toInt()
        binding.tvTitle.text = title
    }

    private fun initListener() {
        binding.ivClean.setOnClickListener {
            binding.edtName.setText("")
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvSave.setOnClickListener {
            // Trimmed, so a name of only spaces counts as empty. For example, "  Road trip " is
            // handed on as "Road trip".
            val name = binding.edtName.text.toString().trim()
            if (name.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    resources.getText(R.string.empty_content),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // With no listener set, save does nothing and the dialog stays open.
                listenerYes?.invoke(name)
            }
        }
    }

    /**
     * Hides the keyboard opened for the name field before the dialog goes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Done before super.onDismiss, while the fragment still holds its activity.
        KeyboardUtils.hideSoftKeyboardToggleSoft(activity)
        KeyboardUtils.hideSoftKeyboard(activity)
        super.onDismiss(dialog)
    }
}
