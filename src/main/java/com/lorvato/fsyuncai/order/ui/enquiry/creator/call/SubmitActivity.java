/*
 * Shows the confirmation screen after an inquiry is submitted, with the inquiry number from the
 * "inquiryId" extra and two buttons. init reads the "isFromEnquiryBasket" extra into
 * fromEnquiryBasket. That flag then decides whether the back button and the system back key simply
 * close this screen or open tab 0 through AppNavigator. logic reads the flag to relabel and wire
 * the back button, so it relies on init having run first. Companion.start passes only the id and
 * finishes the caller, so launches through it leave the flag false.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.creator.call;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.AppManager;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.databinding.ActivitySubmitBinding;
import com.lorvato.fsyuncai.order.ui.enquiry.list.InquiryListActivity;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.TuplesKt;
import kotlin.Pair;

import app.common.callback.AppNavigator;
import app.network2.AccountHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import org.jetbrains.anko.internals.AnkoInternals;
import bus.EventBus2;

import org.jetbrains.annotations.NotNull;

@Route(path = "/orderCenter/enquiry/creator/success")
public final class SubmitActivity extends BaseViewBindingActivity<ActivitySubmitBinding> {
  /**
   * False when the extra is missing, so the default path opens tab 0 on back.
   */
  public boolean fromEnquiryBasket;
  @NotNull
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  @Override
  public void logic() {
    getViewBinding().mBtnSee.setOnClickListener(view -> onListClick(this, view));

    // Only the label changes here; the click behavior for the basket case is decided in
    // onBackClick.
    if (fromEnquiryBasket) {
      getViewBinding().mBtnBack.setText("回到询价篮");
    }

    getViewBinding().mBtnBack.setOnClickListener(view -> onBackClick(this, view));
  }

  @SensorsDataInstrumented
  public static final void onListClick(SubmitActivity submitActivity, View view) {
    Intrinsics.checkNotNullParameter(submitActivity, "this$0");
    // If AppManager reports an InquiryListActivity already open, a refresh event is posted instead
    // of opening a second list. Otherwise the list route is opened with inquiry_channel_id 1.
    if (AppManager.Companion.instance().hasActivity(InquiryListActivity.class)) {
      EventBus2.getInstance().post("INQUIRY_REFRESH_LIST");
    } else {
      ARouter.getInstance().build("/orderCenter/enquiry/list").withInt("inquiry_channel_id", 1).navigation(submitActivity);
    }
    // Runs on both paths, so this screen leaves the stack whichever way the list is reached.
    submitActivity.finish();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @SensorsDataInstrumented
  public static final void onBackClick(SubmitActivity submitActivity, View view) {
    Intrinsics.checkNotNullParameter(submitActivity, "this$0");
    // Coming from the basket, finishing returns to the screen beneath. Otherwise tab 0 is opened
    // through AppNavigator with true, and this activity itself is not finished.
    if (submitActivity.fromEnquiryBasket) {
      submitActivity.finish();
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
      return;
    }
    AppNavigator.INSTANCE.openTab(0, submitActivity, true);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @Override
  public void init() {
    ImmersionBar with = ImmersionBar.with((Activity) this);
    Intrinsics.checkExpressionValueIsNotNull(with, "this");
    with.statusBarDarkFont(true);
    with.statusBarColor(R.color.white);
    with.fitsSystemWindows(true);
    with.init();
    // Null when the extra is missing; String.format then prints "null" after the prefix.
    String stringExtra = getIntent().getStringExtra("inquiryId");
    fromEnquiryBasket = getIntent().getBooleanExtra("isFromEnquiryBasket", false);
    TextView textView = getViewBinding().mTvOrderNum;
    Locale locale = Locale.getDefault();
    StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
    // The single argument fills %1$s, so an id of "Q1" shows as the prefix followed by "Q1".
    String format = String.format(locale, "询价单号: %1$s", Arrays.copyOf(new Object[]{stringExtra}, 1));
    Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
    textView.setText(format);
    // On the Gongpin platform both buttons are restyled and the back button's text color is
    // changed; otherwise the layout's own styling stays.
    if (AccountHelper.INSTANCE.isGongpinPlatform()) {
      getViewBinding().mBtnSee
              .setBackgroundResource(R.drawable.background_btn_account_gp);
      getViewBinding().mBtnBack
              .setBackgroundResource(R.drawable.background_btn_account_border_gp);
      getViewBinding().mBtnBack
              .setTextColor(UIUtils.getColor(R.color.color_FF0D35));
    }
  }

  @Override
  @NotNull
  public ActivitySubmitBinding initBinding() {
    ActivitySubmitBinding inflate = ActivitySubmitBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
    return inflate;
  }

  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Launches this screen with only the inquiryId extra. Because isFromEnquiryBasket is never set
     * here, the screen takes the tab-0 path on back.
     */
    public final void start(@NotNull Activity activity, @NotNull String inquiryId) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(inquiryId, "inquiryId");

      Pair[] extras = new Pair[1];
      extras[0] = TuplesKt.to("inquiryId", inquiryId);

      AnkoInternals.internalStartActivity(activity, SubmitActivity.class, extras);
      // The caller is finished right after the launch, so back from this screen cannot return to
      // it.
      activity.finish();
    }
  }

  @Override
  public void onBackPressed() {
    // Mirrors onBackClick. The superclass handler is not called, so on the non-basket path leaving
    // happens only through openTab.
    if (fromEnquiryBasket) {
      finish();
      return;
    }

    AppNavigator.INSTANCE.openTab(0, this, true);
  }
}
