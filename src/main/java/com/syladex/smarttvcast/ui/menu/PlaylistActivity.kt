/*
 * Shows the saved playlists from the view model's playListLiveData. Each emission replaces the
 * adapter's rows and shows the empty-state image only when there are none. Renaming and deleting
 * are handed to the view model. The rows change only when that live data emits again, and this
 * screen never edits them itself. Rename reuses the create dialog under a different title, and
 * delete asks for confirmation through DialogQuestion first.
 */
package com.syladex.smarttvcast.ui.menu

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ActivityPlaylistBinding
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.syladex.smarttvcast.ui.adapter.ItemPlaylistAdapter
import com.syladex.smarttvcast.ui.dialog.DialogCreatePlaylist
import com.syladex.smarttvcast.ui.dialog.DialogQuestion
import com.syladex.smarttvcast.utils.model.PlayListModel
import com.weldator.baseproject.extensions.getHeightStatusBar

/**
 * The saved playlists: create one, open one, or rename or delete it from the row's more button.
 */
class PlaylistActivity : CastBaseActivity<ActivityPlaylistBinding>() {

    lateinit var adapter: ItemPlaylistAdapter

    override fun viewBinding(): ActivityPlaylistBinding =
        ActivityPlaylistBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        setStatusBarHomeTransparent(this)
        binding.container.setPadding(0, getHeightStatusBar(), 0, 0)
        adapter = ItemPlaylistAdapter(this, ArrayList()).apply {
            itemType = 2
            // A row tap opens that playlist's detail screen; the more button passes its anchor
            // view so the popup opens beside that row.
            itemClickListener = { PlayListDetailActivity.start(this@PlaylistActivity, it!!) }
            itemMoreClickListener = { playList, _, view -> onItemMoreClickListener(playList, view) }
        }
        binding.rcvData.adapter = adapter
    }

    override fun initData() {
        viewModel.playListLiveData.observe(this) {
            adapter.setList(it)
            // An empty list shows the empty-state image instead of the list.
            binding.ivNoPlaylist.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivCreatePlaylist.setOnClickListener { showDialogCreatePlaylist() }
        binding.tvCreatePlaylist.setOnClickListener { showDialogCreatePlaylist() }
    }

    private fun onItemMoreClickListener(playList: PlayListModel, view: View) {
        val popupMenu = PopupMenu(this, view)
        popupMenu.menu.add(0, R.id.menu_rename, 0, R.string.cloud_rename)
        popupMenu.menu.add(0, R.id.menu_delete, 1, R.string.delete)
        popupMenu.setOnMenuItemClickListener {
            // Only two items are added to the menu, so any id other than rename is delete.
            if (it.itemId == R.id.menu_rename) rename(playList) else delete(playList)
            true
        }
        popupMenu.show()
    }

    /** A name another playlist has is refused with rename_fails. */
    private fun rename(playList: PlayListModel) {
        DialogCreatePlaylist(getString(R.string.cloud_rename)).apply {
            setListenerYes {
                // The callback reports whether the rename took. Inside apply, this is the dialog,
                // so the toast is shown through the activity.
                viewModel.renamePlayList(playList, it) { renamed ->
                    this@PlaylistActivity.run { toast(getString(if (renamed) R.string.rename_success else R.string.rename_fails)) }
                }
                // The dialog closes right away, without waiting for the rename result.
                // DialogCreatePlaylist leaves closing to this listener, so without this call it
                // would stay open.
                dismiss()
            }
        }.show(supportFragmentManager, "javaClass")
    }

    private fun delete(playList: PlayListModel) {
        DialogQuestion(getString(R.string.delete), getString(R.string.are_you_sure)).apply {
            // Only confirming runs the delete. There is no refresh here; the list updates only
            // when playListLiveData emits.
            listenerOk = {
                viewModel.deletePlaylist(playList)
                this@PlaylistActivity.run { toast(getString(R.string.delete_successfully)) }
            }
        }.show(supportFragmentManager, "javaClass")
    }
}
