/*
 * Supplies a ViewPager with four fixed intro pages, each an IntroItemView built from a string and
 * image resource pair held in listIntro. The pager calls instantiateItem to create and attach a
 * page and destroyItem to detach it. Because the page view itself is returned as the key object,
 * isViewFromObject is a plain equality check.
 */
package com.example.intromodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class IntroAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Filled once in the constructor; list order is page order, and its size is what getCount
     * reports.
     */
    private List<IntroItem> listIntro = new ArrayList<>();

    public IntroAdapter(Context mContext) {
        this.mContext = mContext;

        listIntro.add(new IntroItem(R.string.intro_des1, R.drawable.img_guide1));
        listIntro.add(new IntroItem(R.string.intro_des2, R.drawable.img_guide2));
        listIntro.add(new IntroItem(R.string.intro_des3, R.drawable.img_guide3));
        listIntro.add(new IntroItem(R.string.intro_des4, R.drawable.img_guide4));
    }


    @Override
    public int getCount() {
        return listIntro.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A fresh view is built on every call and nothing is cached, so a page that was destroyed
        // is rebuilt when revisited.
        IntroItemView introItemView = new IntroItemView(mContext, listIntro.get(position).getText(), listIntro.get(position).getImage());
        container.addView(introItemView);
        return introItemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
