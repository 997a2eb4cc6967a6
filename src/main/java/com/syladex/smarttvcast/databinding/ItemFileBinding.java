/*
 * Binds the item_file layout: a ConstraintLayout root with one required AppCompatImageView,
 * file_image. inflate creates the tree and bind finds the image by id. When the image is absent,
 * bind throws with the id's resource name instead of returning an instance.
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

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fileImage;

  /**
   * Private, so the field is only set by bind after the lookup has found the image.
   */
  private ItemFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fileImage) {
    this.rootView = rootView;
    this.fileImage = fileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached here, so the inflated root rather than the parent is what bind receives. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    // The break skips the return, so control reaches the throw with id still at R.id.file_image.
    missingId: {
      id = R.id.file_image;
      AppCompatImageView fileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or bind throws ClassCastException.
      return new ItemFileBinding((ConstraintLayout) rootView, fileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
