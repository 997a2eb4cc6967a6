/*
 * Serializable list item that Room does not persist; timeAdd defaults to construction time.
 */
package com.syladex.smarttvcast.utils.model

import java.io.Serializable

data class ItemPlayListModel(
    var path: String = "",
    var duration: Long = 0,
    var type: String = "",
    var timeAdd: Long = System.currentTimeMillis()
) : Serializable
