/*
 * Shows the remove-ads offer for the subscription that IAPUtils finds under IAPHelper's one-month
 * sale key, and runs the caller's onBuy on purchase. onCreateView inflates the layout and clears
 * the window background. onViewCreated then fills in the prices and wires the buttons. initView
 * shows the product's price and also formats a second figure from the same product in its
 * currency, with that figure struck through. When no product is found, both price views keep the
 * text the layout gives them.
 */
package com.syladex.smarttvcast.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.syladex.smarttvcast.databinding.DialogBuyRemoveAdsBinding
import com.google.android.gms.ads.ez.IAPHelper
import com.google.android.gms.ads.ez.IAPUtils
import java.text.NumberFormat
import java.util.Currency

/**
 * Remove-ads offer: the one-month sale price against a crossed-out higher figure. onBuy runs only
 * from the buy button; close just dismisses.
 */
class DialogBuyRemoveAds(val onBuy: () -> Unit = {}) : DialogFragment() {
    private lateinit var binding: DialogBuyRemoveAdsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBuyRemoveAdsBinding.inflate(LayoutInflater.from(context))
        // A transparent window lets the layout's own shape show instead of the default dialog
        // frame.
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
        val purchase = IAPUtils.getInstance().getSubcriptionById(IAPHelper.getOneMonthSaleKey())
        if (purchase != null) {
            binding.tvPrice.text = purchase.price
            // Integer division drops any remainder: 4990000 micros gives 9.
            val cost = purchase.priceAmountMicros / 500000
            formatNumber(cost, purchase.priceCurrencyCode).let { drawCenterLineText(binding.tvCost, it) }
        }
    }

    private fun initListener() {
        binding.btnBuyNow.setOnClickListener {
            onBuy()
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun drawCenterLineText(textView: TextView, content: String) {
        val ss = SpannableString(content)
        // The span covers the whole string, so every character, the currency symbol included, is
        // crossed out.
        ss.setSpan(StrikethroughSpan(), 0, content.length, 0)
        textView.text = ss
    }

    private fun formatNumber(number: Long, currencyCode: String): String {
        // Currency.getInstance throws for a code that is not an ISO 4217 currency.
        val currency = Currency.getInstance(currencyCode)
        // The device locale decides separators and symbol position; the currency is the product's.
        val numberFormat = NumberFormat.getCurrencyInstance(resources.configuration.locale)
        numberFormat.currency = currency
        // The long is formatted as a whole amount, so 9 in USD under an English locale prints as
        // $9.00.
        return numberFormat.format(number)
    }
}
