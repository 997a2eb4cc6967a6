package com.syladex.smarttvcast.utils

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.syladex.smarttvcast.utils.model.PhotoOnline
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Image search over HTTP, in the shape of the Bing image search API: GET <url>?q=..&offset=..&count=..
 * answers {"value": [{"name", "contentUrl", "thumbnailUrl"}, ...]}. The address is the system
 * property "photo.search.url" (default Bing's); a key in "photo.search.key", if set, is sent as
 * Bing's subscription-key header.
 */
object PhotoOnlineApi {
    const val PROPERTY_URL = "photo.search.url"
    const val PROPERTY_KEY = "photo.search.key"
    private const val DEFAULT_URL = "https://api.bing.microsoft.com/v7.0/images/search"
    private const val TIMEOUT_MS = 15_000

    private val gson = Gson()

    /**
     * Lazy, so the main-thread Handler is built on the first search rather than when the object
     * loads.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private class SearchResult(
        @SerializedName("value")
        val value: List<PhotoOnline>? = null
    )

    /**
     * Asks for [size] images matching [text] from result [offset] on, off the calling thread, and
     * calls back on the main thread with them, or with an empty list when the search fails.
     */
    fun searchImage(text: String, offset: Int, size: Int, callback: (List<PhotoOnline>) -> Unit) {
        /**
         * HttpURLConnection blocks, and Android forbids network calls on the main thread, so each
         * search gets its own thread.
         */
        Thread {
            val photos = try {
                request(text, offset, size)
            } catch (e: Exception) {
                Log.e("PhotoOnlineApi", "searchImage: $e")
                emptyList()
            }
            // Posted to the main thread so callers may touch views. The callback runs exactly
            // once, with an empty list on any failure.
            mainHandler.post { callback(photos) }
        }.start()
    }

    private fun request(text: String, offset: Int, size: Int): List<PhotoOnline> {
        val base = System.getProperty(PROPERTY_URL)?.takeIf { it.isNotBlank() } ?: DEFAULT_URL
        // Keeps a base address that already has a query string valid: "...?mkt=x" gets "&q=..."
        // appended.
        val separator = if (base.contains('?')) "&" else "?"
        // Only the text needs encoding. Example: "red car" becomes q=red+car.
        val url = URL(base + separator + "q=" + URLEncoder.encode(text, "UTF-8") + "&offset=$offset&count=$size")
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.setRequestProperty("Accept", "application/json")
            System.getProperty(PROPERTY_KEY)?.takeIf { it.isNotBlank() }?.let {
                connection.setRequestProperty("Ocp-Apim-Subscription-Key", it)
            }
            // Reading responseCode sends the request. A non-2xx answer gives no results rather
            // than an exception.
            if (connection.responseCode !in 200..299) {
                Log.e("PhotoOnlineApi", "searchImage: HTTP ${connection.responseCode}")
                return emptyList()
            }
            val body = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            // fromJson gives null for an empty body, and value is null when the field is absent.
            // Both become an empty list.
            return gson.fromJson(body, SearchResult::class.java)?.value ?: emptyList()
        } finally {
            // Runs on every path, including the early return and a parse error.
            connection.disconnect()
        }
    }
}
