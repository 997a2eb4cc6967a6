package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

/**
 * Class ActivityWatchAdsBinding.
 */
public final class ActivityWatchAdsBinding implements ViewBinding {
  /**
   * RootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BtnJoinPremium.
   */
  @NonNull
  public final AppCompatButton btnJoinPremium;

  /**
   * BtnWatchAds.
   */
  @NonNull
  public final AppCompatButton btnWatchAds;

  /**
   * Container.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * IvClose.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * IvGift.
   */
  @NonNull
  public final AppCompatImageView ivGift;

  /**
   * TvTitle.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * TvWantWatch.
   */
  @NonNull
  public final AppCompatTextView tvWantWatch;

  /**
   * @param rootView Object used of type ConstraintLayout.
   * @param btnJoinPremium Object used of type AppCompatButton.
   * @param btnWatchAds Object used of type AppCompatButton.
   * @param container Object used of type ConstraintLayout.
   * @param ivClose Object used of type AppCompatImageView.
   * @param ivGift Object used of type AppCompatImageView.
   * @param tvTitle Object used of type AppCompatTextView.
   * @param tvWantWatch Object used of type AppCompatTextView.
   */
  private ActivityWatchAdsBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton btnJoinPremium,
      @NonNull final AppCompatButton btnWatchAds,
      @NonNull final ConstraintLayout container,
      @NonNull final AppCompatImageView ivClose,
      @NonNull final AppCompatImageView ivGift,
      @NonNull final AppCompatTextView tvTitle,
      @NonNull final AppCompatTextView tvWantWatch) {
    this.rootView = rootView;
    this.btnJoinPremium = btnJoinPremium;
    this.btnWatchAds = btnWatchAds;
    this.container = container;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.tvTitle = tvTitle;
    this.tvWantWatch = tvWantWatch;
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
   * @return - returns the ActivityWatchAdsBinding.
   */
  @NonNull
  public static ActivityWatchAdsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * runs the Inflate method.
   *
   * @param inflater Object used of type LayoutInflater.
   * @param parent Object used of type ViewGroup.
   * @param attachToParent Object used of type boolean.
   * @return - returns the ActivityWatchAdsBinding.
   */
  @NonNull
  public static ActivityWatchAdsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens explicitly so the same path
    // serves both cases.
    final View root = inflater.inflate(R.layout.activity_watch_ads, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * runs the Bind method.
   *
   * @param rootView Object used of type View.
   * @return - returns the ActivityWatchAdsBinding.
   */
  @NonNull
  public static ActivityWatchAdsBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order; id is overwritten before each one so a break reports the view
    // that failed.
    missingId:
    {
      id = R.id.btn_join_premium;
      AppCompatButton btnJoinPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinPremium == null) {
        break missingId;
      }

      id = R.id.btn_watch_ads;
      AppCompatButton btnWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAds == null) {
        break missingId;
      }

      // container is the root view itself, not a child lookup, so it needs no null check and does
      // not change id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_want_watch;
      AppCompatTextView tvWantWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWantWatch == null) {
        break missingId;
      }

      // The root and container arguments are the same object, both cast to ConstraintLayout.
      return new ActivityWatchAdsBinding((ConstraintLayout) rootView, btnJoinPremium,
          btnWatchAds, container, ivClose,
          ivGift,
          tvTitle,
          tvWantWatch);
    }
    // Reached only by a break, so id always holds the last id tried.
    final String missingId =
        rootView.getResources().getResourceName(id);
    // The thrown message names the first missing view, e.g. btn_watch_ads when only the join
    // button was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
