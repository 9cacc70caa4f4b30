package app.agreement;

/**
 * The pay countdown the Gongpin platform uses for a new order in place of the approval cycle:
 * seconds from the order's creation until payment closes.
 */
public final class PayCountdownConfig {
    private static final int SECONDS_TO_BEFORE_DOWN = 30 * 60;

    private PayCountdownConfig() {
    }

    public static int getSecondsToBeforeDown() {
        return SECONDS_TO_BEFORE_DOWN;
    }
}
