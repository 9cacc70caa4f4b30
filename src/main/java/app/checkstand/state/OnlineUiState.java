/*
 * Immutable MVI state holding one non-null PayResult for the online payment screen. Equality and
 * hashCode both delegate to that PayResult, so two states compare equal exactly when their results
 * do. copy builds a new instance rather than changing this one.
 */
package app.checkstand.state;

import com.dalnevio.repo.base.mvi.IUiState;

import com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.vm.online.PayResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @description 在线支付状态
 */
public final class OnlineUiState implements IUiState {

    @NotNull
    public final PayResult onlineState;

    public OnlineUiState(@NotNull PayResult onlineState) {
        Intrinsics.checkNotNullParameter(onlineState, "onlineState");
        this.onlineState = onlineState;
    }

    @NotNull
    public final PayResult getOnlineState() {
        return this.onlineState;
    }

    /**
     * When bit 1 of the mask is set, the missing argument falls back to the current onlineState.
     * For example, copy$default(s, null, 1, null) returns a state equal to s.
     */
    public static OnlineUiState copy$default(OnlineUiState onlineUiState, PayResult payResult, int i, Object obj) {
        if ((i & 1) != 0) {
            payResult = onlineUiState.onlineState;
        }
        return onlineUiState.copy(payResult);
    }

    @NotNull
    public final PayResult component1() {
        return this.onlineState;
    }

    @NotNull
    public final OnlineUiState copy(@NotNull PayResult onlineState) {
        // A null argument throws a NullPointerException here, before any instance is built, so
        // every state keeps a non-null result.
        Intrinsics.checkNotNullParameter(onlineState, "onlineState");
        return new OnlineUiState(onlineState);
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineUiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onlineState, ((OnlineUiState) obj).onlineState)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.onlineState.hashCode();
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return "OnlineState(onlineState=" + this.onlineState + ")";
    }
}
