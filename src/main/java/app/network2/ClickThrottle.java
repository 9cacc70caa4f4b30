/*
 * Throttles clicks with one static timestamp shared by all callers: both methods compare the
 * current time with lastClickTime against intervalMillis.
 */
package app.network2;

/**
 * 快速点击限制工具类
 * 用于防止用户快速重复点击
 */
public class ClickThrottle {

    /**
     * Minimum gap in milliseconds; a click exactly 650 ms after the previous one still counts as
     * rapid, because the comparison is strict.
     */
    public static int intervalMillis = 650;
    /**
     * Starting at 0 means the first call always passes, since the current time is far above 650
     * ms.
     */
    public static long lastClickTime = 0;

    /**
     * 判断是否在有效期内没有快速点击
     * @return true 表示允许点击（上次点击已超过间隔时间），false 表示快速点击
     */
    public static Boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        boolean isNotRapid = (currentTime - lastClickTime > intervalMillis);
        // The timestamp is updated even on a rapid click, so tapping every 500 ms is blocked for
        // as long as it continues.
        lastClickTime = currentTime;
        return isNotRapid;
    }

    /**
     * 判断是否为快速点击（仅在非快速点击时更新上次点击时间）
     * @return true 表示快速点击，false 表示允许点击（上次点击已超过间隔时间）
     */
    public static Boolean isRapidClickNoReset() {
        boolean isNotRapid;
        long currentTime = System.currentTimeMillis();
        // Here the timestamp moves only on an accepted click, so rapid taps don't extend the wait.
        if (currentTime - lastClickTime > intervalMillis) {
            isNotRapid = false;
            lastClickTime = currentTime;
        } else {
            isNotRapid = true;
        }
        return isNotRapid;
    }
}
