/*
 * Binds one goods row in an order item: an image, a name-and-price group, and name, quantity,
 * price and spec texts inside a RelativeLayout root. The inflate overloads build
 * R.layout.order_layout_item_good and pass the root to bind. bind looks up six children by id and
 * takes the content layout from the root itself. It throws naming the first id it cannot find.
 */
package com.lorvato.fsyuncai.order.databinding;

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

import com.lorvato.fsyuncai.order.R;

public final class OrderLayoutItemGoodBinding implements ViewBinding {
  /**
   * Same object as contentLayout whenever the binding comes from bind, since both are filled from
   * the view passed in.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout goodsNamePriceLayout;

  @NonNull
  public final ImageView goodImage;

  /**
   * Not looked up by id: bind fills it with the root view, so it cannot be missing and always
   * equals getRoot().
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final TextView goodNumText;

  @NonNull
  public final TextView goodPriceText;

  @NonNull
  public final TextView goodSpecText;

  public OrderLayoutItemGoodBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout goodsNamePriceLayout, @NonNull ImageView goodImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView goodNameText,
      @NonNull TextView goodNumText, @NonNull TextView goodPriceText,
      @NonNull TextView goodSpecText) {
    this.rootView = rootView;
    this.goodsNamePriceLayout = goodsNamePriceLayout;
    this.goodImage = goodImage;
    this.contentLayout = contentLayout;
    this.goodNameText = goodNameText;
    this.goodNumText = goodNumText;
    this.goodPriceText = goodPriceText;
    this.goodSpecText = goodSpecText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLayoutItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLayoutItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams to the root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.order_layout_item_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLayoutItemGoodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in field order; if ivGood is absent, the second check breaks with id equal to
    // R.id.ivGood before any text view is sought.
    missingId: {
      id = R.id.goodsNamePriceLl;
      LinearLayout goodsNamePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsNamePriceLayout == null) {
        break missingId;
      }

      id = R.id.ivGood;
      ImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      // This step sets no id, so it has no null check. If the root is not a RelativeLayout, the
      // cast throws ClassCastException rather than the missing-view error, and only after the
      // first two lookups have succeeded.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tvGoodName;
      TextView goodNameText = ViewBindings.findChildViewById(rootView, id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.tvGoodNum;
      TextView goodNumText = ViewBindings.findChildViewById(rootView, id);
      if (goodNumText == null) {
        break missingId;
      }

      id = R.id.tvGoodPrice;
      TextView goodPriceText = ViewBindings.findChildViewById(rootView, id);
      if (goodPriceText == null) {
        break missingId;
      }

      id = R.id.tvGoodSpec;
      TextView goodSpecText = ViewBindings.findChildViewById(rootView, id);
      if (goodSpecText == null) {
        break missingId;
      }

      // The root is cast again here; this cannot fail, because the same cast already succeeded
      // above.
      return new OrderLayoutItemGoodBinding((RelativeLayout) rootView, goodsNamePriceLayout,
          goodImage, contentLayout, goodNameText, goodNumText, goodPriceText, goodSpecText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
