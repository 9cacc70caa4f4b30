/*
 * Trims the blank space above and below the text in a TextView. Every constructor turns off font
 * padding, and every setText passes through getCustomText. That method measures the glyph bounds
 * of the whole text and attaches a LineHeightSpan, whose chooseHeight pulls each line's ascent and
 * descent toward the measured glyph box without going below the text size.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.LineHeightSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

@SuppressLint("AppCompatCustomView")

public final class NoSpaceTextView extends AppCompatTextView {
    public NoSpaceTextView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.setIncludeFontPadding(false);
    }

    /**
     * Returns null for null input, and that null goes straight to super.setText. The bounds are
     * measured once with the current paint and captured by the span.
     */
    private final SpannableStringBuilder getCustomText(CharSequence sourceText) {
        SpannableStringBuilder spannableStringBuilder = null;
        if (sourceText != null) {
            final Rect textBounds = new Rect();//测量字符串区域
            this.getPaint().getTextBounds(sourceText.toString(), 0, sourceText.length(), textBounds);
            spannableStringBuilder = new SpannableStringBuilder(sourceText);
            spannableStringBuilder.setSpan(
                    new LineHeightSpan() {
                        @Override
                        @RequiresApi(api = android.os.Build.VERSION_CODES.N)
                        public void chooseHeight(@NonNull CharSequence text, int start, int end, int spanStartV, int lineHeight, @NonNull Paint.FontMetricsInt fontMetricsInt) {
                            // For example, ascent -28 and descent 8 give fontHeight 36. With text
                            // size 28 and bounds top -20, bottom 2, the target is 28, the gaps are
                            // 8 above and 6 below, and halfDiff is 4. Since 4 is below 6, the line
                            // becomes ascent -24, descent 4.
                            int fontHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
                            int oldHeight = (int) NoSpaceTextView.this.getTextSize();
                            // Despite its name, this is the target line height: the larger of the
                            // text size and the measured glyph height.
                            int halfLeading = Math.max(oldHeight, textBounds.bottom - textBounds.top);
                            int ascent = Math.abs(fontMetricsInt.ascent - textBounds.top);
                            int descent = fontMetricsInt.descent - textBounds.bottom;
                            int minSide = Math.min(ascent, descent);
                            int halfDiff = (fontHeight - halfLeading) / 2;
                            // Symmetric trimming applies only when halfDiff is smaller than both
                            // gaps, so the glyphs stay inside the line. Otherwise the line is
                            // pinned to the glyph edge on the side with the smaller gap and
                            // extended to the target height from there.
                            if (halfDiff < minSide) {
                                fontMetricsInt.ascent += halfDiff;
                                fontMetricsInt.descent -= halfDiff;
                            } else {
                                if (ascent < descent) {
                                    fontMetricsInt.ascent = textBounds.top;
                                    fontMetricsInt.descent = fontMetricsInt.ascent + halfLeading;
                                } else {
                                    fontMetricsInt.descent = textBounds.bottom;
                                    fontMetricsInt.ascent = fontMetricsInt.descent - halfLeading;
                                }
                            }

                        }
                    },
                    0,
                    sourceText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        return spannableStringBuilder;
    }

    @Override
    public void setText(@Nullable CharSequence sourceText, @Nullable TextView.BufferType bufferType) {
        // Routing through getCustomText applies the span to every text set, including calls to the
        // single-argument setText, which delegates here.
        super.setText(getCustomText(sourceText), bufferType);
    }

    public NoSpaceTextView(@NonNull Context context) {
        super(context);
        this.setIncludeFontPadding(false);
    }

    public NoSpaceTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setIncludeFontPadding(false);
    }
}
