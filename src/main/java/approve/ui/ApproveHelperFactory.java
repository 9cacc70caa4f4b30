/*
 * Zero-argument Kotlin function that creates a new ApproveHelper; ApproveHelper's synchronized
 * lazy holder calls it to make the shared instance.
 */
package approve.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ApproveHelperFactory extends Lambda<ApproveHelper> implements Function0<ApproveHelper> {
    public static final ApproveHelperFactory INSTANCE = new ApproveHelperFactory();

    public ApproveHelperFactory() {
        // Arity 0, matching Function0's no-argument invoke.
        super(0);
    }

    @NotNull
    @Override
    public final ApproveHelper invoke() {
        return new ApproveHelper();
    }
}
