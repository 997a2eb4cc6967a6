/*
 * Gives typed access to the views of the activity_photo_online layout. Both inflate overloads
 * create the tree from R.layout.activity_photo_online and pass its root to bind. bind finds eight
 * descendants by id, reuses the root as container, and builds the binding through the private
 * constructor. If any id is absent, bind throws a NullPointerException naming the first one it
 * missed, so a returned binding always has all nine public fields set.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

public final class ActivityPhotoOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTop;

  /**
   * Not looked up: bind stores the root itself here, so this is the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCast;

  @NonNull
  public final AppCompatImageView ivCleanSearch;

  @NonNull
  public final AppCompatImageView ivNoFile;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rcvData;

  /**
   * Only bind calls this, and the arguments are positional, so a new view must be added in the
   * same place in the fields, this parameter list, the assignments and the bind call.
   */
  private ActivityPhotoOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTop, @NonNull ConstraintLayout container,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCast, @NonNull AppCompatImageView ivCleanSearch,
      @NonNull AppCompatImageView ivNoFile, @NonNull AppCompatImageView ivSearch,
      @NonNull RecyclerView rcvData) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.container = container;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivCast = ivCast;
    this.ivCleanSearch = ivCleanSearch;
    this.ivNoFile = ivNoFile;
    this.ivSearch = ivSearch;
    this.rcvData = rcvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, and the optional attach
    // happens below.
    View root = inflater.inflate(R.layout.activity_photo_online, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoOnlineBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break leaves id set to the first failing lookup. For example, if card_top is present but
    // iv_cast is missing, the block exits with id equal to R.id.iv_cast and the later lookups
    // never run.
    missingId: {
      id = R.id.card_top;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast directly; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cast;
      AppCompatImageView ivCast = ViewBindings.findChildViewById(rootView, id);
      if (ivCast == null) {
        break missingId;
      }

      id = R.id.iv_clean_search;
      AppCompatImageView ivCleanSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanSearch == null) {
        break missingId;
      }

      id = R.id.iv_no_file;
      AppCompatImageView ivNoFile = ViewBindings.findChildViewById(rootView, id);
      if (ivNoFile == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rcv_data;
      RecyclerView rcvData = ViewBindings.findChildViewById(rootView, id);
      if (rcvData == null) {
        break missingId;
      }

      return new ActivityPhotoOnlineBinding((ConstraintLayout) rootView, cardTop, container,
          edtSearch, ivBack, ivCast, ivCleanSearch, ivNoFile, ivSearch, rcvData);
    }
    // Converts the id to its package:type/entry name, so a missing rcv_data yields a message
    // ending in id/rcv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
