// Stand-in for com.google.android.gms.ads.ez.banner.BannerAd (the maker's ad library): an empty view that layouts
// inflate; it never shows an ad. setAllowShowBanner only records the per-screen flag.
package com.google.android.gms.ads.ez.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BannerAd extends FrameLayout {
    private static final Map<String, Boolean> ALLOWED = new ConcurrentHashMap<>();

    public BannerAd(Context context) {
        super(context);
    }

    public BannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerAd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setAllowShowBanner(String screen, boolean allow) {
        ALLOWED.put(screen, allow);
    }

    /** Test hook: the flag last set for a screen (true when never set). */
    public static boolean isAllowShowBannerForTest(String screen) {
        Boolean allow = ALLOWED.get(screen);
        return allow == null || allow;
    }
}
