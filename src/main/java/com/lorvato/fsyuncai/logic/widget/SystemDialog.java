/*
 * Builds and shows the app's common alert dialog. Builder collects the texts, listeners and flags,
 * and build() creates a SystemDialog with the context-only constructor, whose init() inflates the
 * layout into viewBinding. build() then hides the parts left empty, picks the button backgrounds,
 * fills in the texts, attaches the extra view and wires the confirm, cancel and close taps. The
 * confirm backgrounds depend on AccountHelper.isGongpinPlatform(), read once per Builder. Every
 * step of build() reads the binding, so it relies on init() having run.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnevio.repo.base.databinding.BaseDialogSystemAddviewBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.logic.R;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.network2.AccountHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The app's common alert: a title, a message, optional cancel and confirm buttons, an optional
 * extra view and close button, normally set up through Builder (the layout of SystemDialogAddView).
 */
public class SystemDialog extends Dialog {

    /**
     * Applies the SystemDialog style and runs init(). This is the constructor build() uses, and
     * the only one that sets viewBinding.
     */
    public SystemDialog(@NotNull Context context) {
        super(context, R.style.SystemDialog);
        init();
    }

    /**
     * Neither this constructor nor the next one calls init(), so viewBinding stays null until
     * setViewBinding is called and no layout is set.
     */
    public SystemDialog(@NotNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public SystemDialog(@NotNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The order matters: Android throws if requestFeature is called after content has been added,
     * so FEATURE_NO_TITLE is requested before setContentView.
     */
    private void init() {
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        setViewBinding(BaseDialogSystemAddviewBinding.inflate(getLayoutInflater()));
        setContentView(getViewBinding().getRoot());
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);
        }
        // The window's attributes are changed to full width and centred, then written back with
        // setAttributes, since the copy alone does not change the window.
        WindowManager.LayoutParams lp = getWindow() != null ? getWindow().getAttributes() : null;
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (lp != null) {
            lp.gravity = Gravity.CENTER;
        }
        if (getWindow() != null) {
            getWindow().setAttributes(lp);
        }
    }

    @Override
    public void show() {
        // Calling show() while the dialog is already showing does nothing, so a double tap cannot
        // show it twice.
        if (!isShowing()){
            super.show();
        }
    }

    
    @NotNull
    public final BaseDialogSystemAddviewBinding getViewBinding() {
        return viewBinding;
    }

    public final void setViewBinding(@NotNull BaseDialogSystemAddviewBinding viewBinding) {
        this.viewBinding = viewBinding;
    }

    public BaseDialogSystemAddviewBinding viewBinding;

    /**
     * The back listener, when set, runs before Dialog's default handling, which cancels the dialog
     * only if it is cancelable.
     */
    @Override
    public void onBackPressed() {
        if (mOnBackListener != null) {
            mOnBackListener.back();
        }
        super.onBackPressed();
    }


    private OnBackListener mOnBackListener;

    public interface OnBackListener {
        void back();
    }

    /**
     * Each text defaults to "", and an empty text hides its view in build(). For example, when no
     * cancel text is set, the cancel button and its divider are hidden.
     */
    public static final class Builder {
        private SystemDialog systemDialog;

        private final Context context;
        private String title = "";
        private String msg = "";
        private String cancel = "";
        private String confirm = "";
        private boolean cancelable = true;
        private int tvConfirmDefaultBg;
        private int tvConfirmBg;

        private View.OnClickListener confirmLis;
        private View.OnClickListener cancelLis;
        private OnClickConfirmListener confirmLisWithDia;
        private View view;
        private String close = "";
        private boolean showClose;
        private View.OnClickListener closeLis;
        private boolean fullScreen;

        /**
         * Two confirm backgrounds are chosen by platform: tvConfirmDefaultBg when both buttons
         * show, and tvConfirmBg when confirm is the only button.
         */
        public Builder(Context context) {
            this.context = context;
            tvConfirmDefaultBg = AccountHelper.INSTANCE.isGongpinPlatform() ?
                    R.drawable.bg_selector_dialog_ios_confirm_gp :
                    R.drawable.bg_selector_dialog_ios_confirm;
            tvConfirmBg = AccountHelper.INSTANCE.isGongpinPlatform() ?
                    R.drawable.dia_ios_bottom_orange_red :
                    R.drawable.dia_ios_bottom_orange;
        }

        public Builder setTitle(String text) {
            this.title = text;
            return this;
        }

        public Builder setMessage(String text) {
            this.msg = text;
            return this;
        }

