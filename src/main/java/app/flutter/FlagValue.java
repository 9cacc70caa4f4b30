/*
 * Mutable pair of a non-null flag name and an optional value of any type, with a no-argument form
 * that fills both with defaults.
 */
package app.flutter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlagValue {

    @NotNull
    public String flag;
    @Nullable
    public Object value;

    public FlagValue(@NotNull String flag, @Nullable Object value) {
        // A null flag is rejected with an exception here; value may be null.
        Intrinsics.checkNotNullParameter(flag, "flag");
        this.flag = flag;
        this.value = value;


    }

    @Nullable
    public final Object getValue() {
        return this.value;
    }

    @NotNull
    public final String getFlag() {
        return this.flag;
    }

    public final void setValue(@Nullable Object value) {
        this.value = value;
    }

    public final void setFlag(@NotNull String flag) {
        Intrinsics.checkNotNullParameter(flag, "<set-?>");
        this.flag = flag;
    }

    /**
     * Bit 1 of mask replaces flag with an empty string and bit 2 replaces value with null; the
     * marker is ignored. For example, mask 3 replaces both, while mask 2 keeps the given flag and
     * drops the value.
     */
    public FlagValue(String flag, Object value, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : flag, (mask & 2) != 0 ? null : value);
    }

    /**
     * Passes mask 3, so the result has flag "" and value null.
     */
    public FlagValue() {
        this((String) null, (Object) null, 3, (DefaultConstructorMarker) null);
    }
}
