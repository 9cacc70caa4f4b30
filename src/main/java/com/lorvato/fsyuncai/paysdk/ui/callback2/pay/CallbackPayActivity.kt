/*
 * Shows the outcome of a just-placed order once the backend confirms it, and offers draw (lottery)
 * prompts where they apply. Callers pass the order details as Intent extras, which are read
 * lazily. logic() waits three seconds and then sends a GetPayInfo intent to
 * CallbackOrderViewModel. init() collects the callback UI state and sends each result to
 * showResult, the lottery icon and dialog, or a SystemDialog. showResult picks its layout from
 * paid_type: online or account payment, bank or draft transfer, or cash on delivery. Depending on
 * the platform flag from AccountHelper, it then asks the view model for draw or app-bar data,
 * whose results come back through the same state flow.
 */
package com.lorvato.fsyuncai.paysdk.ui.callback2.pay

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.logic.widget.lottery.LotteryOtherDrawDialog
import com.lorvato.fsyuncai.paysdk.R
import com.lorvato.fsyuncai.paysdk.data.AccountPayInfoResponse
import com.lorvato.fsyuncai.paysdk.data.OrderResult
import com.lorvato.fsyuncai.paysdk.data.enums.PayType
import com.lorvato.fsyuncai.paysdk.data.enums.SendType
import com.lorvato.fsyuncai.paysdk.databinding.ActivityCallbackPayBinding
import com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent
import com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackOrderViewModel
import com.lorvato.fsyuncai.paysdk.ui.checkstand.CheckStandActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.common.callback.AppNavigator
import callback.order.CallbackOrderRepository
import app.network2.AccountHelper
import app.network2.ClickThrottle

/**
 * 支付回调界面
 */
class CallbackPayActivity : BaseVBVMActivity<ActivityCallbackPayBinding, CallbackOrderViewModel>() {

    /**
     * Each extra is read the first time it is used, and a missing one falls back to a default:
     * orderId becomes "", and the prices, end time and countdown become 0. payInfo is null when
     * the extra is missing or holds another type.
     */
    private val orderId by lazy { intent.getStringExtra("INTENT_ORDER_ID") ?: "" }
    private val payInfo by lazy { intent.getSerializableExtra("INTENT_ACCOUNT_PAY_INFO") as? AccountPayInfoResponse }
    private val paidPrice by lazy { intent.getDoubleExtra("INTENT_PAID_PRICE", 0.0) }
    private val needPayPrice by lazy { intent.getDoubleExtra("INTENT_NEED_PAY_PRICE", 0.00) }
    private val endTime by lazy { intent.getLongExtra("INTENT_END_TIME", 0L) }
    /**
     * startWithSendType never writes this key, so pages opened through it always get a countdown
     * of 0.
     */
    private val countDownDay by lazy { intent.getIntExtra("INTENT_COUNT_DOW_DAY", 0) }
    /**
     * Retry counter sent with GetPayInfo. It stays 0 for the first automatic query and only grows
     * when the error view's retry is tapped.
     */
    private var loadCount = 0
    /**
     * Created once and reused, so later draw results cannot replace the type or price it was built
     * with.
     */
    private var drawDialog: LotteryOtherDrawDialog? = null
    /**
     * Sent to the lottery page as a string, so it is "0" until showLotteryIcon sets a draw style.
     */
    private var drawType:Int? = 0

