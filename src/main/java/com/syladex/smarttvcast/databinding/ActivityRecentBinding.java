/*
 * Binds the activity_recent layout: inflate builds the view tree, and bind searches under its root
 * for fifteen child views by id. These are one CardView, four text views, four ConstraintLayouts,
 * five images and one RecyclerView. bind stops at the first id it cannot find and throws, so a
 * binding that exists always has all fifteen views set. The root is cast last and stored
 * separately, and getRoot is the only way to reach it.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

public final class ActivityRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView content;

  /**
   * One of four nested ConstraintLayout fields, each found by its own id under the root; none of
   * them is the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icOrderLayout;

  @NonNull
  public final AppCompatImageView icPlayCast;

  @NonNull
  public final AppCompatImageView imgFileCast;

  @NonNull
  public final AppCompatImageView ivNoFile;

  @NonNull
  public final ConstraintLayout layoutControl;

  @NonNull
  public final ConstraintLayout layoutImageMusic;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final AppCompatTextView nameCast;

  @NonNull
  public final RecyclerView rcvPhoto;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView txtPath;

  /**
   * Private; the root and the fifteen views arrive in the same order bind looks them up, and each
   * view has already passed a null check.
   */
  private ActivityRecentBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatTextView content, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icOrderLayout,
      @NonNull AppCompatImageView icPlayCast, @NonNull AppCompatImageView imgFileCast,
      @NonNull AppCompatImageView ivNoFile, @NonNull ConstraintLayout layoutControl,
      @NonNull ConstraintLayout layoutImageMusic, @NonNull ConstraintLayout layoutTitle,
      @NonNull AppCompatTextView nameCast, @NonNull RecyclerView rcvPhoto,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView txtPath) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.content = content;
    this.contentLayout = contentLayout;
    this.icBack = icBack;
    this.icOrderLayout = icOrderLayout;
    this.icPlayCast = icPlayCast;
    this.imgFileCast = imgFileCast;
    this.ivNoFile = ivNoFile;
    this.layoutControl = layoutControl;
    this.layoutImageMusic = layoutImageMusic;
    this.layoutTitle = layoutTitle;
    this.nameCast = nameCast;
    this.rcvPhoto = rcvPhoto;
    this.title = title;
    this.txtPath = txtPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops LayoutInflater from attaching; the parent still shapes layout params,
    // and attachToParent decides the manual addView below.
    View root = inflater.inflate(R.layout.activity_recent, parent, false);
    if (attachToParent) {
      // attachToParent true with parent null throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // findChildViewById is generic, so each typed assignment casts its result; a view that has
      // this id but another class throws ClassCastException instead of breaking out.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Only the first absent id among the fifteen is reported, so if content and txt_path are
      // both missing, the message names content.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_order_layout;
      AppCompatImageView icOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (icOrderLayout == null) {
        break missingId;
      }

      id = R.id.ic_play_cast;
      AppCompatImageView icPlayCast = ViewBindings.findChildViewById(rootView, id);
      if (icPlayCast == null) {
        break missingId;
      }

      id = R.id.img_file_cast;
      AppCompatImageView imgFileCast = ViewBindings.findChildViewById(rootView, id);
      if (imgFileCast == null) {
        break missingId;
      }

      id = R.id.iv_no_file;
      AppCompatImageView ivNoFile = ViewBindings.findChildViewById(rootView, id);
      if (ivNoFile == null) {
        break missingId;
      }

      id = R.id.layout_control;
      ConstraintLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layout_image_music;
      ConstraintLayout layoutImageMusic = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageMusic == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.name_cast;
      AppCompatTextView nameCast = ViewBindings.findChildViewById(rootView, id);
      if (nameCast == null) {
        break missingId;
      }

      id = R.id.rcv_photo;
      RecyclerView rcvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvPhoto == null) {
        break missingId;
      }

      // R.id.title is looked up under the root like any other id; if it and txt_path were both
      // missing, the message would name title, the earlier check.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_path;
      AppCompatTextView txtPath = ViewBindings.findChildViewById(rootView, id);
      if (txtPath == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all fifteen lookups succeed,
      // so a wrong root type throws ClassCastException rather than the missing-view error.
      return new ActivityRecentBinding((ConstraintLayout) rootView, cardView, content,
          contentLayout, icBack, icOrderLayout, icPlayCast, imgFileCast, ivNoFile, layoutControl,
          layoutImageMusic, layoutTitle, nameCast, rcvPhoto, title, txtPath);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
