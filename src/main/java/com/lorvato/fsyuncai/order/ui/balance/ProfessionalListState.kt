/*
 * Reducer that copies the balance state with a GetDNPurchaseMajorsSuccess event holding the given
 * list of DNPurchaseMajorEntity items.
 */
package com.lorvato.fsyuncai.order.ui.balance

import app.balance.BalanceState
import com.lorvato.fsyuncai.order.entity.DNPurchaseMajorEntity

class ProfessionalListState(private val professionalEntities: ArrayList<DNPurchaseMajorEntity>) : (BalanceState) -> BalanceState {
    override fun invoke( s:BalanceState): BalanceState {
        return s.copy(BalanceEvent.GetDNPurchaseMajorsSuccess(professionalEntities))
    }
}
