/*
 * Shows the gift offer full screen, with the same close and receive buttons as the other gift
 * dialog. It fills in prices from the subscription found under the gift key. The store's own price
 * text shows next to a struck-through amount of twice that price, followed by the forever text.
 */
package com.syladex.smarttvcast.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.DialogReceiveGiftBinding
import com.google.android.gms.ads.ez.IAPHelper
import com.google.android.gms.ads.ez.IAPUtils
import java.text.NumberFormat
import java.util.Currency

class DialogReceiveGift(context: Context, val receive: () -> Unit) : Dialog(context) {
    private lateinit var binding: DialogReceiveGiftBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogReceiveGiftBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.let {
            val params = it.attributes
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.dimAmount = 0.8f
            it.attributes = params
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        initView()
        initListener()
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnReceive.setOnClickListener {
            receive()
            dismiss()
        }
    }

    private fun initView() {
        // If no subscription is found for the gift key, both price views keep their layout text.
        val purchase = IAPUtils.getInstance().getSubcriptionById(IAPHelper.getGiftKey())
        if (purchase != null) {
            binding.tvPrice.text = purchase.price
            // Micros divided by 500000 is twice the price in whole units, truncated: 4,990,000
            // micros gives 9.
            val cost = purchase.priceAmountMicros / 500000
            val priceCurrencyCode = purchase.priceCurrencyCode
            formatNumber(cost, priceCurrencyCode)?.let { drawCenterLineText(binding.tvCost,it + context.resources.getString(
                R.string.forever)) }
        }
    }

    private fun drawCenterLineText(textView: TextView, content: String) {
        val ss = SpannableString(content)
        // The span covers the whole string, price and forever text together.
        ss.setSpan(StrikethroughSpan(), 0, content.length, 0)
        textView.text = ss
    }


    private fun formatNumber(number: Long, currencyCode: String): String? {
        // Throws IllegalArgumentException if the store's code is not an ISO 4217 code.
        val currency = Currency.getInstance(currencyCode)
        NumberFormat.getAvailableLocales()
        // Symbol and layout follow the device locale, while the currency comes from the store; for
        // example, 9 in USD under a US locale reads $9.00.
        val numberFormat = NumberFormat.getCurrencyInstance(context.resources.configuration.locale)
        numberFormat.currency = currency
        return numberFormat.format(number)
    }
}
