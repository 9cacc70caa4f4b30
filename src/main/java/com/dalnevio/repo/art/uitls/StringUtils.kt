/*
 * Stateless string helpers: decimal rounding through BigDecimal, format checks built on regular
 * expressions or character ranges, character filtering, conversion between date text and
 * millisecond timestamps, and shifting ASCII to and from full-width forms. Every function works
 * only on its arguments and is exposed to Java through @JvmStatic. The nullable checks return
 * false on null, and the nullable converters return "".
 */
package com.dalnevio.repo.art.uitls

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * 字符串处理：金额格式、手机号与邮箱校验、特殊字符过滤、时间戳转换、全角半角转换
 */
object StringUtils {

    /**
     * 保留scale位小数，例：roundByScale(6.785, 2) 得 "6.79"
     */
    @JvmStatic
    @JvmOverloads
    fun roundByScale(v: Double, scale: Int, roundingMode: RoundingMode = RoundingMode.HALF_UP): String {
        // BigDecimal.valueOf reads the double's shortest decimal text, so 6.785 is taken as
        // exactly 6.785 and rounds up to 6.79 rather than from the binary value just below it;
        // toPlainString avoids exponent notation.
        return BigDecimal.valueOf(v).setScale(scale, roundingMode).toPlainString()
    }

    /**
     * 去掉多余的0，最多保留两位小数，例：50.0 得 "50"，1.2300000000000002 得 "1.23"
     */
    @JvmStatic
    fun formatPercent(v: Double): String {
        // Example: 50.0 rounds to 50.00, stripTrailingZeros makes it 5E+1, and toPlainString
        // prints "50".
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }

