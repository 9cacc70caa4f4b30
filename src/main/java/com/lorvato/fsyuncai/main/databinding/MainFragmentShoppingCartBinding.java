/*
 * Binds main_fragment_shopping_cart, a LinearLayout root that holds a spring-style container
 * around a cart list, an empty-state view, and a bottom area with a select-all box, price and
 * coupon rows, share labels and action buttons. Both inflate overloads pass the inflated root to
 * bind. bind searches for fourteen children in a fixed order, treats the root itself as
 * mContainer, and throws at the first miss, so a constructed binding always has all sixteen fields
 * set. Some fields are named differently from their ids, and bind is where that mapping lives.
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

public final class MainFragmentShoppingCartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBalance;

  /**
   * A Button filled from the view with id btn_cancel, despite the field name.
   */
  @NonNull
  public final Button topBar;

  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * Filled from the view with id evEmpty.
   */
  @NonNull
  public final EmptyView evEmpty;

  /**
   * Filled from the view with id ll_content_price.
   */
  @NonNull
  public final LinearLayout llContentPrice;

  /**
   * The same object as rootView, assigned from the root in bind without a lookup.
   */
  @NonNull
  public final LinearLayout mContainer;

  /**
   * Filled from the view with id mSpringView.
   */
  @NonNull
  public final SpringView springView;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlSum;

  @NonNull
  public final RecyclerView rvShoppingCart;

  /**
   * A TextView found under the id showFade.
   */
  @NonNull
  public final TextView showFade;

  @NonNull
  public final TextView tvOfferPrice;

  /**
   * tvShare and tvShareMe come from the separate ids tv_share and tv_share_me.
   */
  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareMe;

  @NonNull
  public final TextView tvSumPrice;

  /**
   * Sixteen positional arguments, many of the same type; swapping two TextViews compiles but
   * misassigns fields, so bind passes them in field order.
   */
  public MainFragmentShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBalance, @NonNull Button topBar, @NonNull CheckBox cbSelectAll,
      @NonNull EmptyView evEmpty, @NonNull LinearLayout llContentPrice,
      @NonNull LinearLayout mContainer, @NonNull SpringView springView,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlSum,
      @NonNull RecyclerView rvShoppingCart, @NonNull TextView showFade,
      @NonNull TextView tvOfferPrice, @NonNull TextView tvShare, @NonNull TextView tvShareMe,
      @NonNull TextView tvSumPrice) {
    this.rootView = rootView;
    this.btnBalance = btnBalance;
    this.topBar = topBar;
    this.cbSelectAll = cbSelectAll;
    this.evEmpty = evEmpty;
    this.llContentPrice = llContentPrice;
    this.mContainer = mContainer;
    this.springView = springView;
    this.rlCoupon = rlCoupon;
    this.rlSum = rlSum;
    this.rvShoppingCart = rvShoppingCart;
    this.showFade = showFade;
    this.tvOfferPrice = tvOfferPrice;
    this.tvShare = tvShare;
    this.tvShareMe = tvShareMe;
    this.tvSumPrice = tvSumPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself reaches bind; a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.main_fragment_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentShoppingCartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The first of fourteen lookups; each miss breaks out immediately, leaving later ids
      // unsearched.
      id = R.id.btnBalance;
      TextView btnBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnBalance == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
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

      id = R.id.ll_content_price;
      LinearLayout llContentPrice = ViewBindings.findChildViewById(rootView, id);
      if (llContentPrice == null) {
        break missingId;
      }

      // Not a lookup, so it can neither fail nor change id; only the cast can throw, if the root
      // is not a LinearLayout.
      LinearLayout mContainer = (LinearLayout) rootView;

      id = R.id.mSpringView;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.rlCoupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rlSum;
      RelativeLayout rlSum = ViewBindings.findChildViewById(rootView, id);
      if (rlSum == null) {
        break missingId;
      }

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

      // Two similar ids are checked one after the other; a miss on either one names that exact id
      // in the error.
      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_me;
      TextView tvShareMe = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMe == null) {
        break missingId;
      }

      id = R.id.tvSumPrice;
      TextView tvSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPrice == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; rootView and mContainer both receive
      // the root.
      return new MainFragmentShoppingCartBinding((LinearLayout) rootView, btnBalance, topBar,
          cbSelectAll, evEmpty, llContentPrice, mContainer, springView, rlCoupon, rlSum,
          rvShoppingCart, showFade, tvOfferPrice, tvShare, tvShareMe, tvSumPrice);
    }
    // id holds the failing lookup. For example, if everything through rvShoppingCart is found but
    // showFade is not, the message names showFade and tvOfferPrice, tv_share, tv_share_me and
    // tvSumPrice are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
