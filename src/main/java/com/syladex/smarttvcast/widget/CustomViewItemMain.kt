/*
 * Compound view that inflates a menu-item layout into itself and shows an icon and a label from
 * XML attributes, which are read first and then bound once in initData.
 */
package com.syladex.smarttvcast.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.LayoutItemMainBinding

class CustomViewItemMain(
    ctx: Context, attrs: AttributeSet?
) : ConstraintLayout(ctx, attrs) {
    lateinit var binding: LayoutItemMainBinding
    var name: String? = null
    var src = 0

    init {
        ctx.obtainStyledAttributes(attrs, R.styleable.ItemMain).apply {
            // Stays null when the attribute is unset; the field has no setter, so changing it
            // after init leaves the shown text unchanged.
            name = getString(R.styleable.ItemMain_name)
            src = getResourceId(R.styleable.ItemMain_icon, 0)
            recycle()
        }
        initView()
        initData()
    }

    private fun initData() {
        Glide.with(context).load(src).into(binding.icItem)
        binding.txtName.text = name
    }

    /**
     * Attaches the inflated layout to this view, which becomes the root passed to bind.
     */
    private fun initView() {
        binding =
            LayoutItemMainBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.layout_item_main, this, true)
            )
    }
}
