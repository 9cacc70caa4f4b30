/*
 * Binds the item_search_history layout: a ConstraintLayout root with one required
 * AppCompatTextView. Both inflate overloads end in bind, which finds the text view by id and
 * throws, naming the resource, if it is missing.
 */
package com.lorvato.fsyuncai.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.goods.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id item_tv. The field name differs from the resource name, so look for item_tv
   * when changing the layout.
   */
  @NonNull
  public final AppCompatTextView itemTv;

  public ItemSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTv) {
    this.rootView = rootView;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true the view is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_tv;
      AppCompatTextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      return new ItemSearchHistoryBinding((ConstraintLayout) rootView, itemTv);
    }
    // id still holds R.id.item_tv, the only lookup, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
