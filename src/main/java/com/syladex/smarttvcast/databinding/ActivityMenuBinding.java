/*
 * Gives typed, non-null references to the views of the activity_menu layout, so callers need no
 * findViewById calls. Both inflate overloads build the view tree and then pass it to bind, which
 * can also be called on a tree inflated elsewhere. bind looks up each required child by id in a
 * fixed order and builds the object only when every one is found. Otherwise it throws, naming the
 * first id it could not find. All references are final, so an instance stays tied to the one tree
 * it was built from.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

public final class ActivityMenuBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the passed view to ConstraintLayout, so a layout
   * with another top-level class cannot be bound here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set once from a successful lookup in bind, so none is null on a built
   * instance and all lie inside the tree under rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout ctrHistory;

  /**
   * bind assigns whatever view it finds under the matching id to this type, so an element of
   * another class there throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icBookmark;

  @NonNull
  public final AppCompatImageView icFavorite;

  @NonNull
  public final AppCompatImageView icHelp;

  @NonNull
  public final AppCompatImageView icMirror;

  @NonNull
  public final AppCompatImageView icMoreApp;

  @NonNull
  public final AppCompatImageView icPlayList;

  @NonNull
  public final AppCompatImageView icPremium;

  @NonNull
  public final AppCompatImageView icRate;

  @NonNull
  public final AppCompatImageView icRecentVideo;

  @NonNull
  public final AppCompatImageView icSetting;

  @NonNull
  public final ConstraintLayout layoutBookmark;

  @NonNull
  public final ConstraintLayout layoutFavorite;

  @NonNull
  public final ConstraintLayout layoutFile;

  @NonNull
  public final ConstraintLayout layoutHelp;

  @NonNull
  public final ConstraintLayout layoutMirror;

  @NonNull
  public final ConstraintLayout layoutMoreApp;

  @NonNull
  public final ConstraintLayout layoutPlaylist;

  @NonNull
  public final ConstraintLayout layoutPremium;

  @NonNull
  public final ConstraintLayout layoutRate;

  @NonNull
  public final ConstraintLayout layoutRecent;

  @NonNull
  public final ConstraintLayout layoutSetting;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Private so instances come only from bind. Many parameters share a type, so swapping two in the
   * call would still compile but bind the wrong views.
   */
  private ActivityMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout ctrHistory,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icBookmark,
      @NonNull AppCompatImageView icFavorite, @NonNull AppCompatImageView icHelp,
      @NonNull AppCompatImageView icMirror, @NonNull AppCompatImageView icMoreApp,
      @NonNull AppCompatImageView icPlayList, @NonNull AppCompatImageView icPremium,
      @NonNull AppCompatImageView icRate, @NonNull AppCompatImageView icRecentVideo,
      @NonNull AppCompatImageView icSetting, @NonNull ConstraintLayout layoutBookmark,
      @NonNull ConstraintLayout layoutFavorite, @NonNull ConstraintLayout layoutFile,
      @NonNull ConstraintLayout layoutHelp, @NonNull ConstraintLayout layoutMirror,
      @NonNull ConstraintLayout layoutMoreApp, @NonNull ConstraintLayout layoutPlaylist,
      @NonNull ConstraintLayout layoutPremium, @NonNull ConstraintLayout layoutRate,
      @NonNull ConstraintLayout layoutRecent, @NonNull ConstraintLayout layoutSetting,
      @NonNull ConstraintLayout layoutTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ctrHistory = ctrHistory;
    this.icBack = icBack;
    this.icBookmark = icBookmark;
    this.icFavorite = icFavorite;
    this.icHelp = icHelp;
    this.icMirror = icMirror;
    this.icMoreApp = icMoreApp;
    this.icPlayList = icPlayList;
    this.icPremium = icPremium;
    this.icRate = icRate;
    this.icRecentVideo = icRecentVideo;
    this.icSetting = icSetting;
    this.layoutBookmark = layoutBookmark;
    this.layoutFavorite = layoutFavorite;
    this.layoutFile = layoutFile;
    this.layoutHelp = layoutHelp;
    this.layoutMirror = layoutMirror;
    this.layoutMoreApp = layoutMoreApp;
    this.layoutPlaylist = layoutPlaylist;
    this.layoutPremium = layoutPremium;
    this.layoutRate = layoutRate;
    this.layoutRecent = layoutRecent;
    this.layoutSetting = layoutSetting;
    this.layoutTitle = layoutTitle;
  }

  /**
   * The view to hand to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to a null parent with no attaching, which leaves the top view without layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because with true the inflater would
    // return parent instead of this layout's top view, and bind needs that top view as its root;
    // parent still supplies the layout parameters. With attachToParent true and parent null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the top view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If ic_back is absent, id still
    // holds R.id.ic_back when control leaves the block, and none of the later ids is checked, so
    // only the first missing one is ever reported.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById searches only the views below rootView, so an id carried by rootView
      // itself satisfies none of these lookups.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ctr_history;
      ConstraintLayout ctrHistory = ViewBindings.findChildViewById(rootView, id);
      if (ctrHistory == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_bookmark;
      AppCompatImageView icBookmark = ViewBindings.findChildViewById(rootView, id);
      if (icBookmark == null) {
        break missingId;
      }

      id = R.id.ic_favorite;
      AppCompatImageView icFavorite = ViewBindings.findChildViewById(rootView, id);
      if (icFavorite == null) {
        break missingId;
      }

      id = R.id.ic_help;
      AppCompatImageView icHelp = ViewBindings.findChildViewById(rootView, id);
      if (icHelp == null) {
        break missingId;
      }

      id = R.id.ic_mirror;
      AppCompatImageView icMirror = ViewBindings.findChildViewById(rootView, id);
      if (icMirror == null) {
        break missingId;
      }

      id = R.id.ic_more_app;
      AppCompatImageView icMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (icMoreApp == null) {
        break missingId;
      }

      id = R.id.ic_play_list;
      AppCompatImageView icPlayList = ViewBindings.findChildViewById(rootView, id);
      if (icPlayList == null) {
        break missingId;
      }

      id = R.id.ic_premium;
      AppCompatImageView icPremium = ViewBindings.findChildViewById(rootView, id);
      if (icPremium == null) {
        break missingId;
      }

      id = R.id.ic_rate;
      AppCompatImageView icRate = ViewBindings.findChildViewById(rootView, id);
      if (icRate == null) {
        break missingId;
      }

      id = R.id.ic_recent_video;
      AppCompatImageView icRecentVideo = ViewBindings.findChildViewById(rootView, id);
      if (icRecentVideo == null) {
        break missingId;
      }

      id = R.id.ic_setting;
      AppCompatImageView icSetting = ViewBindings.findChildViewById(rootView, id);
      if (icSetting == null) {
        break missingId;
      }

      // Reordering these blocks changes which id is reported when several are missing, but not the
      // result when all are present.
      id = R.id.layout_bookmark;
      ConstraintLayout layoutBookmark = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookmark == null) {
        break missingId;
      }

      id = R.id.layout_favorite;
      ConstraintLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.layout_file;
      ConstraintLayout layoutFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.layout_help;
      ConstraintLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layout_mirror;
      ConstraintLayout layoutMirror = ViewBindings.findChildViewById(rootView, id);
      if (layoutMirror == null) {
        break missingId;
      }

      id = R.id.layout_more_app;
      ConstraintLayout layoutMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreApp == null) {
        break missingId;
      }

      id = R.id.layout_playlist;
      ConstraintLayout layoutPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaylist == null) {
        break missingId;
      }

      id = R.id.layout_premium;
      ConstraintLayout layoutPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremium == null) {
        break missingId;
      }

      id = R.id.layout_rate;
      ConstraintLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.layout_recent;
      ConstraintLayout layoutRecent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecent == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      ConstraintLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five children were found. The cast of rootView comes after
      // every lookup, so a wrong top-level class surfaces as ClassCastException only for an
      // otherwise complete tree.
      return new ActivityMenuBinding((ConstraintLayout) rootView, contentLayout, ctrHistory,
          icBack, icBookmark, icFavorite, icHelp, icMirror, icMoreApp, icPlayList, icPremium,
          icRate, icRecentVideo, icSetting, layoutBookmark, layoutFavorite, layoutFile, layoutHelp,
          layoutMirror, layoutMoreApp, layoutPlaylist, layoutPremium, layoutRate, layoutRecent,
          layoutSetting, layoutTitle);
    }
    // Resources.getResourceName turns the kept integer into a package:type/entry name, one ending
    // in id/ic_back in the earlier example, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see NullPointerException for any missing view, with a message made of the fixed
    // prefix followed directly by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
