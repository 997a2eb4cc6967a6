/*
 * A dialog offers two choices, joining premium or watching ads, and each closes it and then opens
 * the matching screen. The view gets a see-through window background and a fixed width before its
 * buttons are wired. Closing it by any path hides the soft keyboard.
 */
package com.syladex.smarttvcast.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.DialogWatchAdsBinding
import com.syladex.smarttvcast.ui.premium.PremiumActivity
import com.syladex.smarttvcast.ui.premium.WatchAdsActivity
import com.weldator.baseproject.extensions.getDisplayMetrics
import com.weldator.baseproject.utils.KeyboardUtils

/**
 * isCast only sets the title text; false keeps the layout's own title.
 */
class DialogWatchAds(val isCast: Boolean = false) : DialogFragment() {

    private lateinit var binding: DialogWatchAdsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWatchAdsBinding.inflate(LayoutInflater.from(context))
        // A transparent window background lets only the layout's own drawn shape show.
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

    override fun onDismiss(dialog: DialogInterface) {
        // Both keyboard calls run before super so that activity is still at hand.
        KeyboardUtils.hideSoftKeyboardToggleSoft(activity)
        KeyboardUtils.hideSoftKeyboard(activity)

        super.onDismiss(dialog)
    }

    private fun initView() {
        // Dialog takes 80% of the screen width
        binding.root.layoutParams.width = (requireActivity().getDisplayMetrics().widthPixels * 0.8).toInt()

        // When isCast is false this block is skipped and the title stays as the layout defines it.
        if (isCast){
            binding.tvTitle.text = if (isCast) context?.resources?.getText(R.string.cast_tv) else context?.resources?.getText(
                R.string.screen_mirroring)
        }
    }

    private fun initListener() {
        binding.btnJoinPremium.setOnClickListener {
            dismiss()
            // If the fragment has no context, no screen opens, but the dialog still closes.
            context?.let {
                val intent = Intent(it, PremiumActivity::class.java)
                it.startActivity(intent)
            }
        }
        binding.btnWatchAds.setOnClickListener {
            dismiss()
            context?.let {
                it.startActivity(Intent(it, WatchAdsActivity::class.java))
            }
        }
    }

}
