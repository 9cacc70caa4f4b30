/*
 * Reducer that copies the balance state with a PaySendType event built only from the entity's
 * payModelChoosen field.
 */
package com.lorvato.fsyuncai.order.ui.balance

import app.balance.BalanceState
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity

class PayModeState(private val entity: ConfirmOrderEntity) :  (BalanceState) -> BalanceState {
    override fun invoke( s:BalanceState): BalanceState {
        return s.copy(BalanceEvent.PaySendType(entity.payModelChoosen))
    }
}