        public Builder setCancelAble(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setConfirmBtn(String text, View.OnClickListener confirmLis) {
            this.confirm = text;
            this.confirmLis = confirmLis;
            return this;
        }

        /**
         * A listener set here receives the dialog and is not followed by a dismiss, so it must
         * dismiss the dialog itself when it is done.
         */
        public Builder setConfirmBtnWithDia(String text, OnClickConfirmListener confirmLisWithDia) {
            this.confirm = text;
            this.confirmLisWithDia = confirmLisWithDia;
            return this;
        }

        public Builder setConfirmBtnWithDia(String text, Function1<? super SystemDialog, Unit> action) {
            this.confirm = text;
            // This adapts a Kotlin lambda to OnClickConfirmListener and, like the overload above,
            // replaces any listener set before.
            this.confirmLisWithDia = action::invoke;
            return this;
        }

        public Builder setCancelBtn(String text, View.OnClickListener cancelLis) {
            this.cancel = text;
            this.cancelLis = cancelLis;
            return this;
        }

        /**
         * A prize notice: full screen when fullScreen is set; displayType and extra come with it.
         */
        public Builder setPrize(boolean fullScreen, int displayType, @Nullable Object extra) {
            // Only fullScreen is stored; when it is true, build() stretches the window to fill the
            // screen in both directions.
            this.fullScreen = fullScreen;
            return this;
        }

        /**
         * The close text is used only as the icon's content description. show decides whether the
         * close icon is visible.
         */
        public Builder setCloseBtn(String text, boolean show, View.OnClickListener closeLis) {
            this.close = text;
            this.showClose = show;
            this.closeLis = closeLis;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * Each call creates a new dialog, so a Builder can build several dialogs with the same
         * settings.
         */
        public SystemDialog build() {
            systemDialog = new SystemDialog(context);

            if (TextUtils.isEmpty(title)) {
                TextView tvTitle = systemDialog != null && systemDialog.getViewBinding() != null ?
                        systemDialog.getViewBinding().tvTitle : null;
                if (tvTitle != null) {
                    tvTitle.setVisibility(View.GONE);
                }
            }
            if (systemDialog != null && systemDialog.getViewBinding() != null &&
                    systemDialog.getViewBinding().tvConfirm != null) {
                // This default background applies when both buttons show; the no-cancel branch
                // below may replace it.
                systemDialog.getViewBinding().tvConfirm.setBackgroundResource(tvConfirmDefaultBg);
            }
            if (TextUtils.isEmpty(msg)) {
                TextView tvMessage = systemDialog != null && systemDialog.getViewBinding() != null ?
                        systemDialog.getViewBinding().tvMessage : null;
                if (tvMessage != null) {
                    tvMessage.setVisibility(View.GONE);
                }
            }

            // With no cancel text, the cancel button and the divider are hidden, and confirm gets
            // the single-button background tvConfirmBg.
            if (TextUtils.isEmpty(cancel)) {
                TextView tvCancel = systemDialog != null && systemDialog.getViewBinding() != null ?
                        systemDialog.getViewBinding().tvCancel : null;
                if (tvCancel != null) {
                    tvCancel.setVisibility(View.GONE);
                }
                View view = systemDialog != null && systemDialog.getViewBinding() != null ?
                        systemDialog.getViewBinding().view : null;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }

                if (systemDialog != null && systemDialog.getViewBinding() != null &&
                        systemDialog.getViewBinding().tvConfirm != null) {
                    systemDialog.getViewBinding().tvConfirm.setBackgroundResource(tvConfirmBg);
                }
            }

            // With no confirm text, the confirm button and the divider are hidden, and cancel gets
            // the white bottom background. If both texts are empty, no button shows.
            if (TextUtils.isEmpty(confirm)) {
                TextView tvConfirm = systemDialog != null && systemDialog.getViewBinding() != null ?
                        systemDialog.getViewBinding().tvConfirm : null;
                if (tvConfirm != null) {
                    tvConfirm.setVisibility(View.GONE);
                }
                View view = systemDialog != null && systemDialog.getViewBinding() != null ?
                        systemDialog.getViewBinding().view : null;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                if (systemDialog != null && systemDialog.getViewBinding() != null &&
                        systemDialog.getViewBinding().tvCancel != null) {
                    systemDialog.getViewBinding().tvCancel.setBackgroundResource(R.drawable.dia_ios_bottom_white);
                }
            }

                    if (view != null) {
                        if (systemDialog != null && systemDialog.getViewBinding() != null &&
                                systemDialog.getViewBinding().llSg != null) {
                            // A View can have only one parent, and addView throws if the view is
                            // still attached elsewhere. So the view is first removed from its
                            // current parent, which lets the same view be reused across builds.
                            if (view.getParent() instanceof ViewGroup) {
                                ((ViewGroup) view.getParent()).removeView(view);
                            }
                            systemDialog.getViewBinding().llSg.addView(view);
                        }
                    }

            TextView tvTitle = systemDialog != null && systemDialog.getViewBinding() != null ?
                    systemDialog.getViewBinding().tvTitle : null;
            if (tvTitle != null) {
                tvTitle.setText(title);
            }

            TextView tvMessage = systemDialog != null && systemDialog.getViewBinding() != null ?
                    systemDialog.getViewBinding().tvMessage : null;
            if (tvMessage != null) {
                tvMessage.setText(msg);
            }

                    // The message drops to 14sp when it is longer than 20 characters or when there
                    // is a title. For example, title "A" with a 5-character message gives 14sp,
                    // while no title and 12 characters keep the layout's size.
                    if (msg.length() > 20 || title.length() > 0) {
                        float textSize = systemDialog != null && systemDialog.getViewBinding() != null &&
                                systemDialog.getViewBinding().tvMessage != null ?
                                systemDialog.getViewBinding().tvMessage.getTextSize() : 0;
                        if (systemDialog != null && systemDialog.getViewBinding() != null &&
                                systemDialog.getViewBinding().tvMessage != null) {
                            systemDialog.getViewBinding().tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        }
            }

            TextView tvCancel = systemDialog != null && systemDialog.getViewBinding() != null ?
                    systemDialog.getViewBinding().tvCancel : null;
            if (tvCancel != null) {
                tvCancel.setText(cancel);
            }

            TextView tvConfirm = systemDialog != null && systemDialog.getViewBinding() != null ?
                    systemDialog.getViewBinding().tvConfirm : null;
            if (tvConfirm != null) {
                tvConfirm.setText(confirm);
            }

            if (systemDialog != null) {
                systemDialog.setCancelable(cancelable);
            }

            if (systemDialog != null && systemDialog.getViewBinding() != null &&
                    systemDialog.getViewBinding().tvConfirm != null) {

                // On a confirm tap, with no listener the dialog just dismisses. With both
                // listeners the tap throws. With confirmLis the listener runs and then the dialog
                // dismisses. With confirmLisWithDia only the listener runs.
                systemDialog.getViewBinding().tvConfirm.setOnClickListener(view -> {
                if (confirmLis == null && confirmLisWithDia == null) {
                    if (systemDialog != null) {
                        systemDialog.dismiss();
                    }
                } else if (confirmLis != null && confirmLisWithDia != null) {
                    Throwable error = new Throwable("only set one listener");
                    // The tap is recorded for analytics before the throw, because the
                    // trackViewOnClick call at the end of the lambda is never reached on that
                    // path.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    throw sneakyThrow(error);
                } else if (confirmLis != null) {
                    if (confirmLis != null) {
                        confirmLis.onClick(view);
                    }
                    if (systemDialog != null) {
                        systemDialog.dismiss();
                    }
                } else if (confirmLisWithDia != null) {
                    if (confirmLisWithDia != null) {
                        confirmLisWithDia.onConfirm(systemDialog);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }

            if (systemDialog != null && systemDialog.getViewBinding() != null &&
                    systemDialog.getViewBinding().tvCancel != null) {
                // A cancel tap runs cancelLis when it is set, and the dialog is dismissed whether
                // or not a listener is set.
                systemDialog.getViewBinding().tvCancel.setOnClickListener(view -> {
                if (cancelLis != null) {
                    if (cancelLis != null) {
                        cancelLis.onClick(view);
                    }
                    if (systemDialog != null) {
                        systemDialog.dismiss();
                    }
                }
                if (systemDialog != null) {
                    systemDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }

            // The binding is read here without a null check, so this step relies on the
            // constructor having run init().
            ImageView ivClose = systemDialog.getViewBinding().ivClose;
            ivClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
            ivClose.setContentDescription(close);
            // A close tap runs closeLis when it is set, then always dismisses.
            ivClose.setOnClickListener(view -> {
                if (closeLis != null) {
                    closeLis.onClick(view);
                }
                systemDialog.dismiss();
            });
            // This runs after init() set full width, and it also makes the height MATCH_PARENT.
            if (fullScreen && systemDialog.getWindow() != null) {
                systemDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }

            return systemDialog;
        }

        // Rethrows a checked throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so nothing is checked at run time and the throwable leaves
            // as it is. The RuntimeException return type lets callers write "throw
            // sneakyThrow(x)", though the method never returns.
            throw (T) thrown;
        }
    }

    /**
     * The listener receives the dialog so it can decide when to dismiss it, for example after a
     * check passes.
     */
    public interface OnClickConfirmListener {
        void onConfirm(@NotNull SystemDialog dialog);
    }


}
