/*
 * Binds the product list screen, a RelativeLayout holding a toolbar and a RecyclerView. The
 * toolbar is not kept as a plain view: bind finds it by id and wraps it in its own
 * ToolbarCommonOrderBinding, so its children are reached through that nested object. inflate loads
 * R.layout.product_list and ends in bind.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class ProductListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding built from the view found under pay_pwd_toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarCommonOrderBinding payPwdToolbar;

  @NonNull
  public final RecyclerView productsList;

  public ProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonOrderBinding payPwdToolbar, @NonNull RecyclerView productsList) {
    this.rootView = rootView;
    this.payPwdToolbar = payPwdToolbar;
    this.productsList = productsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.pay_pwd_toolbar;
      View payPwdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (payPwdToolbar == null) {
        break missingId;
      }
      // The nested bind runs before productsList is looked up, so any exception it throws comes
      // out ahead of a missing productsList.
      ToolbarCommonOrderBinding binding_payPwdToolbar = ToolbarCommonOrderBinding.bind(payPwdToolbar);

      id = R.id.productsList;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens here, after both lookups, so a wrong root type
      // shows up only once both children are found.
      return new ProductListBinding((RelativeLayout) rootView, binding_payPwdToolbar, productsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets it size the root's layout params, while attaching stays a separate
   * addView step that needs a non-null parent.
   */
  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
