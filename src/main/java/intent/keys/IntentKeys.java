/*
 * Holds four string key constants, each equal to its own name, and one INSTANCE that the static
 * initializer creates once, when the class first loads.
 */
package intent.keys;

import org.jetbrains.annotations.NotNull;

public final class IntentKeys {

    @NotNull
    public static final IntentKeys INSTANCE;

    @NotNull
    public static final String INTENT_BILL_INVOICE_KEY = "INTENT_BILL_INVOICE_KEY";

    @NotNull
    public static final String INTENT_BILL_QUALITY_KEY = "INTENT_BILL_QUALITY_KEY";

    @NotNull
    public static final String INTENT_BILL_TYPE_KEY = "INTENT_BILL_TYPE_KEY";

    @NotNull
    public static final String USER_SUGGEST_INTENT_DETAIL_ID_KEY = "USER_SUGGEST_INTENT_DETAIL_ID_KEY";

    static {
        INSTANCE = new IntentKeys();
    }
}
