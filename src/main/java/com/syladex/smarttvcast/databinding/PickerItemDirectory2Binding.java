/*
 * Exposes the three children of the picker_item_directory_2 layout, together with its
 * ConstraintLayout root: a rounded cover image, an image view and a directory-name text view.
 * inflate creates the root and hands it to bind, and bind may also be called directly on an
 * already inflated view. bind checks iv_dir_cover, iv_next and tv_dir_name in that order and
 * throws a NullPointerException naming the first absent one.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class PickerItemDirectory2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivDirCover;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatTextView tvDirName;

  /**
   * Reachable only from bind, after all three lookups returned non-null views.
   */
  private PickerItemDirectory2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivDirCover, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatTextView tvDirName) {
    this.rootView = rootView;
    this.ivDirCover = ivDirCover;
    this.ivNext = ivNext;
    this.tvDirName = tvDirName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemDirectory2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemDirectory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_item_directory_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemDirectory2Binding bind(@NonNull View rootView) {
    int id;
    // With several views missing, only the earliest in this order is reported, for example iv_next
    // ahead of tv_dir_name.
    missingId: {
      id = R.id.iv_dir_cover;
      RoundedImageView ivDirCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDirCover == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_dir_name;
      AppCompatTextView tvDirName = ViewBindings.findChildViewById(rootView, id);
      if (tvDirName == null) {
        break missingId;
      }

      // All three views exist by this point; the cast fails with ClassCastException only if the
      // root is not a ConstraintLayout.
      return new PickerItemDirectory2Binding((ConstraintLayout) rootView, ivDirCover, ivNext,
          tvDirName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
