/*
 * Binds the fragment_saled_apply_list layout, whose RelativeLayout root holds an EmptyView, a
 * SpringView and a RecyclerView found by id. Both inflate methods end in bind, which throws naming
 * the first missing id or returns a binding whose fields are all set.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.user.R;

public final class FragmentSaledApplyListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyView evEmpty;

  /**
   * Not a separate child: bind fills it with the root view itself, so this field and rootView
   * refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final SpringView mSpringView;

  @NonNull
  public final RecyclerView rvSaled;

  public FragmentSaledApplyListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView evEmpty, @NonNull RelativeLayout containerLayout,
      @NonNull SpringView mSpringView, @NonNull RecyclerView rvSaled) {
    this.rootView = rootView;
    this.evEmpty = evEmpty;
    this.containerLayout = containerLayout;
    this.mSpringView = mSpringView;
    this.rvSaled = rvSaled;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaledApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaledApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the root is attached below by hand so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_saled_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaledApplyListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Searched first; if it is missing, no other lookup runs and the message names evEmpty.
      id = R.id.evEmpty;
      EmptyView evEmpty = ViewBindings.findChildViewById(rootView, id);
      if (evEmpty == null) {
        break missingId;
      }

      // No lookup and no id update here, because the root itself is reused as the container; a
      // root that is not a RelativeLayout fails with a ClassCastException at this cast, before
      // mSpringView is searched.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.mSpringView;
      SpringView mSpringView = ViewBindings.findChildViewById(rootView, id);
      if (mSpringView == null) {
        break missingId;
      }

      id = R.id.rvSaled;
      RecyclerView rvSaled = ViewBindings.findChildViewById(rootView, id);
      if (rvSaled == null) {
        break missingId;
      }

      return new FragmentSaledApplyListBinding((RelativeLayout) rootView, evEmpty, containerLayout,
          mSpringView, rvSaled);
    }
    // id names whichever of evEmpty, mSpringView or rvSaled was absent; the container can never be
    // the reported view, since it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
