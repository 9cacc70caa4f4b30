/*
 * Shows a popup listing the limits on paying an order with integral points. The Launcher companion
 * packs the point base, rate, money value and limit ratio into Intent extras and starts the
 * activity. logic() reads those extras back into the tip text and wires the confirm button. init()
 * sizes the popup to a third of the screen height and swaps the button background when
 * AccountHelper reports the alternate platform. Tapping outside the popup or on confirm finishes
 * the activity.
 */
package com.lorvato.fsyuncai.order.ui.balance.integration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.view.activity.BasePopActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.databinding.ActivityCarefulIntegrationBinding;

import app.network2.AccountHelper;
import app.network2.ClickThrottle;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Popup explaining the rules for paying with integral points.
 */
public final class CarefulIntegrationActivity extends BasePopActivity<ActivityCarefulIntegrationBinding> implements View.OnClickListener {
    /**
     * Shared launcher instance, so callers start the popup through Companion.start rather than
     * building the Intent and its extra keys themselves.
     */
    @NotNull
    public static final CarefulIntegrationActivity.Launcher Companion = new CarefulIntegrationActivity.Launcher((DefaultConstructorMarker)null);

    @Override
    @SuppressLint({"SetTextI18n"})
    public void logic() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.white);
        bar.fitsSystemWindows(true);
        bar.init();
        // Missing extras fall back to 0, 0 and 1, but limitRatio has no default, so a missing
        // extra is concatenated as the text null. With base 100, rate 100, money 1 and ratio 50,
        // the tip says points may cover at most 50% of the amount due excluding freight, must be
        // used in multiples of 100, and 100 points offset 1 yuan.
        int baseIntegral = this.getIntent().getIntExtra("baseIntegral", 0);
        int integralRate = this.getIntent().getIntExtra("integralRate", 0);
        int integralRateMoney = this.getIntent().getIntExtra("integralRateMoney", 1);
        String limitRatio = this.getIntent().getStringExtra("limitRatio");
        ((ActivityCarefulIntegrationBinding)this.getViewBinding()).tvTip.setText((CharSequence)("1.积分支付不得超过订单应付金额（不含运费）的" + limitRatio + "%\n2.可使用积分数为" + baseIntegral + "的整数倍\n3." + integralRate + "积分可抵扣" + integralRateMoney + "元"));
        ((ActivityCarefulIntegrationBinding)this.getViewBinding()).tvConfirm.setOnClickListener(this);
    }

    @Override
    public void init() {
        this.setFinishOnTouchOutside(true);
        Display display = this.getWindowManager().getDefaultDisplay();
        byte percentage = 1;
        // The popup takes one third of the screen height
        RelativeLayout layout = (RelativeLayout) this.findViewById(R.id.rl_careful_integration);
        // Integer math on the raw display height: percentage 1 times 1920 px divided by 3 gives
        // 640 px, and any remainder is truncated.
        layout.getLayoutParams().height = display.getHeight() * percentage / 3;
        // Gongpin platform uses its own button style
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            ((ActivityCarefulIntegrationBinding)this.getViewBinding()).tvConfirm.setBackgroundResource(R.drawable.background_btn_common_gp);
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(@Nullable View v) {
        // Objects.equals accepts a null view, which just skips finishing. The click is reported to
        // the analytics tracker whether or not it came from the confirm button.
        if (Objects.equals(v, ((ActivityCarefulIntegrationBinding)this.getViewBinding()).tvConfirm)) {
            this.finish();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @NotNull
    public ActivityCarefulIntegrationBinding initBinding() {
        return ActivityCarefulIntegrationBinding.inflate(this.getLayoutInflater());
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void start(@NotNull Context context, int baseIntegral, int integralRate, @NotNull String limitRatio, int integralRateMoney) {
            // The Intent is built and started only when ClickThrottle.isRapidClick() returns true;
            // otherwise the call does nothing.
            if (ClickThrottle.isRapidClick()) {
                Intent intent = new Intent(context, CarefulIntegrationActivity.class);
                intent.putExtra("baseIntegral", baseIntegral);
                intent.putExtra("integralRate", integralRate);
                intent.putExtra("limitRatio", limitRatio);
                intent.putExtra("integralRateMoney", integralRateMoney);
                context.startActivity(intent);
            }

        }

        // Constructor used by the Kotlin companion initializer
        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
