/*
 * Binds the suggest_list_accepted_fragment layout to typed fields. The root is a LinearLayout
 * holding an EmptyView, a RecyclerView and a SpringView. inflate creates the tree and passes its
 * root to bind. bind finds the three children by ID and builds the binding, or throws a
 * NullPointerException that names the first one missing.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.user.R;

public final class SuggestListAcceptedFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with ID emptyView_sv.
   */
  @NonNull
  public final EmptyView emptyViewSv;

  @NonNull
  public final RecyclerView mRecycleView;

  /**
   * Filled from the view with ID mSpringView_sv. The field name drops the underscore.
   */
  @NonNull
  public final SpringView mSpringViewSv;

  public SuggestListAcceptedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyViewSv, @NonNull RecyclerView mRecycleView,
      @NonNull SpringView mSpringViewSv) {
    this.rootView = rootView;
    this.emptyViewSv = emptyViewSv;
    this.mRecycleView = mRecycleView;
    this.mSpringViewSv = mSpringViewSv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestListAcceptedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestListAcceptedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. A true attachToParent then adds the root
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.suggest_list_accepted_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestListAcceptedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order emptyView_sv, mRecycleView, mSpringView_sv, and the first one
    // that fails ends the block with id left set to it. If emptyView_sv is missing, neither of the
    // other two is searched.
    missingId: {
      id = R.id.emptyView_sv;
      EmptyView emptyViewSv = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewSv == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.mSpringView_sv;
      SpringView mSpringViewSv = ViewBindings.findChildViewById(rootView, id);
      if (mSpringViewSv == null) {
        break missingId;
      }

      // Reached only after all three views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SuggestListAcceptedFragmentBinding((LinearLayout) rootView, emptyViewSv,
          mRecycleView, mSpringViewSv);
    }
    // The readable resource name of the failing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
