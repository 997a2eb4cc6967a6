// Stand-in for com.google.android.gms.ads.ez.LogUtils (the maker's ad library), written from its callers.
package com.google.android.gms.ads.ez;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void logString(Class<?> source, String message) {
        Log.d(source == null ? "LogUtils" : source.getSimpleName(), String.valueOf(message));
    }
}
