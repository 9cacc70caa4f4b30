/*
 * A bottom sheet for choosing an avatar image by taking a photo or picking one, plus a cancel
 * button. The constructor builds the window and wires all three buttons. The first two buttons
 * only call the listener from setOnClickDialogListener, and only cancel closes the sheet.
 */
package com.lorvato.fsyuncai.logic.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.databinding.DialogLayoutUploadImageBinding;

public final class UpAvatarDialog extends Dialog {

    private final DialogLayoutUploadImageBinding viewBinding;
    /**
     * Read at click time, so a listener set any time after construction is used, and when it is
     * null a tap is only tracked.
     */
    private OnClickDialogListener mLis;

    public final OnClickDialogListener getListener() {
        return mLis;
    }

    public final void setOnClickDialogListener(OnClickDialogListener onClickLis) {
        mLis = onClickLis;
    }

    public UpAvatarDialog(Context context, boolean showTakePhoto) {
        super(context, R.style.SystemDialog);
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        viewBinding = DialogLayoutUploadImageBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // setAttributes below writes BOTTOM into the same gravity attribute, so the sheet ends up
        // at the bottom edge, not centered.
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Width is the full screen width, so the sheet spans edge to edge.
        wl.width = UIUtils.getScreenWidth();
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        // When showTakePhoto is false the take-photo button is GONE, leaving only select and
        // cancel.
        if (showTakePhoto) {
            viewBinding.mTvTakePhoto.setVisibility(View.VISIBLE);
        } else {
            viewBinding.mTvTakePhoto.setVisibility(View.GONE);
        }
        // Neither action button dismisses the sheet, so the listener must close it if the caller
        // wants it closed.
        viewBinding.mTvTakePhoto.setOnClickListener(v -> {
            if (mLis != null) {
                mLis.onTakePhoto();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.mTvSelect.setOnClickListener(v -> {
            if (mLis != null) {
                mLis.onSelect();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.mTvCancel.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public interface OnClickDialogListener {

        void onTakePhoto();

        void onSelect();
    }
}
