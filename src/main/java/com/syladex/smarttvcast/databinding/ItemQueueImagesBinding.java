/*
 * Binds item_queue_images, a layout with a ConstraintLayout root holding two AppCompatImageViews
 * and a CardView, to final fields. inflate creates the view tree and passes it to bind, which
 * checks the three ids in turn and constructs the binding only when all are present.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

public final class ItemQueueImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgSelected;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView icImage;

  private ItemQueueImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgSelected, @NonNull CardView cardView,
      @NonNull AppCompatImageView icImage) {
    this.rootView = rootView;
    this.bgSelected = bgSelected;
    this.cardView = cardView;
    this.icImage = icImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueueImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller is responsible for adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueueImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root even when attachToParent is false;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_queue_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueueImagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.bg_selected;
      AppCompatImageView bgSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgSelected == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // ic_image is checked last, so it is named in the exception only when bg_selected and
      // card_view are both present.
      id = R.id.ic_image;
      AppCompatImageView icImage = ViewBindings.findChildViewById(rootView, id);
      if (icImage == null) {
        break missingId;
      }

      return new ItemQueueImagesBinding((ConstraintLayout) rootView, bgSelected, cardView, icImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
