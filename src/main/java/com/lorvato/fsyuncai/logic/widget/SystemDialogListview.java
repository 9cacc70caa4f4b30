/*
 * Provides a centered, full-width dialog with a title, message, optional custom content and up to
 * two buttons, set up through the nested Builder. Builder setters only record strings and
 * listeners. build() creates a fresh dialog, hides each part whose text is empty, styles and
 * labels the buttons, puts any custom view into listviewLayout, and wires the click handlers.
 * Those handlers read the builder's listener fields and its systemDialog field when clicked, not
 * when built, so builder changes made after build() still reach the handlers.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import app.network2.AccountHelper;

import com.dalnevio.repo.base.databinding.BaseDialogSystemListviewBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.logic.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SystemDialogListview extends Dialog {
    /**
     * Assigned only by init(), which only the single-argument constructor calls; with the other
     * two constructors it stays null.
     */
    private BaseDialogSystemListviewBinding viewBinding;
    @Nullable
    private OnBackListener mOnBackListener;

    /**
     * Receives the dialog itself because the confirm click does not dismiss on this path; the
     * handler decides whether to close it.
     */
    public interface OnClickConfirmListener {
        void onConfirm(@NotNull SystemDialogListview dialog);
    }
    public interface OnBackListener{
        void back();
    }

    /**
     * Applies the SystemDialog style and inflates the content at once, so Builder.build() can
     * reach every view through viewBinding right after construction.
     */
    public SystemDialogListview(@NotNull Context context) {
        super(context, R.style.SystemDialog);
        init();
    }

    public SystemDialogListview(@NotNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public SystemDialogListview(@NotNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener listener) {
        super(context, cancelable, listener);
    }

    private void init() {
        Window window = getWindow();
        if (window != null) {
            // Window features must be requested before any content is added, so this has to run
            // ahead of setContentView below.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        viewBinding = BaseDialogSystemListviewBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        // The width and gravity edits only take effect once the attributes are passed back through
        // setAttributes at the end.
        WindowManager.LayoutParams lp = window != null ? window.getAttributes() : null;
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (lp != null) {
            lp.gravity = Gravity.CENTER;
        }
        if (window != null) {
            window.setAttributes(lp);
        }
    }

    @Override
    public void show() {
        // Skipping show() on an already visible dialog makes repeated calls harmless.
        if (!isShowing())
            super.show();
    }

    @Override
    public void onBackPressed() {
        // The listener is told first, then the default handling runs, which cancels the dialog
        // only when it is cancelable.
        if (mOnBackListener!=null)
            mOnBackListener.back();
        super.onBackPressed();
    }

    /**
     * Switches to list mode: the title is shown, llSg is hidden and the container that build()
     * fills with the custom view is shown.
     */
    public final void setListViewVisibliy() {
        viewBinding.tvTitle.setVisibility(View.VISIBLE);
        viewBinding.llSg.setVisibility(View.GONE);
        viewBinding.listviewLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Collects texts and listeners, then assembles a new dialog in build(); an empty string for
     * any text means that part is hidden.
     */
    public static class Builder {
        @NotNull
        private final Context context;
        @NotNull
        private String title = "";
        @NotNull
        private String msg = "";
        @NotNull
        private String cancel = "";
        @NotNull
        private String confirm = "";
        /**
         * Passed to setCancelable, so false stops the back key from cancelling; touches outside
         * are not configured here.
         */
        private boolean cancelable = true;
        @Nullable
        private View.OnClickListener confirmLis;
        @Nullable
        private View.OnClickListener cancelLis;
        @Nullable
        private OnClickConfirmListener confirmLisWithDia;
        @Nullable
        private View view;

        /**
         * Holds the dialog from the latest build(); each build() replaces it.
         */
        @Nullable
        private SystemDialogListview systemDialog;

        public Builder(@NotNull Context context) {
            this.context = context;
        }

        @NotNull
        public final Builder setTitle(@NotNull String text) {
            this.title = text;
            return this;
        }

        @NotNull
        public final Builder setView(@NotNull View view) {
            this.view = view;
            return this;
        }

        @NotNull
        public final Builder setMessage(@NotNull String text) {
            this.msg = text;
            return this;
        }

        @NotNull
        public final Builder setConfirmBtn(@NotNull String text, @Nullable View.OnClickListener confirmLis) {
            this.confirm = text;
            this.confirmLis = confirmLis;
            return this;
        }

        @NotNull
        public final Builder setConfirmBtnWithDia(@NotNull String text, @Nullable OnClickConfirmListener confirmLisWithDia) {
            this.confirm = text;
            this.confirmLisWithDia = confirmLisWithDia;
            return this;
        }

        @NotNull
        public final Builder setConfirmBtnWithDia(@NotNull String text, @NotNull Function1<? super SystemDialogListview, Unit> action) {
            this.confirm = text;
            this.confirmLisWithDia = new OnClickConfirmListener() {
                @Override
                public void onConfirm(@NotNull SystemDialogListview dialog) {
                    action.invoke(dialog);
                }

            };
            return this;
        }

        @NotNull
        public final Builder setCancelBtn(@NotNull String text, @Nullable View.OnClickListener cancelLis) {
            this.cancel = text;
            this.cancelLis = cancelLis;
            return this;
        }

        @NotNull
        public final Builder setCancelAble(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        @NotNull
        public final SystemDialogListview build() {
            // A new dialog is made on every call, so one builder can produce several dialogs.
            systemDialog = new SystemDialogListview(context);

            if (TextUtils.isEmpty(title)) {
                TextView tvTitle = systemDialog != null ? systemDialog.viewBinding.tvTitle : null;
                if (tvTitle != null) {
                    tvTitle.setVisibility(View.GONE);
                }
            }

            if (systemDialog != null) {
                TextView tvConfirm = systemDialog.viewBinding.tvConfirm;
                if (tvConfirm != null) {
                    // Picks the confirm background from the platform check; the same choice is
                    // repeated below when the cancel button is hidden.
                    tvConfirm.setBackgroundResource(AccountHelper.INSTANCE.isGongpinPlatform()?R.drawable.shape_radius_4_ff0d35_solid :R.drawable.shape_radius_4_ff5533_solid);
                }
            }

            if (systemDialog != null) {
                TextView tvCancel = systemDialog.viewBinding.tvCancel;
                if (tvCancel != null) {
                    tvCancel.setBackgroundResource(R.drawable.shape_4_radius_de_stroke);
                }
            }

            if (TextUtils.isEmpty(msg)) {
                TextView tvMessage = systemDialog != null ? systemDialog.viewBinding.tvMessage : null;
                if (tvMessage != null) {
                    tvMessage.setVisibility(View.GONE);
                }
            }
            // With no cancel text, the cancel button and the divider view both go, leaving confirm
            // as the only button.
            if (TextUtils.isEmpty(cancel)) {
                TextView tvCancel = systemDialog != null ? systemDialog.viewBinding.tvCancel : null;
                if (tvCancel != null) {
                    tvCancel.setVisibility(View.GONE);
                }
                View view = systemDialog != null ? systemDialog.viewBinding.view : null;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                if (systemDialog != null) {
                    TextView tvConfirm = systemDialog.viewBinding.tvConfirm;
                    if (tvConfirm != null) {
                        tvConfirm.setBackgroundResource(AccountHelper.INSTANCE.isGongpinPlatform()?R.drawable.shape_radius_4_ff0d35_solid :R.drawable.shape_radius_4_ff5533_solid);
                    }
                }
            }
            // Mirror case: with no confirm text, confirm and the divider are hidden and cancel
            // keeps its stroke background.
            if (TextUtils.isEmpty(confirm)) {
                TextView tvConfirm = systemDialog != null ? systemDialog.viewBinding.tvConfirm : null;
                if (tvConfirm != null) {
                    tvConfirm.setVisibility(View.GONE);
                }
                View view = systemDialog != null ? systemDialog.viewBinding.view : null;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                if (systemDialog != null) {
                    TextView tvCancel = systemDialog.viewBinding.tvCancel;
                    if (tvCancel != null) {
                        tvCancel.setBackgroundResource(R.drawable.shape_4_radius_de_stroke);
                    }
                }
            }
            // A View can have only one parent, so a view still held by an earlier build is
            // removed from it first.
            if (view != null) {
                // The custom view is appended to listviewLayout, but that container is only made
                // visible by setListViewVisibliy().
                if (systemDialog != null) {
                    LinearLayout llListviewLayout = systemDialog.viewBinding.listviewLayout;
                    if (llListviewLayout != null) {
                        if (view.getParent() instanceof ViewGroup) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                        llListviewLayout.addView(view);
                    }
                }

            }

            TextView tvTitle = systemDialog != null ? systemDialog.viewBinding.tvTitle : null;
            if (tvTitle != null) {
                tvTitle.setText(title);
            }
            TextView tvMessage = systemDialog != null ? systemDialog.viewBinding.tvMessage : null;
            if (tvMessage != null) {
                tvMessage.setText(msg);
            }
            // The message drops to 14dp when it is long or a title is present, e.g. msg "OK" with
            // title "" keeps the default size, while msg "OK" with title "Tip" gets 14dp.
            if (msg.length() > 20 || title.length() > 0) {
                float textSize = 0;
                if (systemDialog != null) {
                    TextView messageView = systemDialog.viewBinding.tvMessage;
                    if (messageView != null) {
                        textSize = messageView.getTextSize();
                    }
                }
                if (systemDialog != null) {
                    TextView messageView = systemDialog.viewBinding.tvMessage;
                    if (messageView != null) {
                        messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                    }
                }
            }
            TextView tvCancel = systemDialog != null ? systemDialog.viewBinding.tvCancel : null;
            if (tvCancel != null) {
                tvCancel.setText(cancel);
            }
            TextView tvConfirm = systemDialog != null ? systemDialog.viewBinding.tvConfirm : null;
            if (tvConfirm != null) {
                tvConfirm.setText(confirm);
            }
            // Applied after the views are filled, before the click handlers are attached.
            systemDialog.setCancelable(cancelable);

            if (systemDialog != null) {
                TextView confirmView = systemDialog.viewBinding.tvConfirm;
                if (confirmView != null) {
                    // Four cases in order: no listener closes the dialog; both listeners throw; a
                    // plain listener runs and then closes; a dialog-aware listener runs without
                    // closing.
                    confirmView.setOnClickListener(view -> {
                        if (confirmLis == null && confirmLisWithDia == null) {
                            systemDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        // Both listeners can end up set because setConfirmBtn and
                        // setConfirmBtnWithDia write separate fields, so this throws "only set one
                        // listener" from the click, after the click is tracked.
                        if (confirmLis != null && confirmLisWithDia != null) {
                            Throwable error = new Throwable("only set one listener");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            throw sneakyThrow(error);
                        }
                        if (confirmLis != null) {
                            confirmLis.onClick(view);
                            systemDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        // This path leaves the dialog open; the listener received it and must
                        // dismiss it itself.
                        if (confirmLisWithDia != null) {
                            confirmLisWithDia.onConfirm(systemDialog);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        } else {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
            }

            if (systemDialog != null) {
                TextView cancelView = systemDialog.viewBinding.tvCancel;
                if (cancelView != null) {
                    // The cancel click always ends with dismiss(), whether or not cancelLis is
                    // set; when it is set, it runs first.
                    cancelView.setOnClickListener(view -> {
                        if (cancelLis != null) {
                            cancelLis.onClick(view);
                            systemDialog.dismiss();
                        }
                        systemDialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }
            }

            return systemDialog;
        }

        // Rethrows a checked Throwable from inside a listener that cannot declare it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original Throwable is thrown unchanged;
            // the RuntimeException return type only lets callers write throw sneakyThrow(...) as a
            // statement.
            throw (T) thrown;
        }
    }
}
