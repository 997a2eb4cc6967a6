/*
 * Shows image files as list rows, each with a small Glide thumbnail, a text from getFileLength and
 * the file name taken from the path. onCreateViewHolder inflates item_photo and wraps it in a
 * binding. onBindViewHolder hands the base adapter's list entry at that position to bindData. Row
 * taps go to itemClickListener, and taps on the more icon go to itemMoreClickListener together
 * with the row's adapter position.
 */
package com.syladex.smarttvcast.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ItemPhotoBinding
import com.syladex.smarttvcast.utils.model.ImageModel
import com.weldator.baseproject.adapter.BaseRecyclerAdapter
import com.weldator.baseproject.extensions.getFileLength
import java.io.File
import org.apache.commons.io.FilenameUtils

class ItemPhotoAdapter(
    var context: Context,
    list: List<ImageModel>,
    var itemClickListener: (ImageModel) -> Unit,
    var itemMoreClickListener: (ImageModel, Int) -> Unit
) : BaseRecyclerAdapter<ImageModel, ItemPhotoAdapter.ViewHolder>(context, list) {
    inner class ViewHolder(private val binding: ItemPhotoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(model: ImageModel) {
            // Glide first shows a thumbnail at a tenth of the target size, then the image decoded
            // at 100x100 pixels, which keeps row images cheap.
            Glide.with(context)
                .load(model.path)
                .apply(RequestOptions().override(100,100))
                .thumbnail(0.1f)
                .into(binding.ivPhoto);
            // path must be non-null here, otherwise the !! throws a NullPointerException while the
            // row is bound.
            binding.tvTime.text = File(model.path!!).getFileLength()
            binding.tvFileName.text = FilenameUtils.getName(model.path)
            binding.root.setOnClickListener {
                itemClickListener(model)
            }
            binding.ivMore.setOnClickListener {
                // The position is read when the icon is tapped, not when the row is bound, so it
                // follows later moves of the row.
                itemMoreClickListener(model, this.adapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_photo, parent, false)
        val binding = ItemPhotoBinding.bind(view)
        return ViewHolder(binding)
    }
}
