// Stand-in for com.google.android.gms.ads.ez.EzAdControl (the maker's ad library): no ads here, so every
// showAds() reports onDisplayFaild() to the callback last set, and the action behind the ad goes on.
package com.google.android.gms.ads.ez;

import android.content.Context;

import com.google.android.gms.ads.ez.listenner.ShowAdCallback;

public final class EzAdControl {
    private static EzAdControl instance;
    private ShowAdCallback callback;

    private EzAdControl() {
    }

    public static synchronized EzAdControl getInstance(Context context) {
        if (instance == null) instance = new EzAdControl();
        return instance;
    }

    public EzAdControl setShowAdCallback(ShowAdCallback callback) {
        this.callback = callback;
        return this;
    }

    /** No ad is ever available: the callback set last hears onDisplayFaild() once, then is dropped. */
    public void showAds() {
        ShowAdCallback cb = callback;
        callback = null;
        LogUtils.logString(EzAdControl.class, "no ad to show");
        if (cb != null) cb.onDisplayFaild();
    }
}
