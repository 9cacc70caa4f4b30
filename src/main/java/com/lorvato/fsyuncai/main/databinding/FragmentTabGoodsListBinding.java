/*
 * Gives typed access to the single RecyclerView of the fragment_tab_goods_list layout, whose root
 * is a RelativeLayout; inflate creates the layout, and bind looks up the list and fails with a
 * NullPointerException naming its id when it is absent.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class FragmentTabGoodsListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Bound from the id mSkuList; the field drops the leading m.
   */
  @NonNull
  public final RecyclerView skuList;

  public FragmentTabGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView skuList) {
    this.root = rootView;
    this.skuList = skuList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTabGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout root rather than parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_tab_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabGoodsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.mSkuList;
      RecyclerView skuList = ViewBindings.findChildViewById(rootView, id);
      if (skuList == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout, so bind must be given this layout's root, not one of its
      // children.
      return new FragmentTabGoodsListBinding((RelativeLayout) rootView, skuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
