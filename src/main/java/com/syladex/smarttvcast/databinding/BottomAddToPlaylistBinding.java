package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

/**
 * Class BottomAddToPlaylistBinding.
 */
public final class BottomAddToPlaylistBinding implements ViewBinding {
  /**
   * RootView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CrvTop.
   */
  @NonNull
  public final CardView crvTop;

  /**
   * IvBack.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * RcvData.
   */
  @NonNull
  public final RecyclerView rcvData;

  /**
   * @param rootView Object used of type View.
   * @param crvTop Object used of type View.
   * @param ivBack Object used of type View.
   * @param rcvData Object used of type View.
   */
  private BottomAddToPlaylistBinding(
      @NonNull final LinearLayout rootView,
      @NonNull final CardView crvTop,
      @NonNull final AppCompatImageView ivBack,
      @NonNull final RecyclerView rcvData) {
    this.rootView = rootView;
    this.crvTop = crvTop;
    this.ivBack = ivBack;
    this.rcvData = rcvData;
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
  public static BottomAddToPlaylistBinding inflate(@NonNull final LayoutInflater inflater) {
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
  public static BottomAddToPlaylistBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with false keeps bind working on the layout root; attaching, if asked, is done
    // next.
    final View root = inflater.inflate(R.layout.bottom_add_to_playlist, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView Object used of type View.
   * @return - returns a Object.
   */
  @NonNull
  public static BottomAddToPlaylistBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each required child is checked in order; the first absent one ends the block with its id
    // kept.
    missingId:
    {
      id = R.id.crv_top;
      CardView crvTop = ViewBindings.findChildViewById(rootView, id);
      if (crvTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.rcv_data;
      RecyclerView rcvData = ViewBindings.findChildViewById(rootView, id);
      if (rcvData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so the layout root must be that type.
      return new BottomAddToPlaylistBinding((LinearLayout) rootView, crvTop, ivBack, rcvData);
    }
    // Resolves the failing id to its resource name for a readable message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
