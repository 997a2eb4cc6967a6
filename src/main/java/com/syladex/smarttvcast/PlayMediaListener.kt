/*
 * Handles a media launch result: an error calls failure, while success stores the session and
 * media control, calls onPlayMediaState, then calls success.
 */
package com.syladex.smarttvcast

import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError

class PlayMediaListener(
    val failure: () -> Unit,
    val viewModel: MainViewModel,
    val success: () -> Unit
) : MediaPlayer.LaunchListener {
    override fun onError(error: ServiceCommandError?) {
        failure.invoke()
    }

    override fun onSuccess(media: MediaPlayer.MediaLaunchObject?) {
        viewModel.launchSession = media?.launchSession
        viewModel.mediaControl = media?.mediaControl
        viewModel.onPlayMediaState()
        success.invoke()
    }
}
