/*
 * Binds the icon and three spec text views that goods_layout_detail_select_spec merges into a
 * caller's container. inflate adds the children to parent and calls bind on that parent, so
 * getRoot() returns the container and not a view of this layout. bind requires iv1, tvSpecDetail,
 * tvSpecDetailStock and tvSpecNum in that order, and throws a NullPointerException naming the
 * first one absent.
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
public final class GoodsLayoutDetailSelectSpecBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView tvSpecDetail;

  @NonNull
  public final TextView tvSpecDetailStock;

  @NonNull
  public final TextView tvSpecNum;

  public GoodsLayoutDetailSelectSpecBinding(@NonNull View rootView, @NonNull ImageView iconView,
      @NonNull TextView tvSpecDetail, @NonNull TextView tvSpecDetailStock,
      @NonNull TextView tvSpecNum) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.tvSpecDetail = tvSpecDetail;
    this.tvSpecDetailStock = tvSpecDetailStock;
    this.tvSpecNum = tvSpecNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutDetailSelectSpecBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout has no root of its own to stand on, so inflation needs this parent; null
    // fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.goods_layout_detail_select_spec, parent);
    return bind(parent);
  }

  @NonNull
  public static GoodsLayoutDetailSelectSpecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv1 is also bound as an icon by the select-distract and service bindings. In a parent
      // holding more than one of these layouts, this lookup returns whichever iv1 the search
      // reaches first.
      id = R.id.iv1;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tvSpecDetail;
      TextView tvSpecDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecDetail == null) {
        break missingId;
      }

      id = R.id.tvSpecDetailStock;
      TextView tvSpecDetailStock = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecDetailStock == null) {
        break missingId;
      }

      id = R.id.tvSpecNum;
      TextView tvSpecNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecNum == null) {
        break missingId;
      }

      return new GoodsLayoutDetailSelectSpecBinding(rootView, iconView, tvSpecDetail,
          tvSpecDetailStock, tvSpecNum);
    }
    // Example: with iv1 and tvSpecDetail present but tvSpecDetailStock absent, id is
    // R.id.tvSpecDetailStock when the loop of checks stops, and tvSpecNum is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
