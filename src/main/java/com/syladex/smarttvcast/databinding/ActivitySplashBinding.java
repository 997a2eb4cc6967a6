package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Class ActivitySplashBinding.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * RootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * IcCast.
   */
  @NonNull
  public final AppCompatImageView icCast;

  /**
   * LnlLoading.
   */
  @NonNull
  public final LinearProgressIndicator lnlLoading;

  /**
   * @param rootView Object used of type ConstraintLayout.
   * @param icCast Object used of type AppCompatImageView.
   * @param lnlLoading Object used of type LinearProgressIndicator.
   */
  private ActivitySplashBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView icCast,
      @NonNull final LinearProgressIndicator lnlLoading) {
    this.rootView = rootView;
    this.icCast = icCast;
    this.lnlLoading = lnlLoading;
  }

  /**
   * runs the GetRoot method.
   *
   * @return - returns a Object of type ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * runs the Inflate method.
   *
   * @param inflater Object used of type LayoutInflater.
   * @return - returns the ActivitySplashBinding.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * runs the Inflate method.
   *
   * @param inflater Object used of type LayoutInflater.
   * @param parent Object used of type ViewGroup.
   * @param attachToParent Object used of type boolean.
   * @return - returns the ActivitySplashBinding.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; the view is
    // added below. A true attachToParent with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * runs the Bind method.
   *
   * @param rootView Object used of type View.
   * @return - returns the ActivitySplashBinding.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets each lookup leave with id still holding the first view that was not
    // found, so the error names it.
    missingId:
    {
      id = R.id.ic_cast;
      AppCompatImageView icCast = ViewBindings.findChildViewById(rootView, id);
      if (icCast == null) {
        break missingId;
      }

      id = R.id.lnl_loading;
      LinearProgressIndicator lnlLoading = ViewBindings.findChildViewById(rootView, id);
      if (lnlLoading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; a layout whose root is another type
      // throws ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, icCast, lnlLoading);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    // Every listed view is required, so a missing child is reported as NullPointerException rather
    // than returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
