/*
 * Removes one item from a playlist's file list, then saves the whole playlist through the server
 * DAO.
 */
package com.syladex.smarttvcast

import com.syladex.smarttvcast.utils.model.ItemPlayListModel
import com.syladex.smarttvcast.utils.model.PlayListModel

suspend fun MainViewModel.removeItemToPlaylist(
    playListModel: PlayListModel,
    itemPlayListModel: ItemPlayListModel
) {
    val list = playListModel.listFile
    list.remove(itemPlayListModel)
    db.serverDao().insertPlayList(playListModel)
}
