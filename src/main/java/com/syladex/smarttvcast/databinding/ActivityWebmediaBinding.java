package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;
import com.google.android.gms.ads.ez.banner.BannerAd;

/**
 * Class ActivityWebmediaBinding.
 */
public final class ActivityWebmediaBinding implements ViewBinding {
  /**
   * RootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerAd bannerAd;

  /**
   * ButtonBack.
   */
  @NonNull
  public final AppCompatImageButton buttonBack;

  /**
   * ButtonClear.
   */
  @NonNull
  public final AppCompatImageView buttonClear;

  /**
   * ButtonForward.
   */
  @NonNull
  public final AppCompatImageButton buttonForward;

  /**
   * ButtonHome.
   */
  @NonNull
  public final AppCompatImageButton buttonHome;

  /**
   * ButtonListVideo.
   */
  @NonNull
  public final AppCompatImageView buttonListVideo;

  /**
   * ButtonReload.
   */
  @NonNull
  public final AppCompatImageButton buttonReload;

  /**
   * Container.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * ControlLayout.
   */
  @NonNull
  public final LinearLayout controlLayout;

  /**
   * EdtUrl.
   */
  @NonNull
  public final AppCompatEditText edtUrl;

  /**
   * IcBack.
   */
  @NonNull
  public final AppCompatImageView icBack;

  /**
   * IcCast.
   */
  @NonNull
  public final AppCompatImageView icCast;

  /**
   * TxtTitle.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * WebView.
   */
  @NonNull
  public final WebView webView;

  /**
   * @param rootView Object used of type ConstraintLayout.
   * @param bannerAd Object used of type BannerAd.
   * @param buttonBack Object used of type AppCompatImageButton.
   * @param buttonClear Object used of type AppCompatImageView.
   * @param buttonForward Object used of type AppCompatImageButton.
   * @param buttonHome Object used of type AppCompatImageButton.
   * @param buttonListVideo Object used of type AppCompatImageView.
   * @param buttonReload Object used of type AppCompatImageButton.
   * @param container Object used of type ConstraintLayout.
   * @param controlLayout Object used of type LinearLayout.
   * @param edtUrl Object used of type AppCompatEditText.
   * @param icBack Object used of type AppCompatImageView.
   * @param icCast Object used of type AppCompatImageView.
   * @param txtTitle Object used of type TextView.
   * @param webView Object used of type WebView.
   */
  private ActivityWebmediaBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final BannerAd bannerAd,
      @NonNull final AppCompatImageButton buttonBack,
      @NonNull final AppCompatImageView buttonClear,
      @NonNull final AppCompatImageButton buttonForward,
      @NonNull final AppCompatImageButton buttonHome,
      @NonNull final AppCompatImageView buttonListVideo,
      @NonNull final AppCompatImageButton buttonReload,
      @NonNull final ConstraintLayout container,
      @NonNull final LinearLayout controlLayout,
      @NonNull final AppCompatEditText edtUrl,
      @NonNull final AppCompatImageView icBack,
      @NonNull final AppCompatImageView icCast,
      @NonNull final TextView txtTitle,
      @NonNull final WebView webView) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.buttonBack = buttonBack;
    this.buttonClear = buttonClear;
    this.buttonForward = buttonForward;
    this.buttonHome = buttonHome;
    this.buttonListVideo = buttonListVideo;
    this.buttonReload = buttonReload;
    this.container = container;
    this.controlLayout = controlLayout;
    this.edtUrl = edtUrl;
    this.icBack = icBack;
    this.icCast = icCast;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  /**
   * @return - returns a Object of type ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout.
   *
   * @param inflater object use to inflate new layout.
   * @return - returns a Object.
   */
  @NonNull
  public static ActivityWebmediaBinding inflate(@NonNull final LayoutInflater inflater) {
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
  public static ActivityWebmediaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is added to parent separately below so bind sees the inflated root rather than the
    // parent.
    final View root = inflater.inflate(R.layout.activity_webmedia, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView Object used of type View.
   * @return - returns a Object.
   */
  @NonNull
  public static ActivityWebmediaBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Fourteen lookups run in field order; the id variable is reassigned before each so a failure
    // names the exact view.
    missingId: {
      id = R.id.bannerAd;
      // BannerAd is looked up like any other child; a layout without it fails binding instead of
      // leaving the field null.
      BannerAd bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.button_back;
      AppCompatImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_clear;
      AppCompatImageView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_forward;
      AppCompatImageButton buttonForward = ViewBindings.findChildViewById(rootView, id);
      if (buttonForward == null) {
        break missingId;
      }

      id = R.id.button_home;
      AppCompatImageButton buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.button_list_video;
      AppCompatImageView buttonListVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonListVideo == null) {
        break missingId;
      }

      id = R.id.button_reload;
      AppCompatImageButton buttonReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonReload == null) {
        break missingId;
      }

      // container is the root itself, so this step cannot fail and leaves id unchanged.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.control_layout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.edt_url;
      AppCompatEditText edtUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtUrl == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_cast;
      AppCompatImageView icCast = ViewBindings.findChildViewById(rootView, id);
      if (icCast == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and container are passed as the same ConstraintLayout instance.
      return new ActivityWebmediaBinding((ConstraintLayout) rootView, bannerAd, buttonBack,
          buttonClear,
          buttonForward, buttonHome,
          buttonListVideo, buttonReload,
          container, controlLayout, edtUrl,
          icBack, icCast, txtTitle, webView);
    }
    // id at this point is the first of the fourteen ids whose view was absent.
    final String missingId =
        rootView.getResources().getResourceName(id);
    // The binding is all or nothing: one missing child throws and no partial object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
