package com.lorvato.fsyuncai.order.ui.balance

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.OrderCustom
import com.lorvato.fsyuncai.logic.data.entity.PickerEntity
import com.lorvato.fsyuncai.logic.data.entity.ProductCustom
import com.lorvato.fsyuncai.logic.widget.ContentInputPop
import com.lorvato.fsyuncai.logic.widget.InputDemandDescDialog
import com.lorvato.fsyuncai.logic.widget.picker.DiaSelectPicker
import com.lorvato.fsyuncai.order.databinding.FragmentBalanceBinding
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.order.entity.CouponEntity
import com.lorvato.fsyuncai.order.entity.DNApplicationFormEntity
import com.lorvato.fsyuncai.order.entity.DNContractEntity
import com.lorvato.fsyuncai.order.entity.DNParameterEntity
import com.lorvato.fsyuncai.order.entity.DNPurchaseMajorEntity
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity
import com.lorvato.fsyuncai.order.entity.MaterialCustomField
import com.lorvato.fsyuncai.order.entity.SkuModelListBean
import com.lorvato.fsyuncai.order.ui.balance.coupon.CouponActivity
import com.lorvato.fsyuncai.order.ui.balance.dialog.DNContactSelectViewDialog
import com.lorvato.fsyuncai.order.ui.balance.dialog.GoodsMarkInfoDialog
import com.lorvato.fsyuncai.order.ui.balance.dialog.GoodsMaterialInfoDialog
import com.lorvato.fsyuncai.order.ui.balance.payandsendtype.TimeSelectedPopupWindow
import com.lorvato.fsyuncai.order.ui.balance.pop.PayTypeSelectPop
import com.lorvato.fsyuncai.order.ui.balance.pop.QualificationInformationPopupWindow
import com.lorvato.fsyuncai.order.ui.balance.pop.SendGoodTypeAndFreightTypePop
import app.balance.BalanceHelper
import utils.ClickUtils.isAllowClick
import java.util.concurrent.atomic.AtomicBoolean

class BalanceFragment : BaseVBVMFragment<FragmentBalanceBinding, BalanceViewModel>() {

    private val isSubmitting: AtomicBoolean = AtomicBoolean(false)
    private val isFirstLoad2: AtomicBoolean = AtomicBoolean(true)

    private val isLoading: AtomicBoolean = AtomicBoolean(false)
    private val isRefreshing: AtomicBoolean = AtomicBoolean(false)
    private val aliasSelected: AtomicBoolean = AtomicBoolean(false)
    private val addressSaved: AtomicBoolean = AtomicBoolean(false)

    private val accountType: Int = AccountManager.userInfo.accountType()
    private var highlightColor: Int = UIUtils.getColor(com.lorvato.fsyuncai.order.R.color.color_ff5533)
    private var logisticsSelectIcon: Int = com.lorvato.fsyuncai.order.R.drawable.icon_logistics_send_select
    private var selfTakeSelectIcon: Int = com.lorvato.fsyuncai.order.R.drawable.icon_self_take_select
    private var backgroundResId: Int = com.lorvato.fsyuncai.order.R.drawable.shape_radius_4_ff5533_solid

    @JvmField
    var hasNoGoods: AtomicBoolean = AtomicBoolean(false)
    private var isDeliveryChanged: AtomicBoolean = AtomicBoolean(false)

    companion object {
        // An empty Bundle is set so that arguments is never null for this fragment.
        fun newInstance() = BalanceFragment().apply {
            arguments = Bundle()
        }
    }

    class GoodsCallback(private val bean: SkuModelListBean) :
        GoodsMaterialInfoDialog.MaterialInfoCallback {
        override fun onConfirmGoodsMaterialInfo(
            neeFill: ArrayList<MaterialCustomField>,
            showMat: Boolean,
            sigle: Boolean
        ) {
        }

    }

    var materialCustomFields: ArrayList<MaterialCustomField>? = null

    /**
     * 费用中心额度
     */
    var costCenterQuota: ConfirmOrderEntity.CostCenterQuota? = null
    var cuttingVisible: Boolean = false

    /**
     * 订单自定义配置相关信息
     */
    private var orderCustomList: ArrayList<OrderCustom>? = null

    var redChapterType: String? = null
    var payTypeAdapter: OrderPayTypeAdapter? = null

    var isFirstLoad: Boolean = false

    private var timeSelectedPopup: TimeSelectedPopupWindow? = null
    private var contentInputPop: ContentInputPop? = null

    private var redChapterLabel: String? = null

