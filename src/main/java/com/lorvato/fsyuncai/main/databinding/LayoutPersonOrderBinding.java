/*
 * Binds the layout_person_order section, rooted at a ConstraintLayout, to a holder of five direct
 * child views plus the binding of an included personal-order layout. inflate builds the layout and
 * passes its root to bind. bind checks each child by ID in order and hands the included root to
 * LayoutPersonalOrderBinding.bind. The holder is created only when every step succeeds. A missing
 * direct child raises a NullPointerException naming its ID; a failure inside the included layout
 * surfaces from that nested bind.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.lorvato.fsyuncai.main.R;

public final class LayoutPersonOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with ID arrowIv.
   */
  @NonNull
  public final ImageView ivAllOrderArrow;

  @NonNull
  public final ShadowLayout cardViewHeader;

  @NonNull
  public final LinearLayout myOrder;

  /**
   * Stores the nested binding, not a View, so the included section's views are reached through
   * this field's own fields.
   */
  @NonNull
  public final LayoutPersonalOrderBinding personalOrderLayout;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvAllOrder;

  public LayoutPersonOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAllOrderArrow,
      @NonNull ShadowLayout cardViewHeader, @NonNull LinearLayout myOrder,
      @NonNull LayoutPersonalOrderBinding personalOrderLayout, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView tvAllOrder) {
    this.rootView = rootView;
    this.ivAllOrderArrow = ivAllOrderArrow;
    this.cardViewHeader = cardViewHeader;
    this.myOrder = myOrder;
    this.personalOrderLayout = personalOrderLayout;
    this.shadowLayout = shadowLayout;
    this.tvAllOrder = tvAllOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with parent as a layout-params source, and is attached only by
    // the addView call below.
    View root = inflater.inflate(R.layout.layout_person_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonOrderBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried so the code after the block can name whichever lookup broke out.
    int id;
    missingId: {
      id = R.id.arrowIv;
      ImageView ivAllOrderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAllOrderArrow == null) {
        break missingId;
      }

      id = R.id.cardViewHeader;
      ShadowLayout cardViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHeader == null) {
        break missingId;
      }

      id = R.id.my_order;
      LinearLayout myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      // The included section is looked up as a plain View, then wrapped by
      // LayoutPersonalOrderBinding.bind. Any
      // failure inside that bind call propagates from it directly, not through the missingId path
      // below.
      id = R.id.personalOrderLayout;
      View personalOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalOrderLayout == null) {
        break missingId;
      }
      // This nested bind runs before shadowLayout and tv_all_order are checked. A broken include
      // is therefore reported ahead of a missing later view, and a missing personalOrderLayout
      // root is reported here before either of those views is looked up.
      LayoutPersonalOrderBinding binding_personalOrderLayout = LayoutPersonalOrderBinding.bind(personalOrderLayout);

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      // Reached only when every direct lookup and the nested bind have succeeded. The root must be
      // a ConstraintLayout for the cast.
      return new LayoutPersonOrderBinding((ConstraintLayout) rootView, ivAllOrderArrow, cardViewHeader,
          myOrder, binding_personalOrderLayout, shadowLayout, tvAllOrder);
    }
    // For example, a missing my_order view leaves id at R.id.my_order, and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
