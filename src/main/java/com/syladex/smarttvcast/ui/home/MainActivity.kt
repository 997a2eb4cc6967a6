package com.syladex.smarttvcast.ui.home

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.connectsdk.service.capability.MediaControl
import com.example.intromodule.MyIntroActivity
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ActivityMainBinding
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.syladex.smarttvcast.ui.menu.MenuActivity
import com.syladex.smarttvcast.ui.premium.PremiumActivity
import com.syladex.smarttvcast.ui.tutorial.MirroringActivity
import com.weldator.baseproject.extensions.getHeightStatusBar
import com.weldator.baseproject.utils.PreferencesUtils

/**
 * The launcher: the media categories, the cast card (connect to a TV, showing the connected one's
 * name), the mirror card, the rating row and, while something is cast, the mini control bar. On the
 * very first start the intro is shown over it; on any other start the promo.
 */
class MainActivity : CastBaseActivity<ActivityMainBinding>() {

    companion object {
        /**
         * Set once the intro has been finished, so it never shows again.
         */
        const val KEY_INTRO_SHOWN = "intro_shown"
    }

    override fun viewBinding(): ActivityMainBinding =
        ActivityMainBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        setStatusBarHomeTransparent(this)
        // The status bar is transparent, so the content is pushed down by the bar's height to stay
        // below it.
        binding.contentLayout.setPadding(0, getHeightStatusBar(), 0, 0)
        showIntroOnFirstStart()
    }

    /**
     * The intro opens above this screen; finishing it closes the intro, which leaves the main
     * screen showing. The flag is stored only then, so an intro left unfinished shows again.
     * Without the intro the promo shows instead.
     */
    private fun showIntroOnFirstStart() {
        // Any stored value counts as shown. The intro appears only while the key is absent.
        if (PreferencesUtils.getString(KEY_INTRO_SHOWN) != null) return showDialogPromo()
        MyIntroActivity.startIntroActivity(this, null) { intro ->
            PreferencesUtils.putString(KEY_INTRO_SHOWN, true.toString())
            intro.finish()
        }
    }

    override fun initData() {
        // deviceConnecting stores the device before it is ready, so the name shows only once the
        // connection state is true.
        viewModel.deviceConnection.observe(this) { connected ->
            val device = viewModel.device
            binding.enterCastLayout.nameDevice.text = if (connected && device != null) {
                // modelName is the fallback when the device reports no friendly name.
                device.friendlyName ?: device.modelName
            } else {
                getString(R.string.not_connected)
            }
            // The control bar repeats the cast card's text, including the not-connected text.
            binding.nameCast.text = binding.enterCastLayout.nameDevice.text
        }
        initControlBar(binding.layoutControl, binding.icPlayCast)
        viewModel.mediaPlayState.observe(this) {
            // The bar shows only while media is playing or paused. Buffering, idle, finished and
            // unknown all hide it.
            binding.layoutControl.isVisible = it == MediaControl.PlayStateStatus.Playing || it == MediaControl.PlayStateStatus.Paused
        }
        viewModel.mediaPlaying.observe(this) { binding.txtPath.text = it.name }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, since playback may have changed while another screen was in
        // front.
        viewModel.onPlayMediaState()
    }

    override fun initListener() {
        binding.categoryLayout.apply {
            images.setOnClickListener { openImageScreen() }
            videos.setOnClickListener { openVideoScreen() }
            audios.setOnClickListener { openAudioScreen() }
            youTobe.setOnClickListener { openYoutubeScreen() }
            imageOnline.setOnClickListener { openPhotoOnlineScreen() }
            drive.setOnClickListener { openGoogleDrive() }
        }
        binding.enterCastLayout.ctrCast.setOnClickListener {
            onConnectDeviceTapped(false)
        }
        binding.enterCastLayout.ctrMirror.setOnClickListener {
            startActivity(Intent(this, MirroringActivity::class.java))
        }
        binding.rateLayout.apply {
            // All five stars and the rate icon open the same rating prompt. Which star was tapped
            // is not passed on.
            for (view in listOf(ic1, ic2, ic3, ic4, ic5, icRate)) view.setOnClickListener { showRating() }
        }
        binding.icPremium.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        binding.icMenu.setOnClickListener {
            startActivity(Intent(this, MenuActivity::class.java))
        }
        // Registered with this activity as its owner, so it goes away with the activity. Back
        // leaves the app only through the dialog's yes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showDialogConfirmFinish {
                    finish()
                }
            }
        })
    }
}
