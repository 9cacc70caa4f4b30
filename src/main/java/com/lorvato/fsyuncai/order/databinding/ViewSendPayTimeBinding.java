/*
 * Binds the view_send_pay_time layout: a LinearLayout root with two ImageViews, two
 * RelativeLayouts and three TextViews. Either inflate overload ends in bind, which finds each
 * child by id and builds the binding only when all seven exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class ViewSendPayTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView clockTime;

  /**
   * Filled from R.id.pay_send, whose name does not match this field, so look for pay_send when
   * editing the layout.
   */
  @NonNull
  public final RelativeLayout payContainer;

  /**
   * Filled from R.id.rl_send_type, not from an id matching the field name.
   */
  @NonNull
  public final RelativeLayout sendTypeContainer;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final TextView sendType;

  @NonNull
  public final TextView whatPay;

  public ViewSendPayTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowRight,
      @NonNull ImageView clockTime, @NonNull RelativeLayout payContainer,
      @NonNull RelativeLayout sendTypeContainer, @NonNull TextView sendTime,
      @NonNull TextView sendType, @NonNull TextView whatPay) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.clockTime = clockTime;
    this.payContainer = payContainer;
    this.sendTypeContainer = sendTypeContainer;
    this.sendTime = sendTime;
    this.sendType = sendType;
    this.whatPay = whatPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendPayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendPayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only supplies layout params and addView attaches the view
    // afterwards; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_send_pay_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven children are looked up in the order of the fields. Example: if only send_type is
   * absent, the five earlier lookups succeed, id holds R.id.send_type at the break, and what_pay
   * is never searched.
   */
  @NonNull
  public static ViewSendPayTimeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.clock_time;
      ImageView clockTime = ViewBindings.findChildViewById(rootView, id);
      if (clockTime == null) {
        break missingId;
      }

      id = R.id.pay_send;
      RelativeLayout payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

      id = R.id.rl_send_type;
      RelativeLayout sendTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendTypeContainer == null) {
        break missingId;
      }

      id = R.id.send_time;
      TextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.send_type;
      TextView sendType = ViewBindings.findChildViewById(rootView, id);
      if (sendType == null) {
        break missingId;
      }

      id = R.id.what_pay;
      TextView whatPay = ViewBindings.findChildViewById(rootView, id);
      if (whatPay == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast with ClassCastException, after all
      // seven lookups have already succeeded.
      return new ViewSendPayTimeBinding((LinearLayout) rootView, arrowRight, clockTime, payContainer,
          sendTypeContainer, sendTime, sendType, whatPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
