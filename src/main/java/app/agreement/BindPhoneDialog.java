/*
 * Wraps a lazily built system dialog that asks the user to bind a phone number. The dialog is
 * shown only when it is not already visible, and dismissed only when it is.
 */
package app.agreement;

import android.content.Context;

import com.lorvato.fsyuncai.logic.widget.SystemDialog;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

/**
 * 绑定手机号弹框
 */
public final class BindPhoneDialog {

    //弹框
    @NotNull
    public final Lazy dialog;

    //上下文
    public BindPhoneDialog(@NotNull Context context) {
        // Nothing is built until getDialog is first called. Kotlin's lazy then runs DialogFactory
        // once with this context and reuses the result.
        this.dialog = LazyKt.lazy(new DialogFactory(context));
    }

    public final SystemDialog getDialog() {
        return (SystemDialog) this.dialog.getValue();
    }

    public final void dismissDialog() {
        SystemDialog dialog;
        if (getDialog().isShowing()) {
            dialog = getDialog();
            dialog.dismiss();
        }
    }

    public final void showDialog() {
        if (getDialog().isShowing()) {
            return;
        }
        getDialog().show();
    }
}
