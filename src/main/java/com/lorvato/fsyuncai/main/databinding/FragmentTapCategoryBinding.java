/*
 * Wraps the fragment_tap_category layout in typed references: a root LinearLayout, an included
 * toolbar held as its own ToolbarCategoryBinding, a TabLayout and a ViewPager2. Both inflate
 * methods end in bind, which can also be called directly on a root that is already inflated. bind
 * resolves the children by ID in a fixed order and throws a NullPointerException that names the
 * first ID it cannot find.
 */
package com.lorvato.fsyuncai.main.databinding;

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
import com.lorvato.fsyuncai.main.R;

public final class FragmentTapCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarCategoryBinding rlToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentTapCategoryBinding(@NonNull LinearLayout rootView, @NonNull ToolbarCategoryBinding rlToolbar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rlToolbar = rlToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTapCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTapCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached (third argument false) and added afterwards by hand,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tap_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTapCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after any break it still holds the missing ID, which the
    // code after the block turns into a resource name for the error.
    missingId: {
      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the found view goes through
      // ToolbarCategoryBinding.bind and the nested binding is stored instead of the raw view.
      ToolbarCategoryBinding binding_toolbar = ToolbarCategoryBinding.bind(rlToolbar);

      // The tabLayout field is looked up by ID tabLayout2 and viewPager by viewPager2, so renamed
      // IDs must be changed here as well.
      id = R.id.tabLayout2;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentTapCategoryBinding((LinearLayout) rootView, binding_toolbar, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
