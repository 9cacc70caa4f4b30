/*
 * Vertical container that puts a bold 14dp title TextView first when the title attribute is set.
 * With a missing or empty title nothing is added and mTvTitle stays null. Children declared inside
 * it in layout XML are added after construction, so they follow the title.
 */
package com.lorvato.fsyuncai.user.weiget.suggest;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.user.R;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 意见反馈标题
 */
public final class SuggestTitleView extends LinearLayout {

    @Nullable
    private TextView mTvTitle;

    /**
     * Title view, null when no title attribute was given; setMTvTitle only replaces the reference
     * and adds or removes no view.
     */
    @Nullable
    public final TextView getMTvTitle() {
        return this.mTvTitle;
    }

    public final void setMTvTitle(@Nullable TextView mTvTitle) {
        this.mTvTitle = mTvTitle;
    }

    @JvmOverloads
    public SuggestTitleView(@NotNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public SuggestTitleView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public SuggestTitleView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuggestTitleView);
        @Nullable String title = ta.getString(R.styleable.SuggestTitleView_title);
        ta.recycle();
        if (!(title == null || title.length() == 0)) {
            // mTvTitle is still null during construction, so a new TextView is always made here;
            // defaultFromStyle(1) gives the bold typeface.
            if (mTvTitle == null) {
                mTvTitle = new TextView(context);
                mTvTitle.setTextColor(UIUtils.getColor(R.color.color_222));
                if (mTvTitle != null) {
                    mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
                }
                if (mTvTitle != null) {
                    mTvTitle.setTypeface(Typeface.defaultFromStyle(1));
                }
            }
            if (mTvTitle != null) {
                mTvTitle.setText(title);
            }
            // Added as the first child because the constructor runs before any XML children are
            // inflated into this view.
            addView(mTvTitle);
        }
    }
}
