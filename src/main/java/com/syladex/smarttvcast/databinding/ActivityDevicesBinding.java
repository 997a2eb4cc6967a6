/*
 * Binds the devices screen layout: inflate builds the view tree from R.layout.activity_devices and
 * hands its root to bind. bind looks up seven required descendant views by ID and stores them in
 * final fields of one immutable object. Callers reach the root through getRoot and each view
 * through the public fields, with no further lookups. bind can also wrap a tree inflated
 * elsewhere, as long as its root is a ConstraintLayout that holds every listed ID.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;
import com.google.android.gms.ads.ez.banner.BannerAd;

public final class ActivityDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerAd bannerAd;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icRescan;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView rcvDevices;

  @NonNull
  public final LinearLayout webBrowserCast;

  private ActivityDevicesBinding(@NonNull ConstraintLayout rootView, @NonNull BannerAd bannerAd,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView icRescan, @NonNull ConstraintLayout layoutTitle,
      @NonNull RecyclerView rcvDevices, @NonNull LinearLayout webBrowserCast) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.contentLayout = contentLayout;
    this.icBack = icBack;
    this.icRescan = icRescan;
    this.layoutTitle = layoutTitle;
    this.rcvDevices = rcvDevices;
    this.webBrowserCast = webBrowserCast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater resolves no parent layout params for the root, and nothing is
    // attached, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root that bind expects rather
    // than the parent; parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_devices, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, so a parent is
      // required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that was missing.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below; the
    // only normal exit is the constructor call at its end.
    missingId: {
      id = R.id.bannerAd;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when no view has the ID; a view of another type under this ID throws
      // ClassCastException at this assignment.
      BannerAd bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_rescan;
      AppCompatImageView icRescan = ViewBindings.findChildViewById(rootView, id);
      if (icRescan == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rcv_devices;
      RecyclerView rcvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rcvDevices == null) {
        break missingId;
      }

      id = R.id.web_browser_cast;
      LinearLayout webBrowserCast = ViewBindings.findChildViewById(rootView, id);
      if (webBrowserCast == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here, even after every child was found.
      return new ActivityDevicesBinding((ConstraintLayout) rootView, bannerAd, contentLayout,
          icBack, icRescan, layoutTitle, rcvDevices, webBrowserCast);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // names the first absent view in lookup order; if ic_back and rcv_devices are both missing,
    // only ic_back is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
