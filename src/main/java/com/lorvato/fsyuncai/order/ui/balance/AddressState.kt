/*
 * Reducer that copies the balance state with a SuccessContactsNum event built from the entity's
 * shippingAddressModel and selfAddressModel.
 */
package com.lorvato.fsyuncai.order.ui.balance

import app.balance.BalanceState
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity

class AddressState(private val entity: ConfirmOrderEntity) : (BalanceState) -> BalanceState {
    override fun invoke( s:BalanceState): BalanceState {
        return s.copy(BalanceEvent.SuccessContactsNum(entity.shippingAddressModel, entity.selfAddressModel))
    }
}
