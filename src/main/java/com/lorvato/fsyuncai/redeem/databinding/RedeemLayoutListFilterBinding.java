/*
 * Binds the redeem_layout_list_filter layout under a LinearLayout root: two CommonCheckbox views,
 * one CommonNoFocusCheckbox, a LinearLayout and a RelativeLayout. inflate builds the tree, and
 * bind resolves cbAsc, cbScoreSort, mCbMultiple, mLayTap and mRlPriceSort in that order. bind
 * throws on the first id it cannot find.
 */
package com.lorvato.fsyuncai.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnevio.repo.art.weiget.CommonCheckbox;
import com.dalnevio.repo.art.weiget.CommonNoFocusCheckbox;
import com.lorvato.fsyuncai.redeem.R;

public final class RedeemLayoutListFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonCheckbox ascCheckbox;

  @NonNull
  public final CommonCheckbox multipleCheckbox;

  @NonNull
  public final CommonNoFocusCheckbox scoreSortCheckbox;

  @NonNull
  public final LinearLayout tapLayout;

  @NonNull
  public final RelativeLayout priceSortLayout;

  /**
   * ascCheckbox and multipleCheckbox are both CommonCheckbox and sit first and third here; bind
   * passes them in this order, so swapping them would compile but bind the wrong checkbox.
   */
  public RedeemLayoutListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CommonCheckbox ascCheckbox, @NonNull CommonNoFocusCheckbox scoreSortCheckbox,
      @NonNull CommonCheckbox multipleCheckbox, @NonNull LinearLayout tapLayout,
      @NonNull RelativeLayout priceSortLayout) {
    this.rootView = rootView;
    this.ascCheckbox = ascCheckbox;
    this.scoreSortCheckbox = scoreSortCheckbox;
    this.multipleCheckbox = multipleCheckbox;
    this.tapLayout = tapLayout;
    this.priceSortLayout = priceSortLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemLayoutListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's XML layout params are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemLayoutListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.redeem_layout_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemLayoutListFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // All five lookups must succeed to reach the return; any break jumps to the exception after
    // the block.
    missingId: {
      id = R.id.cbAsc;
      CommonCheckbox ascCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ascCheckbox == null) {
        break missingId;
      }

      id = R.id.cbScoreSort;
      // findChildViewById is generic, so the cast to CommonNoFocusCheckbox happens at this
      // assignment. A view of another class under this id fails with ClassCastException here, not
      // with a null.
      CommonNoFocusCheckbox scoreSortCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (scoreSortCheckbox == null) {
        break missingId;
      }

      id = R.id.mCbMultiple;
      CommonCheckbox multipleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (multipleCheckbox == null) {
        break missingId;
      }

      id = R.id.mLayTap;
      LinearLayout tapLayout = ViewBindings.findChildViewById(rootView, id);
      if (tapLayout == null) {
        break missingId;
      }

      id = R.id.mRlPriceSort;
      RelativeLayout priceSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceSortLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RedeemLayoutListFilterBinding((LinearLayout) rootView, ascCheckbox,
          scoreSortCheckbox, multipleCheckbox, tapLayout, priceSortLayout);
    }
    // If cbScoreSort is absent, id holds R.id.cbScoreSort, so the message ends with that resource
    // name, such as package:id/cbScoreSort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
