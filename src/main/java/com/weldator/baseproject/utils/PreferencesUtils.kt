package com.weldator.baseproject.utils

import android.content.Context
import android.content.SharedPreferences

/** App-wide string settings; the Application calls [init] once before any screen reads them. */
object PreferencesUtils {
    private lateinit var preferences: SharedPreferences

    /** Uses the app's default preferences file, "<package>_preferences". */
    fun init(context: Context) {
        // applicationContext can be null before the Application is attached; the given context is
        // used then.
        val app = context.applicationContext ?: context
        preferences = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    fun getString(key: String, default: String? = null): String? = prefs().getString(key, default)

    fun putString(key: String, value: String?) {
        // apply writes to disk in the background; a read made right after already sees the new
        // value.
        prefs().edit().putString(key, value).apply()
    }

    private fun prefs(): SharedPreferences {
        check(::preferences.isInitialized) { "PreferencesUtils.init(context) must be called first" }
        return preferences
    }
}
