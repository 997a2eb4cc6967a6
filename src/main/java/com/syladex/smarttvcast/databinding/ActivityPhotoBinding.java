/*
 * Gives typed access to the views of the activity_photo layout, so callers use fields instead of
 * looking views up by id. Both inflate overloads build the tree from R.layout.activity_photo and
 * pass its root to bind. bind finds sixteen descendants by id, reuses the root itself as
 * container, and hands everything to the private constructor. bind is the only path to an
 * instance, so a returned binding always has every public field set. If any required id is absent,
 * bind throws a NullPointerException that names the first one it missed.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;
import com.google.android.gms.ads.ez.banner.BannerAd;

/**
 * Implements ViewBinding so that generic code can call getRoot without knowing this layout; every
 * field is final and assigned once in the constructor.
 */
public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerAd bannerAd;

  @NonNull
  public final CardView cardView;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for it,
   * so container and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final ConstraintLayout ctrSearch;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView icPlayCast;

  @NonNull
  public final AppCompatImageView imgFileCast;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCasting;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutControl;

  @NonNull
  public final ConstraintLayout layoutImageMusic;

  @NonNull
  public final AppCompatTextView nameCast;

  @NonNull
  public final RecyclerView rcvPhoto;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtPath;

  /**
   * Private, so bind is its only caller; it just stores the arguments, each of which bind has
   * already checked for null.
   */
  private ActivityPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull BannerAd bannerAd,
      @NonNull CardView cardView, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView content, @NonNull ConstraintLayout ctrSearch,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView icPlayCast,
      @NonNull AppCompatImageView imgFileCast, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCasting, @NonNull AppCompatImageView ivSearch,
      @NonNull ConstraintLayout layoutControl, @NonNull ConstraintLayout layoutImageMusic,
      @NonNull AppCompatTextView nameCast, @NonNull RecyclerView rcvPhoto,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView txtPath) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.cardView = cardView;
    this.container = container;
    this.content = content;
    this.ctrSearch = ctrSearch;
    this.edtSearch = edtSearch;
    this.icPlayCast = icPlayCast;
    this.imgFileCast = imgFileCast;
    this.ivBack = ivBack;
    this.ivCasting = ivCasting;
    this.ivSearch = ivSearch;
    this.layoutControl = layoutControl;
    this.layoutImageMusic = layoutImageMusic;
    this.nameCast = nameCast;
    this.rcvPhoto = rcvPhoto;
    this.tvTitle = tvTitle;
    this.txtPath = txtPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, while a
    // non-null parent still supplies layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    // attachToParent true needs a non-null parent, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The only way out of this block is a break, which leaves id set to the lookup that failed;
    // reaching the return means all sixteen lookups found a view.
    missingId: {
      id = R.id.bannerAd;
      // The generic result is cast to BannerAd at this assignment, so a view with this id but a
      // different class throws ClassCastException instead of leaving the block.
      BannerAd bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only beneath it; if the
      // layout root is not a ConstraintLayout, this cast throws ClassCastException before content
      // is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ctr_search;
      ConstraintLayout ctrSearch = ViewBindings.findChildViewById(rootView, id);
      if (ctrSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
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

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_casting;
      AppCompatImageView ivCasting = ViewBindings.findChildViewById(rootView, id);
      if (ivCasting == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_path;
      AppCompatTextView txtPath = ViewBindings.findChildViewById(rootView, id);
      if (txtPath == null) {
        break missingId;
      }

      // Casts the root again for the rootView field; container already holds the same reference.
      return new ActivityPhotoBinding((ConstraintLayout) rootView, bannerAd, cardView, container,
          content, ctrSearch, edtSearch, icPlayCast, imgFileCast, ivBack, ivCasting, ivSearch,
          layoutControl, layoutImageMusic, nameCast, rcvPhoto, tvTitle, txtPath);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing rcv_photo
    // gives a message ending in id/rcv_photo. When several views are missing, check order decides
    // which one is named: with both iv_back and txt_path absent, only iv_back is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at inflate or bind time, before any binding exists, rather than on a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
