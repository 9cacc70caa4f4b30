/*
 * Reducer returning a copy of the balance state whose event is CommitSuccess wrapping the given
 * commit entity.
 */
package com.lorvato.fsyuncai.order.ui.balance

import app.balance.BalanceState
import com.lorvato.fsyuncai.order.entity.CommitSucessEntity

class CommitSuccessNotify(private val entity: CommitSucessEntity) : (BalanceState) -> BalanceState {
    override fun invoke( s:BalanceState): BalanceState {
        return s.copy(BalanceEvent.CommitSuccess(entity))
    }
}
