package com.example.intromodule;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One intro page: the string resource of its text and the drawable resource of its picture.
 */
public class IntroItem {
    @StringRes
    private final int text;
    @DrawableRes
    private final int image;

    /**
     * Both are resource ids, not text or picture. IntroItemView resolves them when it shows the
     * page.
     */
    public IntroItem(@StringRes int text, @DrawableRes int image) {
        this.text = text;
        this.image = image;
    }

    public int getText() {
        return text;
    }

    public int getImage() {
        return image;
    }
}
