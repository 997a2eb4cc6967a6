/*
 * Shared base for dialogs, generic over the binding type of each dialog's layout. onCreateView
 * asks the subclass for its binding and returns its root; onViewCreated then sizes and styles the
 * window and calls initView and then initData, so both can use binding. The window takes 90% of
 * the screen width, wraps its content height, dims what is behind it at 0.7, has a transparent
 * background and can be cancelled, including by a touch outside it.
 */
package com.cloud.filecloudmanager.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

public abstract class BaseDialogFragment<B extends ViewBinding> extends DialogFragment {
    /**
     * Set in onCreateView; null before that.
     */
    protected B binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        WindowManager.LayoutParams param = window.getAttributes();
        // Division happens before multiplying: a width of 1080 px gives 1080 / 100 * 90 = 900, not
        // 972, so the width is rounded down to a multiple of 90.
        window.setLayout(getWidth(getContext()) / 100 * 90, WindowManager.LayoutParams.WRAP_CONTENT);
        param.dimAmount = 0.7f;
        window.setAttributes(param);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView();
        initData();
    }

    public int getWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Width of the default display in pixels, not of the dialog.
        return outMetrics.widthPixels;
    }

    protected abstract B getViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView();

    protected abstract void initData();

    public void show(FragmentManager fragmentManager) {
        // Uses the concrete class name as the fragment tag.
        show(fragmentManager, getClass().getName());
    }

}
