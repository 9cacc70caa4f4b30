/*
 * Bottom popup with a scroll picker for choosing one string from a list. The constructor inflates
 * the layout, wires the close and confirm buttons, loads the list into the picker, moves it to the
 * preset position and seeds currentIndex to match; finished scrolls then update currentIndex.
 * Callers chain setTitle and setOnCallBackConfirmListener, then setPopupWindow, then
 * openPopWindow. Confirm hands the index and string at currentIndex to the optional callback and
 * dismisses, close only dismisses, and on the platform checked through AccountHelper the confirm
 * background and picker text use another color.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.databinding.PopwindowCommonBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.network2.AccountHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 通用选择器
 */
public final class CommonPopWindow extends PopupWindow {

    @NotNull
    private final Context mContext;
    @NotNull
    private final ArrayList<String> datas;
    /**
     * Preset selection, not range-checked here: if it lies outside datas and the user never
     * finishes a scroll, confirm fails in datas.get with IndexOutOfBoundsException.
     */
    private final int position;
    /**
     * Starts at the preset position and is updated when the picker finishes a scroll.
     */
    private int currentIndex;
    /**
     * Assigned once in init during construction; the null checks before each later read throw only
     * if that assignment had not run.
     */
    private PopwindowCommonBinding viewBinding;
    @Nullable
    private CallBackConfirm callBackConfirm;

    public CommonPopWindow(@NotNull Context mContext, @NotNull ArrayList<String> datas, int position) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(datas, "datas");
        this.mContext = mContext;
        this.datas = datas;
        this.position = position;
        // init runs inside the constructor, so every chained setter finds the binding ready.
        init();
    }

    private final void init() {
        PopwindowCommonBinding inflate = PopwindowCommonBinding.inflate(LayoutInflater.from(this.mContext), null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f…m(mContext), null, false)");
        this.viewBinding = inflate;
        PopwindowCommonBinding binding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            inflate = null;
        }
        inflate.ivClose.setOnClickListener(view -> onCloseClick(this, view));
        PopwindowCommonBinding confirmBinding = this.viewBinding;
        if (confirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            confirmBinding = null;
        }
        confirmBinding.tvConfirm.setOnClickListener(view -> onConfirmClick(this, view));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        PopwindowCommonBinding dataBinding = this.viewBinding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            dataBinding = null;
        }
        dataBinding.epView.setDataList(this.datas);
        PopwindowCommonBinding moveBinding = this.viewBinding;
        if (moveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            moveBinding = null;
        }
        // currentIndex is seeded with the same value, so confirming without scrolling returns the
        // preset item; for datas ["A", "B", "C"] and position 1 that is (1, "B").
        moveBinding.epView.moveTo(this.position);
        this.currentIndex = this.position;
        PopwindowCommonBinding scrollBinding = this.viewBinding;
        if (scrollBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        } else {
            binding = scrollBinding;
        }
        // Only onScrollFinished updates the selection, so the index of a scroll still in motion is
        // never reported.
        binding.epView.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int index) {
            }

            @Override
            public void onScrollFinished(int index) {
                CommonPopWindow.this.currentIndex = index;
            }
        });
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            PopwindowCommonBinding colorBinding = this.viewBinding;
            if (colorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                colorBinding = null;
            }
            colorBinding.tvConfirm.setBackgroundColor(UIUtils.getColor(R.color.color_FF0D35));
            PopwindowCommonBinding textColorBinding = this.viewBinding;
            if (textColorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            } else {
                binding = textColorBinding;
            }
            binding.epView.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
        }
    }

    /**
     * Close dismisses without calling the callback.
     */
    private static final void onCloseClick(CommonPopWindow commonPopWindow, View view) {
        Intrinsics.checkNotNullParameter(commonPopWindow, "this$0");
        commonPopWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The callback is optional, but the popup is dismissed either way. If the user scrolls to
     * index 2 of ["A", "B", "C"], the callback receives (2, "C").
     */
    private static final void onConfirmClick(CommonPopWindow commonPopWindow, View view) {
        Intrinsics.checkNotNullParameter(commonPopWindow, "this$0");
        CallBackConfirm confirm = commonPopWindow.callBackConfirm;
        if (confirm != null) {
            Intrinsics.checkNotNull(confirm);
            int index = commonPopWindow.currentIndex;
            String value = commonPopWindow.datas.get(index);
            Intrinsics.checkNotNullExpressionValue(value, "datas[currentIndex]");
            confirm.setOnCallBackConfirm(index, value);
        }
        commonPopWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Call setPopupWindow first, because it installs the content view and
     * the size this method shows.
     */
    @NotNull
    public final CommonPopWindow openPopWindow() {
        PopwindowCommonBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding = null;
        }
        showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        return this;
    }

    @NotNull
    public final CommonPopWindow setOnCallBackConfirmListener(@NotNull CallBackConfirm confirmListener) {
        Intrinsics.checkNotNullParameter(confirmListener, "confirmListener");
        this.callBackConfirm = confirmListener;
        return this;
    }

    /**
     * Applies the window settings openPopWindow relies on: the layout as content, full width,
     * height wrapped to content, focus so the picker gets input, and outside touches enabled
     * together with a background drawable so a touch outside closes the popup.
     */
    @NotNull
    public final CommonPopWindow setPopupWindow() {
        PopwindowCommonBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding = null;
        }
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new ColorDrawable(-2013265920));
        return this;
    }

    /**
     * A null title leaves the layout's current text in place.
     */
    @NotNull
    public final CommonPopWindow setTitle(@Nullable String title) {
        if (title != null) {
            PopwindowCommonBinding binding = this.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding = null;
            }
            binding.tvPopwindowTitle.setText(title);
        }
        return this;
    }

    public interface CallBackConfirm {
        void setOnCallBackConfirm(int index, @NotNull String value);
    }
}
