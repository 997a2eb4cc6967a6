/*
 * Binds the item_audio layout. inflate creates the view tree, and bind finds the four children it
 * needs by id and returns an instance that holds them with the root. Lookups run in the order
 * iv_more, iv_photo, tv_file_name, tv_time. The first absent one stops bind with an exception
 * naming it, so a returned binding never has a null field.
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

public final class ItemAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * The lookup result is cast to RoundedImageView on assignment. A view of another class under
   * iv_photo makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so the only path to an instance is bind, after every lookup has returned a view.
   */
  private ItemAudioBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivMore,
      @NonNull RoundedImageView ivPhoto, @NonNull AppCompatTextView tvFileName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivPhoto = ivPhoto;
    this.tvFileName = tvFileName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind. When a
    // parent is given, it only supplies layout params here.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    // Attaching is done by hand after inflating, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return below, so the throw sees id set to the lookup that came back null.
    missingId: {
      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemAudioBinding((ConstraintLayout) rootView, ivMore, ivPhoto, tvFileName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
