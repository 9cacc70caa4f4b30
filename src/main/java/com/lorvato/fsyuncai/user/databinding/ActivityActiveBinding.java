/*
 * Binds the activity list screen, which has a header bar, a pull-to-refresh container, a list and
 * an empty-state view. inflate builds the tree and hands the root to bind. bind resolves four
 * required children, then builds the binding around a ConstraintLayout root or throws with the
 * name of the first missing id.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.user.R;

public final class ActivityActiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SpringView refreshLayout;

  @NonNull
  public final RecyclerView activeList;

  @NonNull
  public final HeaderBar toolbar;

  public ActivityActiveBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView emptyView,
      @NonNull SpringView refreshLayout, @NonNull RecyclerView activeList,
      @NonNull HeaderBar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.activeList = activeList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. Attachment is manual and conditional, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Field names here differ from the layout ids: emptyView comes from mEmptyView,
      // refreshLayout from mLayRefresh, activeList from mRvActive and toolbar from mToolbar.
      // Renaming an id therefore means changing the R.id reference on these lines.
      id = R.id.mEmptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mLayRefresh;
      SpringView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.mRvActive;
      RecyclerView activeList = ViewBindings.findChildViewById(rootView, id);
      if (activeList == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      HeaderBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Unlike the other screens, this root is a ConstraintLayout. A layout whose root is another
      // type fails at this cast.
      return new ActivityActiveBinding((ConstraintLayout) rootView, emptyView, refreshLayout,
          activeList, toolbar);
    }
    // The message names the first id in the order emptyView, refreshLayout, activeList, toolbar
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
