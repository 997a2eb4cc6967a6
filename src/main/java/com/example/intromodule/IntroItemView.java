package com.example.intromodule;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One intro page view: inflates item_intro into itself and shows the given text and picture.
 */
public class IntroItemView extends FrameLayout {

    public IntroItemView(Context context, @StringRes int text, @DrawableRes int image) {
        super(context);
        // With this view as root, item_intro's views are added to this FrameLayout, so
        // findViewById below finds them.
        inflate(context, R.layout.item_intro, this);
        TextView textView = findViewById(R.id.textView);
        ImageView imageView = findViewById(R.id.imageView);
        // Takes a string resource id. An id with no such resource throws
        // Resources.NotFoundException.
        textView.setText(text);
        imageView.setImageResource(image);
    }
}
