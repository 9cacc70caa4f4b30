/*
 * Wraps the layout_sc_manager_center view tree in an object that holds typed references to its
 * root ConstraintLayout and four required children. Callers either inflate the layout through an
 * inflate overload or pass an existing root to bind, and both paths end in bind, which looks up
 * each child in turn and then builds the instance. If any required child is absent, bind throws
 * instead of returning a partly filled binding, so every public field of a constructed instance
 * refers to a found view.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.lorvato.fsyuncai.main.R;

public final class LayoutScManagerCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout cardViewHeader;

  @NonNull
  public final LinearLayout llAdmin;

  /**
   * Filled from the child with id rv_admin, not from an id spelled like this field.
   */
  @NonNull
  public final RecyclerView rvManager;

  @NonNull
  public final ShadowLayout shadowLayout;

  public LayoutScManagerCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout cardViewHeader, @NonNull LinearLayout llAdmin,
      @NonNull RecyclerView rvManager, @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.cardViewHeader = cardViewHeader;
    this.llAdmin = llAdmin;
    this.rvManager = rvManager;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScManagerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScManagerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the parent can still supply layout
    // parameters while the inflated root itself is returned; attaching is then done by hand.
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_sc_manager_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScManagerCenterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cardViewHeader;
      ShadowLayout cardViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHeader == null) {
        break missingId;
      }

      id = R.id.llAdmin;
      LinearLayout llAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llAdmin == null) {
        break missingId;
      }

      id = R.id.rv_admin;
      RecyclerView rvManager = ViewBindings.findChildViewById(rootView, id);
      if (rvManager == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new LayoutScManagerCenterBinding((ConstraintLayout) rootView, cardViewHeader, llAdmin,
          rvManager, shadowLayout);
    }
    // Reached only through a break, so id holds the first lookup that came back null. For example,
    // if cardViewHeader is found but llAdmin is not, the chain stops at llAdmin and the message
    // carries that id's full resource name; shadowLayout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
