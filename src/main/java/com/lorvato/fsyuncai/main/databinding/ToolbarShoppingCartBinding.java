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
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CheckBox barCheckBox;

  @NonNull
  public final ImageView barLeftIcon;

  @NonNull
  public final LinearLayout barRightLayout;

  @NonNull
  public final TextView barLocationText;

  @NonNull
  public final TextView barTitleText;

  @NonNull
  public final TextView barXjText;

  @NonNull
  public final TextView bulkImportText;

  @NonNull
  public final RelativeLayout changeAddressLayout;

  @NonNull
  public final TextView carNumText;

  @NonNull
  public final TextView exportText;

  public ToolbarShoppingCartBinding(@NonNull LinearLayout root, @NonNull CheckBox barCheckBox,
      @NonNull ImageView barLeftIcon, @NonNull LinearLayout barRightLayout,
      @NonNull TextView barLocationText, @NonNull TextView barTitleText,
      @NonNull TextView barXjText, @NonNull TextView bulkImportText,
      @NonNull RelativeLayout changeAddressLayout, @NonNull TextView carNumText,
      @NonNull TextView exportText) {
    this.root = root;
    this.barCheckBox = barCheckBox;
    this.barLeftIcon = barLeftIcon;
    this.barRightLayout = barRightLayout;
    this.barLocationText = barLocationText;
    this.barTitleText = barTitleText;
    this.barXjText = barXjText;
    this.bulkImportText = bulkImportText;
    this.changeAddressLayout = changeAddressLayout;
    this.carNumText = carNumText;
    this.exportText = exportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not applied, and the view stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand, so the result is the
    // inflated layout root rather than the parent. Passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.toolbar_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break from this block leaves id
    // naming the first required view that is absent.
    missingId: {
      id = R.id.bar_cb_right;
      CheckBox barCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (barCheckBox == null) {
        break missingId;
      }

      id = R.id.bar_iv_left;
      ImageView barLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (barLeftIcon == null) {
        break missingId;
      }

      id = R.id.bar_rl_right;
      LinearLayout barRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (barRightLayout == null) {
        break missingId;
      }

      id = R.id.bar_tv_location;
      TextView barLocationText = ViewBindings.findChildViewById(rootView, id);
      if (barLocationText == null) {
        break missingId;
      }

      id = R.id.bar_tv_title;
      TextView barTitleText = ViewBindings.findChildViewById(rootView, id);
      if (barTitleText == null) {
        break missingId;
      }

      id = R.id.bar_tv_xj;
      TextView barXjText = ViewBindings.findChildViewById(rootView, id);
      if (barXjText == null) {
        break missingId;
      }

      id = R.id.bulkImportTv;
      TextView bulkImportText = ViewBindings.findChildViewById(rootView, id);
      if (bulkImportText == null) {
        break missingId;
      }

      id = R.id.rl_change_address;
      RelativeLayout changeAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressLayout == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView carNumText = ViewBindings.findChildViewById(rootView, id);
      if (carNumText == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView exportText = ViewBindings.findChildViewById(rootView, id);
      if (exportText == null) {
        break missingId;
      }

      // Assumes the layout's top-level view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ToolbarShoppingCartBinding((LinearLayout) rootView, barCheckBox, barLeftIcon,
          barRightLayout, barLocationText, barTitleText, barXjText, bulkImportText,
          changeAddressLayout, carNumText, exportText);
    }
    // Reached only through a break above. The resource name of the missing ID goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
