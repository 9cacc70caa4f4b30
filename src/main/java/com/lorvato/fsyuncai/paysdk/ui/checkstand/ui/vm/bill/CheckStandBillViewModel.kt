/*
 * Handles the checkout bill screen's intents. Each one is sent to BillRepository through
 * BaseViewModel's requestDataWithFlow, and the result becomes either a new BillUiState or a toast.
 * It covers four flows: loading pay info, sending an SMS, reporting an offline payment, and
 * fetching pre-pay details. The titleBarInfo field is the only state kept between calls. Only a
 * successful pre-pay response replaces it, and every pre-pay outcome then emits it.
 */
package com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.vm.bill

import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.paysdk.data.TitleBarInfo
import billdata.BillRepository
import billdata.BillUiState

class CheckStandBillViewModel(val billRepo: BillRepository) :
    BaseViewModel<BillUiState, BillIntent>() {

    var titleBarInfo: TitleBarInfo? = null

    override fun initUiState(): BillUiState {
        // The screen starts in Idle until an intent produces a result.
        return BillUiState(BillState.Idle.INSTANCE)
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is BillIntent.GetBillPayInfo -> {
                requestDataWithFlow(
                    request = {
                        billRepo.getPayInfo(intent.orderId)
                    },
                    successCallback = {
                        sendUiState {
                            // copy keeps the rest of the current BillUiState and swaps in the new
                            // bill state holding the repository response.
                            copy(BillState.PayInfoSuccess(it))
                        }
                    },
                    failCallback = {
                        ToastUtil.showToast(it?.msg ?: "")
                    }
                )
            }

            is BillIntent.SendSms -> {
                requestDataWithFlow(request = {
                    billRepo.sendSms(intent.orderId, intent.phoneContent)
                }, successCallback = { data ->
                    val phone: String? = data?.data
                    if (!phone.isNullOrEmpty()) {
                        // Show the number with its middle digits masked
                        val first: String = phone.substring(0, 3)
                        // The returned phone string must have at least seven characters, or
                        // substring throws. For example, "13812345678" yields "138" and "5678".
                        val last = phone.substring(7)
                        // With the example above, the toast shows "138****5678".
                        ToastUtil.showToast("$first****$last")
                    }
                })
            }

            is BillIntent.OffLinePayResult -> {
                // A pay ID of "0" counts as missing, just like an empty one, so no repository call
                // is made.
                if (intent.payId.isNotEmpty() && intent.payId != "0") {
                    offLinePayResult(intent)
                } else {
                    ToastUtil.showToast("支付流水号为空")
                }
            }

            is BillIntent.GetPrePayInfo -> {
                getPrePayInfo(intent)
            }
        }
    }

    /**
     * Reports the offline payment for the order. The UI moves to PaySuccess only when the response
     * body is non-null.
     */
    fun offLinePayResult(intent: BillIntent.OffLinePayResult) {
        requestDataWithFlow(
            request = {
                billRepo.offLinePay(
                    intent.orderId,
                    intent.payId,
                    intent.payType
                )
            },
            successCallback = { data ->
                if (data == null) {
                    ToastUtil.showToast("")
                } else {
                    sendUiState {
                        copy(BillState.PaySuccess())
                    }
                }
            },
            failCallback = {
                ToastUtil.showToast("${it?.msg}")
            }
        )
    }

    /**
     * The customer code is always sent empty, and the total price is passed as its string form.
     */
    fun getPrePayInfo(intent: BillIntent.GetPrePayInfo){
        requestDataWithFlow(
            request = {
                billRepo.getPrePayInfo(
                    customerCode = "",
                    orderId = intent.orderId,
                    totalAmount = intent.totalPrice.toString(),
                    type = intent.payType
                )
            },
            successCallback = { data ->
                if (data?.data != null) {
                    // Builds the title bar data from the pre-pay response. Available account and
                    // credit type use the OrNull parsers, so malformed text there becomes null
                    // instead of throwing. The last three arguments are passed as fixed zeros.
                    titleBarInfo = TitleBarInfo(
                        payId = data.data?.payId?.toLong(),
                        serviceTime = StringUtils.dateToStamp(data.data?.systemTime).toLong(),
                        needPayAmount = data.data?.needPayAmount?.toDouble(),
                        totalAmount = data.data?.totalAmount?.toDouble(),
                        availableAccount = data.data?.availableAccount?.toDoubleOrNull(),
                        creditType = data.data?.creditType?.toIntOrNull(),
                        customerName = data.data?.customerName,
                        payChannel = data.data?.payChannel,
                        0.0,
                        0,
                        0
                    )

                    if (AccountManager.userInfo.accountType() == 10) {
                        sendUiState {
                            copy(BillState.SavePaySuccess(titleBarInfo))
                        }
                    } else {
                        sendUiState {
                            copy(BillState.SavePaySuccess(titleBarInfo))
                        }
                    }

                } else {
                    // Without response data, SavePaySuccess still fires with whatever titleBarInfo
                    // already holds, which may be null or left from an earlier call.
                    sendUiState {
                        copy(BillState.SavePaySuccess(titleBarInfo))
                    }
                }
            },
            failCallback = {
                sendUiState {
                    // A failed request takes the same path, so the screen always receives a
                    // SavePaySuccess state.
                    copy(BillState.SavePaySuccess(titleBarInfo))
                }
            }
        )

    }

}
