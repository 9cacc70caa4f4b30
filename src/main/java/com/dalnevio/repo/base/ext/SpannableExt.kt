/*
 * Helpers that turn plain strings into styled text: one colors a character range through a span,
 * and the other parses HTML, picking the fromHtml call by the running API level.
 */
package com.dalnevio.repo.base.ext

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.dalnevio.repo.art.uitls.UIUtils

/**
 * 改变Text span
 *
 * @param text      文字
 * @param otherColor 颜色
 * @param start     开始处index
 * @param end       结束处index
 */
fun changeTextColorSpan(
    text: String,
    otherColor: Int,
    start: Int, end: Int
): SpannableString {
    val span = SpannableString(text)
    // The end index is exclusive, and with SPAN_EXCLUSIVE_EXCLUSIVE any text later inserted at
    // either edge stays uncolored.
    span.setSpan(
        ForegroundColorSpan(UIUtils.getColor(otherColor)),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return span
}

/**
 * 将字符串转换成 span
 */
fun getHtmlSpan(text: String): Spanned? {
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
        Html.fromHtml(text)
    } else {
        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    }
}
