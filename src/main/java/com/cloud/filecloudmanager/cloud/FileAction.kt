package com.cloud.filecloudmanager.cloud

/**
 * What a paste does with the chosen cloud file: nothing chosen, copy it, or move it.
 */
enum class FileAction {
    /**
     * With None, pasteFile reports failure at once, without a network call.
     */
    None, Copy, Cut
}
