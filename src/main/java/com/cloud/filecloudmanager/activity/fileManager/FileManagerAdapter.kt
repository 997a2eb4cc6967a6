/*
 * Rows come from the list BaseRecyclerAdapter holds. Ticks come from the same selected collection
 * the activity fills, so they show only after the activity calls notifyDataSetChanged. Each bind
 * reads the file system afresh for the type, date, entry count or size. The click handler passes
 * the File to BaseRecyclerAdapter.onItemClick, which hands it on to the activity's listener.
 */
package com.cloud.filecloudmanager.activity.fileManager

import android.content.Context
import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cloud.filecloudmanager.R
import com.cloud.filecloudmanager.base.BaseRecyclerAdapter
import com.cloud.filecloudmanager.databinding.ItemAllFileFolderBinding
import com.cloud.filecloudmanager.utlis.Toolbox
import java.io.File
import java.util.Date

/**
 * Rows of a device folder for FileManagerActivity: folders show how many entries they hold and an
 * arrow, files their size; the paths in selected are ticked.
 */
class FileManagerAdapter(
    context: Context,
    list: MutableList<File>,
    private val selected: Collection<String>
) : BaseRecyclerAdapter<File, FileManagerAdapter.ViewHolder>(context, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAllFileFolderBinding.inflate(LayoutInflater.from(mContext), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    inner class ViewHolder(val binding: ItemAllFileFolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(file: File) {
            val isFolder = file.isDirectory
            // The type picks the icon: folders always get Toolbox.TYPE_FOLDER, files the type
            // Toolbox derives from their name.
            val type = if (isFolder) Toolbox.TYPE_FOLDER else Toolbox.getFileTypeName(file.name)
            binding.imIcon.setImageResource(Toolbox.getIconFileType(type))
            binding.tvTitle.text = file.name
            binding.tvDescription.text =
                DateFormat.getDateFormat(mContext).format(Date(file.lastModified()))
            binding.tvTotal.text = if (isFolder) {
                // list() gives null when the folder cannot be read, shown as 0 entries.
                mContext.getString(R.string.cloud_folder_items, file.list()?.size ?: 0)
            } else {
                Formatter.formatShortFileSize(mContext, file.length())
            }
            binding.imNext.visibility = if (isFolder) View.VISIBLE else View.GONE
            // Compares absolute paths, the same form the activity adds to selected.
            binding.imChecked.visibility =
                if (selected.contains(file.absolutePath)) View.VISIBLE else View.GONE
            // Set again on each bind, so a recycled row reports the file it now shows.
            binding.root.setOnClickListener {
                onItemClick(file)
            }
        }
    }
}
