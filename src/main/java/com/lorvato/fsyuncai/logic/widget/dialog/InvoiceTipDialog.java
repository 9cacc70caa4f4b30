/*
 * A fixed-size centered tip dialog with two actions: one only closes it, the other closes it and
 * routes to the member verification screen. All setup happens in the constructor, so the dialog is
 * ready to show once constructed.
 */
package com.lorvato.fsyuncai.logic.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.databinding.DialogInvoiceTipBinding;

import com.alibaba.android.arouter.launcher.ARouter;

public final class InvoiceTipDialog extends Dialog {

    public InvoiceTipDialog(Context context) {
        super(context, R.style.SystemDialog);
        Window window = getWindow();
        if (window != null) {
            // The title feature is requested before setContentView, because window features cannot
            // be requested after content is added.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        DialogInvoiceTipBinding viewBinding = DialogInvoiceTipBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        WindowManager.LayoutParams wl = window != null ? window.getAttributes() : null;
        if (wl != null) {
            // Width and height are fixed at 270 by 240 dp, not taken from the layout.
            wl.width = UIUtils.dip2px(270);
        }
        if (wl != null) {
            wl.height = UIUtils.dip2px(240);
        }
        if (wl != null) {
            wl.gravity = Gravity.CENTER;
        }
        if (window != null) {
            window.setAttributes(wl);
        }
        viewBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The dialog is dismissed before navigating, so it is already closed when the routed
        // screen opens. The click is reported to the tracking helper after the action.
        viewBinding.tvGoToCertification.setOnClickListener(view -> {
            dismiss();
            ARouter.getInstance().build("/user/apply_verify_member/statue").navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
