package com.syladex.smarttvcast.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.Settings
import android.util.Log
import java.util.Locale

object WifiUtils {
    /** Opens the system Wi-Fi settings, where the user joins the TV's network. */
    fun openSettingWifi(context: Context) {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        // A context that is not an activity must start a new task, or startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("WifiUtils", "No Wi-Fi settings screen: $e")
        }
    }

    /**
     * The phone's Wi-Fi address, where the TV reaches the phone's server. WifiManager reports the
     * IPv4 address as a little-endian int, so the lowest byte is the first octet. Example:
     * 0x0B01A8C0 gives 192.168.1.11.
     */
    fun ipAddress(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ipInt = wifiManager.connectionInfo.ipAddress
        // Locale.US keeps the digits ASCII whatever the device language is.
        return String.format(
            Locale.US,
            "%d.%d.%d.%d",
            ipInt and 0xff,
            ipInt shr 8 and 0xff,
            ipInt shr 16 and 0xff,
            ipInt shr 24 and 0xff
        )
    }
}
