/*
 * Searches photos online by the text in the search box, shows them in a grid, and fetches more
 * pages as the user scrolls to the end. A search key press posts a delayed message to the handler.
 * The handler clears the list and calls callApiSearchImage, which runs PhotoOnlineApi in an IO
 * coroutine and hands each page back on the main thread. The fields offset, size and canLoadMore
 * carry paging state between the editor action, the scroll listener and the API callback.
 * pendingRequest marks the one request whose page may be shown. Tapping a photo casts it to the
 * connected device, or runs a device scan first.
 */
package com.syladex.smarttvcast.ui.media

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syladex.smarttvcast.databinding.ActivityPhotoOnlineBinding
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.syladex.smarttvcast.ui.adapter.PhotoOnlineAdapter
import com.syladex.smarttvcast.ui.cast.ShowImageActivity
import com.syladex.smarttvcast.ui.dialog.DialogDownloading
import com.syladex.smarttvcast.ui.dialog.DialogScanDevices
import com.syladex.smarttvcast.utils.PhotoOnlineApi
import com.syladex.smarttvcast.utils.model.ImageModel
import com.syladex.smarttvcast.utils.model.PhotoOnline
import com.weldator.baseproject.extensions.getDisplayMetrics
import com.weldator.baseproject.utils.KeyboardUtils
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.listenner.ShowAdCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhotoOnlineActivity : CastBaseActivity<ActivityPhotoOnlineBinding>() {
    private lateinit var adapter: PhotoOnlineAdapter
    /**
     * Start of the next page requested; each new search sets it back to 0.
     */
    private var offset = 0
    private val triggerSearch = 1
    private val delay = 700L
    /**
     * Page size sent with the next request; it doubles with each page loaded by scrolling (see
     * onScrolled).
     */
    private var size = 30
    /**
     * Set to false when a page comes back empty, which stops paging on scroll.
     */
    private var canLoadMore = true
    /** The search request on its way, if any; a page that answers an older one is dropped. */
    private var pendingRequest: Any? = null


    override fun initView() {
        KeyboardUtils.autoHideClickView(binding.root, this)
        window.statusBarColor = Color.WHITE
    }

    override fun initData() {
        adapter = PhotoOnlineAdapter(this, ArrayList()).apply {
            itemClickListener = {
                onItemClickListener(it)
            }
        }
        binding.rcvData.adapter = adapter
    }

    private fun onItemClickListener(photo: PhotoOnline) {
        // With a device connected, this clears any playing video, posts the photo's contentUrl as
        // the image to show, and opens ShowImageActivity once the ad callback runs; the return
        // skips the scan dialog below.
        viewModel.device?.let {
            viewModel.videoPlaying.postValue(null)
            viewModel.imageShowing.postValue(ImageModel(photo.contentUrl))
            showAdsCallback {
                // The request code is -1, so no result is delivered back to this activity.
                startActivityForResult(
                    Intent(this, ShowImageActivity::class.java).apply {
                        putExtra("is_cast_web", true)
                    },
                    -1,
                    null,
                )
            }
            return
        }
        // No device connected yet: scan first, then retry the same photo
        DialogScanDevices(this, getDisplayMetrics(this).heightPixels).apply {
            connected = {
                onItemClickListener(photo)
            }
        }.show()
    }

    override fun initListener() {
        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            ivCast.setOnClickListener { onConnectDeviceTapped() }
            ivCleanSearch.setOnClickListener {
                binding.edtSearch.setText("")
            }
            // Only the search IME action is consumed; returning false leaves other actions to
            // default handling.
            edtSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ivCleanSearch.visibility = if (TextUtils.isEmpty(v?.text)) View.INVISIBLE
                    else View.VISIBLE
                    canLoadMore = true
                    offset = 0
                    size = 30
                    // Removing a queued message before posting a new one restarts the 700 ms wait,
                    // so quick repeated search presses produce one request.
                    handler.removeMessages(triggerSearch)
                    handler.sendEmptyMessageDelayed(triggerSearch, delay)
                    true
                } else {
                    false
                }
            }
            rcvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    // Once a search returns nothing, canLoadMore stays false until a new search
                    // action resets it, so further scrolling sends no requests; nor does it while
                    // a page is on its way.
                    if (canLoadMore && dy > 0 && pendingRequest == null) {
                        val lastVisiblePosition =
                            layoutManager.findLastCompletelyVisibleItemPosition()
                        // Paging starts only when the very last item is fully visible. For
                        // example, from offset 0 and size 30, the first load-more asks for offset
                        // 30 with size 60, and the next asks for offset 90 with size 120.
                        if (lastVisiblePosition == adapter.list.size - 1) {
                            offset += size
                            size += size
                            callApiSearchImage()
                        }
                    }
                }
            })
        }
    }

    /**
     * It is built with no looper argument, so it uses the looper of the thread that creates the
     * activity, and the search runs on that thread after the delay.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == triggerSearch) {
                offset = 0
                // Clearing here, before the first page arrives, keeps items from the old search
                // out of the new results.
                adapter.clear()
                callApiSearchImage()
            }
        }
    }


    private fun callApiSearchImage() {
        val text = binding.edtSearch.text.toString()
        // Dropping the token first means any page still on its way is ignored, even when the
        // empty-text branch returns without starting a request.
        pendingRequest = null
        if (TextUtils.isEmpty(text)) {
            adapter.clear()
            binding.ivNoFile.visibility = View.VISIBLE
            binding.rcvData.visibility = View.INVISIBLE
            return
        }
        showHideLoading(true)
        // A fresh object acts as an identity token; only the callback that holds this same
        // reference may update the list.
        val request = Any().also { pendingRequest = it }
        lifecycleScope.launch(Dispatchers.IO) {
            PhotoOnlineApi.searchImage(text, offset, size) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // The reference check discards the page of a superseded search, or of one
                    // cancelled by an empty query, without touching the loading dialog or the
                    // views.
                    if (request !== pendingRequest) return@launch
                    pendingRequest = null
                    showHideLoading(false)
                    // Pages are appended; a new search has cleared the list before its first
                    // page, and the pages of earlier searches were dropped above.
                    adapter.addAll(it)
                    // An empty or null page means there are no more results, so scrolling stops
                    // asking.
                    if (it.isNullOrEmpty()) {
                        canLoadMore = false
                    }
                    // The empty-state image depends on the whole list, not just this page, so an
                    // empty later page keeps the earlier results visible.
                    if (adapter.list.isNullOrEmpty()) {
                        binding.ivNoFile.visibility = View.VISIBLE
                        binding.rcvData.visibility = View.INVISIBLE
                    } else {
                        binding.ivNoFile.visibility = View.INVISIBLE
                        binding.rcvData.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // The activity finishes only after the ad closes or fails to show; while the ad is
        // displayed, nothing happens.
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

    /**
     * The app's loading dialog, shown while a search page is on its way.
     */
    private val dialogDownloading by lazy {
        DialogDownloading(this).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
    }

    /**
     * dismiss also goes through the lazy property, so a call with false creates the dialog if it
     * was never shown.
     */
    private fun showHideLoading(isShow: Boolean) {
        if (isShow) dialogDownloading.show() else dialogDownloading.dismiss()
    }

    override fun viewBinding(): ActivityPhotoOnlineBinding =
        ActivityPhotoOnlineBinding.inflate(LayoutInflater.from(this))
}
