/*
 * Binds the enquiry detail bottom bar, rooted at a LinearLayout, holding two buttons and a price
 * label. bind finds them by the IDs btnAddShoppingCar, btnBalance and mTvPrice, and the
 * constructor stores them under different field names. A missing ID ends bind with a
 * NullPointerException naming it.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class LayoutEnquiryDetailBalanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with ID btnAddShoppingCar.
   */
  @NonNull
  public final Button addToCartButton;

  /**
   * Filled from the view with ID btnBalance.
   */
  @NonNull
  public final Button balanceButton;

  /**
   * Filled from the view with ID mTvPrice.
   */
  @NonNull
  public final TextView priceText;

  /**
   * Parameter names follow the view IDs while the fields use other names; the order is add-to-cart
   * button, balance button, then price text.
   */
  public LayoutEnquiryDetailBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddShoppingCar, @NonNull Button btnBalance, @NonNull TextView mTvPrice) {
    this.rootView = rootView;
    this.addToCartButton = btnAddShoppingCar;
    this.balanceButton = btnBalance;
    this.priceText = mTvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnquiryDetailBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnquiryDetailBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_enquiry_detail_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnquiryDetailBalanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the missing view's ID for the message; a
      // missing btnBalance reports R.id.btnBalance.
      id = R.id.btnAddShoppingCar;
      Button btnAddShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShoppingCar == null) {
        break missingId;
      }

      id = R.id.btnBalance;
      Button btnBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnBalance == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
        break missingId;
      }

      return new LayoutEnquiryDetailBalanceBinding((LinearLayout) rootView, btnAddShoppingCar,
          btnBalance, mTvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
