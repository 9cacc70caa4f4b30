package app.order.util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Inquiry status code <-> text mapping.
 */
public final class OrderStatusMapper {

    @NotNull
    public static final OrderStatusMapper INSTANCE = new OrderStatusMapper();

    /** Maps a status code to its display text. */
    @NotNull
    public final String statusCodeToText(int status) {
        // Codes 10, 20, 30, 40 and 45 share one text. Any other code gives an empty string.
        switch(status) {
            case 10:
            case 20:
            case 30:
            case 40:
            case 45:
                return "待报价";
            case 50:
                return "已报价";
            case 60:
                return "已退回";
            case 70:
                return "已撤销";
            case 80:
                return "已下单";
            default:
                return "";
        }
    }

    /** Maps a display text back to its status code. */
    public final int statusTextToCode(@NotNull String inquiryStatus) {
        Intrinsics.checkNotNullParameter(inquiryStatus, "inquiryStatus");
        // A shared text always maps back to 10, so 20, 30, 40 and 45 do not survive a round trip.
        // Unknown or empty text gives 0.
        switch(inquiryStatus) {
            case "待报价":
                return 10;
            case "已报价":
                return 50;
            case "已退回":
                return 60;
            case "已撤销":
                return 70;
            case "已下单":
                return 80;
            default:
                return 0;
        }
    }

    /** Maps a status code to its step index (1-5), or 0 if unknown. */
    public final int statusCodeToStep(int status) {
        // The step order is 10, 50, 80, 70, 60, not numeric order. 20, 30, 40 and 45 give 0 even
        // though they share code 10's text.
        switch(status) {
            case 10:
                return 1;
            case 50:
                return 2;
            case 60:
                return 5;
            case 70:
                return 4;
            case 80:
                return 3;
            default:
                return 0;
        }
    }

    /** Maps a step index (1-5) to the corresponding status code, or 0 if unknown. */
    public final int stepToStatusCode(int step) {
        // Exact inverse of statusCodeToStep for steps 1–5. For example, step 3 gives 80.
        switch(step) {
            default:
                return 0;
            case 1:
                return 10;
            case 2:
                return 50;
            case 3:
                return 80;
            case 4:
                return 70;
            case 5:
                return 60;
        }
    }

    /** Returns true if [name] contains a municipality (北京、天津、上海、重庆). */
    public final boolean isMunicipality(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The four names are tested in turn, and the first match returns true.
        return StringsKt.contains(name, "北京", false)
                || StringsKt.contains(name, "天津", false)
                || StringsKt.contains(name, "上海", false)
                || StringsKt.contains(name, "重庆", false);
    }
}
