package com.example.intromodule;

import android.app.Activity;

/**
 * Called when the intro ends (Skip, or Next on the last page), with the intro activity so the
 * listener can open the next screen and finish it.
 */
public interface IntroFinishListener {
    /**
     * [activity] is the intro screen itself, and the listener may use it as a Context.
     */
    void onFinish(Activity activity);
}
