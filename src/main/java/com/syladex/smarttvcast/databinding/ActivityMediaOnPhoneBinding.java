/*
 * Binds the on-phone media screen from R.layout.activity_media_on_phone: a VideoView, a seek bar,
 * time labels, playback icons and a banner view under a ConstraintLayout root. inflate produces
 * the tree, and bind resolves seventeen required descendants by ID, in field order, into one
 * immutable object. The public fields are the only handles a caller needs. The binding stores view
 * references only; it sets no listeners and reads no view state.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;
import com.google.android.gms.ads.ez.banner.BannerAd;

public final class ActivityMediaOnPhoneBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; every public field refers to a descendant of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerAd bannerAd;

  /**
   * Found by ID among the descendants, unlike the language screen, where container is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icAudio;

  @NonNull
  public final AppCompatImageView icMode;

  @NonNull
  public final AppCompatImageView icNext;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final AppCompatImageView icPrevious;

  @NonNull
  public final AppCompatImageView icQueuePhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCasting;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutControl;

  @NonNull
  public final AppCompatSeekBar seekbarController;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtDuration;

  @NonNull
  public final AppCompatTextView txtRealtime;

  /**
   * The platform VideoView under R.id.video; any other view type under that ID throws
   * ClassCastException in bind.
   */
  @NonNull
  public final VideoView video;

  private ActivityMediaOnPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAd bannerAd, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView icAudio, @NonNull AppCompatImageView icMode,
      @NonNull AppCompatImageView icNext, @NonNull AppCompatImageView icPlay,
      @NonNull AppCompatImageView icPrevious, @NonNull AppCompatImageView icQueuePhone,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCasting,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutControl,
      @NonNull AppCompatSeekBar seekbarController, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView txtDuration, @NonNull AppCompatTextView txtRealtime,
      @NonNull VideoView video) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.container = container;
    this.icAudio = icAudio;
    this.icMode = icMode;
    this.icNext = icNext;
    this.icPlay = icPlay;
    this.icPrevious = icPrevious;
    this.icQueuePhone = icQueuePhone;
    this.ivBack = ivBack;
    this.ivCasting = ivCasting;
    this.layoutContent = layoutContent;
    this.layoutControl = layoutControl;
    this.seekbarController = seekbarController;
    this.tvTitle = tvTitle;
    this.txtDuration = txtDuration;
    this.txtRealtime = txtRealtime;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaOnPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent there are no parent layout params, and the caller must
    // add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaOnPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; a true attachToParent
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_media_on_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaOnPhoneBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that was missing.
    int id;
    // The first null ends this block, and later lookups are skipped; with seventeen lookups, a
    // missing video is detected only after the sixteen before it succeed.
    missingId: {
      id = R.id.bannerAd;
      // findChildViewById searches only the descendants of rootView; if rootView is not a
      // ViewGroup, it finds nothing, so this first lookup breaks out and the message names
      // bannerAd.
      BannerAd bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ic_audio;
      AppCompatImageView icAudio = ViewBindings.findChildViewById(rootView, id);
      if (icAudio == null) {
        break missingId;
      }

      id = R.id.ic_mode;
      AppCompatImageView icMode = ViewBindings.findChildViewById(rootView, id);
      if (icMode == null) {
        break missingId;
      }

      id = R.id.ic_next;
      AppCompatImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.ic_previous;
      AppCompatImageView icPrevious = ViewBindings.findChildViewById(rootView, id);
      if (icPrevious == null) {
        break missingId;
      }

      id = R.id.ic_queue_phone;
      AppCompatImageView icQueuePhone = ViewBindings.findChildViewById(rootView, id);
      if (icQueuePhone == null) {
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

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_control;
      // layout_control is also an ID in the main layout; each binding resolves it only inside its
      // own root, so the two do not clash.
      ConstraintLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.seekbar_controller;
      AppCompatSeekBar seekbarController = ViewBindings.findChildViewById(rootView, id);
      if (seekbarController == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      AppCompatTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_realtime;
      AppCompatTextView txtRealtime = ViewBindings.findChildViewById(rootView, id);
      if (txtRealtime == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // All seventeen views were found. The final cast demands a ConstraintLayout root, and any
      // other root type throws ClassCastException rather than the missing-view error.
      return new ActivityMediaOnPhoneBinding((ConstraintLayout) rootView, bannerAd, container,
          icAudio, icMode, icNext, icPlay, icPrevious, icQueuePhone, ivBack, ivCasting,
          layoutContent, layoutControl, seekbarController, tvTitle, txtDuration, txtRealtime,
          video);
    }
    // Resolves the failing ID to its package:type/name form for the message; the thrown
    // NullPointerException holds no view, so the caller learns only which ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
