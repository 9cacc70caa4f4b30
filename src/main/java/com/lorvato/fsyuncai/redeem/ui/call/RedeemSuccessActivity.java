/*
 * Shows the result page after a gift exchange. init() styles the status bar, picks the back-button
 * label by account type and copies orderId, integralNum, exchangeType and exchangeTime from the
 * launching Intent into fields. logic() fills the views from those fields, so it relies on init()
 * having run first. exchangeType decides which unit label every amount text uses. Both buttons
 * close GoodsDetailActivity through AppManager and finish this page, either opening the redeem
 * record list or going back to the mall.
 */
package com.lorvato.fsyuncai.redeem.ui.call;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.AppManager;
import com.dalnevio.repo.art.uitls.StringUtils;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.redeem.R;
import com.lorvato.fsyuncai.redeem.databinding.ActivityRedeemSuccessBinding;
import com.lorvato.fsyuncai.redeem.ui.mall.IntegralMallActivity;
import com.lorvato.fsyuncai.redeem.ui.mall.details.GoodsDetailActivity;
import com.lorvato.fsyuncai.redeem.ui.record.RedeemRecordActivity;

import app.common.callback.AppNavigator;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 积分兑换的页面
 */
public final class RedeemSuccessActivity extends BaseViewBindingActivity<ActivityRedeemSuccessBinding> {

    /**
     * Shown as the order number; a null value is shown as an empty string.
     */
    public String orderId;

    public String integralNum;

    /**
     * Boxed value read with default 0, so a missing extra is treated the same as any type other
     * than 1.
     */
    public Integer exchangeType;

    public String exchangeTime;

    /**
     * Closes GoodsDetailActivity before opening the record list, so that page is no longer in the
     * stack. It passes isReturnPersonHome=true to RedeemRecordActivity, then finishes this page.
     * The click is reported to Sensors last.
     */
    @SensorsDataInstrumented
    public static final void onViewRecordClick(RedeemSuccessActivity redeemSuccessActivity, View view) {
        AppManager.Companion.instance().finishActivity(GoodsDetailActivity.class);
        Intent intent = AnkoInternals.createIntent(redeemSuccessActivity, RedeemRecordActivity.class, new Pair[0]);
        intent.putExtra("isReturnPersonHome", true);
        redeemSuccessActivity.startActivity(intent);
        redeemSuccessActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens the redeem fragment through AppNavigator only when no IntegralMallActivity is open.
     * When one is open, this page is only finished.
     */
    @SensorsDataInstrumented
    public static final void onBackMallClick(RedeemSuccessActivity redeemSuccessActivity, View view) {
        AppManager.Companion companion = AppManager.Companion;
        companion.instance().finishActivity(GoodsDetailActivity.class);
        if (!companion.instance().hasActivity(IntegralMallActivity.class)) {
            AppNavigator.openRedeemFragment(true);
        }
        redeemSuccessActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public ActivityRedeemSuccessBinding initBinding() {
        return ActivityRedeemSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        // Account type 10 takes its label from a string resource; every other type gets the fixed
        // mall label.
        if (AccountManager.Companion.getUserInfo().accountType() == 10) {
            getViewBinding().mBtnBack.setText(getString(R.string.redeem_callback_btn_back));
        } else {
            getViewBinding().mBtnBack.setText("返回礼品商城");
        }
        this.orderId = getIntent().getStringExtra("orderId");
        this.integralNum = getIntent().getStringExtra("integralNum");
        // getIntExtra falls back to 0 when the extra is absent.
        this.exchangeType = Integer.valueOf(getIntent().getIntExtra("exchangeType", 0));
        this.exchangeTime = getIntent().getStringExtra("exchangeTime");
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void logic() {
        getViewBinding().mTvTip.setText(StringUtils.todbc(UIUtils.getText(R.string.redeem_callback_tip)));
        Integer type = this.exchangeType;
        // One unit string is used for the success title, the cost and the cost tag. For example,
        // exchangeType 1 gives "鑫币", while null or 0 gives "积分".
        String unit = (type != null && type.intValue() == 1) ? "鑫币" : "积分";
        getViewBinding().mTvSuccess.setText(unit + "兑换礼品成功");
        // The time row is hidden when exchangeTime is null or empty.
        boolean noExchangeTime = this.exchangeTime == null;
        String time = this.exchangeTime;
        if (time != null) {
            // The time row is hidden for both null and an empty string, for example "".
            noExchangeTime = noExchangeTime || time.length() == 0;
        }
        if (noExchangeTime) {
            getViewBinding().tvExchangeTimeTag.setVisibility(View.GONE);
            getViewBinding().tvExchangeTime.setVisibility(View.GONE);
        } else {
            getViewBinding().tvExchangeTimeTag.setVisibility(View.VISIBLE);
            getViewBinding().tvExchangeTime.setVisibility(View.VISIBLE);
            getViewBinding().tvExchangeTime.setText(this.exchangeTime);
        }
        // For example, integralNum "200" with exchangeType 0 gives "200积分".
        getViewBinding().tvExchangeCost.setText(this.integralNum + unit);
        getViewBinding().tvExchangeCostTag.setText("扣除" + unit);
        getViewBinding().tvExchangeOrderNum.setText(this.orderId != null ? this.orderId : "");
        // Both listeners pass this activity into the static handlers, which finish it after
        // navigating.
        getViewBinding().mBtnOrder.setOnClickListener(view -> onViewRecordClick(this, view));
        getViewBinding().mBtnBack.setOnClickListener(view -> onBackMallClick(this, view));
    }

    // Back press is ignored on this page.
    @Override
    public void onBackPressed() {
    }
}
