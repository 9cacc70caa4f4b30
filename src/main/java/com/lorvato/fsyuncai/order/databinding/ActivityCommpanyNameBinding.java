/*
 * Collects typed references to the views of the activity_commpany_name layout, which is rooted in
 * a RelativeLayout. Either inflate overload builds the tree from that layout and hands it to bind.
 * bind looks up the six children by id in a fixed order and returns a binding only when all six
 * are present; otherwise it throws with the first missing id. The fields are final, so a binding
 * stays tied to the one tree it was built from.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.order.R;

public final class ActivityCommpanyNameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final EmptyView mEmptyView;

  @NonNull
  public final HeaderBar mHeaderBar;

  @NonNull
  public final SpringView mSpringView;

  @NonNull
  public final RecyclerView recyclerViewList;

  /**
   * Stores the views as given, with no checks; bind is the path that confirms each view exists
   * before calling here.
   */
  public ActivityCommpanyNameBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinearLayout llBottom, @NonNull EmptyView mEmptyView,
      @NonNull HeaderBar mHeaderBar, @NonNull SpringView mSpringView,
      @NonNull RecyclerView recyclerViewList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llBottom = llBottom;
    this.mEmptyView = mEmptyView;
    this.mHeaderBar = mHeaderBar;
    this.mSpringView = mSpringView;
    this.recyclerViewList = recyclerViewList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommpanyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommpanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that suit it, while false stops the
    // inflater from adding the root; the next lines attach the root only when asked.
    View root = inflater.inflate(R.layout.activity_commpany_name, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommpanyNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each lookup first writes its id into id, so a break leaves id on the view just searched. If
    // btn_confirm is found but ll_bottom is not, id holds R.id.ll_bottom after the block.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mEmptyView;
      EmptyView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.mHeaderBar;
      HeaderBar mHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderBar == null) {
        break missingId;
      }

      id = R.id.mSpringView;
      SpringView mSpringView = ViewBindings.findChildViewById(rootView, id);
      if (mSpringView == null) {
        break missingId;
      }

      id = R.id.recyclerViewList;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      // Reached only when all six children are found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityCommpanyNameBinding((RelativeLayout) rootView, btnConfirm, llBottom,
          mEmptyView, mHeaderBar, mSpringView, recyclerViewList);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message carries a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
