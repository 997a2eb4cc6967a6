/*
 * Lets the user pick an app language from a list, applies it to the app's resources, saves it and
 * restarts at the main screen. initView fills LanguageAdapter with a mutable copy of
 * Language.listLanguage and preselects the value stored under "language_config". The done button
 * reads the adapter's languageSelected and passes it to updateResources, which writes the same key
 * back.
 */
package com.syladex.smarttvcast.ui.menu

import android.content.Intent
import android.content.res.Configuration
import android.view.LayoutInflater
import com.syladex.smarttvcast.databinding.ActivityLanguageBinding
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.syladex.smarttvcast.ui.adapter.LanguageAdapter
import com.syladex.smarttvcast.ui.home.MainActivity
import com.syladex.smarttvcast.utils.Language
import com.weldator.baseproject.extensions.getHeightStatusBar
import com.weldator.baseproject.utils.PreferencesUtils
import java.util.Locale

class LanguageActivity : CastBaseActivity<ActivityLanguageBinding>() {
    private lateinit var languageAdapter: LanguageAdapter

    override fun viewBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        setStatusBarHomeTransparent(this)
        // Pushes the container's content down by the status bar height so it does not sit under
        // the status bar.
        binding.container.setPadding(0, getHeightStatusBar(), 0, 0)
        languageAdapter = LanguageAdapter(this, Language.listLanguage.toMutableList())
        val language = PreferencesUtils.getString("language_config")
        languageAdapter.languageSelected = language
        binding.rcvData.adapter = languageAdapter
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.ivDone.setOnClickListener {
            updateResources(languageAdapter.languageSelected)

            activityLauncher.launch(Intent(this, MainActivity::class.java))
            // Finishing the affinity stack closes the screens built under the old locale, leaving
            // only the newly launched MainActivity.
            finishAffinity()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * A null selection changes no locale and saves nothing, but the done button still navigates
     * afterwards.
     */
    private fun updateResources(language: String?) {
        language?.let {
            val locale = Locale(it)
            Locale.setDefault(locale)

            // Cập nhật configuration
            val res = resources
            val conf: Configuration = Configuration(res.configuration)
            conf.locale = locale
            res.updateConfiguration(conf, res.displayMetrics)
            PreferencesUtils.putString("language_config", language)
        }
    }
}
