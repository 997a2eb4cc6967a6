/*
 * Wraps the dialog_scan_devices layout. inflate builds the view tree, bind finds fifteen required
 * children by id, and the private constructor stores them in public final fields next to the root.
 * A caller gets an instance only through inflate or bind, so each field is set once and is
 * non-null. If the layout lacks any of the ids, bind throws rather than return a half-filled
 * object, and it names the first missing id in the order the lookups run. The root must be a
 * ConstraintLayout, because bind casts it to that type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

public final class DialogScanDevicesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout so callers get that
   * type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCandle;

  @NonNull
  public final AppCompatImageView icRescan;

  @NonNull
  public final AppCompatImageView icWifi;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ConstraintLayout layoutScanning;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this id.
   * The same holds for scanning1 and scanning2; the typed fields throw ClassCastException in bind
   * on a class mismatch.
   */
  @NonNull
  public final View lineBottom;

  /**
   * Holds the child with id rcl_router. bind sets no adapter or layout manager on it, so those are
   * left to the caller.
   */
  @NonNull
  public final RecyclerView rclRouter;

  @NonNull
  public final View scanning1;

  @NonNull
  public final View scanning2;

  @NonNull
  public final AppCompatTextView txtCastTo;

  @NonNull
  public final AppCompatTextView txtConnect;

  @NonNull
  public final AppCompatTextView txtNoDevices;

  @NonNull
  public final AppCompatTextView txtStateWifi;

  @NonNull
  public final LinearLayout webBrowserCast;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It only stores
   * references and does no checks of its own.
   */
  private DialogScanDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCandle, @NonNull AppCompatImageView icRescan,
      @NonNull AppCompatImageView icWifi, @NonNull LinearLayout layout,
      @NonNull ConstraintLayout layoutScanning, @NonNull ConstraintLayout layoutTitle,
      @NonNull View lineBottom, @NonNull RecyclerView rclRouter, @NonNull View scanning1,
      @NonNull View scanning2, @NonNull AppCompatTextView txtCastTo,
      @NonNull AppCompatTextView txtConnect, @NonNull AppCompatTextView txtNoDevices,
      @NonNull AppCompatTextView txtStateWifi, @NonNull LinearLayout webBrowserCast) {
    this.rootView = rootView;
    this.btnCandle = btnCandle;
    this.icRescan = icRescan;
    this.icWifi = icWifi;
    this.layout = layout;
    this.layoutScanning = layoutScanning;
    this.layoutTitle = layoutTitle;
    this.lineBottom = lineBottom;
    this.rclRouter = rclRouter;
    this.scanning1 = scanning1;
    this.scanning2 = scanning2;
    this.txtCastTo = txtCastTo;
    this.txtConnect = txtConnect;
    this.txtNoDevices = txtNoDevices;
    this.txtStateWifi = txtStateWifi;
    this.webBrowserCast = webBrowserCast;
  }

  /**
   * Returns the view passed to bind. For inflate, that is the newly inflated layout root, not the
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params. This behaves
   * the same as inflate(inflater, null, false).
   */
  @NonNull
  public static DialogScanDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root instead of the parent, which is
    // the view bind needs. A non-null parent is still used to build the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_scan_devices, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanDevicesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the return and lands on the throw. At that point id
    // still holds the lookup that failed.
    missingId: {
      id = R.id.btn_candle;
      AppCompatTextView btnCandle = ViewBindings.findChildViewById(rootView, id);
      if (btnCandle == null) {
        break missingId;
      }

      id = R.id.ic_rescan;
      AppCompatImageView icRescan = ViewBindings.findChildViewById(rootView, id);
      if (icRescan == null) {
        break missingId;
      }

      id = R.id.ic_wifi;
      AppCompatImageView icWifi = ViewBindings.findChildViewById(rootView, id);
      if (icWifi == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_scanning;
      ConstraintLayout layoutScanning = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanning == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.rcl_router;
      RecyclerView rclRouter = ViewBindings.findChildViewById(rootView, id);
      if (rclRouter == null) {
        break missingId;
      }

      id = R.id.scanning_1;
      View scanning1 = ViewBindings.findChildViewById(rootView, id);
      if (scanning1 == null) {
        break missingId;
      }

      // For example, if scanning_2 is absent, the first nine lookups succeed, id is left at
      // R.id.scanning_2, and the message names that entry.
      id = R.id.scanning_2;
      View scanning2 = ViewBindings.findChildViewById(rootView, id);
      if (scanning2 == null) {
        break missingId;
      }

      id = R.id.txt_cast_to;
      AppCompatTextView txtCastTo = ViewBindings.findChildViewById(rootView, id);
      if (txtCastTo == null) {
        break missingId;
      }

      id = R.id.txt_connect;
      AppCompatTextView txtConnect = ViewBindings.findChildViewById(rootView, id);
      if (txtConnect == null) {
        break missingId;
      }

      id = R.id.txt_no_devices;
      AppCompatTextView txtNoDevices = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDevices == null) {
        break missingId;
      }

      id = R.id.txt_state_wifi;
      AppCompatTextView txtStateWifi = ViewBindings.findChildViewById(rootView, id);
      if (txtStateWifi == null) {
        break missingId;
      }

      id = R.id.web_browser_cast;
      LinearLayout webBrowserCast = ViewBindings.findChildViewById(rootView, id);
      if (webBrowserCast == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogScanDevicesBinding((ConstraintLayout) rootView, btnCandle, icRescan, icWifi,
          layout, layoutScanning, layoutTitle, lineBottom, rclRouter, scanning1, scanning2,
          txtCastTo, txtConnect, txtNoDevices, txtStateWifi, webBrowserCast);
    }
    // getResourceName gives the full package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
