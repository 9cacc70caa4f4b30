/*
 * Holds typed references to the views of the timeselectppopupwindow layout: a LinearLayout root
 * plus eighteen children, which are five RecyclerViews, eight TextViews, three LinearLayouts, one
 * plain View and one ImageView. Both inflate overloads end in bind, which looks up every child by
 * id and passes them all to the constructor, so a binding is only returned when every view was
 * found. Control runs from inflate to bind to the constructor. The instance keeps no state beyond
 * its final view fields, and getRoot hands back the root it was built with.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class TimeselectppopupwindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView anyTimeTv;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llDateType;

  @NonNull
  public final LinearLayout llNormalDelivery;

  @NonNull
  public final LinearLayout llSpecialDelivery;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvHoliday;

  @NonNull
  public final RecyclerView rvSendType;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final RecyclerView rvWorkDay;

  /**
   * Typed as ImageView to match the tv_close lookup in bind, even though the name starts with tv.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEverywhere;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodInfo;

  @NonNull
  public final TextView tvLimitTip;

  @NonNull
  public final TextView tvSpecialDeliveryTip;

  @NonNull
  public final TextView workDayTv;

  /**
   * Stores each reference as given, with no checks of its own; bind is the path that rules out
   * nulls, so anyone calling this directly must supply all nineteen views.
   */
  public TimeselectppopupwindowBinding(@NonNull LinearLayout rootView, @NonNull TextView anyTimeTv,
      @NonNull View divider, @NonNull LinearLayout llDateType, @NonNull LinearLayout llNormalDelivery,
      @NonNull LinearLayout llSpecialDelivery, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvHoliday, @NonNull RecyclerView rvSendType, @NonNull RecyclerView rvTime,
      @NonNull RecyclerView rvWorkDay, @NonNull ImageView tvClose, @NonNull TextView tvConfirm,
      @NonNull TextView tvEverywhere, @NonNull TextView tvFreight, @NonNull TextView tvGoodInfo,
      @NonNull TextView tvLimitTip, @NonNull TextView tvSpecialDeliveryTip, @NonNull TextView workDayTv) {
    this.rootView = rootView;
    this.anyTimeTv = anyTimeTv;
    this.divider = divider;
    this.llDateType = llDateType;
    this.llNormalDelivery = llNormalDelivery;
    this.llSpecialDelivery = llSpecialDelivery;
    this.rvData = rvData;
    this.rvHoliday = rvHoliday;
    this.rvSendType = rvSendType;
    this.rvTime = rvTime;
    this.rvWorkDay = rvWorkDay;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvEverywhere = tvEverywhere;
    this.tvFreight = tvFreight;
    this.tvGoodInfo = tvGoodInfo;
    this.tvLimitTip = tvLimitTip;
    this.tvSpecialDeliveryTip = tvSpecialDeliveryTip;
    this.workDayTv = workDayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeselectppopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes have no parent to resolve against until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeselectppopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout params
    // here and the addView below does the attaching; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.timeselectppopupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eighteen children are looked up one at a time in a fixed order, and the first absent id
   * ends the block, so only that id is reported even if later views are missing too. Example: if
   * rv_data and rv_time are both absent, id still holds R.id.rv_data when the block is left, and
   * the message names rv_data.
   */
  @NonNull
  public static TimeselectppopupwindowBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.any_time_tv;
      TextView anyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (anyTimeTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_date_type;
      LinearLayout llDateType = ViewBindings.findChildViewById(rootView, id);
      if (llDateType == null) {
        break missingId;
      }

      id = R.id.ll_normal_delivery;
      LinearLayout llNormalDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llNormalDelivery == null) {
        break missingId;
      }

      id = R.id.ll_special_delivery;
      LinearLayout llSpecialDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialDelivery == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_holiday;
      RecyclerView rvHoliday = ViewBindings.findChildViewById(rootView, id);
      if (rvHoliday == null) {
        break missingId;
      }

      id = R.id.rv_send_type;
      RecyclerView rvSendType = ViewBindings.findChildViewById(rootView, id);
      if (rvSendType == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.rv_work_day;
      RecyclerView rvWorkDay = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkDay == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // This id is spelled tvConfirm in camel case, unlike the snake_case ids around it, so the
      // layout must keep that exact spelling.
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_everywhere;
      TextView tvEverywhere = ViewBindings.findChildViewById(rootView, id);
      if (tvEverywhere == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_good_info;
      TextView tvGoodInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodInfo == null) {
        break missingId;
      }

      id = R.id.tv_limit_tip;
      TextView tvLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTip == null) {
        break missingId;
      }

      id = R.id.tv_special_delivery_tip;
      TextView tvSpecialDeliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialDeliveryTip == null) {
        break missingId;
      }

      id = R.id.work_day_tv;
      TextView workDayTv = ViewBindings.findChildViewById(rootView, id);
      if (workDayTv == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view message.
      return new TimeselectppopupwindowBinding((LinearLayout) rootView, anyTimeTv, divider,
          llDateType, llNormalDelivery, llSpecialDelivery, rvData, rvHoliday, rvSendType, rvTime,
          rvWorkDay, tvClose, tvConfirm, tvEverywhere, tvFreight, tvGoodInfo, tvLimitTip,
          tvSpecialDeliveryTip, workDayTv);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
