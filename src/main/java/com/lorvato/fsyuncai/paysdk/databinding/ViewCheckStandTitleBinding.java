/*
 * Binds the two TextViews of the view_check_stand_title layout, which is inflated straight into a
 * caller's ViewGroup instead of into a root of its own. The binding's root is therefore that
 * parent, and bind searches the parent for the two views by id. A missing view makes bind throw
 * with the view's resource name.
 */
package com.lorvato.fsyuncai.paysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.paysdk.R;

import java.util.Objects;

public final class ViewCheckStandTitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  public ViewCheckStandTitleBinding(@NonNull View rootView, @NonNull TextView tvOrder,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckStandTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is always attached to it; a null parent fails here
    // with the name "parent" before inflation.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, inflate adds the layout's views to the parent, so
    // they are found as its children below.
    inflater.inflate(R.layout.view_check_stand_title, parent);
    // Binds against the parent, not the inflated view, so getRoot returns the container passed in.
    return bind(parent);
  }

  @NonNull
  public static ViewCheckStandTitleBinding bind(@NonNull View rootView) {
    int id;
    // Breaks at the first missing view, leaving id set so the error below names it.
    missingId: {
      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // No cast is made, so any View can serve as the root here.
      return new ViewCheckStandTitleBinding(rootView, tvOrder, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
