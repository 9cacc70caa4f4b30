/*
 * Input filter that keeps an inserted chunk only when every character is an ASCII letter, a digit,
 * a CJK ideograph or one of the listed ASCII and full-width punctuation marks.
 */
package com.lorvato.fsyuncai.logic.widget.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.Nullable;

/**
 * 字母数字汉字及符号输入拦截器
 */
public final class InputFilterChineseAndEnglish implements InputFilter {

    @Override
    public @Nullable CharSequence filter(@Nullable CharSequence source, int start, int end, @Nullable Spanned dest,
                                  int dstart, int dend) {
        //只允许字母、数字、汉字和常用符号
        String speChat = "[a-zA-Z0-9|\u4E00-\u9FA5\u00B7！#\uFFE5\u00A5（—）：；“”‘、，《。》？【】\\[\\]`~!@$%^&* ()_\\-+=<>?:\"{}｛｝,.\\\\/;'’]+";
        // The set also holds a space, so spaces pass; the escaped hyphen and brackets are literal
        // characters, not a range or nesting.
        Pattern pattern = Pattern.compile(speChat);
        Matcher matcher = pattern.matcher(String.valueOf(source));
        if (!matcher.matches()) {
            //非允许模式，不可输入
            return "";
        }
        return null;
    }
}
