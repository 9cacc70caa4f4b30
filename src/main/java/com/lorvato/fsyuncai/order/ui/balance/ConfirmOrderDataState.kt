/*
 * Reducer that copies the balance state with a SuccessToGetInvoice event carrying the whole
 * confirm-order entity.
 */
package com.lorvato.fsyuncai.order.ui.balance

import app.balance.BalanceState
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity

class ConfirmOrderDataState(private val entity: ConfirmOrderEntity) :  (BalanceState) -> BalanceState {
    override fun invoke( s:BalanceState): BalanceState {
        return s.copy(BalanceEvent.SuccessToGetInvoice(entity))
    }
}
