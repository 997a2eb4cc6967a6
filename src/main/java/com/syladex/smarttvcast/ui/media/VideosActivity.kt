/*
 * Shows the device's videos grouped by folder and lets the user cast one to a connected device,
 * play it on the phone, or manage it through a bottom sheet. The view model supplies folder
 * buckets and the videos of the chosen folder through a LiveData. Those videos fill both the
 * adapter and the listData copy. The search box filters from listData, and the playback queue is
 * built from it. Shown ads gate item taps, screen exits and playback launches.
 */
package com.syladex.smarttvcast.ui.media

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ActivityPhotoBinding
import com.syladex.smarttvcast.server.MyServer
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.syladex.smarttvcast.ui.adapter.DirAlbumAdapter
import com.syladex.smarttvcast.ui.adapter.ItemVideoAdapter
import com.syladex.smarttvcast.ui.bottomsheet.FileFuncBottomSheet
import com.syladex.smarttvcast.ui.bottomsheet.FileFunction
import com.syladex.smarttvcast.ui.cast.PlayMediaActivity
import com.syladex.smarttvcast.ui.cast.PlayMediaOnPhoneActivity
import com.syladex.smarttvcast.ui.dialog.DialogDownloading
import com.syladex.smarttvcast.ui.dialog.DialogScanDevices
import com.syladex.smarttvcast.utils.model.MediaModel
import com.syladex.smarttvcast.utils.model.VideoModel
import com.weldator.baseproject.extensions.getDisplayMetrics
import com.weldator.baseproject.extensions.getHeightStatusBar
import com.weldator.baseproject.utils.KeyboardUtils
import com.weldator.baseproject.utils.PathUtils
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.analytics.FirebaseAnalTool
import com.google.android.gms.ads.ez.listenner.ShowAdCallback
import org.apache.commons.io.FilenameUtils

class VideosActivity : CastBaseActivity<ActivityPhotoBinding>() {

    private lateinit var adapter: ItemVideoAdapter
    private lateinit var dirAlbumAdapter: DirAlbumAdapter
    private lateinit var listPopupWindow: ListPopupWindow
    /**
     * Unfiltered videos of the current folder, kept beside the adapter so search can restore or
     * narrow the list and so the playback queue always holds the whole folder.
     */
    private val listData = mutableListOf<VideoModel>()
    private var dialogDownloading: DialogDownloading? = null

    override fun initView() {
        KeyboardUtils.autoHideClickView(binding.root, this)
        setStatusBarHomeTransparent(this)
        // The status bar is made transparent just above, so the content is pushed down by the
        // status bar height to stay out from under it.
        binding.container.setPadding(0, getHeightStatusBar(this), 0, 0)
        adapter = ItemVideoAdapter(
            this,
            mutableListOf(),
            { onItemClickListener(it) },
            { model, position -> onItemFuncClickListener(model, position) }
        )
        binding.rcvPhoto.adapter = adapter

        binding.tvTitle.text = resources.getString(R.string.videos)
        dialogDownloading = DialogDownloading(this)
        // Dialog.requestWindowFeature must run before the dialog's content is set, so it is done
        // right after construction.
        dialogDownloading?.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A video shared into the app is handled here, so casting can begin before any folder is
        // picked; listData holds only what has loaded by then, so the queue may be short.
        handleIntent()
        initPopupDirs()
    }

