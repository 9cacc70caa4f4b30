package events;

import nullness.NeverNull;

/**
 * Each value spells out its own constant name.
 */
public final class EventNames {
    @NeverNull
    public static final EventNames INSTANCE = new EventNames();

    //认证会员成功
    @NeverNull
    public static final String CERTIFICATION_MEMBER_SUCCESS = "CERTIFICATION_MEMBER_SUCCESS";

    @NeverNull
    public static final String SAVE_BILL_SUCCESS = "SAVE_BILL_SUCCESS";
}
