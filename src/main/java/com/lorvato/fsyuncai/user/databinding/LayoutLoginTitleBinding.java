/*
 * Holds typed references to the views of the layout_login_title layout, so callers can reach the
 * close icon and two text views without their own lookups. Both inflate methods build the view
 * tree and hand it to bind, and callers that already have a tree can call bind directly. bind
 * finds each required child under the root and throws if any is absent. The object keeps only
 * these final references, plus the root RelativeLayout returned by getRoot.
 */
package com.lorvato.fsyuncai.user.databinding;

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

import com.lorvato.fsyuncai.user.R;

public final class LayoutLoginTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvChangeUrl;

  @NonNull
  public final TextView tvCustomerService;

  /**
   * Stores the given views as they are; bind is the usual caller, and apart from the annotations
   * nothing here checks for null.
   */
  public LayoutLoginTitleBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivClose, @NonNull TextView tvChangeUrl,
      @NonNull TextView tvCustomerService) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.tvChangeUrl = tvChangeUrl;
    this.tvCustomerService = tvCustomerService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutLoginTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new view gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the root bound below is the inflated view itself. If attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_login_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. For example, a tree without tvChangeUrl exits with id = R.id.tvChangeUrl.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvChangeUrl;
      TextView tvChangeUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeUrl == null) {
        break missingId;
      }

      // The tvCustomerService field is filled from the view whose id is tvContactService.
      id = R.id.tvContactService;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutLoginTitleBinding((RelativeLayout) rootView, ivClose, tvChangeUrl,
          tvCustomerService);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
