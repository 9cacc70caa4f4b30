/*
 * Shows a bottom sheet for choosing SMS or password payment and reports the choice through an
 * optional listener. The constructor inflates the layout, lets a back press or an outside touch
 * close the sheet, and pins the window to the bottom at full width and a quarter of the screen
 * height. Each option click calls its listener method when one is set, then dismisses, then
 * reports the click to Sensors analytics. The close icon only dismisses and reports.
 * setOnClickItemListener and setListener replace the same field, and setListener also accepts
 * null.
 */
package com.lorvato.fsyuncai.paysdk.weigets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.dalnevio.repo.art.uitls.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.paysdk.R;
import com.lorvato.fsyuncai.paysdk.databinding.DialogOrderPayTypeBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderPayTypeDialog extends Dialog {

    @Nullable
    private OnClickItemListener listener = null;

    public interface OnClickItemListener{
        /**
         * 短信支付.
        * */
        void smsPayClick();

        /**
         * 密码支付.
         * */
        void passwordPayClick();
    }

    public final void setOnClickItemListener(@NotNull OnClickItemListener listener){
        this.listener = listener;
    }

    @NotNull
    private final DialogOrderPayTypeBinding viewBinding;


    @NotNull
    public final DialogOrderPayTypeBinding getViewBinding() {
        return viewBinding;
    }

    @Nullable
    public final OnClickItemListener getListener() {
        return listener;
    }

    public final void setListener(@Nullable OnClickItemListener onClickItemListener) {
        this.listener = onClickItemListener;
    }

    public OrderPayTypeDialog(@NotNull Context context) {
        super(context, R.style.bottom_dialog);
        this.viewBinding = DialogOrderPayTypeBinding.inflate(LayoutInflater.from(context));
        setContentView(this.viewBinding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window_type = getWindow();
        window_type.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams_type = window_type.getAttributes();
        // -1 is MATCH_PARENT, so the sheet spans the full screen width.
        layoutParams_type.width = -1;
        // Integer arithmetic truncates: a 2400px screen gives 600px, and 2401px also gives 600px.
        layoutParams_type.height = ScreenUtils.getScreenHeight(context) * 1 / 4;
        window_type.setAttributes(layoutParams_type);

        this.viewBinding.closeIcon.setOnClickListener(view -> {
            OrderPayTypeDialog.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        this.viewBinding.smsPayText.setOnClickListener(view -> {
            // The listener is read at click time, so one set after construction still receives
            // clicks; with none set, the dialog still dismisses.
            if (this.listener != null && this.getListener() != null){
                this.listener.smsPayClick();
            }
           // The dialog is dismissed after the callback returns, so the callback runs while the
           // dialog is still showing.
           OrderPayTypeDialog.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        this.viewBinding.passwordPayText.setOnClickListener(view -> {
            if (this.listener != null && this.getListener() != null){
                this.listener.passwordPayClick();
            }
           OrderPayTypeDialog.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
