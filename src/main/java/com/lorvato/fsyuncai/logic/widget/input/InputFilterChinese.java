/*
 * Input filter that allows only ASCII letters and CJK ideographs in U+4E00 to U+9FA5, with no
 * digits; filter returns an empty string to drop the chunk and null to keep it.
 */
package com.lorvato.fsyuncai.logic.widget.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.Nullable;

/**
 * 只能输入汉字和字母
 */
public final class InputFilterChinese implements InputFilter {

    @Override
    public @Nullable CharSequence filter(@Nullable CharSequence source, int start, int end, @Nullable Spanned dest,
                                  int dstart, int dend) {
        if (!matches(source)) {
            // 非允许模式，不可输入
            return "";
        }

        return null;
    }

    
    /**
     * Can also be called on its own to test text; a null source becomes the letters "null" through
     * String.valueOf, so it passes.
     */
    public final boolean matches(@Nullable CharSequence source) {
        String regex = "[A-Za-z|\u4E00-\u9FA5]+";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(String.valueOf(source));
        return matcher.matches();
    }
}
