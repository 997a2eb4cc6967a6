/*
 * Collects the dialog_create_playlist layout's children into public final fields under a
 * ConstraintLayout root: an AppCompatEditText, an AppCompatImageView and three AppCompatTextViews.
 * The inflate overloads build the tree and give its root to bind. bind finds the five children by
 * id and calls the private constructor only once all are present. Any instance therefore has no
 * null field, while a missing child produces an exception naming it.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

public final class DialogCreatePlaylistBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so any other root class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatEditText; a view of another class with id edt_name makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatImageView ivClean;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogCreatePlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtName, @NonNull AppCompatImageView ivClean,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.ivClean = ivClean;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is added by hand when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_create_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePlaylistBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break leaves id holding the value whose lookup returned null; that value is what the
    // exception reports.
    missingId: {
      // For example, if tv_save is missing, edt_name, iv_clean and tv_cancel are found first, then
      // id becomes R.id.tv_save and the search stops before tv_title.
      id = R.id.edt_name;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      AppCompatImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups returned views.
      return new DialogCreatePlaylistBinding((ConstraintLayout) rootView, edtName, ivClean,
          tvCancel, tvSave, tvTitle);
    }
    // Resolves the numeric id to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
