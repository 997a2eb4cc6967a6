// Stand-in for com.safedk.android.utils.Logger (SafeDK SDK logger), written from its callers.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", String.valueOf(message));
    }
}
