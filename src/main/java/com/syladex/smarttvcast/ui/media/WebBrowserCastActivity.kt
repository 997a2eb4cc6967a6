/*
 * Shows a screen with an address in tvIp that the user can copy to the clipboard, lays the content
 * out below a transparent status bar, and shows an ad before finishing on back press.
 */
package com.syladex.smarttvcast.ui.media

import android.content.ClipData
import android.content.ClipboardManager
import android.view.LayoutInflater
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ActivityWebBrowserCastBinding
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.weldator.baseproject.extensions.getHeightStatusBar
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.listenner.ShowAdCallback

class WebBrowserCastActivity : CastBaseActivity<ActivityWebBrowserCastBinding>() {

    override fun initView() {
        setStatusBarHomeTransparent(this)
        // Top padding equal to the status bar height keeps content from sitting under the bar made
        // transparent just above.
        binding.root.setPadding(0, getHeightStatusBar(this), 0, 0)
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.apply {
            icBack.setOnClickListener {
                finish()
            }
            ipView.setOnClickListener {
                val clipboard: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager;
                // Copies whatever tvIp shows at tap time as plain text, then confirms with a
                // toast.
                val clip = ClipData.newPlainText("Copied Text", tvIp.text)
                clipboard.setPrimaryClip(clip)
                toast(resources.getString(R.string.copied_text))
            }
        }
    }

    override fun viewBinding(): ActivityWebBrowserCastBinding =
        ActivityWebBrowserCastBinding.inflate(LayoutInflater.from(this))

    override fun onBackPressed() {
        // finish runs after the ad closes or fails to display; onDisplay does nothing, so the
        // screen stays open until one of those happens.
        EzAdControl.getInstance(this)
            .setShowAdCallback(object : ShowAdCallback() {
                override fun onClosed() {
                    finish()
                }

                override fun onDisplay() {

                }

                override fun onDisplayFaild() {
                    finish()
                }

            }).showAds()

    }
}
