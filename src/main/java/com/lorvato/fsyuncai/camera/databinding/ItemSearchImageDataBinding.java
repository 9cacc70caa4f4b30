/*
 * Binds the item_search_image_data layout: a RelativeLayout root holding a cover image and three
 * text views for a count, a price and an SPU name. inflate builds the tree, optionally adds it to
 * a parent, and passes the root to bind. bind looks the four children up by id and returns a
 * binding holding all of them. If any is missing it throws a NullPointerException naming that id,
 * so layout and binding must keep the same ids and view types.
 */
package com.lorvato.fsyuncai.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.camera.R;

public final class ItemSearchImageDataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpuName;

  public ItemSearchImageDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvSpuName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSpuName = tvSpuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchImageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchImageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root the parent's layout params; when
    // attachToParent is true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_search_image_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchImageDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go ivCover, tvNum, tvPrice, tvSpuName, and break at the first null. If tvPrice and
    // tvSpuName are both absent, id still holds tvPrice when the block exits, so the message names
    // tvPrice alone.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpuName;
      TextView tvSpuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpuName == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout at the top of the layout; another type throws a
      // ClassCastException.
      return new ItemSearchImageDataBinding((RelativeLayout) rootView, ivCover, tvNum, tvPrice,
          tvSpuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
