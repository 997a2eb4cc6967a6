/*
 * Loads audio for a bucket from the media provider and posts it to the audio LiveData, turning off
 * the audio screen's banner when nothing is found.
 */
package com.syladex.smarttvcast

import com.syladex.smarttvcast.utils.model.Bucket
import com.google.android.gms.ads.ez.banner.BannerAd

class MainViewModelLoadAudios(private val bucket: Bucket?, private val mainViewModel: MainViewModel) {
    suspend fun execute(){
        val list = mainViewModel.mediaProvider.loadAudios(bucket?.run {
            // A null bucket and the ALL bucket both pass a null id.
            if (this.id == "ALL") null else this.id
        })
        if (list.isNullOrEmpty()) {
            BannerAd.setAllowShowBanner("AudioActivity", false)
        }
        mainViewModel.audioLiveData.postValue(list.toMutableList())
    }

}
