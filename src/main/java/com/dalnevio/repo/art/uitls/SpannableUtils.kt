/*
 * Builds SpannableString objects from plain text. The first two methods color one or two keywords
 * located by search, with optional bold. spannableTwo draws rounded background spans over ranges
 * the caller gives as indexes. Each method resolves color resource ids through ContextCompat with
 * the passed context. All span setup runs inside a try, so a bad range only prints a stack trace,
 * and the text comes back with whatever spans were set before the failure.
 */
package com.dalnevio.repo.art.uitls

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * 富文本文字处理
 */
class SpannableUtils {


    companion object {
        private const val TAG = "SpannableUtils"

        /**
         * Lazily created shared instance; the class keeps no state, so one instance can serve
         * every caller.
         */
        val instance: SpannableUtils by lazy { SpannableUtils() }

    }

    /**
     * 设置颜色 和加粗
     * @param keyWord 关键词 必须和 showText 一致
     * @param keyWordColor 关键词颜色
     * @param keyWord2 关键词 必须和 showText 一致
     * @param keyWord2Color 关键词颜色
     * @param isBold 是否加粗
     */
    fun spannable(context: Context, showText: String, keyWord: String, @ColorRes keyWordColor: Int, keyWord2: String, @ColorRes keyWord2Color: Int, isBold: Boolean = false): SpannableString {

        val spannableString = SpannableString(showText)

        try {

            // Only the first occurrence of each keyword is styled. If a keyword is absent, indexOf
            // gives -1, so setSpan throws; for a three-letter keyword the range is -1 to 2.
            val start = showText.indexOf(keyWord)
            val end = start + keyWord.length
            val start2 = showText.indexOf(keyWord2)
            val end2 = start2 + keyWord2.length

            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, keyWordColor)), start, end, 0)

            if (isBold) {

                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    0
                )
            }


            // The first keyword is colored (and bolded) before this line, so a missing second
            // keyword still leaves the first one styled when the catch returns.
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, keyWord2Color)), start2, end2, 0)

            if (isBold) {

                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start2,
                    end2,
                    0
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return spannableString
    }

    /**
     * 富文本只显示一个 关键词 颜色
     */
    fun spannableOne(context: Context, showText: String, keyWord: String, @ColorRes color: Int): SpannableString {

        val spannableString = SpannableString(showText)

        try {

            // For showText "abc" and keyWord "bc", start is 1 and end is 3, covering "bc"; an
            // empty keyWord gives an empty span from 0 to 0.
            val start = showText.indexOf(keyWord)
            val end = start + keyWord.length

            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, 0)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return spannableString
    }

    /**
     * @param start 起始位置 从字符串 0开始
     * @param end 结束为止 最后一个字符不要
     * @param start2 起始位置 从字符串 0开始
     * @param end2 结束为止 最后一个字符不要
     * @param textColor 字体颜色
     * @param backgroundColor 字体背景颜色
     */
    fun spannableTwo(
        context: Context,
        showText: String,
        start: Int,
        end: Int,
        start2: Int,
        end2: Int,
        @ColorRes textColor: Int,
        @ColorRes backgroundColor: Int
    ): SpannableString {

        val spannableString = SpannableString(showText)

        try {

            // end is exclusive: start 0 and end 2 on "abcd" cover "ab". Each range gets its own
            // span instance with a 2-dp value converted to pixels, and both use the same text and
            // background colors.
            spannableString.setSpan(RoundBackgroundColorSpan(UIUtils.dip2px(2), ContextCompat.getColor(context, backgroundColor),ContextCompat.getColor(context, textColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // If the first range is invalid, the setSpan above throws and this second range is
            // never applied.
            spannableString.setSpan(RoundBackgroundColorSpan(UIUtils.dip2px(2), ContextCompat.getColor(context, backgroundColor),ContextCompat.getColor(context, textColor)), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return spannableString
    }

}
