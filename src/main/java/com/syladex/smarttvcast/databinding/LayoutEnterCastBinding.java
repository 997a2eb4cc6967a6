/*
 * Binds the layout_enter_cast layout to final public fields: its ConstraintLayout root holds two
 * nested ConstraintLayout containers, two image views and five text views. Inflating goes through
 * the three-argument inflate, which hands the new root to bind, and bind alone calls the private
 * constructor. The nine lookups run in declaration order. The first that returns null stops the
 * chain and turns into a NullPointerException carrying that view's resource name, so later views
 * are never searched.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

public final class LayoutEnterCastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctrCast;

  @NonNull
  public final ConstraintLayout ctrMirror;

  @NonNull
  public final AppCompatImageView ivMirror;

  @NonNull
  public final AppCompatImageView ivMirror2;

  @NonNull
  public final AppCompatTextView nameDevice;

  @NonNull
  public final AppCompatTextView nameDevice2;

  @NonNull
  public final AppCompatTextView textCast1;

  @NonNull
  public final AppCompatTextView textCast2;

  @NonNull
  public final AppCompatTextView textCast3;

  /**
   * Private, so any instance comes from bind, which has already confirmed that each of the nine
   * views exists; callers may use the fields without null checks.
   */
  private LayoutEnterCastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctrCast, @NonNull ConstraintLayout ctrMirror,
      @NonNull AppCompatImageView ivMirror, @NonNull AppCompatImageView ivMirror2,
      @NonNull AppCompatTextView nameDevice, @NonNull AppCompatTextView nameDevice2,
      @NonNull AppCompatTextView textCast1, @NonNull AppCompatTextView textCast2,
      @NonNull AppCompatTextView textCast3) {
    this.rootView = rootView;
    this.ctrCast = ctrCast;
    this.ctrMirror = ctrMirror;
    this.ivMirror = ivMirror;
    this.ivMirror2 = ivMirror2;
    this.nameDevice = nameDevice;
    this.nameDevice2 = nameDevice2;
    this.textCast1 = textCast1;
    this.textCast2 = textCast2;
    this.textCast3 = textCast3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterCastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching happens in one place below, after which
    // bind still searches the same inflated tree.
    View root = inflater.inflate(R.layout.layout_enter_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterCastBinding bind(@NonNull View rootView) {
    int id;
    // If two views were missing, say ctr_mirror and text_cast_3, only ctr_mirror would be reported
    // because the block exits at the first failure.
    missingId: {
      id = R.id.ctr_cast;
      // findChildViewById searches only below the root, so these ids must belong to descendants,
      // not to the root view itself.
      ConstraintLayout ctrCast = ViewBindings.findChildViewById(rootView, id);
      if (ctrCast == null) {
        break missingId;
      }

      id = R.id.ctr_mirror;
      ConstraintLayout ctrMirror = ViewBindings.findChildViewById(rootView, id);
      if (ctrMirror == null) {
        break missingId;
      }

      id = R.id.iv_mirror;
      AppCompatImageView ivMirror = ViewBindings.findChildViewById(rootView, id);
      if (ivMirror == null) {
        break missingId;
      }

      id = R.id.iv_mirror_2;
      AppCompatImageView ivMirror2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMirror2 == null) {
        break missingId;
      }

      id = R.id.name_device;
      AppCompatTextView nameDevice = ViewBindings.findChildViewById(rootView, id);
      if (nameDevice == null) {
        break missingId;
      }

      id = R.id.name_device_2;
      AppCompatTextView nameDevice2 = ViewBindings.findChildViewById(rootView, id);
      if (nameDevice2 == null) {
        break missingId;
      }

      id = R.id.text_cast_1;
      AppCompatTextView textCast1 = ViewBindings.findChildViewById(rootView, id);
      if (textCast1 == null) {
        break missingId;
      }

      id = R.id.text_cast_2;
      AppCompatTextView textCast2 = ViewBindings.findChildViewById(rootView, id);
      if (textCast2 == null) {
        break missingId;
      }

      id = R.id.text_cast_3;
      AppCompatTextView textCast3 = ViewBindings.findChildViewById(rootView, id);
      if (textCast3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root passed in is stored as the value
      // getRoot later returns.
      return new LayoutEnterCastBinding((ConstraintLayout) rootView, ctrCast, ctrMirror, ivMirror,
          ivMirror2, nameDevice, nameDevice2, textCast1, textCast2, textCast3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
