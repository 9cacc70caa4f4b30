/*
 * Holds typed references to a tab layout's root RelativeLayout and its three required children, so
 * callers reach them without repeated lookups. Either inflate overload loads
 * R.layout.gp_tab_purchase and hands the root to bind. bind looks up each child by id and throws
 * as soon as one is absent. All view fields are final, so a binding always points at the views it
 * was built with.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class GpTabPurchaseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  public GpTabPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tabContainer, @NonNull ImageView tabIcon,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpTabPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpTabPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. Inflating with attach true would
    // return the parent instead of this layout's root, so attaching is done separately below and
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.gp_tab_purchase, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null, so a parent is
      // required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpTabPurchaseBinding bind(@NonNull View rootView) {
    // When the block is left, id holds the id of the missing view.
    int id;
    // Lookups run in the order tabPurchasing, tabPurchasingImage, tabPurchasingText. If both the
    // image and the text are missing, id still holds tabPurchasingImage when the block is left, so
    // only that id is reported.
    missingId: {
      id = R.id.tabPurchasing;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabPurchasingImage;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabPurchasingText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even when all
      // three children were found.
      return new GpTabPurchaseBinding((RelativeLayout) rootView, tabContainer,
          tabIcon, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
