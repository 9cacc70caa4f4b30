/*
 * Binds activity_saled_list: a LinearLayout root holding a TabLayout, a ViewPager2 and a nested
 * toolbar binding. inflate feeds the new tree to bind, which resolves the views by id and throws
 * on the first one missing. contentLayout is the root itself, so it and rootView name the same
 * object.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvato.fsyuncai.user.R;

public final class ActivitySaledListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TabLayout tlApplyHistory;

  @NonNull
  public final ToolbarCommonUserBinding toolbar;

  @NonNull
  public final ViewPager2 vpSaled;

  public ActivitySaledListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TabLayout tlApplyHistory,
      @NonNull ToolbarCommonUserBinding toolbar, @NonNull ViewPager2 vpSaled) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tlApplyHistory = tlApplyHistory;
    this.toolbar = toolbar;
    this.vpSaled = vpSaled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaledListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaledListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the root by hand afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_saled_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaledListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id still set to that view's id.
    missingId: {
      // The root is taken by cast before any id is set; if it is not a LinearLayout this throws a
      // ClassCastException, and id is never read on that path.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tlApplyHistory;
      TabLayout tlApplyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tlApplyHistory == null) {
        break missingId;
      }

      id = R.id.toolBarCommon;
      View toolBarCommon = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCommon == null) {
        break missingId;
      }
      // The toolbar binding is built before vpSaled is looked up, so it runs even if vpSaled is
      // missing.
      ToolbarCommonUserBinding binding_toolBarCommon = ToolbarCommonUserBinding.bind(toolBarCommon);

      id = R.id.vpSaled;
      ViewPager2 vpSaled = ViewBindings.findChildViewById(rootView, id);
      if (vpSaled == null) {
        break missingId;
      }

      return new ActivitySaledListBinding((LinearLayout) rootView, contentLayout, tlApplyHistory,
          binding_toolBarCommon, vpSaled);
    }
    // If only vpSaled is absent, id is vpSaled's id here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
