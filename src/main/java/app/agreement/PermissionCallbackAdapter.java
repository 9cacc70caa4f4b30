/*
 * Turns a no-argument callback into a PermissionCallback that runs the same callback on grant and
 * on denial, so the caller learns only that the request finished.
 */
package app.agreement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionCallbackAdapter implements PermissionHelper.PermissionCallback {
    public final Function0<Unit> callback;

    public PermissionCallbackAdapter(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void granted() {
        this.callback.invoke();
    }

    @Override
    public void revoked() {
        this.callback.invoke();
    }
}
