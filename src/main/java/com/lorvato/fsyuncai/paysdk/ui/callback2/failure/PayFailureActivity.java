/*
 * Shows a payment failure screen for one order: the order number, the amount due formatted with
 * the shared price format, and an optional countdown to a deadline. Order id, amount and end time
 * are read lazily from the launching Intent and fall back to an empty string, 0.0 and 0 when
 * absent. init styles the status bar and toolbar and recolors text after a platform check. logic
 * fills in the text and starts the SplashCountdown only for a positive end time, and onDestroy
 * cancels it. The right toolbar button opens a tab, and the second error text dials customer
 * service, asking for the call permission first if it is missing.
 */
package com.lorvato.fsyuncai.paysdk.ui.callback2.failure;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import app.common.callback.AppNavigator;
import common.CallHelper;

import countdown.CountdownListener;
import countdown.SplashCountdown;

import cn.udesk.PermissionTipPopHelper;
import cn.udesk.PermissionTipTypeEnum;

import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.paysdk.databinding.ViewPayCallbackFailureBinding;

import app.ext.StringExtKt2;

import io.reactivex.Observable;

import java.text.DecimalFormat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.agreement.PermissionHelper;

import app.network2.AccountHelper;
import app.network2.ClickThrottle;
import app.network2.PriceFormatter;

public final class PayFailureActivity extends BaseViewBindingActivity<ViewPayCallbackFailureBinding> {
   /**
    * Taken from PriceFormatter once for each activity and used only for the amount on the order
    * line.
    */
   @NotNull
   public final DecimalFormat amountFormat = PriceFormatter.INSTANCE.getPriceFormat();
   @NotNull
   public final Lazy permissions$delegate;
   @NotNull
   public final Lazy timer$delegate;
   @NotNull
   public final Lazy orderId$delegate;
   @NotNull
   public final Lazy needPayPrice$delegate;
   @NotNull
   public final Lazy endTime$delegate;

   /**
    * Each lazy holder is created here but evaluated on first get, so the Intent extras are read
    * only when the getters are first called rather than while the activity is being constructed.
    */
   public PayFailureActivity() {
      permissions$delegate = LazyKt.lazy(() -> new RxPermissions(this));
      timer$delegate = LazyKt.lazy(CountdownTimerFactory.INSTANCE);
      orderId$delegate = LazyKt.lazy(() -> {
         // A missing extra becomes an empty string, so the order line never shows the text null.
         String orderId = getIntent().getStringExtra("INTENT_ORDER_ID");
         return orderId == null ? "" : orderId;
      });
      // With the defaults 0.0 and 0L, a missing amount shows as a formatted zero and a missing end
      // time skips the countdown in logic.
      needPayPrice$delegate = LazyKt.lazy(() -> getIntent().getDoubleExtra("INTENT_NEED_PAY_PRICE", 0.0));
      endTime$delegate = LazyKt.lazy(() -> getIntent().getLongExtra("INTENT_END_TIME", 0L));
   }

