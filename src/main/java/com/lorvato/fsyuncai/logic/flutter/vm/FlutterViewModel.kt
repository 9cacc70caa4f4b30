/*
 * Runs a two-step payment flow, turning intents into UI state. A PrePay intent saves the
 * sub-account number and calls the repository's prePay. On success, postUiStateData turns the
 * response into a PrePaySuccess state that carries a payId and two amounts. A Pay intent calls the
 * repository's pay and hands the returned cashier URL to KybSdkBridge. Failures on either call
 * show a toast with the server message or a fixed fallback text, and other intents are ignored.
 */
package com.lorvato.fsyuncai.logic.flutter.vm

import app.agreement.KybSdkBridge
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.data.entity.response.PayInfoResponse
import com.lorvato.fsyuncai.logic.data.entity.response.PrePayResponse
import com.lorvato.fsyuncai.logic.service.body.OrderInfoEntity
import flutter.state.FlutterState
import flutter.state.PaymentRepository

class FlutterViewModel(
    val flutterRepo: PaymentRepository
) : BaseViewModel<FlutterState, PayIntent>() {

    /**
     * The screen starts in PayIdle, before any pre-payment result exists.
     */
    override fun initUiState(): FlutterState =
        FlutterState(flutterState = PayState.PayIdle)


    override fun handleIntent(intent: IUiIntent) {

        when (intent) {
            is PayIntent.PrePay -> {
                // This runs before the order check, so the sub-account number (or an empty string
                // when absent) is stored even when no request follows.
                SPUtils.setObject("PINGANCUSTOMID", intent.map["subAcctNo"] ?: "")

                // 没有要结算的商户，不进行预支付
                if ((intent.map["orderList"] as List<*>?).isNullOrEmpty()) {
                    // A missing orderList and an empty one both end here, with no request and no
                    // state change.
                    return
                }

                requestDataWithFlow<PrePayResponse>(
                    request = {
                        flutterRepo.prePay(
                            amount = "20",
                            payTypeCode = "10",
                            subAcctNo = null,
                            billAmount = intent.map["unSettleAmount"] as String?,
                            orderList = intent.map["orderList"] as List<OrderInfoEntity>
                        )
                    },
                    success = {
                        val data = it?.data
                        if (data != null) {
                            // Missing amounts fall back to 0.0, so a response with needPayAmount
                            // 12.5 and no totalAmount posts "12.5" and "0.0".
                            postUiStateData(data.payId, data.needPayAmount ?: 0.0, data.totalAmount ?: 0.0)
                        } else {
                            // A successful call whose body has no data only shows a toast and
                            // leaves the state unchanged.
                            com.dalnevio.repo.art.uitls.ToastUtil.showToast("预支付接口错误")
                        }
                    },
                    failed = {
                        com.dalnevio.repo.art.uitls.ToastUtil.showToast(
                            it?.msg ?: "预支付接口错误"
                        )
                    }
                )
            }

            is PayIntent.Pay -> {
                // The activity is captured before the request so the success callback can open the
                // cashier on it.
                val activity = intent.activity

                requestDataWithFlow<PayInfoResponse>(
                    request = {
                        flutterRepo.pay(
                            pay_id = intent.payId,
                            payWayCode = intent.payWayUnifyCode,
                            payInfoTotalAmount = intent.payableAmount,
                            realPayMoney = intent.payInfoTotalAmount
                        )
                    },
                    success = {
                        KybSdkBridge.startCashier(activity, it?.data?.cashierUrl ?: "", true)
                    },
                    failed = {
                        com.dalnevio.repo.art.uitls.ToastUtil.showToast(
                            it?.msg ?: "支付接口错误"
                        )
                    }
                )
            }
            else -> {}
        }
    }

    /**
     * Replaces only flutterState through copy, fixing the channel name and passing both amounts as
     * their toString text.
     */
    private fun postUiStateData(payId: String?, needPayAmount: Number, payInfoTotalAmount: Number) {
        sendUiState {
            copy(
                flutterState = PayState.PrePaySuccess(
                    payId,
                    "PingAnPay",
                    needPayAmount.toString(),
                    payInfoTotalAmount.toString()
                )
            )
        }
    }
}
