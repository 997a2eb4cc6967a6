/*
 * Turns video, audio, recent, favorite and playlist-item records into one media record of name,
 * path, duration and a type tag; each secondary constructor sets the tag to TYPE_VIDEO or
 * TYPE_AUDIO.
 */
package com.syladex.smarttvcast.utils.model

import org.apache.commons.io.FilenameUtils

data class MediaModel(
    var name: String = "",
    var path: String = "",
    var duration: Long = 0,
    var type: String = ""
) {
    /**
     * If the name or path is null, toString() turns it into the text "null".
     */
    constructor(video: VideoModel) : this(
        video.name.toString(), video.path.toString(), video.duration, "TYPE_VIDEO"
    )

    constructor(audio: AudioModel) : this(
        audio.songName.toString(), audio.path.toString(), audio.duration, "TYPE_AUDIO"
    )

    /**
     * The name is the path's base name, so "/music/song.mp3" gives "song". Any type other than
     * exactly "video", such as "" or "Video", becomes TYPE_AUDIO.
     */
    constructor(recent: RecentModel) : this(
        FilenameUtils.getBaseName(recent.path),
        recent.path,
        recent.duration,
        if (recent.type == "video") "TYPE_VIDEO" else "TYPE_AUDIO"
    )

    constructor(favorite: FavoriteModel) : this(
        FilenameUtils.getBaseName(favorite.path),
        favorite.path,
        favorite.duration,
        if (favorite.type == "video") "TYPE_VIDEO" else "TYPE_AUDIO"
    )

    constructor(file: ItemPlayListModel) : this(
        FilenameUtils.getBaseName(file.path),
        file.path,
        file.duration,
        if (file.type == "video") "TYPE_VIDEO" else "TYPE_AUDIO"
    )
}
