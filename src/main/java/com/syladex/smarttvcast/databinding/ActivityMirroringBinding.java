/*
 * Gives typed references to the views of the activity_mirroring layout: two buttons, two image
 * views, a title container and a text view under a RelativeLayout top view. inflate builds the
 * tree and hands it to bind, which checks each id in turn and throws, naming the first one that is
 * absent.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMirroringBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout only after all six lookups succeed, so a wrong
   * top-level class shows up as ClassCastException, not as a missing id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonBrowser;

  @NonNull
  public final AppCompatButton buttonSmartTv;

  /**
   * ic_back, layout_title and title are id names this layout shares with other layouts. Because
   * lookups are scoped to the given root, each binding gets the views of its own tree.
   */
  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icTutorial;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final AppCompatTextView title;

  private ActivityMirroringBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonBrowser, @NonNull AppCompatButton buttonSmartTv,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icTutorial,
      @NonNull ConstraintLayout layoutTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonBrowser = buttonBrowser;
    this.buttonSmartTv = buttonSmartTv;
    this.icBack = icBack;
    this.icTutorial = icTutorial;
    this.layoutTitle = layoutTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMirroringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's top view, not parent.
    // Attaching is then done by addView, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.activity_mirroring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMirroringBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id kept for the error message.
    int id;
    // If button_smart_tv is missing, id still holds R.id.button_smart_tv when the block is left,
    // and the four later lookups never run.
    missingId: {
      id = R.id.button_browser;
      AppCompatButton buttonBrowser = ViewBindings.findChildViewById(rootView, id);
      if (buttonBrowser == null) {
        break missingId;
      }

      id = R.id.button_smart_tv;
      AppCompatButton buttonSmartTv = ViewBindings.findChildViewById(rootView, id);
      if (buttonSmartTv == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_tutorial;
      AppCompatImageView icTutorial = ViewBindings.findChildViewById(rootView, id);
      if (icTutorial == null) {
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

      return new ActivityMirroringBinding((RelativeLayout) rootView, buttonBrowser, buttonSmartTv,
          icBack, icTutorial, layoutTitle, title);
    }
    // getResourceName gives the full package:type/entry name of the kept id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