    /**
     * 两数相乘，不丢精度
     */
    @JvmStatic
    fun mul(v1: Double, v2: Double): Double {
        // The product is exact in BigDecimal and is rounded back to a double only once, so
        // mul(0.1, 3.0) gives 0.3 where 0.1 * 3.0 gives 0.30000000000000004.
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).toDouble()
    }

    @JvmStatic
    fun isNullOrEmpty(str: String?): Boolean {
        // A string made only of spaces is not empty here.
        return str == null || str.isEmpty()
    }

    @JvmStatic
    fun joinToString(list: List<*>, separator: String): String {
        // Each element is written with toString(), and a null element as "null".
        return list.joinToString(separator)
    }

    /**
     * 替换最后一次出现的target（按原文匹配，不是正则）
     */
    @JvmStatic
    fun replaceLast(text: String, target: String, replacement: String): String {
        val index = text.lastIndexOf(target)
        // When target is not found, the text comes back unchanged. An empty target is found at
        // text.length, so the replacement is appended.
        if (index < 0) return text
        // Example: replaceLast("a,b,c", ",", " and ") finds index 3 and gives "a,b and c".
        return text.substring(0, index) + replacement + text.substring(index + target.length)
    }

    /**
     * 中国大陆手机号：1开头的11位数字，第二位3-9
     */
    @JvmStatic
    fun isChinaPhoneLegal(str: String?): Boolean {
        return str != null && Pattern.matches("^1[3-9]\\d{9}$", str)
    }

    /**
     * 香港手机号：5、6、8或9开头的8位数字
     */
    private fun isHKPhoneLegal(str: String): Boolean {
        return Pattern.matches("^[5689]\\d{7}$", str)
    }

    /**
     * 大陆或香港手机号
     */
    @JvmStatic
    fun isPhoneLegal(str: String?): Boolean {
        // Both patterns are anchored, so spaces, a country code or a leading + make the number
        // fail.
        return str != null && (isChinaPhoneLegal(str) || isHKPhoneLegal(str))
    }

    @JvmStatic
    fun checkEmail(email: String?): Boolean {
        return email != null && Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$", email)
    }

    /**
     * 全部是数字
     */
    @JvmStatic
    fun isNumeric(str: String?): Boolean {
        // Only ASCII 0-9 count, so "-1", "1.5" and "" are all false.
        return !str.isNullOrEmpty() && str.all { it in '0'..'9' }
    }

    /**
     * 同时含有数字和字母
     */
    @JvmStatic
    fun isContainNumAndChar(str: String?): Boolean {
        // Letters are ASCII only, so "abc123" is true and "汉字123" is false.
        return str != null && str.any { it in '0'..'9' } && str.any { it in 'a'..'z' || it in 'A'..'Z' }
    }

    /**
     * 只由汉字、字母、数字和间隔号·组成
     */
    @JvmStatic
    fun stringMatches(str: String?): Boolean {
        return str != null && Pattern.matches("^[\\u4e00-\\u9fa5a-zA-Z0-9·]+$", str)
    }

    /**
     * 含有汉字、字母、数字、间隔号·和空白以外的字符
     */
    @JvmStatic
    fun isContainChar(str: String?): Boolean {
        // find() succeeds on the first disallowed character anywhere, such as the underscore in
        // "a_b". Whitespace is allowed here, unlike in stringMatches.
        return str != null && Pattern.compile("[^\\u4e00-\\u9fa5a-zA-Z0-9·\\s]").matcher(str).find()
    }

    /**
     * 含有emoji表情
     */
    @JvmStatic
    fun containsEmoji(str: String?): Boolean {
        if (str == null) return false
        // codePoints() joins surrogate pairs, so a character above U+FFFF is tested as one value
        // rather than as two halves.
        return str.codePoints().anyMatch { it in 0x1F000..0x1FAFF || it in 0x2600..0x27BF || it == 0xFE0F || it == 0x200D }
    }

    /**
     * 只保留字母、数字和汉字
     */
    @JvmStatic
    fun stringFilter(str: String): String {
        // Example: "Hi, 张三!" becomes "Hi张三".
        return Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]").matcher(str).replaceAll("").trim()
    }

    /**
     * 去掉中英文特殊符号
     */
    @JvmStatic
    fun filteSpecialCharacters(str: String): String {
        val regEx = "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？]"
        // Only the listed symbols are removed; letters, digits, spaces, hyphens and underscores
        // stay, and trim() then drops spaces at the ends.
        return Pattern.compile(regEx).matcher(str).replaceAll("").trim()
    }

    /**
     * 取出字符串中的数字，例："2020年" 得 2020；没有数字时为0
     */
    @JvmStatic
    fun getNumberInString(str: String): Int {
        val digits = str.filter { it in '0'..'9' }
        // All digits are joined in order, so "a1b2" gives 12. More digits than an Int holds make
        // toInt() throw NumberFormatException.
        return if (digits.isEmpty()) 0 else digits.toInt()
    }

    /**
     * 隐藏手机号中间四位，例："13812345678" 得 "138****5678"；不足11位的原样返回
     */
    @JvmStatic
    fun hidPhoneMiddle(phone: String?): String {
        if (phone == null) return ""
        // The pattern is anchored at both ends, so only a string of exactly 11 digits is masked;
        // "+8613812345678" is returned as it is.
        return phone.replace(Regex("^(\\d{3})\\d{4}(\\d{4})$"), "$1****$2")
    }

    /**
     * 时间（yyyy-MM-dd HH:mm:ss）转毫秒时间戳；空时为""
     */
    @JvmStatic
    fun dateToStamp(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        // A new formatter is made on each call because SimpleDateFormat keeps parse state and must
        // not be shared across threads. The text is read in the device's default time zone, and
        // text that does not fit the pattern makes parse() throw ParseException.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time)
        return date!!.time.toString()
    }

    /**
     * 日期（yyyy-MM-dd）转毫秒时间戳
     */
    @JvmStatic
    fun dateToStampL(time: String): Long {
        // Gives midnight of that date in the device's default time zone; text that does not fit
        // the pattern throws ParseException.
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time)!!.time
    }

    /**
     * 毫秒时间戳转时间，默认格式 yyyy-MM-dd HH:mm:ss
     */
    @JvmStatic
    @JvmOverloads
    fun stampToDate(stamp: String, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        // stamp must be decimal digits, or toLong() throws NumberFormatException.
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date(stamp.toLong()))
    }

    /**
     * 半角转全角：空格转为全角空格，其余ASCII可见字符加65248
     */
    @JvmStatic
    fun tosbc(input: String?): String {
        if (input == null) return ""
        val c = input.toCharArray()
        for (i in c.indices) {
            if (c[i] == ' ') {
                c[i] = '\u3000'
            } else if (c[i] in '!'..'~') {
                // Example: 'A' (0x41) + 65248 = 0xFF21, the full-width 'Ａ'; the range '!'..'~'
                // maps onto 0xFF01..0xFF5E.
                c[i] = c[i] + 65248
            }
        }
        return String(c)
    }

    /**
     * Same as tosbc, under a second name.
     */
    @JvmStatic
    fun ToSBC(input: String?): String = tosbc(input)

    /**
     * 全角转半角：全角空格转为空格，其余全角字符减65248
     */
    @JvmStatic
    fun todbc(input: String?): String {
        if (input == null) return ""
        val c = input.toCharArray()
        for (i in c.indices) {
            if (c[i] == '\u3000') {
                c[i] = ' '
            } else if (c[i] in '\uFF01'..'\uFF5E') {
                // Exact inverse of tosbc on 0xFF01..0xFF5E; other characters, such as CJK text,
                // pass through unchanged.
                c[i] = c[i] - 65248
            }
        }
        return String(c)
    }

    @JvmStatic
    fun ToDBC(input: String?): String = todbc(input)

    /**
     * JSON 文本转为 Map / List（对象为 Map<String, Any>，数组为 List），供 Flutter 页面参数使用
     */
    @JvmStatic
    fun parseJson2MapAny(json: String?): Any? = com.google.gson.Gson().fromJson(json, Any::class.java)
}
