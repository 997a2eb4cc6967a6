/*
 * Shows one file-row layout for recent items, playlist items and favorites, picking a binder at
 * bind time from each element's runtime type. Every binder fills the same views: a thumbnail
 * (embedded album art or the audio icon for audio, the file path otherwise), a subtitle of date
 * and size that a known duration replaces with duration and size, and the file name. Row taps go
 * to itemClickListener, and the more button passes the item and its position to
 * itemFuncClickListener.
 */
package com.syladex.smarttvcast.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.LayoutItemFileBinding
import com.syladex.smarttvcast.utils.FileUtils
import com.syladex.smarttvcast.utils.Utils
import com.syladex.smarttvcast.utils.model.FavoriteModel
import com.syladex.smarttvcast.utils.model.ItemPlayListModel
import com.syladex.smarttvcast.utils.model.RecentModel
import com.weldator.baseproject.adapter.BaseRecyclerAdapter
import com.weldator.baseproject.extensions.getFileLength
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.apache.commons.io.FilenameUtils

/**
 * T is unconstrained, so the list may hold any of the three model classes, mixed or not; the
 * binders cast back to T when calling the listeners.
 */
class ItemFileAdapter<T>(
    var context: Context,
    list: List<T>,
    var itemClickListener: (item: T) -> Unit,
    var itemFuncClickListener: (item: T, position: Int) -> Unit
) : BaseRecyclerAdapter<T, ItemFileAdapter<T>.ViewHolder>(context, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutItemFileBinding.bind(
                layoutInflater.inflate(
                    R.layout.layout_item_file,
                    parent,
                    false
                )
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    inner class ViewHolder(private val binding: LayoutItemFileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The when has no else branch, so an element of any other type leaves the recycled row
         * showing whatever was bound to it last.
         */
        fun <T> bindData(model: T) {
            when (model) {
                is RecentModel -> {
                    bindRecent(model)
                }
                is ItemPlayListModel -> {
                    bindItemPlaylist(model)
                }
                is FavoriteModel -> {
                    bindItemFavorite(model)
                }
            }
        }

        private fun bindRecent(model: RecentModel) {
            binding.ivMore.visibility = View.VISIBLE

            // Only the exact string "audio" takes the album-art path; any other type value hands
            // model.path straight to Glide.
            if (model.type == "audio") {
                val imgArt: ByteArray? = FileUtils.getAlbumArt(path = model.path, context = context)
                if (imgArt != null) {
                    Glide.with(context)
                        .load(imgArt)
                        .into(binding.ivPhoto)
                } else {
                    // Without embedded art the row falls back to the generic audio icon, through
                    // Glide so that an earlier item's pending load is replaced and never shows.
                    Glide.with(context).load(R.drawable.ic_audio).into(binding.ivPhoto)
                }
            } else {
                Glide.with(context)
                    .load(model.path)
                    .into(binding.ivPhoto)
            }

            val fileSize = getFileLength(File(model.path))
            // The date is model.created read as epoch milliseconds, formatted in the default time
            // zone. For example, a RecentModel with duration 0 keeps "dd/MM/yyyy - size", while a
            // positive duration overwrites this text below.
            binding.tvTime.text = SimpleDateFormat("dd/MM/yyyy")
                .format(Date(model.created)).plus(" - ")
                .plus(fileSize)

            binding.tvFileName.text = FilenameUtils.getName(model.path)
            if (model.duration > 0) {
                binding.tvTime.text = "${Utils.formatDurationLong(model.duration)} - $fileSize"
            }

            binding.root.setOnClickListener {
                // The cast back to T is unchecked; it holds because model came out of the List<T>
                // through bindData.
                itemClickListener(model as T)
            }

            binding.ivMore.setOnClickListener {
                // adapterPosition is read at tap time, so it tracks moves and may be
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                itemFuncClickListener(model as T, adapterPosition)
            }
        }

        /**
         * Works the same as bindRecent, except that the date is the file's last-modified time on
         * disk rather than a stored creation time.
         */
        private fun bindItemPlaylist(model: ItemPlayListModel) {
            binding.ivMore.visibility = View.VISIBLE

            if (model.type == "audio") {
                val imgArt: ByteArray? = FileUtils.getAlbumArt(path = model.path, context = context)
                if (imgArt != null) {
                    Glide.with(context)
                        .load(imgArt)
                        .into(binding.ivPhoto)
                } else {
                    Glide.with(context).load(R.drawable.ic_audio).into(binding.ivPhoto)
                }
            } else {
                Glide.with(context)
                    .load(model.path)
                    .into(binding.ivPhoto)
            }

            val file = File(model.path)
            val fileSize = getFileLength(file)
            // File.lastModified returns 0 for a missing file, which formats as the epoch date
            // (01/01/1970, or 31/12/1969 in zones west of UTC) instead of failing.
            binding.tvTime.text = SimpleDateFormat("dd/MM/yyyy")
                .format(Date(file.lastModified())).plus(" - ")
                .plus(fileSize)

            binding.tvFileName.text = FilenameUtils.getName(model.path)
            // A positive duration replaces the date text just set; rows whose duration is 0 or
            // less keep date and size.
            if (model.duration > 0) {
                binding.tvTime.text = "${Utils.formatDurationLong(model.duration)} - $fileSize"
            }

            binding.root.setOnClickListener {
                itemClickListener(model as T)
            }

            binding.ivMore.setOnClickListener {
                itemFuncClickListener(model as T, adapterPosition)
            }
        }

        /**
         * Behaves the same as bindItemPlaylist but takes a FavoriteModel, so its date also comes
         * from the file's lastModified.
         */
        private fun bindItemFavorite(model: FavoriteModel) {
            binding.ivMore.visibility = View.VISIBLE

            if (model.type == "audio") {
                val imgArt: ByteArray? = FileUtils.getAlbumArt(path = model.path, context = context)
                if (imgArt != null) {
                    Glide.with(context)
                        .load(imgArt)
                        .into(binding.ivPhoto)
                } else {
                    Glide.with(context).load(R.drawable.ic_audio).into(binding.ivPhoto)
                }
            } else {
                Glide.with(context)
                    .load(model.path)
                    .into(binding.ivPhoto)
            }

            val file = File(model.path)
            val fileSize = getFileLength(file)
            binding.tvTime.text = SimpleDateFormat("dd/MM/yyyy")
                .format(Date(file.lastModified())).plus(" - ")
                .plus(fileSize)

            binding.tvFileName.text = FilenameUtils.getName(model.path)
            if (model.duration > 0) {
                binding.tvTime.text = "${Utils.formatDurationLong(model.duration)} - $fileSize"
            }

            binding.root.setOnClickListener {
                itemClickListener(model as T)
            }

            binding.ivMore.setOnClickListener {
                itemFuncClickListener(model as T, adapterPosition)
            }
        }
    }
}
