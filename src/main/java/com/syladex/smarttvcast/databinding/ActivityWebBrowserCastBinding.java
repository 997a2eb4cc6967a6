package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

/**
 * Class ActivityWebBrowserCastBinding.
 */
public final class ActivityWebBrowserCastBinding implements ViewBinding {
  /**
   * RootView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * IcBack.
   */
  @NonNull
  public final AppCompatImageView icBack;

  /**
   * IcOrderLayout.
   */
  @NonNull
  public final AppCompatImageView icOrderLayout;

  /**
   * IcWifiCheck.
   */
  @NonNull
  public final AppCompatImageView icWifiCheck;

  /**
   * IpView.
   */
  @NonNull
  public final LinearLayout ipView;

  /**
   * LayoutTitle.
   */
  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Title.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * TvIp.
   */
  @NonNull
  public final AppCompatTextView tvIp;

  /**
   * @param rootView Object used of type LinearLayout.
   * @param icBack Object used of type AppCompatImageView.
   * @param icOrderLayout Object used of type AppCompatImageView.
   * @param icWifiCheck Object used of type AppCompatImageView.
   * @param ipView Object used of type LinearLayout.
   * @param layoutTitle Object used of type ConstraintLayout.
   * @param title Object used of type AppCompatTextView.
   * @param tvIp Object used of type AppCompatTextView.
   */
  private ActivityWebBrowserCastBinding(
      @NonNull final LinearLayout rootView,
      @NonNull final AppCompatImageView icBack,
      @NonNull final AppCompatImageView icOrderLayout,
      @NonNull final AppCompatImageView icWifiCheck,
      @NonNull final LinearLayout ipView,
      @NonNull final ConstraintLayout layoutTitle,
      @NonNull final AppCompatTextView title,
      @NonNull final AppCompatTextView tvIp) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.icOrderLayout = icOrderLayout;
    this.icWifiCheck = icWifiCheck;
    this.ipView = ipView;
    this.layoutTitle = layoutTitle;
    this.title = title;
    this.tvIp = tvIp;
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
  public static ActivityWebBrowserCastBinding inflate(@NonNull final LayoutInflater inflater) {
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
  public static ActivityWebBrowserCastBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so bind always receives the layout root, not the parent.
    final View root = inflater.inflate(R.layout.activity_web_browser_cast, parent, false);
    if (attachToParent) {
      // parent must be non-null here even though it is marked Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView Object used of type View.
   * @return - returns a Object.
   */
  @NonNull
  public static ActivityWebBrowserCastBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven children are required; the first one absent ends the block and its id is reported.
    missingId:
    {
      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_order_layout;
      // The local name differs from the field icOrderLayout, but it is passed in the icOrderLayout
      // position of the constructor.
      AppCompatImageView icChangeOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (icChangeOrderLayout == null) {
        break missingId;
      }

      id = R.id.ic_wifi_check;
      AppCompatImageView icWifiCheck = ViewBindings.findChildViewById(rootView, id);
      if (icWifiCheck == null) {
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

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityWebBrowserCastBinding((LinearLayout) rootView, icBack,
          icChangeOrderLayout,
          icWifiCheck, ipView,
          layoutTitle, title,
          tvIp);
    }
    // The id name comes from the view's own resources, so it matches the package the layout was
    // built from.
    final String missingId =
        rootView.getResources().getResourceName(id);
    // No view is bound unless all seven children were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
