package com.syladex.smarttvcast.ui.media

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Patterns
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import at.huber.youtubeExtractor.YtFile
import com.syladex.smarttvcast.databinding.ActivityWebmediaBinding
import com.syladex.smarttvcast.databinding.BottomSheetWebItemBinding
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.syladex.smarttvcast.ui.adapter.ItemWebMediaAdapter
import com.syladex.smarttvcast.ui.cast.PlayMediaActivity
import com.syladex.smarttvcast.ui.dialog.DialogScanDevices
import com.syladex.smarttvcast.utils.model.MediaModel
import com.syladex.smarttvcast.utils.model.VideoModel
import com.weldator.baseproject.extensions.getDisplayMetrics
import com.weldator.baseproject.extensions.getHeightStatusBar
import com.weldator.baseproject.utils.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.net.URLEncoder

/**
 * A small browser that collects the media a page plays: the video and audio files the page loads,
 * and for a YouTube watch page the streams the YouTube extractor finds. buttonListVideo lists them
 * for the current page, and a tap casts one to the TV.
 */
class WebMediaActivity : CastBaseActivity<ActivityWebmediaBinding>() {

    companion object {
        /**
         * The start page, and where the home button goes.
         */
        const val HOME_URL = "https://m.youtube.com/"
        /**
         * The search text is appended URL-encoded.
         */
        const val SEARCH_URL = "https://www.google.com/search?q="

        /**
         * File extensions of the resources that count as media, matched against the last path
         * segment of the URL, case-insensitively.
         */
        private val MEDIA_EXTENSIONS = setOf(
            "mp4", "m4v", "webm", "mkv", "mov", "3gp", "avi", "flv", "m3u8", "ts",
            "mp3", "m4a", "aac", "wav", "ogg", "oga", "opus", "flac"
        )
    }

    /**
     * The media found on the current page, in the order found; one entry per URL.
     */
    private val webMedia = mutableListOf<VideoModel>()

    /**
     * The page the media belong to; a different URL starts a new list.
     */
    private var pageUrl: String? = null

