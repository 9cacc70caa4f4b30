/*
 * Binds the toolbar_home_gp layout, a LinearLayout root with nine children: an XEditText, two
 * RelativeLayouts, two ImageViews, a LinearLayout, a LinearLayoutCompat and two TextViews.
 * Creation goes through inflate, which builds the tree and calls bind, or through bind on an
 * existing tree. bind resolves the children one by one in the order of the fields. The first
 * absent id ends the lookups with a NullPointerException, so a returned binding has every field
 * set.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.XEditText;
import com.lorvato.fsyuncai.main.R;

public final class ToolbarHomeGpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final RelativeLayout homeGpTitleRl;

  @NonNull
  public final ImageView ivHomeGpSearch;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout llHomeSearch;

  /**
   * Declared as LinearLayoutCompat, so the view with id llLocation must be that class or a
   * subclass, or the assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final RelativeLayout msgRl;

  /**
   * Filled from the view with id tvLocation, not one named after the field.
   */
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvMsgNum;

  /**
   * Keeps the views as passed without checks; bind is the path that ensures each exists.
   */
  public ToolbarHomeGpBinding(@NonNull LinearLayout rootView, @NonNull XEditText etSearch,
      @NonNull RelativeLayout homeGpTitleRl, @NonNull ImageView ivHomeGpSearch,
      @NonNull ImageView ivMsg, @NonNull LinearLayout llHomeSearch,
      @NonNull LinearLayoutCompat llLocation, @NonNull RelativeLayout msgRl,
      @NonNull TextView tvCity, @NonNull TextView tvMsgNum) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.homeGpTitleRl = homeGpTitleRl;
    this.ivHomeGpSearch = ivHomeGpSearch;
    this.ivMsg = ivMsg;
    this.llHomeSearch = llHomeSearch;
    this.llLocation = llLocation;
    this.msgRl = msgRl;
    this.tvCity = tvCity;
    this.tvMsgNum = tvMsgNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeGpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout params but does not attach; addView below attaches when
   * asked, which requires parent to be non-null.
   */
  @NonNull
  public static ToolbarHomeGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_home_gp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeGpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etSearch;
      XEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.homeGpTitleRl;
      RelativeLayout homeGpTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (homeGpTitleRl == null) {
        break missingId;
      }

      id = R.id.ivHomeGpSearch;
      ImageView ivHomeGpSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeGpSearch == null) {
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

      id = R.id.llLocation;
      LinearLayoutCompat llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.msgRl;
      RelativeLayout msgRl = ViewBindings.findChildViewById(rootView, id);
      if (msgRl == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // tv_msg_num is the last lookup, so reaching the constructor below means all nine succeeded.
      id = R.id.tv_msg_num;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ToolbarHomeGpBinding((LinearLayout) rootView, etSearch, homeGpTitleRl,
          ivHomeGpSearch, ivMsg, llHomeSearch, llLocation, msgRl, tvCity, tvMsgNum);
    }
    // If, say, msgRl is absent, the first six lookups have passed, id holds R.id.msgRl, and the
    // last two views are never searched before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
