/*
 * openCloud starts this screen with the cloud type as an extra. onCreate reads it once, asks
 * CloudSignIn to sign in to that cloud, and on success opens the matching file screen; otherwise
 * refuse shows a toast and finishes. The screen sets no layout and keeps no state of its own.
 */
package com.cloud.filecloudmanager.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cloud.filecloudmanager.R
import com.cloud.filecloudmanager.cloud.CloudSignIn
import com.cloud.filecloudmanager.cloud.dropbox.DropboxActivity
import com.cloud.filecloudmanager.cloud.googleDrive.GoogleDriverActivity
import java.util.Locale

/**
 * Signs in to the cloud named by openCloud ("google drive" or "dropbox") and hands on to its file
 * screen, which finishes this one. Without an account it says so and finishes.
 */
class AuthAccountActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lowercasing with Locale.ROOT lets "Dropbox" or "GOOGLE DRIVE" match the constants
        // without locale case rules. A missing extra gives null and falls to the else branch.
        when (intent.getStringExtra(EXTRA_TYPE)?.lowercase(Locale.ROOT)) {
            TYPE_GOOGLE_DRIVE -> {
                if (CloudSignIn.signInGoogle(this)) {
                    GoogleDriverActivity.openGoogle(this)
                } else {
                    refuse(getString(R.string.google_drive))
                }
            }

            TYPE_DROPBOX -> {
                if (CloudSignIn.signInDropbox(this)) {
                    DropboxActivity.openDropbox(this)
                } else {
                    refuse(getString(R.string.dropbox))
                }
            }

            else -> refuse(intent.getStringExtra(EXTRA_TYPE).orEmpty())
        }
    }

    /**
     * Without finish the screen would stay open with nothing on it. For an unknown type the toast
     * names the extra as given, or an empty name when the extra is missing.
     */
    private fun refuse(cloudName: String) {
        Toast.makeText(this, getString(R.string.cloud_sign_in_refused, cloudName), Toast.LENGTH_SHORT)
            .show()
        finish()
    }

    companion object {
        private const val EXTRA_TYPE = "type_cloud"
        private const val TYPE_GOOGLE_DRIVE = "google drive"
        private const val TYPE_DROPBOX = "dropbox"

        /**
         * JvmStatic lets Java callers write AuthAccountActivity.openCloud. The type is compared in
         * lowercase against the two constants below.
         */
        @JvmStatic
        fun openCloud(activity: Activity, type: String) {
            activity.startActivity(
                Intent(activity, AuthAccountActivity::class.java).putExtra(EXTRA_TYPE, type)
            )
        }
    }
}
