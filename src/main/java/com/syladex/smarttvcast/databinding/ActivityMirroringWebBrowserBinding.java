/*
 * Gives typed references to the views of the activity_mirroring_web_browser layout under a
 * RelativeLayout top view, including a LinearLayout container and two text views. Either inflate
 * overload builds the tree and passes it to bind, and bind can also take a tree inflated
 * elsewhere. bind checks each id in turn, returns an instance only when all are present, and
 * otherwise throws, naming the first missing id.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

public final class ActivityMirroringWebBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonStart;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icOrderLayout;

  /**
   * ipView and tvIp are separate lookups. bind finds each anywhere below the root, so tvIp need
   * not sit inside ipView for binding to succeed.
   */
  @NonNull
  public final LinearLayout ipView;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvIp;

  private ActivityMirroringWebBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonStart, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView icOrderLayout, @NonNull LinearLayout ipView,
      @NonNull ConstraintLayout layoutTitle, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvIp) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.icBack = icBack;
    this.icOrderLayout = icOrderLayout;
    this.ipView = ipView;
    this.layoutTitle = layoutTitle;
    this.title = title;
    this.tvIp = tvIp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the top view is left unattached, with no layout
   * parameters derived from a parent.
   */
  @NonNull
  public static ActivityMirroringWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMirroringWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return this layout's top view rather than
    // parent, which bind needs. attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_mirroring_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMirroringWebBrowserBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id kept for the error message.
    int id;
    // For example, when ip_view is absent the block is left with id equal to R.id.ip_view, and the
    // lookups for layout_title, title and tv_ip never run.
    missingId: {
      id = R.id.button_start;
      AppCompatButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_order_layout;
      AppCompatImageView icOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (icOrderLayout == null) {
        break missingId;
      }

      id = R.id.ip_view;
      LinearLayout ipView = ViewBindings.findChildViewById(rootView, id);
      if (ipView == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      AppCompatTextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all seven children are found, so a top view of
      // another class surfaces as ClassCastException.
      return new ActivityMirroringWebBrowserBinding((RelativeLayout) rootView, buttonStart, icBack,
          icOrderLayout, ipView, layoutTitle, title, tvIp);
    }
    // The message names the resource in package:type/entry form rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
