/*
 * Wraps a workflow info state as a UI state and, once in the constructor, derives the InfoUiState
 * the screen reads. Only accountInfoState takes part in equals, hashCode, toString and copy. The
 * derived infoUiState is rebuilt by the constructor for every new instance, including each copy. A
 * null workflow state is rejected with an exception before anything is derived.
 */
package account;

import com.dalnevio.repo.base.mvi.IUiState;
import com.lorvato.fsyuncai.user.ui.account.setting.info.InfoUiState;
import com.lorvato.fsyuncai.user.ui.account.setting.info.WorkFlowInfoState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description:账户信息state
 */
public final class AccountInfoState implements IUiState {

    @NotNull
    public final WorkFlowInfoState accountInfoState;

    public AccountInfoState(@NotNull WorkFlowInfoState accountInfoState) {
        Intrinsics.checkNotNullParameter(accountInfoState, "accountInfoState");
        this.accountInfoState = accountInfoState;
        // Runs after the null check above, so InfoUiState.of is never handed null. The field is
        // declared further down, which Java allows for an assignment inside the constructor.
        this.infoUiState = InfoUiState.of(accountInfoState);
    }

    /**
     * What the workflow screen shows for this state, made once per state.
     */
    @Nullable
    private final InfoUiState infoUiState;

    @Nullable
    public final InfoUiState getInfoUiState() {
        return this.infoUiState;
    }

    @NotNull
    public final WorkFlowInfoState getAccountInfoState() {
        return this.accountInfoState;
    }

    // Bit 1 of mask keeps the current value instead of the given one.
    public static AccountInfoState copy$default(AccountInfoState state, WorkFlowInfoState accountInfoState, int mask, Object ignored) {
        // With mask 0 the given state is used. With mask 1 the copy carries the same workflow
        // state, though its InfoUiState is derived again.
        return state.copy((mask & 1) != 0 ? state.accountInfoState : accountInfoState);
    }

    @NotNull
    public final WorkFlowInfoState component1() {
        return this.accountInfoState;
    }

    @NotNull
    public final AccountInfoState copy(@NotNull WorkFlowInfoState accountInfoState) {
        Intrinsics.checkNotNullParameter(accountInfoState, "accountInfoState");
        return new AccountInfoState(accountInfoState);
    }

    @Override
    @NotNull
    public String toString() {
        return "AccountInfoState(accountInfoState=" + this.accountInfoState + ")";
    }

    @Override
    public int hashCode() {
        return this.accountInfoState.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountInfoState)) {
            return false;
        } else {
            AccountInfoState state = (AccountInfoState)other;
            return Intrinsics.areEqual(this.accountInfoState, state.accountInfoState);
        }
    }
}
