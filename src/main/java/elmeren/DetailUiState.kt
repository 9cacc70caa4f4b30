/*
 * Wraps the after-sale detail view model's latest DetailState and maps it to what the screen
 * shows. reduce swaps in the new state and keeps nothing of the old one, and detailUiState is
 * worked out again on each read.
 */
package elmeren

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.user.data.RefundDetailEntity
import com.lorvato.fsyuncai.user.data.ShippingAddress
import com.lorvato.fsyuncai.user.data.order.back.JsonRootBean
import com.lorvato.fsyuncai.user.data.order.repair.RepairOrderDetailEntity
import com.lorvato.fsyuncai.user.ui.saled.detail.vm.DetailState

/**
 * State of the after-sale detail screen: the view model's last DetailState, and what the screen
 * shows for it (detailUiState). A cancel reports Failure (return order) or Loading (repair order).
 */
data class DetailUiState(val state: DetailState) : IUiState {

    sealed interface Shown
    data class OnDetailRecieved(val jsonRootBean: JsonRootBean?, val repairOrderDetailEntity: RepairOrderDetailEntity?) : Shown
    data class BindShippingAddress(val addressList: ArrayList<ShippingAddress>?) : Shown
    object CancelSuccess : Shown
    data class ReturnRefundRecieved(val refundDetailEntityList: ArrayList<RefundDetailEntity>?, val totalAmount: Int) : Shown
    object Nothing : Shown

    fun reduce(newState: DetailState): DetailUiState = copy(state = newState)

    /**
     * ReturnDataSuccess fills only the return-order half of OnDetailRecieved and RepairDataSuccess
     * only the repair half, so the screen tells them apart by which half is null; any state not
     * listed maps to Nothing.
     */
    val detailUiState: Shown
        get() = when (state) {
            is DetailState.ReturnDataSuccess -> OnDetailRecieved(state.returnOrderData, null)
            is DetailState.RepairDataSuccess -> OnDetailRecieved(null, state.repairOrderDetail)
            is DetailState.ReceiveAddressSuccess -> BindShippingAddress(state.receiveAddresses)
            is DetailState.ReturnAmountSuccess -> ReturnRefundRecieved(state.refundList, state.refundId)
            is DetailState.Failure, is DetailState.Loading -> CancelSuccess
            else -> Nothing
        }
}
