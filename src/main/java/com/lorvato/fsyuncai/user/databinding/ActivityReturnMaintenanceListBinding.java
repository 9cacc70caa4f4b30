/*
 * Binds the activity_return_maintenance_list layout: a RelativeLayout root with a RecyclerView, an
 * empty-state view, several LinearLayout containers and a nested toolbar binding. inflate inflates
 * the layout and passes the root to bind, which resolves the views by id in a fixed order. A
 * missing view stops the lookup and raises a NullPointerException that names it; otherwise one
 * immutable instance is built with every field set. contentLayout and rootView refer to the same
 * object, the layout's root.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.user.R;

public final class ActivityReturnMaintenanceListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout applyCancel;

  @NonNull
  public final EmptyView evEmpty;

  @NonNull
  public final LinearLayout llRefuseAccept;

  /**
   * Same object as rootView; bind assigns it from the root, not from a lookup by id.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout llTui;

  @NonNull
  public final LinearLayout llXiu;

  @NonNull
  public final LinearLayout llXiuTui;

  /**
   * Found under the id recycleview.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Binding for the subtree found under the id topbar, not under any id named toolbar.
   */
  @NonNull
  public final ToolbarCommonUserBinding toolbar;

  public ActivityReturnMaintenanceListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applyCancel, @NonNull EmptyView evEmpty,
      @NonNull LinearLayout llRefuseAccept, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout llTui, @NonNull LinearLayout llXiu, @NonNull LinearLayout llXiuTui,
      @NonNull RecyclerView recycleView, @NonNull ToolbarCommonUserBinding toolbar) {
    this.rootView = rootView;
    this.applyCancel = applyCancel;
    this.evEmpty = evEmpty;
    this.llRefuseAccept = llRefuseAccept;
    this.contentLayout = contentLayout;
    this.llTui = llTui;
    this.llXiu = llXiu;
    this.llXiuTui = llXiuTui;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnMaintenanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; a true attachToParent then adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_return_maintenance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnMaintenanceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first and breaks here on null, so the throw below always names the view
    // that failed.
    missingId: {
      id = R.id.apply_cancel;
      LinearLayout applyCancel = ViewBindings.findChildViewById(rootView, id);
      if (applyCancel == null) {
        break missingId;
      }

      id = R.id.evEmpty;
      EmptyView evEmpty = ViewBindings.findChildViewById(rootView, id);
      if (evEmpty == null) {
        break missingId;
      }

      id = R.id.llRefuseAccept;
      LinearLayout llRefuseAccept = ViewBindings.findChildViewById(rootView, id);
      if (llRefuseAccept == null) {
        break missingId;
      }

      // No id is set before this cast, so id still holds llRefuseAccept's id. A root that is not a
      // RelativeLayout throws a ClassCastException here instead of the missing-view error.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.ll_tui;
      LinearLayout llTui = ViewBindings.findChildViewById(rootView, id);
      if (llTui == null) {
        break missingId;
      }

      id = R.id.ll_xiu;
      LinearLayout llXiu = ViewBindings.findChildViewById(rootView, id);
      if (llXiu == null) {
        break missingId;
      }

      id = R.id.ll_xiu_tui;
      LinearLayout llXiuTui = ViewBindings.findChildViewById(rootView, id);
      if (llXiuTui == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The toolbar is fetched as a plain View; ToolbarCommonUserBinding.bind turns it into the
      // nested binding stored in toolbar.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      ToolbarCommonUserBinding binding_topbar = ToolbarCommonUserBinding.bind(topbar);

      return new ActivityReturnMaintenanceListBinding((RelativeLayout) rootView, applyCancel,
          evEmpty, llRefuseAccept, contentLayout, llTui, llXiu, llXiuTui, recycleView,
          binding_topbar);
    }
    // For example, if only ll_xiu is absent, the break fires right after id is set to ll_xiu, and
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
