/*
 * Gson fills these fields from the JSON keys name, contentUrl and thumbnailUrl; a missing key
 * leaves an empty string.
 */
package com.syladex.smarttvcast.utils.model

import com.google.gson.annotations.SerializedName

data class PhotoOnline(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("contentUrl")
    var contentUrl: String = "",
    @SerializedName("thumbnailUrl")
    var thumbnailUrl: String = ""
)
