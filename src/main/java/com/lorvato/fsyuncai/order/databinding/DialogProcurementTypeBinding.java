/*
 * Inflates the dialog_procurement_type layout and keeps typed references to its close image, two
 * separator views, content container, two recyclers and two text views under a ConstraintLayout
 * root. Both inflate methods lead to bind, which looks up eight child IDs in a fixed order and
 * passes the found views to the constructor in that same order. Several field names differ from
 * their XML IDs, so the mapping is read from bind.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class DialogProcurementTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View line;

  /**
   * Bound to R.id.line2, while line is bound to R.id.line.
   */
  @NonNull
  public final View secondLine;

  /**
   * Bound to R.id.linearLayout but typed as RelativeLayout, so the view with that ID has to be a
   * RelativeLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * selectItemRecycler maps to R.id.select_item and selectedItemRecycler to R.id.selected_item.
   */
  @NonNull
  public final RecyclerView selectItemRecycler;

  @NonNull
  public final RecyclerView selectedItemRecycler;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  public DialogProcurementTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull View line, @NonNull View secondLine,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView selectItemRecycler,
      @NonNull RecyclerView selectedItemRecycler, @NonNull TextView tipText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.line = line;
    this.secondLine = secondLine;
    this.contentLayout = contentLayout;
    this.selectItemRecycler = selectItemRecycler;
    this.selectedItemRecycler = selectedItemRecycler;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcurementTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcurementTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the ConstraintLayout
    // root; parent only provides layout params, and attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_procurement_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcurementTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id first; for example, if tipTv is missing, the first six lookups
    // pass, id stays R.id.tipTv after the break, and tvTitle is never looked up.
    missingId: {
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.select_item;
      RecyclerView selectItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectItemRecycler == null) {
        break missingId;
      }

      id = R.id.selected_item;
      RecyclerView selectedItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemRecycler == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after every child was found.
      return new DialogProcurementTypeBinding((ConstraintLayout) rootView, closeImage, line,
          secondLine, contentLayout, selectItemRecycler, selectedItemRecycler, tipText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
