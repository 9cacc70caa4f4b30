/*
 * Builds the success state for a finished apply-list query by pairing the original request body
 * with the returned data.
 */
package com.lorvato.fsyuncai.user.ui.saled.list.apply

import aftersale.AfterSaleIntent
import aftersale.AfterSaleState
import aftersale.QueryResult
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.user.data.saled.TXApplyEntity
import result.ApiResult

internal class ApplyStateUpdater(
    private val intent: IUiIntent,
    private val result: ApiResult<TXApplyEntity>?
) : (AfterSaleState) -> AfterSaleState {
    override fun invoke(state: AfterSaleState): AfterSaleState {
        // The intent must be a QueryTXApplyList, or the cast throws. A null result stores null
        // data.
        return state.copy(QueryResult.QueryTXApplyListSuccess((intent as AfterSaleIntent.QueryTXApplyList).body, result?.data))
    }
}
