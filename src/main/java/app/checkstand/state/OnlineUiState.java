package app.checkstand.state;

import com.dalnevio.repo.base.mvi.IUiState;

import com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.vm.online.PayResult;

import ji.l0_2;

import zk.d;
import zk.e;

/**
 * @description 在线支付状态
 */
public final class OnlineUiState implements IUiState {

    @d
    public final PayResult onlineState;

    public OnlineUiState(@d PayResult onlineState) {
        l0_2.p(onlineState, "onlineState");
        this.onlineState = onlineState;
    }

    @d
    public final PayResult getOnlineState() {
        return this.onlineState;
    }

    /**
     * Default-argument form of copy: when bit 0 of i is set, payResult is replaced by the current
     * onlineState, so copy$default(s, x, 1, null) equals s.copy(s.onlineState).
     */
    public static OnlineUiState copy$default(OnlineUiState onlineUiState, PayResult payResult, int i, Object obj) {
        if ((i & 1) != 0) {
            payResult = onlineUiState.onlineState;
        }
        return onlineUiState.copy(payResult);
    }

    @d
    public final PayResult component1() {
        return this.onlineState;
    }

    @d
    public final OnlineUiState copy(@d PayResult onlineState) {
        l0_2.p(onlineState, "onlineState");
        return new OnlineUiState(onlineState);
    }

    /**
     * Equality and hashCode depend only on onlineState, so two states holding equal PayResult
     * values are equal.
     */
    @Override // java.lang.Object
    public boolean equals(@e Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineUiState)) {
            return false;
        }
        if (!l0_2.g(this.onlineState, ((OnlineUiState) obj).onlineState)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.onlineState.hashCode();
    }

    @Override // java.lang.Object
    @d
    public String toString() {
        return "OnlineState(onlineState=" + this.onlineState + ")";
    }
}
