/*
 * Lets the user pick a playlist for one media item passed in as model, or create a new playlist
 * for it, and then adds the item to it. onViewCreated runs initViews first, which builds
 * itemPlayListModel from the model and sets up the adapter; initListener then needs that adapter,
 * so the order must stay. The view model's playlist LiveData fills the adapter, and each emission
 * also triggers a prune of files missing on disk. Clicking a playlist adds the item unless its
 * path is already there.
 */
package com.syladex.smarttvcast.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.syladex.smarttvcast.MainViewModel
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.BottomAddToPlaylistBinding
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.syladex.smarttvcast.ui.adapter.ItemPlaylistAdapter
import com.syladex.smarttvcast.utils.model.AudioModel
import com.syladex.smarttvcast.utils.model.FavoriteModel
import com.syladex.smarttvcast.utils.model.ImageModel
import com.syladex.smarttvcast.utils.model.ItemPlayListModel
import com.syladex.smarttvcast.utils.model.PlayListModel
import com.syladex.smarttvcast.utils.model.RecentModel
import com.syladex.smarttvcast.utils.model.VideoModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import org.koin.android.ext.android.inject

/**
 * T has no bound; which kinds are accepted is decided at runtime by the when in initViews, and
 * model must be one of those six types or itemPlayListModel is never set before a click reads it.
 */
class BottomAddToPlayList<T >(var model: T? = null) : BottomSheetDialogFragment() {

    val viewModel: MainViewModel by inject()

    private lateinit var adapter: ItemPlaylistAdapter

    private lateinit var binding: BottomAddToPlaylistBinding

    lateinit var itemPlayListModel :ItemPlayListModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomAddToPlaylistBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system: what show() was given is gone, so it closes.
        if (savedInstanceState != null) return dismiss()
        initViews()
        initListener()
    }

    private fun initViews() {
        when(model){
            is ImageModel -> {
                // Images get a duration of 0; this branch and the next two require a non-null
                // path.
                itemPlayListModel = ItemPlayListModel((model as ImageModel).path!!, 0, "image")
            }
            is VideoModel -> {
                itemPlayListModel = ItemPlayListModel((model as VideoModel).path!!, (model as VideoModel).duration, "video")
            }
            is AudioModel -> {
                itemPlayListModel = ItemPlayListModel((model as AudioModel).path!!, (model as AudioModel).duration, "audio")
            }
            is ItemPlayListModel ->{
                itemPlayListModel = model as ItemPlayListModel
            }
            is RecentModel ->{
                itemPlayListModel = ItemPlayListModel((model as RecentModel).path, (model as RecentModel).duration, (model as RecentModel).type)
            }
            is FavoriteModel ->{
                itemPlayListModel = ItemPlayListModel((model as FavoriteModel).path, (model as FavoriteModel).duration, (model as FavoriteModel).type)
            }

        }
        context?.let {
            val playLists: MutableList<PlayListModel> = mutableListOf()
            adapter = ItemPlaylistAdapter(it, playLists).apply {
                itemType = 1
            }
            binding.rcvData.adapter = adapter
        }

    }

    // Removes playlist entries whose files no longer exist on disk
    private fun validateItemInPlayList(playLists: List<PlayListModel>) {
        playLists.forEach {playList ->
            // The kept entries go into a copy that is saved once, so no list that is being
            // iterated here or saved in the background is changed.
            val kept = playList.listFile.filter { File(it.path).exists() }
            if (kept.size < playList.listFile.size) {
                viewModel.insertPlayList(playList.copy(listFile = kept.toMutableList()))
            }
        }
    }

    private fun initListener() {
        viewModel.playListLiveData.observe(this){
            // The list is rebuilt on every emission, so the null "create" entry stays once at
            // position 0, ahead of the playlists.
            adapter.clear()
            adapter.add(0,null)
            adapter.addAll(it)
            // Pruning saves only playlists that lost entries. If saving makes the LiveData emit
            // again, the next pass finds nothing missing and saves nothing, so it does not loop.
            validateItemInPlayList(it)
        }

        adapter.itemClickListener = {itemPlaylist ->
            itemPlaylist?.let {
                // Duplicates are matched by path only. For a playlist holding paths a and b and an
                // item with path b, the "exists" toast shows and nothing is added; the sheet
                // closes in both cases.
                if (itemPlaylist.listFile.map {
                        it.path
                    }.contains(itemPlayListModel.path)){
                    Toast.makeText(context, getString(R.string.item_exist_playlist), Toast.LENGTH_SHORT).show()
                } else {
                    viewModel.addItemToPlaylist(it, itemPlayListModel)
                    Toast.makeText(context, getString(R.string.add_to_playlist_success), Toast.LENGTH_SHORT).show()
                }
                dismiss()
            } ?: run {
                // The null entry stands for "create a new playlist"
                (context as CastBaseActivity<*>).showDialogCreatePlaylist(false) {playlist ->
                    playlist?.let {
                        viewModel.addItemToPlaylist(it, itemPlayListModel)
                        Toast.makeText(context, getString(R.string.add_to_playlist_success), Toast.LENGTH_SHORT).show()
                        dismiss()
                    }
                }
            }
        }
        // Closes without adding anything.
        binding.ivBack.setOnClickListener {
            dismiss()
        }

    }

}
