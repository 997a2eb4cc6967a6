/*
 * Binds Drive files to list rows. onBindViewHolder passes the file at a position to
 * ViewHolder.bindData, which picks the type from the MIME type and fills the icon, title and
 * detail line. bindData also forwards taps on the row and on its more button to the base adapter.
 * fileSelected is read at bind time, so rows must be rebound when it changes.
 */
package com.cloud.filecloudmanager.cloud.googleDrive.adapter

import android.content.Context
import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cloud.filecloudmanager.base.BaseRecyclerAdapter
import com.cloud.filecloudmanager.databinding.ItemFileVerticalBinding
import com.cloud.filecloudmanager.utlis.Toolbox
import com.google.api.services.drive.model.File
import java.util.Date

/**
 * Rows of a Drive folder: icon, name, and size and date for files; the file chosen for copy or
 * cut (fileSelected) is dimmed.
 */
class FileGoogleDriveAdapter(context: Context, list: MutableList<File>) :
    BaseRecyclerAdapter<File, FileGoogleDriveAdapter.ViewHolder>(context, list) {
    var fileSelected: File? = null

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

        fun bindData(file: File) {
            val type = Toolbox.getFileTypeGoogleDrive(file.mimeType)
            binding.imIcon.setImageResource(Toolbox.getIconFileType(type))
            binding.tvTitle.text = file.name
            // Folders show nothing. Otherwise only the parts present are joined: a file with size
            // and date reads "size - date", one without a size shows just the date, and one with
            // neither shows nothing.
            binding.tvSize.text = if (type == Toolbox.TYPE_FOLDER) {
                ""
            } else {
                listOfNotNull(
                    file.getSize()?.let { Formatter.formatShortFileSize(mContext, it) },
                    file.modifiedTime?.let { DateFormat.getDateFormat(mContext).format(Date(it.value)) }
                ).joinToString(" - ")
            }
            // Compared by id, so a fresh File object for the same Drive file is dimmed too.
            binding.content.alpha = if (fileSelected?.id == file.id) 0.5f else 1f
            binding.root.setOnClickListener {
                onItemClick(file)
            }
            binding.imMore.setOnClickListener {
                onItemMore(file, binding.imMore, bindingAdapterPosition)
            }
        }
    }
}
