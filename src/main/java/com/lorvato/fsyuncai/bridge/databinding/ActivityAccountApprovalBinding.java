/*
 * Binds the account approval layout to typed fields: a LinearLayout root holding a progress bar, a
 * CommonWebView and an included web toolbar. inflate creates the view tree and hands it to bind,
 * which looks up each required child by id and throws at once if any is absent.
 */
package com.lorvato.fsyuncai.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.bridge.R;
import com.lorvato.fsyuncai.logic.widget.CommonWebView;

public final class ActivityAccountApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final CommonWebView webView;

  @NonNull
  public final ToolbarWebviewBinding webviewToolbar;

  private ActivityAccountApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar webProgressBar, @NonNull CommonWebView webView,
      @NonNull ToolbarWebviewBinding webviewToolbar) {
    this.rootView = rootView;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
    this.webviewToolbar = webviewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so layout params come from the parent without
    // attaching. Attaching is done by hand afterwards, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountApprovalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break out of this block, it names the first
    // missing view.
    missingId: {
      id = R.id.webProgressBar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      CommonWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_toolbar;
      View webviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewToolbar == null) {
        break missingId;
      }
      // The toolbar view found here is passed to ToolbarWebviewBinding.bind, and the resulting
      // binding is stored rather than the raw view.
      ToolbarWebviewBinding binding_webviewToolbar = ToolbarWebviewBinding.bind(webviewToolbar);

      // The root is cast to LinearLayout, so binding a view with another root type throws
      // ClassCastException.
      return new ActivityAccountApprovalBinding((LinearLayout) rootView, webProgressBar, webView,
          binding_webviewToolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
