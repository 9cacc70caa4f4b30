/*
 * Singleton reducer that copies the state with a new ErrorView event, giving the same result as
 * ResetPageState.
 */
package com.lorvato.fsyuncai.order.ui.balance

import app.balance.BalanceState

object ResetInvoiceState: (BalanceState) -> BalanceState {
    override fun invoke( s:BalanceState): BalanceState {
        return s.copy(BalanceEvent.ErrorView())
    }
}
