/*
 * Replaces the current query result with an empty apply-list failure result.
 */
package com.lorvato.fsyuncai.user.ui.saled.list.apply

import aftersale.AfterSaleState
import aftersale.QueryResult

internal object ClearStateUpdater : (AfterSaleState) -> AfterSaleState {
    override fun invoke(state: AfterSaleState): AfterSaleState {
        return state.copy(QueryResult.QueryTXApplyListFail())
    }
}
