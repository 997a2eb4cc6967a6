/*
 * Lists playlists in one of two row layouts chosen by itemType: 1 selects item_playlist_1 and any
 * other value selects item_playlist_2. The same itemType is read both when inflating in
 * onCreateViewHolder and when binding in bindData. It should therefore be set before rows are
 * created and left unchanged while they exist, so each binding matches its inflated view. A null
 * list entry is allowed, and in layout 1 it becomes a create-playlist row.
 */
package com.syladex.smarttvcast.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ItemPlaylist1Binding
import com.syladex.smarttvcast.databinding.ItemPlaylist2Binding
import com.syladex.smarttvcast.utils.model.PlayListModel
import com.weldator.baseproject.adapter.BaseRecyclerAdapter

class ItemPlaylistAdapter(
    var context: Context,
    list: List<PlayListModel>
) : BaseRecyclerAdapter<PlayListModel, ItemPlaylistAdapter.ViewHolder>(context, list) {

    var itemType = 1
    var itemClickListener: ((PlayListModel?) -> Unit)? = null
    /**
     * Receives the playlist, its adapter position and the more icon view, and only layout 2 wires
     * it.
     */
    var itemMoreClickListener: ((PlayListModel, Int, View) -> Unit)? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(playListModel: PlayListModel?) {
            if (itemType == 1) {
                val binding = ItemPlaylist1Binding.bind(itemView)
                // apply returns the non-null model itself, so the run branch below runs only for a
                // null entry.
                playListModel?.apply {
                    binding.tvDescription.visibility = View.VISIBLE
                    binding.tvTitle.text = (name)
                    // The description is the item_count string formatted with the number of
                    // entries in listFile.
                    binding.tvDescription.text = (context.getString(R.string.item_count, listFile.size))
                    binding.ivIcon.setImageResource(R.drawable.ic_playlist_2)
                    Unit
                }?: kotlin.run {
                    // A null entry stands for the "create playlist" item
                    binding.tvTitle.text =(context.getString(R.string.create_playlist))
                    binding.tvDescription.visibility =(View.GONE)
                    binding.ivIcon.setImageResource(R.drawable.ic_add)
                }
            } else {
                val binding = ItemPlaylist2Binding.bind(itemView)
                // A null entry binds nothing in this layout, so the title, description and more
                // icon are left as they were.
                playListModel?.run {
                    binding.tvTitle.text = (name)
                    binding.tvDescription.text =(context.getString(R.string.item_count, listFile.size))

                    binding.ivMore.setOnClickListener {
                        // Here this is the PlayListModel receiver of run, not the holder.
                        itemMoreClickListener?.invoke(this, adapterPosition, binding.ivMore)
                    }
                }
            }
            // This listener is set for both layouts and for null entries, so tapping the create
            // row calls itemClickListener with null.
            itemView.setOnClickListener {
                itemClickListener?.invoke(playListModel)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(if (itemType == 1) R.layout.item_playlist_1 else R.layout.item_playlist_2, parent, false)
        return ViewHolder(view)
    }
}
