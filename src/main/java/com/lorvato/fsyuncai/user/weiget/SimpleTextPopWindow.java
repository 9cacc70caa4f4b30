/*
 * Shows a single-choice picker as a bottom popup over a dimmed screen and reports the chosen
 * string to a listener. Callers get the shared object through getInstance, call makePopupWindow to
 * build a fresh popup, binding and data for each use, then call showPop to display it. The confirm
 * button dismisses the popup and passes the picker's selected item to onSuccess, while the close
 * button only dismisses. Background alpha drops to 0.5 on show and returns to 1.0 on any
 * dismissal, which relies on the context stored by makePopupWindow.
 */
package com.lorvato.fsyuncai.user.weiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.user.databinding.PopScrollSimpleTextBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.network2.AccountHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 选择的PopupWindow
 */
public final class SimpleTextPopWindow {

    /**
     * Single shared object, created lazily by Companion.getInstance; the suppression silences the
     * lint warning for the Context and views it keeps.
     */
    @SuppressLint("StaticFieldLeak")
    @Nullable
    private static SimpleTextPopWindow instance;

    @NotNull
    public static final Companion Companion = new Companion();

    @Nullable
    public static SimpleTextPopWindow getInstance() {
        return Companion.getInstance();
    }

    @Nullable
    private Context context;

    @Nullable
    private PopupWindow mPopupWindow;

    private PopScrollSimpleTextBinding viewBinding;

    /**
     * Copy of the caller's list fed to the picker, cleared and refilled on every makePopupWindow
     * call so entries from earlier uses never remain.
     */
    @NotNull
    private final List<String> dataTexts = new ArrayList<>();

    /**
     * 构造方法
     */
    private SimpleTextPopWindow() {
    }

    /**
     * 初始化
     *
     * @param selectText 选中的文字
     */
    private void init(String selectText) {
        // Must run after viewBinding is inflated. An empty selectText selects the first entry;
        // otherwise the position of the first entry equal to selectText is looked up in the
        // picker's data.
        viewBinding.picker.setData(dataTexts);
        if (TextUtils.isEmpty(selectText)) {
            viewBinding.picker.setSelectedPosition(0);
        } else {
            viewBinding.picker.setSelectedPosition(viewBinding.picker.getData().indexOf(selectText));
        }
    }

    /**
     * 隐藏PopWindow
     */
    public final void dismissPop() {
        // The condition reduces to "the window exists and is showing"; dismissing also fires the
        // dismiss listener, which restores full background alpha.
        if (mPopupWindow != null && !(mPopupWindow != null && !mPopupWindow.isShowing())) {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }
    }

    /**
     * Rebuilds everything on each call, replacing the stored context, data, binding and
     * PopupWindow, so listeners from a previous call are dropped. A null dataList makes addAll
     * throw. The static instance is returned, so the result is this object only when it was
     * obtained through getInstance.
     */
    @Nullable
    public final SimpleTextPopWindow makePopupWindow(@Nullable Context context, @NotNull String selectText, @Nullable List<String> dataList, @Nullable OnEventListener listener) {
        this.context = context;
        dataTexts.clear();
        dataTexts.addAll(dataList);
        viewBinding = PopScrollSimpleTextBinding.inflate(LayoutInflater.from(context), null, false);
        mPopupWindow = new PopupWindow(context);
        // On that platform the picker's two colours and the confirm button background switch to
        // the color_FF0D35 resources; otherwise the layout defaults stay.
        if(AccountHelper.INSTANCE.isGongpinPlatform()){
            viewBinding.picker.setColor(UIUtils.getColor(R.color.color_FF0D35),UIUtils.getColor(R.color.color_CCCCCCC));
            viewBinding.successText.setBackgroundColor(UIUtils.getColor(R.color.color_FF0D35));
        }
        if (mPopupWindow != null) {
            // ColorDrawable(0) is fully transparent, and width -1 with height -2 are match-parent
            // and wrap-content, so the popup spans the screen width and sizes to its content.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        if (mPopupWindow != null) {
            mPopupWindow.setContentView(viewBinding.getRoot());
        }
        if (mPopupWindow != null) {
            mPopupWindow.setWidth(-1);
        }
        if (mPopupWindow != null) {
            mPopupWindow.setHeight(-2);
        }
        if (mPopupWindow != null) {
            mPopupWindow.setFocusable(true);
        }
        if (mPopupWindow != null) {
            mPopupWindow.setOutsideTouchable(false);
        }
        if (mPopupWindow != null) {
            mPopupWindow.setAnimationStyle(com.lorvato.fsyuncai.user.R.style.Animation_Bottom_Dialog);
        }
        if (mPopupWindow != null) {
            // Restores alpha to 1.0 however the window closes, undoing the 0.5 dim from showPop;
            // requireNonNull throws if makePopupWindow got a null context.
            mPopupWindow.setOnDismissListener(() -> {
                UIUtils.setBackgroundAlpha(Objects.requireNonNull(context),1.0f);
            });
        }
        // Dismisses first, then reports the picker's current selection via toString, so
        // getSelectedItem must not return null here.
        viewBinding.successText.setOnClickListener(view -> {
            dismissPop();
            if (listener != null) {
                listener.onSuccess(viewBinding.picker.getSelectedItem().toString());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.closeButton.setOnClickListener(view -> {
            // Alpha is reset here and again by the dismiss listener, so it ends at 1.0 either way.
            UIUtils.setBackgroundAlpha(Objects.requireNonNull(context),1.0f);
            dismissPop();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        init(selectText);
        return instance;
    }

    /**
     * 显示PopWindow
     */
    public final void showPop(@Nullable View view) {
        // Shows only when the window exists and is not already showing, anchored to the bottom of
        // the window holding view, then dims the background to half.
        if (mPopupWindow != null && !(mPopupWindow != null && mPopupWindow.isShowing())) {
            if (mPopupWindow != null) {
                mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
            UIUtils.setBackgroundAlpha(Objects.requireNonNull(context),0.5f);
        }
    }

    public interface OnEventListener {
        void onSuccess(@Nullable String selectText);
    }

    public static final class Companion {
        private Companion() {
        }

        @Nullable
        public final SimpleTextPopWindow getInstance() {
            if (instance == null) {
                synchronized (SimpleTextPopWindow.class) {
                    if (instance == null) {
                        instance=new SimpleTextPopWindow();
                    }
                }
            }
            return instance;
        }
    }
}
