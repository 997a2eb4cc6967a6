package com.syladex.smarttvcast.utils.model

import java.io.Serializable

data class FavoriteModel(
    var path: String = "",
    var duration: Long = 0,
    var type: String = "",
    var created: Long = 0,
    var timeAdd: Long = System.currentTimeMillis()
) : Serializable
