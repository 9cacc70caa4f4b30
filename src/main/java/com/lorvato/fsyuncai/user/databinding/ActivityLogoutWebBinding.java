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
 * Binding for activity_logout_web. The toolbar is an included layout, held as its own binding.
 */
public final class ActivityLogoutWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarCommonUserBinding toolbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final WebView web;

  public ActivityLogoutWebBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonUserBinding toolbar, @NonNull TextView tvAgree, @NonNull WebView web) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAgree = tvAgree;
    this.web = web;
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
   * Checks toolbar, tv_agree and web in that order. The first missing one is named in the error.
   */
  @NonNull
  public static ActivityLogoutWebBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the include can fail inside ToolbarCommonUserBinding.bind, before tv_agree and web
      // are looked up.
      ToolbarCommonUserBinding binding_toolbar = ToolbarCommonUserBinding.bind(toolbar);

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new ActivityLogoutWebBinding((LinearLayout) rootView, binding_toolbar, tvAgree, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
