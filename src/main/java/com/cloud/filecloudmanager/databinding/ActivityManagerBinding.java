/*
 * Finds the six views of activity_manager by id and holds them as fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each id in a fixed order beneath
 * that root and builds the binding only when all six are found. Otherwise it throws
 * NullPointerException naming the first id that was missing.
 */
package com.cloud.filecloudmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.filecloudmanager.R;

/**
 * Binds activity_manager, the file list screen of the clouds and of the device file picker; the
 * root must be a ConstraintLayout.
 */
public final class ActivityManagerBinding implements ViewBinding {
  /**
   * The view bind was given, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imUpload;

  @NonNull
  public final AppCompatImageView imvEmpty;

  @NonNull
  public final RecyclerView rcvFile;

  @NonNull
  public final ProgressBar smoothProgressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imUpload, @NonNull AppCompatImageView imvEmpty,
      @NonNull RecyclerView rcvFile, @NonNull ProgressBar smoothProgressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imUpload = imUpload;
    this.imvEmpty = imvEmpty;
    this.rcvFile = rcvFile;
    this.smoothProgressBar = smoothProgressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is done below with addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerBinding bind(@NonNull View rootView) {
    // Declared outside the block so the throw below can report which lookup failed.
    int id;
    // Each break leaves the block, skipping the return and landing on the throw.
    missingId: {
      id = R.id.im_upload;
      AppCompatImageView imUpload = ViewBindings.findChildViewById(rootView, id);
      if (imUpload == null) {
        break missingId;
      }

      id = R.id.imv_empty;
      AppCompatImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.rcv_file;
      RecyclerView rcvFile = ViewBindings.findChildViewById(rootView, id);
      if (rcvFile == null) {
        break missingId;
      }

      id = R.id.smooth_progress_bar;
      ProgressBar smoothProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (smoothProgressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Lookups run in this order, so if both rcv_file and toolbar are missing, the message names
      // rcv_file.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout fails with ClassCastException
      // once every lookup has succeeded.
      return new ActivityManagerBinding((ConstraintLayout) rootView, imUpload, imvEmpty, rcvFile,
          smoothProgressBar, swipeRefreshLayout, toolbar);
    }
    // getResourceName gives the full name, such as com.cloud.filecloudmanager:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
