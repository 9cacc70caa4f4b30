/*
 * Draws a span's text on a filled rounded rectangle in its own text colour, then restores the
 * paint's colour. getSize reserves the text width plus UIUtils.dip2px(10) for the span, while draw
 * fills only the text width plus UIUtils.dip2px(8) from x and starts the text at x plus
 * UIUtils.dip2px(4).
 */
package com.dalnevio.repo.art.uitls;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoundBackgroundColorSpan extends ReplacementSpan {
    
    private int mRadius;
    private int bgColor;
    private int textColor;
    
    private Integer mSize;
    
    /**
     * Colours are ARGB ints in the form Paint.setColor takes, and drawRoundRect uses the radius as
     * given.
     */
    public RoundBackgroundColorSpan(int mRadius, int bgColor, int textColor) {
        super();
        this.mRadius = mRadius;
        this.bgColor = bgColor;
        this.textColor = textColor;
    }
    
    //具体就是绘制文本的代码
    @Override
    public void draw(@NotNull Canvas canvas, @Nullable CharSequence text, int start, int end, float x, int top, int y, int bottom,
            @NotNull Paint paint) {
        //获取之前的颜色
        final int color = paint.getColor();
        //设置画笔的颜色
        paint.setColor(this.bgColor);
        //绘制背景矩形,其中UIUtils.dip2px(1)可以修改矩形的大小
        RectF rectF = new RectF(x, top + UIUtils.dip2px(1), x + paint.measureText(text, start, end) + UIUtils.dip2px(8), bottom - UIUtils.dip2px(1));
        // Both corner radii come from mRadius, and the rectangle is inset by dip2px(1) from the
        // line's top and bottom.
        canvas.drawRoundRect(rectF, mRadius, mRadius,
                paint);
        //绘制文字
        paint.setColor(textColor);
        //绘制的时候的x,y坐标可以调整绘制的距离,其中y是文字的基线
        canvas.drawText(text, start, end, x + UIUtils.dip2px(4), y, paint);
        
        //绘制完毕,将画笔进行还原
        paint.setColor(color);
        
    }
    
    //设置大小
    @Override
    public int getSize(@NotNull Paint paint, final CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        //1.测量文字
        //2.加上左右边距
        mSize = (int) (paint.measureText(text, start, end) + UIUtils.dip2px(10));
        // fm is left unchanged, so the line keeps the paint's own ascent and descent.
        return mSize;
    }
}
