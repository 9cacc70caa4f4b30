package com.lorvato.fsyuncai.paysdk.ui.checkstand.view

import androidx.lifecycle.lifecycleScope
import app.checkstand.state.OnlinePayRepository
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.lorvato.fsyuncai.paysdk.data.TitleBarInfo
import com.lorvato.fsyuncai.paysdk.data.enums.PayType
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import kotlinx.coroutines.launch
import result.ResultState

/**
 * Fills a check stand title bar for the MVP screens (no file declared it; written from
 * CheckStandDeliveryFragment): asks the payment centre for the order's pay info (pre-pay, as the
 * online check stand does), shows it, and hands it to the save-pay callback. The view keeps it in
 * its tag.
 */
class CheckStandTitleBarPresenter(private val view: CheckStandTitleBarView) {

    var savePayCallback: ((TitleBarInfo) -> Unit)? = null

    private val repository = OnlinePayRepository()

    init {
        view.tag = this
    }

    fun setup(activity: RxAppCompatActivity, orderId: String, totalPrice: Double) {
        activity.lifecycleScope.launch {
            val result = repository.prePay("", "10", orderId, totalPrice.toString(), payMethodCode = PayType.delivery_pay.payType)
            val data = result.data?.data
            if (result.state != ResultState.Success || data == null) {
                ToastUtil.showToast(result.msg ?: repository.emptyErrorMsg)
                return@launch
            }
            val info = TitleBarInfo(data.payId?.toLong(), StringUtils.dateToStamp(data.systemTime).toLong(), data.needPayAmount?.toDouble(),
                data.totalAmount?.toDouble(), data.availableAccount?.toDoubleOrNull(), data.creditType?.toIntOrNull(), data.customerName,
                data.payChannel, 0.0, 0, 0)
            view.bindOrderInfo(info, orderId)
            savePayCallback?.invoke(info)
        }
    }
}
