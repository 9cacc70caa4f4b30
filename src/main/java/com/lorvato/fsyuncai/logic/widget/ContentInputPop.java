/*
 * Bottom sheet dialog for typing a free-text note, with a title, hint, preset content, length cap
 * and counter. Setters only store values in fields; logic() wires the buttons, posts the stored
 * title, hint and content to the views through setUiData, and installs an emoji filter and a
 * watcher that cuts text to defaultMaxTextCount and updates the counter. Confirming with non-empty
 * text passes it to the optional callback and dismisses, while empty text shows a toast and keeps
 * the dialog open.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.view.dialog.BaseBottomDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.databinding.PopContentInputBinding;

import kotlin.jvm.internal.Intrinsics;

import ext.ViewExtKt;

import app.network2.AccountHelper;
import app.network2.EmojiFilter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 类似备注一样的编辑内容的
 */
@SuppressLint("InflateParams")
public final class ContentInputPop extends BaseBottomDialogFragment<PopContentInputBinding> {

    /**
     * init may swap this for another drawable on the checked platform; logic reads it, so the swap
     * only shows if init runs first.
     */
    private int btnBackgroundResource = R.drawable.shape_radius_4_ff5533_solid;
    @NotNull
    private String mTitle = "订单备注";
    @NotNull
    private String mInputHint = "输入订单备注内容";
    @NotNull
    private String mInputContent = "";
    /**
     * Read by the watcher on each change, so a new value from setMaxInputCount applies from the
     * next edit on.
     */
    private int defaultMaxTextCount = 200;
    @Nullable
    private CallBackConfirm callBackConfirm;
    @Nullable
    private View view;

    /**
     * Each value is posted to the view's queue rather than set at once. The content runnable runs
     * after logic() has added the watcher, so preset content also passes through the length cap
     * and updates the counter.
     */
    private final void setUiData() {
        getViewBinding().tvTitle.post(new Runnable() {
            @Override
            public void run() {
                getViewBinding().tvTitle.setText(mTitle);
            }
        });
        getViewBinding().etContent.post(new Runnable() {
            @Override
            public void run() {
                getViewBinding().etContent.setHint(mInputHint);
            }
        });
        getViewBinding().etContent.post(new Runnable() {
            @Override
            public void run() {
                getViewBinding().etContent.setText(mInputContent);
            }
        });
    }

    @Override
    public void init() {
        if (AccountHelper.INSTANCE.isGongpinPlatform())
            btnBackgroundResource = R.drawable.shape_radius_4_ff0d35_solid;
    }

    @Override
    @NotNull
    public PopContentInputBinding initBinding() {
        PopContentInputBinding inflate = PopContentInputBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void logic() {
        getViewBinding().ivClose.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        getViewBinding().btnSure.setBackgroundResource(btnBackgroundResource);
        getViewBinding().btnSure.setOnClickListener(view -> {
            String textString = ViewExtKt.getTextString(getViewBinding().etContent);
            // The check is on raw length, so text made only of spaces counts as content.
            if (!(textString.length() == 0)) {
                CallBackConfirm callBackConfirm = this.callBackConfirm;
                if (callBackConfirm != null) {
                    callBackConfirm.setOnCallBackConfirm(textString);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Empty input keeps the dialog open and shows a toast built from the current title.
            ToastUtil.INSTANCE.showToast("请输入" + mTitle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        setUiData();
        // setFilters replaces the whole filter array, so any filter set on this field earlier is
        // dropped.
        getViewBinding().etContent.setFilters(new InputFilter[]{new EmojiFilter()});
        getViewBinding().etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void afterTextChanged(@Nullable Editable editable) {
                Intrinsics.checkNotNull(editable);
                // With the default cap of 200, pasting up to 205 characters sets the first 200;
                // that setText runs this callback again, which finds 200 not above the cap and
                // only refreshes the counter to 200/200.
                if (editable.length() > defaultMaxTextCount) {
                    getViewBinding().etContent.setText(editable.subSequence(0, defaultMaxTextCount).toString());
                }
                getViewBinding().tvTextCount.setText(ViewExtKt.getTextString(getViewBinding().etContent).length() + "/" + defaultMaxTextCount);
            }
        });
    }

    public final void setContent(@Nullable String content) {
        if (content == null) {
            content = "";
        }
        mInputContent = content;
    }

    public final void setHint(@NotNull String hint) {
        Intrinsics.checkNotNullParameter(hint, "hint");
        mInputHint = hint;
    }

    public final void setMaxInputCount(int maxCount) {
        defaultMaxTextCount = maxCount;
    }

    public final void setOnCallBackConfirmListener(@NotNull CallBackConfirm listener) {
        Intrinsics.checkNotNullParameter(listener, "callBackConfirm");
        callBackConfirm = listener;
    }

    /**
     * A null title keeps the current one, but the hint is still rebuilt from it, so setHint must
     * be called after setTitle to keep a custom hint.
     */
    public final void setTitle(@Nullable String title) {
        if (title == null) {
            title = mTitle;
        }
        mTitle = title;
        mInputHint = "输入" + title + "内容";
    }

    /**
     * A null manager shows nothing; otherwise the fragment is added with an empty tag.
     */
    public final void show(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            show(fragmentManager, "");
        }
    }

    public interface CallBackConfirm {
        void setOnCallBackConfirm(@NotNull String content);
    }
}
