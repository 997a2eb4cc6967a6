/*
 * Holds direct references to the five child views of the layout_cast_main layout under its
 * ConstraintLayout root. Both inflate overloads end in bind, and bind can also take a view that
 * was inflated elsewhere. bind looks the children up by id in a fixed order and builds the holder
 * only when every one is present; otherwise it throws, naming the first absent id.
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

public final class LayoutCastMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView castFunc;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView icCast;

  @NonNull
  public final AppCompatImageView icNext;

  @NonNull
  public final AppCompatTextView note;

  private LayoutCastMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView castFunc, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView icCast, @NonNull AppCompatImageView icNext,
      @NonNull AppCompatTextView note) {
    this.rootView = rootView;
    this.castFunc = castFunc;
    this.description = description;
    this.icCast = icCast;
    this.icNext = icNext;
    this.note = note;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCastMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCastMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout parameters for the root, while
    // attaching is left to the check below; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_cast_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCastMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path, and id still
    // holds the id that failed.
    missingId: {
      id = R.id.cast_func;
      AppCompatTextView castFunc = ViewBindings.findChildViewById(rootView, id);
      if (castFunc == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ic_cast;
      AppCompatImageView icCast = ViewBindings.findChildViewById(rootView, id);
      if (icCast == null) {
        break missingId;
      }

      id = R.id.ic_next;
      AppCompatImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.note;
      AppCompatTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutCastMainBinding((ConstraintLayout) rootView, castFunc, description, icCast,
          icNext, note);
    }
    // getResourceName yields the package:type/entry form, so a missing cast_func is reported as
    // com.syladex.smarttvcast:id/cast_func.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
