/*
 * Binds the dialog_receive_gift layout to eight typed fields: a button, a nested ConstraintLayout,
 * a LinearLayout, two image views and three text views. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each child in a fixed order and creates the object through
 * the private constructor, so a returned binding has every field set. If any child is missing,
 * bind throws instead.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

public final class DialogReceiveGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnReceive;

  /**
   * A ConstraintLayout found by R.id.container below the top view. It is a separate view from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSale;

  /**
   * Only bind calls this, after all eight lookups have found their views.
   */
  private DialogReceiveGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReceive, @NonNull ConstraintLayout container,
      @NonNull LinearLayout content, @NonNull AppCompatImageView imageBackground,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvCost,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSale) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.container = container;
    this.content = content;
    this.imageBackground = imageBackground;
    this.ivClose = ivClose;
    this.tvCost = tvCost;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only gives the root layout params that fit it; the inflater never attaches
    // it. Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_receive_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_receive;
      AppCompatButton btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      // The lookup searches the views below rootView, so this id must belong to a descendant and
      // not to the top view itself.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_background;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      // The order of the checks fixes which id is reported. If the first four views exist but
      // iv_close is missing, id stays R.id.iv_close and tv_cost, tv_price and tv_sale are never
      // looked up.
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

      id = R.id.tv_sale;
      AppCompatTextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the top view is a
      // ConstraintLayout, even though container is a separate ConstraintLayout.
      return new DialogReceiveGiftBinding((ConstraintLayout) rootView, btnReceive, container,
          content, imageBackground, ivClose, tvCost, tvPrice, tvSale);
    }
    // Converts the id left at the break into its resource name so the exception names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
