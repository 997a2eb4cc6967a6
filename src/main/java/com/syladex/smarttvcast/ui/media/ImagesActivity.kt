/*
 * Lists the device's images album by album, filters them by file name as the user types, and casts
 * a tapped image to a connected device. loadImagesBucket fills the album popup and loads the first
 * album. Each photosLiveData emission then refills both the grid adapter and listData, which keeps
 * the unfiltered album so the search can rebuild its results. Taps go through onItemClickListener,
 * which either opens the device scan dialog or posts the image to the view model and starts
 * ShowImageActivity from an ad callback. initView creates the grid adapter before handleIntent,
 * because a shared image may be cast at once.
 */
package com.syladex.smarttvcast.ui.media

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.ListPopupWindow
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ActivityPhotoBinding
import com.syladex.smarttvcast.server.MyServer
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.syladex.smarttvcast.ui.adapter.DirAlbumAdapter
import com.syladex.smarttvcast.ui.adapter.ItemPhotoAdapter
import com.syladex.smarttvcast.ui.bottomsheet.FileFuncBottomSheet
import com.syladex.smarttvcast.ui.bottomsheet.FileFunction
import com.syladex.smarttvcast.ui.cast.ShowImageActivity
import com.syladex.smarttvcast.ui.dialog.DialogDownloading
import com.syladex.smarttvcast.ui.dialog.DialogScanDevices
import com.syladex.smarttvcast.utils.model.ImageModel
import com.weldator.baseproject.extensions.getDisplayMetrics
import com.weldator.baseproject.extensions.getHeightStatusBar
import com.weldator.baseproject.utils.KeyboardUtils
import com.weldator.baseproject.utils.PathUtils
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.listenner.ShowAdCallback
import org.apache.commons.io.FilenameUtils
import java.util.Locale

class ImagesActivity : CastBaseActivity<ActivityPhotoBinding>() {
    lateinit var adapter: ItemPhotoAdapter
    private var dialogDownloading: DialogDownloading? = null
    private lateinit var listPopupWindow: ListPopupWindow
    private lateinit var dirAlbumAdapter: DirAlbumAdapter
    /**
     * The whole album last emitted by photosLiveData, unfiltered; the adapter may show only a
     * filtered subset of it.
     */
    private val listData = mutableListOf<ImageModel>()


    override fun initView() {
        KeyboardUtils.autoHideClickView(binding.root, this)
        setStatusBarHomeTransparent(this)
        binding.container.setPadding(0, getHeightStatusBar(), 0, 0)
        // Method references connect a row tap to casting and the row's function button to the
        // bottom sheet.
        adapter = ItemPhotoAdapter(this, arrayListOf(), ::onItemClickListener, ::onItemFuncClickListener)
        binding.rcvPhoto.adapter = adapter
        dialogDownloading = DialogDownloading(this)
        dialogDownloading?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Runs once the adapter and loading dialog exist, so an image shared through EXTRA_STREAM
        // can be cast straight away.
        handleIntent()
        initPopupDirs()
    }

