/*
 * Binds layout_shopping_cart_root, whose LinearLayout root holds a fragment container and a
 * toolbar section. bind finds both children, wraps the toolbar view in its own
 * ToolbarShoppingCartBinding, and only then builds this object. The inflate overloads feed their
 * inflated root into the same bind path.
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

public final class LayoutShoppingCartRootBinding implements ViewBinding {
  /**
   * The layout's real root, kept under this name because the public rootView field holds the
   * nested toolbar binding.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FragmentContainerView fragmentView;

  /**
   * Despite its name this is not the root view but the binding for the child with id rootView;
   * getRoot returns the LinearLayout.
   */
  @NonNull
  public final ToolbarShoppingCartBinding rootView;

  public LayoutShoppingCartRootBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentView, @NonNull ToolbarShoppingCartBinding toolbar) {
    this.rootView_ = rootView;
    this.fragmentView = fragmentView;
    this.rootView = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutShoppingCartRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingCartRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the inflated root, which bind needs;
    // attaching with a non-null parent happens next.
    View root = inflater.inflate(R.layout.layout_shopping_cart_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingCartRootBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.fragment_view;
      FragmentContainerView fragmentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.rootView;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives a view that
      // exists.
      ToolbarShoppingCartBinding binding_toolbar = ToolbarShoppingCartBinding.bind(toolbar);

      return new LayoutShoppingCartRootBinding((LinearLayout) rootView, fragmentView,
          binding_toolbar);
    }
    // Only a missing fragment_view or rootView child leads here; id names whichever of the two was
    // searched last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
