/*
 * Screen that offers two ways to mirror. The smart-TV button calls the inherited openScreenMirror,
 * the browser button starts WebBrowserCastActivity, and the tutorial icon opens
 * TutorialMirroringActivity.
 */
package com.syladex.smarttvcast.ui.tutorial

import android.view.LayoutInflater
import com.syladex.smarttvcast.databinding.ActivityMirroringBinding
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.syladex.smarttvcast.ui.media.WebBrowserCastActivity
import com.weldator.baseproject.extensions.getHeightStatusBar
import com.weldator.baseproject.extensions.launchActivity

/** Screen mirroring: to a smart TV through the phone's settings, or to a web browser. */
class MirroringActivity : CastBaseActivity<ActivityMirroringBinding>() {

    override fun viewBinding(): ActivityMirroringBinding =
        ActivityMirroringBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        setStatusBarHomeTransparent(this)
        // setStatusBarHomeTransparent lets the content draw under a transparent status bar, so the
        // root is padded by that bar's height. Without this padding the top views would sit
        // beneath the bar.
        binding.root.setPadding(0, getHeightStatusBar(), 0, 0)
    }

    /**
     * Nothing to load; the screen only reacts to taps.
     */
    override fun initData() {}

    override fun initListener() {
        binding.apply {
            icBack.setOnClickListener { finish() }
            icTutorial.setOnClickListener { launchActivity<TutorialMirroringActivity>() }
            buttonSmartTv.setOnClickListener { openScreenMirror() }
            buttonBrowser.setOnClickListener { launchActivity<WebBrowserCastActivity>() }
        }
    }
}
