/*
 * Groups event name constants behind a single INSTANCE object; every constant's string value
 * equals its own field name.
 */
package events;

import org.jetbrains.annotations.NotNull;

public final class EventNames {
    @NotNull
    public static final EventNames INSTANCE = new EventNames();

    //认证会员成功
    @NotNull
    public static final String CERTIFICATION_MEMBER_SUCCESS = "CERTIFICATION_MEMBER_SUCCESS";

    @NotNull
    public static final String SAVE_BILL_SUCCESS = "SAVE_BILL_SUCCESS";
}
