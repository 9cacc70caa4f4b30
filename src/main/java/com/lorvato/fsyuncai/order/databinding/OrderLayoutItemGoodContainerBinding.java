/*
 * Binds the goods container of an order item: a list area for goods rows, a "more" area, and
 * count, price and see-more texts. The inflate overloads build
 * R.layout.order_layout_item_good_container and pass the root to bind. bind takes goodContainer
 * from the root itself and looks up the other five children by id, throwing on the first one
 * missing.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class OrderLayoutItemGoodContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not found by id: bind fills it with the root view, so it is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final LinearLayout goodContainer;

  @NonNull
  public final LinearLayout goodListLayout;

  /**
   * Typed as a LinearLayout even though it is looked up under the id rlMore; the view with that id
   * must be a LinearLayout for the assignment to hold.
   */
  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView seeMoreText;

  public OrderLayoutItemGoodContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goodContainer, @NonNull LinearLayout goodListLayout,
      @NonNull LinearLayout moreLayout, @NonNull TextView countText, @NonNull TextView priceText,
      @NonNull TextView seeMoreText) {
    this.rootView = rootView;
    this.goodContainer = goodContainer;
    this.goodListLayout = goodListLayout;
    this.moreLayout = moreLayout;
    this.countText = countText;
    this.priceText = priceText;
    this.seeMoreText = seeMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLayoutItemGoodContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLayoutItemGoodContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for the root's LayoutParams and returns the root; attaching is
    // manual and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_layout_item_good_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLayoutItemGoodContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // This happens before any id is assigned, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error. That failure comes before any
      // lookup is tried.
      LinearLayout goodContainer = (LinearLayout) rootView;

      id = R.id.mllGoodList;
      LinearLayout goodListLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodListLayout == null) {
        break missingId;
      }

      id = R.id.rlMore;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // If this last lookup fails, id holds R.id.tv_see_more and the message names it, even though
      // the four earlier views were found.
      id = R.id.tv_see_more;
      TextView seeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreText == null) {
        break missingId;
      }

      return new OrderLayoutItemGoodContainerBinding((LinearLayout) rootView, goodContainer,
          goodListLayout, moreLayout, countText, priceText, seeMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
