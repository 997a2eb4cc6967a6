package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;

/**
 * Class BottomQueueBinding.
 */
public final class BottomQueueBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * RcvData.
   */
  @NonNull
  public final RecyclerView rcvData;

  /**
   * TvCount.
   */
  @NonNull
  public final AppCompatTextView tvCount;

  /**
   * TvTitle.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * @param rootView Object used of type View.
   * @param crvTop Object used of type View.
   * @param ivBack Object used of type View.
   * @param rcvData Object used of type View.
   * @param tvCount Object used of type View.
   * @param tvTitle Object used of type View.
   */
  private BottomQueueBinding(
      @NonNull final LinearLayout rootView,
      @NonNull final CardView crvTop,
      @NonNull final AppCompatImageView ivBack,
      @NonNull final RecyclerView rcvData,
      @NonNull final AppCompatTextView tvCount,
      @NonNull final AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.crvTop = crvTop;
    this.ivBack = ivBack;
    this.rcvData = rcvData;
    this.tvCount = tvCount;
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
  public static BottomQueueBinding inflate(@NonNull final LayoutInflater inflater) {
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
  public static BottomQueueBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout params here; the view is not attached by the inflater.
    final View root = inflater.inflate(R.layout.bottom_queue, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView Object used of type View.
   * @return - returns a Object.
   */
  @NonNull
  public static BottomQueueBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Five required children are looked up in field order, stopping at the first one missing.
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

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast of the root to LinearLayout is unchecked; another root type throws
      // ClassCastException.
      return new BottomQueueBinding((LinearLayout) rootView, crvTop, ivBack, rcvData, tvCount,
          tvTitle);
    }
    // id holds the first missing view, so the message names that one only even if later views are
    // also absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
