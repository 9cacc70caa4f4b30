/*
 * String helpers that mask the middle of text, cut long text with a trailing ellipsis, and join a
 * map into key=value pairs separated by '&'.
 */
package com.dalnevio.repo.base.ext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.Unit;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * 字符串相关扩展
 */


public final class StringExtKt {
    @NotNull
    public static final String hideMiddle(@NotNull String str, @NotNull String repStr, int startCount, int endCount, int minLength) {
        // Strings of length minLength or less are returned unchanged; "abcdefghij" with "***", 2,
        // 3, 5 gives "ab***hij".
        if (str.length() > minLength) {
            String head = str.substring(0, startCount);
            // If startCount or endCount exceeds the length, substring throws; if the two counts
            // overlap, the shared characters appear in both head and tail.
            String tail = str.substring(str.length() - endCount, str.length());
            str = head + repStr + tail;
        }
        return str;
    }

    @NotNull
    public static final String ellipsizeEnd(@NotNull String str, int maxLength) {
        if (str.length() <= maxLength) {
            return str;
        }
        // The result can be up to maxLength + 3 characters long; "abcdef" with 4 gives "abcd...".
        return str.substring(0, maxLength) + "...";
    }

    @NotNull
    public static final String hideMiddle(@NotNull String str, @NotNull String repStr, int startCount, int endCount) {
        String head = str.substring(0, startCount);
        String tail = str.substring(str.length() - endCount, str.length());
        return head + repStr + tail;
    }

    @NotNull
    public static final String toUrlParams(@NotNull Map<String, ? extends Object> map) {
        String string = "";
        Collection<Unit> arrayList = new ArrayList<>(map.size());
        for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
            // Keys and values are not URL-encoded, and pair order follows the map's iteration
            // order.
            string = string + entry.getKey() + "=" + entry.getValue() + "&";
            arrayList.add(Unit.INSTANCE);
        }
        // an empty map has no trailing "&" to drop
        if (string.isEmpty()) {
            return string;
        }
        // Drops the final '&': {a=1, b=2} builds "a=1&b=2&" and returns "a=1&b=2".
        return string.substring(0, StringsKt.getLastIndex(string));
    }
}
