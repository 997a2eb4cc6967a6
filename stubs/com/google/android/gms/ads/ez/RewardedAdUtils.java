// Stand-in for com.google.android.gms.ads.ez.RewardedAdUtils (the maker's ad library): its rewarded ad is blank
// and shows at once, so showAds() reports onLoaded() and then onEarnedReward() to the listener set last.
package com.google.android.gms.ads.ez;

import android.content.Context;

public final class RewardedAdUtils {
    private static RewardedAdUtils instance;
    private AdFactoryListener listener;

    private RewardedAdUtils() {
    }

    public static synchronized RewardedAdUtils getInstance(Context context) {
        if (instance == null) instance = new RewardedAdUtils();
        return instance;
    }

    public RewardedAdUtils setAdListener(AdFactoryListener listener) {
        this.listener = listener;
        return this;
    }

    public void showAds() {
        AdFactoryListener l = listener;
        listener = null;
        if (l == null) return;
        l.onLoaded();
        l.onEarnedReward();
    }
}
