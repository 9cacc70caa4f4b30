/*
 * Drives the inventory screen's state. It starts in Loading, and on a page request it fetches that
 * page's share list from the repository, then replaces the result with Success or Fail.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.inventory.mvi

import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import app.goods.planinventory.GoodsPlanInventoryState
import goodsplan.GoodsPlanRepository

/**
 * 描述：分享
 */
class GoodsPlanInventoryViewModel(val repository: GoodsPlanRepository) :
    BaseViewModel<GoodsPlanInventoryState, ShareListIntent>() {
    /**
     * The screen shows Loading until the first GetShareListData intent completes.
     */
    override fun initUiState(): GoodsPlanInventoryState {
        return GoodsPlanInventoryState(
            ShareListResult.Loading.INSTANCE
        )
    }

    override fun handleIntent(intent: IUiIntent) {
        // Any intent other than GetShareListData is ignored and leaves the state unchanged.
        when (intent) {
            is ShareListIntent.GetShareListData -> {
                // The repository call is passed as a lambda, so the base helper runs it.
                requestDataWithFlow(
                    request = { repository.getShareList(intent.pageNum) },
                    successCallback = {
                        sendUiState {
                            // copy keeps the other state fields and swaps only the result.
                            copy(goodsPlanInventoryUiState = ShareListResult.Success(it))
                        }
                    },
                    failCallback = {
                        sendUiState {
                            copy(goodsPlanInventoryUiState = ShareListResult.Fail(it))
                        }
                    }
                )
            }

            else->{}
        }
    }
}
