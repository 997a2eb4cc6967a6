/*
 * Shows the subscription offers and starts a purchase when one is tapped. initView asks IAPUtils
 * for the items "premium_1", "premium_2" and "premium_3", reveals only the views whose item is
 * found and writes each item's price into its text view. initData wires each card to a purchase
 * call for the matching id, and listens on MySubject so the screen closes once a purchase
 * succeeds.
 */
package com.syladex.smarttvcast.ui.premium

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.databinding.ActivityPremiumBinding
import com.weldator.baseproject.activity.BaseActivity
import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.observer.MySubject

class PremiumActivity : BaseActivity<ActivityPremiumBinding>() {
    override fun initListener() {

    }

    override fun viewBinding(): ActivityPremiumBinding {
        return ActivityPremiumBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        window.statusBarColor = Color.WHITE
        binding.tvDayFree.text = getString(
            R.string.try_days_free,
            "3 ${getString(R.string.days)}"
        )
        // Fixed trial price text, replaced below with premium_1's price when that item is found.
        binding.tvPriceFree.text = getString(
            R.string.then_after_trial,
            "35$"
        )

        val iapItem1 = IAPUtils.getInstance().getSubcriptionById("premium_1")
        if (iapItem1 != null) {
            binding.lnPremium1.visibility = View.VISIBLE
            binding.tvPriceFree.text = getString(
                R.string.then_after_trial,
                iapItem1.price
            )
        }

        val iapItem2 = IAPUtils.getInstance().getSubcriptionById("premium_2")
        if (iapItem2 != null) {
            binding.cardPremium2.visibility = View.VISIBLE
            binding.tvPrice1.text = iapItem2.price
        }

        val iapItem3 = IAPUtils.getInstance().getSubcriptionById("premium_3")
        if (iapItem3 != null) {
            binding.cardPremium3.visibility = View.VISIBLE
            binding.tvPrice2.text = iapItem3.price
        }
    }

    /**
     * Turns a period code such as P1M into display parts by reading the digit at index 1 and the
     * unit letter at index 2, so the input needs at least three characters and only one digit of
     * the count is read. The result always starts with that digit; a count of 1 then adds the
     * singular unit and its adverb form, and any other count adds the plural, e.g. P1W gives [1,
     * week, weekly] and P3D gives [3, days]. A letter other than D, W, M or Y leaves only the
     * count.
     */
    private fun convertSubscriptionPeriod(subscriptionPeriod: String): List<String> {
        val listReceiver = arrayListOf<String>()
        // eg : P1M -> 1 Month

        // Convert nummber
        val number = subscriptionPeriod[1].toString()
        listReceiver.add(number)

        // Convert letter
        when(subscriptionPeriod[2].toString()) {
            "D" -> {// 1 day : ngày    |  day 2+ : ngày
                when("$number") {
                    "1" ->  {
                        listReceiver.add(getString(R.string.day))
                        listReceiver.add(getString(R.string.daily))
                    }
                    else -> {
                        listReceiver.add(getString(R.string.days))
                    }
                }
            }

            "W" -> {// 1 week : tuần    |   week 2+ : tuần
                when("$number") {
                    "1" ->  {
                        listReceiver.add(getString(R.string.week))
                        listReceiver.add(getString(R.string.weekly))
                    }
                    else -> {
                        listReceiver.add(getString(R.string.weeks))
                    }
                }
            }

            "M" -> {// 1 Month : tháng   |  Month 2+ : tháng
                when("$number") {
                    "1" ->  {
                        listReceiver.add(getString(R.string.month))
                        listReceiver.add(getString(R.string.monthly))
                    }
                    else -> {
                        listReceiver.add(getString(R.string.months))
                    }
                }
            }

            "Y" -> {// 1 year : năm  |  year 2+ : năm
                when("$number") {
                    "1" ->  {
                        listReceiver.add(getString(R.string.year))
                        listReceiver.add(getString(R.string.yearly))
                    }
                    else -> {
                        listReceiver.add(getString(R.string.years))
                    }
                }
            }
        }
        return listReceiver
    }

    /**
     * Click listeners are attached here rather than in initListener, and each card passes the same
     * id that initView looked up for it.
     */
    override fun initData() {
        binding.ivClose.setOnClickListener {
            finish()
        }

        binding.cardPremium1.setOnClickListener {
            IAPUtils.getInstance().callSubcriptions(this, "premium_1")
        }

        binding.cardPremium2.setOnClickListener {
            IAPUtils.getInstance().callSubcriptions(this, "premium_2")
        }

        binding.cardPremium3.setOnClickListener {
            IAPUtils.getInstance().callSubcriptions(this, "premium_3")
        }

        // Any other event string is ignored; only "purchase_success" closes the screen.
        MySubject.getInstance().attach {
            if (it == "purchase_success") {
                finish()
            }
        }
    }
}
