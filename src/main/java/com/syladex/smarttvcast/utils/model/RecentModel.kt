package com.syladex.smarttvcast.utils.model

import java.io.Serializable

/**
 * timeAdd defaults to construction time; created defaults to zero.
 */
data class RecentModel(
    var path: String = "",
    var duration: Long = 0,
    var type: String = "",
    var created: Long = 0,
    var timeAdd: Long = System.currentTimeMillis(),
) : Serializable
