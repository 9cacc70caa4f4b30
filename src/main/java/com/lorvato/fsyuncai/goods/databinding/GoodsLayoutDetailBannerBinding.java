/*
 * Binds the three children that goods_layout_detail_banner contributes through a merge tag to a
 * container supplied by the caller. inflate adds those children straight into the parent and then
 * calls bind on the parent, so rootView is that container and not a view of this layout. bind can
 * also be called on any view that already holds the children. A missing child ends in a
 * NullPointerException naming its id.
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
import com.lorvato.fsyuncai.logic.widget.ChildViewPager;

import java.util.Objects;

/**
 * A view binding for the {@code <merge>} tag. <br><br>
 *
 * To get an instance, call the static {@code inflate} method with the
 * {@link LayoutInflater LayoutInflater} for the parent and the layout properties.
 */
public final class GoodsLayoutDetailBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvPointer;

  @NonNull
  public final ChildViewPager imgPager;

  public GoodsLayoutDetailBannerBinding(@NonNull View rootView, @NonNull TextView tipTv,
      @NonNull TextView tvPointer, @NonNull ChildViewPager imgPager) {
    this.rootView = rootView;
    this.tipTv = tipTv;
    this.tvPointer = tvPointer;
    this.imgPager = imgPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because a merge layout cannot be inflated without a parent to receive its
    // children; a null parent fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.goods_layout_detail_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static GoodsLayoutDetailBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tipTv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tvPointer;
      TextView tvPointer = ViewBindings.findChildViewById(rootView, id);
      if (tvPointer == null) {
        break missingId;
      }

      // The pager field is filled from the id vpImg, so the field name and the layout id differ
      // and must be changed together.
      id = R.id.vpImg;
      ChildViewPager imgPager = ViewBindings.findChildViewById(rootView, id);
      if (imgPager == null) {
        break missingId;
      }

      return new GoodsLayoutDetailBannerBinding(rootView, tipTv, tvPointer, imgPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
