/*
 * Binds the cast-photo layout to typed fields under a RelativeLayout root: a banner, back and
 * casting icons, the main image in a card, title views and a RecyclerView queue. inflate creates
 * the view tree and hands its root to bind. bind looks up the ten required children in a fixed
 * order and constructs the binding only when all are found; otherwise it throws with the first
 * missing id.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;
import com.google.android.gms.ads.ez.banner.BannerAd;

public final class ActivityCastPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerAd bannerAd;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icCasting;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView rcvQueueImage;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Reached only from bind, once each lookup has returned non-null.
   */
  private ActivityCastPhotoBinding(@NonNull RelativeLayout rootView, @NonNull BannerAd bannerAd,
      @NonNull CardView cardView, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icCasting,
      @NonNull AppCompatImageView image, @NonNull ConstraintLayout layoutImage,
      @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView rcvQueueImage,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.icBack = icBack;
    this.icCasting = icCasting;
    this.image = image;
    this.layoutImage = layoutImage;
    this.layoutTitle = layoutTitle;
    this.rcvQueueImage = rcvQueueImage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCastPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and nothing attached; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root, which bind needs. Attaching is
    // done by hand afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cast_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCastPhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // Break target for failed lookups; id is assigned before each lookup, so after a break it
    // identifies the view that was null.
    missingId: {
      id = R.id.bannerAd;
      BannerAd bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.ic_casting;
      AppCompatImageView icCasting = ViewBindings.findChildViewById(rootView, id);
      if (icCasting == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_image;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rcv_queue_image;
      // Required like the rest: a layout without the queue list throws here rather than yielding a
      // binding with a null field.
      RecyclerView rcvQueueImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvQueueImage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the inflated root has that type; any other root throws
      // ClassCastException after all lookups succeed.
      return new ActivityCastPhotoBinding((RelativeLayout) rootView, bannerAd, cardView,
          contentLayout, icBack, icCasting, image, layoutImage, layoutTitle, rcvQueueImage,
          txtTitle);
    }
    // Reached only through a break; the message carries the resource name, for example the
    // card_view entry when the card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
