/*
 * Wraps the layout_item_main layout, a ConstraintLayout root with one image view and one text
 * view. Both inflate overloads create a new root and finish in bind; bind checks ic_item, then
 * txt_name, and builds the holder only when both exist.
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

public final class LayoutItemMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icItem;

  @NonNull
  public final AppCompatTextView txtName;

  private LayoutItemMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icItem, @NonNull AppCompatTextView txtName) {
    // Fields are final and assigned once here, so a binding always points at the same views for
    // its whole life.
    this.rootView = rootView;
    this.icItem = icItem;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_main, parent, false);
    // The view is attached only after inflation, and bind still receives the inflated root rather
    // than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_item;
      AppCompatImageView icItem = ViewBindings.findChildViewById(rootView, id);
      if (icItem == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new LayoutItemMainBinding((ConstraintLayout) rootView, icItem, txtName);
    }
    // If txt_name is absent while ic_item exists, id still holds R.id.txt_name at this point, so
    // the message names txt_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
