/*
 * Runs the order recycle-bin screen. Each intent starts a repository call through
 * requestDataWithFlow, and each result becomes a RecycleBinState that is pushed through
 * sendUiState and reduce. The three intents, loading the list, adding goods to the cart, and
 * restoring or deleting orders, each have their own success and fail callbacks. Failures show a
 * toast, and only a failed list load also emits an error state.
 */
package com.lorvato.fsyuncai.order.ui.recycle.vm

import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.order.entity.OrderListEntity
import orderrecycle.OrderRecycleRepository
import orderrecycle.RecycleBinUiState

class OrderRecycleViewModel(val orderRecycleRepository: OrderRecycleRepository) : BaseViewModel<RecycleBinUiState,RecycleBinIntent>() {

    override fun initUiState(): RecycleBinUiState {
        // The screen starts idle until the first intent arrives.
        return RecycleBinUiState(RecycleBinState.RecycleBinIdle.INSTANCE)
    }

    override fun handleIntent(intent: IUiIntent) {
        when(intent){
            is RecycleBinIntent.GetRecycleBinList -> {
                requestDataWithFlow<OrderListEntity>(request = {
                    orderRecycleRepository.getRecycleBinList(intent.requestMap)!!
                }, successCallback = {
                    sendUiState{
                        // The second argument is true only when the request map's "page_num" value
                        // equals the integer 1, so a first-page load can be told apart from
                        // appending later pages.
                        reduce(RecycleBinState.OrderListSuccess(it?.data, intent.requestMap["page_num"] == 1))
                    }
                }, failCallback = {
                    ToastUtil.showToast(it?.msg?:"服务器错误")
                    sendUiState{
                        reduce(RecycleBinState.OrderListError())
                    }
                })
            }
            is RecycleBinIntent.AddShoppingCart -> {
                requestDataWithFlow(request = {
                    orderRecycleRepository.addShoppingCart(intent.goodList)!!
                }, successCallback = {
                    sendUiState{
                        // A message of exactly "SUCCESS" is swapped for a fixed success text, and
                        // any other message is passed on as its string form.
                        reduce(RecycleBinState.AddCartSuccess(if (it?.message == "SUCCESS") "加入购物车成功" else it?.message.toString()))
                    }
                }, failCallback = {
                    if ("1" == it?.code?.toString()) {
                        // The code is compared by its string form, so a numeric 1 and the text "1"
                        // both take this branch, which alone has a fallback text.
                        ToastUtil.showToast(it.message ?: "当前商品库存不足")
                    } else {
                        ToastUtil.showToast(it?.message.toString())
                    }
                })
            }
            is RecycleBinIntent.RestoreOrDeleteOrder -> {
                // A null or empty ID list returns here, with no request and no state change.
                val list = intent.operateOrderIdList ?: return
                if (list.isEmpty()) return
                requestDataWithFlow(request = {
                    orderRecycleRepository.restoreOrDeleteOrder(intent.isDelete, list)!!
                }, successCallback = {
                    sendUiState{
                        // The success state carries the same isDelete flag and ID list that were
                        // sent, so the UI knows which orders were affected.
                        reduce(RecycleBinState.RestoreOrDeleteSuccess(intent.isDelete, list))
                    }
                }, failCallback = {
                    ToastUtil.showToast(it?.msg?:"服务器错误")
                })
            }
        }
    }
}
