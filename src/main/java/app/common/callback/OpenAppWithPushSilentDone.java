/*
 * Supplies a singleton zero-argument callback whose invocation does nothing beyond returning Unit,
 * because execute has an empty body and keeps no state.
 */
package app.common.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAppWithPushSilentDone extends Lambda<Unit> implements Function0<Unit> {
    public static final OpenAppWithPushSilentDone INSTANCE = new OpenAppWithPushSilentDone();

    public OpenAppWithPushSilentDone() {
        super(0);
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
    }
}
