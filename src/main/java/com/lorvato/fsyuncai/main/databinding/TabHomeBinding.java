/*
 * Binds the tab_home layout, whose RelativeLayout root holds the tabHome LinearLayout with an
 * ImageView and a TextView, and keeps them in the same three field names the other tab classes
 * here use. Either inflate, which builds the view tree from the layout resource, or bind on an
 * existing tree produces the object. After that the fields are final and the binding holds no
 * other state.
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

public final class TabHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tabItem;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  public TabHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout tabItem,
      @NonNull ImageView tabIcon, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabItem = tabItem;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static TabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go container, image, text; only the first absent one is reported, because the
      // block is left at once.
      id = R.id.tabHome;
      LinearLayout tabItem = ViewBindings.findChildViewById(rootView, id);
      if (tabItem == null) {
        break missingId;
      }

      id = R.id.tabHomeImage;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabHomeText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new TabHomeBinding((RelativeLayout) rootView, tabItem, tabIcon, tabText);
    }
    // getResourceName turns the int id into its full resource name for the message, for example
    // one ending in id/tabHomeImage when that image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
