/*
 * Singleton reducer that copies the balance state with a QueryOrderSetup event holding a new,
 * empty MaterialCustomField list.
 */
package com.lorvato.fsyuncai.order.ui.balance

import app.balance.BalanceState
import com.lorvato.fsyuncai.order.entity.MaterialCustomField

object ClearListState :  (BalanceState) -> BalanceState {
    override fun invoke( s:BalanceState): BalanceState {
        return s.copy(BalanceEvent.QueryOrderSetup(arrayListOf<MaterialCustomField>()))
    }
}
