/*
 * Hosts the checkout screen. It reads the pay type, send type, balance flag and countdown from the
 * launching intent. It then adds to R.id.container either the online/account payment fragment or
 * the bank/draft bill fragment, reusing any instance the fragment manager already holds under that
 * class's simple name. Back presses for delivery pay types finish at once with RESULT_OK; for
 * other types they open the non-cancelable confirm dialog built in logic(), whose buttons either
 * give up payment or just close the dialog. Companion.start builds the intent and finishes the
 * calling fragment's activity.
 */
package com.lorvato.fsyuncai.paysdk.ui.checkstand;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.dalnevio.repo.base.databinding.BaseDialogSystemAddviewBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.logic.widget.SystemDialog;
import com.lorvato.fsyuncai.paysdk.R;
import com.lorvato.fsyuncai.paysdk.data.enums.PayType;
import com.lorvato.fsyuncai.paysdk.data.enums.SendType;
import com.lorvato.fsyuncai.paysdk.databinding.ActivityCheckStandBinding;
import com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.CheckStandBillFragment;
import com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.CheckStandOnlineFragment;

import app.network2.AccountHelper;
import app.common.callback.AppNavigator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Registered under this router path, so it can be opened by path as well as through
 * Companion.start.
 */
@Route(path = "/pay/checkStand")
public final class CheckStandActivity extends BaseViewBindingActivity<ActivityCheckStandBinding> {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Fragment for online and account pay, taken from the fragment manager when one is restored,
     * otherwise created in showOnlineFragment.
     */
    @Nullable
    public CheckStandOnlineFragment onlineFragment;
    @Nullable
    public CheckStandBillFragment billFragment;
    /**
     * Built in logic() and null until then, so back presses for non-delivery types do nothing
     * before it exists; dismissed and cleared in onDestroy.
     */
    @Nullable
    public SystemDialog dialog;
    @Nullable
    public SystemDialog.Builder dialogBuilder;
    /**
     * Decides whether giving up payment also opens the Flutter page. getSavedInstance overwrites
     * it from the intent, where a missing extra gives false rather than this initial true.
     */
    public boolean balance = true;
    /**
     * Pay type string that picks both the fragment and the back behaviour; a null or empty value
     * from the intent falls back to online pay.
     */
    @Nullable
    public String offlineType = "";
    @Nullable
    public String sendType = "";
    public int countDownDay;

    /**
     * Toolbar back arrow handler; it goes through onBackPressed so the same delivery-type check
     * and confirm dialog apply.
     */
    @SensorsDataInstrumented
    public static final void onBackClick(CheckStandActivity activity, View view) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Cancel slot of the confirm dialog. It dismisses the dialog, opens the Flutter page only when
     * balance is true, then sets RESULT_OK and finishes.
     */
    @SensorsDataInstrumented
    public static final void onGiveUpPayClick(CheckStandActivity activity, View view) {
        Dialog currentDialog = activity.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        if (activity.balance) {
            AppNavigator.openFlutterPage(activity, false, null, "", true);
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Confirm slot of the dialog; it only dismisses it, leaving the user on the checkout.
     */
    @SensorsDataInstrumented
    public static final void onThinkAgainClick(CheckStandActivity activity, View view) {
        Dialog currentDialog = activity.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void getSavedInstance(@Nullable Bundle bundle) {
        super.getSavedInstance(bundle);
        // The send type is read under the key from SendType.zt, which must match the key
        // Companion.start writes, or the online fragment receives null.
        balance = getIntent().getBooleanExtra("balance", false);
        offlineType = getIntent().getStringExtra("CHECK_STAND_OFFLINE_TYPE");
        sendType = getIntent().getStringExtra(SendType.zt.getType());
        countDownDay = getIntent().getIntExtra("countDownDay", 0);
        if (offlineType == null || offlineType.length() == 0) {
            offlineType = PayType.online_pay.getPayType();
        }
        // online_pay and account_pay share the online fragment, and bank_pay and draft_pay share
        // the bill fragment. Any other type, such as the delivery types, adds no fragment, so the
        // container stays empty.
        if (Intrinsics.areEqual(offlineType, PayType.online_pay.getPayType()) || Intrinsics.areEqual(offlineType, PayType.account_pay.getPayType())) {
            showOnlineFragment(offlineType);
        } else if (Intrinsics.areEqual(offlineType, PayType.bank_pay.getPayType()) || Intrinsics.areEqual(offlineType, PayType.draft_pay.getPayType())) {
            showBillFragment(offlineType);
        }
    }

    @Override
    public void init() {
        getViewBinding().toolbar.ivBack.setOnClickListener(view -> onBackClick(this, view));
    }

    /**
     * Reuses a tagged bill fragment (for example after recreation) instead of adding a second
     * copy. The title is set on every call: bank_pay gets one of two labels depending on
     * AccountHelper.isGongpinPlatform(), draft_pay gets its own label, and anything else gets an
     * empty title.
     */
    public final void showBillFragment(String payType) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag(CheckStandBillFragment.class.getSimpleName());
        if (restored instanceof CheckStandBillFragment) {
            billFragment = (CheckStandBillFragment) restored;
        }
        if (null == billFragment) {
            billFragment = CheckStandBillFragment.Companion.newInstance(payType);
        }
        TextView textView = getViewBinding().toolbar.tvTitle;
        if (Intrinsics.areEqual(payType, PayType.bank_pay.getPayType())) {
            textView.setText(AccountHelper.INSTANCE.isGongpinPlatform() ? "对公付款" : "线下汇款");
        } else if (Intrinsics.areEqual(payType, PayType.draft_pay.getPayType())) {
            textView.setText("银行汇票");
        } else {
            textView.setText("");
        }
        // Adds only when nothing was found under the tag, because a restored fragment is already
        // attached to the container.
        if (null == restored) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.container, billFragment, CheckStandBillFragment.class.getSimpleName()).commit();
        }
    }

