/*
 * Offers either a rewarded ad or a move to PremiumActivity. Each tap on the watch button sets a
 * new listener on the RewardedAdUtils instance and shows the ad. Only the earned-reward callback
 * acts, calling Utils.plusCastingTurn.
 */
package com.syladex.smarttvcast.ui.premium

import android.content.Intent
import android.view.LayoutInflater
import com.syladex.smarttvcast.databinding.ActivityWatchAdsBinding
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.syladex.smarttvcast.utils.Utils
import com.weldator.baseproject.extensions.getHeightStatusBar
import com.google.android.gms.ads.ez.AdFactoryListener
import com.google.android.gms.ads.ez.RewardedAdUtils

class WatchAdsActivity : CastBaseActivity<ActivityWatchAdsBinding>() {
    override fun viewBinding(): ActivityWatchAdsBinding {
        return ActivityWatchAdsBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        setStatusBarHomeTransparent(this)

        binding.container.setPadding(0, getHeightStatusBar(), 0, 0)
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.ivClose.setOnClickListener {
            finish()
        }

        binding.btnWatchAds.setOnClickListener {
            RewardedAdUtils.getInstance(this)
                .setAdListener(object : AdFactoryListener() {
                    override fun onLoaded() {
                    }

                    override fun onError() {
                    }

                    // Only this callback grants anything; the load and error callbacks above are
                    // left empty.
                    override fun onEarnedReward() {
                        super.onEarnedReward()
                        Utils.plusCastingTurn()
                    }
                })
                .showAds()
        }

        binding.btnJoinPremium.setOnClickListener {
            // With a negative request code Android sends no result back to this activity, so this
            // works like a plain start.
            startActivityForResult(
                Intent(this, PremiumActivity::class.java), -1
            )
        }
    }
}
