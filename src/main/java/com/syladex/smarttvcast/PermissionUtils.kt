/*
 * Answers whether a runtime permission is granted by comparing ContextCompat's check with
 * PackageManager.PERMISSION_GRANTED; any other result, denied included, reads false.
 */
package com.syladex.smarttvcast

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtils {
    /** True when the app holds [permission]. */
    fun checkPermissonAccept(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
