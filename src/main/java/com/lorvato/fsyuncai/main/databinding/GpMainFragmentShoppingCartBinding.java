/*
 * Binds the gp_main_fragment_shopping_cart layout, a LinearLayout root holding the cart list, pull
 * area, empty state, totals bar and a nested toolbar, into one holder of final fields. Both
 * inflate overloads lead into bind, which looks up each child by ID in a fixed order, wraps the
 * view with ID rootView in ToolbarShoppingCartBinding, and builds the holder only when every
 * lookup succeeds. The layout root is kept in the private rootView_ returned by getRoot, while the
 * public rootView field is the toolbar binding.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.main.R;

/**
 * @desc 购物车主页面
 */
public final class GpMainFragmentShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView btnBalance;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final EmptyView evEmpty;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentPrice;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so it equals what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final RelativeLayout rlSum;

  /**
   * The nested toolbar binding for the child whose ID is rootView, not the layout root; its own
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarShoppingCartBinding rootView;

  @NonNull
  public final RecyclerView rvShoppingCart;

  @NonNull
  public final TextView showFade;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final RelativeLayout rlCoupon;

  /**
   * Parameter rootView is the layout root and rootView1 the toolbar binding; several parameters
   * share types such as TextView and LinearLayout, so a swapped argument in a call would still
   * compile.
   */
  public GpMainFragmentShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBalance, @NonNull Button btnCancel, @NonNull CheckBox cbSelectAll,
      @NonNull EmptyView evEmpty, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContentPrice, @NonNull LinearLayout llRoot,
      @NonNull SpringView springView, @NonNull RelativeLayout rlSum,
      @NonNull ToolbarShoppingCartBinding rootView1, @NonNull RecyclerView rvShoppingCart,
      @NonNull TextView showFade, @NonNull TextView tvOfferPrice, @NonNull TextView tvShare,
      @NonNull TextView tvSumPrice, @NonNull RelativeLayout rlCoupon) {
    this.rootView_ = rootView;
    this.btnBalance = btnBalance;
    this.btnCancel = btnCancel;
    this.cbSelectAll = cbSelectAll;
    this.evEmpty = evEmpty;
    this.llContent = llContent;
    this.llContentPrice = llContentPrice;
    this.llRoot = llRoot;
    this.springView = springView;
    this.rlSum = rlSum;
    this.rootView = rootView1;
    this.rvShoppingCart = rvShoppingCart;
    this.showFade = showFade;
    this.tvOfferPrice = tvOfferPrice;
    this.tvShare = tvShare;
    this.tvSumPrice = tvSumPrice;
    this.rlCoupon = rlCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static GpMainFragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpMainFragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params with attach set to false; the addView below does
    // the attaching when requested.
    View root = inflater.inflate(R.layout.gp_main_fragment_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpMainFragmentShoppingCartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btnBalance;
      TextView btnBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnBalance == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.evEmpty;
      EmptyView evEmpty = ViewBindings.findChildViewById(rootView, id);
      if (evEmpty == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_price;
      LinearLayout llContentPrice = ViewBindings.findChildViewById(rootView, id);
      if (llContentPrice == null) {
        break missingId;
      }

      // No lookup happens here since the root is reused, so this step cannot fail and does not
      // change which missing ID gets reported.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Several IDs differ from their fields, as mSpringView fills springView and btn_cancel,
      // ll_content and tv_share fill camelCase fields.
      id = R.id.mSpringView;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.rlSum;
      RelativeLayout rlSum = ViewBindings.findChildViewById(rootView, id);
      if (rlSum == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Found as a plain View because ToolbarShoppingCartBinding.bind takes the nested layout's
      // root; any exception that call throws propagates directly and does not go through the
      // missing-ID message below.
      View rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }
      ToolbarShoppingCartBinding binding_rootView1 = ToolbarShoppingCartBinding.bind(rootView1);

      id = R.id.rvShoppingCart;
      RecyclerView rvShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingCart == null) {
        break missingId;
      }

      id = R.id.showFade;
      TextView showFade = ViewBindings.findChildViewById(rootView, id);
      if (showFade == null) {
        break missingId;
      }

      id = R.id.tvOfferPrice;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSumPrice;
      TextView tvSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPrice == null) {
        break missingId;
      }

      id = R.id.rlCoupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the top of the layout, and the same root object is passed
      // again as llRoot.
      return new GpMainFragmentShoppingCartBinding((LinearLayout) rootView, btnBalance, btnCancel,
          cbSelectAll, evEmpty, llContent, llContentPrice, llRoot, springView, rlSum,
          binding_rootView1, rvShoppingCart, showFade, tvOfferPrice, tvShare, tvSumPrice, rlCoupon);
    }
    // Only a break reaches here, with id still set to the child whose lookup returned null, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
