/*
 * Creates a named playlist through the server DAO and reports the outcome to a callback on the
 * main dispatcher.
 */
package com.syladex.smarttvcast

import androidx.lifecycle.viewModelScope
import com.syladex.smarttvcast.utils.model.PlayListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModelCreatePlaylist(
    private val name: String,
    private val mainViewModel: MainViewModel,
    private val result: (PlayListModel?) -> Unit
) {
    fun execute() {
        val model = PlayListModel(name)
        val id = mainViewModel.db.serverDao().createPlaylist(model)
        mainViewModel.viewModelScope.launch(Dispatchers.Main) {
            // An id of -1 counts as failure and yields null; any other id passes the new model.
            result(if(id!= -1L) model else null)
        }
    }

}
