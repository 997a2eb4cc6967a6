/*
 * Shows video files as list rows with a Glide thumbnail, a time line and the file name taken from
 * the path. onCreateViewHolder inflates item_videos into a binding, and onBindViewHolder gives
 * bindData the base adapter's entry at that position. Taps on the row go to itemClickListener.
 * Taps on the more icon go to itemMoreClickListener with the row's adapter position.
 */
package com.syladex.smarttvcast.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ItemVideosBinding
import com.syladex.smarttvcast.utils.Utils
import com.syladex.smarttvcast.utils.model.VideoModel
import com.weldator.baseproject.adapter.BaseRecyclerAdapter
import com.weldator.baseproject.extensions.getFileLength
import java.io.File
import org.apache.commons.io.FilenameUtils

class ItemVideoAdapter(
    var context: Context,
    list: List<VideoModel>,
    var itemClickListener: (VideoModel) -> Unit,
    var itemMoreClickListener: (VideoModel, Int) -> Unit
) : BaseRecyclerAdapter<VideoModel, ItemVideoAdapter.ViewHolder>(context, list) {

    inner class ViewHolder(private val binding: ItemVideosBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(model: VideoModel) {
            // Glide loads a tenth-size thumbnail first, then the image decoded at 100x100 pixels.
            Glide.with(context)
                .load(model.path)
                .apply(RequestOptions().override(100, 100))
                .thumbnail(0.1f)
                .into(binding.ivPhoto)
            // Joins the duration from Utils.formatDurationLong and the text from getFileLength,
            // with " - " between them.
            binding.tvTime.text = Utils.formatDurationLong(model.duration) + " - " + File(model.path).getFileLength()
            binding.tvFileName.text = FilenameUtils.getName(model.path)
            binding.root.setOnClickListener {
                itemClickListener(model)
            }
            binding.ivMore.setOnClickListener {
                // adapterPosition is read at tap time, so it reflects the row's current position
                // rather than the one it had when bound.
                itemMoreClickListener(model, this.adapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_videos, parent, false)
        val binding = ItemVideosBinding.bind(view)
        return ViewHolder(binding)
    }
}
