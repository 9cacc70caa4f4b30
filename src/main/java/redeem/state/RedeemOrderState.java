/*
 * Holds seven independent nullable results in one immutable UI state, one for each order call
 * named by its field: order records, cancel, reverse cancel, detail, confirm receipt, own-order
 * confirm receipt and reason list. The no-arg constructor clears every slot through the mask
 * constructor with 127. copy and copy$default build replacement instances in which chosen slots
 * change. equals, hashCode and toString cover all seven fields in declaration order.
 */
package redeem.state;

import com.dalnevio.repo.base.mvi.IUiState;
import com.lorvato.fsyuncai.redeem.service.model.ActionState;
import com.lorvato.fsyuncai.redeem.service.model.DrawResult;
import com.lorvato.fsyuncai.redeem.service.model.IntegralRecordResult;
import com.lorvato.fsyuncai.redeem.service.model.OrderDetailResult;
import com.lorvato.fsyuncai.redeem.service.model.OrderNoResult;
import com.lorvato.fsyuncai.redeem.service.model.RefundReasonResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RedeemOrderState implements IUiState {

    /**
     * Any slot may be null: a null slot equals only another null and adds 0 to the hash.
     */
    @Nullable
    public final IntegralRecordResult queryRedeemOrderState;

    /**
     * The model type has the same simple name as this class, so it is written fully qualified
     * everywhere, because importing it would clash with the declaring class.
     */
    @Nullable
    public final com.lorvato.fsyuncai.redeem.service.model.RedeemOrderState cancelOrderState;

    @Nullable
    public final DrawResult reverseCancelOrderState;

    @Nullable
    public final OrderDetailResult queryOrderDetailState;

    @Nullable
    public final ActionState confirmReceiptState;

    @Nullable
    public final OrderNoResult ownOrderConfirmReceiptState;

    @Nullable
    public final RefundReasonResult reasonListState;

    /**
     * Stores each argument as given with no null checks, so any slot may be empty.
     */
    public RedeemOrderState(@Nullable IntegralRecordResult integralRecordResult, @Nullable com.lorvato.fsyuncai.redeem.service.model.RedeemOrderState redeemOrderState, @Nullable DrawResult drawResult, @Nullable OrderDetailResult orderDetailResult, @Nullable ActionState actionState, @Nullable OrderNoResult orderNoResult, @Nullable RefundReasonResult refundReasonResult) {
        this.queryRedeemOrderState = integralRecordResult;
        this.cancelOrderState = redeemOrderState;
        this.reverseCancelOrderState = drawResult;
        this.queryOrderDetailState = orderDetailResult;
        this.confirmReceiptState = actionState;
        this.ownOrderConfirmReceiptState = orderNoResult;
        this.reasonListState = refundReasonResult;
    }

    @Nullable
    public final com.lorvato.fsyuncai.redeem.service.model.RedeemOrderState getCancelOrderState() {
        return this.cancelOrderState;
    }

    @Nullable
    public final ActionState getConfirmReceiptState() {
        return this.confirmReceiptState;
    }

    @Nullable
    public final OrderNoResult getOwnOrderConfirmReceiptState() {
        return this.ownOrderConfirmReceiptState;
    }

    @Nullable
    public final OrderDetailResult getQueryOrderDetailState() {
        return this.queryOrderDetailState;
    }

    @Nullable
    public final IntegralRecordResult getQueryRedeemOrderState() {
        return this.queryRedeemOrderState;
    }

    @Nullable
    public final RefundReasonResult getReasonListState() {
        return this.reasonListState;
    }

    @Nullable
    public final DrawResult getReverseCancelOrderState() {
        return this.reverseCancelOrderState;
    }

    // Each set bit of the mask replaces the matching argument with null
    public RedeemOrderState(IntegralRecordResult integralRecordResult, com.lorvato.fsyuncai.redeem.service.model.RedeemOrderState redeemOrderState, DrawResult drawResult, OrderDetailResult orderDetailResult, ActionState actionState, OrderNoResult orderNoResult, RefundReasonResult refundReasonResult, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow parameter order: 1 records, 2 cancel, 4 reverse cancel, 8 detail, 16 confirm
        // receipt, 32 own-order confirm, 64 reason list. For example, mask 24 (8+16) nulls the
        // detail and confirm-receipt arguments. The marker argument is never read.
        this((i & 1) != 0 ? null : integralRecordResult, (i & 2) != 0 ? null : redeemOrderState, (i & 4) != 0 ? null : drawResult, (i & 8) != 0 ? null : orderDetailResult, (i & 16) != 0 ? null : actionState, (i & 32) != 0 ? null : orderNoResult, (i & 64) != 0 ? null : refundReasonResult);
    }

    public RedeemOrderState() {
        // 127 sets all seven bits, so every slot comes out null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    // Each set bit of the mask keeps this state's current value instead of the given one
    public static RedeemOrderState copy$default(RedeemOrderState redeemOrderState, IntegralRecordResult integralRecordResult, com.lorvato.fsyuncai.redeem.service.model.RedeemOrderState redeemOrderState2, DrawResult drawResult, OrderDetailResult orderDetailResult, ActionState actionState, OrderNoResult orderNoResult, RefundReasonResult refundReasonResult, int i, Object obj) {
        // The bits mean the same slots as in the mask constructor. For example, mask 63
        // (1+2+4+8+16+32) keeps the first six slots from redeemOrderState and takes only the
        // passed refundReasonResult. The trailing Object is not read.
        if ((i & 1) != 0) {
            integralRecordResult = redeemOrderState.queryRedeemOrderState;
        }
        if ((i & 2) != 0) {
            redeemOrderState2 = redeemOrderState.cancelOrderState;
        }
        // The source state is the first parameter, redeemOrderState, while the model value to
        // store is redeemOrderState2, which is carried on as redeemOrderState3. Swapping these
        // when editing would put the whole state where the cancel result belongs, which the types
        // reject, or read from the wrong object.
        com.lorvato.fsyuncai.redeem.service.model.RedeemOrderState redeemOrderState3 = redeemOrderState2;
        if ((i & 4) != 0) {
            drawResult = redeemOrderState.reverseCancelOrderState;
        }
        DrawResult drawResult2 = drawResult;
        if ((i & 8) != 0) {
            orderDetailResult = redeemOrderState.queryOrderDetailState;
        }
        OrderDetailResult orderDetailResult2 = orderDetailResult;
        if ((i & 16) != 0) {
            actionState = redeemOrderState.confirmReceiptState;
        }
        ActionState actionState2 = actionState;
        if ((i & 32) != 0) {
            orderNoResult = redeemOrderState.ownOrderConfirmReceiptState;
        }
        OrderNoResult orderNoResult2 = orderNoResult;
        if ((i & 64) != 0) {
            refundReasonResult = redeemOrderState.reasonListState;
        }
        // copy builds a fresh instance, so redeemOrderState itself is left unchanged.
        return redeemOrderState.copy(integralRecordResult, redeemOrderState3, drawResult2, orderDetailResult2, actionState2, orderNoResult2, refundReasonResult);
    }

    /**
     * component1 to component7 return the fields in constructor order, which is the position order
     * used when the state is destructured.
     */
    @Nullable
    public final IntegralRecordResult component1() {
        return this.queryRedeemOrderState;
    }

    @Nullable
    public final com.lorvato.fsyuncai.redeem.service.model.RedeemOrderState component2() {
        return this.cancelOrderState;
    }

    @Nullable
    public final DrawResult component3() {
        return this.reverseCancelOrderState;
    }

    @Nullable
    public final OrderDetailResult component4() {
        return this.queryOrderDetailState;
    }

    @Nullable
    public final ActionState component5() {
        return this.confirmReceiptState;
    }

    @Nullable
    public final OrderNoResult component6() {
        return this.ownOrderConfirmReceiptState;
    }

    @Nullable
    public final RefundReasonResult component7() {
        return this.reasonListState;
    }

    @NotNull
    public final RedeemOrderState copy(@Nullable IntegralRecordResult integralRecordResult, @Nullable com.lorvato.fsyuncai.redeem.service.model.RedeemOrderState redeemOrderState, @Nullable DrawResult drawResult, @Nullable OrderDetailResult orderDetailResult, @Nullable ActionState actionState, @Nullable OrderNoResult orderNoResult, @Nullable RefundReasonResult refundReasonResult) {
        // Always returns a new object, even when every argument equals the current value, so
        // states must be compared with equals, not by identity.
        return new RedeemOrderState(integralRecordResult, redeemOrderState, drawResult, orderDetailResult, actionState, orderNoResult, refundReasonResult);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemOrderState)) {
            return false;
        }
        RedeemOrderState redeemOrderState = (RedeemOrderState) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls the first value's
        // equals. The && chain stops at the first slot that differs, which keeps the seven-slot
        // comparison short once states diverge.
        return Intrinsics.areEqual(this.queryRedeemOrderState, redeemOrderState.queryRedeemOrderState) && Intrinsics.areEqual(this.cancelOrderState, redeemOrderState.cancelOrderState) && Intrinsics.areEqual(this.reverseCancelOrderState, redeemOrderState.reverseCancelOrderState) && Intrinsics.areEqual(this.queryOrderDetailState, redeemOrderState.queryOrderDetailState) && Intrinsics.areEqual(this.confirmReceiptState, redeemOrderState.confirmReceiptState) && Intrinsics.areEqual(this.ownOrderConfirmReceiptState, redeemOrderState.ownOrderConfirmReceiptState) && Intrinsics.areEqual(this.reasonListState, redeemOrderState.reasonListState);
    }

    @Override
    public int hashCode() {
        IntegralRecordResult integralRecordResult = this.queryRedeemOrderState;
        // The fields are folded with multiplier 31 in declaration order, with null slots counting
        // 0. For example, if only reasonListState is set, the hash equals that field's own
        // hashCode, and an all-null state hashes to 0. Overflow wraps silently.
        int hashCode = (integralRecordResult == null ? 0 : integralRecordResult.hashCode()) * 31;
        com.lorvato.fsyuncai.redeem.service.model.RedeemOrderState redeemOrderState = this.cancelOrderState;
        int hashCode2 = (hashCode + (redeemOrderState == null ? 0 : redeemOrderState.hashCode())) * 31;
        DrawResult drawResult = this.reverseCancelOrderState;
        int hashCode3 = (hashCode2 + (drawResult == null ? 0 : drawResult.hashCode())) * 31;
        OrderDetailResult orderDetailResult = this.queryOrderDetailState;
        int hashCode4 = (hashCode3 + (orderDetailResult == null ? 0 : orderDetailResult.hashCode())) * 31;
        ActionState actionState = this.confirmReceiptState;
        int hashCode5 = (hashCode4 + (actionState == null ? 0 : actionState.hashCode())) * 31;
        OrderNoResult orderNoResult = this.ownOrderConfirmReceiptState;
        int hashCode6 = (hashCode5 + (orderNoResult == null ? 0 : orderNoResult.hashCode())) * 31;
        RefundReasonResult refundReasonResult = this.reasonListState;
        return hashCode6 + (refundReasonResult != null ? refundReasonResult.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // A null slot prints as "null", and any other slot prints through its own toString, in the
        // same order as the constructor parameters.
        return "RedeemOrderState(queryRedeemOrderState=" + this.queryRedeemOrderState + ", cancelOrderState=" + this.cancelOrderState + ", reverseCancelOrderState=" + this.reverseCancelOrderState + ", queryOrderDetailState=" + this.queryOrderDetailState + ", confirmReceiptState=" + this.confirmReceiptState + ", ownOrderConfirmReceiptState=" + this.ownOrderConfirmReceiptState + ", reasonListState=" + this.reasonListState + ')';
    }
}
