/*
 * Covers the premium screen, the promo dialogs on the main screen and the watch-ads flow for
 * casting turns. Products, the premium flag and the promo flag are set through the test methods of
 * IAPUtils and IAPHelper. reset runs before and after each test, so none of these leak between
 * tests. A buy tap is checked only through the subscription key it requested, read back with
 * getLastSubscriptionKeyForTest. The user stays non-premium in each case checked, and the premium
 * screen closes only on a purchase_success notice from MySubject. Dialogs are found through
 * ShadowDialog or, for fragment dialogs, in the fragment manager, after running the main looper.
 */
package com.syladex.smarttvcast

import android.os.Looper
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.gms.ads.ez.IAPHelper
import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.observer.MySubject
import com.syladex.smarttvcast.ui.dialog.DialogBuyRemoveAds
import com.syladex.smarttvcast.ui.dialog.DialogHaveAGift
import com.syladex.smarttvcast.ui.dialog.DialogReceiveGift
import com.syladex.smarttvcast.ui.dialog.DialogWatchAds
import com.syladex.smarttvcast.ui.home.MainActivity
import com.syladex.smarttvcast.ui.premium.PremiumActivity
import com.syladex.smarttvcast.ui.premium.WatchAdsActivity
import com.syladex.smarttvcast.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 10: premium, promos and watching ads for casting turns, against the unpaid billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PremiumPromoAdsTest {

    @Before
    fun reset() {
        // Clears IAPUtils test state and sets the promo flag to 0, which selects the gift path in
        // the promo test.
        IAPUtils.resetForTest()
        IAPHelper.setScreenPromoSubForTest(0)
    }

    @After
    fun resetAfter() = reset()

    /**
     * Runs every task due on the main looper, which shows dialogs that the code under test posts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun premiumScreenShowsStandInPricesAndBuysUnpaid() {
        // Built before any product is added, so it shows the screen with no prices known.
        var premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        // Nothing known: the placeholders, and the other cards stay hidden.
        assertTrue(premium.binding.tvPriceFree.text.contains("35$"))
        assertEquals(View.GONE, premium.binding.cardPremium3.visibility)

        IAPUtils.addProductForTest("premium_1", "$1.99", 1990000, "USD")
        IAPUtils.addProductForTest("premium_2", "$2.99", 2990000, "USD")
        IAPUtils.addProductForTest("premium_3", "$19.99", 19990000, "USD")
        // The activity is rebuilt because the first one was created before these products existed.
        premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        val binding = premium.binding
        // Prices sit one step over: premium_1's price appears inside the free-trial text,
        // premium_2's in tvPrice1 and premium_3's in tvPrice2.
        assertTrue(binding.tvPriceFree.text.contains("$1.99"))
        assertEquals("$2.99", binding.tvPrice1.text.toString())
        assertEquals("$19.99", binding.tvPrice2.text.toString())
        assertTrue(binding.cardPremium2.isShown && binding.cardPremium3.isShown)

        // Tapping the third card requests premium_3 but leaves the user non-premium and the screen
        // open; only the notice below finishes it.
        binding.cardPremium3.performClick()
        assertEquals("premium_3", IAPUtils.getLastSubscriptionKeyForTest())
        assertFalse(IAPUtils.getInstance().isPremium)
        assertFalse(premium.isFinishing)
        MySubject.getInstance().notify("purchase_success")
        assertTrue(premium.isFinishing)
    }

    @Test
    fun promoShowsGiftPathForNonPremiumAndItsBuyStaysUnpaid() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        IAPUtils.setPremiumForTest(true)
        // For a premium user the promo shows no dialog.
        main.showDialogPromo()
        idle()
        assertNull(ShadowDialog.getLatestDialog())

        IAPUtils.setPremiumForTest(false)
        // For a non-premium user with the gift product known, the promo opens DialogHaveAGift,
        // whose receive button opens DialogReceiveGift showing the gift price.
        IAPUtils.addProductForTest(IAPHelper.getGiftKey(), "$4.99", 4990000, "USD")
        main.showDialogPromo()
        idle()
        val haveAGift = ShadowDialog.getLatestDialog() as DialogHaveAGift
        haveAGift.findViewById<View>(R.id.btn_receive).performClick()
        idle()
        val receiveGift = ShadowDialog.getLatestDialog() as DialogReceiveGift
        assertEquals("$4.99", receiveGift.findViewById<TextView>(R.id.tv_price).text.toString())
        val cost = receiveGift.findViewById<TextView>(R.id.tv_cost).text as Spanned
        // The old cost is a Spanned starting with $9 that carries at least one strikethrough span.
        assertTrue(cost.toString().startsWith("$9") && cost.getSpans(0, cost.length, StrikethroughSpan::class.java).isNotEmpty())
        // Receiving requests the promo sale key rather than the gift key, and the user stays
        // non-premium.
        receiveGift.findViewById<View>(R.id.btn_receive).performClick()
        assertEquals(IAPHelper.getPromoSaleKey(), IAPUtils.getLastSubscriptionKeyForTest())
        assertFalse(IAPUtils.getInstance().isPremium)

        // Promo flag 1: the remove-ads offer, whose buy asks for the one-month sale.
        IAPHelper.setScreenPromoSubForTest(1)
        main.showDialogPromo()
        idle()
        // DialogBuyRemoveAds is a fragment, so it is found in the fragment manager rather than
        // through ShadowDialog.
        val removeAds = main.supportFragmentManager.fragments.filterIsInstance<DialogBuyRemoveAds>().single()
        removeAds.requireView().findViewById<View>(R.id.btn_buy_now).performClick()
        assertEquals(IAPHelper.getOneMonthSaleKey(), IAPUtils.getLastSubscriptionKeyForTest())
        assertFalse(IAPUtils.getInstance().isPremium)
    }

    @Test
    fun watchingAnAdAddsOneTurn() {
        // Spends every casting turn first, so the one added turn makes the count exactly 1.
        while (Utils.getCastingTurn() > 0) Utils.minusCastingTurn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drops the starts the main screen queued on setup, so the next one read is the watch-ads
        // screen.
        shadowOf(main).clearNextStartedActivities()
        val dialog: DialogFragment = DialogWatchAds(true)
        dialog.show(main.supportFragmentManager, "")
        idle()
        // The dialog's watch button opens WatchAdsActivity; that screen's own button grants the
        // turn.
        dialog.requireView().findViewById<View>(R.id.btn_watch_ads).performClick()
        idle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WatchAdsActivity::class.java.name, intent.component!!.className)

        val watch = Robolectric.buildActivity(WatchAdsActivity::class.java, intent).setup().get()
        watch.binding.btnWatchAds.performClick()
        idle()
        assertEquals(1, Utils.getCastingTurn())
    }
}
