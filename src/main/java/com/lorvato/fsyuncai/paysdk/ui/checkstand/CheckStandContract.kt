package com.lorvato.fsyuncai.paysdk.ui.checkstand

import androidx.lifecycle.lifecycleScope
import app.checkstand.state.OnlinePayRepository
import com.dalnevio.repo.art.uitls.ToastUtil
import com.lorvato.fsyuncai.paysdk.data.AccountPayInfoEntity
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import kotlinx.coroutines.launch
import result.ResultState

/**
 * The check stand's MVP contract (no file declared it; written from CheckStandDeliveryFragment, the
 * pay-on-delivery screen).
 */
interface CheckStandContract {

    interface View {
        fun setPresenter(presenter: Presenter)
        fun context(): RxAppCompatActivity
        fun paySuccess(double: Double?)
        fun accountPayInfo(entity: AccountPayInfoEntity)
        fun payLock()
        fun payError()
    }

    interface Presenter {
        /** Pays the order the chosen way; payPwd is empty for the ways that need none. */
        fun pay(orderId: String, payPwd: String, payType: String)
    }
}

/**
 * Takes the view's pay requests: the chosen way goes to the payment centre's pre-pay (as the
 * online check stand starts a payment), which answers the amount still to pay; the order stays
 * unpaid until the money arrives.
 */
class CheckStandPresenter(private val view: CheckStandContract.View) : CheckStandContract.Presenter {

    private val repository = OnlinePayRepository()

    init {
        view.setPresenter(this)
    }

    override fun pay(orderId: String, payPwd: String, payType: String) {
        view.context().lifecycleScope.launch {
            val result = repository.prePay(payType, "10", orderId, payMethodCode = payType)
            if (result.state == ResultState.Success) {
                view.paySuccess(result.data?.data?.needPayAmount?.toDouble())
            } else {
                ToastUtil.showToast(result.msg ?: repository.emptyErrorMsg)
                view.payError()
            }
        }
    }
}
