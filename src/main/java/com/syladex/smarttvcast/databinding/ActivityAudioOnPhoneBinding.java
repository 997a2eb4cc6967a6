/*
 * Binds the audio-on-phone layout to typed fields under a ConstraintLayout root: a banner,
 * playback icons, a seek bar, time and title texts and a VideoView. Callers either use inflate,
 * which inflates the layout and passes its root to bind, or call bind directly on an already
 * inflated root. bind looks up all seventeen required children and either builds the binding from
 * them or throws, naming the first one absent. getRoot returns the root for use as content or as a
 * child.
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

public final class ActivityAudioOnPhoneBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is private, so callers reach it only through that
   * method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerAd bannerAd;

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
   * Like every field here, it is final and set once, so it refers to the views of this one
   * inflation only.
   */
  @NonNull
  public final VideoView video;

  /**
   * Private: instances come only from bind, after every view has been checked non-null.
   */
  private ActivityAudioOnPhoneBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAudioOnPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not generated from a container
    // and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioOnPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root itself when asked, so bind
    // receives the layout root rather than the parent. Passing attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_audio_on_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioOnPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // A labelled block: each failed lookup breaks out with id still holding the view id just
    // searched, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.bannerAd;
      // The order of lookups decides which missing view is reported when several are absent.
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

      // The root is cast to ConstraintLayout; a layout whose root is another type passes all the
      // lookups and then fails here with a ClassCastException.
      return new ActivityAudioOnPhoneBinding((ConstraintLayout) rootView, bannerAd, container,
          icAudio, icMode, icNext, icPlay, icPrevious, icQueuePhone, ivBack, ivCasting,
          layoutContent, layoutControl, seekbarController, tvTitle, txtDuration, txtRealtime,
          video);
    }
    // getResourceName gives the full package:type/entry form, so the message names the absent
    // view. For example, a layout lacking the seek bar reports its seekbar_controller id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
