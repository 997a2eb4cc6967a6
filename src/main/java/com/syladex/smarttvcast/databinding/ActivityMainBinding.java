/*
 * Binds the main screen layout from R.layout.activity_main, whose ConstraintLayout root holds
 * plain views plus three included sub-layouts. bind checks fourteen descendants in order. For each
 * of the three includes, it finds the included root as a plain View and wraps it with that
 * layout's own binding class. As a result, categoryLayout, enterCastLayout and rateLayout hold
 * nested bindings rather than views, and callers reach the included views through those bindings'
 * fields.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A nested binding built by LayoutCastCategoryBinding.bind over the included view found under
   * R.id.category_layout.
   */
  @NonNull
  public final LayoutCastCategoryBinding categoryLayout;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LayoutEnterCastBinding enterCastLayout;

  /**
   * Typed as a ConstraintLayout container, not an image view, so only ViewGroup and
   * ConstraintLayout members are available on it.
   */
  @NonNull
  public final ConstraintLayout icMenu;

  @NonNull
  public final AppCompatImageView icPlayCast;

  @NonNull
  public final AppCompatImageView icPremium;

  @NonNull
  public final AppCompatImageView imgFileCast;

  @NonNull
  public final ConstraintLayout layoutControl;

  @NonNull
  public final ConstraintLayout layoutImageMusic;

  @NonNull
  public final AppCompatTextView nameCast;

  @NonNull
  public final LayoutRateBinding rateLayout;

  @NonNull
  public final AppCompatTextView txtPath;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull LayoutCastCategoryBinding categoryLayout, @NonNull AppCompatTextView content,
      @NonNull ConstraintLayout contentLayout, @NonNull LayoutEnterCastBinding enterCastLayout,
      @NonNull ConstraintLayout icMenu, @NonNull AppCompatImageView icPlayCast,
      @NonNull AppCompatImageView icPremium, @NonNull AppCompatImageView imgFileCast,
      @NonNull ConstraintLayout layoutControl, @NonNull ConstraintLayout layoutImageMusic,
      @NonNull AppCompatTextView nameCast, @NonNull LayoutRateBinding rateLayout,
      @NonNull AppCompatTextView txtPath) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.categoryLayout = categoryLayout;
    this.content = content;
    this.contentLayout = contentLayout;
    this.enterCastLayout = enterCastLayout;
    this.icMenu = icMenu;
    this.icPlayCast = icPlayCast;
    this.icPremium = icPremium;
    this.imgFileCast = imgFileCast;
    this.layoutControl = layoutControl;
    this.layoutImageMusic = layoutImageMusic;
    this.nameCast = nameCast;
    this.rateLayout = rateLayout;
    this.txtPath = txtPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent: the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the layout root that bind expects; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that was missing.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.category_layout;
      // Looked up as a plain View because only the include's root is needed here; the children
      // inside it are resolved by the nested binding.
      View categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method at once, and the IDs after
      // category_layout are never checked.
      LayoutCastCategoryBinding binding_categoryLayout = LayoutCastCategoryBinding.bind(categoryLayout);

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // The same content_layout ID is a LinearLayout in the devices layout; here it must be a
      // ConstraintLayout, or this assignment throws ClassCastException.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.enter_cast_layout;
      View enterCastLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterCastLayout == null) {
        break missingId;
      }
      LayoutEnterCastBinding binding_enterCastLayout = LayoutEnterCastBinding.bind(enterCastLayout);

      id = R.id.ic_menu;
      ConstraintLayout icMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMenu == null) {
        break missingId;
      }

      id = R.id.ic_play_cast;
      AppCompatImageView icPlayCast = ViewBindings.findChildViewById(rootView, id);
      if (icPlayCast == null) {
        break missingId;
      }

      id = R.id.ic_premium;
      AppCompatImageView icPremium = ViewBindings.findChildViewById(rootView, id);
      if (icPremium == null) {
        break missingId;
      }

      id = R.id.img_file_cast;
      AppCompatImageView imgFileCast = ViewBindings.findChildViewById(rootView, id);
      if (imgFileCast == null) {
        break missingId;
      }

      id = R.id.layout_control;
      ConstraintLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layout_image_music;
      ConstraintLayout layoutImageMusic = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageMusic == null) {
        break missingId;
      }

      id = R.id.name_cast;
      AppCompatTextView nameCast = ViewBindings.findChildViewById(rootView, id);
      if (nameCast == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      View rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }
      // The third nested binding; the constructor receives binding_rateLayout, not the raw
      // rateLayout view.
      LayoutRateBinding binding_rateLayout = LayoutRateBinding.bind(rateLayout);

      id = R.id.txt_path;
      AppCompatTextView txtPath = ViewBindings.findChildViewById(rootView, id);
      if (txtPath == null) {
        break missingId;
      }

      // The constructor receives the three nested bindings in place of their views. The root cast
      // to ConstraintLayout is the last type check, and a different root type throws
      // ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, cardView, binding_categoryLayout,
          content, contentLayout, binding_enterCastLayout, icMenu, icPlayCast, icPremium,
          imgFileCast, layoutControl, layoutImageMusic, nameCast, binding_rateLayout, txtPath);
    }
    // The message carries the full resource name. A missing txt_path, for instance, is reported
    // only after all thirteen earlier lookups and the three nested binds have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
