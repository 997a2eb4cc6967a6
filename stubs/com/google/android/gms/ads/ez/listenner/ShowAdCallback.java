// Stand-in for com.google.android.gms.ads.ez.listenner.ShowAdCallback (the maker's ad library), written from its callers.
package com.google.android.gms.ads.ez.listenner;

public abstract class ShowAdCallback {
    public abstract void onDisplay();

    public abstract void onDisplayFaild();

    public abstract void onClosed();

    public void onClickAd() {
    }
}
