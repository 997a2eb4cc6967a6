/*
 * Plain serializable record of an id, path, title, optional timestamp and item count, not stored
 * by Room.
 */
package com.syladex.smarttvcast.utils.model

import java.io.Serializable

data class Bucket(
    var id: String? = null,
    var path: String? = null,
    var title: String? = null,
    var lastModified: Long? = null,
    var count: Int = 0
) : Serializable
