/*
 * Binds the views of the fragment_temp_address layout: a confirm button, a receiving-area input
 * and label, an area-choosing row and its arrow icon. The inflate overloads build the tree and
 * pass it to bind, which looks up each child in order and throws on the first one absent, so a
 * returned binding has every field set. Several fields are named differently from their layout
 * ids, and the constructor maps each renamed parameter to its field.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class FragmentTempAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * Found by the et_receiving_area id; it is a separate view from receivingAreaText, which comes
   * from tv_receiving_area.
   */
  @NonNull
  public final EditText receivingAreaInput;

  @NonNull
  public final ImageView ivArrowRight;

  /**
   * Found by the rl_choose_area id; bind looks it up as a child view, so it is distinct from
   * rootView even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout chooseAreaLayout;

  @NonNull
  public final TextView receivingAreaText;

  /**
   * Parameter names match the layout ids and differ from the fields: btnConfirm goes to
   * confirmButton, etReceivingArea to receivingAreaInput, rlChooseArea to chooseAreaLayout and
   * tvReceivingArea to receivingAreaText.
   */
  public FragmentTempAddressBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etReceivingArea, @NonNull ImageView ivArrowRight,
      @NonNull RelativeLayout rlChooseArea, @NonNull TextView tvReceivingArea) {
    this.rootView = rootView;
    this.confirmButton = btnConfirm;
    this.receivingAreaInput = etReceivingArea;
    this.ivArrowRight = ivArrowRight;
    this.chooseAreaLayout = rlChooseArea;
    this.receivingAreaText = tvReceivingArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the caller chooses through the flag; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_temp_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempAddressBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with `id` naming that child; for example, if iv_arrow_right is
    // absent, rl_choose_area and tv_receiving_area are never searched.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_receiving_area;
      EditText etReceivingArea = ViewBindings.findChildViewById(rootView, id);
      if (etReceivingArea == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.rl_choose_area;
      RelativeLayout rlChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseArea == null) {
        break missingId;
      }

      id = R.id.tv_receiving_area;
      TextView tvReceivingArea = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingArea == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentTempAddressBinding((RelativeLayout) rootView, btnConfirm, etReceivingArea,
          ivArrowRight, rlChooseArea, tvReceivingArea);
    }
    // Produces the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
