/*
 * Binds the account info table item layout, with a RelativeLayout root, to two plain Views, three
 * LinearLayouts, a RecyclerView and three TextViews. Both inflate overloads end in bind, which
 * checks the nine children in order and throws on the first one missing. The RecyclerView is only
 * referenced: nothing here sets an adapter or layout manager on it, so callers must do that before
 * it shows rows.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class ItemTableAccountInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * line and line2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayout llItemProject;

  /**
   * This is found like any other child; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView mRecycleview;

  @NonNull
  public final TextView mTvOrderAccount;

  @NonNull
  public final TextView mTvProjectName;

  @NonNull
  public final TextView mTvSettleAccount;

  /**
   * Assigns the references without checking them, so the guarantee that none is null comes from
   * bind, not from this constructor.
   */
  public ItemTableAccountInfoBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull View line2, @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem3,
      @NonNull LinearLayout llItemProject, @NonNull RecyclerView mRecycleview,
      @NonNull TextView mTvOrderAccount, @NonNull TextView mTvProjectName,
      @NonNull TextView mTvSettleAccount) {
    this.rootView = rootView;
    this.line = line;
    this.line2 = line2;
    this.llItem1 = llItem1;
    this.llItem3 = llItem3;
    this.llItemProject = llItemProject;
    this.mRecycleview = mRecycleview;
    this.mTvOrderAccount = mTvOrderAccount;
    this.mTvProjectName = mTvProjectName;
    this.mTvSettleAccount = mTvSettleAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the item's own root for bind, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_table_account_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableAccountInfoBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    // Order matters only for the error: the first id that fails in this sequence is the one the
    // exception names.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.ll_item_project;
      LinearLayout llItemProject = ViewBindings.findChildViewById(rootView, id);
      if (llItemProject == null) {
        break missingId;
      }

      id = R.id.mRecycleview;
      RecyclerView mRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleview == null) {
        break missingId;
      }

      id = R.id.mTvOrderAccount;
      TextView mTvOrderAccount = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderAccount == null) {
        break missingId;
      }

      id = R.id.mTvProjectName;
      TextView mTvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (mTvProjectName == null) {
        break missingId;
      }

      id = R.id.mTvSettleAccount;
      TextView mTvSettleAccount = ViewBindings.findChildViewById(rootView, id);
      if (mTvSettleAccount == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all nine lookups pass and throws ClassCastException for
      // a root of another type.
      return new ItemTableAccountInfoBinding((RelativeLayout) rootView, line, line2, llItem1,
          llItem3, llItemProject, mRecycleview, mTvOrderAccount, mTvProjectName, mTvSettleAccount);
    }
    // For example, if mRecycleview is absent, id still holds R.id.mRecycleview and the message
    // ends with a name of the form package:id/mRecycleview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
