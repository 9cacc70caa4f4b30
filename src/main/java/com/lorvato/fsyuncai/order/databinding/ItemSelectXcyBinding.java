/*
 * Binds the selectable item layout, whose root is a ConstraintLayout. inflate creates the view,
 * bind resolves five children by ID, and the constructor keeps them in public final fields, the
 * class's only state. Three children are held as plain View, so bind accepts any view class for
 * them, while icon and tvName must be an ImageView and a TextView or the assignment throws
 * ClassCastException.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class ItemSelectXcyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View selectView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvName;

  public ItemSelectXcyBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull ImageView icon, @NonNull View selectView, @NonNull View topView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.icon = icon;
    this.selectView = selectView;
    this.topView = topView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectXcyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectXcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout parameters only; attaching, when asked, happens through
    // addView.
    View root = inflater.inflate(R.layout.item_select_xcy, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectXcyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is updated before every lookup so the error path below reports the one that failed; for
      // example, a missing selectView leaves id at R.id.selectView.
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.selectView;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout fails here after all
      // five lookups succeed.
      return new ItemSelectXcyBinding((ConstraintLayout) rootView, bottomView, icon, selectView,
          topView, tvName);
    }
    // Only reached by a break; the ID is shown by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
