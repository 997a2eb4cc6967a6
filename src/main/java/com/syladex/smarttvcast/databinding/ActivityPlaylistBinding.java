/*
 * Binds the activity_playlist layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which looks up six child views by id and requires every one of them. The views and
 * the root then go to the private constructor. The binding holds only final references, so callers
 * read views from its public fields for the life of the inflated tree instead of searching for
 * them on each use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

public final class ActivityPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCreatePlaylist;

  @NonNull
  public final AppCompatImageView ivNoPlaylist;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final AppCompatTextView tvCreatePlaylist;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that none of the views is
   * null.
   */
  private ActivityPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCreatePlaylist, @NonNull AppCompatImageView ivNoPlaylist,
      @NonNull RecyclerView rcvData, @NonNull AppCompatTextView tvCreatePlaylist,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivCreatePlaylist = ivCreatePlaylist;
    this.ivNoPlaylist = ivNoPlaylist;
    this.rcvData = rcvData;
    this.tvCreatePlaylist = tvCreatePlaylist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested; the parent here only
    // shapes layout params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_playlist, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaylistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Ids are checked in this fixed order and the first missing one is reported; with iv_back
      // and tv_title both absent, the error names iv_back.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_create_playlist;
      AppCompatImageView ivCreatePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatePlaylist == null) {
        break missingId;
      }

      id = R.id.iv_no_playlist;
      AppCompatImageView ivNoPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPlaylist == null) {
        break missingId;
      }

      id = R.id.rcv_data;
      RecyclerView rcvData = ViewBindings.findChildViewById(rootView, id);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.tv_create_playlist;
      AppCompatTextView tvCreatePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePlaylist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPlaylistBinding((ConstraintLayout) rootView, container, ivBack,
          ivCreatePlaylist, ivNoPlaylist, rcvData, tvCreatePlaylist, tvTitle);
    }
    // Turns the numeric id into its full resource name so the exception text says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
