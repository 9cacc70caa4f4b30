package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

/**
 * Binding for activity_logout_web. The titleBar is an included layout, held as its own binding.
 */
public final class ActivityLogoutWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarCommonUserBinding titleBar;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WebView webView;

  public ActivityLogoutWebBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonUserBinding titleBar, @NonNull TextView btnConfirm, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.btnConfirm = btnConfirm;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_logout_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks titleBar, tv_agree and webView in that order. The first missing one is named in the error.
   */
  @NonNull
  public static ActivityLogoutWebBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binding the include can fail inside ToolbarCommonUserBinding.bind, before tv_agree and webView
      // are looked up.
      ToolbarCommonUserBinding binding_toolbar = ToolbarCommonUserBinding.bind(titleBar);

      id = R.id.tv_agree;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.web;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new ActivityLogoutWebBinding((LinearLayout) rootView, binding_toolbar, btnConfirm, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
