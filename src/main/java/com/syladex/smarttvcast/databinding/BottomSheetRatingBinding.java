/*
 * Gathers the five child views of the bottom_sheet_rating layout into public final fields under a
 * ConstraintLayout root. The inflate overloads build the view tree and hand its root to bind. bind
 * looks each child up by id and calls the private constructor only when all five are present, so
 * no field of a built instance is null.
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

public final class BottomSheetRatingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts it to ConstraintLayout, so any other root class
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonGood;

  @NonNull
  public final AppCompatButton buttonNotReally;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final AppCompatTextView tvDes;

  private BottomSheetRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonGood, @NonNull AppCompatButton buttonNotReally,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivEmoji,
      @NonNull AppCompatTextView tvDes) {
    this.rootView = rootView;
    this.buttonGood = buttonGood;
    this.buttonNotReally = buttonNotReally;
    this.ivClose = ivClose;
    this.ivEmoji = ivEmoji;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the caller must add
    // getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the inflater is always told not to attach, and the root
    // is added afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRatingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // On a break, id still holds the value tried by the lookup that returned null, since each step
    // assigns id before searching.
    missingId: {
      // Lookup order decides which view is reported when several are missing: with both
      // button_good and iv_close absent, only button_good is named.
      id = R.id.button_good;
      AppCompatButton buttonGood = ViewBindings.findChildViewById(rootView, id);
      if (buttonGood == null) {
        break missingId;
      }

      id = R.id.button_not_really;
      AppCompatButton buttonNotReally = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotReally == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      AppCompatImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed.
      return new BottomSheetRatingBinding((ConstraintLayout) rootView, buttonGood,
          buttonNotReally, ivClose, ivEmoji, tvDes);
    }
    // Turns the numeric id into its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
