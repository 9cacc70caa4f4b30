/*
 * Shows a confirmation screen with the current time and a phone number the user can tap to call.
 * Launcher.start puts two boolean extras into the intent, and logic() reads them, stores fromCj,
 * picks the phone text and wires the tap to dialNumber. dialNumber either dials at once or
 * requests the call permission and hands the answer to CallPermissionHandler. fromCj decides
 * whether leaving the screen opens tab 0 or just finishes it.
 */
package com.lorvato.fsyuncai.user.ui.vip;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import cn.udesk.PermissionTipPopHelper;
import cn.udesk.PermissionTipTypeEnum;

import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.uitls.StringUtils;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.user.databinding.ActivitySubmitSuccBinding;

import ext.TextViewExt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.TuplesKt;

import app.common.callback.AppNavigator;
import navigation.CallNavigator;

import app.agreement.PermissionHelper;

import org.jetbrains.anko.internals.AnkoInternals;

import org.jetbrains.annotations.NotNull;

public final class SubmitSuccActivity extends BaseViewBindingActivity<ActivitySubmitSuccBinding> {

    @NotNull
    public static final String FROM_CJ_EXTRA = "isFromCj";

    @NotNull
    public static final String SUBMIT_TYPE_EXTRA = "INTENT_SUBMIT_TYPE";
    /**
     * Set in logic() from the isFromCj extra and read by both back paths; it stays false until
     * logic() runs.
     */
    public boolean fromCj;

    @NotNull
    public static final Launcher Companion = new Launcher(null);

    /**
     * Bridges the RxJava subscriber to the Kotlin Function1 handler, passing the emitted
     * permission result through unchanged.
     */
    public static final void dispatch$lambda$0(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    @SensorsDataInstrumented
    public static final void init$lambda$1(SubmitSuccActivity this$0, View view) {
        // When fromCj is set, the back arrow switches to tab 0 instead of only closing this
        // screen; the click is tracked on both paths.
        if (this$0.fromCj) {
            AppNavigator.INSTANCE.openTab(0, this$0, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        this$0.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static final void init$lambda$2(SubmitSuccActivity this$0, View view) {
        // Dials whatever text the call label holds at tap time, so the number set in logic() is
        // the one used.
        this$0.dialNumber(TextViewExt.getTextString(this$0.getViewBinding().mTvCall));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SuppressLint("CheckResult")
    public final void dialNumber(String phone) {
        // An empty number does nothing at all, with no popup and no permission request.
        if (!phone.isEmpty()) {
            RxPermissions rxPermissions = new RxPermissions(this);
            // Anything other than Boolean.TRUE, null included, counts as not granted and falls
            // through to the request path.
            if (Intrinsics.areEqual(PermissionHelper.Companion.fromActivity(this).checkPermission("android.permission.CALL_PHONE"), Boolean.TRUE)) {
                CallNavigator.dialDefault(CallNavigator.INSTANCE, this, phone, 0, null);
                return;
            }
            PermissionTipPopHelper.getInstance().showTipPop(this, PermissionTipTypeEnum.CALL_PHONE);
            // Ask for the call permission; the handler dials once it is granted
            Observable observable = rxPermissions.request("android.permission.CALL_PHONE");
            final Function1 callback = new CallPermissionHandler(phone, this);
            // The handler receives the grant result, closes the tip shown just above and dials
            // only if the permission was granted.
            observable.subscribe(result -> dispatch$lambda$0(callback, result));
        }
    }

    @Override
    @NotNull
    public ActivitySubmitSuccBinding initBinding() {
        return ActivitySubmitSuccBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        getViewBinding().toolbar.ivRight.setVisibility(View.GONE);
        getViewBinding().toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SubmitSuccActivity.init$lambda$1(SubmitSuccActivity.this, view);
            }
        });
        getViewBinding().toolbar.tvTitle.setText("升级认证会员");
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void logic() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(com.lorvato.fsyuncai.user.R.color.common_background);
        bar.fitsSystemWindows(true);
        bar.init();
        // Both flags default to false when the extra is missing, the same value
        // Launcher.startDefault substitutes.
        boolean isSubmitType = getIntent().getBooleanExtra("INTENT_SUBMIT_TYPE", false);
        this.fromCj = getIntent().getBooleanExtra("isFromCj", false);
        if (isSubmitType) {
            // Only the submit type replaces the label text; otherwise the label keeps whatever
            // text it already has.
            getViewBinding().mTvCall.setText("010-12345678");
        }
        ActivitySubmitSuccBinding activitySubmitSuccBinding = getViewBinding();
        // Appends the current time, formatted by StringUtils.stampToDate from the millisecond
        // stamp, to the label's existing text, so each run of logic() adds another timestamp.
        activitySubmitSuccBinding.tvTime.setText(getViewBinding().tvTime.getText() + StringUtils.stampToDate(String.valueOf(System.currentTimeMillis())));
        getViewBinding().mTvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SubmitSuccActivity.init$lambda$2(SubmitSuccActivity.this, view);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then the same fromCj choice as the toolbar
        // back arrow follows.
        super.onBackPressed();
        if (this.fromCj) {
            AppNavigator.INSTANCE.openTab(0, this, true);
        } else {
            finish();
        }
    }

    public SubmitSuccActivity() {
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        // Applies the default flag values for the bits set in mask
        public static void startDefault(Launcher launcher, Activity activity, boolean isSubmitType, boolean isFromCj, int mask, Object unused) {
            // Bit 2 stands for isSubmitType and bit 4 for isFromCj. Mask 6 gives start(activity,
            // false, false) whatever flags were passed, and bit 1 is never checked.
            if ((mask & 2) != 0) {
                isSubmitType = false;
            }
            if ((mask & 4) != 0) {
                isFromCj = false;
            }
            launcher.start(activity, isSubmitType, isFromCj);
        }

        public final void start(@NotNull Activity activity, boolean isSubmitType, boolean isFromCj) {
            // The extra keys here are the class constants, while logic() reads the same keys as
            // literal strings, so both must change together.
            activity.startActivity(AnkoInternals.createIntent(activity, SubmitSuccActivity.class, new Pair[]{TuplesKt.to(SubmitSuccActivity.SUBMIT_TYPE_EXTRA, Boolean.valueOf(isSubmitType)), TuplesKt.to(SubmitSuccActivity.FROM_CJ_EXTRA, Boolean.valueOf(isFromCj))}));
        }
    }
}
