/*
 * Reducer that copies the balance state with a GetDNApplicationFormsSuccess event holding the
 * given list of DNApplicationFormEntity items.
 */
package com.lorvato.fsyuncai.order.ui.balance

import app.balance.BalanceState
import com.lorvato.fsyuncai.order.entity.DNApplicationFormEntity

class ModeListState(private val modeEntities: ArrayList<DNApplicationFormEntity>) :  (BalanceState) -> BalanceState {
    override fun invoke( s:BalanceState): BalanceState {
        return s.copy(BalanceEvent.GetDNApplicationFormsSuccess(modeEntities))
    }
}
