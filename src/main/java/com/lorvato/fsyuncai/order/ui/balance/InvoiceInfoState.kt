/*
 * Reducer that copies the balance state with a GetInvoiceInfoSuccess event carrying invoice
 * details such as those built by InvoiceInfoHandler.
 */
package com.lorvato.fsyuncai.order.ui.balance

import app.balance.BalanceState
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity

class InvoiceInfoState(private val infoUserChangeEntity: InfoUserChangeEntity) :
    (BalanceState) -> BalanceState {
    override fun invoke(s: BalanceState): BalanceState {
        return s.copy(BalanceEvent.GetInvoiceInfoSuccess(infoUserChangeEntity))
    }
}
