/*
 * Wraps the fragment_home_redsign layout: a RelativeLayout root holding one FrameLayout and two
 * included sub-layouts, each exposed through its own binding. inflate builds the view and passes
 * it to bind, which looks up each child by id, wraps the included ones, and throws if any child is
 * absent.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class FragmentHomeRedsignBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Binding of the included view with id bgYcHome.
   */
  @NonNull
  public final BgHomeBinding bgYcHome;

  @NonNull
  public final FrameLayout containFl;

  /**
   * Built from the included view with id icInc. The home-gp binding uses the same id, but with a
   * different binding type.
   */
  @NonNull
  public final ToolbarHomeBinding toolbarHome;

  public FragmentHomeRedsignBinding(@NonNull RelativeLayout rootView,
      @NonNull BgHomeBinding bgYcHome, @NonNull FrameLayout containFl,
      @NonNull ToolbarHomeBinding toolbarHome) {
    this.rootView = rootView;
    this.bgYcHome = bgYcHome;
    this.containFl = containFl;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRedsignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRedsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_redsign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRedsignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id ends up in the exception below.
    int id;
    // id is set before each lookup, so a break reports exactly the view that was missing.
    missingId: {
      id = R.id.bgYcHome;
      View bgYcHome = ViewBindings.findChildViewById(rootView, id);
      if (bgYcHome == null) {
        break missingId;
      }
      BgHomeBinding binding_bgYcHome = BgHomeBinding.bind(bgYcHome);

      id = R.id.containFl;
      FrameLayout containFl = ViewBindings.findChildViewById(rootView, id);
      if (containFl == null) {
        break missingId;
      }

      id = R.id.icInc;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      ToolbarHomeBinding binding_icInc = ToolbarHomeBinding.bind(toolbarHome);

      // The cast requires rootView to be a RelativeLayout.
      return new FragmentHomeRedsignBinding((RelativeLayout) rootView, binding_bgYcHome, containFl,
          binding_icInc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
