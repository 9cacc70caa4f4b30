/*
 * Binds the item_recycleview_image_operation_project layout, a LinearLayout root holding an image
 * view and two text views, to typed fields. Either inflate overload creates the view tree and
 * passes it to bind. bind looks up each child by id in a fixed order and builds the holder only
 * when all three are found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class ItemRecycleviewImageOperationProjectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewProduct;

  @NonNull
  public final TextView priceProduct;

  @NonNull
  public final TextView productName;

  public ItemRecycleviewImageOperationProjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewProduct, @NonNull TextView priceProduct,
      @NonNull TextView productName) {
    this.rootView = rootView;
    this.imageviewProduct = imageviewProduct;
    this.priceProduct = priceProduct;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleviewImageOperationProjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleviewImageOperationProjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the new root and uses parent only for
    // layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_recycleview_image_operation_project, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleviewImageOperationProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run image, price, then name; if price and name are both absent, the error names
      // price_product because id holds the last id tried.
      id = R.id.imageview_product;
      ImageView imageviewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageviewProduct == null) {
        break missingId;
      }

      id = R.id.price_product;
      TextView priceProduct = ViewBindings.findChildViewById(rootView, id);
      if (priceProduct == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemRecycleviewImageOperationProjectBinding((LinearLayout) rootView,
          imageviewProduct, priceProduct, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
