package app.agreement;

import vj.e;
import wj.a_2;
import wj.b;
import wj.c;

public class PinyinUtils {

    /**
     * 中文转拼音
     */
    public static String toPinyin(String name) {
        // A null name throws here.
        char[] chars = name.toCharArray();
        StringBuilder pinYin = new StringBuilder();
        b defaultFormat = new b();
        defaultFormat.e(a_2.c);
        defaultFormat.f(c.c);
        for (int i = 0; i < chars.length; i++) {
            char textChar = chars[i];
            // Characters up to and including 128 are copied unchanged. For the others, element [0]
            // of e.h's result is used; if e.h throws or returns nothing usable, that character is
            // left out.
            if (textChar > 128) {
                try {
                    pinYin.append(e.h(textChar, defaultFormat)[0]);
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
        b defaultFormat = new b();
        defaultFormat.e(a_2.c);
        defaultFormat.f(c.c);
        for (int i = 0; i < chars.length; i++) {
            char textChar = chars[i];
            if (textChar > 128) {
                try {
                    // Same as toPinyin, but only the first letter of each converted string is
                    // kept; ASCII stays whole, so "a1" is returned as "a1".
                    pinYin.append(e.h(textChar, defaultFormat)[0].charAt(0));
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
