/*
 * Input filter that keeps an inserted chunk only when it is all digits 0 to 9, so signs and
 * decimal points never get in.
 */
package com.lorvato.fsyuncai.logic.widget.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.Nullable;

/**
 * 只能输入数字
 */
public final class InputFilterNum implements InputFilter {

    @Override
    public @Nullable CharSequence filter(@Nullable CharSequence source, int start, int end, @Nullable Spanned dest,
                                  int dstart, int dend) {
        String speChat = "[0-9]+";
        Pattern pattern = Pattern.compile(speChat);
        Matcher matcher = pattern.matcher(String.valueOf(source));
        // A deletion's empty source fails the match, but returning an empty string equals that
        // empty replacement, so deleting still works.
        if (!matcher.matches()) {
            //非允许类型，不可输入
            return "";
        }
        return null;
    }
}
