/*
 * Binds the label and text views that goods_layout_detail_promotion_gp merges into a caller's
 * container. inflate adds the children to parent and calls bind on parent, which therefore becomes
 * rootView. bind requires promotionLabelTv and then promotionTv, and throws a NullPointerException
 * naming the first one it cannot find.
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
public final class GoodsLayoutDetailPromotionGpBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView promotionLabel;

  @NonNull
  public final TextView promotionText;

  public GoodsLayoutDetailPromotionGpBinding(@NonNull View rootView,
      @NonNull TextView promotionLabel, @NonNull TextView promotionText) {
    this.rootView = rootView;
    this.promotionLabel = promotionLabel;
    this.promotionText = promotionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutDetailPromotionGpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The children land in parent and parent is passed to bind, so the result's getRoot() is the
    // caller's container, together with any views it already had.
    inflater.inflate(R.layout.goods_layout_detail_promotion_gp, parent);
    return bind(parent);
  }

  @NonNull
  public static GoodsLayoutDetailPromotionGpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is shared with GoodsLayoutDetailPromotionBinding. When both layouts are merged
      // into one parent, this lookup returns whichever labelled view the search reaches first.
      id = R.id.promotionLabelTv;
      TextView promotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (promotionLabel == null) {
        break missingId;
      }

      id = R.id.promotionTv;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      return new GoodsLayoutDetailPromotionGpBinding(rootView, promotionLabel, promotionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
