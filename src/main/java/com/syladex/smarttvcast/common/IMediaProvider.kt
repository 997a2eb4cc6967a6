package com.syladex.smarttvcast.common

import com.syladex.smarttvcast.utils.model.AudioModel
import com.syladex.smarttvcast.utils.model.Bucket
import com.syladex.smarttvcast.utils.model.ImageModel
import com.syladex.smarttvcast.utils.model.VideoModel

/**
 * A null bucketID means no bucket filter for videos, images and audio. Callers such as loadVideos
 * turn the "ALL" bucket id into null before calling. Videos and images come back as mutable
 * ArrayLists, while audio comes back as a read-only List.
 */
interface IMediaProvider {

    /**
     * Retrieves a list of video buckets.
     *
     * @return List of video buckets.
     */
    suspend fun loadVideoBucket(): List<Bucket>

    /**
     * Retrieves a list of photo buckets.
     *
     * @return List of photo buckets.
     */
    suspend fun loadPhotoBucket(): List<Bucket>

    /**
     * Retrieves a list of audio buckets.
     *
     * @return List of audio buckets.
     */
    suspend fun loadAudioBucket(): List<Bucket>

    /**
     * Loads a list of videos based on the given bucket ID.
     *
     * @param bucketID The optional bucket ID. Defaults to null.
     * @return ArrayList of VideoModel objects.
     */
    suspend fun loadVideos(bucketID: String? = null): ArrayList<VideoModel>

    /**
     * Load images from a specific bucket.
     *
     * @param bucketID The ID of the bucket to load images from. Defaults to null.
     * @return An ArrayList of ImageModel objects representing the loaded images.
     */
    suspend fun loadImages(bucketID: String? = null): ArrayList<ImageModel>

    /**
     * Loads a list of audio files based on the given bucket ID.
     *
     * @param bucketID The ID of the bucket to load audio files from. Defaults to null.
     * @return A list of AudioModel objects representing the loaded audio files.
     */
    suspend fun loadAudios(bucketID: String? = null): List<AudioModel>

}
