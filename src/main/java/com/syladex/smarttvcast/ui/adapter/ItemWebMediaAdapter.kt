/*
 * Turns a list of VideoModel entries into rows that show a preview image, the name, the type and
 * an optional height. Each row reports a tap through the callback given to the constructor.
 * onCreateViewHolder inflates an ItemWebMediaBinding row without attaching it to the parent.
 * onBindViewHolder looks up the model by position and hands it to the holder, which does all the
 * view work using mContext and list from BaseRecyclerAdapter.
 */
package com.syladex.smarttvcast.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cloud.filecloudmanager.base.BaseRecyclerAdapter
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ItemWebMediaBinding
import com.syladex.smarttvcast.utils.model.VideoModel

class ItemWebMediaAdapter(context: Context, list: MutableList<VideoModel>, var itemClickListener: ((VideoModel) -> Unit)) : BaseRecyclerAdapter<VideoModel, ItemWebMediaAdapter.ViewHolder>(context, list) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemWebMediaBinding.inflate(
            LayoutInflater.from(
                mContext
            ), parent, false
        ))
    }

    inner class ViewHolder(var binding: ItemWebMediaBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(model: VideoModel) {
            // The preview comes from thumb when it is non-empty, otherwise from the media path
            // itself. Both branches share the same placeholder request and the ic_web_media error
            // drawable.
            if (model.thumb.isNotEmpty()) {
                Glide.with(mContext).load(model.thumb)
                    .thumbnail(0.1f)
                    .thumbnail(Glide.with(mContext).load(R.drawable.ic_web_media))
                    .error(R.drawable.ic_web_media)
                    .into(binding.ivVideo)
            } else {
                Glide.with(mContext).load(model.path)
                    .thumbnail(0.1f)
                    .thumbnail(Glide.with(mContext).load(R.drawable.ic_web_media))
                    .error(R.drawable.ic_web_media)
                    .into(binding.ivVideo)
            }
            binding.tvFileName.text = model.name
            binding.tvFileType.text = model.type
            // A positive height shows the raw number (720 becomes "720"). Zero or a negative
            // height hides the block with GONE, so it takes no space. The else branch is needed
            // because recycled holders keep the previous row's visibility.
            if (model.height > 0) {
                binding.tvResolution.text = model.height.toString()
                binding.llResolution.visibility = View.VISIBLE
            } else {
                binding.llResolution.visibility = View.GONE
            }
            // The listener is replaced on every bind, so a recycled row reports its current model.
            binding.root.setOnClickListener {
                itemClickListener.invoke(model)
            }
        }
    }
}
