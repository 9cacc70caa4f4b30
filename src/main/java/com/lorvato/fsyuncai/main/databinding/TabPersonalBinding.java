/*
 * Resolves the tab_personal layout into a RelativeLayout root and three children found by the ids
 * tabMine, tabMineImage and tabMineText. inflate creates the view tree and delegates to bind. bind
 * checks the children in that order and returns only when all three exist, so every field of an
 * instance it builds refers to a non-null view.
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

public final class TabPersonalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tabItem;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  /**
   * Stores the given views without checking them; bind is the path that verifies they exist.
   */
  public TabPersonalBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout tabItem,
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

  @NonNull
  public static TabPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent for layout params but never attaches there; attaching is done by addView
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static TabPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tabMine;
      LinearLayout tabItem = ViewBindings.findChildViewById(rootView, id);
      if (tabItem == null) {
        break missingId;
      }

      id = R.id.tabMineImage;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabMineText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root other than RelativeLayout makes the
      // cast throw.
      return new TabPersonalBinding((RelativeLayout) rootView, tabItem, tabIcon, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
