/*
 * Serializable holder for one optional arguments object, with a no-argument form that leaves it
 * null.
 */
package app.flutter;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class PageArguments implements Serializable {

    @Nullable
    private Object arguments;

    public PageArguments(@Nullable Object arguments) {
        this.arguments = arguments;
    }

    @Nullable
    public final Object getArguments() {
        return this.arguments;
    }

    public final void setArguments(@Nullable Object arguments) {
        this.arguments = arguments;
    }

    /**
     * Bit 1 of mask forces arguments to null; the other bits and the marker are ignored.
     */
    public PageArguments(Object arguments, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : arguments);
    }

    /**
     * Passes mask 1, so arguments start as null.
     */
    public PageArguments() {
        this((Object) null, 1, (DefaultConstructorMarker) null);
    }
}
