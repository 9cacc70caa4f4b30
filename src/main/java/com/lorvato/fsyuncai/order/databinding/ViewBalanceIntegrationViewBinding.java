/*
 * Binds the view_balance_integration_view layout: a RelativeLayout root plus fourteen children,
 * which are two ImageViews, one EditText, nine TextViews, one nested RelativeLayout and one
 * IosSwitch. Every inflate call ends in bind, which resolves each child by id in field order and
 * passes them all to the constructor. The first child not found stops the process with a
 * NullPointerException that names its id. Fields are final and set once, so the binding holds no
 * other state.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.IosSwitch;
import com.lorvato.fsyuncai.order.R;

public final class ViewBalanceIntegrationViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView carefulIntegartion;

  @NonNull
  public final ImageView carefulIntegartion2;

  /**
   * The only editable child; the lookup in bind assigns it to an EditText variable, so the
   * et_integration view in the layout must be an EditText or a subclass, or that assignment throws
   * ClassCastException.
   */
  @NonNull
  public final EditText etIntegration;

  @NonNull
  public final TextView integrationNum;

  @NonNull
  public final TextView integrationNum2;

  @NonNull
  public final TextView integrationString;

  @NonNull
  public final TextView integrationUse2;

  @NonNull
  public final TextView mayDikou;

  @NonNull
  public final RelativeLayout rlCloseIntegral;

  @NonNull
  public final TextView tvAddIn;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegral2;

  @NonNull
  public final TextView tvSubIn;

  /**
   * Its type comes from the com.lorvato.fsyuncai.logic.widget package, so this binding depends on
   * that class being on the classpath.
   */
  @NonNull
  public final IosSwitch useIntegration;

  /**
   * Assigns the fifteen references without checks; only bind guarantees they are non-null.
   */
  public ViewBalanceIntegrationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView carefulIntegartion, @NonNull ImageView carefulIntegartion2,
      @NonNull EditText etIntegration, @NonNull TextView integrationNum,
      @NonNull TextView integrationNum2, @NonNull TextView integrationString,
      @NonNull TextView integrationUse2, @NonNull TextView mayDikou,
      @NonNull RelativeLayout rlCloseIntegral, @NonNull TextView tvAddIn,
      @NonNull TextView tvIntegral, @NonNull TextView tvIntegral2, @NonNull TextView tvSubIn,
      @NonNull IosSwitch useIntegration) {
    this.rootView = rootView;
    this.carefulIntegartion = carefulIntegartion;
    this.carefulIntegartion2 = carefulIntegartion2;
    this.etIntegration = etIntegration;
    this.integrationNum = integrationNum;
    this.integrationNum2 = integrationNum2;
    this.integrationString = integrationString;
    this.integrationUse2 = integrationUse2;
    this.mayDikou = mayDikou;
    this.rlCloseIntegral = rlCloseIntegral;
    this.tvAddIn = tvAddIn;
    this.tvIntegral = tvIntegral;
    this.tvIntegral2 = tvIntegral2;
    this.tvSubIn = tvSubIn;
    this.useIntegration = useIntegration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceIntegrationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_* attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceIntegrationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true; the addView below attaches the view
    // instead, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.view_balance_integration_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order of the fields, so the reported id is the first one missing in
   * that order. Example: if may_dikou and use_integration are both absent, the block is left at
   * may_dikou, and only that name appears in the message.
   */
  @NonNull
  public static ViewBalanceIntegrationViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.careful_integartion;
      ImageView carefulIntegartion = ViewBindings.findChildViewById(rootView, id);
      if (carefulIntegartion == null) {
        break missingId;
      }

      id = R.id.careful_integartion2;
      ImageView carefulIntegartion2 = ViewBindings.findChildViewById(rootView, id);
      if (carefulIntegartion2 == null) {
        break missingId;
      }

      id = R.id.et_integration;
      EditText etIntegration = ViewBindings.findChildViewById(rootView, id);
      if (etIntegration == null) {
        break missingId;
      }

      id = R.id.integration_num;
      TextView integrationNum = ViewBindings.findChildViewById(rootView, id);
      if (integrationNum == null) {
        break missingId;
      }

      id = R.id.integration_num2;
      TextView integrationNum2 = ViewBindings.findChildViewById(rootView, id);
      if (integrationNum2 == null) {
        break missingId;
      }

      id = R.id.integration_string;
      TextView integrationString = ViewBindings.findChildViewById(rootView, id);
      if (integrationString == null) {
        break missingId;
      }

      id = R.id.integration_use2;
      TextView integrationUse2 = ViewBindings.findChildViewById(rootView, id);
      if (integrationUse2 == null) {
        break missingId;
      }

      id = R.id.may_dikou;
      TextView mayDikou = ViewBindings.findChildViewById(rootView, id);
      if (mayDikou == null) {
        break missingId;
      }

      id = R.id.rl_close_integral;
      RelativeLayout rlCloseIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseIntegral == null) {
        break missingId;
      }

      // The ids tvAdd_in and tvSub_in mix camel and snake case, and the field names drop the
      // underscore, so search the layout by these exact id spellings.
      id = R.id.tvAdd_in;
      TextView tvAddIn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddIn == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral2;
      TextView tvIntegral2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral2 == null) {
        break missingId;
      }

      id = R.id.tvSub_in;
      TextView tvSubIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubIn == null) {
        break missingId;
      }

      id = R.id.use_integration;
      IosSwitch useIntegration = ViewBindings.findChildViewById(rootView, id);
      if (useIntegration == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ViewBalanceIntegrationViewBinding((RelativeLayout) rootView, carefulIntegartion,
          carefulIntegartion2, etIntegration, integrationNum, integrationNum2, integrationString,
          integrationUse2, mayDikou, rlCloseIntegral, tvAddIn, tvIntegral, tvIntegral2, tvSubIn,
          useIntegration);
    }
    // Only reached after a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
