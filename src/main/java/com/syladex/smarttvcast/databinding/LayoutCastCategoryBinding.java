/*
 * Binds layout_cast_category, whose ScrollView root contains six CustomViewItemMain children, to
 * public final fields. The inflate overloads create the tree and pass it to bind, which looks up
 * audios, drive, image_online, images, videos and you_tobe in that order and only then calls the
 * private constructor. The first id not found ends the search and is reported by name in a
 * NullPointerException.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;
import com.syladex.smarttvcast.widget.CustomViewItemMain;

public final class LayoutCastCategoryBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomViewItemMain audios;

  @NonNull
  public final CustomViewItemMain drive;

  @NonNull
  public final CustomViewItemMain imageOnline;

  @NonNull
  public final CustomViewItemMain images;

  @NonNull
  public final CustomViewItemMain videos;

  @NonNull
  public final CustomViewItemMain youTobe;

  private LayoutCastCategoryBinding(@NonNull ScrollView rootView,
      @NonNull CustomViewItemMain audios, @NonNull CustomViewItemMain drive,
      @NonNull CustomViewItemMain imageOnline, @NonNull CustomViewItemMain images,
      @NonNull CustomViewItemMain videos, @NonNull CustomViewItemMain youTobe) {
    this.rootView = rootView;
    this.audios = audios;
    this.drive = drive;
    this.imageOnline = imageOnline;
    this.images = images;
    this.videos = videos;
    this.youTobe = youTobe;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCastCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the caller adds the returned ScrollView to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCastCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the ScrollView itself; attachToParent true
    // adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cast_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCastCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.audios;
      // Lookups search below rootView, so the six items may sit at any depth inside the
      // ScrollView, not only as direct children.
      CustomViewItemMain audios = ViewBindings.findChildViewById(rootView, id);
      if (audios == null) {
        break missingId;
      }

      id = R.id.drive;
      CustomViewItemMain drive = ViewBindings.findChildViewById(rootView, id);
      if (drive == null) {
        break missingId;
      }

      id = R.id.image_online;
      CustomViewItemMain imageOnline = ViewBindings.findChildViewById(rootView, id);
      if (imageOnline == null) {
        break missingId;
      }

      id = R.id.images;
      CustomViewItemMain images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.videos;
      CustomViewItemMain videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      id = R.id.you_tobe;
      CustomViewItemMain youTobe = ViewBindings.findChildViewById(rootView, id);
      if (youTobe == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new LayoutCastCategoryBinding((ScrollView) rootView, audios, drive, imageOnline, images,
          videos, youTobe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
