/*
 * Builds the footer of action buttons for a payment result screen as a vertical LinearLayout.
 * Three buttons are created lazily on first access and all share one LayoutParams object. Callers
 * pick one scenario method: pay failure, online order, offline order or online pay. That method
 * sets the labels and click handlers of the first two buttons and then rebuilds the children.
 * addToApproval can then put an approval button on top. Each click handler runs its action first
 * and then reports the click to Sensors analytics. When the view is detached it drops the two main
 * listeners and all children.
 */
package com.lorvato.fsyuncai.paysdk.weigets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.network2.AccountHelper;

import app.agreement.CustomerChat;

import app.common.callback.AppNavigator;

import com.dalnevio.repo.art.network.retrofit.BaseApi;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.paysdk.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *   付款回调底部btn
 */
public final class CallbackBtn extends LinearLayout {
    // 第一个btn
    private final Lazy mBtn1$delegate;
    // 第二个btn
    private final Lazy mBtn2$delegate;
    // 去审批btn
    private final Lazy mApproveBtn$delegate;
    // lp
    private final Lazy mLayoutParams$delegate;

    /**
     *   第一个按钮
     */
    private final Button getMBtn1() {
        // The first call runs the lazy initializer built in the constructor, and every later call
        // returns that same Button instance.
        return (Button) mBtn1$delegate.getValue();
    }

    /**
     *   第二个按钮
     */
    private final Button getMBtn2() {
        return (Button) mBtn2$delegate.getValue();
    }

    /**
     *   去审批btn
     */
    private final Button getMApproveBtn() {
        return (Button) mApproveBtn$delegate.getValue();
    }

    /**
     * All three buttons receive this single object: full width, wrapped height, 30dp left and
     * right margins, 8dp top margin and no bottom margin.
     */
    final LinearLayout.LayoutParams getMLayoutParams() {
        return (LinearLayout.LayoutParams) mLayoutParams$delegate.getValue();
    }

    @JvmOverloads
    public CallbackBtn(@NotNull Context context) {
        // Passes null attributes and a default style of 0 to the full constructor.
        this(context, null, 0);
    }

