/*
 * Finds the eight views of dialog_message by id and holds them as fields. inflate inflates the
 * layout and hands its root to bind. bind looks up each id beneath that root in the order the
 * fields are declared. It returns a binding only if all eight exist; otherwise it throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.cloud.filecloudmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.filecloudmanager.R;

/**
 * Binds dialog_message, the layout of DialogMessage; the root must be a LinearLayout.
 */
public final class DialogMessageBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view passed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Found beneath the root, so it is a different LinearLayout from rootView.
   */
  @NonNull
  public final LinearLayout llTextInput;

  @NonNull
  public final AppCompatTextView tvDescripton;

  @NonNull
  public final AppCompatTextView tvNegative;

  @NonNull
  public final AppCompatTextView tvPositive;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogMessageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cbSelect,
      @NonNull AppCompatEditText edtInput, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llTextInput, @NonNull AppCompatTextView tvDescripton,
      @NonNull AppCompatTextView tvNegative, @NonNull AppCompatTextView tvPositive,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.edtInput = edtInput;
    this.ivIcon = ivIcon;
    this.llTextInput = llTextInput;
    this.tvDescripton = tvDescripton;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only lends layout params, and the
    // view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Only the final return leaves this block with a binding; each break skips to the throw.
    missingId: {
      id = R.id.cb_select;
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.edt_input;
      AppCompatEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_text_input;
      LinearLayout llTextInput = ViewBindings.findChildViewById(rootView, id);
      if (llTextInput == null) {
        break missingId;
      }

      id = R.id.tv_descripton;
      AppCompatTextView tvDescripton = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripton == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      AppCompatTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      AppCompatTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      // If tv_positive and tv_title are both absent, the error names tv_positive, the earlier
      // lookup.
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all lookups
      // have succeeded.
      return new DialogMessageBinding((LinearLayout) rootView, cbSelect, edtInput, ivIcon,
          llTextInput, tvDescripton, tvNegative, tvPositive, tvTitle);
    }
    // Full resource name for the message, such as com.cloud.filecloudmanager:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
