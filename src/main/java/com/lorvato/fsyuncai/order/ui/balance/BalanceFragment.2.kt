package com.lorvato.fsyuncai.order.ui.balance

import android.os.Bundle
import android.view.View
import app.balance.BalanceHelper
import app.common.callback.AppNavigator
import ext.parseIntOrDefault
import app.network2.AccountHelper
import app.network2.ClickThrottle
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.lorvato.fsyuncai.attachmentfile.data.OrderAttachmentListBean
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.ContentInputPop
import com.lorvato.fsyuncai.logic.widget.InputDemandDescDialog
import com.lorvato.fsyuncai.order.databinding.FragmentBalanceBinding
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.order.entity.DNApplicationFormEntity
import com.lorvato.fsyuncai.order.entity.DNContractEntity
import com.lorvato.fsyuncai.order.entity.DNParameterEntity
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity
import com.lorvato.fsyuncai.order.ui.balance.dialog.DNContactSelectViewDialog
import com.lorvato.fsyuncai.order.ui.balance.dialog.GoodsMarkInfoDialog
import com.lorvato.fsyuncai.order.ui.balance.payandsendtype.TimeSelectedPopupWindow
import com.lorvato.fsyuncai.order.ui.balance.pop.PayTypeSelectPop
import com.lorvato.fsyuncai.order.ui.balance.pop.QualificationInformationPopupWindow
import com.lorvato.fsyuncai.order.ui.balance.pop.SendGoodTypeAndFreightTypePop
import java.util.concurrent.atomic.AtomicBoolean

class BalanceFragment : BaseVBVMFragment<FragmentBalanceBinding, BalanceViewModel>() {