    override fun viewBinding(): ActivityWebmediaBinding =
        ActivityWebmediaBinding.inflate(LayoutInflater.from(this))

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        setStatusBarHomeTransparent(this)
        binding.container.setPadding(0, getHeightStatusBar(), 0, 0)
        // Stays disabled until the first media file of a page is found.
        binding.buttonListVideo.isEnabled = false
        // Script-driven pages such as YouTube's mobile site need JavaScript and DOM storage to
        // load and play their media.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // onPageStarted and doUpdateVisitedHistory can both report the same URL. onPageUrl
                // ignores the repeat.
                url?.let { onPageUrl(it) }
            }

            // Pages such as YouTube's change the URL through the history API without loading a
            // new page.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                url?.let { onPageUrl(it) }
            }

            // Runs on a WebView background thread, so the list is changed on the main thread.
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                request?.url?.toString()?.let { url -> runOnUiThread { addWebMedia(url) } }
                // Returns the default, so the request loads normally. This override only observes
                // it.
                return super.shouldInterceptRequest(view, request)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                // Resources are also reported here. addMedia drops a URL already listed, so one
                // seen twice gives one entry.
                url?.let { addWebMedia(it) }
            }
        }
    }

    override fun initData() {
        openUrl(HOME_URL)
    }

    override fun initListener() {
        binding.icBack.setOnClickListener {
            showAdsCallback {
                finish()
            }
        }
        binding.icCast.setOnClickListener {
            onConnectDeviceTapped()
        }
        binding.edtUrl.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                val text = v.text.toString().trim()
                KeyboardUtils.hideSoftKeyboard(this)
                binding.edtUrl.clearFocus()
                // Empty text only closes the keyboard.
                if (text.isNotEmpty()) {
                    openUrl(toUrl(text))
                }
                // true consumes the action, so the editor does not run its default handling too.
                true
            } else {
                false
            }
        }
        binding.buttonClear.setOnClickListener {
            binding.edtUrl.setText("")
        }
        binding.buttonBack.setOnClickListener {
            if (binding.webView.canGoBack()) binding.webView.goBack()
        }
        binding.buttonForward.setOnClickListener {
            if (binding.webView.canGoForward()) binding.webView.goForward()
        }
        binding.buttonHome.setOnClickListener {
            openUrl(HOME_URL)
        }
        binding.buttonReload.setOnClickListener {
            binding.webView.reload()
        }
        binding.buttonListVideo.setOnClickListener {
            showWebMedia()
        }
    }

    /**
     * A URL with http or https is taken as it is, a bare address such as "example.com/a" gets
     * https, and any other text is searched, e.g. "cat videos" opens
     * https://www.google.com/search?q=cat+videos.
     */
    private fun toUrl(text: String): String = when {
        URLUtil.isNetworkUrl(text) -> text
        // Text with a space is always searched, even when part of it looks like an address.
        !text.contains(" ") && Patterns.WEB_URL.matcher(text).matches() -> "https://$text"
        else -> SEARCH_URL + URLEncoder.encode(text, "UTF-8")
    }

    private fun openUrl(url: String) {
        // Runs before loadUrl, so the list is cleared and the address bar set at once. The
        // WebView's later report of the same URL is then ignored.
        onPageUrl(url)
        binding.webView.loadUrl(url)
    }

    /**
     * A new page clears the media of the last one; a YouTube watch page also starts the extractor,
     * whose streams arrive later through addYoutubeVideo.
     */
    private fun onPageUrl(url: String) {
        // A reload, or both callbacks reporting one URL, keeps the media found so far.
        if (url == pageUrl) return
        pageUrl = url
        // The address bar follows the page, including in-page navigation.
        binding.edtUrl.setText(url)
        webMedia.clear()
        binding.buttonListVideo.isEnabled = false
        if (isYoutubeWatchUrl(url)) {
            loadYoutubeUrl(this, url)
        }
    }

    /**
     * A watch page is /watch?v=ID (on any host, so a copy of the page counts too), a youtu.be/ID
     * link or a YouTube /shorts/ID page.
     */
    private fun isYoutubeWatchUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        // A URL with no host, such as about:blank, is never a watch page.
        val host = uri.host?.lowercase() ?: return false
        // m.youtube.com/watch?v=abc passes. /watch with no v or an empty v fails, and so does a
        // bare youtu.be/ (path "/").
        return (uri.path == "/watch" && !uri.getQueryParameter("v").isNullOrEmpty()) ||
                (host == "youtu.be" && (uri.path?.length ?: 0) > 1) ||
                (host.endsWith("youtube.com") && uri.path?.startsWith("/shorts/") == true)
    }

    private fun addWebMedia(url: String) {
        val uri = Uri.parse(url)
        val name = uri.lastPathSegment ?: return
        // Only the last dot counts, and the query is not part of the segment, so
        // a/clip.final.MP4?x=1 gives mp4. A name with no dot gives an empty extension, which is
        // not in the set.
        val ext = name.substringAfterLast('.', "").lowercase()
        if (ext !in MEDIA_EXTENSIONS) return
        addMedia(VideoModel(name = name, path = url, type = ext))
    }

    /**
     * Called by YoutubeFilesExtractor for each stream it picks.
     */
    fun addYoutubeVideo(ytFile: YtFile, title: String, thumb: String) {
        // Every stream of one page gets the same title, so the entries differ only in type and
        // height.
        addMedia(
            VideoModel(
                name = title,
                path = ytFile.url,
                type = ytFile.format.ext,
                height = ytFile.format.height,
                thumb = thumb
            )
        )
    }

    private fun addMedia(model: VideoModel) {
        // Duplicates are routine, because both interception callbacks report each resource.
        if (webMedia.any { it.path == model.path }) return
        webMedia.add(model)
        binding.buttonListVideo.isEnabled = true
    }

    fun <T> asList(sparseArray: SparseArray<T>): List<T> {
        // Copies the values in ascending key order. An empty array gives an empty list.
        val list = ArrayList<T>(sparseArray.size())
        for (i in 0 until sparseArray.size()) {
            list.add(sparseArray.valueAt(i))
        }
        return list
    }

    private fun showWebMedia() {
        val sheetBinding = BottomSheetWebItemBinding.inflate(layoutInflater)
        val sheet = BottomSheetDialog(this)
        sheet.setContentView(sheetBinding.root)
        sheetBinding.rcvItem.layoutManager = LinearLayoutManager(this)
        // A copy, so media found while the sheet is open do not change the list it shows.
        sheetBinding.rcvItem.adapter = ItemWebMediaAdapter(this, webMedia.toMutableList()) {
            // The sheet closes before casting starts, so it is not left over the next screen.
            sheet.dismiss()
            castWebMedia(it)
        }
        sheetBinding.ivClose.setOnClickListener {
            sheet.dismiss()
        }
        sheet.show()
    }

    /**
     * With a TV connected the item opens in the cast screen, the page's other media as its queue;
     * without one the scan dialog comes first and retries this once a TV connects.
     */
    private fun castWebMedia(model: VideoModel) {
        if (showWatchAds()) return
        if (viewModel.device != null) {
            // postValue delivers both values later on the main thread, after this method returns.
            viewModel.mediaPlaying.postValue(MediaModel(model))
            // The queue is a snapshot of the whole page list, including the item being cast.
            viewModel.mediaQueue.postValue(webMedia.map { MediaModel(it) }.toMutableList())
            showAdsCallback {
                startActivity(
                    Intent(this, PlayMediaActivity::class.java).apply {
                        putExtra(PlayMediaActivity.IS_CAST_WEB, true)
                    }
                )
            }
        } else {
            DialogScanDevices(this, getDisplayMetrics().heightPixels).apply {
                // If device is still null when connected runs, the scan dialog simply opens again.
                connected = {
                    castWebMedia(model)
                }
            }.show()
        }
    }

    override fun onBackPressed() {
        // Back steps through the page history before it leaves the screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            showAdsCallback {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Releases the WebView. It must not be used after this.
        binding.webView.destroy()
        super.onDestroy()
    }
}
