/*
 * Wraps the dialog_buy_remove_ads layout: a LinearLayout root with an AppCompatButton, an
 * AppCompatImageView and two AppCompatTextViews exposed as public final fields. The inflate
 * overloads build the tree and hand its root to bind. bind looks up the four children by id and
 * only then calls the private constructor, so every field of an instance is non-null.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

public final class DialogBuyRemoveAdsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBuyNow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvPrice;

  private DialogBuyRemoveAdsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBuyNow, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvCost, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.ivClose = ivClose;
    this.tvCost = tvCost;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller must add it to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; the root is added by hand when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_buy_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyRemoveAdsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id keeps the value of the failed lookup after a break, so the message below can name it.
    missingId: {
      // The first absent view in this order is the one reported. For example, if tv_cost and
      // tv_price are both missing, only tv_cost is named.
      id = R.id.btn_buy_now;
      AppCompatButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      AppCompatTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // All four views were found by the time this line runs.
      return new DialogBuyRemoveAdsBinding((LinearLayout) rootView, btnBuyNow, ivClose, tvCost,
          tvPrice);
    }
    // Converts the numeric id to its resource name for the message; the exception type is
    // unchecked, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
