/*
 * Binds the four children that goods_layout_detail_select_distract merges into a given parent: an
 * arrival-cycle text, an icon, a stock tag and an area text. inflate attaches them to the parent
 * and then calls bind on that parent, so rootView is the caller's container. bind checks the ids
 * in field order and throws a NullPointerException naming the first id it cannot find.
 */
package com.lorvato.fsyuncai.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.goods.R;

import java.util.Objects;

/**
 * A view binding for the {@code <merge>} tag. <br><br>
 *
 * To get an instance, call the static {@code inflate} method with the
 * {@link LayoutInflater LayoutInflater} for the parent and the layout properties.
 */
public final class GoodsLayoutDetailSelectDistractBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView arrivalCycleTv;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView stockTagTv;

  @NonNull
  public final TextView areaTv;

  public GoodsLayoutDetailSelectDistractBinding(@NonNull View rootView,
      @NonNull TextView arrivalCycleTv, @NonNull ImageView iconView, @NonNull TextView stockTagTv,
      @NonNull TextView areaTv) {
    this.rootView = rootView;
    this.arrivalCycleTv = arrivalCycleTv;
    this.iconView = iconView;
    this.stockTagTv = stockTagTv;
    this.areaTv = areaTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutDetailSelectDistractBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs a parent to inflate into, so a null parent fails here with the message
    // parent before any inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.goods_layout_detail_select_distract, parent);
    return bind(parent);
  }

  @NonNull
  public static GoodsLayoutDetailSelectDistractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrivalCycleTv;
      TextView arrivalCycleTv = ViewBindings.findChildViewById(rootView, id);
      if (arrivalCycleTv == null) {
        break missingId;
      }

      // The icon comes from id iv1, which GoodsLayoutDetailSelectSpecBinding and
      // GoodsLayoutDetailServiceBinding also bind as their icon. Each of these layouts therefore
      // needs its own parent for this lookup to find its own image.
      id = R.id.iv1;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.stockTagTv;
      TextView stockTagTv = ViewBindings.findChildViewById(rootView, id);
      if (stockTagTv == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      return new GoodsLayoutDetailSelectDistractBinding(rootView, arrivalCycleTv, iconView,
          stockTagTv, areaTv);
    }
    // Example: if arrivalCycleTv and iv1 are found but stockTagTv is not, id holds
    // R.id.stockTagTv, tvArea is never searched, and the message names stockTagTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
