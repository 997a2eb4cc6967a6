/*
 * Binds AudioModel entries to audio list rows showing album art, a "duration - size" line and the
 * file name taken from the path. A row tap passes the model to itemClickListener, and the more
 * button passes the model and its current position to itemMoreClickListener.
 */
package com.syladex.smarttvcast.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ItemAudioBinding
import com.syladex.smarttvcast.utils.Utils
import com.syladex.smarttvcast.utils.model.AudioModel
import com.weldator.baseproject.adapter.BaseRecyclerAdapter
import com.weldator.baseproject.extensions.getFileLength
import java.io.File
import org.apache.commons.io.FilenameUtils

class ItemAudioAdapter(
    var context: Context,
    list: List<AudioModel>,
    var itemClickListener: (item: AudioModel) -> Unit,
    var itemMoreClickListener: (item: AudioModel, position: Int) -> Unit
) : BaseRecyclerAdapter<AudioModel, ItemAudioAdapter.ViewHolder>(context, list) {

    inner class ViewHolder(private val binding: ItemAudioBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(model: AudioModel) {
            // model.path must be non-null here, because the !! throws otherwise. The thumbnail
            // request shows the ic_audio drawable until the art request built from
            // Utils.getAlbumArt finishes.
            Glide.with(context)
                .load(Utils.getAlbumArt(model.path!!, context))
                .thumbnail(Glide.with(mContext).load(R.drawable.ic_audio))
                .into(binding.ivPhoto)

            val duration = Utils.formatDurationLong(model.duration)
            val fileSize = getFileLength(File(model.path))
            binding.tvTime.text = "$duration - $fileSize"

            binding.tvFileName.text = FilenameUtils.getName(model.path)

            binding.root.setOnClickListener {
                itemClickListener(model)
            }

            binding.ivMore.setOnClickListener {
                // adapterPosition is read when tapped, not at bind time, so it follows moves; it
                // can be RecyclerView.NO_POSITION (-1) while the row is being removed.
                itemMoreClickListener(model, adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAudioBinding.bind(layoutInflater.inflate(R.layout.item_audio, parent, false)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }
}
