/*
 * Binds the activity_premium layout: inflate builds the view tree, and bind finds twelve child
 * views under its root by id. These are three CardViews, one image, one LinearLayout and seven
 * text views. bind rejects a tree that lacks any of them and stores them, with the root, in final
 * public fields. A layout change that drops or renames one of these ids therefore fails once, at
 * bind time, with that id's resource name, rather than at each later use.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPremium1;

  @NonNull
  public final CardView cardPremium2;

  @NonNull
  public final CardView cardPremium3;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout lnPremium1;

  @NonNull
  public final AppCompatTextView tvDayFree;

  @NonNull
  public final AppCompatTextView tvPrice1;

  @NonNull
  public final AppCompatTextView tvPrice2;

  @NonNull
  public final AppCompatTextView tvPriceFree;

  @NonNull
  public final AppCompatTextView tvTime1;

  @NonNull
  public final AppCompatTextView tvTime2;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPremium1, @NonNull CardView cardPremium2,
      @NonNull CardView cardPremium3, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout lnPremium1, @NonNull AppCompatTextView tvDayFree,
      @NonNull AppCompatTextView tvPrice1, @NonNull AppCompatTextView tvPrice2,
      @NonNull AppCompatTextView tvPriceFree, @NonNull AppCompatTextView tvTime1,
      @NonNull AppCompatTextView tvTime2, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardPremium1 = cardPremium1;
    this.cardPremium2 = cardPremium2;
    this.cardPremium3 = cardPremium3;
    this.ivClose = ivClose;
    this.lnPremium1 = lnPremium1;
    this.tvDayFree = tvDayFree;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPriceFree = tvPriceFree;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent, when given, only supplies layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Checks follow a fixed order from card_premium_1 to tv_title; if both card_premium_2 and
      // tv_price_free are missing, only card_premium_2 is reported.
      id = R.id.card_premium_1;
      CardView cardPremium1 = ViewBindings.findChildViewById(rootView, id);
      if (cardPremium1 == null) {
        break missingId;
      }

      id = R.id.card_premium_2;
      CardView cardPremium2 = ViewBindings.findChildViewById(rootView, id);
      if (cardPremium2 == null) {
        break missingId;
      }

      id = R.id.card_premium_3;
      CardView cardPremium3 = ViewBindings.findChildViewById(rootView, id);
      if (cardPremium3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ln_premium_1;
      LinearLayout lnPremium1 = ViewBindings.findChildViewById(rootView, id);
      if (lnPremium1 == null) {
        break missingId;
      }

      id = R.id.tv_day_free;
      AppCompatTextView tvDayFree = ViewBindings.findChildViewById(rootView, id);
      if (tvDayFree == null) {
        break missingId;
      }

      id = R.id.tv_price_1;
      AppCompatTextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      AppCompatTextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_free;
      AppCompatTextView tvPriceFree = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFree == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      AppCompatTextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      AppCompatTextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // twelve lookups have succeeded.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, cardPremium1, cardPremium2,
          cardPremium3, ivClose, lnPremium1, tvDayFree, tvPrice1, tvPrice2, tvPriceFree, tvTime1,
          tvTime2, tvTitle);
    }
    // Looks up the full resource name of the id that failed, so the error text can be matched to
    // the layout's declared ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
