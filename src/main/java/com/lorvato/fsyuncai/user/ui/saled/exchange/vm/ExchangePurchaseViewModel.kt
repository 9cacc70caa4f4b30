/*
 * Turns exchange-purchase intents into repository calls and publishes the results as new UI
 * states. handleIntent dispatches on the intent's type. Goods-detail and submit requests pick a
 * repository method by the intent's typeExchange code, and reason-list requests map that code to a
 * string argument. Every request runs through requestDataWithFlow: success replaces the held
 * ExchangeState via sendUiState and copy, and failure shows a toast with the error's msg, or a
 * fixed fallback text when the error or its msg is null.
 */
package com.lorvato.fsyuncai.user.ui.saled.exchange.vm

import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import exchange.ExchangePurchaseRepository
import exchange.ExchangePurchaseState

class ExchangePurchaseViewModel(val exchangeRepo: ExchangePurchaseRepository) :
    BaseViewModel<ExchangePurchaseState, ExchangeIntent>() {

    /**
     * The screen starts in Loading until a request succeeds and replaces it.
     */
    override fun initUiState() = ExchangePurchaseState(ExchangeState.Loading.INSTANCE)

    override fun handleIntent(intent: IUiIntent) {
        if (intent is ExchangeIntent.GetGoodsDetail) {
            // 获取商品详情
            getGoodsDetail(intent)
        } else if (intent is ExchangeIntent.OrderApplyCommit) {
            // Codes 10, 30 and 40 go to submitGoodsDetail, and every other code, unknown ones
            // included, goes to submitXGoodsDetail; both branches report success as the same Empty
            // state.
            if (intent.typeExchange == 10 || intent.typeExchange == 30 || intent.typeExchange == 40) {
                requestDataWithFlow(request = {
                    exchangeRepo.submitGoodsDetail(intent.exchangeApplyBody)
                }, successCallback = {
                    sendUiState {
                        copy(
                            ExchangeState.Empty.INSTANCE
                        )
                    }
                }, failCallback = {
                    ToastUtil.showToast(it?.msg ?: "无错误信息返回")
                })
            } else {
                requestDataWithFlow(request = {
                    exchangeRepo.submitXGoodsDetail(intent.exchangeApplyBody)
                }, successCallback = {
                    sendUiState {
                        copy(
                            ExchangeState.Empty.INSTANCE
                        )
                    }
                }, failCallback = {
                    ToastUtil.showToast(it?.msg ?: "无错误信息返回")
                })
            }
        } else if (intent is ExchangeIntent.GetReasonList) {
            // Code mapping: 10 gives "3", 40 gives "1" and 30 gives "2"; any other code leaves
            // intStr empty, and that value is still passed to getReasonList.
            var intStr = ""
            when (intent.typeExchange) {
                10 -> {
                    intStr = "3"
                }
                40 -> {
                    intStr = "1"
                }
                30 -> {
                    intStr = "2"
                }
            }
            requestDataWithFlow(request = {
                exchangeRepo.getReasonList(intStr)
            }, showLoading = intent.showLoading, successCallback = {
                sendUiState {
                    copy(
                        ExchangeState.ReasonListSuccess(it?.data)
                    )
                }
            }, failCallback = {
                if (intent.showLoading) {
                    // The toast appears only when showLoading is true, so a request made without
                    // the loading indicator fails without any message.
                    ToastUtil.showToast(it?.msg ?: "接口返回异常")
                }
            })

        }

    }


    /**
     * Code 10 uses getTGoodsDetail and 40 uses getRejectionApplyGoodsDetail, while 30 and any
     * other code fall through to getXGoodsDetail. All three wrap the response data, which is null
     * when the response is null, in GoodsDetailSuccess.
     */
    fun getGoodsDetail(intent: ExchangeIntent.GetGoodsDetail) {
        if (intent.typeExchange == 10) {
            requestDataWithFlow(request = {
                exchangeRepo.getTGoodsDetail(intent.exchangePurchaseBody)
            }, successCallback = {
                sendUiState {
                    copy(
                        ExchangeState.GoodsDetailSuccess(it?.data)
                    )
                }
            }, failCallback = {
                ToastUtil.showToast(it?.msg ?: "无错误信息返回")
            })
        } else if (intent.typeExchange == 40) {
            requestDataWithFlow(request = {
                exchangeRepo.getRejectionApplyGoodsDetail(intent.exchangePurchaseBody)
            }, successCallback = {
                sendUiState {
                    copy(
                        ExchangeState.GoodsDetailSuccess(it?.data)
                    )
                }
            }, failCallback = {
                ToastUtil.showToast(it?.msg ?: "无错误信息返回")
            })
        } else {
            requestDataWithFlow(request = {
                exchangeRepo.getXGoodsDetail(intent.exchangePurchaseBody)
            }, successCallback = {
                sendUiState {
                    copy(
                        ExchangeState.GoodsDetailSuccess(it?.data)
                    )
                }
            }, failCallback = {
                ToastUtil.showToast(it?.msg ?: "无错误信息返回")
            })
        }
    }


}
