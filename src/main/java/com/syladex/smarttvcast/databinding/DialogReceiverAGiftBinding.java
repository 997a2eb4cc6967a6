/*
 * Binds the dialog_receiver_a_gift layout to a LinearLayout root, a button and a close image. It
 * uses the same btn_receive and iv_close ids that DialogReceiveGiftBinding looks up in its own
 * layout. Both inflate overloads pass the inflated root to bind, which creates the object only
 * when both children are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

public final class DialogReceiverAGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnReceive;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private DialogReceiverAGiftBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReceive, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiverAGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiverAGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_receiver_a_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiverAGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If btn_receive is missing, the break happens at once with this id, and iv_close is never
      // checked.
      id = R.id.btn_receive;
      AppCompatButton btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Unlike the other dialog bindings, this one requires the top view to be a LinearLayout; any
      // other type throws ClassCastException.
      return new DialogReceiverAGiftBinding((LinearLayout) rootView, btnReceive, ivClose);
    }
    // Turns the id left at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
