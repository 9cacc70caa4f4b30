/*
 * Gives typed access to the item_order_detail_products_list layout, whose RelativeLayout root
 * holds ten TextViews, an ImageView and a LinearLayout. inflate creates the layout and passes it
 * to bind, which can also wrap a root inflated elsewhere. bind searches for twelve children by id
 * in a fixed order, and llContainer needs no lookup of its own. The binding is built only when
 * every search succeeds, and the first miss throws a NullPointerException naming that id.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class ItemOrderDetailProductsListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView applyCount;

  @NonNull
  public final TextView applyName;

  @NonNull
  public final TextView countWeight;

  @NonNull
  public final TextView danJia;

  /**
   * Typed as TextView, so the view found under the etName id is cast to TextView, and a view of an
   * unrelated type there fails with a ClassCastException.
   */
  @NonNull
  public final TextView etName;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * root layout.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView shoppingListShow;

  @NonNull
  public final TextView smallPrice;

  @NonNull
  public final TextView smallPriceNum;

  @NonNull
  public final TextView tuiHuo;

  public ItemOrderDetailProductsListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyCount, @NonNull TextView applyName, @NonNull TextView countWeight,
      @NonNull TextView danJia, @NonNull TextView etName, @NonNull RelativeLayout llContainer,
      @NonNull LinearLayout llPicture, @NonNull ImageView picture, @NonNull TextView price,
      @NonNull TextView shoppingListShow, @NonNull TextView smallPrice,
      @NonNull TextView smallPriceNum, @NonNull TextView tuiHuo) {
    this.rootView = rootView;
    this.applyCount = applyCount;
    this.applyName = applyName;
    this.countWeight = countWeight;
    this.danJia = danJia;
    this.etName = etName;
    this.llContainer = llContainer;
    this.llPicture = llPicture;
    this.picture = picture;
    this.price = price;
    this.shoppingListShow = shoppingListShow;
    this.smallPrice = smallPrice;
    this.smallPriceNum = smallPriceNum;
    this.tuiHuo = tuiHuo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Whether the root joins it is decided by the
    // addView step that follows.
    View root = inflater.inflate(R.layout.item_order_detail_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailProductsListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so a break leaves id on the child that was not found, and
    // later children are not searched.
    missingId: {
      id = R.id.apply_count;
      TextView applyCount = ViewBindings.findChildViewById(rootView, id);
      if (applyCount == null) {
        break missingId;
      }

      id = R.id.applyName;
      TextView applyName = ViewBindings.findChildViewById(rootView, id);
      if (applyName == null) {
        break missingId;
      }

      id = R.id.count_weight;
      TextView countWeight = ViewBindings.findChildViewById(rootView, id);
      if (countWeight == null) {
        break missingId;
      }

      id = R.id.dan_jia;
      TextView danJia = ViewBindings.findChildViewById(rootView, id);
      if (danJia == null) {
        break missingId;
      }

      id = R.id.etName;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The root layout itself is also exposed as a container field
      RelativeLayout llContainer = (RelativeLayout) rootView;

      // No search happens for llContainer, so the root can never be reported as missing, and the
      // lookups resume with ll_picture.
      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.shopping_list_show;
      TextView shoppingListShow = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListShow == null) {
        break missingId;
      }

      // Ids are matched exactly as declared, including the capital P in small_Price and
      // small_Price_num.
      id = R.id.small_Price;
      TextView smallPrice = ViewBindings.findChildViewById(rootView, id);
      if (smallPrice == null) {
        break missingId;
      }

      id = R.id.small_Price_num;
      TextView smallPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (smallPriceNum == null) {
        break missingId;
      }

      id = R.id.tui_huo;
      TextView tuiHuo = ViewBindings.findChildViewById(rootView, id);
      if (tuiHuo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time here, matching llContainer. A root of
      // another type would already have failed at the earlier cast.
      return new ItemOrderDetailProductsListBinding((RelativeLayout) rootView, applyCount, applyName,
          countWeight, danJia, etName, llContainer, llPicture, picture, price, shoppingListShow,
          smallPrice, smallPriceNum, tuiHuo);
    }
    // Reached only by a break. A root without tui_huo, the last lookup, gets through eleven
    // searches before failing here with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
