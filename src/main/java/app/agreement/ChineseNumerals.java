/*
 * Converts non-negative whole numbers to Chinese numeral text in simple or capital digits.
 * toChineseNumber walks the decimal digits from the most significant end, adding a small unit (十,
 * 百, 千) inside each four-digit group and asking groupUnit for the large unit that closes a group.
 * A running zero count decides where a single 零 goes. The int and simple-form methods only forward
 * to it.
 */
package app.agreement;

public class ChineseNumerals {

    /**
     * 中文单位
     */
    public final static String[] SMALL_UNITS = {"", "十", "百", "千"};
    public final static String[] LARGE_UNITS = {"", "万", "亿", "兆"};

   /**
    * @param numIndex 数字位
    */
    public static String groupUnit(int numIndex) {
        // Alternates between no unit and 万 every four positions, and at each eighth position
        // appends the next level, e.g. numIndex 4 gives 万, 8 gives 亿, 16 gives 兆.
        String largeUnits = LARGE_UNITS[numIndex / 4 % 2];
        if (numIndex % 8 == 0 && numIndex > 0) {
            // 最小单位是万，则每8位的首位都要加上单位（亿）
            largeUnits += LARGE_UNITS[1 + numIndex / 8];
        }
        return largeUnits;
    }

    /**
     * 数字的汉字, 默认是中文简写
     */
    public final static char[] DIGITS = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};

    /**
     * 中文大写
     */
    public final static char[] CAPITAL_DIGITS = {'零', '壹', '贰', '叁', '肆', '伍', '陆', '柒', '捌', '玖'};

    public static String toSimpleChineseInt(int n) {
        return toChineseInt(n, false);
    }

    public static String toChineseInt(int n, boolean showCapital) {
        return toChineseNumber(n, showCapital);
    }

    public static String toSimpleChinese(long n) {
        return toChineseNumber(n, false);
    }

    public static String toChineseNumber(long n, boolean showCapital) {
        char[] digits = showCapital ? CAPITAL_DIGITS : DIGITS;
        if (n == 0) {
            return String.valueOf(digits[0]);
        }
        String numStr = String.valueOf(n);
        char[] numArr = numStr.toCharArray();
        int numLen = numStr.length();
        StringBuffer sb = new StringBuffer();
        int needZero = 0;
        for (int i = 0; i < numLen; i++) {
            // Each character is parsed as one digit, so n must be non-negative.
            int num = Integer.parseInt(String.valueOf(numArr[i]));
            // 数字位
            int numIndex = numLen - i - 1;
            // 小单位 十 百 千
            int smallIndex = numIndex % 4;
            if (num == 0) {
                //当前位为0，计数
                needZero++;
                // A zero is skipped unless it closes a group whose digits were not all zero, or an
                // eight-digit span that was not all zero; e.g. for 10000 the four trailing zeros
                // add nothing after 一万.
                if ((smallIndex != 0 || needZero >= 4) && (numIndex % 8 != 0 || needZero >= 8)) {
                    continue;
                }
                //每组（四位）的末位追加组单位
                sb.append(groupUnit(numIndex));
                needZero = 0;
            } else {
                //当前不为0
                if (needZero > 0) {
                    sb.append(digits[0]);
                }
                needZero = 0;  //当前不为0，补0计数置0
                // Example 105: 1 at position 2 gives 一百, the 0 is only counted, then 5 at position
                // 0 is preceded by one 零, giving 一百零五; a leading 1 in the tens place is written as
                // 十 alone, so 12 becomes 十二.
                if (smallIndex == 0) {
                    //补单位（四位中最后一位)，
                    sb.append(digits[num] + SMALL_UNITS[smallIndex] + groupUnit(numIndex));
                } else if (smallIndex == 1 && i == 0 && num == 1) {
                    // 当单位为 10的处理
                    sb.append(SMALL_UNITS[smallIndex]);
                } else {
                    //补单位（四位中的前三位）
                    sb.append(digits[num] + SMALL_UNITS[smallIndex]);
                }
            }
        }
        return sb.toString();
    }
}
