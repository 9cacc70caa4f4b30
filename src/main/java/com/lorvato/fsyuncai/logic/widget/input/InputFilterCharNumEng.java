/*
 * Android input filter that accepts an inserted chunk only when all of it is ASCII letters, digits
 * or CJK ideographs in U+4E00 to U+9FA5.
 */
package com.lorvato.fsyuncai.logic.widget.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.Nullable;

/**
 * 字母数字汉字输入拦截器
 */
public final class InputFilterCharNumEng implements InputFilter {

    @Override
    public @Nullable CharSequence filter(@Nullable CharSequence source, int start, int end, @Nullable Spanned dest,
                                  int dstart, int dend) {
        //只允许字母、数字和汉字
        String speChat = "[a-zA-Z0-9|\u4E00-\u9FA5]+";
        Pattern pattern = Pattern.compile(speChat);
        Matcher matcher = pattern.matcher(String.valueOf(source));
        // One bad character drops the whole chunk, so pasting "ab1!" inserts nothing.
        if (!matcher.matches()) {
            //非允许模式，不可输入
            return "";
        }
        return null;
    }
}
