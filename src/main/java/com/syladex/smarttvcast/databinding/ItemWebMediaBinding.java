/*
 * Binds item_web_media to typed fields: a ConstraintLayout root holding two LinearLayouts, an
 * image view and three text views. inflate creates the tree without attaching, adds it to the
 * parent only on request and calls bind, and bind resolves the six ids in declaration order and
 * hands them to the private constructor. A layout missing any of the six ids throws at bind time,
 * before a binding exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

public final class ItemWebMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final LinearLayout llResolution;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFileType;

  @NonNull
  public final AppCompatTextView tvResolution;

  /**
   * Private, so the only path to an instance is bind, which has already checked every argument for
   * null.
   */
  private ItemWebMediaBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout info,
      @NonNull AppCompatImageView ivVideo, @NonNull LinearLayout llResolution,
      @NonNull AppCompatTextView tvFileName, @NonNull AppCompatTextView tvFileType,
      @NonNull AppCompatTextView tvResolution) {
    this.rootView = rootView;
    this.info = info;
    this.ivVideo = ivVideo;
    this.llResolution = llResolution;
    this.tvFileName = tvFileName;
    this.tvFileType = tvFileType;
    this.tvResolution = tvResolution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); with no parent the inflater creates no layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item root even when attachToParent is true; the
    // parent is then added to by hand and must not be null.
    View root = inflater.inflate(R.layout.item_web_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebMediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // ll_resolution and tv_resolution are separate required ids, so a layout that has only one
      // of them still fails.
      id = R.id.ll_resolution;
      LinearLayout llResolution = ViewBindings.findChildViewById(rootView, id);
      if (llResolution == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_type;
      AppCompatTextView tvFileType = ViewBindings.findChildViewById(rootView, id);
      if (tvFileType == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      AppCompatTextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a ConstraintLayout for this cast to pass.
      return new ItemWebMediaBinding((ConstraintLayout) rootView, info, ivVideo, llResolution,
          tvFileName, tvFileType, tvResolution);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
