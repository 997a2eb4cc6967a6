/*
 * Wraps the dialog_watch_ads layout, whose ConstraintLayout root holds two AppCompatButtons, one
 * image and two text views, all found by id. inflate builds the tree and passes it to bind. bind
 * looks up the five children in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the first id that is missing. Each public field is therefore set
 * once and is non-null.
 */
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

public final class DialogWatchAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnJoinPremium;

  @NonNull
  public final AppCompatButton btnWatchAds;

  @NonNull
  public final AppCompatImageView icWifi;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWantWatch;

  /**
   * Private, so only bind creates instances, and only after all five lookups succeed.
   */
  private DialogWatchAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnJoinPremium, @NonNull AppCompatButton btnWatchAds,
      @NonNull AppCompatImageView icWifi, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWantWatch) {
    this.rootView = rootView;
    this.btnJoinPremium = btnJoinPremium;
    this.btnWatchAds = btnWatchAds;
    this.icWifi = icWifi;
    this.tvTitle = tvTitle;
    this.tvWantWatch = tvWantWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root and not the
    // parent. When a parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_watch_ads, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchAdsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block jumps over the return to the throw, leaving id at the failed
    // lookup. For example, a layout without ic_wifi passes both button lookups and stops there.
    missingId: {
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

      id = R.id.ic_wifi;
      AppCompatImageView icWifi = ViewBindings.findChildViewById(rootView, id);
      if (icWifi == null) {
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

      // The cast to ConstraintLayout throws ClassCastException when bind is given a root of
      // another type.
      return new DialogWatchAdsBinding((ConstraintLayout) rootView, btnJoinPremium, btnWatchAds,
          icWifi, tvTitle, tvWantWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
