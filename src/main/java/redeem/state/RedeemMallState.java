/*
 * Holds seven independent nullable results in one immutable UI state: coin, category list, good
 * list, good detail, exchange check, exchange outcome and claim. The no-arg constructor goes
 * through the mask constructor with 127, so every slot starts null. A change makes a new instance
 * through copy or copy$default rather than mutating fields. equals, hashCode and toString walk all
 * seven fields in declaration order, so two states match only when every slot matches.
 */
package redeem.state;

import com.dalnevio.repo.base.mvi.IUiState;
import com.lorvato.fsyuncai.redeem.service.model.CategoryState;
import com.lorvato.fsyuncai.redeem.service.model.ClaimResult;
import com.lorvato.fsyuncai.redeem.service.model.CoinState;
import com.lorvato.fsyuncai.redeem.service.model.ExchangeOutcome;
import com.lorvato.fsyuncai.redeem.service.model.ExchangeResult;
import com.lorvato.fsyuncai.redeem.service.model.GoodListState;
import com.lorvato.fsyuncai.redeem.service.model.RedeemDetailResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RedeemMallState implements IUiState {

    /**
     * Any slot may be null: equals treats a null slot as matching only another null, and hashCode
     * counts it as 0.
     */
    @Nullable
    public final CoinState queryIntegerAndCoinNumState;

    @Nullable
    public final CategoryState queryGoodCategoryListState;

    @Nullable
    public final GoodListState queryGoodListState;

    @Nullable
    public final RedeemDetailResult queryRedeemGoodDetailState;

    @Nullable
    public final ExchangeResult checkExchangeStatueState;

    @Nullable
    public final ExchangeOutcome exchangeGoodState;

    @Nullable
    public final ClaimResult queryAddressState;

    /**
     * Stores each argument as given with no null checks, so any mix of empty and filled slots is
     * allowed.
     */
    public RedeemMallState(@Nullable CoinState coinState, @Nullable CategoryState categoryState, @Nullable GoodListState goodListState, @Nullable RedeemDetailResult redeemDetailResult, @Nullable ExchangeResult exchangeResult, @Nullable ExchangeOutcome exchangeOutcome, @Nullable ClaimResult claimResult) {
        this.queryIntegerAndCoinNumState = coinState;
        this.queryGoodCategoryListState = categoryState;
        this.queryGoodListState = goodListState;
        this.queryRedeemGoodDetailState = redeemDetailResult;
        this.checkExchangeStatueState = exchangeResult;
        this.exchangeGoodState = exchangeOutcome;
        this.queryAddressState = claimResult;
    }

    @Nullable
    public final ExchangeResult getCheckExchangeStatueState() {
        return this.checkExchangeStatueState;
    }

    @Nullable
    public final ExchangeOutcome getExchangeGoodState() {
        return this.exchangeGoodState;
    }

    @Nullable
    public final ClaimResult getQueryAddressState() {
        return this.queryAddressState;
    }

    @Nullable
    public final CategoryState getQueryGoodCategoryListState() {
        return this.queryGoodCategoryListState;
    }

    @Nullable
    public final GoodListState getQueryGoodListState() {
        return this.queryGoodListState;
    }

    @Nullable
    public final CoinState getQueryIntegerAndCoinNumState() {
        return this.queryIntegerAndCoinNumState;
    }

    @Nullable
    public final RedeemDetailResult getQueryRedeemGoodDetailState() {
        return this.queryRedeemGoodDetailState;
    }

    // Each set bit of the mask replaces the matching argument with null
    public RedeemMallState(CoinState coinState, CategoryState categoryState, GoodListState goodListState, RedeemDetailResult redeemDetailResult, ExchangeResult exchangeResult, ExchangeOutcome exchangeOutcome, ClaimResult claimResult, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow parameter order: 1 coin, 2 category, 4 good list, 8 detail, 16 exchange
        // check, 32 exchange outcome, 64 claim. For example, mask 5 (1+4) nulls the coin and
        // good-list arguments and keeps the other five. The marker argument is never read.
        this((i & 1) != 0 ? null : coinState, (i & 2) != 0 ? null : categoryState, (i & 4) != 0 ? null : goodListState, (i & 8) != 0 ? null : redeemDetailResult, (i & 16) != 0 ? null : exchangeResult, (i & 32) != 0 ? null : exchangeOutcome, (i & 64) != 0 ? null : claimResult);
    }

    public RedeemMallState() {
        // 127 is 1+2+4+8+16+32+64, which sets all seven bits, so every slot is forced to null and
        // the state starts empty.
        this(null, null, null, null, null, null, null, 127, null);
    }

    // Each set bit of the mask keeps this state's current value instead of the given one
    public static RedeemMallState copy$default(RedeemMallState redeemMallState, CoinState coinState, CategoryState categoryState, GoodListState goodListState, RedeemDetailResult redeemDetailResult, ExchangeResult exchangeResult, ExchangeOutcome exchangeOutcome, ClaimResult claimResult, int i, Object obj) {
        // The bits mean the same slots as in the mask constructor. For example, mask 126 keeps
        // every slot from redeemMallState except coin, so copy$default(s, c, null, null, null,
        // null, null, null, 126, null) changes only the coin slot. The trailing Object is not
        // read.
        if ((i & 1) != 0) {
            coinState = redeemMallState.queryIntegerAndCoinNumState;
        }
        if ((i & 2) != 0) {
            categoryState = redeemMallState.queryGoodCategoryListState;
        }
        // Each bit touches a different parameter, so the order of these checks does not matter.
        // The locals only carry the resolved values into the single copy call.
        CategoryState categoryState2 = categoryState;
        if ((i & 4) != 0) {
            goodListState = redeemMallState.queryGoodListState;
        }
        GoodListState goodListState2 = goodListState;
        if ((i & 8) != 0) {
            redeemDetailResult = redeemMallState.queryRedeemGoodDetailState;
        }
        RedeemDetailResult redeemDetailResult2 = redeemDetailResult;
        if ((i & 16) != 0) {
            exchangeResult = redeemMallState.checkExchangeStatueState;
        }
        ExchangeResult exchangeResult2 = exchangeResult;
        if ((i & 32) != 0) {
            exchangeOutcome = redeemMallState.exchangeGoodState;
        }
        ExchangeOutcome exchangeOutcome2 = exchangeOutcome;
        if ((i & 64) != 0) {
            claimResult = redeemMallState.queryAddressState;
        }
        // copy builds a fresh instance, so redeemMallState itself is left unchanged.
        return redeemMallState.copy(coinState, categoryState2, goodListState2, redeemDetailResult2, exchangeResult2, exchangeOutcome2, claimResult);
    }

    /**
     * component1 to component7 return the fields in constructor order, which is the position order
     * used when the state is destructured.
     */
    @Nullable
    public final CoinState component1() {
        return this.queryIntegerAndCoinNumState;
    }

    @Nullable
    public final CategoryState component2() {
        return this.queryGoodCategoryListState;
    }

    @Nullable
    public final GoodListState component3() {
        return this.queryGoodListState;
    }

    @Nullable
    public final RedeemDetailResult component4() {
        return this.queryRedeemGoodDetailState;
    }

    @Nullable
    public final ExchangeResult component5() {
        return this.checkExchangeStatueState;
    }

    @Nullable
    public final ExchangeOutcome component6() {
        return this.exchangeGoodState;
    }

    @Nullable
    public final ClaimResult component7() {
        return this.queryAddressState;
    }

    @NotNull
    public final RedeemMallState copy(@Nullable CoinState coinState, @Nullable CategoryState categoryState, @Nullable GoodListState goodListState, @Nullable RedeemDetailResult redeemDetailResult, @Nullable ExchangeResult exchangeResult, @Nullable ExchangeOutcome exchangeOutcome, @Nullable ClaimResult claimResult) {
        // Always returns a new object, even when every argument equals the current value, so
        // states must be compared with equals, not by identity.
        return new RedeemMallState(coinState, categoryState, goodListState, redeemDetailResult, exchangeResult, exchangeOutcome, claimResult);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemMallState)) {
            return false;
        }
        RedeemMallState redeemMallState = (RedeemMallState) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls the first value's
        // equals. The && chain stops at the first slot that differs.
        return Intrinsics.areEqual(this.queryIntegerAndCoinNumState, redeemMallState.queryIntegerAndCoinNumState) && Intrinsics.areEqual(this.queryGoodCategoryListState, redeemMallState.queryGoodCategoryListState) && Intrinsics.areEqual(this.queryGoodListState, redeemMallState.queryGoodListState) && Intrinsics.areEqual(this.queryRedeemGoodDetailState, redeemMallState.queryRedeemGoodDetailState) && Intrinsics.areEqual(this.checkExchangeStatueState, redeemMallState.checkExchangeStatueState) && Intrinsics.areEqual(this.exchangeGoodState, redeemMallState.exchangeGoodState) && Intrinsics.areEqual(this.queryAddressState, redeemMallState.queryAddressState);
    }

    @Override
    public int hashCode() {
        CoinState coinState = this.queryIntegerAndCoinNumState;
        // The fields are folded with multiplier 31 as
        // (((((c*31+cat)*31+list)*31+detail)*31+check)*31+outcome)*31+claim, with null slots
        // counting 0. An all-null state therefore hashes to 0, and int overflow simply wraps.
        int hashCode = (coinState == null ? 0 : coinState.hashCode()) * 31;
        CategoryState categoryState = this.queryGoodCategoryListState;
        int hashCode2 = (hashCode + (categoryState == null ? 0 : categoryState.hashCode())) * 31;
        GoodListState goodListState = this.queryGoodListState;
        int hashCode3 = (hashCode2 + (goodListState == null ? 0 : goodListState.hashCode())) * 31;
        RedeemDetailResult redeemDetailResult = this.queryRedeemGoodDetailState;
        int hashCode4 = (hashCode3 + (redeemDetailResult == null ? 0 : redeemDetailResult.hashCode())) * 31;
        ExchangeResult exchangeResult = this.checkExchangeStatueState;
        int hashCode5 = (hashCode4 + (exchangeResult == null ? 0 : exchangeResult.hashCode())) * 31;
        ExchangeOutcome exchangeOutcome = this.exchangeGoodState;
        int hashCode6 = (hashCode5 + (exchangeOutcome == null ? 0 : exchangeOutcome.hashCode())) * 31;
        ClaimResult claimResult = this.queryAddressState;
        return hashCode6 + (claimResult != null ? claimResult.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // A null slot prints as "null", and any other slot prints through its own toString.
        return "RedeemMallState(queryIntegerAndCoinNumState=" + this.queryIntegerAndCoinNumState + ", queryGoodCategoryListState=" + this.queryGoodCategoryListState + ", queryGoodListState=" + this.queryGoodListState + ", queryRedeemGoodDetailState=" + this.queryRedeemGoodDetailState + ", checkExchangeStatueState=" + this.checkExchangeStatueState + ", exchangeGoodState=" + this.exchangeGoodState + ", queryAddressState=" + this.queryAddressState + ')';
    }
}
