/*
 * View binding for the activity_careful_integration layout: a RelativeLayout root holding a close
 * text, a tip text, a confirm text and a divider view. bind finds each child by id and throws
 * naming the first one missing. contentRoot is the root itself rather than a looked-up child.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class ActivityCarefulIntegrationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView close;

  /**
   * Same object as rootView; both are set from the root passed to bind.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so any view type under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  public ActivityCarefulIntegrationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView close, @NonNull RelativeLayout contentRoot, @NonNull TextView tvConfirm,
      @NonNull TextView tvTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.close = close;
    this.contentRoot = contentRoot;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarefulIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarefulIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_careful_integration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarefulIntegrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the id that was not found.
    // contentRoot takes no lookup and can never cause the break.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // RelativeLayout fails with ClassCastException even when every child exists.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityCarefulIntegrationBinding((RelativeLayout) rootView, close, contentRoot,
          tvConfirm, tvTip, viewLine);
    }
    // For example, if tvTip is absent, id still equals R.id.tvTip and the message ends with a name
    // of the form package:id/tvTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
