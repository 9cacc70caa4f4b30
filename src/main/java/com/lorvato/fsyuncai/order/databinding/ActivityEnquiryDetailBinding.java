/*
 * Binds the activity_enquiry_detail layout: a LinearLayout root with a HeaderBar, an
 * EnquiryDetailBalance and a RecyclerView. Either inflate overload builds the tree and passes it
 * to bind. bind looks up the ids mHeaderBar, mLayBalance and mRvGood in that order, then returns a
 * binding or throws with the resource name of the first one missing.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.widget.enquiry.EnquiryDetailBalance;

public final class ActivityEnquiryDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  /**
   * Filled from the view under id mLayBalance; because bind assigns the lookup to this type, a
   * view of another class under that id throws ClassCastException in bind.
   */
  @NonNull
  public final EnquiryDetailBalance balanceView;

  @NonNull
  public final RecyclerView goodRecyclerView;

  /**
   * Maps mHeaderBar to headerBar, mLayBalance to balanceView and mRvGood to goodRecyclerView, with
   * no checks.
   */
  public ActivityEnquiryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBar mHeaderBar, @NonNull EnquiryDetailBalance mLayBalance,
      @NonNull RecyclerView mRvGood) {
    this.rootView = rootView;
    this.headerBar = mHeaderBar;
    this.balanceView = mLayBalance;
    this.goodRecyclerView = mRvGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params; the root is added to the parent below,
    // only on request.
    View root = inflater.inflate(R.layout.activity_enquiry_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnquiryDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // If mHeaderBar is found but mLayBalance is not, the break leaves id at R.id.mLayBalance and
    // mRvGood is never searched.
    missingId: {
      id = R.id.mHeaderBar;
      HeaderBar mHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderBar == null) {
        break missingId;
      }

      id = R.id.mLayBalance;
      EnquiryDetailBalance mLayBalance = ViewBindings.findChildViewById(rootView, id);
      if (mLayBalance == null) {
        break missingId;
      }

      id = R.id.mRvGood;
      RecyclerView mRvGood = ViewBindings.findChildViewById(rootView, id);
      if (mRvGood == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityEnquiryDetailBinding((LinearLayout) rootView, mHeaderBar, mLayBalance,
          mRvGood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
