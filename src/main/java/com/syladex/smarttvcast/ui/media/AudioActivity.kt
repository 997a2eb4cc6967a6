/*
 * Shows the device's audio files one directory at a time and lets the user cast a track to a
 * connected device or act on it from a bottom sheet. initView builds the list adapter, handles a
 * shared file and builds the directory popup. initData loads the directory list, opens the first
 * directory and observes audioLiveData, which refills both the adapter and listData. Search,
 * delete and playback all read listData, while casting reorders the list held in audioLiveData and
 * uses it as the queue. Casting with no connected device opens a scan dialog that retries the same
 * tap once a device connects.
 */
package com.syladex.smarttvcast.ui.media

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.widget.ListPopupWindow
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.common.extension.swap
import com.syladex.smarttvcast.databinding.ActivityPhotoBinding
import com.syladex.smarttvcast.server.MyServer
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.syladex.smarttvcast.ui.adapter.DirAlbumAdapter
import com.syladex.smarttvcast.ui.adapter.ItemAudioAdapter
import com.syladex.smarttvcast.ui.bottomsheet.FileFuncBottomSheet
import com.syladex.smarttvcast.ui.bottomsheet.FileFunction
import com.syladex.smarttvcast.ui.cast.PlayMediaActivity
import com.syladex.smarttvcast.ui.cast.PlayMediaOnPhoneActivity
import com.syladex.smarttvcast.ui.dialog.DialogDownloading
import com.syladex.smarttvcast.ui.dialog.DialogScanDevices
import com.syladex.smarttvcast.utils.model.AudioModel
import com.syladex.smarttvcast.utils.model.MediaModel
import com.weldator.baseproject.extensions.getDisplayMetrics
import com.weldator.baseproject.extensions.getHeightStatusBar
import com.weldator.baseproject.utils.KeyboardUtils
import com.weldator.baseproject.utils.PathUtils
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.listenner.ShowAdCallback
import org.apache.commons.io.FilenameUtils

class AudioActivity : CastBaseActivity<ActivityPhotoBinding>() {

    /**
     * Holds only the rows on screen. It is cleared and refilled on every reload, search keystroke
     * and delete.
     */
    lateinit var adapter: ItemAudioAdapter

    /**
     * A copy of the last list from audioLiveData. The search filter and delete rebuild the adapter
     * from it, so filtering never loses items.
     */
    private val listData = mutableListOf<AudioModel>()//used for search

    private lateinit var dialogDownloading: DialogDownloading

    private lateinit var listPopupWindow: ListPopupWindow

    /**
     * Set in initPopupDirs. As a lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dirAlbumAdapter: DirAlbumAdapter

    override fun initView() {

        KeyboardUtils.autoHideClickView(binding.root, this)

        setStatusBarHomeTransparent()

        // Pads the top by the status bar height so the title row starts below the status bar.
        binding.container.setPadding(0, getHeightStatusBar(), 0, 0)

        // Method references route a row tap to onItemClickListener and its function button to
        // onItemFuncClickListener.
        adapter = ItemAudioAdapter(this, mutableListOf(), ::onItemClickListener, ::onItemFuncClickListener)
        binding.rcvPhoto.adapter = adapter

        binding.tvTitle.text = resources.getString(R.string.audio)

        dialogDownloading = DialogDownloading(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        // A shared file is acted on here, before the popup exists and before any directory is
        // loaded.
        handleIntent()

        initPopupDirs()
    }


    override fun initData() {

        //init audios of bucket
        viewModel.loadAudioBucket {
            dirAlbumAdapter.clean()
            dirAlbumAdapter.addAll(it)
            // Clearing the search text fires onTextChanged, which redraws from the old listData
            // until loadAudios posts the new list. With an empty directory list, nothing loads and
            // the title keeps its default text.
            binding.edtSearch.setText("")
            if (it.isNotEmpty()) {
                viewModel.loadAudios(it[0])
                binding.tvTitle.text = it[0].title
            }
        }

        // Each posted list replaces both the visible rows and listData, so any earlier search or
        // deletion is discarded.
        viewModel.audioLiveData.observe(this) {
            adapter.clear()
            adapter.addAll(it)

            //use for search function
            listData.clear()
            listData.addAll(it)
        }

    }

    private fun initPopupDirs() {

        dirAlbumAdapter = DirAlbumAdapter(mutableListOf(), "audio")

        listPopupWindow = ListPopupWindow(this)
        listPopupWindow.width = ListPopupWindow.MATCH_PARENT
        listPopupWindow.height =
            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._250sdp)//popupWindow height
        listPopupWindow.anchorView = binding.tvTitle
        listPopupWindow.setAdapter(dirAlbumAdapter)
        listPopupWindow.isModal = true
        listPopupWindow.setDropDownGravity(Gravity.BOTTOM)
        // The position indexes the adapter's directories list, which was filled by the bucket
        // callback in initData.
        listPopupWindow.setOnItemClickListener { parent, view, position, id ->
            viewModel.loadAudios(dirAlbumAdapter.directories[position])
            listPopupWindow.dismiss()
            binding.tvTitle.text = dirAlbumAdapter.directories[position].title
        }
    }

    override fun initListener() {

        binding.tvTitle.setOnClickListener {
            listPopupWindow.show()
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Matching is a case-insensitive substring test on the file name only, with the query
            // trimmed. For example, the query " Song " matches /music/MySong.mp3 because
            // "mysong.mp3" contains "song". A query of only spaces is not empty, so every row
            // shows but the icon turns to close.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val updateData = mutableListOf<AudioModel>()
                if (TextUtils.isEmpty(s)) {
                    binding.ivSearch.setImageResource(R.drawable.ic_search_black)
                    updateData.addAll(listData)
                } else {
                    binding.ivSearch.setImageResource(R.drawable.ic_close)
                    updateData.addAll(listData.filter {
                        FilenameUtils.getName(it.path).lowercase().contains(s.toString().trim().lowercase())
                    })
                }
                adapter.clear()
                adapter.addAll(updateData)
            }
        })

        // Clearing the text runs onTextChanged with an empty value, which restores the full list
        // and the search icon.
        binding.ivSearch.setOnClickListener {
            binding.edtSearch.setText("")
        }

        binding.ivCasting.setOnClickListener {
            onConnectDeviceTapped()
        }
    }

    /**
     *   @param model is item when tap
     */
    fun onItemClickListener(model: AudioModel) {
        // When showWatchAds() returns true, the tap ends here with nothing recorded.
        if (showWatchAds()) {
            return
        }

        // Stays false unless a device is connected and the model has a path; with no device the
        // scan dialog opens instead.
        var isConnectDevice = false

        // The track is recorded as recent before the connection check, even when no device is
        // connected.
        model.path?.let {
            viewModel.addRecent(it, "audio", model.duration)
        }

        viewModel.device?.let { device ->
            model.path?.let {
                // postValue delivers on the main thread later, while the queue fields below are
                // set at once.
                viewModel.mediaPlaying.postValue(MediaModel(model))
                viewModel.queueVideosLiveData.value = null
                // The loaded audio list, empty until one is loaded.
                val queue = viewModel.audioLiveData.value!!

                val indexWantPlay = queue.indexOfFirst { medium->
                    medium.path == it
                }

                // Moves the tapped track to index 0 of the shared audio list so the player starts
                // with it. This reorders the list held by audioLiveData itself; a track that is not
                // in it (indexWantPlay -1, e.g. a shared file) leaves it as it is.
                if (indexWantPlay >= 0) queue.swap(0, indexWantPlay)

                viewModel.queueAudioLiveData.value = queue
                viewModel.mediaQueue.value = queue.map { MediaModel(it) }.toMutableList()
                // The player opens only when showAdsCallback runs this block.
                showAdsCallback {
                    Intent(this, PlayMediaActivity::class.java).also {
                        startActivityForResult(it, -1)
                    }
                }
                isConnectDevice = true
            }
        }

        // A connected device with a null path lands on neither branch, so the tap does nothing
        // further. After a scan connects, connected re-runs this method, which then takes the
        // device branch.
        if (!isConnectDevice && viewModel.device == null) {
            val dialog = DialogScanDevices(this, getDisplayMetrics().heightPixels)
            dialog.connected = {
                onItemClickListener(model)
            }
            dialog.show()
        }

    }