    /**
     * 支付方式选择弹窗
     */
    var payTypeSelectPop: PayTypeSelectPop? = null

    var isInvoiceNeeded = false
    var payModelList: ArrayList<ConfirmOrderEntity.PayModelListBean>? = null
    private var customConfigAdapter: CustomConfigurationAdapter? = null


    // 支付方式显示规则
    var hasPayTypeRestriction = false

    var currentIndex = 0

    var purchaseMajorList: List<DNPurchaseMajorEntity>? = null
    var applicationFormList: List<DNApplicationFormEntity>? = null


    private var diaSelectPicker: DiaSelectPicker? = null
    var deliverWay: ConfirmOrderEntity.DeliverWayBean? = null

    var datePicker: DiaSelectPicker? = null
    var changedUserInfo: InfoUserChangeEntity? = null
    private var contractEntity: DNContractEntity? = null

    private var userChangeInfo: InfoUserChangeEntity? = null
    var selectedPurchaseMajor: DNPurchaseMajorEntity? = null

    /**
     * 确认订单返回实体类
     */
    private var confirmOrder: ConfirmOrderEntity? = null

    var spannedText: Spanned? = null

    var addressKey: String? = null

    var deliveryTime: String? = null

    private var discountAmount: String? = "0.00"

    private var addressKey2: String? = null

    var creditAmountText = "0.00"

    var payAmount = 0.00

    private var selectedIndex = 0

    /**
     * 选择发货类型、运费类型选择弹窗
     */
    private var sendGoodTypePop: SendGoodTypeAndFreightTypePop? = null

    private var qualificationPopup: QualificationInformationPopupWindow? = null

    /**
     * 材料相关信息弹窗
     */
    var materialInfoDialog: GoodsMaterialInfoDialog? = null

    /**
     * 添加备注信息弹窗
     */
    var markInfoDialog: GoodsMarkInfoDialog? = null

    /**
     * 添加采购需求描述弹窗
     */
    var demandDescDialog: InputDemandDescDialog? = null
    var applicationForm: DNApplicationFormEntity? = null
    private var applicationFormName: String? = null
    private var dnParameter: DNParameterEntity? = null
    var orderRemark: String? = null

    var contactSelectDialog: DNContactSelectViewDialog? = null

    private fun onApplicationFormPicked(position: Int, picker: PickerEntity) {
        viewBinding.modeNameValueTv.text = picker.name
        viewBinding.modeNameValueTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        // The picker position indexes applicationFormList, so the picker entries must be built in
        // the same order as this list.
        applicationForm = applicationFormList!![position]
        // An existing extParam is reused so that fields already set by the purchase major picker
        // (dictionaryId, dictionaryContent) are kept; a new entity is created only when none
        // exists yet.
        dnParameter = if (userChangeInfo?.extParam == null) {
            DNParameterEntity()
        } else {
            userChangeInfo?.extParam
        }

        dnParameter?.configId = confirmOrder!!.configId
        dnParameter?.costMajorId = applicationForm!!.costMajorId
        dnParameter?.costMajorName = applicationForm!!.costMajorName

        // If userChangeInfo is null, this write does nothing and the picked values are kept only
        // in dnParameter.
        userChangeInfo?.extParam = dnParameter
    }

    var hasCustomConfig = false

    private fun onPurchaseMajorPicked(position: Int, picker: PickerEntity) {
        viewBinding.professionalNameTv.text = picker.name
        viewBinding.professionalNameTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        selectedPurchaseMajor = purchaseMajorList!!.get(position)
        // Shares the same extParam as the application form picker, so the costMajor fields set
        // there are kept.
        dnParameter = if (userChangeInfo?.extParam == null) {
            DNParameterEntity()
        } else {
            userChangeInfo?.extParam
        }
        dnParameter?.configId = confirmOrder!!.configId

        dnParameter?.dictionaryContent = selectedPurchaseMajor!!.dictionaryContent
        dnParameter?.dictionaryId = selectedPurchaseMajor!!.dictionaryId

        userChangeInfo?.extParam = dnParameter
    }

    private fun onSubmitClick(view: View) {
        // Each of these handlers sends its view model request only when isAllowClick() passes; a
        // rejected tap does nothing.
        if (isAllowClick()) {
            mViewModel.requestContracts()
        }
    }

    private fun onSaveClick(view: View) {
        if (isAllowClick()) {
            mViewModel.requestPurchaseMajors()
        }
    }

    private fun onConfirmClick(view: View) {
        if (isAllowClick()) {
            mViewModel.requestApplicationForms()
        }
    }

