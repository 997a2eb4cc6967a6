/*
 * Receives the extractor's result, enables the video list button only when streams came back, and
 * passes up to three streams with audio to the activity: the two tallest mp4 entries, then the
 * tallest webm entry. Each is added with the video title and thumbnail URL, or empty strings when
 * metadata is missing. A null result only disables the button.
 */
package com.syladex.smarttvcast.ui.media

import android.util.SparseArray
import at.huber.youtubeExtractor.VideoMeta
import at.huber.youtubeExtractor.YouTubeExtractor
import at.huber.youtubeExtractor.YtFile

class YoutubeFilesExtractor(private val activity: WebMediaActivity) : YouTubeExtractor(activity) {
    override fun onExtractionComplete(ytFiles: SparseArray<YtFile>?, vMeta: VideoMeta?) {
        if (ytFiles != null) {
            // An empty but non-null array also disables the button, the same as the null branch
            // below.
            activity.binding.buttonListVideo.isEnabled = ytFiles.size() != 0
            // The array becomes a list through the activity; if that returns null, nothing is
            // added, but the button state is already set.
            activity.asList(ytFiles)?.toMutableList()?.let { list ->
                val audioFiles = list.filter { it?.format?.audioBitrate!! > 0 }
                // The two highest mp4 streams, then the highest webm stream
                audioFiles.filter { it?.format?.ext == "mp4" }.sortedByDescending { it?.format?.height }.let { files ->
                    if (files.isNotEmpty()) {
                        files[0]?.let { file ->
                            activity.addYoutubeVideo(
                                file,
                                vMeta?.title ?: "",
                                vMeta?.thumbUrl ?: ""
                            )
                        }
                    }
                    // The sort is by height, largest first, so index 1 is the second tallest; with
                    // mp4 heights 720 and 360, both are added, 720 first.
                    if (files.size > 1) {
                        files[1]?.let { file ->
                            activity.addYoutubeVideo(
                                file,
                                vMeta?.title ?: "",
                                vMeta?.thumbUrl ?: ""
                            )
                        }
                    }
                }
                audioFiles.filter { it?.format?.ext == "webm" }.sortedByDescending { it?.format?.height }.let { files ->
                    if (files.isNotEmpty()) {
                        files[0]?.let { file ->
                            activity.addYoutubeVideo(
                                file,
                                vMeta?.title ?: "",
                                vMeta?.thumbUrl ?: ""
                            )
                        }
                    }
                }
            }
        } else activity.binding.buttonListVideo.isEnabled = false
    }
}