    @SuppressLint("CommitTransaction")
    public final void showOnlineFragment(String payType) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag(CheckStandOnlineFragment.class.getSimpleName());
        if (restored instanceof CheckStandOnlineFragment) {
            onlineFragment = (CheckStandOnlineFragment) restored;
        }
        if (null == onlineFragment) {
            onlineFragment = CheckStandOnlineFragment.Companion.newInstance(payType, sendType);
        }
        if (null == restored) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.container, onlineFragment, CheckStandOnlineFragment.class.getSimpleName()).commit();
        }
    }

    @Override
    public void logic() {
        // Sets a white status bar with dark icons and lays the content out below it.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        // Non-cancelable, so the user must press a button: the cancel slot carries the give-up
        // action and the confirm slot the think-again action. The fixed message can later be
        // replaced through setText.
        dialogBuilder = new SystemDialog.Builder(this).setCancelAble(false).setTitle("确认放弃付款？").setMessage("您的订单在00秒内未完成支付将被取消，请尽快完成支付!").setCancelBtn("放弃支付", view -> onGiveUpPayClick(this, view)).setConfirmBtn("我再想想", view -> onThinkAgainClick(this, view));
        SystemDialog.Builder builder = dialogBuilder;
        dialog = builder == null ? null : builder.build();
    }

    @Override
    public void onBackPressed() {
        // Delivery pay types (cash, POS, plain) skip the dialog. TextUtils.equals treats a null
        // offlineType as matching none of them.
        if (TextUtils.equals(offlineType, PayType.delivery_pay_cash.getPayType()) || TextUtils.equals(offlineType, PayType.delivery_pay_pos.getPayType()) || TextUtils.equals(offlineType, PayType.delivery_pay.getPayType())) {
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }
        SystemDialog systemDialog = dialog;
        if (null == systemDialog) {
            return;
        }
        systemDialog.show();
    }

    @Override
    public void onDestroy() {
        // Dismisses before super.onDestroy() so the dialog is not left on a destroyed window;
        // nulling it turns later setText and back calls into no-ops.
        Dialog currentDialog = dialog;
        if (null != currentDialog) {
            currentDialog.dismiss();
        }
        dialog = null;
        super.onDestroy();
    }

    /**
     * Replaces the dialog's message text; does nothing if the dialog is not built yet or was
     * cleared in onDestroy.
     */
    public final void setText(@NotNull String text) {
        SystemDialog systemDialog = dialog;
        TextView textView = null;
        BaseDialogSystemAddviewBinding viewBinding = systemDialog == null ? null : systemDialog.getViewBinding();
        if (viewBinding != null) {
            textView = viewBinding.tvMessage;
        }
        if (null == textView) {
            return;
        }
        textView.setText(text);
    }

    @Override
    @NotNull
    public ActivityCheckStandBinding initBinding() {
        return ActivityCheckStandBinding.inflate(getLayoutInflater());
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Starts the checkout from a fragment with balance forced to true, then finishes the
         * fragment's host activity, so going back from checkout does not return to it. The finish
         * is skipped when getActivity() is null.
         */
        public final void start(@NotNull Fragment fragment, @NotNull String orderId, @NotNull String totalPrice, @NotNull String payType, long orderEndTime, @NotNull String sendType, int countDownDay) {
            Intent intent = new Intent(fragment.getActivity(), CheckStandActivity.class);
            intent.putExtra("CHECK_STAND_ORDER_ID", orderId);
            intent.putExtra("CHECK_STAND_TOTAL_PRICE", totalPrice);
            intent.putExtra("CHECK_STAND_OFFLINE_TYPE", payType);
            intent.putExtra("CHECK_STAND_ORDER_END_TIME", orderEndTime);
            intent.putExtra("balance", true);
            intent.putExtra(SendType.zt.getType(), sendType);
            intent.putExtra("countDownDay", countDownDay);
            fragment.startActivity(intent);
            Activity activity = fragment.getActivity();
            if (null != activity) {
                activity.finish();
            }
        }
    }
}
