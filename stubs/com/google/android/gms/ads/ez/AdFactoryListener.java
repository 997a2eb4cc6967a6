// Stand-in for com.google.android.gms.ads.ez.AdFactoryListener (the maker's ad library), written from its callers.
package com.google.android.gms.ads.ez;

public abstract class AdFactoryListener {
    public abstract void onLoaded();

    public abstract void onError();

    public void onEarnedReward() {
    }
}
