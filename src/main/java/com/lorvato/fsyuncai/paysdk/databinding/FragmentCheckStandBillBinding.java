/*
 * Binds the bill screen layout, whose RelativeLayout root holds a CheckStandTitleBarView, a bottom
 * LinearLayout with a confirm button, and a set of TextViews. The TextViews hold account, bank,
 * pay id, info, order number, SMS and timer values. Inflating always goes through bind, which
 * checks the twelve required children one after another in a fixed order. A binding exists only if
 * every one is found; otherwise the first absent id is named in a NullPointerException. Each field
 * is final and typed to the view class expected under its id, so callers need no casts or null
 * checks.
 */
package com.lorvato.fsyuncai.paysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.paysdk.R;
import com.lorvato.fsyuncai.paysdk.ui.checkstand.view.CheckStandTitleBarView;

public final class FragmentCheckStandBillBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView getPayOrderNum;

  /**
   * The title bar is a custom view type, so the view under R.id.mTitleView in this layout must be
   * a CheckStandTitleBarView or the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final CheckStandTitleBarView mTitleView;

  @NonNull
  public final TextView mTvAccountNmae;

  @NonNull
  public final TextView mTvAccountNum;

  @NonNull
  public final TextView mTvBank;

  @NonNull
  public final TextView mTvBankNum;

  @NonNull
  public final TextView mTvInfo;

  @NonNull
  public final TextView mTvPayId;

  @NonNull
  public final TextView sendSmsOtherNum;

  @NonNull
  public final TextView tvTimerDown;

  public FragmentCheckStandBillBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull Button btnConfirm, @NonNull TextView getPayOrderNum,
      @NonNull CheckStandTitleBarView mTitleView, @NonNull TextView mTvAccountNmae,
      @NonNull TextView mTvAccountNum, @NonNull TextView mTvBank, @NonNull TextView mTvBankNum,
      @NonNull TextView mTvInfo, @NonNull TextView mTvPayId, @NonNull TextView sendSmsOtherNum,
      @NonNull TextView tvTimerDown) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.btnConfirm = btnConfirm;
    this.getPayOrderNum = getPayOrderNum;
    this.mTitleView = mTitleView;
    this.mTvAccountNmae = mTvAccountNmae;
    this.mTvAccountNum = mTvAccountNum;
    this.mTvBank = mTvBank;
    this.mTvBankNum = mTvBankNum;
    this.mTvInfo = mTvInfo;
    this.mTvPayId = mTvPayId;
    this.sendSmsOtherNum = sendSmsOtherNum;
    this.tvTimerDown = tvTimerDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckStandBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckStandBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root's layout params fit it; attaching is done separately,
    // and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_check_stand_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckStandBillBinding bind(@NonNull View rootView) {
    // When a view is missing, id keeps the id of the view that was not found.
    int id;
    // The twelve lookups run in field order and the block exits on the first miss, so the reported
    // id depends on this order. For example, if mTvBank and tvTimerDown are both absent, mTvBank
    // is reported because it comes earlier; the later miss is never reached.
    missingId: {
      id = R.id.bottomLl;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The resource id uses the underscore name get_pay_order_num while the field is
      // getPayOrderNum, so search the layout by the underscore form when changing this view.
      id = R.id.get_pay_order_num;
      TextView getPayOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (getPayOrderNum == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      CheckStandTitleBarView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The spelling mTvAccountNmae is used for both the id constant and the field; the layout
      // must declare an id with exactly this spelling or this lookup fails.
      id = R.id.mTvAccountNmae;
      TextView mTvAccountNmae = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccountNmae == null) {
        break missingId;
      }

      id = R.id.mTvAccountNum;
      TextView mTvAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccountNum == null) {
        break missingId;
      }

      id = R.id.mTvBank;
      TextView mTvBank = ViewBindings.findChildViewById(rootView, id);
      if (mTvBank == null) {
        break missingId;
      }

      id = R.id.mTvBankNum;
      TextView mTvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvBankNum == null) {
        break missingId;
      }

      id = R.id.mTvInfo;
      TextView mTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvInfo == null) {
        break missingId;
      }

      id = R.id.mTvPayId;
      TextView mTvPayId = ViewBindings.findChildViewById(rootView, id);
      if (mTvPayId == null) {
        break missingId;
      }

      // Another underscore id, send_sms_other_num, stored in the camel-case field sendSmsOtherNum.
      id = R.id.send_sms_other_num;
      TextView sendSmsOtherNum = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsOtherNum == null) {
        break missingId;
      }

      id = R.id.tvTimerDown;
      TextView tvTimerDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDown == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; most are TextViews, so a swapped
      // pair would still compile but would point two fields at each other's views.
      return new FragmentCheckStandBillBinding((RelativeLayout) rootView, bottomLl, btnConfirm,
          getPayOrderNum, mTitleView, mTvAccountNmae, mTvAccountNum, mTvBank, mTvBankNum, mTvInfo,
          mTvPayId, sendSmsOtherNum, tvTimerDown);
    }
    // Only the first missing id reaches this message; fixing it and running again can expose the
    // next missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
