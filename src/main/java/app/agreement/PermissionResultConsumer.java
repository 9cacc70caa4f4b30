/*
 * Adapts a PermissionCallback into the one-argument function that consumes a permission request's
 * Boolean result, sending true to granted and false to revoked.
 */
package app.agreement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionResultConsumer extends Lambda implements Function1 {
    public final PermissionHelper.PermissionCallback listener;

    public PermissionResultConsumer(PermissionHelper.PermissionCallback listener) {
        super(1);
        this.listener = listener;
    }

    public final void invoke(Boolean bool) {
        StringBuilder s = new StringBuilder();
        s.append("Current thread: ");
        s.append(Thread.currentThread().getName());
        if (bool.booleanValue()) {
            this.listener.granted();
        } else {
            this.listener.revoked();
        }
        // Clears the shared helper's client after the listener returns. If the listener throws,
        // the client stays bound.
        PermissionHelper.setClient(PermissionHelper.Companion.getInstance(), null);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }
}
