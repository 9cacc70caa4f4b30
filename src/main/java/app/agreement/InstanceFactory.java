/*
 * Supplies the lazy initializer for PermissionHelper's shared instance. INSTANCE is the factory
 * object handed to LazyKt.lazy, and each call creates a helper with no client bound.
 */
package app.agreement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class InstanceFactory extends Lambda<PermissionHelper> implements Function0<PermissionHelper> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final PermissionHelper invoke() {
        return new PermissionHelper(null);
    }
}
