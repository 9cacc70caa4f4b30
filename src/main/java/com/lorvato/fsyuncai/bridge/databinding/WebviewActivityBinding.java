/*
 * Gives typed access to the views of the webview_activity layout. Both inflate overloads end in
 * bind, which looks up each required child by id, wraps the two included layouts in their own
 * binding classes and hands everything to the private constructor. If any lookup fails, bind
 * throws a NullPointerException naming the missing id's resource name, so a binding object exists
 * only when all five views were found.
 */
package com.lorvato.fsyuncai.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.bridge.R;
import com.lorvato.fsyuncai.logic.databinding.IncludeWebNoNetworkBinding;

public final class WebviewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the included no-network layout, built by IncludeWebNoNetworkBinding.bind from the
   * view found under the inNoNetWork id.
   */
  @NonNull
  public final IncludeWebNoNetworkBinding inNoNetWork;

  @NonNull
  public final RelativeLayout mContainer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ProgressBar webProgressBar;

  /**
   * Binding of the included toolbar layout, built the same way from the view with the
   * webviewToolbar id.
   */
  @NonNull
  public final ToolbarWebviewBinding webviewToolbar;

  private WebviewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeWebNoNetworkBinding inNoNetWork, @NonNull RelativeLayout mContainer,
      @NonNull TextView tvConfirm, @NonNull ProgressBar webProgressBar,
      @NonNull ToolbarWebviewBinding webviewToolbar) {
    this.rootView = rootView;
    this.inNoNetWork = inNoNetWork;
    this.mContainer = mContainer;
    this.tvConfirm = tvConfirm;
    this.webProgressBar = webProgressBar;
    this.webviewToolbar = webviewToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand afterwards, so bind
    // receives the layout root itself and not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      View inNoNetWork;
      id = R.id.inNoNetWork;
      inNoNetWork = ViewBindings.findChildViewById(rootView, id);
      if (inNoNetWork == null) {
        break missingId;
      }
      IncludeWebNoNetworkBinding binding_inNoNetWork = IncludeWebNoNetworkBinding.bind(inNoNetWork);

      id = R.id.mContainer;
      RelativeLayout mContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.webProgressBar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.webviewToolbar;
      View webviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewToolbar == null) {
        break missingId;
      }
      ToolbarWebviewBinding binding_webviewToolbar = ToolbarWebviewBinding.bind(webviewToolbar);

      // The cast requires the given root to be a RelativeLayout; a root of another type throws
      // ClassCastException even when every child is found.
      return new WebviewActivityBinding((RelativeLayout) rootView, binding_inNoNetWork, mContainer,
          tvConfirm, webProgressBar, binding_webviewToolbar);
    }
    // id still holds the value set just before the failed lookup, so a layout lacking tvConfirm
    // reports the tvConfirm resource name and webProgressBar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
