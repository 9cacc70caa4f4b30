/*
 * Binds the fragment_home_shucai layout, whose LinearLayout root holds three RecyclerViews, a
 * NestedScrollView, a SpringView, a LinearLayoutCompat and an included header. inflate builds the
 * view tree and passes its root to bind. bind collects each child by id in a fixed order, wraps
 * the header include in a HeaderHomeBinding and passes everything to the constructor. If any child
 * is missing, bind throws and returns no instance.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.main.R;

public final class FragmentHomeShucaiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsCenterLayoutRv;

  /**
   * Binding for the included view with id headerHome.
   */
  @NonNull
  public final HeaderHomeBinding headerHome;

  /**
   * Looked up by id homeGridRV, whose capital V differs from the field name.
   */
  @NonNull
  public final RecyclerView homeGridRv;

  /**
   * Looked up by id mScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Looked up by id mSpringView, the same id the home-gp binding reads as a MySwipeRefreshLayout.
   */
  @NonNull
  public final SpringView springView;

  @NonNull
  public final LinearLayoutCompat recommendLl;

  @NonNull
  public final RecyclerView recommendRv;

  public FragmentHomeShucaiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsCenterLayoutRv, @NonNull HeaderHomeBinding headerHome,
      @NonNull RecyclerView homeGridRv, @NonNull NestedScrollView scrollView,
      @NonNull SpringView springView, @NonNull LinearLayoutCompat recommendLl,
      @NonNull RecyclerView recommendRv) {
    this.rootView = rootView;
    this.goodsCenterLayoutRv = goodsCenterLayoutRv;
    this.headerHome = headerHome;
    this.homeGridRv = homeGridRv;
    this.scrollView = scrollView;
    this.springView = springView;
    this.recommendLl = recommendLl;
    this.recommendRv = recommendRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeShucaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeShucaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_shucai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeShucaiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id ends up in the exception below.
    int id;
    // Because id is updated before each lookup, a layout lacking recommendRv passes six lookups,
    // leaves id at R.id.recommendRv, and the exception names it.
    missingId: {
      id = R.id.goodsCenterLayoutRv;
      RecyclerView goodsCenterLayoutRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCenterLayoutRv == null) {
        break missingId;
      }

      id = R.id.headerHome;
      View headerHome = ViewBindings.findChildViewById(rootView, id);
      if (headerHome == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates out of this method unchanged.
      HeaderHomeBinding binding_headerHome = HeaderHomeBinding.bind(headerHome);

      id = R.id.homeGridRV;
      RecyclerView homeGridRv = ViewBindings.findChildViewById(rootView, id);
      if (homeGridRv == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.mSpringView;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.recommendLl;
      LinearLayoutCompat recommendLl = ViewBindings.findChildViewById(rootView, id);
      if (recommendLl == null) {
        break missingId;
      }

      id = R.id.recommendRv;
      RecyclerView recommendRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendRv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires rootView to be a
      // LinearLayout.
      return new FragmentHomeShucaiBinding((LinearLayout) rootView, goodsCenterLayoutRv,
          binding_headerHome, homeGridRv, scrollView, springView, recommendLl, recommendRv);
    }
    // getResourceName gives the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
