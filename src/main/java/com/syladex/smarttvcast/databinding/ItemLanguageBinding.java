/*
 * Binds the item_language layout: a ConstraintLayout root with a background image, a
 * CircleImageView, an AppCompatRadioButton and a text view. inflate creates the tree, and bind
 * looks up the four children by id in a fixed order. The first one that is absent ends bind with
 * an exception naming it, so any returned instance has every field set and non-null.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final CircleImageView ivFlag;

  /**
   * Only a reference to the view is held. bind neither reads nor sets its checked state.
   */
  @NonNull
  public final AppCompatRadioButton rdChecked;

  @NonNull
  public final AppCompatTextView tvLanguage;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull CircleImageView ivFlag,
      @NonNull AppCompatRadioButton rdChecked, @NonNull AppCompatTextView tvLanguage) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivFlag = ivFlag;
    this.rdChecked = rdChecked;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind. The parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    // addView is called on parent here, so a true flag with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Breaking out lands on the throw. For example, with no rd_checked, the first two lookups
    // succeed and the message reports rd_checked.
    missingId: {
      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      CircleImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.rd_checked;
      AppCompatRadioButton rdChecked = ViewBindings.findChildViewById(rootView, id);
      if (rdChecked == null) {
        break missingId;
      }

      id = R.id.tv_language;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The cast ties bind to a ConstraintLayout root and throws ClassCastException for any other
      // root type.
      return new ItemLanguageBinding((ConstraintLayout) rootView, ivBackground, ivFlag, rdChecked,
          tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
