package com.syladex.smarttvcast.ui

import android.content.Context
import com.syladex.smarttvcast.ui.media.AudioActivity
import com.syladex.smarttvcast.ui.media.ImagesActivity
import com.syladex.smarttvcast.ui.media.VideosActivity
import com.weldator.baseproject.extensions.launchActivity

/** Which media list a category opens. */
enum class TypeFileOpenWith {
    TYPE_IMAGE,
    TYPE_VIDEO,
    TYPE_AUDIO
}

/** Opens the phone's media list of the given type: images, videos or audio. */
fun Context.openAllMediaActivity(type: TypeFileOpenWith) {
    // Each type has its own screen. A new constant needs a branch here.
    when (type) {
        TypeFileOpenWith.TYPE_IMAGE -> launchActivity<ImagesActivity>()
        TypeFileOpenWith.TYPE_VIDEO -> launchActivity<VideosActivity>()
        TypeFileOpenWith.TYPE_AUDIO -> launchActivity<AudioActivity>()
    }
}
