/*
 * Holds direct references to the views of the item_all_file_folder layout so callers reach them
 * through fields instead of repeated lookups. A binding comes either from inflate, which inflates
 * the layout and passes the root to bind, or from bind on a root that is already inflated. bind
 * finds each required child by ID and throws with the resource name of the first ID it cannot
 * find, so a binding it returns has every field non-null. The root must be a ConstraintLayout, and
 * llContainer is that same root object.
 */
package com.cloud.filecloudmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.filecloudmanager.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAllFileFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imChecked;

  @NonNull
  public final AppCompatImageView imIcon;

  @NonNull
  public final AppCompatImageView imNext;

  /**
   * Same object as rootView and getRoot(): bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final RelativeLayout llIcon;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotal;

  private ItemAllFileFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imChecked, @NonNull AppCompatImageView imIcon,
      @NonNull AppCompatImageView imNext, @NonNull ConstraintLayout llContainer,
      @NonNull RelativeLayout llIcon, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.imChecked = imChecked;
    this.imIcon = imIcon;
    this.imNext = imNext;
    this.llContainer = llContainer;
    this.llIcon = llIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllFileFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllFileFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent's
    // type without attaching it, so attaching happens once, below.
    View root = inflater.inflate(R.layout.item_all_file_folder, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllFileFolderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path below with id still holding the ID that failed,
    // since each step assigns id before searching. Lookups run in this order, so if both
    // im_checked and tv_title are absent, the message names im_checked.
    missingId: {
      id = R.id.im_checked;
      CircleImageView imChecked = ViewBindings.findChildViewById(rootView, id);
      if (imChecked == null) {
        break missingId;
      }

      id = R.id.im_icon;
      AppCompatImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.im_next;
      AppCompatImageView imNext = ViewBindings.findChildViewById(rootView, id);
      if (imNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.ll_icon;
      RelativeLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ItemAllFileFolderBinding((ConstraintLayout) rootView, imChecked, imIcon, imNext,
          llContainer, llIcon, tvDescription, tvTitle, tvTotal);
    }
    // Reached only after a failed lookup; the numeric ID is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
