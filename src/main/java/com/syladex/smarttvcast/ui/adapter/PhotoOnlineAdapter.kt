/*
 * Shows PhotoOnline items as images loaded from their thumbnailUrl, sized to a fixed
 * density-scaled square. A tap on an image is forwarded to itemClickListener when one has been
 * set. Rows are inflated with the layoutInflater provided by BaseRecyclerAdapter.
 */
package com.syladex.smarttvcast.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ItemPhotoOnlineBinding
import com.syladex.smarttvcast.utils.model.PhotoOnline
import com.weldator.baseproject.adapter.BaseRecyclerAdapter

class PhotoOnlineAdapter(var context: Context, list: MutableList<PhotoOnline>) : BaseRecyclerAdapter<PhotoOnline, PhotoOnlineAdapter.ViewHolder>(context, list) {
    /**
     * This is null until a caller assigns it. Taps are silently ignored while it is unset.
     */
    var itemClickListener: ((PhotoOnline) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(layoutInflater.inflate(R.layout.item_photo_online, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemPhotoOnlineBinding.bind(itemView)
        fun bindData(photoOnline: PhotoOnline) {
            // The _100sdp dimension is converted to pixels for the current screen. Glide then
            // decodes each thumbnail at that square size instead of its full resolution.
            val size = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._100sdp)
            Glide.with(context).load(photoOnline.thumbnailUrl)
                .apply(RequestOptions().override(size, size))
                .thumbnail(0.1f)
                .into(binding.ivPhoto)
            // Only the image view is clickable, not the whole row.
            binding.ivPhoto.setOnClickListener {
                itemClickListener?.invoke(photoOnline)
            }
        }

    }

}
