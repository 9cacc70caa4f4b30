/*
 * Holds typed references to the account info fragment layout, rooted in a RelativeLayout: an
 * update Button, a SpringView and a RecyclerView. inflate expands R.layout.fragment_account_info
 * and hands the root to bind. bind resolves the three ids and calls the constructor, or throws a
 * NullPointerException with the name of the first id not found.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.user.R;

public final class FragmentAccountInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from the id mBtnUpdate. The field and id names differ, so the layout has no id called
   * updateButton.
   */
  @NonNull
  public final Button updateButton;

  /**
   * Bound from the id mSpringView.
   */
  @NonNull
  public final SpringView springView;

  /**
   * Bound from the id rv_work_flow.
   */
  @NonNull
  public final RecyclerView workFlowList;

  public FragmentAccountInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button updateButton,
      @NonNull SpringView springView, @NonNull RecyclerView workFlowList) {
    this.rootView = rootView;
    this.updateButton = updateButton;
    this.springView = springView;
    this.workFlowList = workFlowList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. parent only supplies layout
    // parameters until it is added below.
    View root = inflater.inflate(R.layout.fragment_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a bind failure leaves the view attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // When several views are missing, the first in the order updateButton, springView, rv_work_flow
    // is the one named.
    missingId: {
      id = R.id.mBtnUpdate;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.mSpringView;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.rv_work_flow;
      RecyclerView workFlowList = ViewBindings.findChildViewById(rootView, id);
      if (workFlowList == null) {
        break missingId;
      }

      // Reached only when all three views are found. The cast assumes the root is a
      // RelativeLayout.
      return new FragmentAccountInfoBinding((RelativeLayout) rootView, updateButton, springView,
          workFlowList);
    }
    // getResourceName gives the full package:type/entry name, so a missing button is reported as
    // id/mBtnUpdate and not as updateButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
