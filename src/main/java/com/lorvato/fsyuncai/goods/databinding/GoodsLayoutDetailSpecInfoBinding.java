/*
 * Inflates goods_layout_detail_spec_info, whose LinearLayout root is exposed both as rootView and
 * as container, and binds the nested bottom-more include plus the spec RecyclerView. Both inflate
 * overloads end in bind. bind checks bottomMoreView, then casts the root, then looks for
 * specInfoRv. It throws a NullPointerException naming the first absent id.
 */
package com.lorvato.fsyuncai.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.goods.R;

/**
 * A view binding for {@link LinearLayout} <br><br>
 *
 * To get an instance, use either the static {@code inflate} methods or the static
 * {@code bind} method.
 */
public final class GoodsLayoutDetailSpecInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Built by ViewSpecinfoBottomMoreBinding.bind from the view found under R.id.bottomMoreView; the
   * included layout's children are reached through it.
   */
  @NonNull
  public final ViewSpecinfoBottomMoreBinding bottomMore;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView specInfoRv;

  public GoodsLayoutDetailSpecInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSpecinfoBottomMoreBinding bottomMore, @NonNull LinearLayout container,
      @NonNull RecyclerView specInfoRv) {
    this.rootView = rootView;
    this.bottomMore = bottomMore;
    this.container = container;
    this.specInfoRv = specInfoRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutDetailSpecInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsLayoutDetailSpecInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is this layout's LinearLayout. A parent only lends
    // layout params unless attachToParent asks for addView below, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.goods_layout_detail_spec_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsLayoutDetailSpecInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomMoreView;
      View bottomMoreView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMoreView == null) {
        break missingId;
      }
      ViewSpecinfoBottomMoreBinding binding_bottomMore = ViewSpecinfoBottomMoreBinding.bind(bottomMoreView);

      // container is the root itself and not a looked-up child, because findChildViewById only
      // searches descendants. The cast fails with ClassCastException if the root is not a
      // LinearLayout, before specInfoRv is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.specInfoRv;
      RecyclerView specInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (specInfoRv == null) {
        break missingId;
      }

      return new GoodsLayoutDetailSpecInfoBinding((LinearLayout) rootView, binding_bottomMore,
          container, specInfoRv);
    }
    // Example: if bottomMoreView is found but specInfoRv is absent, id holds R.id.specInfoRv and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
