/*
 * Wraps the loading_xfs_footer layout: a RelativeLayout root plus an ImageView and a TextView
 * found by id. inflate builds the tree and passes its root to bind, which fills both fields or
 * throws before any binding exists. The result exposes the root through getRoot for the caller to
 * place.
 */
package com.lorvato.fsyuncai.logic.databinding;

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

import com.lorvato.fsyuncai.logic.R;

public final class LoadingXfsFooterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final TextView title;

  public LoadingXfsFooterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView progressBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingXfsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingXfsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the footer root, which bind
    // needs; attaching is then done by hand so layout params from parent still apply.
    View root = inflater.inflate(R.layout.loading_xfs_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingXfsFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up child so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.xfs_footer_progressbar;
      // Found first, so when both children are missing the error names xfs_footer_progressbar.
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.xfs_footer_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LoadingXfsFooterBinding((RelativeLayout) rootView, progressBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
