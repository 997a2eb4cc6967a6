/*
 * Saves a favorite entry for a path, pairing the given duration and type with the file's
 * last-modified time.
 */
package com.syladex.smarttvcast

import com.syladex.smarttvcast.utils.model.FavoriteModel
import java.io.File

class MainViewModelAddFavorite(
    private val path: String, private val mainViewModel: MainViewModel,
    private val duration: Long, private val type: String
) {
    fun execute() {
        val f = File(path)
        // Missing files are skipped without inserting anything.
        if (f.exists()) {
            mainViewModel.db.serverDao()
                .insertFavorite(FavoriteModel(path, duration, type, f.lastModified()))
        }
    }

}
