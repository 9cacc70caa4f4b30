/*
 * Drives the online payment checkout screen: each PayIntent handed to handleIntent becomes a
 * repository request through requestDataWithFlow, and every outcome is published as a new
 * PayResult inside OnlineUiState. A Pay intent calls the repository, stores the returned
 * payWayCode and paySerialNo, then hands the returned data to an app-payment SDK or a PayNavigator
 * page chosen by mode and pay-way code. A later Initial intent reads the stored paySerialNo to ask
 * for the result, so it only queries the repository after a pay response has been received. The
 * paying flag and titleBarInfo are shared state written by several callbacks.
 */
package com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.vm.online

import alipay.AliPayWithApp
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.response.PayInfoResponse
import com.lorvato.fsyuncai.paysdk.data.TitleBarInfo
import com.lorvato.fsyuncai.paysdk.data.WXOrderDao
import com.lorvato.fsyuncai.paysdk.data.enums.MODE
import com.lorvato.fsyuncai.paysdk.data.enums.PayType
import com.lorvato.fsyuncai.paysdk.data.enums.SendType
import app.agreement.PayNavigator
import app.checkstand.state.OnlinePayRepository
import app.checkstand.state.OnlineUiState
import wxpay.WxPayWithApp
import java.util.UUID

/**
 * One instance must span the pay, result-check and pre-pay steps, since later intents read fields
 * written by earlier callbacks.
 */
