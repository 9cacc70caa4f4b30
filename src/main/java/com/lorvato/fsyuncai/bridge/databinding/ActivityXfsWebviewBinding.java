/*
 * Wraps an inflated web-page screen whose LinearLayout root holds a toolbar with a back image and
 * a title, a pull-to-refresh container and a no-network view, and gives typed references to those
 * five children. Callers either use one of the two inflate methods or pass an already inflated
 * view to bind. Both routes end in bind, which looks each child up once and stores it in a final
 * field, so later access needs no further lookups.
 */
package com.lorvato.fsyuncai.bridge.databinding;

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

import com.lorvato.fsyuncai.bridge.R;
import com.lorvato.fsyuncai.bridge.webview.NoNetworkView;
import com.lorvato.fsyuncai.bridge.webview.PullToRefreshView;

public final class ActivityXfsWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NoNetworkView nonetwork;

  @NonNull
  public final PullToRefreshView pullToRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout webviewToolbar;

  private ActivityXfsWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull NoNetworkView nonetwork, @NonNull PullToRefreshView pullToRefresh,
      @NonNull TextView tvTitle, @NonNull RelativeLayout webviewToolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.nonetwork = nonetwork;
    this.pullToRefresh = pullToRefresh;
    this.tvTitle = tvTitle;
    this.webviewToolbar = webviewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXfsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXfsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Attaching is
    // done by the explicit addView below, so bind always receives the layout's own root.
    // attachToParent may be true only when parent is non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_xfs_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXfsWebviewBinding bind(@NonNull View rootView) {
    // The first child that is not found has its id reported in the exception.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id naming the missing child. A successful pass returns from inside the block and
    // skips the throw.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nonetwork;
      NoNetworkView nonetwork = ViewBindings.findChildViewById(rootView, id);
      if (nonetwork == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      PullToRefreshView pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview_toolbar;
      RelativeLayout webviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewToolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException even when all five children were found.
      return new ActivityXfsWebviewBinding((LinearLayout) rootView, ivBack, nonetwork,
          pullToRefresh, tvTitle, webviewToolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
