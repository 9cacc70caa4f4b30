/*
 * Inflates the fragment_search layout, or wraps one that is already inflated, and exposes its
 * RelativeLayout root and nine required children as final fields. One of those children is the
 * nested ToolbarSearchBinding. Both inflate overloads lead into bind. bind looks up each child by
 * id in a fixed order and then either builds the instance or throws, so a binding never exists
 * with a null field.
 */
package com.lorvato.fsyuncai.goods.databinding;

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

import com.lorvato.fsyuncai.goods.R;
import com.lorvato.fsyuncai.logic.widget.flow.FlowListView;
import com.lorvato.fsyuncai.logic.widget.flow.JdFoldLayout;

/**
 * Holds the views of fragment_search. Every child is required, so the fields are non-null once an
 * instance exists.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRvAssociationKey;

  /**
   * Built by ToolbarSearchBinding.bind from the view found under R.id.searchLayout; that layout's
   * own children are reached through this nested binding.
   */
  @NonNull
  public final ToolbarSearchBinding searchLayout;

  @NonNull
  public final TextView searchTvHistorySearch;

  @NonNull
  public final TextView tvAllStock;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final LinearLayout tvPlatformComprehensive;

  @NonNull
  public final TextView tvYesStock;

  @NonNull
  public final JdFoldLayout viewHistory;

  @NonNull
  public final FlowListView viewRecommend;

  public FragmentSearchBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView mRvAssociationKey, @NonNull ToolbarSearchBinding searchLayout, @NonNull TextView searchTvHistorySearch, @NonNull TextView tvAllStock, @NonNull TextView tvClean, @NonNull LinearLayout tvPlatformComprehensive, @NonNull TextView tvYesStock, @NonNull JdFoldLayout viewHistory, @NonNull FlowListView viewRecommend) {
    this.rootView = rootView;
    this.mRvAssociationKey = mRvAssociationKey;
    this.searchLayout = searchLayout;
    this.searchTvHistorySearch = searchTvHistorySearch;
    this.tvAllStock = tvAllStock;
    this.tvClean = tvClean;
    this.tvPlatformComprehensive = tvPlatformComprehensive;
    this.tvYesStock = tvYesStock;
    this.viewHistory = viewHistory;
    this.viewRecommend = viewRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to apply to, and the view
    // stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // layout params. Attaching is done below with addView, so root stays the layout's own
    // RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Reaching this line requires a non-null parent; a null parent is usable only with
      // attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break at the first absent child therefore leaves
    // id naming exactly that child for the exception below.
    missingId: {
      id = R.id.mRvAssociationKey;
      RecyclerView mRvAssociationKey = ViewBindings.findChildViewById(rootView, id);
      if (mRvAssociationKey == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      View searchLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutView == null) {
        break missingId;
      }
      ToolbarSearchBinding searchLayout = ToolbarSearchBinding.bind(searchLayoutView);

      id = R.id.searchTvHistorySearch;
      TextView searchTvHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (searchTvHistorySearch == null) {
        break missingId;
      }

      id = R.id.tvAllStock;
      TextView tvAllStock = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStock == null) {
        break missingId;
      }

      id = R.id.tvClean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tvPlatformComprehensive;
      LinearLayout tvPlatformComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformComprehensive == null) {
        break missingId;
      }

      id = R.id.tvYesStock;
      TextView tvYesStock = ViewBindings.findChildViewById(rootView, id);
      if (tvYesStock == null) {
        break missingId;
      }

      id = R.id.viewHistory;
      JdFoldLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.viewRecommend;
      FlowListView viewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommend == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // fails here, after all children were found.
      return new FragmentSearchBinding((RelativeLayout) rootView, mRvAssociationKey, searchLayout, searchTvHistorySearch, tvAllStock, tvClean, tvPlatformComprehensive, tvYesStock, viewHistory, viewRecommend);
    }
    // Example: if every view up to tvAllStock is found but tvClean is absent, id still equals
    // R.id.tvClean, and the message ends with the getResourceName form ending in id/tvClean.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
