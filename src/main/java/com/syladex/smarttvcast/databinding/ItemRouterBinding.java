/*
 * Binds item_router, whose root is a LinearLayout rather than a ConstraintLayout, to a Lottie
 * animation view, two image views and two text views. The inflate overloads create the tree and
 * forward it to bind, which resolves each id under the root in a fixed order, and any missing id
 * aborts with a NullPointerException naming that id. getRoot returns the LinearLayout so callers
 * can add it to a container.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syladex.smarttvcast.R;

public final class ItemRouterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView casting;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView icNext;

  @NonNull
  public final AppCompatImageView icRouter;

  @NonNull
  public final AppCompatTextView name;

  private ItemRouterBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView casting, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView icNext, @NonNull AppCompatImageView icRouter,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.casting = casting;
    this.description = description;
    this.icNext = icNext;
    this.icRouter = icRouter;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item itself; attaching by hand afterwards
    // keeps bind working on the item when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.casting;
      LottieAnimationView casting = ViewBindings.findChildViewById(rootView, id);
      if (casting == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ic_next;
      AppCompatImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.ic_router;
      AppCompatImageView icRouter = ViewBindings.findChildViewById(rootView, id);
      if (icRouter == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the layout's root to be a LinearLayout.
      return new ItemRouterBinding((LinearLayout) rootView, casting, description, icNext, icRouter,
          name);
    }
    // id still holds the last value assigned before the break, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
