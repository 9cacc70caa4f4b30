/*
 * Binds a goods tile layout whose root is a RelativeLayout, exposing its cover image, label row
 * and text views as final fields. inflate always inflates without attaching, optionally adds the
 * root to the parent, then delegates to bind. bind resolves the ids in order and throws on the
 * first one missing. One field, rootLayout, is not looked up at all but is the root view itself.
 */
package com.lorvato.fsyuncai.main.databinding;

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

import com.lorvato.fsyuncai.main.R;

/**
 * View binding for the item_gp_home_goods layout.
 */
public final class ItemGpHomeGoodsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout lableLl;

  /**
   * Refers to the same object as rootView, because bind casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNoStock;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSpuName;

  @NonNull
  public final TextView tvStock;

  public ItemGpHomeGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout lableLl, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rlCover, @NonNull TextView tvDiscount, @NonNull TextView tvNoStock,
      @NonNull TextView tvPrice, @NonNull TextView tvSoldOut, @NonNull TextView tvSpec,
      @NonNull TextView tvSpuName, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.lableLl = lableLl;
    this.rootLayout = rootLayout;
    this.rlCover = rlCover;
    this.tvDiscount = tvDiscount;
    this.tvNoStock = tvNoStock;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
    this.tvSpec = tvSpec;
    this.tvSpuName = tvSpuName;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGpHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGpHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is this layout's root. If the flag
    // is true with a null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.item_gp_home_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGpHomeGoodsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id always holds the most recently attempted lookup, so the error path after the block
      // names exactly the child that was absent.
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lableLl;
      LinearLayout lableLl = ViewBindings.findChildViewById(rootView, id);
      if (lableLl == null) {
        break missingId;
      }

      // A ClassCastException is thrown here, before rlCover and the text views are checked, if the
      // layout root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rlCover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvNoStock;
      TextView tvNoStock = ViewBindings.findChildViewById(rootView, id);
      if (tvNoStock == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvSpuName;
      TextView tvSpuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpuName == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // rootView and rootLayout are both the same RelativeLayout here, so callers may use either
      // field for the root.
      return new ItemGpHomeGoodsBinding((RelativeLayout) rootView, ivCover, lableLl, rootLayout,
          rlCover, tvDiscount, tvNoStock, tvPrice, tvSoldOut, tvSpec, tvSpuName, tvStock);
    }
    // Example: a layout lacking tvSpec stops after tvSoldOut is found. id is then R.id.tvSpec, and
    // the message ends in ":id/tvSpec".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