    override fun init() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init()
        viewBinding.toolbar.tvRight.visibility = View.VISIBLE
        viewBinding.toolbar.tvRight.setOnClickListener {
            // The tab is opened only when ClickThrottle.isRapidClick() returns true.
            if (ClickThrottle.isRapidClick()) {
                AppNavigator.instance.openTab(2, this, true)
            }
        }
        viewBinding.icon.setOnClickListener {
            AppNavigator.instance.openLotteryPage("$drawType")
        }
        // launchWhenStarted pauses collection while the activity is below STARTED.
        // distinctUntilChanged then skips state objects equal to the previous one, so an unchanged
        // state does not show its dialog twice.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow
                .map { it.callbackUiState }
                .distinctUntilChanged()
                .collect {
                    // The checks run in order and only the first true flag is handled. A state
                    // with both isAppBarInfoSuccess and isPaySuccess set would therefore show the
                    // app-bar dialog and skip the result.
                    when {
                        it.isAppBarInfoSuccess -> {
                            val openType = it.appBarInfo?.open_type
                            val displayType = it.appBarInfo?.display_type ?: 2
                            val extra = it.appBarInfo?.extra
                            // open_type "1" gives full screen. Null or non-numeric text falls back
                            // to 2, which is not full screen.
                            val fullScreen = (openType?.toIntOrNull() ?: 2) == 1
                            SystemDialog.Builder(this@CallbackPayActivity)
                                .setMessage(it.appBarInfo?.message)
                                .setPrize(fullScreen, displayType, extra)
                                .setCloseBtn("", fullScreen == false) {}
                                .build().show()
                        }
                        it.isHasDrawSuccess -> {
                            // A missing or non-numeric drawStyle becomes -1, and nothing is shown.
                            // drawStyle "2" shows only the icon, while "1" or "3" also pops up the
                            // draw dialog.
                            val type = it.hasDrawResultData?.drawStyle?.toIntOrNull() ?: -1
                            if (type != -1) {
                                val price = it.hasDrawResultData?.cashCoupon
                                showLotteryIcon(type)
                                if (type == 1 || type == 3) {
                                    showDrawDialog(type, price)
                                }
                            }
                        }
                        it.isPaySuccess -> {
                            showResult(it.nextResultData, it.realTime)
                            // The result is rendered first. Then, off the Gongpin platform and
                            // when order_status is not 10, the app-bar info is requested, and its
                            // answer returns as isAppBarInfoSuccess.
                            if(!AccountHelper.isGongpinPlatform() && it.nextResultData?.order_status != 10){
                                mViewModel.sendUiIntent(CallbackIntent.GetAppBarInfo.INSTANCE)
                            }
                        }
                        it.isPayLoading -> {
                        }
                        it.isPayFail -> {
                            viewBinding.emptyView.setView(EmptyView.TYPE.ERROR)
                            viewBinding.emptyView.setErrorMsg(it.message)
                            viewBinding.emptyView.setErrorImg(R.drawable.error_no_result)
                            viewBinding.emptyView.setOnClickEmpty {
                                // The counter is incremented before the check, so the first tap
                                // already sends loadCount 1, the next sends 2, and so on.
                                loadCount ++
                                if (loadCount >= 1) {
                                    mViewModel.sendUiIntent(CallbackIntent.GetPayInfo(orderId, loadCount))
                                }
                            }
                        }
                        else -> {
                        }
                    }

                }
        }

    }

    override fun logic() {
        lifecycleScope.launch {
            // 等待订单生成后再查询
            delay(3000)
            // First query, sent with loadCount still 0.
            mViewModel.sendUiIntent(CallbackIntent.GetPayInfo(orderId, loadCount))
        }
    }

    override fun initBinding() = ActivityCallbackPayBinding.inflate(layoutInflater)

    override fun initViewModel() = CallbackOrderViewModel(CallbackOrderRepository())

    /**
     * times is the realTime string from the UI state. It fills the delivery-time notice and is
     * passed as "" to the views when null.
     */
    private fun showResult(dataResponse: OrderResult?, times: String?) {
        if (dataResponse == null) {
            viewBinding.emptyView.setView(EmptyView.TYPE.ERROR)
            viewBinding.emptyView.setErrorMsg("订单正在生成，请稍后再试")
            viewBinding.emptyView.setErrorImg(R.drawable.error_no_result)
            // Unlike the isPayFail retry, this one resends the current loadCount without
            // incrementing it.
            viewBinding.emptyView.setOnClickEmpty {
                mViewModel.sendUiIntent(CallbackIntent.GetPayInfo(orderId, loadCount))
            }
        } else {
            // On Gongpin the draw check goes through HasGPDraw, keyed by order. Elsewhere HasDraw
            // is sent from the online branch below, keyed by paid price. So only one draw path
            // runs for a given platform.
            if(AccountHelper.isGongpinPlatform()){
                mViewModel.sendUiIntent(CallbackIntent.HasGPDraw(orderId))
            }
            viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)
            // The notice appears only when arrived_time_change is exactly 1. Null or any other
            // value skips it.
            if (dataResponse.arrived_time_change != null && dataResponse.arrived_time_change == 1) {
                SystemDialog.Builder(this)
                    .setMessage("因当前订单确认时间已超出下单时的配送时间，系统已自动为您顺延预计送达时间为${times}")
                    .setConfirmBtn("确定", null)
                    .build().show()
            }
            when {
                // Online gateways and account balance share this branch. account_pay is the one
                // member missing from the next check.
                dataResponse.paid_type == PayType.online_pay.payType || dataResponse.paid_type == PayType.online_wx_pay.payType || dataResponse.paid_type == PayType.online_ali_pay.payType || dataResponse.paid_type == PayType.pingan_pay.payType
                        || dataResponse.paid_type == PayType.online_wx_pay_yb.payType || dataResponse.paid_type == PayType.online_ali_pay_yb.payType || dataResponse.paid_type == PayType.online_quick_pay_yb.payType || dataResponse.paid_type == PayType.online_wx_pay_jd.payType || dataResponse.paid_type == PayType.online_ali_pay_jd.payType || dataResponse.paid_type == PayType.online_quick_pay_jd.payType
                        || dataResponse.paid_type == PayType.account_pay.payType -> {
                    viewBinding.toolbar.tvTitle.setText("支付成功")
                    // Only sent_type "50" maps to the pickup send type here. sendTestType below
                    // also accepts "52".
                    val sendType = if (dataResponse.sent_type == "50") SendType.zt.type else ""
                    // For account_pay the button always gets "" as its type, even when sent_type
                    // is "50".
                    val type = if ( dataResponse.paid_type == PayType.online_pay.payType || dataResponse.paid_type == PayType.online_wx_pay.payType || dataResponse.paid_type == PayType.online_ali_pay.payType
                        || dataResponse.paid_type == PayType.online_wx_pay_yb.payType || dataResponse.paid_type == PayType.online_ali_pay_yb.payType || dataResponse.paid_type == PayType.online_quick_pay_yb.payType || dataResponse.paid_type == PayType.online_wx_pay_jd.payType || dataResponse.paid_type == PayType.online_ali_pay_jd.payType || dataResponse.paid_type == PayType.online_quick_pay_jd.payType  || dataResponse.paid_type == PayType.pingan_pay.payType) {
                        sendType
                    } else {
                        ""
                    }
                    // needPayPrice <= 0.0 is true when nothing is left to pay, which includes a
                    // missing extra defaulting to 0.0. The lambda sends the user back to the
                    // checkout with the order, price as text, end time and paid type, then closes
                    // this page.
                    viewBinding.callbackBtn.setPayOnline(this, needPayPrice <= 0.0,orderId,type,dataResponse.virtual_stock_tag) {
                        val intent = Intent(this, CheckStandActivity::class.java)
                        intent.putExtra("CHECK_STAND_ORDER_ID", orderId)
                        intent.putExtra("CHECK_STAND_TOTAL_PRICE", needPayPrice.toString())
                        intent.putExtra("CHECK_STAND_ORDER_END_TIME", endTime)
                        intent.putExtra("CHECK_STAND_OFFLINE_TYPE", dataResponse.paid_type)
                        startActivity(intent)
                        finish()
                    }

                    // sent_type "52" counts as pickup for the displayed data, but not for the
                    // button's type above.
                    val sendTestType = if (dataResponse.sent_type == "50" || dataResponse.sent_type == "52") {
                        SendType.zt.type
                    } else {
                        ""
                    }
                    viewBinding.payCallbackView.showOnlineData(
                        paidPrice,
                        times ?: "",
                        orderId,
                        needPayPrice,
                        dataResponse.final_paid_type ?: "",
                        sendTestType
                    )
                    viewBinding.bankInfoView.visibility = View.GONE
                    // Same status-10 and platform rule as the app-bar request in init().
                    if(dataResponse.order_status != 10 && !AccountHelper.isGongpinPlatform()){
                        mViewModel.sendUiIntent(CallbackIntent.HasDraw(paidPrice.toString()))
                    }

                }
                // Transfer orders show the bank details, which use the passed payInfo (possibly
                // null) and the countdown from the launching call.
                dataResponse.paid_type == PayType.bank_pay.payType || dataResponse.paid_type == PayType.draft_pay.payType -> {
                    //银行转账
                    viewBinding.toolbar.tvTitle.setText("订单确认成功")
                    viewBinding.payCallbackView.showOffData(
                        dataResponse,
                        times ?: "",
                        orderId
                    )
                    viewBinding.callbackBtn.setOrderOffline(this)
                    viewBinding.bankInfoView.visibility = View.VISIBLE
                    viewBinding.bankInfoView.setData(dataResponse.paid_type ?: "", payInfo, countDownDay)
                }
                dataResponse.paid_type == PayType.delivery_pay.payType ||
                        dataResponse.paid_type == PayType.confirm_delivery_pay_cash.payType ||
                        dataResponse.paid_type == PayType.confirm_delivery_pay_pos.payType -> {
                    //货到付款
                    viewBinding.toolbar.tvTitle.setText("订单确认成功")
                    viewBinding.payCallbackView.showDeliveryData(
                        dataResponse,
                        times ?: "",
                        orderId
                    )
                    // bankInfoView is left as the layout sets it here; only the other two branches
                    // change its visibility.
                    viewBinding.callbackBtn.setOrderOnline(this)

                }
                else -> {
                    // The raw paid_type is appended so the unknown value shows in the toast. A
                    // null value appears as "null".
                    ToastUtil.showToast("获取支付类型异常，请联系管理员" + dataResponse.paid_type)
                }
            }
        }
    }

    private fun showDrawDialog(type: Int, price: String?) {
        // Built on the first call only. If the first call had type 1 and a later one type 3, the
        // dialog still uses type 1 and the first price.
        if (drawDialog == null) {
            drawDialog = LotteryOtherDrawDialog(type, price)
        }
        drawDialog?.run {
            showDia(supportFragmentManager,true)
        }
    }

    /**
     * Shows the icon and records the draw style that the icon's click handler sends to the lottery
     * page.
     */
    fun showLotteryIcon(type: Int){
        viewBinding.icon.visibility = View.VISIBLE
        drawType = type
    }

    companion object {

        /**
         * Puts every argument into the Intent, starts this page and finishes the caller, so back
         * does not return to the payment screen.
         */
        fun startWithCountDown(
            activity: Activity, orderId: String? = null,
            needPayPrice: Double? = null, endTime: Long? = null,
            payWay: String? = null, payInfo: AccountPayInfoResponse? = null,
            paidPrice: Double? = 0.0,
            countDow: Int
        ) {
            val intent: Intent = Intent(activity, CallbackPayActivity::class.java).apply {
                putExtra("INTENT_ORDER_ID", orderId)
                putExtra("INTENT_NEED_PAY_PRICE", needPayPrice)
                putExtra("INTENT_END_TIME", endTime)
                putExtra("INTENT_ACCOUNT_PAY_INFO", payInfo)
                putExtra("INTENT_PAY_WAY", payWay)
                putExtra("INTENT_PAID_PRICE", paidPrice)
                putExtra("INTENT_COUNT_DOW_DAY", countDow)
            }
            activity.startActivity(intent)
            activity.finish()
        }

        /**
         * Same as startWithCountDown with a countdown of 0.
         */
        fun start(
            activity: Activity,
            orderId: String? = null,
            needPayPrice: Double? = null,
            endTime: Long? = null,
            payWay: String? = null,
            payInfo: AccountPayInfoResponse? = null,
            paidPrice: Double? = 0.0
        ) = startWithCountDown(activity, orderId, needPayPrice, endTime, payWay, payInfo, paidPrice, 0)

        /**
         * Sets no countdown extra. The sendType argument is stored under the key SendType.zt.type
         * rather than under an INTENT_ key.
         */
        fun startWithSendType(
            activity: Activity, orderId: String? = null,
            needPayPrice: Double?= null, endTime: Long?= null,
            payWay: String?= null, payInfo: AccountPayInfoResponse?= null,
            paidPrice:Double?= 0.0 , sendType: String?
        ) {
            val intent: Intent = Intent(activity, CallbackPayActivity::class.java).apply {
                putExtra("INTENT_ORDER_ID", orderId)
                putExtra("INTENT_NEED_PAY_PRICE", needPayPrice)
                putExtra("INTENT_END_TIME", endTime)
                putExtra("INTENT_ACCOUNT_PAY_INFO", payInfo)
                putExtra("INTENT_PAY_WAY", payWay)
                putExtra("INTENT_PAID_PRICE", paidPrice)
                putExtra(SendType.zt.type,sendType)
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }

}
