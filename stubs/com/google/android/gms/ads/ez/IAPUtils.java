// Stand-in for com.google.android.gms.ads.ez.IAPUtils (the maker's billing library). There is no store here:
// nothing is ever bought, so the user is never premium and no product is known, unless a test's own call
// (the *ForTest methods) says otherwise.
package com.google.android.gms.ads.ez;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class IAPUtils {
    private static IAPUtils instance;
    private final Map<String, Product> products = new HashMap<>();
    private boolean premium;
    private String lastSubscriptionKey;

    private IAPUtils() {
    }

    public static synchronized IAPUtils getInstance() {
        if (instance == null) instance = new IAPUtils();
        return instance;
    }

    public synchronized boolean isPremium() {
        return premium;
    }

    /** The product a test added under this id, else null (no store to ask). */
    public synchronized Product getSubcriptionById(String id) {
        return products.get(id);
    }

    /** Records the key and answers unpaid: nothing becomes premium and no purchase event is sent. */
    public synchronized void callSubcriptions(Activity activity, String key) {
        lastSubscriptionKey = key;
        LogUtils.logString(IAPUtils.class, "no billing here, " + key + " stays unpaid");
    }

    // ---- test hooks: only a test's own call changes what the stand-in answers ----

    public static synchronized void setPremiumForTest(boolean premium) {
        getInstance().premium = premium;
    }

    public static synchronized void addProductForTest(String id, String price, long priceAmountMicros, String priceCurrencyCode) {
        getInstance().products.put(id, new Product(price, priceAmountMicros, priceCurrencyCode));
    }

    /** The key of the last callSubcriptions call, or null. */
    public static synchronized String getLastSubscriptionKeyForTest() {
        return getInstance().lastSubscriptionKey;
    }

    /** Back to the start: not premium, no products, no last key. */
    public static synchronized void resetForTest() {
        IAPUtils iap = getInstance();
        iap.premium = false;
        iap.products.clear();
        iap.lastSubscriptionKey = null;
    }

    /** A subscription's details as the callers read them. */
    public static final class Product {
        private final String price;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        public Product(String price, long priceAmountMicros, String priceCurrencyCode) {
            this.price = price;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getPrice() {
            return price;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
