/*
 * Shows a bottom-anchored, full-width, half-screen-high dialog for editing a demand description.
 * The constructor sets up the window. onCreate, which runs on the first show, inflates the
 * binding, wires the close button and reads a submit rule from AccountManager. showDialog then
 * shows the dialog, fills the text field and installs the confirm handler that passes the edited
 * text to a callback.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.databinding.DialogInputDemandDescBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ext.ViewExtKt;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 需求详情管理
 */
public final class InputDemandDescDialog extends Dialog {

    /**
     * Set in onCreate and null until the dialog has been shown once, which is why each access
     * checks it first.
     */
    private DialogInputDemandDescBinding viewBinding;
    //如果是30且内容为空不允许提交
    @NotNull
    private String productDemandDescribeConfig = "";

    /**
     * Bottom sheet style window: bottom gravity and full width. Height
     * is half the screen, for example 1920px gives 960px.
     */
    public InputDemandDescDialog(@NotNull Context mContext) {
        super(mContext, R.style.activity_dialog);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        InputDemandDescDialog dialog = this;
        dialog.setCancelable(true);
        // Back press can cancel the dialog, but taps outside the window cannot.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Zeroing the decor padding lets the MATCH_PARENT width reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = UIUtils.getScreenHeight() / 2;
        window.setAttributes(lp);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogInputDemandDescBinding inflate = DialogInputDemandDescBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        viewBinding = inflate;
        DialogInputDemandDescBinding binding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        DialogInputDemandDescBinding storedBinding = viewBinding;
        if (storedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        } else {
            binding = storedBinding;
        }
        // Close only dismisses the dialog; the callback from showDialog is not called.
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        //如果是30且内容为空不允许提交
        productDemandDescribeConfig = AccountManager.Companion.getUserInfo().getProductDemandDescribeConfig();
    }

    /**
     * Can be called again on the same dialog to show it with new text and a new callback.
     */
    public final void showDialog(@NotNull String demandDesc, @NotNull Function1<? super String, Unit> returnInputContent) {
        Intrinsics.checkNotNullParameter(demandDesc, "demandDesc");
        Intrinsics.checkNotNullParameter(returnInputContent, "returnInputContent");
        // show() comes first because the first show runs onCreate, which creates viewBinding.
        // Touching the binding before that would throw.
        show();
        InputDemandDescDialog dialog = this;
        DialogInputDemandDescBinding binding = dialog.viewBinding;
        DialogInputDemandDescBinding buttonBinding = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding = null;
        }
        // Each call resets the field to the given text, replacing any edit left from an earlier
        // showing.
        binding.cetDemandDesc.setText(demandDesc);
        DialogInputDemandDescBinding storedBinding = dialog.viewBinding;
        if (storedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        } else {
            buttonBinding = storedBinding;
        }
        // Each call installs a new listener in place of the previous one, so only the latest
        // callback receives the text.
        buttonBinding.sureBtn.setOnClickListener(v -> {
            DialogInputDemandDescBinding clickBinding = viewBinding;
            if (clickBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                clickBinding = null;
            }
            EditText cetDemandDesc = clickBinding.cetDemandDesc;
            Intrinsics.checkNotNullExpressionValue(cetDemandDesc, "viewBinding.cetDemandDesc");
            String content = ViewExtKt.getEditContent(cetDemandDesc);
            // With config "30" and an empty field, a toast is shown and the dialog stays open.
            // With config "30" and text "abc", or with any other config even when the field is
            // empty, the text is returned and the dialog closes.
            if (Intrinsics.areEqual(productDemandDescribeConfig, "30") && content.length() == 0) {
                ToastUtil.INSTANCE.showToast("请输入需求描述");
                return;
            }
            // The callback runs before dismiss, while the dialog is still showing.
            returnInputContent.invoke(content);
            dismiss();
        });
    }

}
