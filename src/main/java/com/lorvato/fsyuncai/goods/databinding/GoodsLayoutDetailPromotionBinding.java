/*
 * Binds the two text views that goods_layout_detail_promotion merges into a caller's container.
 * inflate puts the children into parent and hands parent to bind, so getRoot() returns the
 * caller's own view. bind finds mTvActive and then promotionLabelTv, and throws a
 * NullPointerException naming whichever is absent first.
 */
package com.lorvato.fsyuncai.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class GoodsLayoutDetailPromotionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView activeTv;

  @NonNull
  public final TextView promotionLabel;

  public GoodsLayoutDetailPromotionBinding(@NonNull View rootView, @NonNull TextView activeTv,
      @NonNull TextView promotionLabel) {
    this.rootView = rootView;
    this.activeTv = activeTv;
    this.promotionLabel = promotionLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutDetailPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // If parent already holds views with these ids, for example after a second inflate into the
    // same parent, bind returns whichever match the search reaches first.
    inflater.inflate(R.layout.goods_layout_detail_promotion, parent);
    return bind(parent);
  }

  @NonNull
  public static GoodsLayoutDetailPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTvActive;
      TextView activeTv = ViewBindings.findChildViewById(rootView, id);
      if (activeTv == null) {
        break missingId;
      }

      // GoodsLayoutDetailPromotionGpBinding also looks up promotionLabelTv. If both layouts share
      // one parent, each label lookup may resolve to the other layout's view.
      id = R.id.promotionLabelTv;
      TextView promotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (promotionLabel == null) {
        break missingId;
      }

      return new GoodsLayoutDetailPromotionBinding(rootView, activeTv, promotionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