    private fun initPopupDirs() {
        dirAlbumAdapter = DirAlbumAdapter(mutableListOf(), "video")
        listPopupWindow = ListPopupWindow(this)
        listPopupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The drop-down is full width and a fixed 250sdp tall, opening below the title that
        // anchors it.
        listPopupWindow.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._250sdp)
        listPopupWindow.anchorView = binding.tvTitle
        listPopupWindow.setAdapter(dirAlbumAdapter)
        listPopupWindow.setModal(true)
        listPopupWindow.setDropDownGravity(Gravity.BOTTOM)
        listPopupWindow.setOnItemClickListener(this::onDirectoryItemClick)
    }

    private fun onDirectoryItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The position indexes dirAlbumAdapter.directories, the same list the popup displays, so
        // the clicked row and the loaded folder always match.
        viewModel.loadVideos(dirAlbumAdapter.directories[position])
        listPopupWindow.dismiss()
        binding.tvTitle.text = dirAlbumAdapter.directories[position].title
    }

    override fun initData() {
        EzAdControl.getInstance(this).setShowAdCallback(object : ShowAdCallback() {
            override fun onDisplay() {
            }

            override fun onDisplayFaild() {
            }

            override fun onClosed() {
            }

            override fun onClickAd() {
                super.onClickAd()
                FirebaseAnalTool.getInstance(this@VideosActivity)
                    .trackEvent("action_show_ads", "VideoAct", "Ad Click")
            }

        }).showAds()
        // Each bucket result replaces the popup's folder list and loads the first folder; an empty
        // result leaves the title and the current videos unchanged.
        viewModel.loadVideoBucket { bucket ->
            dirAlbumAdapter.clean()
            dirAlbumAdapter.addAll(bucket)
            // Clearing the search text fires the watcher, so a stale query cannot hide the newly
            // loaded folder.
            binding.edtSearch.setText("")

            if (bucket.isNotEmpty()) {
                viewModel.loadVideos(bucket[0])
                binding.tvTitle.text = bucket[0].title
            }
        }
        // Every new list replaces both the adapter contents and listData, so search always filters
        // the folder now shown.
        viewModel.videosLiveData.observe(this) { list ->
            adapter.clear()
            adapter.addAll(list)
            listData.clear()
            listData.addAll(list)
        }

        initControlBar(binding.layoutControl, binding.icPlayCast)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onPlayMediaState()
    }

    override fun onBackPressed() {
        // The screen closes only after the ad closes or fails to show; onDisplay does nothing, so
        // back waits for the ad to finish.
        EzAdControl.getInstance(this).setShowAdCallback(object : ShowAdCallback() {
            override fun onDisplay() {
            }

            override fun onDisplayFaild() {
                finish()
            }

            override fun onClosed() {
                finish()
            }
        }).showAds()
    }

    override fun initListener() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Matches on the lowercased file name only, with the query trimmed and lowercased. For
            // example " Trip " becomes "trip" and matches "/sdcard/Movies/MyTrip.mp4", whose name
            // is "mytrip.mp4". An empty query restores the whole listData and swaps the icon back
            // to search.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val newData = mutableListOf<VideoModel>()
                if (TextUtils.isEmpty(s)) {
                    binding.ivSearch.setImageResource(R.drawable.ic_search_black)
                    newData.addAll(listData)
                } else {
                    binding.ivSearch.setImageResource(R.drawable.ic_close)
                    val find = listData.filter {
                        FilenameUtils.getName(it.path).lowercase()
                            .contains(s.toString().trim().lowercase())
                    }
                    newData.addAll(find)
                }
                adapter.clear()
                adapter.addAll(newData)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.ivSearch.setOnClickListener {
            // The icon shows a close mark while a query is present; emptying the field here lets
            // the watcher restore the full list.
            binding.edtSearch.setText("")
        }

        binding.tvTitle.setOnClickListener {
            listPopupWindow.show()
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.ivCasting.setOnClickListener {
            onConnectDeviceTapped()
        }
    }

    fun onItemClickListener(model: VideoModel) {
        // When showWatchAds() reports true, the tap ends here without recording or playing
        // anything.
        if (showWatchAds())
            return
        // Recorded as recent before the device check, so it is saved even when the scan dialog
        // opens instead of playback.
        model.path?.let { viewModel.addRecent(it, "video", model.duration) }
        // Casting needs both a connected device and a file path; only a missing device opens the
        // scan dialog.
        if (viewModel.device != null && model.path != null) {
            // mediaPlaying is posted asynchronously while mediaQueue is set at once, so the queue
            // is in place before the player screen starts.
            viewModel.mediaPlaying.postValue(MediaModel(model))
            viewModel.mediaQueue.value = listData.map { MediaModel(it) }.toMutableList()
            showAdsCallback {
                startActivity(Intent(this, PlayMediaActivity::class.java))
            }
        } else if (viewModel.device == null) {
            val dialog = DialogScanDevices(this, getDisplayMetrics(this).heightPixels)
            // After a device connects, the same item is tapped again; this time it passes the
            // device check and casts.
            dialog.connected = {
                onItemClickListener(model)
            }
            dialog.show()
        }
    }

    fun onItemFuncClickListener(model: VideoModel, position: Int) {
        val fileFuncBottomSheet = FileFuncBottomSheet(model) {
            when (it) {
                FileFunction.CAST -> onItemClickListener(model)
                // Playing on the phone needs no connected device and skips the watch-ads check and
                // the recent entry that casting goes through.
                FileFunction.PLAY_ON_PHONE -> {
                    viewModel.mediaPlaying.postValue(MediaModel(model))
                    viewModel.mediaQueue.value = listData.map { MediaModel(it) }.toMutableList()
                    showAdsCallback {
                        startActivity(Intent(this, PlayMediaOnPhoneActivity::class.java))
                    }
                }

                // The path is forced non-null here, so a model without a path throws.
                FileFunction.ADD_FAVORITE ->
                    addToFavorite(model.path!!, "video", model.duration)

                FileFunction.REMOVE_FAVORITE ->
                    removeFromFavorite(
                        model.path!!,
                        "video",
                        model.duration
                    ) { }

                FileFunction.ADD_PLAYLIST ->
                    addToPlayList(model)

                FileFunction.DELETE ->
                    deleteItem(model.path!!) {
                        // The deleted item leaves listData, and the adapter is rebuilt from all of
                        // it, so any active search filter stops applying until the text changes.
                        listData.remove(model)
                        adapter.clear()
                        adapter.addAll(listData)
                    }

                else -> {}
            }
        }
        fileFuncBottomSheet.show(this.supportFragmentManager, FileFuncBottomSheet::class.java.name)
    }

    private fun handleIntent() {
        // A video shared to this screen through EXTRA_STREAM is resolved to a file path and sent
        // straight to the cast flow, scan dialog included.
        val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        if (uri != null) {
            val videoModel = VideoModel(this, PathUtils.getRealPathFromUri(this, uri))
            videoModel.isSelected = true
            onItemClickListener(videoModel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both the activity's server and MyServer are stopped when the screen goes away.
        server?.stop()
        MyServer.stopServer()
    }

    override fun viewBinding(): ActivityPhotoBinding {
        return ActivityPhotoBinding.inflate(LayoutInflater.from(this))
    }
}
