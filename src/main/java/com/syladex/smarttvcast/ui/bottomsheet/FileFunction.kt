package com.syladex.smarttvcast.ui.bottomsheet

/**
 * The actions FileFuncBottomSheet reports for one file. DELETE removes the file from storage, while
 * DELETE_FROM_PLAYLIST and DELETE_FROM_RECENT only take the entry off that list.
 */
enum class FileFunction {
    CAST,
    PLAY_ON_PHONE,
    ADD_FAVORITE,
    REMOVE_FAVORITE,
    ADD_PLAYLIST,
    DELETE,
    DELETE_FROM_PLAYLIST,
    DELETE_FROM_RECENT
}
