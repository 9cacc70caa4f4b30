/*
 * The view model turns order intents into repository calls and publishes each outcome by copying
 * one field of a single RedeemOrderState through sendUiState. handleIntent dispatches on the
 * intent type, picks a request helper inherited from BaseViewModel, and supplies success and
 * failure callbacks that either update state or show a toast with the server message, falling back
 * to repository.emptyErrorMsg. Account type 10 uses its own request body and response models for
 * the record list and the order detail, while every other account type uses the YC models. Many
 * published results carry a fresh Random.nextInt() value alongside their payload.
 */
package com.lorvato.fsyuncai.redeem.service.model

import com.google.gson.reflect.TypeToken
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.redeem.data.RedeemOrderDetail
import com.lorvato.fsyuncai.redeem.data.RedeemRecordEntity
import com.lorvato.fsyuncai.redeem.data.YCIntegralRecord
import com.lorvato.fsyuncai.redeem.data.YCRedeemOrderDetailEntity
import com.lorvato.fsyuncai.redeem.service.body.IntegralOrderBody
import com.lorvato.fsyuncai.redeem.service.body.YCIntegralOrderBody
import app.redeem.order.RedeemOrderRepository
import redeem.state.RedeemOrderState

/**
 * The repository performs every network call, and this class only maps the responses into state
 * fields; the state type comes from the imported redeem.state package.
 */
