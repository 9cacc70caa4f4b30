/*
 * Binds the activity_redeem_success layout, whose root is a RelativeLayout, to eleven typed
 * fields. inflate creates the view tree and passes its root to bind. bind looks up each child by
 * id in a fixed order and builds the instance only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. mHeadBar is typed as HeaderBar, so the view at
 * that id must be a HeaderBar or a subclass of it.
 */
package com.lorvato.fsyuncai.redeem.databinding;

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

import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.redeem.R;

/**
 * Fields are final, so binding a newly inflated tree always means creating a new instance through
 * inflate or bind.
 */
public final class ActivityRedeemSuccessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView mBtnBack;

  @NonNull
  public final TextView mBtnOrder;

  @NonNull
  public final HeaderBar mHeadBar;

  @NonNull
  public final ImageView mIvSuccess;

  @NonNull
  public final TextView mTvSuccess;

  @NonNull
  public final TextView mTvTip;

  @NonNull
  public final TextView tvExchangeCost;

  @NonNull
  public final TextView tvExchangeCostTag;

  @NonNull
  public final TextView tvExchangeOrderNum;

  @NonNull
  public final TextView tvExchangeTime;

  @NonNull
  public final TextView tvExchangeTimeTag;

  public ActivityRedeemSuccessBinding(@NonNull RelativeLayout rootView, @NonNull TextView mBtnBack,
      @NonNull TextView mBtnOrder, @NonNull HeaderBar mHeadBar, @NonNull ImageView mIvSuccess,
      @NonNull TextView mTvSuccess, @NonNull TextView mTvTip, @NonNull TextView tvExchangeCost,
      @NonNull TextView tvExchangeCostTag, @NonNull TextView tvExchangeOrderNum,
      @NonNull TextView tvExchangeTime, @NonNull TextView tvExchangeTimeTag) {
    this.rootView = rootView;
    this.mBtnBack = mBtnBack;
    this.mBtnOrder = mBtnOrder;
    this.mHeadBar = mHeadBar;
    this.mIvSuccess = mIvSuccess;
    this.mTvSuccess = mTvSuccess;
    this.mTvTip = mTvTip;
    this.tvExchangeCost = tvExchangeCost;
    this.tvExchangeCostTag = tvExchangeCostTag;
    this.tvExchangeOrderNum = tvExchangeOrderNum;
    this.tvExchangeTime = tvExchangeTime;
    this.tvExchangeTimeTag = tvExchangeTimeTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attaching inside inflate would make it return the parent
    // rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_redeem_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemSuccessBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the code leaves this block with id still set to the failed id, which
    // skips the constructor.
    missingId: {
      id = R.id.mBtnBack;
      TextView mBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (mBtnBack == null) {
        break missingId;
      }

      id = R.id.mBtnOrder;
      TextView mBtnOrder = ViewBindings.findChildViewById(rootView, id);
      if (mBtnOrder == null) {
        break missingId;
      }

      id = R.id.mHeadBar;
      // The generic lookup infers HeaderBar from the assignment. If the view at mHeadBar is of
      // another class, the implicit cast throws ClassCastException instead of taking the
      // missing-id path.
      HeaderBar mHeadBar = ViewBindings.findChildViewById(rootView, id);
      if (mHeadBar == null) {
        break missingId;
      }

      id = R.id.mIvSuccess;
      ImageView mIvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (mIvSuccess == null) {
        break missingId;
      }

      id = R.id.mTvSuccess;
      TextView mTvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (mTvSuccess == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvTip == null) {
        break missingId;
      }

      id = R.id.tvExchangeCost;
      TextView tvExchangeCost = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeCost == null) {
        break missingId;
      }

      id = R.id.tvExchangeCostTag;
      TextView tvExchangeCostTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeCostTag == null) {
        break missingId;
      }

      id = R.id.tvExchangeOrderNum;
      TextView tvExchangeOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeOrderNum == null) {
        break missingId;
      }

      id = R.id.tvExchangeTime;
      TextView tvExchangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTime == null) {
        break missingId;
      }

      id = R.id.tvExchangeTimeTag;
      TextView tvExchangeTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTimeTag == null) {
        break missingId;
      }

      // Reached only when all eleven lookups are non-null; the root cast requires the layout's top
      // view to be a RelativeLayout.
      return new ActivityRedeemSuccessBinding((RelativeLayout) rootView, mBtnBack, mBtnOrder,
          mHeadBar, mIvSuccess, mTvSuccess, mTvTip, tvExchangeCost, tvExchangeCostTag,
          tvExchangeOrderNum, tvExchangeTime, tvExchangeTimeTag);
    }
    // Example: if only mBtnOrder is absent, mBtnBack passes and id is left at the mBtnOrder id.
    // The message then names id/mBtnOrder, and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
