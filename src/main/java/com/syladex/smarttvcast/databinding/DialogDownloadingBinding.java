/*
 * Binds the dialog_downloading layout to five AppCompatImageView fields and one title
 * AppCompatTextView. Both inflate overloads build the view tree and pass its root to bind. bind
 * fetches each child in a fixed order and creates the object through the private constructor. A
 * returned binding therefore holds all six views, and a layout lacking any of them makes bind
 * throw.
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

public final class DialogDownloadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dot1;

  @NonNull
  public final AppCompatImageView icDot2;

  @NonNull
  public final AppCompatImageView icPhone;

  @NonNull
  public final AppCompatImageView icTv;

  @NonNull
  public final AppCompatImageView icWifi;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Only bind calls this, after every lookup has found its view, so no field is ever null.
   */
  private DialogDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dot1, @NonNull AppCompatImageView icDot2,
      @NonNull AppCompatImageView icPhone, @NonNull AppCompatImageView icTv,
      @NonNull AppCompatImageView icWifi, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.icDot2 = icDot2;
    this.icPhone = icPhone;
    this.icTv = icTv;
    this.icWifi = icWifi;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place the returned root into a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; passing parent only gives the root layout
    // params suited to it. If attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If dot_1 and ic_dot_2 exist but
      // ic_phone does not, id is left as R.id.ic_phone, and ic_tv, ic_wifi and txt_title are never
      // looked up.
      id = R.id.dot_1;
      AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.ic_dot_2;
      AppCompatImageView icDot2 = ViewBindings.findChildViewById(rootView, id);
      if (icDot2 == null) {
        break missingId;
      }

      id = R.id.ic_phone;
      AppCompatImageView icPhone = ViewBindings.findChildViewById(rootView, id);
      if (icPhone == null) {
        break missingId;
      }

      id = R.id.ic_tv;
      AppCompatImageView icTv = ViewBindings.findChildViewById(rootView, id);
      if (icTv == null) {
        break missingId;
      }

      id = R.id.ic_wifi;
      AppCompatImageView icWifi = ViewBindings.findChildViewById(rootView, id);
      if (icWifi == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast assumes the layout's top view
      // is a ConstraintLayout.
      return new DialogDownloadingBinding((ConstraintLayout) rootView, dot1, icDot2, icPhone, icTv,
          icWifi, txtTitle);
    }
    // The numeric id still set at the break is turned into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
