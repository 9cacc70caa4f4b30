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

/**
 * Binding for one tab_purchase layout. All three tabPurchasing ids must exist under a
 * RelativeLayout root, or bind throws.
 */
public final class TabPurchaseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tabPurchasing;

  @NonNull
  public final ImageView tabPurchasingImage;

  @NonNull
  public final TextView tabPurchasingText;

  public TabPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout tabPurchasing,
      @NonNull ImageView tabPurchasingImage, @NonNull TextView tabPurchasingText) {
    this.rootView = rootView;
    this.tabPurchasing = tabPurchasing;
    this.tabPurchasingImage = tabPurchasingImage;
    this.tabPurchasingText = tabPurchasingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned detached, and LayoutInflater ignores its layout_
   * attributes.
   */
  @NonNull
  public static TabPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, so bind always receives the
    // root that was inflated here.
    View root = inflater.inflate(R.layout.tab_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tabPurchasing;
      LinearLayout tabPurchasing = ViewBindings.findChildViewById(rootView, id);
      if (tabPurchasing == null) {
        break missingId;
      }

      id = R.id.tabPurchasingImage;
      ImageView tabPurchasingImage = ViewBindings.findChildViewById(rootView, id);
      if (tabPurchasingImage == null) {
        break missingId;
      }

      id = R.id.tabPurchasingText;
      TextView tabPurchasingText = ViewBindings.findChildViewById(rootView, id);
      if (tabPurchasingText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even when every child
      // was found.
      return new TabPurchaseBinding((RelativeLayout) rootView, tabPurchasing, tabPurchasingImage,
          tabPurchasingText);
    }
    // The id is resolved to its resource name so the exception names the missing view rather than
    // a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
