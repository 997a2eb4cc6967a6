// Stand-in for com.google.android.gms.ads.ez.analytics.FirebaseAnalTool (the maker's analytics wrapper): logs only.
package com.google.android.gms.ads.ez.analytics;

import android.content.Context;

import com.google.android.gms.ads.ez.LogUtils;

public final class FirebaseAnalTool {
    private static FirebaseAnalTool instance;

    private FirebaseAnalTool() {
    }

    public static synchronized FirebaseAnalTool getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalTool();
        return instance;
    }

    public void trackEvent(String event, String screen, String detail) {
        LogUtils.logString(FirebaseAnalTool.class, event + " / " + screen + " / " + detail);
    }
}