class OnlineViewModel(
    val onlineRepo: OnlinePayRepository
) : BaseViewModel<OnlineUiState, PayIntent>() {


    /**
     * 支付方式
     */
    var payWayCode: String? = null


    /**
     * 支付流水号
     */
    var paySerialNo: String? = null

    /**
     * Built from the pre-pay response in getPrePayInfo and updated by the Close intent's credit
     * query; while it is null, the Close success branch publishes no state.
     */
    var titleBarInfo: TitleBarInfo? = null

    /**
     * Set true only by the ALI and WX branches of dispatchPayByType, even when the response has no
     * data; cleared by handlePayInfo, by an Initial intent without a serial number, and by both
     * callbacks of checkPayResult.
     */
    var paying = false

    fun isPaying() = paying

    override fun initUiState(): OnlineUiState {
        // The screen starts in the Ready result before any intent is handled.
        return OnlineUiState(PayResult.Ready.INSTANCE)
    }

    /**
     * 支付
     */
    private fun pay(
        intent: PayIntent.Pay
    ) {
        // Sends the mode, both amounts, the logged-in user's mobile and the verification uuid,
        // code and account password; success goes to dispatchPayByType, failure to handlePayInfo.
        requestDataWithFlow(
            request = {
                onlineRepo.pay(
                    intent.mode,
                    intent.payId,
                    intent.payableAmount,
                    intent.payInfoTotalAmount,
                    com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager.getUserInfo().mobile(),
                    intent.uuid,
                    intent.verifyCode,
                    intent.accountPwd
                )
            },
            successCallback = {
                dispatchPayByType(it, intent)
            },
            failCallback = {
                handlePayInfo(it)
            }
        )
    }

    private fun dispatchPayByType(
        it: PayInfoResponse?,
        intent: PayIntent.Pay
    ) {
        // 根据 mode 判断支付方式
        payWayCode = it?.data?.payWayCode
        // Stored before the mode check, even when data is null, so a later Initial intent queries
        // the serial of the latest pay response.
        paySerialNo = it?.data?.paySerialnoId
        // ALI and WX branch further on payWayCode; QUICK_PAY and PIANAN_PAY open the returned
        // cashierUrl; any other mode only asks the screen to refresh its result check.
        when (intent.mode) {
            MODE.ONLINE.ALI -> { //支付宝APP支付
                paying = true
                if (it?.data == null) {
                    ToastUtil.showToast(it?.msg)
                    return
                }

                // Example: a payWayCode equal to online_ali_pay's type launches the app SDK with
                // alipaysign; one equal to online_ali_pay_yb's type opens the QR page with
                // prePayTn; any other code opens the page flow keyed by payId, amount and serial.
                if (it.data?.payWayCode == PayType.online_ali_pay.payType) {
                    AliPayWithApp.getInstance().pay(
                        intent.activity,
                        it.data?.alipaysign ?: ""
                    ) {
                        // The SDK callback sends RefreshCheckPayResult so the screen can query the
                        // outcome; the QR and page branches send no state here.
                        sendUiState { copy(result = PayResult.RefreshCheckPayResult()) }
                    }
                } else if (it.data?.payWayCode == PayType.online_ali_pay_yb.payType) {
                    PayNavigator.instance.payWithAlipayQr(
                        intent.activity,
                        it.data?.prePayTn ?: ""
                    )
                } else {
                    PayNavigator.instance.payWithAlipayPage(
                        intent.activity,
                        intent.payId ?: "",
                        intent.payableAmount ?: "",
                        it.data?.paySerialnoId ?: ""
                    )
                }
            }
            MODE.ONLINE.WX -> { //微信APP支付
                paying = true
                if (it?.data == null) {
                    ToastUtil.showToast(it?.msg)
                    return
                }
                if (it.data?.payWayCode == PayType.online_wx_pay.payType) {
                    // The returned appid is saved through SPUtils before the SDK is launched.
                    SPUtils.setObject(
                        "",
                        it.data?.appid ?: ""
                    )
                    // The order is filled field by field from the response: partnerid goes to
                    // mch_id, noncestr to nonce_str and prepayid to prepay_id.
                    WxPayWithApp.getInstance().pay(
                        intent.activity,
                        WXOrderDao().apply {
                            this.appid = it.data?.appid
                            this.mch_id = it.data?.partnerid
                            this.nonce_str = it.data?.noncestr
                            this.prepay_id = it.data?.prepayid
                            this.sign = it.data?.sign
                            this.timestamp = it.data?.timestamp
                        }
                    )
                } else {
                    // toString on a null payId or payableAmount yields the text null here, whereas
                    // the ALI page branch substitutes an empty string.
                    PayNavigator.instance.openAppPayment(
                        intent.activity,
                        intent.payId.toString(),
                        intent.payableAmount.toString(),
                        it.data?.paySerialnoId ?: ""
                    )
                }
            }
            // Unlike ALI and WX, this mode and PIANAN_PAY leave paying unchanged.
            MODE.ONLINE.QUICK_PAY -> {
                if (it?.data == null) {
                    ToastUtil.showToast(it?.msg)
                    return
                }
                PayNavigator.instance.openWebCashier(
                    intent.activity,
                    it.data?.cashierUrl!!
                )
            }
            MODE.ONLINE.PIANAN_PAY -> {
                if (it?.data == null) {
                    ToastUtil.showToast(it?.msg)
                    return
                }
                PayNavigator.instance.openCashier(
                    intent.activity,
                    it.data?.cashierUrl!!
                )
            }

            else -> {
                sendUiState { copy(result = PayResult.RefreshCheckPayResult()) }
            }
        }
    }

    private fun handlePayInfo(
        it: PayInfoResponse?
    ) {
        // A failed pay call clears paying and ends the refresh first, so any error or lock result
        // sent after it is the last state published.
        paying = false
        sendUiState {
            copy(result = PayResult.FinishRefreshPayResult())
        }
        if (it == null) {
            return
        }
        // Example: code 21004 sends PayLock; code 20001 sends PayError(20001, random); the four
        // listed codes all parse as numbers, so the -1 fallback is not reached from them; any
        // other code only shows msg as a toast.
        when (it.code) {
            "20000", "20001", "21005", "21006" -> {
                sendUiState {
                    // The random second argument gives repeated errors with the same code
                    // differing values.
                    copy(result = PayResult.PayError(it.code?.toIntOrNull() ?: -1, kotlin.random.Random.nextInt()))
                }
            }
            "21003", "21004" -> {
                sendUiState {
                    copy(result = PayResult.PayLock())
                }
            }
            else -> {
                ToastUtil.showToast(it.msg ?: "")
            }
        }
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is PayIntent.Pay -> {
                pay(intent)
            }
            is PayIntent.Initial -> {
                // Without a serial from a prior pay response there is nothing to query, so the
                // check ends with FinishRefreshPayResult instead of calling the repository.
                if (paySerialNo.isNullOrEmpty()) {
                    paying = false
                    ToastUtil.showToast("")
                    sendUiState {
                        copy(result = PayResult.FinishRefreshPayResult())
                    }
                    return
                }
                checkPayResult()
            }
            is PayIntent.Refresh -> {
                // The same uuid goes to sendVerifyCode and into PayVerifyCodeSuccess, so the
                // screen receives the uuid the code was requested under.
                val uuid = UUID.randomUUID().toString()
                requestDataWithFlow(
                    request = {
                        onlineRepo.sendVerifyCode(uuid)
                    },
                    successCallback = {
                        sendUiState {
                            copy(result = PayResult.PayVerifyCodeSuccess(uuid, kotlin.random.Random.nextInt()))
                        }
                    }
                )
            }
            is PayIntent.Dismiss -> {
                requestDataWithFlow(
                    request = {
                        onlineRepo.hasPayPwd()
                    },
                    successCallback = {
                        sendUiState {
                            // Only the exact string 1 in isSet counts as a set password; null or
                            // any other value yields false.
                            copy(result = PayResult.PayPwdSuccess(it?.isSet == "1", kotlin.random.Random.nextInt()))
                        }
                    }
                )
            }
            is PayIntent.GetPrePayInfo -> {
                getPrePayInfo(intent)
            }

            is PayIntent.Close -> {
                // On success subAcctNo is saved under the PINGANCUSTOMID key, defaulting to an
                // empty string, and the available amount and two statuses are copied into
                // titleBarInfo, with a null amount becoming 0.0.
                requestDataWithFlow(
                    request = {
                        onlineRepo.queryCredit()
                    },
                    successCallback = {
                        SPUtils.setObject(
                            "PINGANCUSTOMID",
                            it?.data?.subAcctNo ?: ""
                        )
                        if (titleBarInfo != null) {
                            titleBarInfo?.availableAccountPingAn = it?.data?.availableAmount ?: 0.0
                            titleBarInfo?.xfsApplyStstus = it?.data?.financeCustomerStatus
                            titleBarInfo?.pingAnApplyStstus = it?.data?.applyStatus
                            sendUiState {
                                copy(result = PayResult.SavePaySuccess(titleBarInfo, null))
                            }
                        }
                    },
                    failCallback = {
                        sendUiState {
                            // On failure the current titleBarInfo, possibly null, is republished
                            // unchanged.
                            copy(result = PayResult.SavePaySuccess(titleBarInfo, null))
                        }
                    }
                )
            }
        }
    }

    private fun getPrePayInfo(
        intent: PayIntent.GetPrePayInfo
    ) {
        // The second argument is derived from sendType: equal to SendType.zt's type gives 20,
        // anything else gives 10; totalPrice is sent as text.
        requestDataWithFlow(
            request = {
                onlineRepo.prePay(
                    "",
                    if (intent.sendType == SendType.zt.type) "20" else "10",
                    intent.orderId,
                    intent.totalPrice.toString(),
                    payMethodCode = intent.payType
                )
            },
            successCallback = {
                if (it?.data != null) {
                    // systemTime is converted by StringUtils.dateToStamp and then toLong before
                    // being passed as the second constructor argument.
                    val systemTimer = StringUtils.dateToStamp(it.data?.systemTime)
                    // availableAccount and creditType use the OrNull parsers, so non-numeric text
                    // gives null; the last three arguments are fixed at 0.0, 0 and 0.
                    titleBarInfo = TitleBarInfo(
                        it.data?.payId?.toLong(),
                        systemTimer.toLong(),
                        it.data?.needPayAmount?.toDouble(),
                        it.data?.totalAmount?.toDouble(),
                        it.data?.availableAccount?.toDoubleOrNull(),
                        it.data?.creditType?.toIntOrNull(),
                        it.data?.customerName,
                        it.data?.payChannel,
                        0.0,
                        0,
                        0
                    )
                    // Both account-type branches send the same SavePaySuccess result.
                    if (AccountManager.getUserInfo().accountType() == 10) {
                        sendUiState {
                            copy(result = PayResult.SavePaySuccess(titleBarInfo, null))
                        }
                    } else {
                        sendUiState {
                            copy(result = PayResult.SavePaySuccess(titleBarInfo, null))
                        }
                    }
                } else {
                    // Every path, including a response without data and a failed request, ends in
                    // SavePaySuccess; without data titleBarInfo keeps its previous value.
                    sendUiState {
                        copy(result = PayResult.SavePaySuccess(titleBarInfo, null))
                    }
                }
            },
            failCallback = {
                ToastUtil.showToast(it?.msg ?: "")
                sendUiState {
                    copy(result = PayResult.SavePaySuccess(titleBarInfo, null))
                }
            }
        )
    }

    /**
     * 支付结果
     */
    private fun checkPayResult() {
        // paySerialNo is non-empty here because handleIntent checks it before calling; both
        // callbacks clear paying.
        requestDataWithFlow(request = {
            onlineRepo.payResult(paySerialNo!!)
        }, successCallback = {
            paying = false
            sendUiState {
                // Success reports the returned needPayAmount.
                copy(result = PayResult.PaySuccess(it?.needPayAmount, kotlin.random.Random.nextInt()))
            }
        }, failCallback = {
            paying = false
            sendUiState { copy(result = PayResult.FinishRefreshPayResult()) }
            when (it?.code) {
                "1" -> {
                    ToastUtil.showToast(it.msg)
                }
                "2" -> {
                    // After FinishRefreshPayResult, code 2 becomes PayError(2, random), while code
                    // 1 and any other code only show msg as a toast.
                    sendUiState { copy(result = PayResult.PayError(2, kotlin.random.Random.nextInt())) }
                }
                else -> {
                    ToastUtil.showToast("" + it?.msg)
                }
            }
        })
    }
}
