/*
 * Edit field that shows a clear icon at its right end while it is focused and holds text; lifting
 * a finger inside that icon area empties the text and clears the error. The view registers itself,
 * through the super methods, as its own touch, focus and text listener, while the overridden
 * setOnTouchListener and setOnFocusChangeListener only store the caller's listeners, which run
 * after the view's own handling. Each text change is also reported to an optional
 * OnEditorInputListener.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.lorvato.fsyuncai.logic.R;

/**
 * 输入框<br />
 * 点击小清除图标清除内容
 *
 */
public class ClearEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {
    /**
     * clear icon
     */
    private Drawable mClearTextIcon;
    private OnEditorInputListener inputListener;
    /**
     * Consulted only for touches outside the visible icon area.
     */
    private OnTouchListener mOnTouchListener;
    private OnFocusChangeListener mOnFocusChangeListener;

    /**
     * Fires on every change, including the one caused by tapping the clear icon.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (inputListener != null)
            inputListener.onEditorInput();
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // icon
        Drawable tmpDrawable = ContextCompat.getDrawable(context, R.drawable.clear);
        // 使用Android兼容库中的类，支持低版本
        this.mClearTextIcon = DrawableCompat.wrap(tmpDrawable);
        DrawableCompat.setTint(mClearTextIcon, getCurrentHintTextColor());
        // Bounds use the intrinsic height for both sides, so the icon is drawn square.
        this.mClearTextIcon.setBounds(0, 0, this.mClearTextIcon.getIntrinsicHeight(),
                this.mClearTextIcon.getIntrinsicHeight());
        setClearIconVisible(false); // 默认隐藏图标
        // The super calls are needed because this class's overrides only store a listener; going
        // through them would save this view as the outer listener and never register it.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * 设置清除图标是否显示
     *
     */
    private void setClearIconVisible(boolean visible) {
        this.mClearTextIcon.setVisible(visible, false);
        // Keeps the left, top and bottom drawables and swaps only the right one.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? this.mClearTextIcon : null,
                drawables[3]);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if ((this.mOnFocusChangeListener != null)) {
            this.mOnFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // The same method serves as TextView's onTextChanged hook and as this view's TextWatcher
        // callback. The focus check keeps text set while the field is unfocused from showing the
        // icon.
        if (isFocused()) {
            setClearIconVisible(text.length() > 0);
        }
    }

    /**
     * 当手指抬起的位置在清除图标的区域，我们将此视为进行清除操作 getWidth()：取得控件宽度
     * getIntrinsicWidth()：取得图片的原始宽度
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int i = (int) event.getX();
        // The hit area runs from the icon's left edge to the view's right edge; with width 300,
        // right padding 20 and an icon 40 wide, any x above 240 counts, including touches in the
        // padding.
        if ((this.mClearTextIcon.isVisible()) && (i > getWidth() - getPaddingRight() - this.mClearTextIcon
                .getIntrinsicWidth())) {
            // Other events inside the icon area are still consumed, so the outer listener never
            // sees them.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                setText("");
            }
            return true;
        }
        // Returning false when no outer listener is set lets the view's normal touch handling run.
        return this.mOnTouchListener != null && mOnTouchListener.onTouch(view, event);
    }

    /**
     * 设置输入框里面内容发生改变的监听
     */
    public void setOnEditorInputListener(OnEditorInputListener listener) {
        this.inputListener = listener;
    }

    /**
     * 给ClearEditText设置hasFocus的监听
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        this.mOnFocusChangeListener = listener;
    }

    /**
     * 给ClearEditText设置OnTouch监听
     */
    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        this.mOnTouchListener = listener;
    }

    /**
     * 当输入框内容改变的时候的回调接口
     *
     */
    public interface OnEditorInputListener {
        void onEditorInput();
    }
}
