/*
 * Fetches videos for a bucket, passing null instead of the "ALL" id, and posts them to
 * videosLiveData.
 */
package com.syladex.smarttvcast

import com.syladex.smarttvcast.utils.model.Bucket
import com.google.android.gms.ads.ez.banner.BannerAd

suspend fun MainViewModel.loadVideos(bucket: Bucket?) {
    var bucketID: String? = bucket?.id
    // The "ALL" bucket means no bucket filter
    bucketID = if (bucketID == "ALL") {
        null
    } else {
        bucketID
    }
    val videos = mediaProvider.loadVideos(bucketID)
    // A null or empty result disallows the VideosActivity banner.
    if (videos.isNullOrEmpty()) {
        BannerAd.setAllowShowBanner("VideosActivity", false)
    }
    videosLiveData.postValue(videos)
}
