/*
 * Binds the submit-success layout: a success image, three text views and a toolbar that is wrapped
 * in its own binding. The inflate overloads build the layout and call bind. bind looks up each
 * view by id, wraps the toolbar view with ToolbarCommonVipBinding.bind, and only then constructs
 * the object. Any missing view stops construction with an exception naming its id.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class ActivitySubmitSuccBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * Named after the mTvCall id, unlike the constructor parameter tvCall that fills it.
   */
  @NonNull
  public final TextView mTvCall;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds a nested binding rather than a View, so the toolbar's children are reached through this
   * object.
   */
  @NonNull
  public final ToolbarCommonVipBinding toolbar;

  public ActivitySubmitSuccBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull TextView tvCall, @NonNull TextView tvSuccess,
      @NonNull TextView tvTime, @NonNull ToolbarCommonVipBinding toolbar) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.mTvCall = tvCall;
    this.tvSuccess = tvSuccess;
    this.tvTime = tvTime;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params, while
    // keeping the inflated view as the value passed to bind.
    View root = inflater.inflate(R.layout.activity_submit_succ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitSuccBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.mIvSucc;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.mTvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.mTvSucc;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only the binding built from it on the next lines is stored;
      // the nested bind runs only after this lookup succeeds.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCommonVipBinding binding_toolbar = ToolbarCommonVipBinding.bind(toolbar);

      return new ActivitySubmitSuccBinding((RelativeLayout) rootView, ivSuccess, tvCall, tvSuccess,
          tvTime, binding_toolbar);
    }
    // The failing id names the view in the message. For example, a layout lacking mTvTime reports
    // a resource name of the form "package:id/mTvTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