    private fun onMaterialInfoClick(view: View) {
        if (hasCustomConfig) {
            val bean = confirmOrder!!.products[0]
            // Fill-in is required only when both the material name and the material number are
            // empty; only the first product is looked at.
            val isNeedFillIn =
                bean.customerMaterielName.isNullOrEmpty() && bean.customerMaterielNumber.isNullOrEmpty()
            val customFields = buildMaterialFields(bean, isNeedFillIn)
            materialInfoDialog = GoodsMaterialInfoDialog(bean, customFields, isNeedFillIn)
            materialInfoDialog!!.showDia(childFragmentManager, true)
            materialInfoDialog?.setCallback(GoodsCallback(bean))
        } else {
            // Without custom config, the view model is asked for the material fields instead of
            // opening the dialog.
            mViewModel.requestCustomMaterials()
        }
    }

    private fun onCouponClick(entity: ConfirmOrderEntity, view: View) {
        // A null coupon list or chosen coupon is replaced with an empty list or a new
        // CouponEntity, so start always gets non-null arguments.
        CouponActivity.start(this, entity.couponSpuSkuBoList ?: arrayListOf(), entity.couponChoosen ?: CouponEntity())
        //点击优惠券按钮
    }

    private fun onMarkInfoClick(view: View) {
        val skuId: String = confirmOrder!!.products[0].skuCode
        val qualificationArray = AccountManager.userInfo.productCustomList
        // With no product custom entries, the method returns and no dialog is shown.
        if (qualificationArray == null || qualificationArray.isEmpty()) {
            return
        }
        val mutableList = ArrayList<ProductCustom>()
        for (i in qualificationArray.indices) {
            // Entries whose customConfig is "10" are left out; if none remain, no dialog is
            // opened.
            if (qualificationArray[i].customConfig != "10") {
                mutableList.add(qualificationArray[i])
            }
        }
        if (mutableList.size > 0) {
            markInfoDialog = GoodsMarkInfoDialog(skuId, mutableList)
            markInfoDialog!!.showDia(childFragmentManager, true)

            markInfoDialog?.setCallback(object : GoodsMarkInfoDialog.MaterialInfoCallback {
                override fun onConfirmMarkInfo(map: MutableMap<String, MutableList<String>>) {
                    // The view model receives the sku code together with the entered map under the
                    // keys skuCode and customConfigInfoMap; LinkedHashMap keeps that insertion
                    // order.
                    val tempData: LinkedHashMap<String?, Any?> = LinkedHashMap()
                    tempData["skuCode"] = skuId
                    tempData["customConfigInfoMap"] = map
                    mViewModel.replaceProductCustom(tempData)
                }
            })
        }
    }

    private fun onDemandDescClick(view: View) {
        // 采购需求描述
        val demandDesc = if (!confirmOrder!!.products.isNullOrEmpty() && confirmOrder!!.products[0].productDemandDescribe != null)
            confirmOrder!!.products[0].productDemandDescribe else ""
        demandDescDialog?.showDialog(demandDesc, DemandDescCallback(this))
    }

    private fun onPayTypeItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        if (confirmOrder == null) {
            return
        }
        val deliveryWay = userChangeInfo?.deliverWay
        // position comes from the adapter and indexes payModelList directly, so the adapter must
        // show this same list in the same order.
        val payName = payModelList!![position].payType
        // When BalanceHelper.isAddressRequired returns false for this pay type and delivery way,
        // the tap is ignored entirely: no item is selected and the tip and invoice text are left
        // unchanged.
        if (!BalanceHelper.isAddressRequired(payName, deliveryWay, hasPayTypeRestriction)) {
            return
        }
        updatePayTip(payModelList!![position].payType)
        updateInvoiceText()
        // hasSelected ends up true only when the tapped item's payName already equals
        // userChangeInfo.onlinePay, so submitOrder(null) below runs only when the chosen pay name
        // actually changes.
        var hasSelected = false
        val list = payModelList
        if (list != null) {
            // Exactly one item is left selected: the tapped one is set and every other item is
            // cleared.
            for (i in list.indices) {
                if (i == position) {
                    list[i].select = true
                    hasSelected = userChangeInfo?.onlinePay == list[i].payName
                    userChangeInfo?.onlinePay = list[i].payName
                } else {
                    list[i].select = false
                }
            }
        }
        if (!hasSelected) {
            submitOrder(null)
        }
        // The whole list is refreshed because any item's select flag may have changed.
        payTypeAdapter?.notifyDataSetChanged()
    }
}
