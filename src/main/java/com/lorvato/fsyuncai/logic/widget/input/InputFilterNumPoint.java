/*
 * Rejects any inserted text that is not made only of digits and dots.
 */
package com.lorvato.fsyuncai.logic.widget.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class InputFilterNumPoint implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source,
              // 原文本
              int start,       // 输入内容起点
              int end,         // 输入内容终点
              Spanned dest,         // 目标文本
              int dstart,      // 目标文本起点
              int dend        // 目标文本终点
    ) {
        // 不符合输入规则，过滤
        if (!Pattern.compile("[0-9.]+").matcher(String.valueOf(source)).matches()) {
            return "";
        }
        return null;
    }


}