   @SensorsDataInstrumented
   public static final void onTitleRightClick(PayFailureActivity activity, View view) {
      // The tab is opened only when isRapidClick returns true. The click is reported to tracking
      // in both cases.
      Boolean allowClick = ClickThrottle.isRapidClick();
      if (allowClick) {
         AppNavigator.INSTANCE.openTab(2, activity, true);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   @SensorsDataInstrumented
   public static final void onCallServiceClick(PayFailureActivity activity, View view) {
      // Boolean.TRUE.equals counts a null result as not granted, so the request path runs in that
      // case too.
      if (Boolean.TRUE.equals(PermissionHelper.Companion.fromActivity(activity).checkPermission("android.permission.CALL_PHONE"))) {
         CallHelper.INSTANCE.callPhone(activity);
      } else {
         // The tip pop is shown before the system request and stays open until the handler closes
         // it after an answer arrives.
         PermissionTipPopHelper.getInstance().showTipPop(activity, PermissionTipTypeEnum.CALL_PHONE);
         // request returns an Observable of the user's answer, and the subscription passes each
         // emitted Boolean on to the handler.
         Observable<Boolean> result = activity.getPermissions().request("android.permission.CALL_PHONE");
         // closes the tip and calls once the permission is granted
         Function1 onResult = new PermissionResultHandler(activity);
         result.subscribe(granted -> onResult.invoke(granted));
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   @Override
   public void init() {
      // The settings are collected on the builder and take effect together when init() is called
      // on it.
      ImmersionBar bar = ImmersionBar.with(this);
      bar.statusBarDarkFont(true);
      bar.statusBarColor(com.lorvato.fsyuncai.paysdk.R.color.white);
      bar.fitsSystemWindows(true);
      bar.init();
      getViewBinding().toolbar.tvTitle.setText("\u652f\u4ed8\u5931\u8d25");
      getViewBinding().toolbar.tvRight.setVisibility(View.VISIBLE);
      PayFailureActivity activity = this;
      getViewBinding().toolbar.tvRight.setOnClickListener(view -> onTitleRightClick(activity, view));
      // On the platform where isGongpinPlatform is true, both error texts and the timer are
      // recolored with the same color resource.
      if (AccountHelper.INSTANCE.isGongpinPlatform()) {
         TextView tvTip = getViewBinding().tvErr;
         int color_FF0D35 = com.lorvato.fsyuncai.paysdk.R.color.color_FF0D35;
         tvTip.setTextColor(UIUtils.getColor(color_FF0D35));
         getViewBinding().tvErr1.setTextColor(UIUtils.getColor(color_FF0D35));
         getViewBinding().tvTimer.setTextColor(UIUtils.getColor(color_FF0D35));
      }
      getViewBinding().callBtn.setPayFailureView(this);
   }

   /**
    * Adds the day unit only for a positive count. For example, "02" parses to 2 and gives "02"
    * followed by the unit, while "00" parses to 0 and gives an empty string, so the day part is
    * dropped. Integer.parseInt throws on text that is not a number; the callers here pass "00" or
    * the result of twoDigits.
    */
   public final String formatDays(String time) {
      return Integer.parseInt(time) > 0 ? time + "\u5929" : "";
   }

   /**
    * The first call reads the Intent extra through the lazy holder, and later calls return the
    * cached value unboxed.
    */
   public final double getNeedPayPrice() {
      return ((Number) needPayPrice$delegate.getValue()).doubleValue();
   }

   @Override
   @SuppressLint({"SetTextI18n", "CheckResult"})
   public void logic() {
      PayFailureActivity activity = this;
      getViewBinding().tvErr1.setOnClickListener(view -> onCallServiceClick(activity, view));
      // With no extras, the order line shows an empty id and amountFormat's rendering of 0.0.
      getViewBinding().tvOrderNum
            .setText("\u8ba2\u5355\u53f7\uff1a" + getOrderId() + "\n\u8ba2\u5355\u91d1\u989d\uff1a\u00a5" + amountFormat.format(getNeedPayPrice()));
      // A zero or negative end time, including the missing-extra default, never starts the timer
      // and leaves tvTimer with its layout text.
      if (getEndTime() > 0L) {
         // the trailing arguments leave the optional parameter at its default
         getTimer().start(getEndTime(), new CountdownListener() {
            @Override
            public void onCompleted() {
               // When the countdown ends, the text is fixed at zero hours, minutes and seconds.
               // formatDays("00") returns an empty string, so no day part appears.
               String time = PayFailureActivity.this.formatDays("00") + "00\u5c0f\u65f600\u520600\u79d2";
               PayFailureActivity.this.getViewBinding().tvTimer
                     .setText("\u8bf7\u5728" + time + "\u5185\u5b8c\u6210\u652f\u4ed8");
            }

            @Override
            public void onSuccess(long seconds) {
               // splits the remaining seconds into days, hours, minutes and seconds
               long secondsPerHour = 3600;
               // Example: for 90061 seconds, hours = 25, days = 25 / 24 = 1, the hour part is 25 %
               // 24 = 1, rest = 90061 % 3600 = 61, giving minutes 61 / 60 = 1 and seconds 61 % 60
               // = 1, each then rendered by twoDigits.
               long hours = seconds / secondsPerHour;
               long hoursPerDay = 24;
               String days = StringExtKt2.twoDigits(hours / hoursPerDay);
               String hourText = StringExtKt2.twoDigits(hours % hoursPerDay);
               long rest = seconds % secondsPerHour;
               long secondsPerMinute = 60;
               String minuteText = StringExtKt2.twoDigits(rest / secondsPerMinute);
               String secondText = StringExtKt2.twoDigits(rest % secondsPerMinute);
               String time = PayFailureActivity.this.formatDays(days) + hourText + "\u5c0f\u65f6" + minuteText + "\u5206" + secondText + "\u79d2";
               PayFailureActivity.this.getViewBinding().tvTimer
                     .setText("\u8bf7\u5728" + time + "\u5185\u5b8c\u6210\u652f\u4ed8");
            }
         });
      }
   }

   /**
    * Never null, because of the empty-string fallback set up in the constructor.
    */
   public final String getOrderId() {
      return (String) orderId$delegate.getValue();
   }

   public final RxPermissions getPermissions() {
      return (RxPermissions) permissions$delegate.getValue();
   }

   public final SplashCountdown getTimer() {
      return (SplashCountdown) timer$delegate.getValue();
   }

   @Override
   public void onDestroy() {
      // Cancels the countdown before the base teardown runs. If the timer was never started,
      // getTimer creates one here only so it can be cancelled.
      getTimer().cancel();
      super.onDestroy();
   }

   /**
    * This value is passed straight to SplashCountdown.start, and only its sign is checked here.
    */
   public final long getEndTime() {
      return ((Number) endTime$delegate.getValue()).longValue();
   }

   @Override
   @NotNull
   public ViewPayCallbackFailureBinding initBinding() {
      ViewPayCallbackFailureBinding binding = ViewPayCallbackFailureBinding.inflate(getLayoutInflater());
      return binding;
   }
}
