package flutter.state;

import com.dalnevio.repo.base.mvi.IUiState;

import com.lorvato.fsyuncai.logic.flutter.vm.PayState;

import ji.l0_2;

import zk.d;
import zk.e;

public final class FlutterState implements IUiState {
    @d
    public final PayState flutterState;

    public FlutterState(@d PayState flutterState) {
        l0_2.p(flutterState, "flutterState");
        this.flutterState = flutterState;
    }

    @d
    public final PayState getFlutterState() {
        return flutterState;
    }

    @d
    public final PayState component1() {
        return flutterState;
    }

    @d
    public final FlutterState copy(@d PayState flutterState) {
        l0_2.p(flutterState, "flutterState");
        return new FlutterState(flutterState);
    }

    /**
     * Default-argument bridge for copy: bit 0 of mask means keep the current state, so
     * copy$default(s, x, 1, null) equals s.copy(s.flutterState); obj is ignored.
     */
    public static FlutterState copy$default(FlutterState flutterState, PayState payState, int mask, Object obj) {
        if ((mask & 1) != 0) {
            payState = flutterState.flutterState;
        }
        return flutterState.copy(payState);
    }

    @Override
    @d
    public String toString() {
        return "FlutterState(flutterState=" + flutterState + ')';
    }

    /**
     * Hash and equality both use only flutterState, so two wrappers around equal PayState values
     * are interchangeable.
     */
    @Override
    public int hashCode() {
        return flutterState.hashCode();
    }

    @Override
    public boolean equals(@e Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlutterState)) {
            return false;
        }
        FlutterState other = (FlutterState) obj;
        if (!l0_2.g(this.flutterState, other.flutterState)) {
            return false;
        }
        return true;
    }
}
