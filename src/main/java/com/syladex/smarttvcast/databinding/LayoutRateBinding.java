/*
 * Binds the layout_rate layout: five image views, an extra image view, a text view and the
 * ConstraintLayout root, which is also exposed publicly as layoutRate. bind runs the child lookups
 * in order and throws on the first one missing, naming its id. The inflate overloads only create
 * the root and delegate to bind.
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

public final class LayoutRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ic1;

  @NonNull
  public final AppCompatImageView ic2;

  @NonNull
  public final AppCompatImageView ic3;

  @NonNull
  public final AppCompatImageView ic4;

  @NonNull
  public final AppCompatImageView ic5;

  @NonNull
  public final AppCompatImageView icRate;

  /**
   * Holds the same object as rootView, so the root is also reachable as a public field.
   */
  @NonNull
  public final ConstraintLayout layoutRate;

  @NonNull
  public final AppCompatTextView txtRate;

  private LayoutRateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ic1,
      @NonNull AppCompatImageView ic2, @NonNull AppCompatImageView ic3,
      @NonNull AppCompatImageView ic4, @NonNull AppCompatImageView ic5,
      @NonNull AppCompatImageView icRate, @NonNull ConstraintLayout layoutRate,
      @NonNull AppCompatTextView txtRate) {
    this.rootView = rootView;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.ic3 = ic3;
    this.ic4 = ic4;
    this.ic5 = ic5;
    this.icRate = icRate;
    this.layoutRate = layoutRate;
    this.txtRate = txtRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.layout_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateBinding bind(@NonNull View rootView) {
    int id;
    // Seven ids are searched, and layoutRate needs no lookup, so at most seven failures are
    // possible; each leaves id set to the one that failed.
    missingId: {
      id = R.id.ic_1;
      AppCompatImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic_2;
      AppCompatImageView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.ic_3;
      AppCompatImageView ic3 = ViewBindings.findChildViewById(rootView, id);
      if (ic3 == null) {
        break missingId;
      }

      id = R.id.ic_4;
      AppCompatImageView ic4 = ViewBindings.findChildViewById(rootView, id);
      if (ic4 == null) {
        break missingId;
      }

      id = R.id.ic_5;
      AppCompatImageView ic5 = ViewBindings.findChildViewById(rootView, id);
      if (ic5 == null) {
        break missingId;
      }

      id = R.id.ic_rate;
      AppCompatImageView icRate = ViewBindings.findChildViewById(rootView, id);
      if (icRate == null) {
        break missingId;
      }

      // Not searched for by id: findChildViewById looks only among descendants, so the root cannot
      // be found that way and is cast directly. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout layoutRate = (ConstraintLayout) rootView;

      id = R.id.txt_rate;
      AppCompatTextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      // rootView is cast a second time so that both the private rootView field and layoutRate
      // refer to the one root view.
      return new LayoutRateBinding((ConstraintLayout) rootView, ic1, ic2, ic3, ic4, ic5, icRate,
          layoutRate, txtRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
