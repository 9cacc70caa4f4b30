/*
 * Shows a bottom sheet of share targets and reports the chosen SharePlatform to one listener set
 * by the caller. init adjusts the layout when AccountHelper reports the Gongpin platform, and
 * logic wires each button to a static handler. Every handler dismisses the dialog and then records
 * the click with the Sensors Data tracker. The two WeChat targets first ask the app-wide WeChat
 * API whether WeChat is installed, and show a toast instead of notifying when it is not. Callers
 * should get the dialog from Companion.instance and call setOnShareButtonClickListener before any
 * button is pressed, since a click with no listener only dismisses.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.os.Bundle;
import android.view.View;

import app.agreement.SharePlatform;

import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.view.dialog.BaseBottomDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.logic.FsyuncaiApp;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.databinding.DialogShareBinding;

import app.network2.AccountHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogShareFragment extends BaseBottomDialogFragment<DialogShareBinding> {
    @Nullable
    private OnShareButtonClickListener onShareButtonClickListener;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public interface OnShareButtonClickListener {
        void click(@NotNull SharePlatform sharePlatform);
    }

    public static final class Companion {
        private Companion() {
        }
        /**
         * The marker argument is ignored; this only delegates to the private constructor so the
         * single Companion above can be created.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final DialogShareFragment instance() {
            // An empty Bundle is attached so the fragment always carries arguments; no values are
            // put into it here.
            DialogShareFragment fragment = new DialogShareFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    @Override
    public void init() {
        // In mini program mode the DingTalk entry is hidden and the link entry shares a mini program link
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            View viewLine = getViewBinding().btnDDShare;
            // The entry also gives up its layout space.
            viewLine.setVisibility(View.GONE);
            // Only the copy entry's icon and label change; its click still reports COPY_URL, so
            // the listener decides which link is produced.
            getViewBinding().ivCopyUrl.setBackgroundResource(R.drawable.icon_min_program);
            getViewBinding().tvCopyUrl.setText("小程序链接");
        }
    }

    @Override
    @NotNull
    public DialogShareBinding initBinding() {
        // Inflated with the fragment's own layout inflater and returned to
        // BaseBottomDialogFragment as this dialog's binding, which init and logic read through
        // getViewBinding.
        DialogShareBinding dialogShareBindingInflate = DialogShareBinding.inflate(getLayoutInflater());
        return dialogShareBindingInflate;
    }

    @Override
    public void logic() {
        // Each lambda passes this fragment explicitly because the handlers are static; the
        // DingTalk button is wired even when init has hidden it.
        getViewBinding().btnWXChat.setOnClickListener(view -> onWxChatClick(this, view));
        getViewBinding().btnWXCircle.setOnClickListener(view -> onWxCircleClick(this, view));
        getViewBinding().btnCopyUrl.setOnClickListener(view -> onCopyUrlClick(this, view));
        getViewBinding().btnCancel.setOnClickListener(view -> onCancelClick(this, view));
        getViewBinding().btnWXEnterprise.setOnClickListener(view -> onWxEnterpriseClick(this, view));
        getViewBinding().btnDDShare.setOnClickListener(view -> onDingTalkClick(this, view));
    }

    @SensorsDataInstrumented
    private static void onWxChatClick(DialogShareFragment fragment, View view) {
        // WX_CHAT reaches the listener only when WeChat is installed; otherwise a toast says
        // WeChat is missing or too old, and the dialog closes either way.
        if (FsyuncaiApp.Companion.getMWxApi().isWXAppInstalled()) {
            OnShareButtonClickListener onShareButtonClickListener = fragment.onShareButtonClickListener;
            if (onShareButtonClickListener != null) {
                onShareButtonClickListener.click(SharePlatform.WX_CHAT);
            }
        } else {
            ToastUtil.INSTANCE.showToast("未安装微信应用或版本过低");
        }
        fragment.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private static void onWxCircleClick(DialogShareFragment fragment, View view) {
        if (FsyuncaiApp.Companion.getMWxApi().isWXAppInstalled()) {
            OnShareButtonClickListener onShareButtonClickListener = fragment.onShareButtonClickListener;
            if (onShareButtonClickListener != null) {
                onShareButtonClickListener.click(SharePlatform.WX_CIRCLE);
            }
        } else {
            ToastUtil.INSTANCE.showToast("未安装微信应用或版本过低");
        }
        fragment.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private static void onCopyUrlClick(DialogShareFragment fragment, View view) {
        OnShareButtonClickListener onShareButtonClickListener = fragment.onShareButtonClickListener;
        if (onShareButtonClickListener != null) {
            onShareButtonClickListener.click(SharePlatform.COPY_URL);
        }
        fragment.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private static void onCancelClick(DialogShareFragment fragment, View view) {
        // Cancel never notifies the listener.
        fragment.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private static void onWxEnterpriseClick(DialogShareFragment fragment, View view) {
        // Unlike the two WeChat handlers, this reports WX_ENTERPRISE without any installation
        // check.
        OnShareButtonClickListener onShareButtonClickListener = fragment.onShareButtonClickListener;
        if (onShareButtonClickListener != null) {
            onShareButtonClickListener.click(SharePlatform.WX_ENTERPRISE);
        }
        fragment.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private static void onDingTalkClick(DialogShareFragment fragment, View view) {
        OnShareButtonClickListener onShareButtonClickListener = fragment.onShareButtonClickListener;
        if (onShareButtonClickListener != null) {
            onShareButtonClickListener.click(SharePlatform.DD_SHERA);
        }
        fragment.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void setOnShareButtonClickListener(@NotNull Function1<? super SharePlatform, Unit> click) {
        // The Kotlin function is wrapped in an OnShareButtonClickListener that replaces any
        // earlier one, so the last call wins.
        this.onShareButtonClickListener = new OnShareButtonClickListener() {
            @Override
            public void click(@NotNull SharePlatform sharePlatform) {
                click.invoke(sharePlatform);
            }
        };
    }
}
