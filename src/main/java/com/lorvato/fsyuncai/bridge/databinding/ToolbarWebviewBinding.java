/*
 * Binds a toolbar layout whose RelativeLayout root holds a back image, a right-side image, a
 * right-side text and a title. bind looks up those four children in that order, then reuses the
 * root as webviewToolbar. inflate builds the tree and optionally attaches it before calling bind.
 * Callers can then reach each toolbar part directly through final fields.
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

public final class ToolbarWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Always the same RelativeLayout as rootView; it is taken from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout webviewToolbar;

  private ToolbarWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull RelativeLayout webviewToolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.webviewToolbar = webviewToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A true attachToParent adds the root through addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWebviewBinding bind(@NonNull View rootView) {
    // The first child that is not found has its id reported in the exception.
    int id;
    // The order sets which id an error reports: ivBack, iv_right, tv_right, then tvTitle. The
    // first missing one is the id named.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all four lookups. So when every child is present, a root that is not
      // a RelativeLayout fails here with ClassCastException rather than the missing-view
      // exception.
      RelativeLayout webviewToolbar = (RelativeLayout) rootView;

      return new ToolbarWebviewBinding((RelativeLayout) rootView, ivBack, ivRight, tvRight, tvTitle,
          webviewToolbar);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
