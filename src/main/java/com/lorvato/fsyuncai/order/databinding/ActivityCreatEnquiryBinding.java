/*
 * Binds the activity_creat_enquiry layout: a ConstraintLayout root with a HeaderBar, a
 * RecyclerView and a submit TextView. Either inflate overload creates the tree and hands it to
 * bind. bind resolves the ids mHeaderBar, mRvEnquiry and mTvSubmit in that order, then returns a
 * binding or throws with the name of the first id it could not find.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.order.R;

public final class ActivityCreatEnquiryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RecyclerView enquiryRecyclerView;

  @NonNull
  public final TextView submitText;

  /**
   * Parameter names follow the layout ids while the fields use other names: mHeaderBar goes to
   * headerBar, mRvEnquiry to enquiryRecyclerView, and mTvSubmit to submitText.
   */
  public ActivityCreatEnquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBar mHeaderBar, @NonNull RecyclerView mRvEnquiry,
      @NonNull TextView mTvSubmit) {
    this.rootView = rootView;
    this.headerBar = mHeaderBar;
    this.enquiryRecyclerView = mRvEnquiry;
    this.submitText = mTvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching waits for the check below.
    View root = inflater.inflate(R.layout.activity_creat_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatEnquiryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // If mHeaderBar and mRvEnquiry are found but mTvSubmit is not, id still holds R.id.mTvSubmit
    // after the break, and the message names it.
    missingId: {
      id = R.id.mHeaderBar;
      HeaderBar mHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderBar == null) {
        break missingId;
      }

      id = R.id.mRvEnquiry;
      RecyclerView mRvEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (mRvEnquiry == null) {
        break missingId;
      }

      id = R.id.mTvSubmit;
      TextView mTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after all
      // three children were found.
      return new ActivityCreatEnquiryBinding((ConstraintLayout) rootView, mHeaderBar, mRvEnquiry,
          mTvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
