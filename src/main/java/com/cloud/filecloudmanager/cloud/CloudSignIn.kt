package com.cloud.filecloudmanager.cloud

import android.content.Context
import com.cloud.filecloudmanager.cloud.dropbox.authen.DropboxAuthen

/**
 * Stands in for the sign-in services (Google Sign-In and Dropbox's OAuth flow): no consent screen,
 * it signs in the account that a setting (system property) names and keeps it as the real flow
 * would. With the setting unset there is no account, and sign-in is refused.
 *
 * - Google Drive: `cloud.account` names the account; `cloud.token` is the access token its Drive
 *   requests carry (the account name when unset).
 * - Dropbox: `dropbox.token` is the access token, stored for DropboxAuthen.
 */
object CloudSignIn {
    private const val PREFS = "cloud_sign_in"
    private const val KEY_GOOGLE_ACCOUNT = "google_account"
    private const val KEY_GOOGLE_TOKEN = "google_token"

    /** Signs in the Google account the `cloud.account` setting names; false when none is set. */
    fun signInGoogle(context: Context): Boolean {
        val account = System.getProperty("cloud.account")
        // Blank counts as unset: sign-in is refused and nothing is saved.
        if (account.isNullOrBlank()) return false
        // Without a token setting the account name serves as token, e.g. cloud.account=a gives
        // token a.
        val token = System.getProperty("cloud.token")?.takeIf { it.isNotBlank() } ?: account
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_GOOGLE_ACCOUNT, account)
            .putString(KEY_GOOGLE_TOKEN, token)
            .apply()
        return true
    }

    /** Access token of the signed-in Google account, or null when signed out. */
    fun getGoogleToken(context: Context): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_GOOGLE_TOKEN, null)

    fun signOutGoogle(context: Context) {
        // Clears the whole file, account and token alike.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply()
    }

    /** Signs in to Dropbox with the `dropbox.token` setting's access token; false when none is set. */
    fun signInDropbox(context: Context): Boolean {
        val token = System.getProperty("dropbox.token")
        if (token.isNullOrBlank()) return false
        // The Dropbox token lives in DropboxAuthen, not in these prefs, so signOutGoogle leaves
        // it.
        DropboxAuthen.getInstance(context).saveAccessToken(token)
        return true
    }
}
