/*
 * Binds the activity_chou_jiang layout to typed fields: a RelativeLayout root with a back icon,
 * title text, progress bar, CommonWebView and a toolbar container. inflate builds the tree and
 * delegates to bind, which checks five children in a fixed order and throws on the first one
 * missing.
 */
package com.lorvato.fsyuncai.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.bridge.R;
import com.lorvato.fsyuncai.logic.widget.CommonWebView;

public final class ActivityChouJiangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final CommonWebView webView;

  /**
   * Held as a plain RelativeLayout, not as a nested binding.
   */
  @NonNull
  public final RelativeLayout webviewToolbar;

  private ActivityChouJiangBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull ProgressBar webProgressBar,
      @NonNull CommonWebView webView, @NonNull RelativeLayout webviewToolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
    this.webviewToolbar = webviewToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChouJiangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams for the root, so the caller sets them
    // when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChouJiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chou_jiang, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChouJiangBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first. A null result breaks out with id still naming that view, so the
    // error reports, for example, web_view if only the web view is absent.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webProgressBar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      // The layout id is web_view while the field is webView; lookups go by the layout id.
      id = R.id.web_view;
      CommonWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_toolbar;
      RelativeLayout webviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewToolbar == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout root is
      // another type.
      return new ActivityChouJiangBinding((RelativeLayout) rootView, ivBack, tvTitle,
          webProgressBar, webView, webviewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
