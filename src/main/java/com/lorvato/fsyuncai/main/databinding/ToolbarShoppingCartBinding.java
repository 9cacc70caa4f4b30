/*
 * Binds the shopping cart toolbar layout to typed view references. The inflate overloads create
 * the layout view and pass it to bind. bind looks up each required child by resource ID in a fixed
 * order and stops at the first one that is absent. Only when all twelve children are found does it
 * build the binding. Its fields then give callers direct access to the back and close icons,
 * title, address area, cart count, export and bulk import labels, checkbox and divider.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

/**
 * 购物车页面标题栏
 */
public final class ToolbarShoppingCartBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind obtains it by casting the view it was
   * given rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CheckBox barCbRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout barRightLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvShoppingCart;

  @NonNull
  public final TextView tvEnquiryBasket;

  @NonNull
  public final TextView bulkImportTv;

  @NonNull
  public final RelativeLayout llAddress;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View vDivider;

  /**
   * Only stores the references; callers normally go through inflate or bind, which guarantee every
   * argument was found in the same view tree.
   */
  public ToolbarShoppingCartBinding(@NonNull LinearLayout root, @NonNull CheckBox barCbRight,
      @NonNull ImageView ivBack, @NonNull LinearLayout barRightLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvShoppingCart,
      @NonNull TextView tvEnquiryBasket, @NonNull TextView bulkImportTv,
      @NonNull RelativeLayout llAddress, @NonNull TextView tvCarNum,
      @NonNull TextView tvExport, @NonNull ImageView ivClose, @NonNull View vDivider) {
    this.root = root;
    this.barCbRight = barCbRight;
    this.ivBack = ivBack;
    this.barRightLayout = barRightLayout;
    this.tvAddress = tvAddress;
    this.tvShoppingCart = tvShoppingCart;
    this.tvEnquiryBasket = tvEnquiryBasket;
    this.bulkImportTv = bulkImportTv;
    this.llAddress = llAddress;
    this.tvCarNum = tvCarNum;
    this.tvExport = tvExport;
    this.ivClose = ivClose;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the returned root is
    // the layout view itself. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.toolbar_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarShoppingCartBinding bind(@NonNull View rootView) {
    // id holds the resource ID of the lookup in progress, so after a break it names exactly the
    // child that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception below; the return is
    // reached only if all twelve lookups succeed.
    missingId: {
      id = R.id.bar_cb_right;
      CheckBox barCbRight = ViewBindings.findChildViewById(rootView, id);
      if (barCbRight == null) {
        break missingId;
      }

      // Field names do not match the IDs: bar_iv_left feeds ivBack, bar_tv_location feeds
      // tvAddress, bar_tv_title feeds tvShoppingCart and rl_change_address feeds llAddress.
      id = R.id.bar_iv_left;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.bar_rl_right;
      LinearLayout barRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (barRightLayout == null) {
        break missingId;
      }

      id = R.id.bar_tv_location;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.bar_tv_title;
      TextView tvShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCart == null) {
        break missingId;
      }

      id = R.id.bar_tv_xj;
      TextView tvEnquiryBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryBasket == null) {
        break missingId;
      }

      id = R.id.bulkImportTv;
      TextView bulkImportTv = ViewBindings.findChildViewById(rootView, id);
      if (bulkImportTv == null) {
        break missingId;
      }

      id = R.id.rl_change_address;
      RelativeLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.bar_iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.v_divider;

      View vDivider = ViewBindings.findChildViewById(rootView, id);

      if (vDivider == null) {

        break missingId;

      }


      // The root must itself be a LinearLayout; any other root type fails this cast with a
      // ClassCastException even when every child was found.
      return new ToolbarShoppingCartBinding((LinearLayout) rootView, barCbRight, ivBack,
          barRightLayout, tvAddress, tvShoppingCart, tvEnquiryBasket, bulkImportTv,
          llAddress, tvCarNum, tvExport, ivClose, vDivider);
    }
    // Turns the numeric ID of the failed lookup into its full resource name, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
