/*
 * Displays a playback queue of ImageModel, AudioModel, VideoModel or MediaModel items. Each row
 * shows a thumbnail, the file name, a date or duration, and the file length. bindData first
 * extracts the path, the file modification time and the duration for the item's type, then fills
 * the text and colours from them. The row whose path equals modelPlaying is highlighted, and it
 * ignores both row clicks and close clicks. Moving the highlight requires callers to update
 * modelPlaying and rebind the rows.
 */
package com.syladex.smarttvcast.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ItemQueueBinding
import com.syladex.smarttvcast.utils.FileUtils
import com.syladex.smarttvcast.utils.Utils
import com.syladex.smarttvcast.utils.model.AudioModel
import com.syladex.smarttvcast.utils.model.ImageModel
import com.syladex.smarttvcast.utils.model.MediaModel
import com.syladex.smarttvcast.utils.model.VideoModel
import com.weldator.baseproject.adapter.BaseRecyclerAdapter
import com.weldator.baseproject.extensions.getFileLength
import org.apache.commons.io.FilenameUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class QueueAdapter<T>(var context: Context, list: MutableList<T>) : BaseRecyclerAdapter<T, QueueAdapter<T>.ViewHolder>(context, list) {

    var itemClickListener: ((T) -> Unit)? = null
    /**
     * Receives the item and its adapter position at the moment of the click, so a caller can
     * remove it from the queue.
     */
    var itemCloseListener: ((T, Int) -> Unit)? = null
    /**
     * Holds the path of the item being played. It is compared with each row's path to choose the
     * highlight and to block clicks.
     */
    var modelPlaying: String = ""

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemQueueBinding.bind(layoutInflater.inflate(R.layout.item_queue, parent, false)))
    }

    inner class ViewHolder(var binding: ItemQueueBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SimpleDateFormat")
        fun bindData(model: T) {
            var path: String? = null
            // These stay 0 for images. A zero duration keeps the date text further down.
            var time = 0L
            var duration = 0L
            when (model) {
                is ImageModel -> {
                    path = model.path
                    // java.io.File.lastModified returns 0 when the file does not exist, so the
                    // date then shows the epoch.
                    time = (File(path)).lastModified()
                    Glide.with(context).load(model.path).into(binding.ivPhoto)
                }
                is AudioModel -> {
                    path = model.path
                    time = (File(path)).lastModified()
                    duration = model.duration
                    // Album art is used when FileUtils finds one. Otherwise a fixed ic_audio icon
                    // is shown instead of asking Glide to load the audio file.
                    val audioThumb = FileUtils.getAlbumArt(model.path!!, context)
                    audioThumb?.let {
                        Glide.with(context).load(audioThumb).into(binding.ivPhoto)
                    } ?: run {
                        binding.ivPhoto.setImageResource(R.drawable.ic_audio)
                    }
                }
                is VideoModel -> {
                    path = model.path
                    time = (File(path)).lastModified()
                    duration = model.duration
                    Glide.with(context).load(model.path).into(binding.ivPhoto)
                }
                is MediaModel -> {
                    path = model.path
                    time = (File(path)).lastModified()
                    duration = model.duration
                    // Only the literal type "TYPE_AUDIO" takes the album-art route. Every other
                    // MediaModel type is loaded by Glide directly from its path.
                    if (model.type == "TYPE_AUDIO") {
                        val audioThumb = FileUtils.getAlbumArt(model.path, context)
                        audioThumb?.let {
                            Glide.with(context).load(audioThumb).into(binding.ivPhoto)
                        } ?: run {
                            binding.ivPhoto.setImageResource(R.drawable.ic_audio)
                        }
                    } else {
                        Glide.with(context).load(model.path).into(binding.ivPhoto)
                    }
                }
            }

            // Inside with, `this` is the value getFileLength returns for the file, and it is
            // appended after the date or the duration.
            with(File(path).getFileLength()) {
                val date = Date(time)
                // A new formatter is created on each bind using the default locale, so a file from
                // 5 March 2024 shows "05/03/2024 - " followed by its length.
                val format = SimpleDateFormat("dd/MM/yyyy")
                binding.tvTime.text = format.format(date) + " - " + this

                binding.tvFileName.text = FilenameUtils.getName(path)
                // A positive duration overwrites the date text. Audio and video therefore show
                // their formatted duration, while images keep the date.
                if (duration > 0)
                    binding.tvTime.text = Utils.formatDurationLong(duration) + " - " + this
            }

            // The playing row gets a translucent tinted background and white text. Other rows are
            // reset to transparent with color_222222 text, because recycled holders keep earlier
            // colours.
            if (path == modelPlaying) {
                binding.root.setBackgroundColor(Color.parseColor("#80002884"))
                binding.tvFileName.setTextColor(Color.WHITE)
                binding.tvTime.setTextColor(Color.WHITE)
            } else {
                binding.root.setBackgroundColor(Color.TRANSPARENT)
                binding.tvFileName.setTextColor(context.resources.getColor(R.color.color_222222))
                binding.tvTime.setTextColor(context.resources.getColor(R.color.color_222222))
            }
            // The item that is currently playing ignores clicks
            binding.root.setOnClickListener {
                if (path != modelPlaying)
                    itemClickListener?.invoke(model)
            }
            // The position is read when the click happens, not when the row was bound. It
            // therefore follows later moves, and it is RecyclerView.NO_POSITION if the row is no
            // longer laid out.
            binding.ivClose.setOnClickListener {
                if (path != modelPlaying)
                    itemCloseListener?.invoke(model, adapterPosition)
            }
        }
    }
}
