/*
 * Binds tab_purchase, a RelativeLayout root with the tabPurchasing LinearLayout and its ImageView
 * and TextView, under the fields tabItem, tabIcon and tabText. The static inflate methods build
 * the views from the layout and hand the root to bind. bind finds each child by id in a fixed
 * order and throws if one is missing, so a returned instance never has an unset field.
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

public final class TabPurchaseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tabItem;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  public TabPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout tabItem,
      @NonNull ImageView tabIcon, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabItem = tabItem;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  /**
   * Narrows the ViewBinding root type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
      // Each lookup sets id before searching, so after a break id names the view that failed.
      id = R.id.tabPurchasing;
      LinearLayout tabItem = ViewBindings.findChildViewById(rootView, id);
      if (tabItem == null) {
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

      return new TabPurchaseBinding((RelativeLayout) rootView, tabItem, tabIcon,
          tabText);
    }
    // For example, if only tabPurchasingText is absent, the first two lookups pass, id stays
    // R.id.tabPurchasingText, and the NullPointerException message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
