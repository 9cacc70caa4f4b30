/*
 * Gives typed references to the views of the layout_person_order_gp layout: five RelativeLayout
 * order entries and four TextView counts. It is built either by inflating that layout on its own
 * or, from FragmentGpMineFsBinding.bind, from a view already inside the larger layout. bind checks
 * the nine required children in a fixed order and throws on the first one missing, so a returned
 * binding never holds a null field.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

/**
 * Binds layout_person_order_gp, the GP personal tab's order row: the four order entries, order
 * tracking and the four count badges (written from GPPersonalFragment's use).
 */
public final class LayoutPersonOrderGpBinding implements ViewBinding {
  /**
   * The layout's top view, which bind casts to LinearLayout without checking its type first.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allOrders;

  @NonNull
  public final RelativeLayout willPayOrders;

  @NonNull
  public final RelativeLayout willSendOrders;

  @NonNull
  public final RelativeLayout willReceiverOrders;

  @NonNull
  public final RelativeLayout trackOrders;

  @NonNull
  public final TextView tvWaitPayNum;

  @NonNull
  public final TextView tvWaitSendNum;

  @NonNull
  public final TextView tvWaitReceiveNum;

  @NonNull
  public final TextView tvRefundNum;

  /**
   * Stores the nine views unchecked. Only bind proves that they exist, so code that constructs
   * this directly must supply real views.
   */
  public LayoutPersonOrderGpBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allOrders,
      @NonNull RelativeLayout willPayOrders,
      @NonNull RelativeLayout willSendOrders,
      @NonNull RelativeLayout willReceiverOrders,
      @NonNull RelativeLayout trackOrders,
      @NonNull TextView tvWaitPayNum,
      @NonNull TextView tvWaitSendNum,
      @NonNull TextView tvWaitReceiveNum,
      @NonNull TextView tvRefundNum) {
    this.rootView = rootView;
    this.allOrders = allOrders;
    this.willPayOrders = willPayOrders;
    this.willSendOrders = willSendOrders;
    this.willReceiverOrders = willReceiverOrders;
    this.trackOrders = trackOrders;
    this.tvWaitPayNum = tvWaitPayNum;
    this.tvWaitSendNum = tvWaitSendNum;
    this.tvWaitReceiveNum = tvWaitReceiveNum;
    this.tvRefundNum = tvRefundNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonOrderGpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonOrderGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attach stays false. The view is added by hand
    // afterwards, so bind always receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.layout_person_order_gp, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonOrderGpBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the first missing view's id
    // for the error message.
    missingId: {
      id = R.id.all_orders;
      // Children are looked up below the given root only; when this binding is nested, that root
      // is the included view found by the outer binding.
      RelativeLayout allOrders = ViewBindings.findChildViewById(rootView, id);
      if (allOrders == null) {
        break missingId;
      }

      id = R.id.will_pay_orders;
      RelativeLayout willPayOrders = ViewBindings.findChildViewById(rootView, id);
      if (willPayOrders == null) {
        break missingId;
      }

      id = R.id.will_send_orders;
      RelativeLayout willSendOrders = ViewBindings.findChildViewById(rootView, id);
      if (willSendOrders == null) {
        break missingId;
      }

      id = R.id.will_receiver_orders;
      RelativeLayout willReceiverOrders = ViewBindings.findChildViewById(rootView, id);
      if (willReceiverOrders == null) {
        break missingId;
      }

      id = R.id.track_orders;
      RelativeLayout trackOrders = ViewBindings.findChildViewById(rootView, id);
      if (trackOrders == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_num;
      TextView tvWaitPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayNum == null) {
        break missingId;
      }

      id = R.id.tv_wait_send_num;
      TextView tvWaitSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitSendNum == null) {
        break missingId;
      }

      id = R.id.tv_wait_receive_num;
      TextView tvWaitReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitReceiveNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_num;
      TextView tvRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNum == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The included layout's root must be a
      // LinearLayout for this cast to pass.
      return new LayoutPersonOrderGpBinding((LinearLayout) rootView, allOrders, willPayOrders, willSendOrders, willReceiverOrders, trackOrders, tvWaitPayNum, tvWaitSendNum, tvWaitReceiveNum, tvRefundNum);
    }
    // getResourceName turns the missing id into a package:type/name string, so the exception names
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