class RedeemOrderViewModel(private val repository: RedeemOrderRepository) :
    BaseViewModel<RedeemOrderState, OrderIntent>() {

    /**
     * The starting state before any intent has been handled; each later update copies it and
     * changes a single field.
     */
    override fun initUiState(): RedeemOrderState = RedeemOrderState()

    /**
     * Parses one page of redemption records and picks the result. A null payload, a null list or
     * any parse exception gives Error on page 1 and Failure on later pages, except that an
     * exception always gives Error. For a parsed list, the third argument is true when the page
     * came back short: with pageSize 10, 7 items give true and 10 items give false.
     */
    private fun updateRecordState(jsonData: Any?, body: YCIntegralOrderBody) {
        sendUiState {
            val firstPage = body.nowPage == 1
            copy(
                queryRedeemOrderState = try {
                    when (jsonData) {
                        null -> {
                            if (firstPage) {
                                IntegralRecordResult.Error.INSTANCE
                            } else {
                                IntegralRecordResult.Failure.INSTANCE
                            }
                        }

                        else -> {
                            // A payload that is not already a String is serialized back to JSON,
                            // so both account branches below parse from text.
                            val dataJson = if (jsonData is String) jsonData else {
                                GsonUtil.gson().toJson(jsonData)
                            }
                            // Account type 10 expects a RedeemRecordEntity whose list is in
                            // result. Other types expect a YCIntegralRecord whose list is in data.
                            if (AccountManager.userInfo.accountType() == 10) {
                                val data = GsonUtil.gson().fromJson<RedeemRecordEntity>(
                                    dataJson,
                                    RedeemRecordEntity::class.java
                                )
                                data.result?.let { integralList ->
                                    IntegralRecordResult.IntegralSuccess(
                                        integralList,
                                        firstPage,
                                        integralList.size < body.pageSize,
                                        kotlin.random.Random.nextInt()
                                    )
                                } ?: run {
                                    if (firstPage) {
                                        IntegralRecordResult.Error.INSTANCE
                                    } else {
                                        IntegralRecordResult.Failure.INSTANCE
                                    }
                                }
                            } else {
                                val data = GsonUtil.gson().fromJson<YCIntegralRecord>(
                                    dataJson,
                                    YCIntegralRecord::class.java
                                )
                                // Gson returns null for empty input, so both the outer record and
                                // its data list are checked before a success is built.
                                data?.let { integralRecord ->
                                    integralRecord.data?.let { recordData ->
                                        IntegralRecordResult.YcIntegralSuccess(
                                            recordData,
                                            firstPage,
                                            recordData.size < body.pageSize,
                                            kotlin.random.Random.nextInt()
                                        )
                                    } ?: run {
                                        if (firstPage) {
                                            IntegralRecordResult.Error.INSTANCE
                                        } else {
                                            IntegralRecordResult.Failure.INSTANCE
                                        }
                                    }
                                } ?: run {
                                    if (firstPage) {
                                        IntegralRecordResult.Error.INSTANCE
                                    } else {
                                        IntegralRecordResult.Failure.INSTANCE
                                    }
                                }
                            }
                        }
                    }
                } catch (_: Exception) {
                    IntegralRecordResult.Error.INSTANCE
                }
            )
        }
    }

    /**
     * Intents that match no branch fall through to the empty else branch and are ignored.
     */
    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            // 查询兑换订单
            is OrderIntent.QueryRedeemOrderIntent -> {
                // On success, the response's data and the original request body go to
                // updateRecordState, which needs nowPage and pageSize to pick its result.
                requestDataWithFlowForAny(
                    request = {
                        // 查询兑换记录
                        if (AccountManager.userInfo.accountType() == 10) {
                            // For account type 10, the paging and status fields are copied from
                            // the intent's body into the snake_case IntegralOrderBody, together
                            // with the current member id. Other account types send the intent's
                            // body unchanged.
                            val obj = IntegralOrderBody()
                            obj.member_id = AccountManager.userInfo.memberId()
                            obj.order_status = intent.body.orderStatus
                            obj.page_num = intent.body.nowPage
                            obj.page_size = intent.body.pageSize
                            repository.queryIntegralOrder(obj)
                        } else {
                            repository.queryYCIntegralOrder(intent.body)
                        }
                    },
                    successCallback = {
                        updateRecordState(it?.data, intent.body)

                    },
                    failCallback = {
                        ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                        sendUiState {
                            // A failed request on page 1 resets the state to Idle, unlike the
                            // parse path, which reports Error. On later pages it reports Failure.
                            copy(
                                queryRedeemOrderState = if (intent.body.nowPage == 1) {
                                    IntegralRecordResult.Idle.INSTANCE
                                } else {
                                    IntegralRecordResult.Failure.INSTANCE
                                }
                            )
                        }
                    }
                )
            }

            // 取消订单
            is OrderIntent.CancelOrderIntent -> {
                requestDataWithFlowForAny(
                    request = {
                        repository.cancelOrder(
                            intent.orderSn,
                            intent.orderStatue,
                            intent.cancelReasonId
                        )
                    },
                    successCallback = {
                        sendUiState {
                            // The fully qualified name selects the RedeemOrderState declared in
                            // this package, not the imported redeem.state one, and the result
                            // records which orderSn was cancelled.
                            copy(cancelOrderState = com.lorvato.fsyuncai.redeem.service.model.RedeemOrderState.Success(intent.orderSn, kotlin.random.Random.nextInt()))
                        }
                    },
                    failCallback = {
                        ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                    }
                )
            }

            is OrderIntent.ReverseCancelOrderIntent -> {
                //反向取消订单
                requestDataWithFlowForAny(
                    request = {
                        repository.reverseCancelOrder(
                            intent.orderSn,
                            intent.skuId,
                            intent.cancelReasonId
                        )
                    },
                    successCallback = {
                        sendUiState {
                            // Unlike the other successes, this result holds only the orderSn and
                            // no random value.
                            copy(
                                reverseCancelOrderState = DrawResult.Success(intent.orderSn)
                            )
                        }

                    },
                    failCallback = {
                        ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                    }
                )
            }

            is OrderIntent.QueryOrderDetailIntent -> {
                // Detail errors are not shown to the user, and no failure callback is given. A
                // null response is turned into an empty string before parsing.
                requestDataWithFlowForWithoutCode(
                    showErrorMsg = false,
                    request = {
                        repository.queryOrderDetail(intent.orderNo).orEmpty()
                    },
                    successCallback = { json ->
                        if (AccountManager.userInfo.accountType() == 10) {
                            // A TypeToken supplies the target type for the type 10 detail model,
                            // and the parsed result is published without any status check.
                            val itemType = object : TypeToken<RedeemOrderDetail>() {}.type
                            val detail = GsonUtil.gson()
                                .fromJson<RedeemOrderDetail>(json, itemType)
                            sendUiState {
                                copy(queryOrderDetailState = OrderDetailResult.OrderSuccess(detail, kotlin.random.Random.nextInt()))
                            }
                        } else {
                            val bean =
                                GsonUtil.gson().fromJson(
                                    json,
                                    YCRedeemOrderDetailEntity::class.java
                                )
                            // For non-type-10 accounts, state changes only when the body parsed,
                            // its code is the string "0" and data is present. Any other response
                            // leaves queryOrderDetailState as it was.
                            if (bean != null && bean.code == "0" && bean.data != null) {
                                sendUiState {
                                    copy(
                                        queryOrderDetailState = OrderDetailResult.YcOrderSuccess(
                                            bean.data,
                                            kotlin.random.Random.nextInt()
                                        )
                                    )
                                }
                            }

                        }
                    }
                )
            }

            is OrderIntent.ConfirmReceiptIntent -> {
                // The outcome depends on errorCode, with null treated as -1: 0 publishes Complete,
                // 2 shows a toast and publishes Loading, and any other value only shows a toast.
                // No failure callback is passed here.
                requestDataWithFlowForAny(
                    request = {
                        repository.confirmReceipt(intent.params)
                    },
                    successCallback = {
                        val errorCode = it?.errorCode ?: -1
                        if (errorCode == 0) {
                            sendUiState {
                                copy(confirmReceiptState = ActionState.Complete.INSTANCE)
                            }
                        } else if (errorCode == 2) {
                            ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                            sendUiState {
                                copy(confirmReceiptState = ActionState.Loading.INSTANCE)
                            }
                        } else {
                            ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                        }
                    })
            }

            is OrderIntent.OwnOrderConfirmReceiptIntent -> {
                // Success shows a fixed confirmation toast and publishes the confirmed orderNo
                // with a fresh random value.
                requestDataWithFlowForAny(
                    request = { repository.ownOrderConfirmReceipt(intent.orderNo) },
                    successCallback = {
                        ToastUtil.showToast("确认收货成功")
                        sendUiState {
                            copy(ownOrderConfirmReceiptState = OrderNoResult.Success(intent.orderNo, kotlin.random.Random.nextInt()))
                        }

                    }, failCallback = {
                        ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                    })
            }

            is OrderIntent.RefreshOrderIntent -> {
                // Loads the refund reason list. Failures are dropped silently, and the success
                // result may hold null when the response has no data.
                requestDataWithFlow(
                    request = { repository.getReasonList() },
                    successCallback = {
                        sendUiState {
                            copy(reasonListState = RefundReasonResult.RefundReasonSuccess(it?.data))
                        }
                    },
                    failCallback = {}
                )
            }

            else -> {}
        }
    }
}
