/*
 * Collects the four child views of the bottom_sheet_thanks layout, one AppCompatButton, two
 * AppCompatImageViews and one AppCompatTextView, under a ConstraintLayout root. The inflate
 * overloads build the tree and pass its root to bind, which checks each child by id before the
 * private constructor runs. As a result, each field of a returned instance is non-null.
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

public final class BottomSheetThanksBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout must keep that class at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final AppCompatTextView tvDes;

  private BottomSheetThanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonOk, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivEmoji, @NonNull AppCompatTextView tvDes) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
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
  public static BottomSheetThanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach; the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater; the manual addView below runs only for
    // attachToParent true and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetThanksBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id keeps the value from the failed lookup after the break, which is what the exception below
    // reports.
    missingId: {
      // If iv_emoji is missing, button_ok and iv_close are found first and the message names
      // iv_emoji.
      id = R.id.button_ok;
      AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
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

      // Reached only when all four views were found.
      return new BottomSheetThanksBinding((ConstraintLayout) rootView, buttonOk, ivClose, ivEmoji,
          tvDes);
    }
    // The resource name, not the bare integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
