/*
 * Wraps one non-null PayState as an immutable UI state for an MVI flow. It has value semantics:
 * two instances are equal exactly when their PayStates are equal, and changes are made by building
 * a new instance through copy.
 */
package flutter.state;

import com.dalnevio.repo.base.mvi.IUiState;

import com.lorvato.fsyuncai.logic.flutter.vm.PayState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlutterState implements IUiState {
    @NotNull
    public final PayState flutterState;

    public FlutterState(@NotNull PayState flutterState) {
        // Rejects a null argument at once, so every instance holds a PayState and hashCode needs
        // no null guard.
        Intrinsics.checkNotNullParameter(flutterState, "flutterState");
        this.flutterState = flutterState;
    }

    @NotNull
    public final PayState getFlutterState() {
        return flutterState;
    }

    @NotNull
    public final PayState component1() {
        return flutterState;
    }

    @NotNull
    public final FlutterState copy(@NotNull PayState flutterState) {
        Intrinsics.checkNotNullParameter(flutterState, "flutterState");
        return new FlutterState(flutterState);
    }

    /**
     * Bit 1 of mask selects the default, which keeps the current PayState. For example, mask 1
     * returns an equal copy, while mask 0 uses payState as passed. obj is not read.
     */
    public static FlutterState copy$default(FlutterState flutterState, PayState payState, int mask, Object obj) {
        if ((mask & 1) != 0) {
            payState = flutterState.flutterState;
        }
        return flutterState.copy(payState);
    }

    @Override
    @NotNull
    public String toString() {
        return "FlutterState(flutterState=" + flutterState + ')';
    }

    @Override
    public int hashCode() {
        return flutterState.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlutterState)) {
            return false;
        }
        FlutterState other = (FlutterState) obj;
        if (!Intrinsics.areEqual(this.flutterState, other.flutterState)) {
            return false;
        }
        return true;
    }
}
