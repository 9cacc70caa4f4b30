/*
 * A centered, full-width dialog with two text rows: tvSimplePhone shows the message and acts as
 * confirm, and tvSimpleCopy acts as cancel. The nested Builder collects the message, both click
 * listeners and cancelability. build() then creates the dialog and wires each row to its listener
 * and to dismissal. The back key notifies an optional back listener before the default handling
 * runs.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.databinding.SimpleDialogBinding;

import app.network2.AccountHelper;

/**
 * 系统弹窗
 */


public class SimpleSystemDialog extends Dialog {
    private SimpleDialogBinding viewBinding;
    private OnBackListener mOnBackListener;
    public interface OnClickConfirmListener {
        void onConfirm(SimpleSystemDialog dialog);
    }
    public interface OnBackListener {
        void back();
    }


    public SimpleSystemDialog(Context context) {
        super(context, R.style.SystemDialog);
        // The no-title feature is requested before setContentView, which the platform requires for
        // window features.
        Window mWindow = getWindow();
        if (null != mWindow) {
            mWindow.requestFeature(Window.FEATURE_NO_TITLE);
        }
        viewBinding = SimpleDialogBinding.inflate(getLayoutInflater());

        setContentView(viewBinding.getRoot());
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER);
        }
        // Width is set to match parent and gravity to center; each step checks for a null window.
        WindowManager.LayoutParams mParams = null;
        if (mWindow != null) {
            mParams = mWindow.getAttributes();
        }
        if (mParams != null) {
            mParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (mParams != null) {
            mParams.gravity = Gravity.CENTER;
        }
        if (mWindow != null) {
            mWindow.setAttributes(mParams);
        }
        // When the platform flag is set, both rows get a different text color; otherwise the
        // layout's colors stay.
        if (AccountHelper.INSTANCE.isGongpinPlatform()){
            viewBinding.tvSimplePhone.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
            viewBinding.tvSimpleCopy.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
        }


    }


    @Override
    public void onBackPressed() {
        // The back listener runs before the default handling, which dismisses the dialog only when
        // it is cancelable.
        if (mOnBackListener != null) {
            mOnBackListener.back();
        }
         super.onBackPressed();
    }




    @Override
    public void show() {
        // Calling show() on a dialog that is already visible does nothing.
        if (!this.isShowing()) {
            super.show();
        }
    }



    public static final class Builder {
        private final Context context;
        private SimpleSystemDialog systemDialog;

        private View.OnClickListener cancelLis;
        private View.OnClickListener confirmLis;
        private String msg;
        private boolean cancelable;


        



        /**
         * Defaults: an empty message and a cancelable dialog.
         */
        public Builder(Context context) {
            this.context = context;
            this.msg = "";
            cancelable = true;
        }

        /**
         * Each call creates a new dialog and stores it in systemDialog, which the row listeners
         * read when they are clicked.
         */
        public final SimpleSystemDialog build() {
            systemDialog = new SimpleSystemDialog(context);
            systemDialog.setCancelable(cancelable);
            SimpleSystemDialog simpleSystemDialog = systemDialog;
            if (simpleSystemDialog != null && systemDialog.viewBinding != null && systemDialog.viewBinding.tvSimplePhone != null) {
                // The message (the number) shows on the confirm row.
                systemDialog.viewBinding.tvSimplePhone.setText(msg);
                systemDialog.viewBinding.tvSimplePhone.setOnClickListener(v -> {
                    // Without a confirm listener a click is only tracked and the dialog stays
                    // open; with one, the listener runs and then the dialog is dismissed.
                    if (confirmLis != null) {
                        if (confirmLis != null) {
                            confirmLis.onClick(v);
                        }
                        if (systemDialog != null) {
                            systemDialog.dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    } else {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }


            if (systemDialog != null &&  systemDialog.viewBinding != null && systemDialog.viewBinding.tvSimpleCopy != null) {
                systemDialog.viewBinding.tvSimpleCopy.setOnClickListener(v -> {

                    // Unlike the confirm row, this row dismisses the dialog whether or not a
                    // cancel listener is set.
                    if (cancelLis != null) {
                        if (cancelLis != null) {
                            cancelLis.onClick(v);
                        }
                        if (systemDialog != null) {
                            systemDialog.dismiss();
                        }
                    }

                    if (systemDialog != null) {
                        systemDialog.dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            
            return systemDialog;
        }
        


        public final Builder setCancelAble(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        public final Builder setCancelBtn(View.OnClickListener cancel) {
            this.cancelLis = cancel;
            return this;
        }

        public final Builder setConfirmBtn(View.OnClickListener confirmLis) {
            this.confirmLis = confirmLis;
            return this;
        }

        public final Builder setMessage(String text) {
            this.msg = text;
            return this;
        }
    }

}
