/*
 * Shows the intro pager with a dot indicator, Next and Skip buttons, and an optional banner view
 * passed in from outside. startIntroActivity must run first: it stores the finish listener and
 * banner in static fields that onCreate later reads, then launches this screen. Skip, and Next on
 * the last page, both report completion through the listener. They share timeClick, so at most one
 * callback fires per three seconds. onCreate moves the banner into this screen's ads_layout, and
 * onDestroy detaches it again.
 */
package com.example.intromodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.itsronald.widget.ViewPagerIndicator;
import com.safedk.android.utils.Logger;

public class MyIntroActivity extends AppCompatActivity {

    private ViewPagerIndicator pagerIndicator;
    private ViewPager viewPager;
    private TextView buttonNext, buttonSkip;
    /**
     * Time in milliseconds of the last accepted finish click; starting at 0 means the first click
     * always passes the 3000 ms check.
     */
    private long timeClick = 0;
    private static IntroFinishListener finishListener;
    private static RelativeLayout adsLayout;

    public static void startIntroActivity(Context context, RelativeLayout bannerLayout, IntroFinishListener listener) {
        finishListener = listener;
        adsLayout = bannerLayout;
        safeStartActivity(context,
                new Intent(context, MyIntroActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        transparentStatusBar(this);
        viewPager = findViewById(R.id.pager);
        // With a limit of 4 and the adapter's four pages, every page stays within range of the
        // current one, so none is destroyed while swiping.
        viewPager.setOffscreenPageLimit(4);
        pagerIndicator = findViewById(R.id.pager_indicator);
        pagerIndicator.setSelectedDotColor(Color.parseColor("#FF7036"));
        final IntroAdapter introAdapter = new IntroAdapter(this);
        Log.e("TAG", "onCreate: " + viewPager + "   " + introAdapter);
        viewPager.setAdapter(introAdapter);


        buttonSkip = findViewById(R.id.btn_skip);
        buttonSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks within 3000 ms of the last accepted one are ignored: a click at t is
                // accepted, one at t+2000 is dropped, and one at t+3500 is accepted again. Without
                // a listener, nothing happens.
                if (System.currentTimeMillis() - timeClick > 3000 && finishListener != null) {
                    timeClick = System.currentTimeMillis();
                    finishListener.onFinish(MyIntroActivity.this);
                }

            }
        });
        // Skip starts hidden, and the timer below reveals it once, 5000 ms later; the interval
        // equals the total, so onTick has no work to do.
        buttonSkip.setVisibility(View.GONE);
        new CountDownTimer(5000, 5000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                buttonSkip.setVisibility(View.VISIBLE);
            }
        }.start();
        buttonNext = findViewById(R.id.btn_next);
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the last page (index 3 of 4), Next finishes through the same debounced path
                // as Skip; on any earlier page it animates one page forward.
                if (viewPager.getCurrentItem() == introAdapter.getCount() - 1) {
                    if (System.currentTimeMillis() - timeClick > 3000 && finishListener != null) {
                        timeClick = System.currentTimeMillis();
                        finishListener.onFinish(MyIntroActivity.this);
                    }

                } else {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                }

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the Next label in step with the page: the start text on the last page and
                // the next text elsewhere, including after swiping back.
                if (viewPager.getCurrentItem() == introAdapter.getCount() - 1) {
                    buttonNext.setText(getString(R.string.intro_start));
                } else {
                    buttonNext.setText(getString(R.string.intro_next));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        RelativeLayout bannerLayout = findViewById(R.id.ads_layout);
        if (adsLayout != null) {
            // A view can have only one parent, so the banner is removed from its current parent
            // before being added here; otherwise addView throws.
            if (adsLayout.getParent() != null) {
                ((ViewGroup) adsLayout.getParent()).removeView(adsLayout);
            }
            bannerLayout.addView(adsLayout);
        }
    }

    @Override
    protected void onDestroy() {
        // The static banner outlives this screen: detached here, it no longer holds its views.
        if (adsLayout != null && adsLayout.getParent() != null) {
            ((ViewGroup) adsLayout.getParent()).removeView(adsLayout);
        }
        super.onDestroy();
    }


    private void transparentStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Requests dark status bar icons; this call replaces all other system UI visibility flags
        // on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns after the log line, so nothing is started.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