    fun onItemFuncClickListener(model: AudioModel, position: Int) {
        val bottomSheet = FileFuncBottomSheet(model) {
            when (it) {
                FileFunction.CAST -> onItemClickListener(model)
                FileFunction.PLAY_ON_PHONE -> {
                    viewModel.mediaPlaying.postValue(MediaModel(model))
                    // Unlike casting, the tapped track is not moved to the front. The queue is the
                    // full, unfiltered listData in its loaded order.
                    viewModel.mediaQueue.value = listData.map { MediaModel(it) }.toMutableList()
                    showAdsCallback {
                        Intent(this, PlayMediaOnPhoneActivity::class.java).also { intent ->
                            startActivityForResult(intent, -1)
                        }
                    }
                }
                FileFunction.ADD_FAVORITE -> {
                    addToFavorite(model.path!!, "audio", model.duration)
                }
                FileFunction.REMOVE_FAVORITE -> {
                    removeFromFavorite(
                        model.path!!,
                        "audio",
                        model.duration
                    ) {
                    }
                }
                FileFunction.ADD_PLAYLIST -> {
                    addToPlayList(model)
                }
                FileFunction.DELETE -> {
                    // In the deleteItem callback, the model is dropped from listData and every row
                    // is redrawn from it.
                    deleteItem(model.path!!) {
                        listData.remove(model)
                        adapter.clear()
                        adapter.addAll(listData)
                    }
                }
                else -> {}
            }
        }
        bottomSheet.show(
            supportFragmentManager, FileFuncBottomSheet::class.java.name
        )
    }


    /**
     * ex: Share from the Photos, Videos or another application to cast
     */
    private fun handleIntent() {
        // Only share intents that carry EXTRA_STREAM trigger anything here. A normal launch leaves
        // uri null.
        val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        if (uri != null) {
            val path = PathUtils.getRealPathFromUri(this, uri)
            // The shared file goes through the same path as a tapped row, so casting or the scan
            // dialog starts right at launch.
            val model = AudioModel(this, path)
            onItemClickListener(model)
        }
    }


    override fun viewBinding(): ActivityPhotoBinding {
        return ActivityPhotoBinding.inflate(LayoutInflater.from(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // MyServer is stopped whenever this activity is destroyed.
        MyServer.stopServer()
    }

    override fun onBackPressed() {
        // Back shows an ad first. The activity finishes once the ad closes or fails to display,
        // and onDisplay does nothing, so the screen stays while the ad is up.
        EzAdControl.getInstance(this).setShowAdCallback(object : ShowAdCallback() {
            override fun onDisplayFaild() {
                finish()
            }

            override fun onClosed() {
                finish()
            }

            override fun onDisplay() {

            }

        })
            .showAds()
    }

}
