/*
 * Input filter that keeps an inserted chunk only when it consists of ASCII letters, digits, "@",
 * "_", "-" and "."; it checks single characters, not the shape of an address.
 */
package com.lorvato.fsyuncai.logic.widget.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.Nullable;

/**
 * 只能输入数字、字母及@_-.
 */
public final class InputFilterEmail implements InputFilter {

    @Override
    public @Nullable CharSequence filter(@Nullable CharSequence source, int start, int end, @Nullable Spanned dest,
                                  int dstart, int dend) {
        String limit = "@_\\-.";
        // The hyphen is escaped so that it stays a literal character instead of being read as a
        // range between "_" and ".".
        String speChat = "[a-zA-Z0-9|" + limit + "]+";
        Pattern pattern = Pattern.compile(speChat);
        Matcher matcher = pattern.matcher(String.valueOf(source));
        if (!matcher.matches()) {
            //非允许类型，不可输入
            return "";
        }
        return null;
    }
}
