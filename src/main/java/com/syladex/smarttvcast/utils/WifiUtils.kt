package com.syladex.smarttvcast.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log

object WifiUtils {
    /** Opens the system Wi-Fi settings, where the user joins the TV's network. */
    fun openSettingWifi(context: Context) {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("WifiUtils", "No Wi-Fi settings screen: $e")
        }
    }
}
