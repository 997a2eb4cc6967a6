/*
 * Lists LanguageModel entries and marks the one whose code equals languageSelected with a checked
 * radio and a highlighted background. Tapping a row stores its code in languageSelected and
 * redraws the whole list, so the highlight moves to the tapped row. Callers read languageSelected
 * afterwards to learn the choice.
 */
package com.syladex.smarttvcast.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ItemLanguageBinding
import com.syladex.smarttvcast.utils.model.LanguageModel
import com.weldator.baseproject.adapter.BaseRecyclerAdapter
import java.util.Locale

class LanguageAdapter(var context: Context, list: MutableList<LanguageModel>) : BaseRecyclerAdapter<LanguageModel, LanguageAdapter.ViewHolder>(context, list) {

    /**
     * Preselects "en" until a caller assigns another code or the user taps a row. When it is null,
     * a row is marked only if its code is also null.
     */
    var languageSelected: String? = "en"

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemLanguageBinding.bind(itemView)
        fun bindData(languageModel: LanguageModel) {
            binding.tvLanguage.text = context.resources.getString(languageModel.title)
            // Both branches set the radio and the background because holders are reused and would
            // otherwise keep the previous row's state.
            if (languageModel.code == languageSelected) {
                binding.rdChecked.isChecked = true
                binding.ivBackground.setImageResource(R.drawable.bg_language_selected)
            } else {
                binding.rdChecked.isChecked = false
                binding.ivBackground.setImageResource(R.drawable.bg_language_unselect)
            }
            // Glide resizes the flag icon to 50x50 pixels before showing it.
            Glide.with(context).load(languageModel.icon)
                .apply(RequestOptions().override(50, 50)).into(binding.ivFlag)
            itemView.setOnClickListener {
                languageSelected = languageModel.code
                // A full refresh is used because the previously selected row must also be rebound
                // to lose its check, and its position is not tracked.
                notifyDataSetChanged()
            }
        }

        // Takes the country part of a "lang_COUNTRY" tts code, falling back to the flag field
        private fun getCountryCode(languagesChild: LanguageModel): String {
            var flag = ""
            if (TextUtils.isEmpty(languagesChild.tts)) {
                flag = languagesChild.flag
            } else {
                // For example, tts "en_US" splits into two parts and gives "us". A value of "en"
                // or "zh_Hant_TW" does not split into exactly two parts, so flag is used instead.
                val ttsValue = languagesChild.tts.split("_")
                if (ttsValue.size == 2) {
                    flag = ttsValue[1].lowercase(Locale.ROOT)
                } else {
                    flag = languagesChild.flag
                }
            }
            return flag
        }
    }

}
