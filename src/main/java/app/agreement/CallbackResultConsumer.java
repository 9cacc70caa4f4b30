/*
 * Adapts a Boolean result callback into the one-argument Kotlin function that subscribes to a
 * permission request's result.
 */
package app.agreement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallbackResultConsumer extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> callback;

    public final void invoke(Boolean bool) {
        Function1<Boolean, Unit> resultCallback = this.callback;
        resultCallback.invoke(bool);
        // Runs after the caller's callback and clears the shared helper's client, so the next
        // request needs a fresh from* binding. If the callback throws, the client stays bound.
        PermissionHelper.setClient(PermissionHelper.Companion.getInstance(), null);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public CallbackResultConsumer(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) callback;
    }
}
