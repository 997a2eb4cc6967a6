/*
 * Binds the item_directory_album layout, whose root is a LinearLayout, to an object holding its
 * cover image and two text views. inflate creates the tree and passes it to bind. bind looks up
 * iv_dir_cover, tv_dir_count and tv_dir_name in that order, and throws naming the first one absent
 * rather than return a binding with a null field.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

public final class ItemDirectoryAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the framework ImageView, so any ImageView subclass under iv_dir_cover is accepted.
   */
  @NonNull
  public final ImageView ivDirCover;

  @NonNull
  public final AppCompatTextView tvDirCount;

  @NonNull
  public final AppCompatTextView tvDirName;

  private ItemDirectoryAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDirCover, @NonNull AppCompatTextView tvDirCount,
      @NonNull AppCompatTextView tvDirName) {
    this.rootView = rootView;
    this.ivDirCover = ivDirCover;
    this.tvDirCount = tvDirCount;
    this.tvDirName = tvDirName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectoryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectoryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the root itself is returned for bind. Adding it to the
    // parent happens only when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_directory_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectoryAlbumBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // If tv_dir_count is missing, the cover lookup succeeds, id is left at R.id.tv_dir_count, and
    // the break sends control to the throw with that id.
    missingId: {
      id = R.id.iv_dir_cover;
      ImageView ivDirCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDirCover == null) {
        break missingId;
      }

      id = R.id.tv_dir_count;
      AppCompatTextView tvDirCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDirCount == null) {
        break missingId;
      }

      id = R.id.tv_dir_name;
      AppCompatTextView tvDirName = ViewBindings.findChildViewById(rootView, id);
      if (tvDirName == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root for this layout.
      return new ItemDirectoryAlbumBinding((LinearLayout) rootView, ivDirCover, tvDirCount,
          tvDirName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
