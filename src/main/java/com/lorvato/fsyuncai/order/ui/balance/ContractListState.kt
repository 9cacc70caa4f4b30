/*
 * Reducer that copies the balance state with a GetDNContractsSuccess event holding the given list
 * of DNContractEntity items.
 */
package com.lorvato.fsyuncai.order.ui.balance

import app.balance.BalanceState
import com.lorvato.fsyuncai.order.entity.DNContractEntity

class ContractListState(private val contractEntities: ArrayList<DNContractEntity>) : (BalanceState) -> BalanceState {
    override fun invoke( s:BalanceState): BalanceState {
        return s.copy(BalanceEvent.GetDNContractsSuccess(contractEntities))
    }
}
