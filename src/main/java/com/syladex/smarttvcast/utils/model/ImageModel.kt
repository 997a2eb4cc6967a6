package com.syladex.smarttvcast.utils.model

import java.io.File
import java.io.Serializable

data class ImageModel(
    var path: String? = null,
    var name: String? = null,
    var timeRecent: Long = 0,
    var isFavorite: Boolean = false,
    var password: String? = null,
    var isSelected: Boolean = false,
    var isAds: Boolean = false
) : Serializable {

    /**
     * Not in the primary constructor, so id is ignored by equals, hashCode and copy.
     */
    var id: Int = 0

    constructor(path: String) : this() {
        this.path = path
        val file = File(path)
        name = file.name
        // Becomes 0 if the path does not exist.
        timeRecent = file.lastModified()
    }

}
