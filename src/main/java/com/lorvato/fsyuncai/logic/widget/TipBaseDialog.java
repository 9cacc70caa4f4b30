/*
 * Shows a tip sheet pinned to the bottom of the screen, at full width and a height given by the
 * caller, with a title, body text and a close button. The constructor builds and sizes the window.
 * setData then fills the text, colors the body by platform and shows the dialog.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.network2.AccountHelper;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.databinding.DialogBaseTipBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TipBaseDialog extends Dialog {

    @NotNull
    private final DialogBaseTipBinding viewBinding;

    public TipBaseDialog(@NotNull Context mContext, int height) {
        super(mContext, R.style.bottom_dialog);

        viewBinding = DialogBaseTipBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Window heights are in pixels, so 600 gives a 600 px sheet, while WRAP_CONTENT (-2) sizes
        // it to the content.
        localLayoutParams.height =height;
        window.setAttributes(localLayoutParams);


        viewBinding.closeButton.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public final void setData(@NotNull String title,@Nullable String content){
        viewBinding.titleText.setText(title);
        viewBinding.contentText.setText(content);
        // The body text color follows the same platform check that the other dialog uses for its
        // confirm button.
        if (AccountHelper.INSTANCE.isGongpinPlatform()){
            viewBinding.contentText.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
        }else {
            viewBinding.contentText.setTextColor(UIUtils.getColor(R.color.color_ff5533));
        }
        // show() comes last, so every call displays the dialog with the new text.
        show();
    }
}
