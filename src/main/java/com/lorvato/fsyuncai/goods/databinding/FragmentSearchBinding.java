package com.lorvato.fsyuncai.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.goods.R;
import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.logic.widget.flow.FlowListView;
import com.lorvato.fsyuncai.logic.widget.flow.JdFoldLayout;

/**
 * A view binding for {@link RelativeLayout} <br><br>
 *
 * To get an instance, use either the static {@code inflate} methods or the static
 * {@code bind} method.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Every field is non-null once built, because bind throws instead of returning a binding with a
   * view absent.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView associationalWordRv;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final ImageView historyDeleteIv;

  @NonNull
  public final JdFoldLayout historySearchFl;

  @NonNull
  public final LinearLayout historySearchLl;

  @NonNull
  public final FlowListView hotSearchFl;

  @NonNull
  public final LinearLayout rlSearchType;

  @NonNull
  public final ToolbarSearchBinding toolbarSearch;

  @NonNull
  public final TextView tvSearchAll;

  @NonNull
  public final TextView tvSearchPremium;

  public FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView associationalWordRv, @NonNull HeaderBar header,
      @NonNull ImageView historyDeleteIv, @NonNull JdFoldLayout historySearchFl,
      @NonNull LinearLayout historySearchLl, @NonNull FlowListView hotSearchFl,
      @NonNull LinearLayout rlSearchType, @NonNull ToolbarSearchBinding toolbarSearch,
      @NonNull TextView tvSearchAll, @NonNull TextView tvSearchPremium) {
    this.rootView = rootView;
    this.associationalWordRv = associationalWordRv;
    this.header = header;
    this.historyDeleteIv = historyDeleteIv;
    this.historySearchFl = historySearchFl;
    this.historySearchLl = historySearchLl;
    this.hotSearchFl = hotSearchFl;
    this.rlSearchType = rlSearchType;
    this.toolbarSearch = toolbarSearch;
    this.tvSearchAll = tvSearchAll;
    this.tvSearchPremium = tvSearchPremium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied until it is added to
   * a container.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. With attach, it
    // returns the parent instead of the inflated root, and bind would search the wrong view.
    // Passing parent still lets the root's layout params be built from it.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the ID that was missing. Lookups run
    // in field order, and only the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.associationalWordRv;
      RecyclerView associationalWordRv = ViewBindings.findChildViewById(rootView, id);
      if (associationalWordRv == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderBar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.historyDeleteIv;
      ImageView historyDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (historyDeleteIv == null) {
        break missingId;
      }

      id = R.id.historySearchFl;
      JdFoldLayout historySearchFl = ViewBindings.findChildViewById(rootView, id);
      if (historySearchFl == null) {
        break missingId;
      }

      id = R.id.historySearchLl;
      LinearLayout historySearchLl = ViewBindings.findChildViewById(rootView, id);
      if (historySearchLl == null) {
        break missingId;
      }

      id = R.id.hotSearchFl;
      FlowListView hotSearchFl = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchFl == null) {
        break missingId;
      }

      id = R.id.rl_search_type;
      LinearLayout rlSearchType = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchType == null) {
        break missingId;
      }

      // The included toolbar is found by its own ID, then wrapped in a nested binding exposed as
      // toolbarSearch.
      id = R.id.toolBarSearch;
      View toolBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSearch == null) {
        break missingId;
      }
      ToolbarSearchBinding binding_toolbarSearch = ToolbarSearchBinding.bind(toolBarSearch);

      id = R.id.tv_search_all;
      TextView tvSearchAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAll == null) {
        break missingId;
      }

      id = R.id.tv_search_premium;
      TextView tvSearchPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPremium == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentSearchBinding((RelativeLayout) rootView, associationalWordRv, header,
          historyDeleteIv, historySearchFl, historySearchLl, hotSearchFl, rlSearchType,
          binding_toolbarSearch, tvSearchAll, tvSearchPremium);
    }
    // Reached only through a break. The message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
