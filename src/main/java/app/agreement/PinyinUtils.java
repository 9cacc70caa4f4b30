/*
 * Turns a string into pinyin, lowercase and without tones, in two forms: full syllables or first
 * letters only. Both methods walk the characters the same way. Characters up to code 128 are
 * copied unchanged, and higher ones are looked up with pinyin4j. Only the first reading of a
 * character with several readings is used.
 */
package app.agreement;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class PinyinUtils {

    /**
     * 中文转拼音
     */
    public static String toPinyin(String name) {
        // A null name throws NullPointerException here; an empty name returns "".
        char[] chars = name.toCharArray();
        StringBuilder pinYin = new StringBuilder();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < chars.length; i++) {
            char textChar = chars[i];
            // Code 128 itself is copied as-is; only codes above it are looked up.
            if (textChar > 128) {
                try {
                    // For a character above 128 that pinyin4j cannot convert, the lookup returns
                    // null. The catch handles the resulting exception, so that character is
                    // dropped. For example, "北京2" gives "beijing2".
                    pinYin.append(PinyinHelper.toHanyuPinyinStringArray(textChar, defaultFormat)[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                pinYin.append(textChar);
            }
        }
        return pinYin.toString();

    }

    /**
     * 拼音首字母
     */
    public static String toPinyinInitials(String name) {
        char[] chars = name.toCharArray();
        StringBuilder pinYin = new StringBuilder();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < chars.length; i++) {
            char textChar = chars[i];
            if (textChar > 128) {
                try {
                    // Takes the first letter of the first reading, so "北京2" gives "bj2".
                    // Characters that cannot be converted are dropped here too.
                    pinYin.append(PinyinHelper.toHanyuPinyinStringArray(textChar, defaultFormat)[0].charAt(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                pinYin.append(textChar);
            }
        }
        return pinYin.toString();
    }
}
