/*
 * Binds the item_cost_cutting layout to typed references: three EditText inputs, six TextViews and
 * the LinearLayout root. inflate creates the tree and passes it to bind. bind checks nine ids in
 * field order and either builds the binding or throws, naming the first absent id. The constructor
 * does no checks of its own.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class ItemCostCuttingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView cuttingAmountTv;

  @NonNull
  public final TextView cuttingConditionPositionTv;

  @NonNull
  public final TextView cuttingCostTv;

  /**
   * The generic result of findChildViewById is cast to EditText when bind assigns it, so the view
   * under this id must really be an EditText.
   */
  @NonNull
  public final EditText cuttingCountEt;

  @NonNull
  public final EditText cuttingNumEt;

  @NonNull
  public final TextView cuttingNumUnitTv;

  @NonNull
  public final EditText cuttingRequestEt;

  @NonNull
  public final TextView cuttingUnitTv;

  @NonNull
  public final TextView deleteCuttingTv;

  /**
   * Keeps the views exactly as passed; only bind checks that each one exists.
   */
  public ItemCostCuttingBinding(@NonNull LinearLayout root, @NonNull TextView cuttingAmountTv,
      @NonNull TextView cuttingConditionPositionTv, @NonNull TextView cuttingCostTv,
      @NonNull EditText cuttingCountEt, @NonNull EditText cuttingNumEt,
      @NonNull TextView cuttingNumUnitTv, @NonNull EditText cuttingRequestEt,
      @NonNull TextView cuttingUnitTv, @NonNull TextView deleteCuttingTv) {
    this.root = root;
    this.cuttingAmountTv = cuttingAmountTv;
    this.cuttingConditionPositionTv = cuttingConditionPositionTv;
    this.cuttingCostTv = cuttingCostTv;
    this.cuttingCountEt = cuttingCountEt;
    this.cuttingNumEt = cuttingNumEt;
    this.cuttingNumUnitTv = cuttingNumUnitTv;
    this.cuttingRequestEt = cuttingRequestEt;
    this.cuttingUnitTv = cuttingUnitTv;
    this.deleteCuttingTv = deleteCuttingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, which leaves the root without
   * parent-generated layout params.
   */
  @NonNull
  public static ItemCostCuttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate only for layout params and attaches afterwards itself; bind runs
   * after addView, so a failed bind leaves the root already inside parent.
   */
  @NonNull
  public static ItemCostCuttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cost_cutting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the first eight ids are found but deleteCuttingTv is not, the last check breaks
   * with id equal to R.id.deleteCuttingTv, and the exception message ends with that entry's
   * resource name.
   */
  @NonNull
  public static ItemCostCuttingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it naming the view being sought, which is what the
      // code after the block reports.
      id = R.id.cuttingAmountTv;
      TextView cuttingAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (cuttingAmountTv == null) {
        break missingId;
      }

      id = R.id.cuttingConditionPositionTv;
      TextView cuttingConditionPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (cuttingConditionPositionTv == null) {
        break missingId;
      }

      id = R.id.cuttingCostTv;
      TextView cuttingCostTv = ViewBindings.findChildViewById(rootView, id);
      if (cuttingCostTv == null) {
        break missingId;
      }

      id = R.id.cuttingCountEt;
      // A view with this id that is not an EditText fails the implicit cast here with
      // ClassCastException rather than producing the missing-view message.
      EditText cuttingCountEt = ViewBindings.findChildViewById(rootView, id);
      if (cuttingCountEt == null) {
        break missingId;
      }

      id = R.id.cuttingNumEt;
      EditText cuttingNumEt = ViewBindings.findChildViewById(rootView, id);
      if (cuttingNumEt == null) {
        break missingId;
      }

      id = R.id.cuttingNumUnitTv;
      TextView cuttingNumUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (cuttingNumUnitTv == null) {
        break missingId;
      }

      id = R.id.cuttingRequestEt;
      EditText cuttingRequestEt = ViewBindings.findChildViewById(rootView, id);
      if (cuttingRequestEt == null) {
        break missingId;
      }

      id = R.id.cuttingUnitTv;
      TextView cuttingUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (cuttingUnitTv == null) {
        break missingId;
      }

      id = R.id.deleteCuttingTv;
      TextView deleteCuttingTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteCuttingTv == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, after every child lookup has succeeded.
      return new ItemCostCuttingBinding((LinearLayout) rootView, cuttingAmountTv,
          cuttingConditionPositionTv, cuttingCostTv, cuttingCountEt, cuttingNumEt, cuttingNumUnitTv,
          cuttingRequestEt, cuttingUnitTv, deleteCuttingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
