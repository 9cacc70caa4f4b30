/*
 * Binds the icon and service text that goods_layout_detail_service merges into a caller's
 * container. inflate attaches those children to parent and hands parent to bind, so rootView is
 * the container. bind finds iv1 and then serviceTv, and throws a NullPointerException naming the
 * first absent id.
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
public final class GoodsLayoutDetailServiceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView serviceTv;

  public GoodsLayoutDetailServiceBinding(@NonNull View rootView, @NonNull ImageView iconView,
      @NonNull TextView serviceTv) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.serviceTv = serviceTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the merge children would have nowhere to go, so null is rejected here with
    // the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.goods_layout_detail_service, parent);
    return bind(parent);
  }

  @NonNull
  public static GoodsLayoutDetailServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.serviceTv;
      TextView serviceTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv == null) {
        break missingId;
      }

      return new GoodsLayoutDetailServiceBinding(rootView, iconView, serviceTv);
    }
    // id still holds the last id tried. For example, if iv1 is found but serviceTv is not, the
    // message ends with the resource name of serviceTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
