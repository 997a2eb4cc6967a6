/*
 * Shows a chosen image on screen and casts it to a TV. The view model's photosLiveData fills a
 * queue list, and tapping an item posts it to imageShowing. The imageShowing observer loads the
 * image locally, opens a progress dialog and asks MyServer to serve the file. When the server
 * starts, the image is sent either as a web media item or as media info through showImage, and
 * each completion path closes the shared dialog. The adapter and dialog are lateinit and set in
 * initView, so initView has to run before any observer in initData fires.
 */
package com.syladex.smarttvcast.ui.cast

import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.syladex.smarttvcast.databinding.ActivityCastPhotoBinding
import com.syladex.smarttvcast.server.ConnectServerCallback
import com.syladex.smarttvcast.server.MyServer
import com.syladex.smarttvcast.ui.CastBaseActivity
import com.syladex.smarttvcast.ui.adapter.ItemQueueImageAdapter
import com.syladex.smarttvcast.ui.dialog.DialogDownloading
import com.syladex.smarttvcast.ui.media.ImagesActivity
import com.syladex.smarttvcast.utils.Utils
import com.syladex.smarttvcast.utils.model.ImageModel
import com.weldator.baseproject.extensions.getHeightStatusBar
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.LogUtils
import com.google.android.gms.ads.ez.analytics.FirebaseAnalTool
import com.google.android.gms.ads.ez.listenner.ShowAdCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowImageActivity : CastBaseActivity<ActivityCastPhotoBinding>() {
    companion object {
        const val IS_CAST_WEB = "is_cast_web"
    }

    private lateinit var adapter: ItemQueueImageAdapter
    lateinit var dialogDownloading: DialogDownloading
    /**
     * Read once, on first use, from the launching intent; a missing extra means false, which sends
     * images through showImage.
     */
    val isCastWeb by lazy { intent.getBooleanExtra(IS_CAST_WEB, false)}
    override fun initView() {
        EzAdControl.getInstance(this).setShowAdCallback(object : ShowAdCallback(){
            override fun onDisplayFaild() {
            }

            override fun onClickAd() {
                super.onClickAd()
                FirebaseAnalTool.getInstance(this@ShowImageActivity)
                    .trackEvent("action_show_ads", "ShowImage", "Ad Click")

            }

            override fun onClosed() {
            }

            override fun onDisplay() {
            }
        }).showAds()
        setStatusBarHomeTransparent(this)
        resources.getDimensionPixelOffset(com.google.android.gms.ads.ez.R.dimen._10sdp)
        binding.contentLayout.setPadding( 0, getHeightStatusBar(this), 0,0)
        // The adapter starts empty and is filled only by photosLiveData, and a tap on any item
        // comes back through onItemClickListener.
        adapter = ItemQueueImageAdapter(this, arrayListOf(), ::onItemClickListener)
        binding.rcvQueueImage.adapter = adapter
        dialogDownloading = DialogDownloading(this)
        dialogDownloading.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Utils.minusCastingTurn()
    }

    override fun initData() {
        // Each emission replaces the whole list and redraws every row, so any selection marks set
        // earlier are lost unless the new models already carry them.
        viewModel.photosLiveData.observe(this) {
            adapter.setList(it)
            adapter.notifyDataSetChanged()
        }
        viewModel.imageShowing.observe(this) { model ->
            lifecycleScope.launch(Dispatchers.Main) {
                Glide.with(this@ShowImageActivity).load(model.path).into(binding.image)
                LogUtils.logString(MyServer::class.java, "Call lai setFileToCast")
                // The dialog is dismissed by the success and failure callbacks of the cast calls,
                // or by onError when the server cannot serve the file; if the exception branch is
                // taken, it stays open.
                dialogDownloading.show()
                MyServer.setFileToCast(this@ShowImageActivity, model.path, object :
                    ConnectServerCallback {
                    override fun onStartSuccess(ip: String) {
                        EzAdControl.getInstance(this@ShowImageActivity).showAds()
                        // The cast URL is the server address from onStartSuccess joined to the
                        // percent-encoded local file path, so the path must begin with the
                        // separator the server expects.
                        val mediaInfo = getMediaInfo(model.name.toString(), ip + Uri.encode(model.path, "/"), "TYPE_IMAGE")
                        if (isCastWeb){
                            model.path?.let {
                                // The MIME type is "image/" plus the extension, so
                                // /storage/x/photo.png is sent as image/png.
                                viewModel.playMediaFromWeb(it, "image/" + try {
                                    // The file name's extension is the subtype; a name with no
                                    // dot is sent as jpeg.
                                    it.substringAfterLast('/').substringAfterLast('.', "jpeg")
                                } catch (e: java.lang.Exception) {
                                    Log.e("Err", "" + e.toString())
                                    ""
                                }, {
                                    dialogDownloading.dismiss()
                                }, {
                                    dialogDownloading.dismiss()
                                })
                            }
                        }else{
                            // An exception thrown while building or sending the request is caught
                            // here and only printed.
                            try {
                                viewModel.showImage(mediaInfo, {
                                    dialogDownloading.dismiss()
                                }, {
                                    dialogDownloading.dismiss()
                                })
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onError(error: String) {
                        LogUtils.logString(ImagesActivity::class.java, error)
                        dialogDownloading.dismiss()
                    }

                    // Left empty because this flow acts only on onStartSuccess and onError.
                    override fun onConnectSuccess(mess: String?) {
                    }
                })
            }
            // Runs straight after the launch is queued and does not wait for the cast to finish;
            // the item equal to the shown model is marked selected and all others are cleared.
            adapter.list.forEach {
                it.isSelected = it == model
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initListener() {
        binding.icBack.setOnClickListener { onBackPressed() }
    }

    fun onItemClickListener(imageModel: ImageModel) {
        // postValue lets this be called from any thread, and the observer runs later on the main
        // thread; posting the same model again reloads and recasts it.
        viewModel.imageShowing.postValue(imageModel)
    }

    override fun onBackPressed() {
        // The activity finishes only after the ad is closed or fails to display, and onDisplay
        // does nothing, so the screen stays open while an ad is showing.
        EzAdControl.getInstance(this).setShowAdCallback(object : ShowAdCallback(){
            override fun onDisplayFaild() {
                finish()
            }
            override fun onClosed() {
                finish()
            }

            override fun onDisplay() {}
        }).showAds()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Media playback is stopped when the activity is destroyed, and the completion callback is
        // empty because nothing is left to update.
        viewModel.stopMedia{

        }
    }

    override fun viewBinding(): ActivityCastPhotoBinding =
        ActivityCastPhotoBinding.inflate(LayoutInflater.from(this))
}
