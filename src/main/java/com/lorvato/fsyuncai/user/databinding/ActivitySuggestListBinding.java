/*
 * Binds the feedback list layout: a header bar, a tab strip and a pager inside a LinearLayout
 * root. Both inflate overloads end in bind. bind finds the three views by id and builds the
 * instance, or throws naming the first id that is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.user.R;

public final class ActivitySuggestListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * An androidx ViewPager, found under the id viewpage rather than one matching this field's name.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivitySuggestListBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBar headerBar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params,
    // while the inflated view itself goes to bind.
    View root = inflater.inflate(R.layout.activity_suggest_list, parent, false);
    // A true attachToParent requires a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.mHeaderBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the layout's top element to be a
      // LinearLayout.
      return new ActivitySuggestListBinding((LinearLayout) rootView, headerBar, tabLayout,
          viewPager);
    }
    // The message names the failing id, for example "package:id/tab_layout" when the tab strip is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
