/*
 * Holds typed references to ten child views of the view_callback_pay_online layout, under a
 * LinearLayoutCompat root. The children are one ImageView, seven TextViews, a LinearLayout and a
 * RelativeLayout. The inflate overloads build the tree, optionally attach it, and pass the root to
 * bind. bind resolves the ten ids in a fixed order and throws a NullPointerException naming the
 * first one not found, so bind never returns a binding with a null view.
 */
package com.lorvato.fsyuncai.paysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.paysdk.R;

public final class ViewCallbackPayOnlineBinding implements ViewBinding {
  /**
   * The field is typed as LinearLayoutCompat, so bind requires the layout root to be that class or
   * a subclass.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView mTvMoment;

  @NonNull
  public final TextView mTvOnlineSendTime;

  @NonNull
  public final TextView mTvOrderNum;

  @NonNull
  public final TextView mTvPayWay;

  @NonNull
  public final TextView mTvSuc;

  @NonNull
  public final LinearLayout mllPayWay;

  @NonNull
  public final RelativeLayout rlUnFinish;

  /**
   * Bound from the snake_case id toast_content, while every other field shares its id's name.
   */
  @NonNull
  public final TextView toastContent;

  @NonNull
  public final TextView tvTip;

  public ViewCallbackPayOnlineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivSuccess, @NonNull TextView mTvMoment,
      @NonNull TextView mTvOnlineSendTime, @NonNull TextView mTvOrderNum,
      @NonNull TextView mTvPayWay, @NonNull TextView mTvSuc, @NonNull LinearLayout mllPayWay,
      @NonNull RelativeLayout rlUnFinish, @NonNull TextView toastContent,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.mTvMoment = mTvMoment;
    this.mTvOnlineSendTime = mTvOnlineSendTime;
    this.mTvOrderNum = mTvOrderNum;
    this.mTvPayWay = mTvPayWay;
    this.mTvSuc = mTvSuc;
    this.mllPayWay = mllPayWay;
    this.rlUnFinish = rlUnFinish;
    this.toastContent = toastContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallbackPayOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallbackPayOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it. Attaching is left to addView when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_callback_pay_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallbackPayOnlineBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so the break reports the exact view that is
    // absent. For example, if rlUnFinish is missing, the seven lookups before it succeed, id stays
    // at R.id.rlUnFinish, and the message ends with id/rlUnFinish.
    missingId: {
      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.mTvMoment;
      TextView mTvMoment = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoment == null) {
        break missingId;
      }

      id = R.id.mTvOnlineSendTime;
      TextView mTvOnlineSendTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvOnlineSendTime == null) {
        break missingId;
      }

      id = R.id.mTvOrderNum;
      TextView mTvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderNum == null) {
        break missingId;
      }

      id = R.id.mTvPayWay;
      TextView mTvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (mTvPayWay == null) {
        break missingId;
      }

      id = R.id.mTvSuc;
      TextView mTvSuc = ViewBindings.findChildViewById(rootView, id);
      if (mTvSuc == null) {
        break missingId;
      }

      id = R.id.mllPayWay;
      // Container views are looked up the same way as leaf views and are equally required.
      LinearLayout mllPayWay = ViewBindings.findChildViewById(rootView, id);
      if (mllPayWay == null) {
        break missingId;
      }

      id = R.id.rlUnFinish;
      RelativeLayout rlUnFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlUnFinish == null) {
        break missingId;
      }

      id = R.id.toast_content;
      TextView toastContent = ViewBindings.findChildViewById(rootView, id);
      if (toastContent == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs only after all ten lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view error.
      return new ViewCallbackPayOnlineBinding((LinearLayoutCompat) rootView, ivSuccess, mTvMoment,
          mTvOnlineSendTime, mTvOrderNum, mTvPayWay, mTvSuc, mllPayWay, rlUnFinish, toastContent,
          tvTip);
    }
    // getResourceName turns the failing id into its full name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