    private fun initPopupDirs() {
        dirAlbumAdapter = DirAlbumAdapter(arrayListOf(), "image")
        listPopupWindow = ListPopupWindow(this)
        listPopupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The popup spans the full width, with a fixed height taken from an sdp dimension.
        listPopupWindow.height = this.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._250sdp)
        listPopupWindow.anchorView = binding.tvTitle
        listPopupWindow.setAdapter(dirAlbumAdapter)
        listPopupWindow.isModal = true
        listPopupWindow.setDropDownGravity(Gravity.BOTTOM)
        // Choosing an album loads its images through the view model, and the title then shows that
        // album's name.
        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            viewModel.loadImages(dirAlbumAdapter.directories[position])
            listPopupWindow.dismiss()
            binding.tvTitle.text = dirAlbumAdapter.directories[position].title
        }
    }

    override fun initData() {
        viewModel.loadImagesBucket {
            dirAlbumAdapter.clean()
            dirAlbumAdapter.addAll(it)
            // Clearing the text fires onTextChanged, which restores listData to the grid and sets
            // the icon back to search.
            binding.edtSearch.setText("")
            // With no albums the grid is left unchanged; otherwise the first album is loaded
            // automatically.
            if (it.isNotEmpty()) {
                viewModel.loadImages(it[0])
                binding.tvTitle.text = it[0].title
            }
        }
        // Each emission replaces both lists, whatever text is in the search box.
        viewModel.photosLiveData.observe(this) {
            adapter.clear()
            adapter.addAll(it)
            listData.clear()
            listData.addAll(it)
        }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvTitle.setOnClickListener {
            listPopupWindow.show()
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Example: typing " Cat " is trimmed and lowercased to "cat", which matches
            // ".../DCIM/myCat.jpg" because getName keeps only "myCat.jpg"; folder names in the
            // path never match.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val listResult = arrayListOf<ImageModel>()
                if (TextUtils.isEmpty(s)) {
                    binding.ivSearch.setImageResource(R.drawable.ic_search_black)
                    listResult.addAll(listData)
                } else {
                    // With text present, the icon becomes a close icon, and tapping it clears the
                    // search.
                    binding.ivSearch.setImageResource(R.drawable.ic_close)
                    listResult.addAll(listData.filter { FilenameUtils.getName(it.path).lowercase(Locale.getDefault()).contains(s.toString().trim().lowercase(Locale.getDefault())) })
                }
                adapter.clear()
                adapter.addAll(listResult)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.ivSearch.setOnClickListener { binding.edtSearch.setText("") }
        binding.ivCasting.setOnClickListener { onConnectDeviceTapped() }
    }

    private fun onItemClickListener(imageModel: ImageModel) {
        // When showWatchAds returns true, the tap stops here and nothing is recorded or cast.
        if (showWatchAds()) return

        // The recent entry is added before the device check, so a retry after connecting adds it
        // again.
        imageModel.path?.let { viewModel.addRecent(it, "image") }
        // With no device, the scan dialog is shown and this handler runs again once a device
        // connects; with a device but no path there is nothing to cast.
        if (viewModel.device != null && imageModel.path != null) {
            // The video is cleared and the image set by posting, while both queues are cleared at
            // once with a direct assignment.
            viewModel.videoPlaying.postValue(null)
            viewModel.imageShowing.postValue(imageModel)
            viewModel.queueAudioLiveData.value = null
            viewModel.queueVideosLiveData.value = null
            showAdsCallback {
                // A negative request code makes this act like startActivity, so no result is
                // delivered back.
                startActivityForResult(Intent(this, ShowImageActivity::class.java), -1)
            }
        } else if (viewModel.device == null) {
            // The dialog is sized from the screen height in pixels.
            val dialog = DialogScanDevices(this, getDisplayMetrics(this).heightPixels)
            dialog.connected = {
                onItemClickListener(imageModel)
            }
            dialog.show()
        }
    }

    private fun onItemFuncClickListener(imageModel: ImageModel, position: Int) {
        // The favorite and delete branches assume the model's path is non-null.
        val fileFuncBottomSheet = FileFuncBottomSheet(imageModel) {
            when (it) {
                FileFunction.CAST -> {
                    onItemClickListener(imageModel)
                }
                FileFunction.ADD_FAVORITE -> {
                    addToFavorite(imageModel.path!!, "image")
                }
                FileFunction.REMOVE_FAVORITE -> {
                    removeFromFavorite(imageModel.path!!, "image") { }
                }
                FileFunction.ADD_PLAYLIST -> {
                    addToPlayList(imageModel)
                }
                FileFunction.DELETE -> {
                    deleteItem(imageModel.path!!) {
                        // The row is found again, as the list may have been filtered or reloaded
                        // since the sheet opened at position.
                        listData.remove(imageModel)
                        // The index is read before removal so notifyItemRemoved gets the old
                        // position; if the row is not shown because of filtering, remove returns
                        // false and nothing is notified.
                        val index = adapter.list.indexOf(imageModel)
                        if (adapter.list.remove(imageModel)) adapter.notifyItemRemoved(index)
                    }
                }
                else -> {}
            }
        }
        fileFuncBottomSheet.show(supportFragmentManager, FileFuncBottomSheet::class.java.name)
    }

    private fun handleIntent() {
        val pathImage = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        if (pathImage != null) {
            // The content Uri is resolved to a file path, and the model is marked selected before
            // it is cast.
            val path = PathUtils.getRealPathFromUri(this, pathImage)
            val imageModel = ImageModel(path)
            imageModel.isSelected = true
            onItemClickListener(imageModel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops both the server held by the base class and the static MyServer when the screen
        // closes.
        server?.stop()
        MyServer.stopServer()
    }

    override fun viewBinding(): ActivityPhotoBinding {
        return ActivityPhotoBinding.inflate(LayoutInflater.from(this))
    }

    override fun onBackPressed() {
        // Back shows an ad first; the screen finishes when the ad closes or fails to display, and
        // stays open while it is showing.
        EzAdControl.getInstance(this).setShowAdCallback(object : ShowAdCallback() {
            override fun onDisplayFaild() {
                finish()
            }

            override fun onDisplay() {
            }

            override fun onClosed() {
                finish()
            }

        }).showAds()
    }
}
