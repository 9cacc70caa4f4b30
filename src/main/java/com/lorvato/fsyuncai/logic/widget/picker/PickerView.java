/*
 * A vertical wheel picker built on ScrollView. setData fills one LinearLayout column with a blank
 * row, one TextView per entity name and another blank row. The view is three rows tall, so the
 * middle row marks the choice. Scrolling recomputes the selected index, recolors the rows and
 * gives a short vibration. Lifting the finger snaps to the nearest row once scrolling stops.
 */
package com.lorvato.fsyuncai.logic.widget.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.data.entity.PickerEntity;

import java.util.List;

public class PickerView extends ScrollView {
    private float mTextSize;
    private LinearLayout mTextGroup;
    //当前到了第几个index的位置，用于设置选择ItemView的颜色
    private int tempPosition=-1;
    private float mDensity;
    private float mWrapContentHeight;
    private int position;
    /**
     * Height of one text row in pixels; each row also gets half of it as top and bottom margin, so
     * rows repeat every 2 * mTextHeight pixels, the step all scroll math uses.
     */
    private int mTextHeight;
    private int mWidth;
    private int mHeight;
    private List<PickerEntity> mData;
    private Vibrator mVibrator;
    private VibrationEffect vibrationEffect;
    private int scrollY;
    /**
     * A color resource id, not a color value; it is resolved with getColor wherever it is applied.
     */
    private int selectedColor = R.color.color_ff5533;
    private Context context;

    public PickerView(Context context) {
        this(context, null);
    }


    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrationEffect = VibrationEffect.createOneShot(30, 15);
        }
        setOverScrollMode(OVER_SCROLL_NEVER);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.PickerView, defStyleAttr, 0);
        try {
            DisplayMetrics mDisplayMetrics = getResources().getDisplayMetrics();
            mDensity = mDisplayMetrics.density;
            // getDimension returns pixels, so dividing by density yields dp; the default is 18 dp,
            // which setTextSize later applies in dip units.
            mTextSize = mTypedArray.getDimension(R.styleable.PickerView_textSize, 18 * mDensity) / mDensity;
            // E.g. density 2 and 18 dp gives (2 + 0.6) * 18 = 46.8, truncated to 46 px per row, so
            // the view is 276 px tall.
            mTextHeight = (int) ((mDensity + 0.6) * mTextSize);
            mWrapContentHeight = mTextHeight * 6;
        } finally {
            mTypedArray.recycle();
        }
    }


    private TextView createTextView(String str) {
        TextView mTextView = new TextView(context);
        mTextView.setText(str);
        mTextView.setTextColor(getResources().getColor(R.color.color_6c));
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mTextSize);
        LinearLayout.LayoutParams mParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mTextHeight);
        mParams.bottomMargin = mTextHeight / 2;
        mParams.topMargin = mTextHeight / 2;
        mTextView.setLayoutParams(mParams);
        return mTextView;
    }

    @SuppressLint("NewApi")
    private void init() {
        // A ScrollView may hold only one direct child, so any previous column is removed before
        // rebuilding.
        if (getChildCount() > 0)
            removeAllViews();
        mTextGroup = new LinearLayout(context);
        mTextGroup.setOrientation(LinearLayout.VERTICAL);
        mTextGroup.setGravity(Gravity.CENTER);
        addView(mTextGroup);
        // Blank rows above and below let the first and last entity scroll into the middle row.
        mTextGroup.addView(createTextView(""));
        for (int i = 0; i < mData.size(); i++) {
            mTextGroup.addView(createTextView(mData.get(i).getName() + ""));
        }
        mTextGroup.addView(createTextView(""));
        if (mTextGroup.getChildCount() > 1 )
            ((TextView) mTextGroup.getChildAt(1)).setTextColor(UIUtils.getColor(selectedColor));

    }

    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        if (specMode == MeasureSpec.AT_MOST || specMode == MeasureSpec.UNSPECIFIED) {
            // For AT_MOST and UNSPECIFIED widths, the wrap height of six text heights is reused as
            // the width.
            return (int) mWrapContentHeight;
        }
        return MeasureSpec.getSize(measureSpec);
    }

    @Override
    public void fling(int velocityY) {
        // Flings travel at a third of their velocity.
        super.fling(velocityY / 3);
    }

    public int getPosition() {
        return position;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = measureWidth(widthMeasureSpec);
        // Height ignores heightMeasureSpec: always six text heights, i.e. three 2 * mTextHeight
        // rows.
        mHeight = (int) mWrapContentHeight;
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Rounds the offset to the nearest row; with mTextHeight 50, t = 40 gives 90 / 100 = 0 and
        // t = 60 gives 110 / 100 = 1. The child index is position + 1 because of the leading blank
        // row.
        position = (t + mTextHeight) / ( mTextHeight * 2);
        if (tempPosition!=position){
            int count = mTextGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                TextView textView = (TextView) mTextGroup.getChildAt(i);
                if (position + 1 == i) {
                    textView.setTextColor(getResources().getColor(selectedColor));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.color_6c));
                }
            }
            // Cancels any running vibration so quick row changes don't stack. API 26+ plays the 30
            // ms one-shot at amplitude 15; older ones wait 10 ms, buzz 30 ms and don't repeat.
            mVibrator.cancel();
            if (vibrationEffect == null) {
                mVibrator.vibrate(new long[]{10, 30}, -1);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mVibrator.vibrate(vibrationEffect);
                }
            }
        }
        tempPosition=position;

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // On release the offset is sampled, then rechecked after 30 ms and on each later post
        // until two readings match, so snapping waits for a fling to settle.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            scrollY = getScrollY();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (scrollY == getScrollY()) {
                        // Snaps to the nearest row boundary; with mTextHeight 50, 130 has
                        // remainder 30 and goes to 100, while 180 has remainder 80 and goes to
                        // 200.
                        int remainder = scrollY % (mTextHeight * 2);
                        if (remainder > mTextHeight) {
                            smoothScrollTo(0, scrollY - remainder + (mTextHeight * 2));
                        } else {
                            smoothScrollTo(0, scrollY - remainder);
                        }
                    } else {
                        scrollY = getScrollY();
                        PickerView.this.post(this);
                    }
                }
            }, 30);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Rebuilds every row and highlights the first entity, but the position field is not reset.
     */
    public void setData(List<PickerEntity> strings) {
        this.mData = strings;
        init();
    }

    /**
     * Needs setData first and a position within the list; tempPosition is reset so the next scroll
     * event recolors rows and vibrates even if the index is unchanged.
     */
    public void setPosition(int position) {

        this.position = position;
        tempPosition=-1;

            ((TextView) mTextGroup.getChildAt(position+1)).setTextColor(UIUtils.getColor(selectedColor));
            if (position == 0) {
                // Offset 1 still maps to row 0, since (1 + h) / 2h = 0, but differs from a current
                // offset of 0, so a scroll change is delivered. Both branches scroll 800 ms later.
                postDelayed(() -> scrollTo(0, 1), 800);
            } else {
                postDelayed(() -> scrollTo(0, this.position * ( mTextHeight * 2)), 800);
            }


    }

    /**
     * Rows already built keep their colors until the next rebuild or scroll event.
     */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }
}
