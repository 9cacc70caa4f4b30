/*
 * Feedback description input with a live "typed/maximum" counter. The maximum comes from the
 * maxCount attribute, defaulting to 200, and is enforced by a length filter paired with a
 * Chinese-and-English input filter. A text watcher refreshes the counter on every change.
 * changeMaxInputCount swaps in a new limit, clears the text and resets the counter, and getText
 * reads the current content.
 */
package com.lorvato.fsyuncai.user.weiget.suggest;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalnevio.repo.art.common.listener.BaseTextWatcher;
import com.lorvato.fsyuncai.logic.widget.input.InputFilterChineseAndEnglish;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.databinding.UserLayoutSuggestDescBinding;

import kotlin.jvm.JvmOverloads;

import java.util.Locale;

import ext.EditTextExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 意见反馈描述
 */
public final class SuggestDescView extends FrameLayout {

    @NotNull
    private final UserLayoutSuggestDescBinding viewBinding;

    /**
     * Limit shown as the counter's denominator and used by the length filter; the filters are
     * rebuilt whenever it changes.
     */
    private int mMaxCount;

    /**
     * 设置文字的数量
     *
     * @param count 个数
     */
    private void setCount(int count) {
        // Formats count/max with the default locale, e.g. 12 characters against a limit of 200
        // shows 12/200.
        viewBinding.tvCounter.setText(String.format(Locale.getDefault(), "%d/%d", count, mMaxCount));
    }

    public final void changeMaxInputCount(int count){
        mMaxCount=count;
        // Clearing the text before setting the new filters means no existing text has to fit the
        // new limit; the watcher already sets 0, and setCount(0) repeats it.
        viewBinding.mEtDesc.setText("");
        viewBinding.mEtDesc.setFilters(new InputFilter[]{new InputFilterChineseAndEnglish(), new InputFilter.LengthFilter(mMaxCount)});
        setCount(0);
    }


    @NotNull
    public final String getText() {
        return EditTextExtKt.getText(viewBinding.mEtDesc);
    }

    @JvmOverloads
    public SuggestDescView(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public SuggestDescView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @JvmOverloads
    public SuggestDescView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewBinding = UserLayoutSuggestDescBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuggestDescView);
        mMaxCount = ta.getInt(R.styleable.SuggestDescView_maxCount, 200);
        ta.recycle();
        setCount(0);
        viewBinding.mEtDesc.setFilters(new InputFilter[]{new InputFilterChineseAndEnglish(), new InputFilter.LengthFilter(mMaxCount)});
        viewBinding.mEtDesc.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
                // Counts the whole text rather than using the count argument, which only covers
                // the changed span.
                setCount(charSequence == null ? 0 : charSequence.toString().length());
            }
        });
    }
}
