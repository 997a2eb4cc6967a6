/*
 * Appends an item to a playlist's file list and saves the whole playlist through the server DAO,
 * unless an item with the same path is already there.
 */
package com.syladex.smarttvcast

import com.syladex.smarttvcast.utils.model.ItemPlayListModel
import com.syladex.smarttvcast.utils.model.PlayListModel

class MainViewModelAddItemToPlaylist(
    private val playListModel: PlayListModel,
    private val itemPlayListModel: ItemPlayListModel, private val mainViewModel: MainViewModel
) {
    fun execute() {
        val count = playListModel.listFile.count { f ->
            f.path == itemPlayListModel.path
        }
        if (count == 0) {
            playListModel.listFile.add(itemPlayListModel)
            mainViewModel.db.serverDao().insertPlayList(playListModel)
        }
    }
}
