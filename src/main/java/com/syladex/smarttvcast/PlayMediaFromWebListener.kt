/*
 * Handles the Connect SDK launch result: an error only calls failure, while success updates the
 * view model and then calls success.
 */
package com.syladex.smarttvcast

import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError

class PlayMediaFromWebListener(
    val failure: () -> Unit,
    val viewModel: MainViewModel,
    val success: () -> Unit
) : MediaPlayer.LaunchListener {
    override fun onError(error: ServiceCommandError?) {
        failure.invoke()
    }

    override fun onSuccess(media: MediaPlayer.MediaLaunchObject?) {
        // A null launch object clears both the session and the media control.
        viewModel.launchSession = media?.launchSession
        viewModel.mediaControl = media?.mediaControl
        viewModel.onPlayMediaState()
        success.invoke()
    }
}
