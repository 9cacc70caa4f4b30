/*
 * Formats shop text for display. highlightBrackets colors the text inside bracket pairs of a
 * comma-trimmed string. mapPayTypes turns a comma-separated list of payment codes into joined
 * labels. Both keep no state; the only outside input is AccountHelper's platform check for code
 * 1301.
 */
package app.agreement;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.Collection;

import app.network2.AccountHelper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nShopStringUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShopStringUtils.kt\ncom/xfs/fsyuncai/logic/util/ShopStringUtils\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 _Strings.kt\nkotlin/text/StringsKt___StringsKt\n*L\n1#1,87:1\n1549#2:88\n1620#2,3:89\n980#3:92\n1011#3,4:93\n*S KotlinDebug\n*F\n+ 1 ShopStringUtils.kt\ncom/xfs/fsyuncai/logic/util/ShopStringUtils\n*L\n18#1:88\n18#1:89,3\n71#1:92\n71#1:93,4\n*E\n")
public final class ShopStringUtils {

    @NotNull
    public static final ShopStringUtils INSTANCE = new ShopStringUtils();


    @NotNull
    public final SpannableStringBuilder highlightBrackets(@NotNull String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        String trimmed;
        // One leading comma is removed here and one trailing comma below; the trailing check looks
        // at the original content, so ",a(b)," becomes "a(b)".
        if (StringsKt.startsWith(content, ",", false)) {
            trimmed = content.substring(1, content.length());
            Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        } else {
            trimmed = content;
        }
        if (StringsKt.endsWith(content, ",", false)) {
            String substring = trimmed.substring(0, trimmed.length() - 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            trimmed = substring;
        }
        ArrayList bracketPositions = new ArrayList<>();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(trimmed);
        Collection arrayList2 = new ArrayList<>(trimmed.length());
        int i = 0;
        int index = 0;
        // 记录每个括号字符的位置
        while (i < trimmed.length()) {
            char charValue = trimmed.charAt(i);
            int nextIndex = index + 1;
            // index always equals i, so the stored values are character offsets into trimmed.
            if ('(' == charValue || ')' == charValue) {
                bracketPositions.add(Integer.valueOf(index));
            }
            arrayList2.add(Unit.INSTANCE);
            i++;
            index = nextIndex;
        }
        // 每两个括号位置为一对，给括号之间的文字着色
        IntProgression progression = RangesKt.step(RangesKt.until(0, bracketPositions.size() - 1), 2);
        // Positions are paired in order as (0,1), (2,3) and so on, without matching nesting:
        // "(a(b)c)" has brackets at 0, 2, 4 and 6 and gets spans over "a" and "c". With an odd
        // count the last bracket stays unpaired, and with fewer than two the range is empty and no
        // span is added.
        int num = progression.getFirst();
        int last = progression.getLast();
        int step = progression.getStep();
        // The loop walks the progression from first to last inclusive and returns right after the
        // last pair.
        if (step > 0 && num <= last || step < 0 && last <= num) {
            while (true) {
                // A new span is made for each pair because setting the same span object again on
                // this builder would move it instead of adding a second one.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF5533"));
                int start = ((Number) bracketPositions.get(num)).intValue() + 1;
                Object end = bracketPositions.get(num + 1);
                Intrinsics.checkNotNullExpressionValue(end, "strList[num + 1]");
                // The start skips the opening bracket and the end is exclusive, so "a(bc)d" with
                // brackets at 1 and 4 colors only "bc".
                spannableStringBuilder.setSpan(colorSpan, start, ((Number) end).intValue(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (num == last) {
                    return spannableStringBuilder;
                }
                num += step;
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Each comma-separated code adds one label, so repeated or equivalent codes repeat it:
     * "1001,1201" gives "在线支付、账期支付" and "1101,110101" gives "货到付款、货到付款". Unknown codes add
     * nothing, and a list with no known codes joins to an empty string.
     */
    @NotNull
    public final String mapPayTypes(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        ArrayList labels = new ArrayList<>();
        Iterable parts = StringsKt.split(str, new String[]{","}, false, 0);
        Collection arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            Object result;
            switch (part) {
                case "110101":
                    result = labels.add("货到付款");
                    break;
                case "110102":
                    result = labels.add("货到付款");
                    break;
                case "1001":
                    result = labels.add("在线支付");
                    break;
                case "1201":
                    result = labels.add("账期支付");
                    break;
                case "1101":
                    result = labels.add("货到付款");
                    break;
                case "1301":
                    // This label depends on AccountHelper.isGongpinPlatform at the moment of the
                    // call.
                    result = labels.add(AccountHelper.INSTANCE.isGongpinPlatform() ? "对公付款" : "线下汇款");
                    break;
                case "1401":
                    result = labels.add("银行汇票");
                    break;
                case "9999":
                    // Code 9999 anywhere in the list ends the method at once with an empty string,
                    // dropping any labels already gathered.
                    return "";
                default:
                    result = Unit.INSTANCE;
                    break;
            }
            arrayList2.add(result);
        }
        // A limit of -1 means the "..." truncation text is never used; all labels are joined with
        // "、".
        return CollectionsKt.joinToString(labels, "、", "", "", -1, "...", null);
    }
}
