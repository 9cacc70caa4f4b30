/*
 * Edit field for money amounts: the constructor sets decimal number input and adds a text watcher
 * whose afterTextChanged runs restrictText, which cuts the text to two places after the dot, turns
 * a lone dot into "0." and hands the normalized getMoneyText value to the single registered
 * listener. The textChange flag is shared by restrictText and the watcher so that the pass caused
 * by the widget's own truncating setText is skipped. The setText override keeps the cursor at the
 * end after each such rewrite.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Input for money amounts, limited to two decimal places.
 */
public final class CashierEditText extends AppCompatEditText {

    /**
     * Set to true right before restrictText rewrites the text, so the afterTextChanged pass that
     * this setText triggers skips restrictText; the watcher clears it after every pass, whether
     * restrictText ran or not.
     */
    private boolean textChange;
    @Nullable
    private OnTextChangeListener mOnTextChangeList;

    public CashierEditText(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public CashierEditText(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Cuts the text to two characters after the first dot when more follow. For example, in
     * "12.3456" the dot is at 2 and the last index is 6; 6 - 2 = 4 > 2, so the text becomes
     * "12.34". All extra characters are removed in one call.
     */
    private final void restrictText() {
        String text = String.valueOf(getText());
        if (StringsKt.contains((CharSequence) text, (CharSequence) ".", false)) {
            int indexOf = StringsKt.indexOf((CharSequence) text, ".", 0, false);
            int length = text.length();
            int lastIndex = length - 1;
            if (lastIndex - indexOf > 2) {
                text = text.substring(0, indexOf + 3);
                Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String…ing(startIndex, endIndex)");
                textChange = true;
                setText(text);
            }
        }
        CharSequence charSequence = text;
        // Trims characters with codes up to 32 (space and control characters) from both ends:
        // start moves right to the first non-blank, then end moves left. For " . " start stops at
        // 1 and end drops from 2 to 1, giving "."; trimOffset stays 0, so the later substring
        // keeps everything.
        int end = charSequence.length() - 1;
        int start = 0;
        int trimOffset = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean isBlank = Intrinsics.compare((int) charSequence.charAt(startFound ? end : start), 32) <= 0;
            if (startFound) {
                if (!isBlank) {
                    break;
                } else {
                    end--;
                }
            } else if (isBlank) {
                start++;
            } else {
                startFound = true;
            }
        }
        String trimmed = charSequence.subSequence(start, end + 1).toString().substring(trimOffset);
        Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String).substring(startIndex)");
        // Only a lone dot, possibly with blanks around it, is rewritten, so "." becomes "0.". This
        // setText leaves textChange false, so the watcher runs restrictText again on "0.", which
        // no longer matches and changes nothing.
        if (Intrinsics.areEqual(trimmed, ".")) {
            setText("0" + text);
        }
        // The listener gets the normalized amount, not the raw text, and nothing happens when none
        // is set.
        OnTextChangeListener onTextChangeListener = this.mOnTextChangeList;
        if (onTextChangeListener != null) {
            onTextChangeListener.onTextChange(getMoneyText());
        }
    }

    /**
     * Normalizes the text for use as an amount: ".5" gives "0.5", "12." gives "12", "" gives "0",
     * and anything else is returned as is. Only the first matching case applies, so a lone "."
     * gives "0.".
     */
    @NotNull
    public final String getMoneyText() {
        String text = String.valueOf(getText());
        if (StringsKt.startsWith(text, ".", false)) {
            return "0" + text;
        } else if (StringsKt.endsWith(text, ".", false)) {
            String substring = text.substring(0, text.length() - 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            return substring;
        } else if (!(text.length() == 0)) {
            return text;
        } else {
            return "0";
        }
    }

    /**
     * Both setOnTextChangeListener overloads write the same single slot, so a later call replaces
     * the earlier listener.
     */
    public final void setOnTextChangeListener(@NotNull OnTextChangeListener onTextChangeListener) {
        Intrinsics.checkNotNullParameter(onTextChangeListener, "listener");
        this.mOnTextChangeList = onTextChangeListener;
    }

    /**
     * Moves the cursor to the end of the new text (0 for null), so after restrictText cuts
     * "12.345" to "12.34" typing continues after the last digit.
     */
    @Override
    public void setText(@Nullable CharSequence charSequence, @Nullable TextView.BufferType bufferType) {
        super.setText(charSequence, bufferType);
        setSelection(charSequence == null ? 0 : charSequence.length());
    }

    public interface OnTextChangeListener {
        void onTextChange(@NotNull String text);
    }

    @JvmOverloads
    public CashierEditText(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Digits with a decimal point.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFocusable(true);
        setFocusableInTouchMode(true);
        addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(charSequence, "s");
            }

            @Override
            public void afterTextChanged(@NotNull Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
                // Skipping the pass caused by restrictText's own truncation stops one edit from
                // being cut and reported twice.
                if (!textChange) {
                    restrictText();
                }
                textChange = false;
            }

            @Override
            public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(charSequence, "s");
            }
        });
    }

    /**
     * Wraps a function in an OnTextChangeListener so callers can pass a lambda; it shares the slot
     * with the other overload.
     */
    public final void setOnTextChangeListener(@NotNull final Function1<? super String, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.mOnTextChangeList = new OnTextChangeListener() {
            @Override
            public void onTextChange(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                action.invoke(text);
            }
        };
    }

    /**
     * Fills in defaults chosen by mask bits: bit 2 replaces attributeSet with null and bit 4
     * replaces defStyleAttr with 0. The one-argument constructor passes 6 (both defaults), the
     * two-argument one passes 4 (only defStyleAttr).
     */
    public CashierEditText(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
