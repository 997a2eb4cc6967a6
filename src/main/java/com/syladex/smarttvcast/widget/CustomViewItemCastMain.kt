/*
 * Compound view that inflates a cast-entry layout into itself and fills its icon, title,
 * description and note from XML attributes. The init block reads the attributes, then builds the
 * binding, then copies the values into the views. Afterwards only the title stays live, through
 * the name setter.
 */
package com.syladex.smarttvcast.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.LayoutCastMainBinding

class CustomViewItemCastMain(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    lateinit var binding: LayoutCastMainBinding
    var name = ""
        set(value) {
            field = value
            if (::binding.isInitialized) {
                binding.castFunc.text = value
            }
        }
    var des: String? = null
    var note: String? = null
    var src = 0

    init {
        // The TypedArray from obtainStyledAttributes is recycled once read.
        context.obtainStyledAttributes(attrs, R.styleable.ItemCastMain).apply {
            // getString returns null for an unset attribute, which gives an empty name.
            name = getString(R.styleable.ItemCastMain_name).orEmpty()
            des = getString(R.styleable.ItemCastMain_des)
            note = getString(R.styleable.ItemCastMain_note)
            src = getResourceId(R.styleable.ItemCastMain_src, 0)
            recycle()
        }
        initView()
        initData()
    }

    private fun initData() {
        Glide.with(context).load(src).into(binding.icCast)
        binding.castFunc.text = name
        binding.description.text = des
        binding.note.text = note
    }

    private fun initView() {
        // Inflating with attachToRoot true adds the layout under this view, so bind works with
        // this view as root.
        binding =
            LayoutCastMainBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.layout_cast_main, this, true)
            )
    }
}
