/*
 * Holds typed references to the root ConstraintLayout and eight child views of the
 * order_activity_recycle_bin layout, including a RecyclerView, a SpringView and the EmptyView and
 * HeaderBar widgets from the logic.widget package. inflate builds the tree and passes it to bind,
 * or bind is called on an existing tree. bind resolves each id in a fixed order and throws a
 * NullPointerException naming the first missing one, so a returned binding has all fields set.
 * getRoot returns the top view.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.order.R;

public final class OrderActivityRecycleBinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as the EmptyView class from the logic.widget package, so the layout must declare exactly
   * that class (or a subclass) under mEmptyView; mHeaderBar has the same requirement for
   * HeaderBar.
   */
  @NonNull
  public final EmptyView mEmptyView;

  @NonNull
  public final HeaderBar mHeaderBar;

  @NonNull
  public final RecyclerView mRvBinList;

  @NonNull
  public final SpringView mSpringView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRestore;

  /**
   * Stores the views without checks; only bind ensures they were all found.
   */
  public OrderActivityRecycleBinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull LinearLayout llBottom,
      @NonNull EmptyView mEmptyView, @NonNull HeaderBar mHeaderBar,
      @NonNull RecyclerView mRvBinList, @NonNull SpringView mSpringView,
      @NonNull TextView tvDelete, @NonNull TextView tvRestore) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.llBottom = llBottom;
    this.mEmptyView = mEmptyView;
    this.mHeaderBar = mHeaderBar;
    this.mRvBinList = mRvBinList;
    this.mSpringView = mSpringView;
    this.tvDelete = tvDelete;
    this.tvRestore = tvRestore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for the root's layout params; attaching is left to addView, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.order_activity_recycle_bin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityRecycleBinBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so a break leaves id naming the missing view. For example,
    // if mRvBinList is absent, the first four lookups pass, the fifth check breaks, and the
    // message names mRvBinList.
    missingId: {
      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mEmptyView;
      // The found view is converted to EmptyView on assignment, so a different class under this id
      // throws ClassCastException rather than failing the null check.
      EmptyView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.mHeaderBar;
      HeaderBar mHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderBar == null) {
        break missingId;
      }

      id = R.id.mRvBinList;
      RecyclerView mRvBinList = ViewBindings.findChildViewById(rootView, id);
      if (mRvBinList == null) {
        break missingId;
      }

      id = R.id.mSpringView;
      SpringView mSpringView = ViewBindings.findChildViewById(rootView, id);
      if (mSpringView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the layout's top element to be a
      // ConstraintLayout.
      return new OrderActivityRecycleBinBinding((ConstraintLayout) rootView, cbSelectAll, llBottom,
          mEmptyView, mHeaderBar, mRvBinList, mSpringView, tvDelete, tvRestore);
    }
    // Turns the failing integer id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
