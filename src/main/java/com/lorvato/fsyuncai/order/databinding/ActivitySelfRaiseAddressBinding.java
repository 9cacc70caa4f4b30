/*
 * Binds the activity_self_raise_address layout: a LinearLayout root with a tab strip, an included
 * toolbar and a ViewPager. bind finds tab, then the topbar view, which it wraps in its own
 * ToolbarCommonOrderBinding, and then view_pager. The inflate overloads only build the tree and
 * call bind, so every path to a binding goes through the same checks.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvato.fsyuncai.order.R;

/**
 * A view binding implementation.
 */
public final class ActivitySelfRaiseAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  /**
   * Holds the nested binding for the included toolbar, not a view; the toolbar view itself is
   * reached through topbar.getRoot().
   */
  @NonNull
  public final ToolbarCommonOrderBinding topbar;

  @NonNull
  public final ViewPager viewPager;

  public ActivitySelfRaiseAddressBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab,
      @NonNull ToolbarCommonOrderBinding topbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfRaiseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfRaiseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_self_raise_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfRaiseAddressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Any exception from ToolbarCommonOrderBinding.bind propagates from here, before view_pager
      // is looked up.
      ToolbarCommonOrderBinding binding_topbar = ToolbarCommonOrderBinding.bind(topbar);

      // The field is named viewPager but the lookup uses the resource id view_pager.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySelfRaiseAddressBinding((LinearLayout) rootView, tab, binding_topbar,
          viewPager);
    }
    // Only the tab, topbar and view_pager ids can reach here; children inside the toolbar are
    // checked by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
