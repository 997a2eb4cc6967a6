package com.cloud.filecloudmanager.cloud.dropbox.authen

import android.annotation.SuppressLint
import android.content.Context
import com.dropbox.core.DbxHost
import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.http.HttpRequestor
import com.dropbox.core.http.StandardHttpRequestor
import com.dropbox.core.v2.DbxClientV2
import java.net.HttpURLConnection
import java.net.URI

/**
 * Keeps the Dropbox access token that sign-in gave and the client (DbxClientV2) made from it.
 *
 * The service's address is a setting: the system property `dropbox.host`, unset for the real
 * Dropbox. It takes a host name ("dropbox.example.com", reached over https like Dropbox) or a
 * root URL with scheme and port ("http://127.0.0.1:8080"), which every API, content and notify
 * call then goes to.
 */
class DropboxAuthen private constructor(private var appContext: Context) {
    /**
     * Read on each use so that an appContext replaced by getInstance is the one whose preferences
     * are used.
     */
    private val preferences
        get() = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The client for the stored token; null until intiAccessToken finds a token. */
    var client: DbxClientV2? = null
        private set

    fun saveAccessToken(token: String) {
        preferences.edit().putString(KEY_ACCESS_TOKEN, token).apply()
        // Dropping the client makes the next intiAccessToken build one with the new token.
        client = null
    }

    /** Makes the client from the stored token, if there is one and no client yet. */
    fun intiAccessToken() {
        // An existing client is kept as it is; saveAccessToken and logout clear it first.
        if (client != null) return
        // With no stored token, client stays null.
        val token = preferences.getString(KEY_ACCESS_TOKEN, null) ?: return
        client = createClient(token)
    }

    /** Forgets the token and the client. */
    fun logout() {
        preferences.edit().remove(KEY_ACCESS_TOKEN).apply()
        client = null
    }

    private fun createClient(token: String): DbxClientV2 {
        val setting = System.getProperty("dropbox.host")
        if (setting.isNullOrBlank()) {
            return DbxClientV2(DbxRequestConfig.newBuilder(CLIENT_ID).build(), token, DbxHost.DEFAULT)
        }
        val root = (if (setting.contains("://")) setting else "https://$setting").trimEnd('/')
        val hostName = URI(root).host
        // The API, content, web and notify endpoints all go to the one host.
        val host = DbxHost(hostName, hostName, hostName, hostName)
        // The SDK always builds https://<host>/<path>; a root with another scheme or a port is
        // reached by rewriting that prefix.
        val requestor: HttpRequestor =
            if (root == "https://$hostName") StandardHttpRequestor.INSTANCE
            else RootRequestor("https://$hostName", root)
        val config = DbxRequestConfig.newBuilder(CLIENT_ID).withHttpRequestor(requestor).build()
        return DbxClientV2(config, token, host)
    }

    /** Sends each request for https://<host>/... to <root>/... instead. */
    private class RootRequestor(private val prefix: String, private val root: String) :
        StandardHttpRequestor(StandardHttpRequestor.Config.DEFAULT_INSTANCE) {
        override fun prepRequest(
            url: String,
            headers: Iterable<HttpRequestor.Header>,
            streaming: Boolean
        ): HttpURLConnection {
            val target = if (url.startsWith("$prefix/")) root + url.substring(prefix.length) else url
            return super.prepRequest(target, headers, streaming)
        }
    }

    companion object {
        private const val PREFS = "dropbox_authen"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val CLIENT_ID = "filecloudmanager"

        /**
         * Only the application context is stored, so the static field holds no Activity.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: DropboxAuthen? = null

        /**
         * Synchronized so that concurrent first calls share one instance.
         */
        @JvmStatic
        fun getInstance(context: Context): DropboxAuthen =
            synchronized(this) {
                val appContext = context.applicationContext
                // A new Application (as in tests) gets its own preferences and a new client.
                instance?.also {
                    // Compared by identity: another Application object counts as a new context.
                    if (it.appContext !== appContext) {
                        it.appContext = appContext
                        it.client = null
                    }
                } ?: DropboxAuthen(appContext).also { instance = it }
            }
    }
}
