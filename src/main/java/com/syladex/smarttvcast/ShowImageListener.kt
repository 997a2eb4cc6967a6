/*
 * Handles an image launch result: an error calls failure, while success stores the launch session
 * and media control on the view model.
 */
package com.syladex.smarttvcast

import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError

class ShowImageListener(
    val failure: () -> Unit,
    private val viewModel: MainViewModel,
    val success: () -> Unit
) :
    MediaPlayer.LaunchListener {
    override fun onError(error: ServiceCommandError?) {
        failure.invoke()
    }

    override fun onSuccess(`object`: MediaPlayer.MediaLaunchObject?) {
        viewModel.launchSession = `object`?.launchSession

        viewModel.mediaControl = `object`?.mediaControl
        // Unlike the media listeners, no onPlayMediaState call happens here.
        success.invoke()
    }
}
