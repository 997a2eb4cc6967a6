/*
 * Binds the dialog_feedback layout to eight typed fields: two TextView buttons, two RadioButtons,
 * three AppCompatEditText inputs and a LinearLayout. Both inflate overloads build the view tree
 * and hand its root to bind. bind fetches each child in a fixed order and creates the object
 * through the private constructor, so every field of a returned binding is set. If any child is
 * missing, bind throws rather than returning a partial object.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RadioButton btnNo;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RadioButton btnYes;

  @NonNull
  public final AppCompatEditText edtCastFrom;

  @NonNull
  public final AppCompatEditText edtCastTo;

  @NonNull
  public final AppCompatEditText edtOtherHelpful;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Only bind calls this, after each of the eight lookups has succeeded.
   */
  private DialogFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull RadioButton btnNo, @NonNull TextView btnSubmit, @NonNull RadioButton btnYes,
      @NonNull AppCompatEditText edtCastFrom, @NonNull AppCompatEditText edtCastTo,
      @NonNull AppCompatEditText edtOtherHelpful, @NonNull LinearLayout layoutTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNo = btnNo;
    this.btnSubmit = btnSubmit;
    this.btnYes = btnYes;
    this.edtCastFrom = edtCastFrom;
    this.edtCastTo = edtCastTo;
    this.edtOtherHelpful = edtOtherHelpful;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView below. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // R.id.btn_no is also used by other layouts, where it is a TextView. Here the value returned
      // is assigned to a RadioButton, so a view of another type under this id would throw
      // ClassCastException.
      id = R.id.btn_no;
      RadioButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      RadioButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The three edit fields are checked one after another. If edt_cast_from is found but
      // edt_cast_to is missing, id holds R.id.edt_cast_to at the break, and edt_other_helpful and
      // layout_title are never looked up.
      id = R.id.edt_cast_from;
      AppCompatEditText edtCastFrom = ViewBindings.findChildViewById(rootView, id);
      if (edtCastFrom == null) {
        break missingId;
      }

      id = R.id.edt_cast_to;
      AppCompatEditText edtCastTo = ViewBindings.findChildViewById(rootView, id);
      if (edtCastTo == null) {
        break missingId;
      }

      id = R.id.edt_other_helpful;
      AppCompatEditText edtOtherHelpful = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherHelpful == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires the layout's top view to
      // be a ConstraintLayout.
      return new DialogFeedbackBinding((ConstraintLayout) rootView, btnCancel, btnNo, btnSubmit,
          btnYes, edtCastFrom, edtCastTo, edtOtherHelpful, layoutTitle);
    }
    // Converts the id left at the break into its resource name so the message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
