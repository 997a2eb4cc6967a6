/*
 * Starts a stream extraction whose results fill the activity's video list.
 */
package com.syladex.smarttvcast.ui.media

internal fun loadYoutubeUrl(activity: WebMediaActivity, url: String) {
    val ytFilesExtractor = YoutubeFilesExtractor(activity)
    ytFilesExtractor.extract(url, true, true)
}
