/*
 * Binds the item_inquiry_category layout: a LinearLayout root holding a category name label and an
 * indicator count label. inflate builds the tree and delegates to bind. bind looks up both labels
 * by id and returns the holder, or throws a NullPointerException naming the first label that is
 * missing.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class ItemInquiryCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final TextView indicatorNumTv;

  public ItemInquiryCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryNameTv, @NonNull TextView indicatorNumTv) {
    this.rootView = rootView;
    this.categoryNameTv = categoryNameTv;
    this.indicatorNumTv = indicatorNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens afterwards by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_inquiry_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryCategoryBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with that view's id.
    int id;
    missingId: {
      id = R.id.categoryNameTv;
      TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      // Reached only when categoryNameTv exists. If this lookup fails, the message names
      // indicatorNumTv.
      id = R.id.indicatorNumTv;
      TextView indicatorNumTv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorNumTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemInquiryCategoryBinding((LinearLayout) rootView, categoryNameTv,
          indicatorNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
