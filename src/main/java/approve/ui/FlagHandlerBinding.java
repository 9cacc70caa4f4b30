/*
 * Pairs one approval flag with its handler; the dispatcher runs the strategy of the first binding
 * that matches.
 */
package approve.ui;

import java.util.Objects;

import approve.flags.ApproveFlags;

import org.jetbrains.annotations.NotNull;

public final class FlagHandlerBinding {
    @NotNull
    public final ApproveFlags flags;
    @NotNull
    public final ActionHandler strategy;

    public FlagHandlerBinding(@NotNull ApproveFlags flags, @NotNull ActionHandler strategy) {
        this.flags = flags;
        this.strategy = strategy;
    }

    @NotNull
    public final ActionHandler getStrategy() {
        return strategy;
    }

    public final boolean matches(@NotNull ApproveFlags flag) {
        // Objects.equals is null-safe and defers to the flag type's equals.
        return Objects.equals(flags, flag);
    }
}
