/*
 * Shows a confirmation screen after an after-sale or cancel request has been submitted.
 * Launcher.start opens it with an int "type" extra, init reads that extra, sets up the status bar
 * and picks a message with a range highlighted in red by getSpannableString. logic then sets the
 * title, restyles the buttons on one platform, and wires the buttons to the sale list or the main
 * page. The hardware back key is consumed and the toolbar back icon is hidden.
 */
package com.lorvato.fsyuncai.user.ui.saled.sucess;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.user.databinding.ActivityApplyCommitSuccessBinding;

import app.network2.AccountHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import com.alibaba.android.arouter.launcher.ARouter;

import org.jetbrains.anko.internals.AnkoInternals;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApplyCommitSuccessActivity extends BaseViewBindingActivity<ActivityApplyCommitSuccessBinding> {

    /**
     * Static entry point used to start this screen with a given type.
     */
    @NotNull
    public static final Launcher Companion = new Launcher(null);
    /**
     * Message chosen in init from type; stays empty when type matches none of 10, 20, 30 or 40,
     * and the layout's own text is then left in place.
     */
    @NotNull
    public String desc = "";
    /**
     * Read from the "type" extra in init with default 0, so a launch without the extra shows no
     * message and the query button only closes the screen.
     */
    public int type;

    /**
     * 从此跳转的入口
     */
    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds an explicit intent with no extra pairs, then adds the "type" extra that init and
         * the click handlers branch on.
         */
        public final void start(@NotNull Context context, int type) {
            Intrinsics.checkNotNullParameter(context, "cnt");
            context.startActivity(
                    AnkoInternals.createIntent(
                            context,
                            ApplyCommitSuccessActivity.class,
                            new Pair[0]
                    ).putExtra("type", type));
        }
    }


    @Override
    @NotNull
    public ActivityApplyCommitSuccessBinding initBinding() {
        ActivityApplyCommitSuccessBinding inflate = ActivityApplyCommitSuccessBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;

    }

    @Override
    public void init() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(com.lorvato.fsyuncai.user.R.color.white);
        bar.fitsSystemWindows(true);
        bar.init();
        type = getIntent().getIntExtra("type", 0);

        // Indices are start-inclusive and end-exclusive: here 18 to 23 colours the repair-record
        // words, the line break included, which sit at indices 18 to 22.
        if (type == 20) {
            desc = "客服将在24小时内进行审核，您可以在维修\n记录中查看状态!";
            getViewBinding().successText.setText(getSpannableString(desc, 18, 23));
        } else if (type == 30 || type == 10 || type == 40) {
            // 18 to 29 colours from index 18 through 28, covering the cancel/reject/return record
            // words and the line break between them.
            desc = "客服将在24小时内进行审核，您可以在取消\n/拒收/退货记录中查看状态!";
            getViewBinding().successText.setText(getSpannableString(desc, 18, 29));
        }
    }

    @NotNull
    public final String getDesc() {
        return desc;
    }

    public final void setDesc(@NotNull String desc) {
        Intrinsics.checkNotNullParameter(desc, "<set-?>");
        this.desc = desc;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public void logic() {
        // On this platform both buttons get alternate backgrounds, and the back button's text
        // colour is changed to match its border.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            getViewBinding().queryButton.setBackgroundResource(com.lorvato.fsyuncai.user.R.drawable.background_btn_account_gp);
            getViewBinding().backButton.setBackgroundResource(com.lorvato.fsyuncai.user.R.drawable.background_ff0d35_border_6_gp);
            getViewBinding().backButton.setTextColor(UIUtils.getColor(com.lorvato.fsyuncai.user.R.color.color_FF0D35));
        }
        // Only type 30 gets the cancel-submission title; 10, 20, 40 and any other value get the
        // after-sale submission title.
        getViewBinding().toolbarCommon.tvTitle.setText(type == 30 ? "申请取消提交" : "售后单提交");
        getViewBinding().toolbarCommon.ivBack.setVisibility(View.GONE);
        getViewBinding().toolbarCommon.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View it) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        });
        getViewBinding().queryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View it) {
                // Types 10, 30 and 40 open the sale list at position 1, and type 20 opens it at
                // position 2; any other type just closes this screen.
                if (type == 10 || type == 30 || type == 40) {
                    ARouter.getInstance().build("/user/saleList").withInt("position", 1).navigation();
                } else if (type == 20) {
                    ARouter.getInstance().build("/user/saleList").withInt("position", 2).navigation();
                }
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        });
        getViewBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View it) {
                // Opens the main path with tab 0 selected; unlike the query button this handler
                // does not call finish.
                ARouter.getInstance().build(AccountHelper.INSTANCE.mainPath()).withInt("select", 0).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        });
    }

    /**
     * Returns true for the back key so it is consumed; every other key returns false without being
     * passed to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return false;
    }

    @NotNull
    public final SpannableString getSpannableString(@NotNull String text, int start, int end) {
        Intrinsics.checkNotNullParameter(text, "s");
        if (text.length() == 0) {
            return new SpannableString("");
        } else {
            SpannableString sp = new SpannableString(text);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#f56c6c"));
            // INCLUSIVE_INCLUSIVE makes text inserted later at either edge of the range take the
            // same colour.
            sp.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return sp;
        }

    }
}
