/*
 * Mutable record for one language entry; callers must supply code and icon.
 */
package com.syladex.smarttvcast.utils.model

data class LanguageModel(
    var title: Int = 0,
    var code: String,
    var flag: String = "",
    var tts: String = "",
    var icon: Int
)
