/*
 * Binds Dropbox entries to list rows. onBindViewHolder hands the entry at a position to
 * ViewHolder.bindData, which fills the icon, title and detail line. bindData also sends taps on
 * the row and on its more button to the base adapter's onItemClick and onItemMore. fileSelected is
 * read on each bind, so a change shows only in rows bound after it.
 */
package com.cloud.filecloudmanager.cloud.dropbox.adapter

import android.content.Context
import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cloud.filecloudmanager.base.BaseRecyclerAdapter
import com.cloud.filecloudmanager.databinding.ItemFileVerticalBinding
import com.cloud.filecloudmanager.utlis.Toolbox
import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.FolderMetadata
import com.dropbox.core.v2.files.Metadata

/**
 * Rows of a Dropbox folder: icon, name, and size and date for files; the entry chosen for copy or
 * cut (fileSelected) is dimmed.
 */
class FileDropboxAdapter(context: Context, list: MutableList<Metadata?>) :
    BaseRecyclerAdapter<Metadata, FileDropboxAdapter.ViewHolder>(context, list) {
    /**
     * Set from outside. Assigning it redraws nothing by itself, so rows must be rebound for the
     * dimming to move.
     */
    var fileSelected: Metadata? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFileVerticalBinding.inflate(LayoutInflater.from(mContext), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    inner class ViewHolder(val binding: ItemFileVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(metadata: Metadata) {
            val type = if (metadata is FolderMetadata) {
                Toolbox.TYPE_FOLDER
            } else {
                Toolbox.getFileTypeName(metadata.name)
            }
            binding.imIcon.setImageResource(Toolbox.getIconFileType(type))
            binding.tvTitle.text = metadata.name
            // Only a FileMetadata has a size and a server date, shown as the short size, a dash
            // and the short date. Folders and any other Metadata get an empty line.
            binding.tvSize.text = if (metadata is FileMetadata) {
                Formatter.formatShortFileSize(mContext, metadata.size) + " - " +
                    DateFormat.getDateFormat(mContext).format(metadata.serverModified)
            } else {
                ""
            }
            // Matched by pathLower, so a different Metadata object for the same path is dimmed as
            // well.
            binding.content.alpha =
                if (fileSelected?.pathLower == metadata.pathLower) 0.5f else 1f
            binding.root.setOnClickListener {
                onItemClick(metadata)
            }
            binding.imMore.setOnClickListener {
                // bindingAdapterPosition is read when the button is tapped, so it follows moves
                // made after binding.
                onItemMore(metadata, binding.imMore, bindingAdapterPosition)
            }
        }
    }
}
