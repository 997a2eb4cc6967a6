package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

/**
 * Class ActivityWebBrowserTutorialBinding.
 */
public final class ActivityWebBrowserTutorialBinding implements ViewBinding {
  /**
   * RootView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ButtonGotIt.
   */
  @NonNull
  public final AppCompatButton buttonGotIt;

  /**
   * IvBack.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * TvTitle.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * @param rootView Object used of type View.
   * @param buttonGotIt Object used of type View.
   * @param ivBack Object used of type View.
   * @param tvTitle Object used of type View.
   */
  private ActivityWebBrowserTutorialBinding(
      @NonNull final LinearLayout rootView,
      @NonNull final AppCompatButton buttonGotIt,
      @NonNull final AppCompatImageView ivBack,
      @NonNull final AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonGotIt = buttonGotIt;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * @return - returns a Object of type LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout.
   *
   * @param inflater object use to inflate new layout.
   * @return - returns a Object.
   */
  @NonNull
  public static ActivityWebBrowserTutorialBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout.
   *
   * @param inflater object use to inflate new layout.
   * @param parent Object used of type ViewGroup.
   * @return - returns a Object.
   */
  @NonNull
  public static ActivityWebBrowserTutorialBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with false gives correct layout params without adding the view twice.
    final View root = inflater.inflate(R.layout.activity_web_browser_tutorial, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView Object used of type View.
   * @return - returns a Object.
   */
  @NonNull
  public static ActivityWebBrowserTutorialBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Three required children are checked in order; a break leaves id on the first one not found.
    missingId:
    {
      id = R.id.button_got_it;
      AppCompatButton buttonGotIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotIt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked; a differently rooted layout fails here.
      return new ActivityWebBrowserTutorialBinding((LinearLayout) rootView, buttonGotIt, ivBack,
          tvTitle);
    }
    // Only reached after a break, so id names a view that was looked up and missing.
    final String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