    @JvmOverloads
    public CallbackBtn(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @JvmOverloads
    public CallbackBtn(@NotNull final Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        // The lazy initializers below capture the constructor's context, so no button exists until
        // a getter is first called.
        super(context, attributeSet, defStyleAttr);
        this.mLayoutParams$delegate = LazyKt.lazy(new Function0<LinearLayout.LayoutParams>() {
            @Override
            @NotNull
            public final LinearLayout.LayoutParams invoke() {
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(UIUtils.dip2px(30), UIUtils.dip2px(8), UIUtils.dip2px(30), UIUtils.dip2px(0));
                return layoutParams;
            }
        });
        this.mBtn1$delegate = LazyKt.lazy(new Function0<Button>() {
            @Override
            @NotNull
            public final Button invoke() {
                Button button = new Button(context);
                // Going through the getter forces the shared params lazy first if needed, so
                // changing that object would change the layout of every button.
                button.setLayoutParams(CallbackBtn.this.getMLayoutParams());
                // The platform check only swaps the filled background, and the text stays white in
                // both branches.
                if (AccountHelper.INSTANCE.isGongpinPlatform()) {
                    button.setBackground(UIUtils.getResDrawable(R.drawable.background_btn_account_gp));
                    button.setTextColor(UIUtils.getColor(R.color.white));
                } else {
                    button.setBackground(UIUtils.getResDrawable(R.drawable.background_btn_account));
                    button.setTextColor(UIUtils.getColor(R.color.white));
                }
                return button;
            }
        });
        this.mBtn2$delegate = LazyKt.lazy(new Function0<Button>() {
            @Override
            @NotNull
            public final Button invoke() {
                Button button = new Button(context);
                button.setLayoutParams(CallbackBtn.this.getMLayoutParams());
                // This outlined secondary style uses a different border drawable and red text
                // colour per platform.
                if (AccountHelper.INSTANCE.isGongpinPlatform()) {
                    button.setBackground(UIUtils.getResDrawable(R.drawable.background_ff0d35_border_6_gp));
                    button.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
                } else {
                    button.setBackground(UIUtils.getResDrawable(R.drawable.background_btn_account_border));
                    button.setTextColor(UIUtils.getColor(R.color.color_ff5533));
                }
                return button;
            }
        });
        this.mApproveBtn$delegate = LazyKt.lazy(new Function0<Button>() {
            @Override
            @NotNull
            public final Button invoke() {
                Button button = new Button(context);
                button.setLayoutParams(CallbackBtn.this.getMLayoutParams());
                // The approval button's look does not depend on the platform.
                button.setBackground(UIUtils.getResDrawable(R.drawable.background_btn_account_audit));
                button.setTextColor(UIUtils.getColor(R.color.white));
                return button;
            }
        });
        // Vertical orientation stacks the buttons, and each button's 8dp top margin spaces them
        // apart.
        setOrientation(VERTICAL);
    }

    private final void addView1() {
        // Clearing first matters because Android throws IllegalStateException when a view that
        // already has a parent is added again.
        removeAllViews();
        addView(getMBtn1());
    }

    private final void addView2() {
        removeAllViews();
        addView(getMBtn2());
    }

    /**
     * Puts the first button above the second one.
     */
    private final void addViews() {
        removeAllViews();
        addView(getMBtn1());
        addView(getMBtn2());
    }

    /**
     * 支付失败
     */
    public final void setPayFailureView(@NotNull final Activity activity) {
        getMBtn1().setText("在线客服");
        getMBtn2().setText("查看订单");
        getMBtn1().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens chat through the lazily created CustomerChat instance, then records the
                // click.
                CustomerChat.Companion.getLazyInstance().startChat();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        getMBtn2().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the order page through openFlutterPage with fixed arguments and the
                // screen's activity.
                AppNavigator.openFlutterPage(activity, true, null, "", true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Any approval button added earlier is removed here, so addToApproval must be called after
        // this method.
        addViews();
    }

    /**
     * 线上订单
     */
    public final void setOrderOnline(@NotNull final Activity activity) {
        getMBtn1().setText("查看订单");
        getMBtn2().setText("返回首页");
        getMBtn1().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppNavigator.openFlutterPage(activity, true, null, "", true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        getMBtn2().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Unlike setOrderOffline and the paid branch of setPayOnline, this passes the
                // activity and true to openTab.
                AppNavigator.openTab(0, activity, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        addViews();
    }

    /**
     * 添加去审批按钮
     */
    public final void addToApproval(@NotNull final Activity activity, @NotNull final String orderId) {
        // The method does not clear the children. If the approval button is still attached from an
        // earlier call, adding it again throws, so call it once after each scenario method.
        getMApproveBtn().setText("去审批");
        getMApproveBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Builds the approval page URL from the web base URL, the order id, the logged-in
                // member id and platform=Android. For example, orderId 123 gives
                // …orderApprove.html?orderId=123&memberId=<member id>&platform=Android.
                String approvalUrl = BaseApi.baseUrlWeb() + "vip/front/static/web/html/orderCenter/orderApprove.html?orderId=" + orderId + "&memberId=" + AccountManager.Companion.getUserInfo().memberId() + "&platform=Android";
                AppNavigator.openWebUrl(approvalUrl, "采购审批", "1", null, null, true);
                // Finishes the payment result screen right after the web page is opened, so going
                // back skips it.
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Index 0 puts the approval button above the two buttons that the scenario method added.
        addView(getMApproveBtn(), 0);
    }

    /**
     * 订单线下
     */
    public final void setOrderOffline(@NotNull final Activity activity) {
        getMBtn1().setText("查看订单");
        getMBtn2().setText("返回首页");
        getMBtn1().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppNavigator.openFlutterPage(activity, true, null, "", true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        getMBtn2().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // This calls the one-argument openTab, with no activity passed.
                AppNavigator.openTab(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        addViews();
    }

    @Override
    public void onDetachedFromWindow() {
        // The listeners hold the captured activity and callbacks, so clearing them releases those
        // references when the view leaves the window.
        getMBtn1().setOnClickListener(null);
        getMBtn2().setOnClickListener(null);
        removeAllViews();
        // The superclass call comes last, after the children have been removed.
        super.onDetachedFromWindow();
    }

    /**
     *   线上支付
     */
    public final void setPayOnline(@NotNull final AppCompatActivity activity, final boolean isPaid, @NotNull String orderId, @NotNull String sendType, @Nullable Integer code, @NotNull final Function0<Unit> goPay) {
        // isPaid alone picks the layout. When true, the buttons show view order above back to
        // home. When false, they show continue paying above view order.
        if (isPaid) {
            getMBtn1().setText("查看订单");
            getMBtn2().setText("返回首页");
            getMBtn1().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AppNavigator.openFlutterPage(activity, true, null, "", true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            getMBtn2().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AppNavigator.openTab(0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // This does the same as addViews. It clears first, so an approval button added earlier
            // is removed too.
            removeAllViews();
            addView(getMBtn1());
            addView(getMBtn2());
        } else {
            getMBtn1().setText("继续支付");
            getMBtn2().setText("查看订单");
            getMBtn1().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Runs the caller's goPay callback, so the host screen decides how a new
                    // payment attempt starts.
                    goPay.invoke();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            getMBtn2().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AppNavigator.openFlutterPage(activity, true, null, "", true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // The unpaid branch rebuilds the same two-button stack, in which the first button
            // restarts payment.
            addViews();
        }
    }
}
