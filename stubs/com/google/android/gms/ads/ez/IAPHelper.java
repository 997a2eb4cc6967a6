// Stand-in for com.google.android.gms.ads.ez.IAPHelper (the maker's billing library): fixed subscription keys
// and the promo choice (1 = remove-ads offer, anything else = gift dialogs; 0 unless a test sets it).
package com.google.android.gms.ads.ez;

public final class IAPHelper {
    private static volatile int screenPromoSub = 0;

    private IAPHelper() {
    }

    public static int getScreenPromoSub() {
        return screenPromoSub;
    }

    public static String getOneMonthSaleKey() {
        return "sub_one_month_sale";
    }

    public static String getPromoSaleKey() {
        return "sub_promo_sale";
    }

    public static String getGiftKey() {
        return "sub_gift";
    }

    /** Test hook: which promo showDialogPromo picks. */
    public static void setScreenPromoSubForTest(int value) {
        screenPromoSub = value;
    }
}
