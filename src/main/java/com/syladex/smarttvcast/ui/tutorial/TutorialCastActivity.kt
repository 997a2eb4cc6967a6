/*
 * Shows a tutorial layout drawn under a transparent status bar, and closes the screen from either
 * the back icon or the got-it button; it loads no data.
 */
package com.syladex.smarttvcast.ui.tutorial

import android.view.LayoutInflater
import com.syladex.smarttvcast.databinding.ActivityCastTvTutorialBinding
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.weldator.baseproject.extensions.getHeightStatusBar

class TutorialCastActivity : CastBaseActivity<ActivityCastTvTutorialBinding>() {

    override fun viewBinding(): ActivityCastTvTutorialBinding =
        ActivityCastTvTutorialBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        setStatusBarHomeTransparent(this)
        // Top padding equal to the status bar height keeps the content from sitting under the now
        // transparent bar.
        binding.root.setPadding(
            0, getHeightStatusBar(), 0, 0
        )
    }

    override fun initData() {}

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.buttonGotIt.setOnClickListener {
            finish()
        }
    }
}
