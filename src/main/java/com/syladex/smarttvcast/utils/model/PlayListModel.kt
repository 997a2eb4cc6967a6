package com.syladex.smarttvcast.utils.model

import java.io.Serializable

/**
 * Must stay Serializable, and so must ItemPlayListModel, for the list to serialize.
 */
data class PlayListModel(
    var name: String,
    var listFile: MutableList<ItemPlayListModel> = mutableListOf(),
    var timeCreate: Long = System.currentTimeMillis(),
) : Serializable
