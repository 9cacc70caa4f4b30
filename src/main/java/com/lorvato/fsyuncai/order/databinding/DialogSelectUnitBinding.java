/*
 * Inflates the dialog_select_unit layout and keeps typed references to its close image, EmptyView,
 * unit recycler and unit text input under a ConstraintLayout root. Both inflate methods route
 * through bind, which checks four child IDs in order and builds the binding only when all four are
 * present.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.order.R;

public final class DialogSelectUnitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.closeDialogIv; unitRecycler likewise comes from R.id.mUnitRv.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView unitRecycler;

  @NonNull
  public final EditText unitEditText;

  public DialogSelectUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull EmptyView emptyView,
      @NonNull RecyclerView unitRecycler, @NonNull EditText unitEditText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.emptyView = emptyView;
    this.unitRecycler = unitRecycler;
    this.unitEditText = unitEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attachment to the code below keeps the inflated root as the view bind searches;
    // parent still shapes the root's layout params, and attaching needs it non-null.
    View root = inflater.inflate(R.layout.dialog_select_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectUnitBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup comes back null, the break skips the remaining lookups and the constructor; id
    // then holds that ID, for example R.id.emptyView if only the empty view is absent.
    missingId: {
      id = R.id.closeDialogIv;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mUnitRv;
      RecyclerView unitRecycler = ViewBindings.findChildViewById(rootView, id);
      if (unitRecycler == null) {
        break missingId;
      }

      id = R.id.unitEditText;
      EditText unitEditText = ViewBindings.findChildViewById(rootView, id);
      if (unitEditText == null) {
        break missingId;
      }

      return new DialogSelectUnitBinding((ConstraintLayout) rootView, closeImage, emptyView,
          unitRecycler, unitEditText);
    }
    // Reached only through a break, so id is always one of the four IDs looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
