/*
 * Wraps the views of the bottom_sheet_file_function layout in one object with a typed public field
 * per child view, so callers reach them without their own id lookups. Either inflate overload
 * turns the layout into a view tree and passes its root to bind. bind finds eleven children by id
 * in a fixed order and calls the private constructor only after all of them are found. Because the
 * constructor is private and only bind calls it, each public field of any instance holds a
 * non-null view. A missing child ends in an exception instead of a partly filled binding.
 */
package com.syladex.smarttvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syladex.smarttvcast.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class BottomSheetFileFunctionBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot; bind casts the root to LinearLayout, so a
   * layout whose root is another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the six after it are typed LinearLayout. A view with the matching id but
   * another class throws ClassCastException when the lookup result is assigned in bind.
   */
  @NonNull
  public final LinearLayout funcAddToFavorite;

  @NonNull
  public final LinearLayout funcAddToPlaylist;

  @NonNull
  public final LinearLayout funcCast;

  @NonNull
  public final LinearLayout funcDelete;

  @NonNull
  public final LinearLayout funcDeleteFromPlaylist;

  @NonNull
  public final LinearLayout funcDeleteFromRecent;

  @NonNull
  public final LinearLayout funcPlayOnPhone;

  /**
   * Typed as the makeramen RoundedImageView, so the view with id ic_thumb must be of that class
   * for bind to succeed.
   */
  @NonNull
  public final RoundedImageView icThumb;

  @NonNull
  public final AppCompatTextView tvAddFavorite;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Only copies references and checks nothing; it relies on bind having already rejected every
   * null view.
   */
  private BottomSheetFileFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout funcAddToFavorite, @NonNull LinearLayout funcAddToPlaylist,
      @NonNull LinearLayout funcCast, @NonNull LinearLayout funcDelete,
      @NonNull LinearLayout funcDeleteFromPlaylist, @NonNull LinearLayout funcDeleteFromRecent,
      @NonNull LinearLayout funcPlayOnPhone, @NonNull RoundedImageView icThumb,
      @NonNull AppCompatTextView tvAddFavorite, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.funcAddToFavorite = funcAddToFavorite;
    this.funcAddToPlaylist = funcAddToPlaylist;
    this.funcCast = funcCast;
    this.funcDelete = funcDelete;
    this.funcDeleteFromPlaylist = funcDeleteFromPlaylist;
    this.funcDeleteFromRecent = funcDeleteFromRecent;
    this.funcPlayOnPhone = funcPlayOnPhone;
    this.icThumb = icThumb;
    this.tvAddFavorite = tvAddFavorite;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, on every call.
    return rootView;
  }

  @NonNull
  public static BottomSheetFileFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and is attached nowhere; the
    // caller must place getRoot into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFileFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it builds layout params that suit that parent type.
    // Attach is always false here, and the root is added by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_file_function, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView is called on null and
      // throws NullPointerException.
      parent.addView(root);
    }
    // The child lookups run on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static BottomSheetFileFunctionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is declared outside the labeled block, so the value it had at a break survives and can
    // name the view that was not found.
    missingId: {
      // Lookups run in this fixed order. For example, if func_cast is absent, the first two
      // lookups succeed, id is left as R.id.func_cast, and the third break leaves the block.
      id = R.id.func_add_to_favorite;
      LinearLayout funcAddToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (funcAddToFavorite == null) {
        break missingId;
      }

      id = R.id.func_add_to_playlist;
      LinearLayout funcAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (funcAddToPlaylist == null) {
        break missingId;
      }

      id = R.id.func_cast;
      LinearLayout funcCast = ViewBindings.findChildViewById(rootView, id);
      if (funcCast == null) {
        break missingId;
      }

      id = R.id.func_delete;
      LinearLayout funcDelete = ViewBindings.findChildViewById(rootView, id);
      if (funcDelete == null) {
        break missingId;
      }

      id = R.id.func_delete_from_playlist;
      LinearLayout funcDeleteFromPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (funcDeleteFromPlaylist == null) {
        break missingId;
      }

      id = R.id.func_delete_from_recent;
      LinearLayout funcDeleteFromRecent = ViewBindings.findChildViewById(rootView, id);
      if (funcDeleteFromRecent == null) {
        break missingId;
      }

      id = R.id.func_play_on_phone;
      LinearLayout funcPlayOnPhone = ViewBindings.findChildViewById(rootView, id);
      if (funcPlayOnPhone == null) {
        break missingId;
      }

      id = R.id.ic_thumb;
      RoundedImageView icThumb = ViewBindings.findChildViewById(rootView, id);
      if (icThumb == null) {
        break missingId;
      }

      id = R.id.tv_add_favorite;
      AppCompatTextView tvAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFavorite == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast of rootView happens here,
      // after the lookups.
      return new BottomSheetFileFunctionBinding((LinearLayout) rootView, funcAddToFavorite,
          funcAddToPlaylist, funcCast, funcDelete, funcDeleteFromPlaylist, funcDeleteFromRecent,
          funcPlayOnPhone, icThumb, tvAddFavorite, tvInfo, tvName);
    }
    // getResourceName gives the package:type/entry form, so the func_cast case above yields a name
    // ending in id/func_cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
