/*
 * Inflates or wraps the gp_tab_personal layout, exposing its RelativeLayout root with a tab
 * container, icon and label under the same field names the other tab bindings use. Both inflate
 * overloads end in bind, which looks the three children up in order and builds the holder only
 * when every one exists, throwing with the first absent ID's name otherwise.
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

public final class GpTabPersonalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  public GpTabPersonalBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout tabContainer,
      @NonNull ImageView tabIcon, @NonNull TextView tabText) {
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
  public static GpTabPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpTabPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the view the parent's layout params
    // without adding it; addView adds it only on request.
    View root = inflater.inflate(R.layout.gp_tab_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpTabPersonalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // These IDs use the word Mine rather than Personal: tabMine fills tabContainer, and
      // tabMineImage and tabMineText fill the icon and label.
      id = R.id.tabMine;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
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

      // A RelativeLayout root is required; a layout whose top element is another type throws
      // ClassCastException at this cast.
      return new GpTabPersonalBinding((RelativeLayout) rootView, tabContainer, tabIcon,
          tabText);
    }
    // Reached only by break, with id left at the child whose lookup returned null, so
    // getResourceName reports that ID by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