    companion object {
        /**
         * Arguments start as an empty Bundle.
         */
        fun newInstance(): BalanceFragment = BalanceFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Read once when the fragment is constructed, so it keeps the account type from that moment.
     */
    private val accountType = AccountManager.getUserInfo().accountType()
    private var demandDescDialog: InputDemandDescDialog? = null
    private var costCenterQuota: ConfirmOrderEntity.CostCenterQuota? = null
    private var redChapterType: String? = null
    private var timeSelectedPopup: TimeSelectedPopupWindow? = null
    private var contentInputPop: ContentInputPop? = null
    private var payTypeSelectPop: PayTypeSelectPop? = null
    private var isInvoiceNeeded = false
    private var hasCustomConfig = false
    private var payModelList: ArrayList<ConfirmOrderEntity.PayModelListBean>? = null
    private var hasPayTypeRestriction = false
    private var currentIndex = 0

    private var deliverWay: ConfirmOrderEntity.DeliverWayBean? = null
    private var contractEntity: DNContractEntity? = null
    private var userChangeInfo: InfoUserChangeEntity? = null

    private var confirmOrder: ConfirmOrderEntity? = null

    private var addressKey: String? = null
    private var deliveryTime: String? = null
    private var selectedIndex = 0

    private var sendGoodTypePop: SendGoodTypeAndFreightTypePop? = null

    private var qualificationPopup: QualificationInformationPopupWindow? = null
    private var markInfoDialog: GoodsMarkInfoDialog? = null
    private var applicationForm: DNApplicationFormEntity? = null
    private var applicationFormName: String? = null
    private var dnParameter: DNParameterEntity? = null
    private var contactSelectDialog: DNContactSelectViewDialog? = null

    private val isSubmitting = AtomicBoolean(false)
    private val isFirstLoad2 = AtomicBoolean(true)
    private val isLoading = AtomicBoolean(false)
    private val isRefreshing = AtomicBoolean(false)
    private val aliasSelected = AtomicBoolean(false)
    /**
     * Exposed as a plain field for Java callers.
     */
    @JvmField
    var hasNoGoods = AtomicBoolean(false)
    private var isDeliveryChanged = AtomicBoolean(false)

    private fun onPayTypeClick(view: View) {
        if (payModelList.isNullOrEmpty()) {
            ToastUtil.showToast("暂无支付方式可选")
            return
        }
        // Requires confirmOrder and userChangeInfo to be loaded; if the pop was never created,
        // nothing is shown.
        payTypeSelectPop?.bindData(
            confirmOrder!!,
            userChangeInfo!!.onlinePay!!, userChangeInfo!!.deliverWay!!, hasPayTypeRestriction
            ,childFragmentManager
        )
    }

    private fun onConfirmClick2(view: View) {
        // The throttle keeps rapid repeat taps from submitting the same order twice.
        if (ClickThrottle.isAllowClick()) {
            submitOrder()
        }
    }

    private fun onBackClick(view: View) {
        // In alias mode, back returns to the first tab instead of closing the activity.
        if (aliasSelected.get()) {
            AppNavigator.openTab(0, requireRxActivity(), true)
        } else {
            requireRxActivity().finish()
        }
    }

    private fun onInvoiceClick(view: View) {
        val order = confirmOrder ?: return
        // defaultInvoiceFlag 10 禁止修改
        if (accountType == 10 && order.defaultInvoiceFlag == 10) return
        BalanceHelper.openInvoiceActivity(this, userChangeInfo!!, order)
    }

    private fun onDeliveryOnlyClick(view: View) {
        isDeliveryChanged.set(true)
        // Choosing delivery-only always lifts the pay type restriction.
        hasPayTypeRestriction = false
        switchToLogistics(false)
    }

    private fun onQualificationClick(view: View) {
        // 判断是否需要资质 20不需要
        if ("20" == confirmOrder!!.needQualification) {
            return
        }
        // Defaults to 4, or 10 on the Gongpin platform; a non-empty qualificationNum from the
        // order overrides both, e.g. "6" gives 6.
        var qualificationNumType = 4
        if (AccountHelper.isGongpinPlatform()) {
            qualificationNumType = 10
        }
        val qualificationNumStr = confirmOrder?.qualificationNum
        if (!qualificationNumStr.isNullOrEmpty()) {
            qualificationNumType = qualificationNumStr.parseIntOrDefault()
        }
        userChangeInfo?.backGroundSetNum = qualificationNumType
        // The popup is reused; on reuse it only gets the current userChangeInfo.
        if (qualificationPopup == null) {
            qualificationPopup =
                QualificationInformationPopupWindow(
                    requireContext(),
                    userChangeInfo!!,
                    redChapterType
                )
        } else {
            qualificationPopup!!.setInfoUserChange(userChangeInfo!!)
        }
        qualificationPopup!!.show(childFragmentManager)
        // The listener is set again on every show.
        qualificationPopup!!.setOnSelectOnlyMorePaySendListener(QualificationListener (this))
    }

    private fun onOnlinePayClick(view: View) {
        isDeliveryChanged.set(true)
        // Only currentIndex 20 restricts pay types when switching to self-pickup.
        hasPayTypeRestriction = when (currentIndex) {
            20 -> true
            else -> false
        }
        switchToSelfTake()
    }

    private fun onFreightTypeClick(view: View) {
        // A hidden arrow means the freight type is not editable here.
        if (viewBinding.iv4.visibility != View.VISIBLE) {
            return
        }
        if (activity == null) {
            return
        }
        // 20：已选不支持修改
        if ("20" == confirmOrder!!.freightType) {
            return
        }
        // 30：已选不支持修改
        if ("30" == confirmOrder!!.freightType) {
            return
        }
        // This pop is shared with the delivery type click; mode 2 is the freight type, and the
        // callback is replaced on each show.
        if (sendGoodTypePop == null) {
            sendGoodTypePop = SendGoodTypeAndFreightTypePop(requireActivity())
        }
        sendGoodTypePop?.showWith(2, userChangeInfo!!, childFragmentManager)
        sendGoodTypePop?.setCallback(SendGoodTypeCallback (this))
    }

    private fun onSubmitClick2(view: View) {
        if (aliasSelected.get()) {
            // The alias path requires deliveryTime to be set.
            mViewModel.initOrderBody(deliveryTime!!)
        } else {
            mViewModel.buildBodyWithSource(
                addressKey,
                applicationFormName
            )
        }
    }

    private fun onCostCenterClick(view: View) {
        CostCenterListActivity.start(
            requireActivity(),
            costCenterQuota,
            confirmOrder!!.costCenterQuotaList
        )
    }

    private fun onDeliveryTypeClick(view: View) {
        if (sendGoodTypePop == null) {
            sendGoodTypePop = SendGoodTypeAndFreightTypePop(mActivity)
        }
        sendGoodTypePop?.showWith(1, userChangeInfo!!,childFragmentManager)
        sendGoodTypePop?.setCallback(FreightTypeCallback (this))
    }

    private fun onDeliverWayClick(view: View) {
        // With no address and no chosen delivery way but some ways offered, the user is asked for
        // an address instead of picking a time.
        if (confirmOrder?.shippingAddressModel == null &&
            (confirmOrder?.deliverWay.isNullOrEmpty()) &&
            !confirmOrder?.deliverWayList.isNullOrEmpty()
        ) {
            BalanceHelper.showNoAddressDialog(mActivity)
            return
        }

        // These checks compare the displayed label text, so they stop matching if those labels are
        // reworded.
        if (
            viewBinding.deliveryTypeAndTimeTv.text.toString() == "暂无配送方式" ||
            viewBinding.deliveryTypeAndTimeTv.text.toString() == "仅支持自提"
        ) {
            return
        }
        if (timeSelectedPopup == null) {
            timeSelectedPopup = TimeSelectedPopupWindow(mContext)
        }
        timeSelectedPopup!!.showWithData(
            confirmOrder, userChangeInfo, childFragmentManager
        )
        timeSelectedPopup!!.setSelectTimeTypeListener(SelectTimeListener (this))
    }

    private fun onOrderNoteClick(view: View) {
        // This pop is shared with the cost center note, so its title, content and listener are
        // reset on every open.
        if (contentInputPop == null) {
            contentInputPop = ContentInputPop()
        }
        contentInputPop?.setTitle("订单备注")
        contentInputPop?.setHint("如有定制、加工、装卸等增值服务需求请详询客服")
        contentInputPop?.setContent(userChangeInfo!!.bezhu)
        contentInputPop?.setOnCallBackConfirmListener(ContentConfirmListener (this))
        contentInputPop?.show(childFragmentManager)
    }

    private fun onCostCenterNoteClick(view: View) {
        if (contentInputPop == null) {
            contentInputPop = ContentInputPop()
        }
        contentInputPop?.setTitle("成本中心")
        contentInputPop?.setContent(userChangeInfo!!.cb)
        contentInputPop?.setOnCallBackConfirmListener(CostCenterConfirmListener (this))
        contentInputPop?.show(childFragmentManager)
    }

    private fun onAttachmentClick(view: View) {
        if (ClickThrottle.isAllowClick()) {
            // The cast requires fileList to be a non-null ArrayList, or it throws before the
            // picker opens.
            val attachmentList =
                userChangeInfo?.fileList as ArrayList<OrderAttachmentListBean>
            BalanceHelper.chooseAttachmentFiles(this, attachmentList)
        }
    }

    private fun onRetryClick(view: View) {
        // Reloads the page, then resets to logistics delivery.
        init()
        switchToLogistics(false)
    }

    /**
     * The host activity must be an RxAppCompatActivity, or this cast throws.
     */
    private fun requireRxActivity(): RxAppCompatActivity = activity as RxAppCompatActivity

}
