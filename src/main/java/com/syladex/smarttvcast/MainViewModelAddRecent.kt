/*
 * Saves a recent-item entry for a path, pairing the given duration and type with the file's
 * last-modified time.
 */
package com.syladex.smarttvcast

import com.syladex.smarttvcast.utils.model.RecentModel
import java.io.File

class MainViewModelAddRecent(
    private val path: String, val mainViewModel: MainViewModel,
    private val duration: Long, private val type: String
) {
    fun execute() {
        val f = File(path)
        // Nothing is saved if the file is gone.
        if (f.exists())
            mainViewModel.db.serverDao()
                .insertRecent(RecentModel(path, duration, type, f.lastModified()))
    }
}
