/*
 * Binds the activity_show_on_phone layout: inflate builds the view tree, and bind finds seventeen
 * child views under its root by id. These are a BannerAd, three ConstraintLayouts, eight images, a
 * seek bar, three text views and a VideoView. Each lookup must succeed in turn, and the first
 * failure throws with that id's resource name. Once built, the binding exposes every view through
 * a final public field, and the root through getRoot.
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

public final class ActivityShowOnPhoneBinding implements ViewBinding {
  /**
   * Root ConstraintLayout; it is distinct from the container field, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BannerAd, a class outside the Android framework; the view at R.id.bannerAd must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BannerAd bannerAd;

  /**
   * Found by R.id.container under the root, so it is a separate child view, not another reference
   * to the root.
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

  /**
   * Typed as AppCompatSeekBar, so the view at seekbar_controller must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatSeekBar seekbarController;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtDuration;

  @NonNull
  public final AppCompatTextView txtRealtime;

  /**
   * A framework VideoView; bind requires it like every other field, so a layout without R.id.video
   * cannot be bound.
   */
  @NonNull
  public final VideoView video;

  /**
   * Private; reached only from bind, which passes the root first and then the seventeen views in
   * lookup order.
   */
  private ActivityShowOnPhoneBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityShowOnPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowOnPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means the view tree exists before it joins the
    // parent; a null parent is allowed here.
    View root = inflater.inflate(R.layout.activity_show_on_phone, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null; when the add
      // succeeds, bind still runs afterwards and can throw with the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowOnPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The banner is checked first, so a layout lacking it fails here before any other id is
      // tried, and the message then says nothing about the views below.
      id = R.id.bannerAd;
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

      // Last check; getting past it means all seventeen views were found.
      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new ActivityShowOnPhoneBinding((ConstraintLayout) rootView, bannerAd, container,
          icAudio, icMode, icNext, icPlay, icPrevious, icQueuePhone, ivBack, ivCasting,
          layoutContent, layoutControl, seekbarController, tvTitle, txtDuration, txtRealtime,
          video);
    }
    // Resolves the id held at the break into its resource name, for example the one for ic_play if
    // that view is absent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
