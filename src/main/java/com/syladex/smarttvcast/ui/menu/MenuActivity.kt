/*
 * Wires each menu row to the screen it opens, each tap starting a new activity on top while the
 * back icon closes the menu. Recents and favourites both open RecentActivity and differ only in
 * the boolean flag passed to it. At start the content is pushed below the status bar and three
 * rows are hidden.
 */
package com.syladex.smarttvcast.ui.menu

import android.view.LayoutInflater
import android.view.View
import com.syladex.smarttvcast.databinding.ActivityMenuBinding
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.syladex.smarttvcast.ui.premium.PremiumActivity
import com.syladex.smarttvcast.ui.tutorial.MirroringActivity
import com.syladex.smarttvcast.ui.tutorial.TutorialCastActivity
import com.weldator.baseproject.extensions.getHeightStatusBar
import com.weldator.baseproject.extensions.launchActivity

/**
 * The main screen's menu: premium, recents, favourites, playlists, mirroring, language, rating
 * and help.
 */
class MenuActivity : CastBaseActivity<ActivityMenuBinding>() {

    override fun viewBinding(): ActivityMenuBinding =
        ActivityMenuBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        setStatusBarHomeTransparent(this)
        // Top padding equal to the status bar's height keeps the rows from sitting under the
        // transparent status bar.
        binding.root.setPadding(0, getHeightStatusBar(), 0, 0)
        // No screen exists for these rows.
        binding.layoutBookmark.visibility = View.GONE
        binding.layoutFile.visibility = View.GONE
        binding.layoutMoreApp.visibility = View.GONE
    }

    /**
     * Nothing to load: the menu shows only fixed rows.
     */
    override fun initData() {}

    override fun initListener() {
        binding.icBack.setOnClickListener { finish() }
        binding.layoutPremium.setOnClickListener { launchActivity<PremiumActivity>() }
        // false lists the recents; the favourites row below passes true to the same screen.
        binding.layoutRecent.setOnClickListener { RecentActivity.start(this, false) }
        binding.layoutFavorite.setOnClickListener { RecentActivity.start(this, true) }
        binding.layoutPlaylist.setOnClickListener { launchActivity<PlaylistActivity>() }
        binding.layoutMirror.setOnClickListener { launchActivity<MirroringActivity>() }
        binding.layoutRate.setOnClickListener { showRating() }
        binding.layoutSetting.setOnClickListener { launchActivity<LanguageActivity>() }
        binding.layoutHelp.setOnClickListener { launchActivity<TutorialCastActivity>() }
    }
}
