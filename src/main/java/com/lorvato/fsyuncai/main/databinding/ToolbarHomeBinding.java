/*
 * Holds typed references to the nine child views of the toolbar_home layout under a LinearLayout
 * root: an XEditText, three ImageViews, a LinearLayout, a plain View and three TextViews. inflate
 * turns the layout into views and passes the root to bind, which looks up the children by id in
 * declaration order. Any missing child stops the lookups and raises a NullPointerException naming
 * that id, so an instance never holds a null field. The fields are final, so a binding stays tied
 * to the tree it was built from.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.XEditText;
import com.lorvato.fsyuncai.main.R;

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout llHomeSearch;

  @NonNull
  public final ImageView mIvPhoto;

  /**
   * Typed as plain View, so any view class with id mIvPhotoLine is accepted.
   */
  @NonNull
  public final View mIvPhotoLine;

  @NonNull
  public final ImageView mIvScan;

  @NonNull
  public final TextView tvLocation;

  /**
   * Filled from the view with id tv_msg_num.
   */
  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvStore;

  public ToolbarHomeBinding(@NonNull LinearLayout rootView, @NonNull XEditText etSearch,
      @NonNull ImageView ivMsg, @NonNull LinearLayout llHomeSearch, @NonNull ImageView mIvPhoto,
      @NonNull View mIvPhotoLine, @NonNull ImageView mIvScan, @NonNull TextView tvLocation,
      @NonNull TextView tvMsgCount, @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivMsg = ivMsg;
    this.llHomeSearch = llHomeSearch;
    this.mIvPhoto = mIvPhoto;
    this.mIvPhotoLine = mIvPhotoLine;
    this.mIvScan = mIvScan;
    this.tvLocation = tvLocation;
    this.tvMsgCount = tvMsgCount;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed to the inflater only for layout params; attachment, when asked, is the
   * addView call below and requires parent to be non-null.
   */
  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etSearch;
      // The generic lookup's result is cast on assignment, so a view of another type under this id
      // throws ClassCastException rather than failing the null check.
      XEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.llHomeSearch;
      LinearLayout llHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSearch == null) {
        break missingId;
      }

      id = R.id.mIvPhoto;
      ImageView mIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mIvPhoto == null) {
        break missingId;
      }

      id = R.id.mIvPhotoLine;
      View mIvPhotoLine = ViewBindings.findChildViewById(rootView, id);
      if (mIvPhotoLine == null) {
        break missingId;
      }

      id = R.id.mIvScan;
      ImageView mIvScan = ViewBindings.findChildViewById(rootView, id);
      if (mIvScan == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root must be a LinearLayout for the
      // cast.
      return new ToolbarHomeBinding((LinearLayout) rootView, etSearch, ivMsg, llHomeSearch, mIvPhoto,
          mIvPhotoLine, mIvScan, tvLocation, tvMsgCount, tvStore);
    }
    // If tvLocation is the missing one, the first six lookups passed, id holds R.id.tvLocation,
    // and tv_msg_num and tvStore are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
