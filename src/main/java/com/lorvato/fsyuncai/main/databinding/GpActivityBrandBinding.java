/*
 * Wraps the gp_activity_brand layout, a LinearLayout root holding a single FragmentContainerView.
 * inflate inflates the layout and bind resolves that one child by ID, throwing a
 * NullPointerException that names fragment_brand when it is absent.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class GpActivityBrandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentBrand;

  public GpActivityBrandBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentBrand) {
    this.rootView = rootView;
    this.fragmentBrand = fragmentBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.gp_activity_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpActivityBrandBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is checked, so a failed bind here always reports fragment_brand.
    missingId: {
      id = R.id.fragment_brand;
      FragmentContainerView fragmentBrand = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBrand == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; another root type throws
      // ClassCastException.
      return new GpActivityBrandBinding((LinearLayout) rootView, fragmentBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
