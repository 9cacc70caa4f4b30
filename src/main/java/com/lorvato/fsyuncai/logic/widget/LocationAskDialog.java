/*
 * Builds and shows a centered, full-width prompt dialog whose title, message, cancel and confirm
 * views come from DialogLocationAskBinding. Callers chain Builder setters and then call build().
 * build() creates the dialog through the Context-only constructor, hides every part whose text is
 * empty, picks button backgrounds to match the buttons that stay visible, and wires click
 * handlers. Those handlers read the Builder's listener fields when a tap happens. The
 * AccountHelper isGongpinPlatform flag selects the checkbox and confirm-button drawables. A back
 * press notifies an optional OnBackListener before the default handling runs.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.databinding.DialogLocationAskBinding;

import app.network2.AccountHelper;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Its content and window setup all happen in init(), and the Builder reaches into viewBinding
 * directly to fill in the views and hide them.
 */
public class LocationAskDialog extends Dialog {
    private DialogLocationAskBinding viewBinding;
    private View view;
    private OnBackListener mOnBackListener;

    public LocationAskDialog(@NonNull Context context) {
        super(context, R.style.SystemDialog);
        init();
    }

    /**
     * Only the Context-only constructor runs this. The no-title feature is requested before
     * setContentView because Android rejects feature requests once content has been added.
     */
    private void init() {
        Window window = getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        viewBinding = DialogLocationAskBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        WindowManager.LayoutParams lp = window != null ? window.getAttributes() : null;
        // The dialog spans the window width. Attributes are applied after setContentView so they
        // are written to the final window.
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (lp != null) {
            lp.gravity = Gravity.CENTER;
        }
        if (window != null) {
            window.setAttributes(lp);
        }

        // The two branches differ only in the checkbox's left drawable. The flag is read on each
        // construction, so every dialog reflects its value at the moment it is built.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            viewBinding.checkBox.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResDrawable(R.drawable.cb_selector_gp_red), null, null, null);
        } else {
            viewBinding.checkBox.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResDrawable(R.drawable.cb_selector_orange), null, null, null);
        }
    }

    @Override
    public void onBackPressed() {
        // The listener runs before super, which cancels the dialog when it is cancelable, so the
        // callback still sees the dialog showing.
        if (mOnBackListener != null) {
            mOnBackListener.back();
        }
        super.onBackPressed();
    }

    @Override
    public void show() {
        // Skips super.show() while the dialog is already visible, so a second call does nothing.
        if (!isShowing()) {
            super.show();
        }
    }

    /**
     * Unlike the Context-only constructor, this one and the next do not call init(), so
     * viewBinding stays null; the Builder uses only the Context-only form.
     */
    public LocationAskDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public LocationAskDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public interface OnBackListener {
        void back();
    }

    /**
     * The callback receives the dialog itself, and the Builder does not dismiss after calling it,
     * so the implementation decides when to close.
     */
    public interface OnClickConfirmListener {
        void onConfirm(@NonNull LocationAskDialog dialog);
    }

    /**
     * Holds texts and listeners only, and creates no dialog until build(). An empty string means
     * that part is hidden.
     */
    public static final class Builder {
        private final Context context;

        private LocationAskDialog locationDialog;
        private String title;
        private String msg;
        private String cancel;
        private String confirm;
        private View view;
        private View.OnClickListener closeLis;
        private View.OnClickListener cancelLis;
        private View.OnClickListener confirmLis;
        private OnClickConfirmListener confirmLisWithDia;
        private boolean cancelable;
        /**
         * This confirm background is used while the cancel button is also shown. tvConfirmBg
         * replaces it when the cancel text is empty.
         */
        private int tvConfirmDefaultBg;
        private int tvConfirmBg;


        /**
         * All texts start empty, so a Builder with no setter calls yields a dialog with the title,
         * message and both buttons hidden. cancelable defaults to true, and both confirm
         * backgrounds are fixed here from isGongpinPlatform.
         */
        public Builder(@NonNull Context context) {
            this.context = context;
            this.title = "";
            this.msg = "";
            this.cancel = "";
            this.confirm = "";
            this.cancelable = true;
            this.tvConfirmDefaultBg = AccountHelper.INSTANCE.isGongpinPlatform() ? R.drawable.bg_selector_dialog_ios_confirm_gp : R.drawable.bg_selector_dialog_ios_confirm;
            this.tvConfirmBg = AccountHelper.INSTANCE.isGongpinPlatform() ? R.drawable.dia_ios_bottom_orange_red : R.drawable.dia_ios_bottom_orange;

        }



        /**
         * Empty text hides the cancel button and its divider in build(). On a tap only the
         * listener runs; the dialog is not dismissed.
         */
        @NonNull
        public Builder setCancelBtn(@NonNull String text, @Nullable View.OnClickListener cancelLis) {
            this.cancel = text;
            this.cancelLis = cancelLis;
            return this;
        }

        @NonNull
        public Builder setView(@Nullable View view) {
            this.view = view;
            return this;
        }

        /**
         * The close icon reacts only when this listener is non-null; it then calls the listener
         * and dismisses the dialog.
         */
        @NonNull
        public Builder setCloseBtn(@Nullable View.OnClickListener closeLis) {
            this.closeLis = closeLis;
            return this;
        }

        /**
         * Shares the confirm text with setConfirmBtnWithDia, and a tap is followed by an automatic
         * dismiss. If a dialog-aware listener is also set, a confirm tap throws.
         */
        @NonNull
        public Builder setConfirmBtn(@NonNull String text, @Nullable View.OnClickListener confirmLis) {
            this.confirm = text;
            this.confirmLis = confirmLis;
            return this;
        }

        /**
         * This listener gets the dialog and is not followed by a dismiss. It overwrites the
         * confirm text set by setConfirmBtn.
         */
        @NonNull
        public Builder setConfirmBtnWithDia(@NonNull String text, @Nullable OnClickConfirmListener confirmLisWithDia) {
            this.confirm = text;
            this.confirmLisWithDia = confirmLisWithDia;
            return this;
        }

        @NonNull
        public Builder setCancelAble(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        @NonNull
        public Builder setTitle(@NonNull String text) {
            this.title = text;
            return this;
        }


        @NonNull
        public Builder setMessage(@NonNull String text) {
            this.msg = text;
            return this;
        }

        @NonNull
        public LocationAskDialog build() {
            // Each call creates a fresh dialog and stores it in locationDialog, which the click
            // handlers below read at tap time.
            locationDialog = new LocationAskDialog(context);
            if (TextUtils.isEmpty(title)) {
                TextView tvTitle = locationDialog.viewBinding.tvTitle;
                if (tvTitle != null) {
                    tvTitle.setVisibility(View.GONE);
                }
            }

            // Set first as the two-button look; the empty-cancel branch below overrides it.
            locationDialog.viewBinding.tvConfirm.setBackgroundResource(tvConfirmDefaultBg);
            if (TextUtils.isEmpty(msg)) {
                TextView tvMsg = locationDialog.viewBinding.tvMessage;
                if (tvMsg != null) {
                    tvMsg.setVisibility(View.GONE);
                }
            }
            // Confirm then stands alone, so the divider is hidden and confirm takes the bottom
            // background that tvConfirmBg holds.
            if (TextUtils.isEmpty(cancel)) {

                TextView cancelTv = locationDialog.viewBinding.tvCancel;
                if (cancelTv != null) {
                    cancelTv.setVisibility(View.GONE);
                }
                View lineView = locationDialog.viewBinding.view;
                if (lineView != null) {
                    lineView.setVisibility(View.GONE);
                }
                locationDialog.viewBinding.tvConfirm.setBackgroundResource(tvConfirmBg);
            }
            // In the mirror case cancel stands alone with the white bottom background. If both
            // texts are empty, both buttons and the divider end up hidden.
            if (TextUtils.isEmpty(confirm)) {
                TextView confirmTv = locationDialog.viewBinding.tvConfirm;
                if (confirmTv != null) {
                    confirmTv.setVisibility(View.GONE);
                }
                View lineView = locationDialog.viewBinding.view;
                if (lineView != null) {
                    lineView.setVisibility(View.GONE);
                }
                TextView tvCancel = locationDialog.viewBinding.tvCancel;
                if (tvCancel != null) {
                    tvCancel.setBackgroundResource(R.drawable.dia_ios_bottom_white);
                }
            }
            if (locationDialog != null) {

                if (locationDialog.viewBinding.tvTitle != null) {
                    locationDialog.viewBinding.tvTitle.setText(title);
                }
            }
            if (locationDialog != null) {
                if (locationDialog.viewBinding.tvMessage != null) {
                    locationDialog.viewBinding.tvMessage.setText(msg);
                }
            }
            // Forces a 14dip message when the message is over 20 characters or any title is set.
            // For example, a 25-character message with no title, or a 5-character one under a
            // title, gets 14dip, while a 10-character message alone keeps the layout's size.
            if (msg.length() > 20 || title.length() > 0) {
                if (locationDialog != null) {
                    float originalSize = locationDialog.viewBinding.tvMessage != null ? locationDialog.viewBinding.tvMessage.getTextSize() : 14f;
                    if (locationDialog.viewBinding.tvMessage != null) {
                        locationDialog.viewBinding.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    }
                }
            }


            if (locationDialog != null) {
                if (locationDialog.viewBinding.tvCancel != null) {
                    locationDialog.viewBinding.tvCancel.setText(cancel);
                }
            }
            if (locationDialog != null) {

                if (locationDialog.viewBinding.tvConfirm != null) {
                    locationDialog.viewBinding.tvConfirm.setText(confirm);
                }
            }

            if (locationDialog != null) {
                locationDialog.setCancelable(cancelable);
            }
            if (locationDialog != null) {
                if (locationDialog.viewBinding.closeDiaIv != null) {
                    // Without closeLis the tap does nothing, so the close icon closes the dialog
                    // only when a listener was supplied.
                    locationDialog.viewBinding.closeDiaIv.setOnClickListener(v -> {
                        if (closeLis != null) {
                            if (closeLis != null) {
                                closeLis.onClick(v);
                            }
                            if (locationDialog != null) {
                                locationDialog.dismiss();
                            }

                        }

                    });
                }
            }
            if (locationDialog != null) {
                if (locationDialog.viewBinding.tvConfirm != null) {
                    locationDialog.viewBinding.tvConfirm.setOnClickListener(v -> {
                        // There are four cases. With no listener, the tap dismisses. With
                        // confirmLis, it runs and then dismisses. With confirmLisWithDia, it runs
                        // and leaves the dialog open. With both set, the Throwable is thrown
                        // unchecked out of the click.
                        if (confirmLis != null || confirmLisWithDia != null) {
                            if (confirmLis != null && confirmLisWithDia != null) {
                                throw sneakyThrow(new Throwable("only set one listener"));
                            }

                            if (confirmLis != null) {
                                if (confirmLis != null) {
                                    confirmLis.onClick(v);
                                }
                                if (locationDialog != null) {
                                    locationDialog.dismiss();
                                }
                            } else if (confirmLisWithDia != null) {
                                if (confirmLisWithDia != null) {
                                    confirmLisWithDia.onConfirm(locationDialog);
                                }
                            }
                        } else {
                            if (locationDialog != null) {
                                locationDialog.dismiss();
                            }

                        }
                    });
                }
            }

            if (locationDialog != null) {
                if (locationDialog.viewBinding.tvCancel != null) {
                    // Only forwards the tap to cancelLis; nothing dismisses the dialog here, so
                    // the listener must close it if it should go away.
                    locationDialog.viewBinding.tvCancel.setOnClickListener(v -> {
                        if (cancelLis != null) {
                            if (cancelLis != null) {
                                cancelLis.onClick(v);
                            }
                        }
                    });
                }
            }

            return locationDialog;
        }

        /**
         * Adapter for Kotlin lambdas that wraps the function in an OnClickConfirmListener. It
         * behaves like the other overload and replaces any dialog-aware listener set earlier.
         */
        @NonNull
        public Builder setConfirmBtnWithDia(@NonNull String text, @NonNull final Function1<? super LocationAskDialog, Unit> action) {
            this.confirm = text;
            this.confirmLisWithDia = new OnClickConfirmListener() {
                @Override
                public void onConfirm(@NonNull LocationAskDialog dialog) {
                    action.invoke(dialog);
                }
            };
            return this;
        }

        // Rethrows a checked throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is erased at runtime, so the original throwable propagates unchanged. The
            // declared RuntimeException return type only lets callers write throw sneakyThrow(...)
            // to end a branch.
            throw (T) thrown;
        }
    }
}
