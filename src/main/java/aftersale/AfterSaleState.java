/*
 * Wraps an optional QueryResult as an immutable UI state implementing IUiState, with equality,
 * hashing and text all based on that one field. A missing result is represented by null, which the
 * no-argument constructor produces.
 */
package aftersale;

import com.dalnevio.repo.base.mvi.IUiState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AfterSaleState implements IUiState {
    @Nullable
    public final QueryResult afterSaleUIState;

    public AfterSaleState(@Nullable QueryResult afterSaleUIState) {
        this.afterSaleUIState = afterSaleUIState;
    }

    @Nullable
    public final QueryResult getAfterSaleUIState() {
        return afterSaleUIState;
    }

    public AfterSaleState() {
        this(null, 1, null);
    }

    /**
     * Bit 1 of the mask discards the passed result and uses null. The no-argument constructor
     * passes mask 1, so new AfterSaleState() holds null, while mask 0 keeps the argument.
     */
    public AfterSaleState(@Nullable QueryResult queryResult, int i10, DefaultConstructorMarker defaultConstructorMarker) {
        this((i10 & 1) != 0 ? null : queryResult);
    }

    public static AfterSaleState copy$default(AfterSaleState afterSaleState, QueryResult queryResult, int i10, Object obj) {
        if ((i10 & 1) != 0) {
            queryResult = afterSaleState.afterSaleUIState;
        }
        return afterSaleState.copy(queryResult);
    }

    @Nullable
    public final QueryResult component1() {
        return this.afterSaleUIState;
    }

    @NotNull
    public final AfterSaleState copy(@Nullable QueryResult queryResult) {
        // No null check is made here, unlike the AfterSaleIntent subclasses, because null is a
        // valid result for this state.
        return new AfterSaleState(queryResult);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AfterSaleState)) {
            return false;
        }
        return Intrinsics.areEqual(this.afterSaleUIState, ((AfterSaleState) obj).afterSaleUIState);
    }

    @Override
    public int hashCode() {
        QueryResult queryResult = this.afterSaleUIState;
        // A null result hashes to 0, matching equals, which treats two null results as equal
        // through Intrinsics.areEqual.
        if (queryResult == null) {
            return 0;
        }
        return queryResult.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "AfterSaleState(afterSaleUIState=" + this.afterSaleUIState + ')';
    }
}
