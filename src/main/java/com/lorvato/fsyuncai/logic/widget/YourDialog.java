/*
 * Builds a centered, full-width dialog whose content is a bound layout with a container for a
 * caller-supplied view, and forwards back presses to an optional listener. Builder keeps a view
 * and a cancelable flag, then build creates a new YourDialog through its one-argument constructor.
 * Only that constructor runs init, and build relies on init to fill the container it adds to.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dalnevio.repo.base.databinding.BaseDialogSystemNoLayoutBinding;
import com.lorvato.fsyuncai.logic.R;

public class YourDialog extends Dialog {

    /**
     * This binding is set only by init, so it stays null when the two- or three-argument
     * constructors are used.
     */
    private BaseDialogSystemNoLayoutBinding viewBinding;

    public YourDialog(Context context) {
        super(context, R.style.SystemDialog);
        init();
    }

    public YourDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public YourDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The title feature must be requested before setContentView, because Android rejects window
     * features once content has been added.
     */
    private void init() {
        Window window = getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        viewBinding = BaseDialogSystemNoLayoutBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        // Width is MATCH_PARENT, so the dialog spans the screen horizontally within the limits the
        // SystemDialog style allows.
        WindowManager.LayoutParams wl = window != null ? window.getAttributes() : null;
        if (wl != null) {
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (wl != null) {
            wl.gravity = Gravity.CENTER;
        }
        if (window != null) {
            window.setAttributes(wl);
        }
    }

    public static class Builder {

        private final Context context;
        /**
         * Holds the most recent dialog from build; every build call overwrites it.
         */
        private YourDialog systemDialog;
        private View view;
        /**
         * Dialogs are cancelable unless setCancelAble(false) is called before build.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Every build call makes a new dialog. A View can have only one parent, so a view still
         * held by an earlier build is removed from it first.
         */
        public final YourDialog build() {
            systemDialog = new YourDialog(context);
            systemDialog.setCancelable(cancelable);
            if (view != null) {
                LinearLayout linearLayout = systemDialog.viewBinding.containerLayout;
                if (null != linearLayout) {
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    linearLayout.addView(view);
                }
            }
            return systemDialog;
        }

        public final Builder setView(View view) {
            this.view = view;
            return this;
        }

        public final Builder setCancelAble(boolean cancel) {
            cancelable = cancel;
            return this;
        }
    }

    /**
     * 监听返回键
     */
    private OnBackListener mOnBackListener;

    /**
     * 返回键回调
     */
    public interface OnBackListener {
        void back();
    }

    /**
     * The listener runs first. Then the default handling cancels the dialog if it is cancelable.
     */
    @Override
    public void onBackPressed() {
        if (mOnBackListener != null) {
            mOnBackListener.back();
        }
        super.onBackPressed();
    }
}
