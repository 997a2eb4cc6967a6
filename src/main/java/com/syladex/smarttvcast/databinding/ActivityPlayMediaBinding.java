/*
 * Gives typed access to the views of the activity_play_media layout, covering transport icons,
 * mode, mute, queue, stop and volume sections, a seek bar and several text labels. Both inflate
 * overloads build the tree from R.layout.activity_play_media and give its root to bind. bind looks
 * up 29 descendants by id in field-declaration order and passes them with the root to the private
 * constructor. The first missing id ends bind with a NullPointerException, so a returned binding
 * never has an unset field. Unlike the photo bindings, it has no public alias for the root;
 * getRoot is the only way to reach it.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class ActivityPlayMediaBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerAd bannerAd;

  /**
   * Found by id beneath the root like every other view here, so it is a separate LinearLayout
   * inside the tree, not the root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icCasting;

  @NonNull
  public final AppCompatImageView icDown;

  @NonNull
  public final AppCompatImageView icFastForward;

  @NonNull
  public final AppCompatImageView icMode;

  @NonNull
  public final AppCompatImageView icMute;

  @NonNull
  public final AppCompatImageView icNext;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final AppCompatImageView icPrevious;

  @NonNull
  public final AppCompatImageView icQueue;

  @NonNull
  public final AppCompatImageView icRewind;

  @NonNull
  public final AppCompatImageView icStop;

  @NonNull
  public final AppCompatImageView icUp;

  @NonNull
  public final AppCompatImageView icVolume;

  @NonNull
  public final ConstraintLayout layoutMode;

  @NonNull
  public final ConstraintLayout layoutMute;

  @NonNull
  public final ConstraintLayout layoutQueue;

  @NonNull
  public final ConstraintLayout layoutStop;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutVolume;

  /**
   * Must be an AppCompatSeekBar or a subclass, since bind's assignment casts the lookup result to
   * this type.
   */
  @NonNull
  public final AppCompatSeekBar seekbarController;

  @NonNull
  public final AppCompatTextView txtDuration;

  @NonNull
  public final AppCompatTextView txtMute;

  @NonNull
  public final AppCompatTextView txtRealtime;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtValueVolume;

  @NonNull
  public final AppCompatTextView txtVolume;

  /**
   * Takes the root plus the 29 views in the exact order bind passes them. Many parameters share a
   * type, so a swapped argument would still compile and silently bind the wrong view; keep the
   * fields, this list, the assignments and the bind call aligned.
   */
  private ActivityPlayMediaBinding(@NonNull ConstraintLayout rootView, @NonNull BannerAd bannerAd,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView icCasting, @NonNull AppCompatImageView icDown,
      @NonNull AppCompatImageView icFastForward, @NonNull AppCompatImageView icMode,
      @NonNull AppCompatImageView icMute, @NonNull AppCompatImageView icNext,
      @NonNull AppCompatImageView icPlay, @NonNull AppCompatImageView icPrevious,
      @NonNull AppCompatImageView icQueue, @NonNull AppCompatImageView icRewind,
      @NonNull AppCompatImageView icStop, @NonNull AppCompatImageView icUp,
      @NonNull AppCompatImageView icVolume, @NonNull ConstraintLayout layoutMode,
      @NonNull ConstraintLayout layoutMute, @NonNull ConstraintLayout layoutQueue,
      @NonNull ConstraintLayout layoutStop, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutVolume, @NonNull AppCompatSeekBar seekbarController,
      @NonNull AppCompatTextView txtDuration, @NonNull AppCompatTextView txtMute,
      @NonNull AppCompatTextView txtRealtime, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtValueVolume, @NonNull AppCompatTextView txtVolume) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.contentLayout = contentLayout;
    this.icBack = icBack;
    this.icCasting = icCasting;
    this.icDown = icDown;
    this.icFastForward = icFastForward;
    this.icMode = icMode;
    this.icMute = icMute;
    this.icNext = icNext;
    this.icPlay = icPlay;
    this.icPrevious = icPrevious;
    this.icQueue = icQueue;
    this.icRewind = icRewind;
    this.icStop = icStop;
    this.icUp = icUp;
    this.icVolume = icVolume;
    this.layoutMode = layoutMode;
    this.layoutMute = layoutMute;
    this.layoutQueue = layoutQueue;
    this.layoutStop = layoutStop;
    this.layoutTitle = layoutTitle;
    this.layoutVolume = layoutVolume;
    this.seekbarController = seekbarController;
    this.txtDuration = txtDuration;
    this.txtMute = txtMute;
    this.txtRealtime = txtRealtime;
    this.txtTitle = txtTitle;
    this.txtValueVolume = txtValueVolume;
    this.txtVolume = txtVolume;
  }

  /**
   * Returns the root stored by the constructor, which bind obtained by casting the view it was
   * given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityPlayMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of the parent; a non-null parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_play_media, parent, false);
    // A null parent with attachToParent true throws here. This attach happens before bind, so if
    // bind then throws, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or mistyped view makes this call throw, and no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityPlayMediaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this block with id still naming that view, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.bannerAd;
      // findChildViewById checks each direct child and that child's descendants, never the root
      // itself. The generic result is cast to BannerAd here, so a same-id view of another class
      // throws ClassCastException.
      BannerAd bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The icon lookups follow field order, and that order decides which id is reported when more
      // than one is missing.
      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_casting;
      AppCompatImageView icCasting = ViewBindings.findChildViewById(rootView, id);
      if (icCasting == null) {
        break missingId;
      }

      id = R.id.ic_down;
      AppCompatImageView icDown = ViewBindings.findChildViewById(rootView, id);
      if (icDown == null) {
        break missingId;
      }

      id = R.id.ic_fast_forward;
      AppCompatImageView icFastForward = ViewBindings.findChildViewById(rootView, id);
      if (icFastForward == null) {
        break missingId;
      }

      id = R.id.ic_mode;
      AppCompatImageView icMode = ViewBindings.findChildViewById(rootView, id);
      if (icMode == null) {
        break missingId;
      }

      id = R.id.ic_mute;
      AppCompatImageView icMute = ViewBindings.findChildViewById(rootView, id);
      if (icMute == null) {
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

      id = R.id.ic_queue;
      AppCompatImageView icQueue = ViewBindings.findChildViewById(rootView, id);
      if (icQueue == null) {
        break missingId;
      }

      id = R.id.ic_rewind;
      AppCompatImageView icRewind = ViewBindings.findChildViewById(rootView, id);
      if (icRewind == null) {
        break missingId;
      }

      id = R.id.ic_stop;
      AppCompatImageView icStop = ViewBindings.findChildViewById(rootView, id);
      if (icStop == null) {
        break missingId;
      }

      id = R.id.ic_up;
      AppCompatImageView icUp = ViewBindings.findChildViewById(rootView, id);
      if (icUp == null) {
        break missingId;
      }

      id = R.id.ic_volume;
      AppCompatImageView icVolume = ViewBindings.findChildViewById(rootView, id);
      if (icVolume == null) {
        break missingId;
      }

      // Each section container is a ConstraintLayout; a view with one of these ids but a different
      // layout class fails with ClassCastException rather than the missing-view message.
      id = R.id.layout_mode;
      ConstraintLayout layoutMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutMode == null) {
        break missingId;
      }

      id = R.id.layout_mute;
      ConstraintLayout layoutMute = ViewBindings.findChildViewById(rootView, id);
      if (layoutMute == null) {
        break missingId;
      }

      id = R.id.layout_queue;
      ConstraintLayout layoutQueue = ViewBindings.findChildViewById(rootView, id);
      if (layoutQueue == null) {
        break missingId;
      }

      id = R.id.layout_stop;
      ConstraintLayout layoutStop = ViewBindings.findChildViewById(rootView, id);
      if (layoutStop == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_volume;
      ConstraintLayout layoutVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolume == null) {
        break missingId;
      }

      // A plain SeekBar with this id would not pass the cast to AppCompatSeekBar.
      id = R.id.seekbar_controller;
      AppCompatSeekBar seekbarController = ViewBindings.findChildViewById(rootView, id);
      if (seekbarController == null) {
        break missingId;
      }

      // The text labels come last, so their ids are reported only when every earlier view was
      // found.
      id = R.id.txt_duration;
      AppCompatTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_mute;
      AppCompatTextView txtMute = ViewBindings.findChildViewById(rootView, id);
      if (txtMute == null) {
        break missingId;
      }

      id = R.id.txt_realtime;
      AppCompatTextView txtRealtime = ViewBindings.findChildViewById(rootView, id);
      if (txtRealtime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_value_volume;
      AppCompatTextView txtValueVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtValueVolume == null) {
        break missingId;
      }

      id = R.id.txt_volume;
      AppCompatTextView txtVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtVolume == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The root is cast here because the constructor
      // needs a ConstraintLayout, so a root of another class throws at this point.
      return new ActivityPlayMediaBinding((ConstraintLayout) rootView, bannerAd, contentLayout,
          icBack, icCasting, icDown, icFastForward, icMode, icMute, icNext, icPlay, icPrevious,
          icQueue, icRewind, icStop, icUp, icVolume, layoutMode, layoutMute, layoutQueue,
          layoutStop, layoutTitle, layoutVolume, seekbarController, txtDuration, txtMute,
          txtRealtime, txtTitle, txtValueVolume, txtVolume);
    }
    // With ic_queue missing, the message ends in id/ic_queue; if ic_play and txt_title are both
    // missing, only ic_play is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind itself, so callers of either inflate overload see it directly and never get
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
