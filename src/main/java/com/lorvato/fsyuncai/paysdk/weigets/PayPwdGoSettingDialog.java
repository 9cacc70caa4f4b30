/*
 * Shows a dialog that asks the user to set a payment password; a back press cannot close it. The
 * one-argument constructor applies the SystemDialog theme and then calls init, which binds the
 * layout, makes the window full width and wires the two buttons. The two-argument constructor
 * skips init, so in that case viewBinding stays null and no clicks are wired. Cancel dismisses the
 * dialog. Confirm opens the ARouter verify-code route with type 3 and leaves the dialog open.
 */
package com.lorvato.fsyuncai.paysdk.weigets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.paysdk.R;
import com.lorvato.fsyuncai.paysdk.databinding.DialogPayPwdGoSettingBinding;

import org.jetbrains.annotations.NotNull;

public final class PayPwdGoSettingDialog extends Dialog {
    public DialogPayPwdGoSettingBinding viewBinding;

    public PayPwdGoSettingDialog(@NotNull Context context) {
        this(context, R.style.SystemDialog);
        init();
    }

    private final void init() {
        Window window = getWindow();
        // FEATURE_NO_TITLE
        window.requestFeature(1);
        DialogPayPwdGoSettingBinding binding = DialogPayPwdGoSettingBinding.inflate(getLayoutInflater());
        setViewBinding(binding);
        setContentView(getViewBinding().getRoot());
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        // 17 equals Gravity.CENTER; it is written into the same attributes after
        // setGravity(BOTTOM), so centring is what takes effect.
        attributes.gravity = 17;
        window.setAttributes(attributes);
        // Because the dialog is not cancelable, only the cancel button closes it.
        setCancelable(false);
        getViewBinding().btnCancel.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        getViewBinding().btnConfirm.setOnClickListener(view -> {
            // Confirm navigates without dismissing, so the dialog remains behind the opened
            // screen.
            ARouter.getInstance().build("/user/verifyCode").withInt("VERIFY_CODE_TYPE_KEY", 3).navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @NotNull
    public final DialogPayPwdGoSettingBinding getViewBinding() {
        return this.viewBinding;
    }

    public final void setViewBinding(@NotNull DialogPayPwdGoSettingBinding dialogPayPwdGoSettingBinding) {
        this.viewBinding = dialogPayPwdGoSettingBinding;
    }

    /**
     * This constructor does not call init, so getViewBinding returns null until setViewBinding is
     * called.
     */
    public PayPwdGoSettingDialog(@NotNull Context context, int themeResId) {
        super(context, themeResId);
    }
}
