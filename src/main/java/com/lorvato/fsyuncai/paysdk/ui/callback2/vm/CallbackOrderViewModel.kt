/*
 * Turns each handled intent into a repository request through requestDataWithFlow, and publishes
 * the results through sendUiState by copying the current CallbackOrderState with a new PayState.
 * The screen starts in Idle. For the three intent kinds handled here, state changes only once a
 * request's callback runs, and some outcomes publish nothing.
 */
package com.lorvato.fsyuncai.paysdk.ui.callback2.vm

import callback.order.CallbackOrderRepository
import callback.order.CallbackOrderState
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager

class CallbackOrderViewModel(val callbackOrderRepo: CallbackOrderRepository) :
    BaseViewModel<CallbackOrderState, CallbackIntent>() {

    override fun initUiState(): CallbackOrderState {
        return CallbackOrderState(PayState.Idle())
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is CallbackIntent.GetPayInfo -> {
                // The failure state carries intent.loadCount and a random number, so two failures
                // for the same count still differ in that field.
                requestDataWithFlow(
                    request = {
                        callbackOrderRepo.requestPayInfo(intent.mOrderId)
                    },
                    successCallback = {
                        val realTime = when {
                            // The first branch that matches wins: a non-empty self-pickup text
                            // beats the is_calculated flag. The flag "1" picks may_arrived_in. Any
                            // other value, including null, picks wanna_arrived_in, and a missing
                            // time becomes empty text.
                            !it?.data?.self_take_in_str.isNullOrEmpty() -> {
                                "上门自提：" + it?.data?.self_take_in_str
                            }

                            // On a nullable receiver this equals check is false for null, so a
                            // missing flag falls to the else branch.
                            it?.data?.is_calculated.equals("1") -> {
                                "预计送达时间：\n" + (it?.data?.may_arrived_in ?: "") + "送达，如有疑问请联系客服。"
                            }

                            else -> {
                                "期望配送时间：\n" + (it?.data?.wanna_arrived_in ?: "") + "送达，如有疑问请联系客服。"
                            }
                        }
                        sendUiState { copy(PayState.PayInfoSuccess(it?.data, realTime)) }
                    },
                    failCallback = {
                        sendUiState { copy(PayState.PayInfoFail(intent.loadCount, kotlin.random.Random.nextInt())) }
                    }
                )
            }
            is CallbackIntent.HasDraw -> {
                // Account type 10 returns before any request is made, so no state is published for
                // it.
                if (AccountManager.getUserInfo().accountType() == 10) return
                // Success publishes only when the list is non-empty, using its first element. A
                // null lotteryId becomes 0 and a null name becomes empty. There is no failure
                // callback, so errors publish nothing.
                requestDataWithFlow(
                    request = {
                        callbackOrderRepo.requestDraw(intent.mPaidPrice)
                    },
                    successCallback = {
                        val data = it?.data
                        if (!data.isNullOrEmpty()) {
                            sendUiState {
                                copy(
                                    PayState.HasPermissionSuccess(
                                        data[0].lotteryId ?: 0,
                                        data[0].lotteryBeforeName.orEmpty(),
                                        kotlin.random.Random.nextInt()
                                    )
                                )
                            }
                        }
                    }
                )
            }
            is CallbackIntent.HasGPDraw -> {
                // haveLuckDraw and raffleId are passed on as received, possibly null. Failures
                // publish nothing.
                requestDataWithFlow(
                    request = {
                        callbackOrderRepo.requestGPDraw(intent.mOrderId)
                    },
                    successCallback = {
                        sendUiState {
                            copy(
                                PayState.HasPermissionGPSuccess(
                                    it?.data?.haveLuckDraw,
                                    it?.data?.raffleId,
                                    kotlin.random.Random.nextInt()
                                )
                            )
                        }
                    }
                )
            }
        }
    }
}
