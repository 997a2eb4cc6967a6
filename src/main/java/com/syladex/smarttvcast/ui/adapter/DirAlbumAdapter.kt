package com.syladex.smarttvcast.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ItemDirectoryAlbumBinding
import com.syladex.smarttvcast.utils.FileUtils
import com.syladex.smarttvcast.utils.model.Bucket

/**
 * Rows of the album popup (a ListPopupWindow) of the media screens: cover, name and file count of
 * each bucket. The popup's click position indexes [directories]. The type ("image", "video" or
 * "audio") picks how the cover is drawn: audio shows the album art of the bucket's cover file, the
 * others a frame of it.
 */
class DirAlbumAdapter(val directories: MutableList<Bucket>, private val type: String) : BaseAdapter() {

    /**
     * Counts the caller's list itself. A change made outside clean and addAll shows only after
     * notifyDataSetChanged.
     */
    override fun getCount(): Int = directories.size

    override fun getItem(position: Int): Bucket = directories[position]

    /**
     * Ids are positions, so they don't follow a bucket across clean and addAll.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row keeps its binding in the tag, so only new rows are inflated.
        val binding = (convertView?.tag as? ItemDirectoryAlbumBinding)
            ?: ItemDirectoryAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                it.root.tag = it
            }
        val bucket = directories[position]
        val context = parent.context
        // Compared exactly: only "audio" takes the album-art path.
        if (type == "audio") {
            // With no path or no album art, the ic_audio placeholder is shown.
            val albumArt = bucket.path?.let { FileUtils.getAlbumArt(it, context) }
            albumArt?.let {
                Glide.with(context).load(it).into(binding.ivDirCover)
            } ?: binding.ivDirCover.setImageResource(R.drawable.ic_audio)
        } else {
            Glide.with(context).load(bucket.path).into(binding.ivDirCover)
        }
        binding.tvDirName.text = bucket.title
        binding.tvDirCount.text = bucket.count.toString()
        return binding.root
    }

    /**
     * Empties the popup, e.g. before the buckets are loaded again.
     */
    fun clean() {
        // directories is the list given to the constructor, so the caller's list is emptied too.
        directories.clear()
        notifyDataSetChanged()
    }

    fun addAll(list: List<Bucket>) {
        directories.addAll(list)
        notifyDataSetChanged()
    }
}
