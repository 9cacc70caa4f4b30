/*
 * Gives typed access to the three views of the webview_head layout. inflate delegates to bind,
 * which finds the pull icon, the refreshing icon and the state text by id in that order and builds
 * the binding only when all three are present. A missing view ends in a NullPointerException
 * carrying the resource name of the first id not found.
 */
package com.lorvato.fsyuncai.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.bridge.R;

public final class WebviewHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pullIcon;

  @NonNull
  public final ImageView refreshingIcon;

  @NonNull
  public final TextView stateTv;

  private WebviewHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pullIcon,
      @NonNull ImageView refreshingIcon, @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.pullIcon = pullIcon;
    this.refreshingIcon = refreshingIcon;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only on request, so bind always gets the
   * layout root itself.
   */
  @NonNull
  public static WebviewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pull_icon;
      ImageView pullIcon = ViewBindings.findChildViewById(rootView, id);
      if (pullIcon == null) {
        break missingId;
      }

      id = R.id.refreshing_icon;
      ImageView refreshingIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshingIcon == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so binding a view of another type throws
      // ClassCastException.
      return new WebviewHeadBinding((RelativeLayout) rootView, pullIcon, refreshingIcon, stateTv);
    }
    // For example, a root with pull_icon but no refreshing_icon fails here with refreshing_icon's
    // name, and state_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
