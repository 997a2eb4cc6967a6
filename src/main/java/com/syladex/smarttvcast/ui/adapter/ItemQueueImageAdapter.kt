/*
 * Shows queued images as tappable thumbnails and draws a selection background over entries whose
 * isSelected is true. onBindViewHolder passes the base adapter's list entry to bindData. bindData
 * loads the entry's path through Glide and forwards row taps to listenerClickItem with that entry.
 */
package com.syladex.smarttvcast.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syladex.smarttvcast.databinding.ItemQueueImagesBinding
import com.syladex.smarttvcast.utils.model.ImageModel
import com.weldator.baseproject.adapter.BaseRecyclerAdapter

class ItemQueueImageAdapter(
    var context: Context,
    list: List<ImageModel>,
    var listenerClickItem: (ImageModel) -> Unit
) : BaseRecyclerAdapter<ImageModel, ItemQueueImageAdapter.ViewHolder>(context, list) {

    inner class ViewHolder(var binding: ItemQueueImagesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: ImageModel) {
            data.let {
                Glide.with(context).load(it.path).into(binding.icImage)
                // Visibility is set in both cases because holders are reused. Otherwise a row
                // could keep the overlay of an earlier selected image.
                binding.bgSelected.visibility = if (it.isSelected) View.VISIBLE else View.GONE
                binding.root.setOnClickListener {
                    listenerClickItem(data)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQueueImagesBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }
}
