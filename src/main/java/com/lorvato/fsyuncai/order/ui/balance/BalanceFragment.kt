/*
 * Runs the order-settlement screen: it collects confirm-order responses from BalanceViewModel's
 * state flow, draws amounts, delivery, payment, invoice, qualification and custom-field sections,
 * and gathers every buyer choice in userChangeInfo. A choice updates userChangeInfo, then
 * submitOrder(errorGoodsInfoList) asks the view model to re-price, and the new response comes back
 * through listenInViewModel to displayConfirmOrder and the other handlers. The AtomicBoolean flags
 * decide whether a fresh response re-applies the server delivery way and opens abnormal-goods
 * dialogs. aliasSelected switches a second mode that changes how the body is built, which rows
 * show and how back navigation behaves. submitOrder() with no arguments validates the choices and
 * places the order through BalanceHelper.placeOrder, and handleCommitResult and
 * navigateAfterCommit act on the answer.
 */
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
import java.util.concurrent.atomic.AtomicBoolean
import app.common.callback.AppNavigator
import app.ext.parseIntOr
import app.network2.AccountHelper
import app.network2.ClickThrottle
import com.dalnevio.repo.art.uitls.ToastUtil
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.lorvato.fsyuncai.attachmentfile.data.OrderAttachmentListBean
import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.TypedValue
import app.agreement.DebugLog
import app.agreement.StringUtil
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.StringUtils
import com.lorvato.fsyuncai.logic.data.SettleParams
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.entity.ErrorGoodsInfo
import com.lorvato.fsyuncai.order.entity.SelectTimeEntity
import com.lorvato.fsyuncai.order.service.body.PayModel
import com.lorvato.fsyuncai.paysdk.data.enums.PayType
import com.lorvato.fsyuncai.paysdk.data.enums.SendType
import java.math.BigDecimal
import androidx.annotation.DrawableRes
import app.ext.parseDoubleOr
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.order.entity.CommitSucessEntity
import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.order.ui.balance.ExpectedDeliveryTimeHelper
import app.agreement.DateUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.GridLayoutManager
import app.agreement.PayCountdownConfig
import com.dalnevio.repo.base.ext.ifNull
import com.lorvato.fsyuncai.paysdk.ui.callback2.pay.CallbackPayActivity
import com.lorvato.fsyuncai.paysdk.ui.checkstand.CheckStandActivity
import android.view.View.GONE
import android.view.View.VISIBLE
import app.agreement.NumberUtils
import com.lorvato.fsyuncai.logic.data.event.RefreshLocationPermissionEvent
import com.lorvato.fsyuncai.order.widget.GoodsInfoDisplay
import bus.EventBus2
import app.agreement.LocationHelper
import androidx.lifecycle.lifecycleScope
import app.balance.BalanceRepository
import app.balance.BalanceState
import com.lorvato.fsyuncai.order.entity.SelfTakeTimeData
import com.lorvato.fsyuncai.order.widget.order.OrderZTLayout
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 描述：订单结算
 */
@Suppress("Unchecked")
class BalanceFragment : BaseVBVMFragment<FragmentBalanceBinding, BalanceViewModel>() {

    /**
     * Set in init before the first request and read by displayConfirmOrder: while it is true a
     * fresh confirm-order response re-applies the server's delivery way and can open the
     * abnormal-goods dialogs; displayConfirmOrder clears it together with isLoading inside its
     * shipping-address block.
     */
    private val isSubmitting: AtomicBoolean = AtomicBoolean(false) //是否提交订单
    /**
     * Guards onAddressChanged so only the first address event that carries a person list copies
     * that list's first contact into the self-take person and phone; later address events leave
     * the self-take contact as the user set it.
     */
    private val isFirstAddressLoad: AtomicBoolean = AtomicBoolean(true)

    /**
     * Raised by onActivityResult before each shipping-address change is sent to the view model, so
     * the response that follows goes through the delivery re-apply and abnormal-goods checks in
     * displayConfirmOrder, which lowers it again.
     */
    private val isLoading: AtomicBoolean = AtomicBoolean(false) //是否加载完成
    /**
     * Written only through setPayLocked. When true, abnormal-goods handling in handleCommitResult
     * and displayConfirmOrder picks the partial-stock and quantity-adjust variants of the dialogs,
     * and closeCartAndEnquiry receives it after a successful commit.
     */
    private val isRefreshing: AtomicBoolean = AtomicBoolean(false) //是否刷新页面
    /**
     * Written through updateLockAndRemark and read across the screen to switch into a second mode:
     * the view model is created with it, init builds the body from deliveryTime, pay-model and
     * self-take refreshes are skipped, the address view is replaced by selfRaiseAddressLayout,
     * submitOrder requires addressSaved, and back navigation opens tab 0 instead of finishing the
     * activity.
     */
    private val aliasSelected: AtomicBoolean = AtomicBoolean(false)
    /**
     * Becomes true only in saveSelfTakeAddress when it adds the first contact to an empty person
     * list; until then submitOrder in the lock mode prompts to save the self-take address and
     * stops.
     */
    private val addressSaved: AtomicBoolean = AtomicBoolean(false) //是否保存用户修改后的物流信息

    /**
     * Read once when the fragment object is built, so a later account change is not seen here. The
     * value 10 switches invoice, remark, attachment, qualification and pay-type rows; 40 changes
     * which payment types skip the checkout screen in navigateAfterCommit.
     */
    private val accountType: Int = AccountManager.userInfo.accountType()
    /**
     * Default highlight colour plus selected-tab icons and background; setupViews swaps all four
     * for the alternate set when isGongpinPlatform is true, and the tab switch methods read them
     * each time a tab is highlighted.
     */
    private var highlightColor: Int = UIUtils.getColor(com.lorvato.fsyuncai.order.R.color.color_ff5533)
    private var logisticsSelectIcon: Int = com.lorvato.fsyuncai.order.R.drawable.icon_logistics_send_select
    private var selfTakeSelectIcon: Int = com.lorvato.fsyuncai.order.R.drawable.icon_self_take_select
    @DrawableRes
    private var backgroundResId: Int = com.lorvato.fsyuncai.order.R.drawable.shape_radius_4_ff5533_solid

    @JvmField
    var hasNoGoods: AtomicBoolean = AtomicBoolean(false) //是否存在已下架商品
    /**
     * Raised by the two delivery tab clicks and cleared by onDeliveryWayChosen, so the response to
     * a tab switch re-applies delivery in displayConfirmOrder even when no other flag is up.
     */
    private var isDeliveryChanged: AtomicBoolean = AtomicBoolean(false) //变更配送方式

    companion object {
        // An empty Bundle is attached so arguments is non-null; the settings the screen needs come
        // through setters such as updateLockAndRemark rather than from arguments.
        fun newInstance() = BalanceFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Listener given to the material dialog opened from onMaterialInfoClick; it holds the SKU bean
     * it was created for.
     */
    class GoodsCallback(private val bean: SkuModelListBean) :
        GoodsMaterialInfoDialog.OnSaveListener {
        override fun onSelected(
            list: List<MaterialCustomField>?
        ) {
        }

    }

    /**
     * The server's custom material field definitions, copied in by showMaterialDialog.
     * buildMaterialFields dereferences it with !! on a cache miss, which is why
     * onMaterialInfoClick first asks the view model for them before it opens the dialog directly.
     */
    var materialCustomFields: ArrayList<MaterialCustomField>? = null //料号自定义字段

    /**
     * 费用中心额度
     */
    var costCenterQuota: ConfirmOrderEntity.CostCenterQuota? = null
    /**
     * displayConfirmOrder resets it to false on every response and checkProductCutting raises it
     * when any product has productCutting. It decides whether refreshCuttingAmount shows and adds
     * cutting costs, and it is forwarded to BalanceHelper.placeOrder.
     */
    var cuttingVisible: Boolean = false // 分割金额默认为关闭状态

    /**
     * 订单自定义配置相关信息
     */
    private var orderCustomList: ArrayList<OrderCustom>? = null

    /**
     * Copied from each confirm-order response; it picks the red-chapter label, makes
     * updateQualification set need to 10 when it is "10" or "20", and is handed to the
     * qualification popup when that popup is first created.
     */
    var redChapterType: String? = null //电子合同章鉴权类型
    /**
     * Created by initPayTypeListView over the same ArrayList instance held in payModelList, so
     * refreshPayModels clears and refills that list in place instead of assigning a new one.
     */
    var payTypeAdapter: OrderPayTypeAdapter? = null

    var isGongpinPlatform: Boolean = false

    private var timeSelectedPopup: TimeSelectedPopupWindow? = null
    private var contentInputPop: ContentInputPop? = null

    /**
     * Set in displayConfirmOrder before updateQualification runs there: accounts of type 10 get
     * one of two labels depending on whether redChapterType is "20", others get the generic label.
     * updateQualification prefixes it with 带 or 不带.
     */
    private var redChapterLabel: String? = null //红章展示文案

    /**
     * 支付方式选择弹窗
     */
    var payTypeSelectPop: PayTypeSelectPop? = null

    /**
     * While true, updateQualification returns at once and leaves the qualification texts and
     * userChangeInfo flags untouched.
     */
    var isInvoiceNeeded = false
    /**
     * The list backing payTypeAdapter; created empty in initPayTypeListView, refilled from
     * confirmOrder.payModelList by refreshPayModels, and indexed by position in
     * onPayTypeItemClick.
     */
    var payModelList: ArrayList<ConfirmOrderEntity.PayModelListBean>? = null
    private var customConfigAdapter: CustomConfigurationAdapter? = null

    // 支付方式显示规则
    var hasPayTypeRestriction = false

    /**
     * Self-take point type from the last address returned by the self-take picker, 10 when the
     * address has none. The value 20 sets hasPayTypeRestriction when switching to self-take.
     */
    var currentIndex = 0 // 当前自提点类型

    private var purchaseMajorList: List<DNPurchaseMajorEntity>? = null // 购销专业列表
    private var applicationFormList: List<DNApplicationFormEntity>? = null // 申请单类型列表

    private var diaSelectPicker: DiaSelectPicker? = null
    /**
     * The DeliverWayBean whose code equals the response's deliverWay. It survives between
     * responses: displayConfirmOrder first zeroes its freight, so when a new response has no
     * matching code the old bean stays with freight 0.0 and discountAmount becomes "0.00".
     */
    var deliverWay: ConfirmOrderEntity.DeliverWayBean? = null //配送方式

    /**
     * Picker for application-form types, created on first use by showApplicationFormPicker and
     * reused with new data afterwards.
     */
    var datePicker: DiaSelectPicker? = null
    /**
     * Last invoice settings received from the invoice screen or a GetInvoiceInfoSuccess event;
     * updateInvoiceText reads its flag, kind and title to build the invoice label.
     */
    var changedUserInfo: InfoUserChangeEntity? = null
    /**
     * The last contract picked in the contract dialog; it is passed as the preselected entry
     * whenever the dialog is shown again.
     */
    private var contractEntity: DNContractEntity? = null //DN 采购选择合同

    /**
     * The single object that accumulates every user choice. logic creates it and most handlers
     * dereference it with !!, so they must not run before logic; BalanceHelper.placeOrder receives
     * it at submit time.
     */
    var userChangeInfo: InfoUserChangeEntity? = null //用户修改展示信息
    var selectedPurchaseMajor: DNPurchaseMajorEntity? = null

    /**
     * 确认订单返回实体类
     */
    private var confirmOrder: ConfirmOrderEntity? = null

    /**
     * Total text last produced by onDeliveryTimeSelected or updateTotalPrice. navigateAfterCommit
     * checks it for a "-" sign and then sends the zero amount text to the checkout screen.
     */
    var spannedText: Spanned? = null

    /**
     * Holds a JSON array of SettleParams: updateSettleParamDemand parses and rewrites it,
     * SetNewJsonData events replace it through setContractNo, and it is passed to every view-model
     * request and helper dialog that rebuilds the order.
     */
    var addressKey: String? = null //失效商品变更配送为“同城配送” 参数

    /**
     * In the lock mode this text is the argument to initOrderBody; updateLockAndRemark sets it
     * together with aliasSelected. onEmptyViewClick dereferences it with !!.
     */
    var deliveryTime: String? = null //预计送达

    /**
     * Freight as two-decimal text. It starts at "0.00", which setPayViewsVisible treats as no
     * freight to apportion, and is replaced from the matching delivery bean or the chosen delivery
     * time. calculatePayAmount and refreshMoneyDisplay parse it as a number.
     */
    private var discountAmount: String? = "0.00" //商品运费

    /**
     * Goods total rounded to two places in displayConfirmOrder; refreshMoneyDisplay adds
     * discountAmount to it when freight is folded into the goods price.
     */
    private var goodsAmount: String? = null //商品金额

    /**
     * Sum of all cutting amounts, recomputed from scratch by refreshCuttingAmount; it is added to
     * the total drawn by refreshTotalPrice, refreshCuttingAmount and updateTotalPrice and passed
     * to placeOrder.
     */
    var creditAmountText = "0.00"

    /**
     * Result of onDeliveryTimeSelected: either goods plus freight or the coupon rule in
     * calculatePayAmount.
     */
    var payAmount = 0.00

    /**
     * Freight apportion choice: 10 shows freight on its own line, 20 folds freight into the goods
     * price and shows zero freight. refreshMoneyDisplay copies it into
     * userChangeInfo.sendMoneyMore.
     */
    private var selectedIndex = 0 //是否分摊运费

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
    var applicationForm: DNApplicationFormEntity? = null //申请单
    var applicationFormName: String? = null //申请单名称
    private var dnParameter: DNParameterEntity? = null //账号下参数
    var orderRemark: String? = null //用户单号（自定义配置中的订单编号）

    /**
     * 联系人选择弹窗
     */
    var contactSelectDialog: DNContactSelectViewDialog? = null

    /**
     * position indexes applicationFormList directly, which works because setApplicationFormList
     * built the picker entries in that list's order with the index as id. An existing extParam is
     * reused so contract and purchase-major fields already set survive; only configId and the
     * cost-major pair are overwritten. If userChangeInfo is null the new entity is built but not
     * stored.
     */
    private fun onApplicationFormPicked(position: Int, picker: PickerEntity) {
        viewBinding.modeNameValueTv.text = picker.name
        viewBinding.modeNameValueTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        applicationForm = applicationFormList!![position]
        dnParameter = if (userChangeInfo?.extParam == null) {
            DNParameterEntity()
        } else {
            userChangeInfo?.extParam
        }

        dnParameter?.configId = confirmOrder!!.configId
        dnParameter?.costMajorId = applicationForm!!.costMajorId
        dnParameter?.costMajorName = applicationForm!!.costMajorName

        userChangeInfo?.extParam = dnParameter
    }

    var hasCustomConfig = false

    /**
     * Same pattern as onApplicationFormPicked for the purchase-major picker: the index maps into
     * purchaseMajorList, the shared extParam is reused or created, and only configId and the
     * dictionary id and content are written before storing it back.
     */
    private fun onPurchaseMajorPicked(position: Int, picker: PickerEntity) {
        viewBinding.professionalNameValueTv.text = picker.name
        viewBinding.professionalNameValueTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        selectedPurchaseMajor = purchaseMajorList!!.get(position)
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

    /**
     * ClickThrottle.isRapidClick gates the request, which runs only when it returns true. The
     * contracts come back as GetDNContractsSuccess and reach setContractList; the two handlers
     * below follow the same flow for purchase majors and application forms.
     */
    private fun onContractClick(view: View) {
        if (ClickThrottle.isRapidClick()) {
            mViewModel.requestContracts()
        }
    }

    private fun onPurchaseMajorClick(view: View) {
        if (ClickThrottle.isRapidClick()) {
            mViewModel.requestPurchaseMajors()
        }
    }

    private fun onApplicationFormClick(view: View) {
        if (ClickThrottle.isRapidClick()) {
            mViewModel.requestApplicationForms()
        }
    }

    /**
     * Uses only the first product. Before showMaterialDialog has run, hasCustomConfig is false and
     * the tap only requests the field definitions; the QueryOrderSetup event then opens the
     * dialog. Later taps build the fields directly. Fields are editable only when the product has
     * neither a customer material name nor a number.
     */
    private fun onMaterialInfoClick(view: View) {
        if (hasCustomConfig) {
            val bean = confirmOrder!!.products[0]
            val isNeedFillIn =
                bean.customerMaterielName.isNullOrEmpty() && bean.customerMaterielNumber.isNullOrEmpty()
            val customFields = buildMaterialFields(bean, isNeedFillIn)
            materialInfoDialog = GoodsMaterialInfoDialog(bean, customFields!!, isNeedFillIn)
            materialInfoDialog!!.showDia(childFragmentManager, true)
            materialInfoDialog?.setCallback(GoodsCallback(bean))
        } else {
            mViewModel.requestCustomMaterials()
        }
    }

    /**
     * Null coupon lists or a null choice are replaced by empty ones so the coupon screen always
     * receives values.
     */
    private fun onCouponClick(entity: ConfirmOrderEntity, view: View) {
        CouponActivity.start(this, entity.couponSpuSkuBoList ?: arrayListOf(), entity.couponChoosen ?: CouponEntity())
        //点击优惠券按钮
    }

    /**
     * Needs the product custom list of the logged-in user; a null or empty list, or one where
     * every entry has customConfig "10", opens nothing. The callback turns each returned field
     * into key to a one-element list, so a field "A" with a null value is sent as "A" to [""],
     * bundled with the first product's skuCode for replaceProductCustom.
     */
    private fun onMarkInfoClick(view: View) {
        val skuId: String = confirmOrder!!.products[0].skuCode
        val qualificationArray = AccountManager.userInfo.productCustomList
        if (qualificationArray == null || qualificationArray.isEmpty()) {
            return
        }
        val mutableList = ArrayList<ProductCustom>()
        for (i in qualificationArray.indices) {
            if (qualificationArray[i].customConfig != "10") {
                mutableList.add(qualificationArray[i])
            }
        }
        if (mutableList.size > 0) {
            markInfoDialog = GoodsMarkInfoDialog(skuId, mutableList)
            markInfoDialog!!.showDia(childFragmentManager, true)

            markInfoDialog?.setCallback(object : GoodsMarkInfoDialog.OnSelectListener {
                override fun onSelected(list: ArrayList<MaterialCustomField>) {
                    val map = list.associate { it.key to mutableListOf(it.value ?: "") }.toMutableMap()
                    val tempData: LinkedHashMap<String?, Any?> = LinkedHashMap()
                    tempData["skuCode"] = skuId
                    tempData["customConfigInfoMap"] = map
                    mViewModel.replaceProductCustom(tempData)
                }
            })
        }
    }

    /**
     * Prefills the dialog with the first product's description, or an empty string when there are
     * no products or it is null.
     */
    private fun onDemandDescClick(view: View) {
        // 采购需求描述
        val demandDesc = if (!confirmOrder!!.products.isNullOrEmpty() && confirmOrder!!.products[0].productDemandDescribe != null)
            confirmOrder!!.products[0].productDemandDescribe else ""
        demandDescDialog?.showDialog(demandDesc, DemandDescCallback(this))
    }

    /**
     * The tap is ignored without an order or when BalanceHelper.isAddressRequired rejects the pay
     * type for the current delivery way. The loop marks only the tapped row selected; hasSelected
     * is true when that row's payName already equals userChangeInfo.onlinePay, so tapping the
     * current method does not call submitOrder again, while a new method re-prices the order with
     * it.
     */
    private fun onPayTypeItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        if (confirmOrder == null) {
            return
        }
        val deliveryWay = userChangeInfo?.deliverWay
        val payName = payModelList!![position].payType
        if (!BalanceHelper.isAddressRequired(payName, deliveryWay, hasPayTypeRestriction)) {
            return
        }
        updatePayTip(payModelList!![position].payType)
        updateInvoiceText()
        var hasSelected = false
        val list = payModelList
        if (list != null) {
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
        payTypeAdapter?.notifyDataSetChanged()
    }

    /**
     * The lock flag is read at the moment the view model is built, so updateLockAndRemark has to
     * run before this to affect it.
     */
    override fun initViewModel(): BalanceViewModel =
        BalanceViewModel(BalanceRepository()).setUseOrderId(aliasSelected.get())

    /**
     * userChangeInfo's onlinePay and deliverWay are dereferenced with !!, so the popup can only
     * open once both have been set.
     */
    private fun onPayTypeClick(view: View) {
        if (payModelList.isNullOrEmpty()) {
            ToastUtil.showToast("暂无支付方式可选")
            return
        }
        payTypeSelectPop?.bindData(
            confirmOrder!!,
            userChangeInfo!!.onlinePay!!, userChangeInfo!!.deliverWay!!, hasPayTypeRestriction
            ,childFragmentManager
        )
    }

    private fun onCommitClick(view: View) {
        if (ClickThrottle.isRapidClick()) {
            submitOrder()
        }
    }

    /**
     * In the lock mode back goes to the app's first tab; otherwise it just finishes the host
     * activity.
     */
    private fun onBackClick(view: View) {
        if (aliasSelected.get()) {
            AppNavigator.openTab(0, requireRxActivity(), true)
        } else {
            requireRxActivity().finish()
        }
    }

    /**
     * Accounts of type 10 cannot change an order whose defaultInvoiceFlag is 10;
     * displayConfirmOrder also hides the arrow for that flag.
     */
    private fun onInvoiceClick(view: View) {
        val order = confirmOrder ?: return
        // defaultInvoiceFlag 10 禁止修改
        if (accountType == 10 && order.defaultInvoiceFlag == 10) return
        BalanceHelper.openInvoiceActivity(this, userChangeInfo!!, order)
    }

    /**
     * Logistics tab tap. switchToLogistics acts only when the current way is self-take, so tapping
     * the already selected tab changes nothing beyond the flags set here.
     */
    private fun onDeliveryOnlyClick(view: View) {
        isDeliveryChanged.set(true)
        hasPayTypeRestriction = false
        switchToLogistics(false)
    }

    /**
     * Resolves how many copies to request: 4 by default, 10 when AccountHelper.isGongpinPlatform()
     * is true, and the server's qualificationNum when present. The popup is created once and later
     * only rebound to the current userChangeInfo, so the redChapterType it received stays the one
     * from first creation.
     */
    private fun onQualificationClick(view: View) {
        // 判断是否需要资质 20不需要
        if ("20" == confirmOrder!!.needQualification) {
            return
        }
        var qualificationNumType = 4
        if (AccountHelper.isGongpinPlatform()) {
            qualificationNumType = 10
        }
        val qualificationNumStr = confirmOrder?.qualificationNum
        if (!qualificationNumStr.isNullOrEmpty()) {
            qualificationNumType = qualificationNumStr.parseIntOr()
        }
        userChangeInfo?.backGroundSetNum = qualificationNumType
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
        qualificationPopup!!.setOnSelectOnlyMorePaySendListener(QualificationListener (this))
    }

    /**
     * Self-take tab tap: it records the tab switch, sets the pay restriction when the remembered
     * point type is 20, and hands over to switchToSelfTake.
     */
    private fun onOnlinePayClick(view: View) {
        isDeliveryChanged.set(true)
        hasPayTypeRestriction = when (currentIndex) {
            20 -> true
            else -> false
        }
        switchToSelfTake()
    }

    /**
     * Opens the apportion popup only when its arrow (iv4) is visible; freight types "20" and "30"
     * are fixed by the server, and displayConfirmOrder hides the arrow for both. The popup runs in
     * mode 2 here.
     */
    private fun onFreightTypeClick(view: View) {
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
        if (sendGoodTypePop == null) {
            sendGoodTypePop = SendGoodTypeAndFreightTypePop(requireActivity())
        }
        sendGoodTypePop?.showWith(2, userChangeInfo!!, childFragmentManager)
        sendGoodTypePop?.setCallback(SendGoodTypeCallback (this))
    }

    /**
     * Retry from the empty view rebuilds the order body the same way init does for the current
     * mode.
     */
    private fun onEmptyViewClick(view: View) {
        if (aliasSelected.get()) {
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

    /**
     * Opens the same popup as onFreightTypeClick but in mode 1, creating it on first use.
     */
    private fun onDeliveryTypeClick(view: View) {
        if (sendGoodTypePop == null) {
            sendGoodTypePop = SendGoodTypeAndFreightTypePop(mActivity)
        }
        sendGoodTypePop?.showWith(1, userChangeInfo!!,childFragmentManager)
        sendGoodTypePop?.setCallback(FreightTypeCallback (this))
    }

    /**
     * With no shipping address, no chosen delivery way and at least one available way, the user is
     * sent to add an address first. When the row shows one of the two fixed texts for no delivery
     * way or self-take only, nothing opens.
     */
    private fun onDeliverWayClick(view: View) {
        if (confirmOrder?.shippingAddressModel == null &&
            (confirmOrder?.deliverWay.isNullOrEmpty()) &&
            !confirmOrder?.deliverWayList.isNullOrEmpty()
        ) {
            BalanceHelper.showNoAddressDialog(mActivity)
            return
        }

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

    /**
     * The content popup is shared with the cost-center note and the custom-config items, so each
     * opening sets title, content and listener again before showing.
     */
    private fun onOrderNoteClick(view: View) {
        if (contentInputPop == null) {
            contentInputPop = ContentInputPop()
        }
        contentInputPop?.setTitle("订单备注")
        contentInputPop?.setHint("如有定制、加工、装卸等增值服务需求请详询客服")
        contentInputPop?.setContent(userChangeInfo!!.bezhu)
        contentInputPop?.setOnCallBackConfirmListener(ContentConfirmListener (this))
        contentInputPop?.show(childFragmentManager)
    }

    /**
     * Shares contentInputPop with the order note; its confirm listener is the one that stores the
     * text for the cost-center row.
     */
    private fun onCostCenterNoteClick(view: View) {
        if (contentInputPop == null) {
            contentInputPop = ContentInputPop()
        }
        contentInputPop?.setTitle("成本中心")
        contentInputPop?.setContent(userChangeInfo!!.cb)
        contentInputPop?.setOnCallBackConfirmListener(CostCenterConfirmListener (this))
        contentInputPop?.show(childFragmentManager)
    }

    /**
     * Copies the four qualification fields from the popup's copy into userChangeInfo; the copy
     * count is shown only for accounts of type 10 that need documents (need 10), otherwise the
     * text is cleared.
     */
    fun onQualificationSelected(infoUserChange: InfoUserChangeEntity, str: String) {
        viewBinding.hintTv.text = str
        userChangeInfo?.need = infoUserChange.need
        userChangeInfo?.original = infoUserChange.original
        userChangeInfo?.redChapterRequired = infoUserChange.redChapterRequired
        userChangeInfo?.num = infoUserChange.num
        viewBinding.numZizhiTv.text = if (accountType == 10 && infoUserChange.need == 10) "${infoUserChange.num}份" else ""
    }

    /**
     * Stores the apportion choice and immediately redraws freight and goods price for it.
     */
    fun onFreightTypeSelected(type: Int, name: String) {
        selectedIndex = type
        viewBinding.isOrNotApportionmentTv.text = name
        refreshMoneyDisplay()
    }

    fun onSendGoodTypeSelected(type: Int, name: String) {
        userChangeInfo?.sendGoodType = type
        viewBinding.sendGoodTypeTv.text = name
    }

    fun onOrderNoteEntered(content: String) {
        userChangeInfo?.bezhu = content
        viewBinding.markTv.text = content
    }

    fun onCostCenterEntered(content: String) {
        userChangeInfo?.cb = content
        viewBinding.cbTv.text = content
    }

    /**
     * Writes the description onto the first product and then follows the same update path as an
     * EventBus product event.
     */
    fun onDemandDescEntered(content: String) {
        val product = confirmOrder?.products?.firstOrNull() ?: return
        product.productDemandDescribe = content
        onProductDemandChanged(product)
    }

    /**
     * fileList is cast to ArrayList, so it must already hold an ArrayList; a null value makes the
     * cast throw.
     */
    private fun onAttachmentClick(view: View) {
        if (ClickThrottle.isRapidClick()) {
            val attachmentList =
                userChangeInfo?.fileList as ArrayList<OrderAttachmentListBean>
            BalanceHelper.chooseAttachmentFiles(this, attachmentList)
        }
    }

    /**
     * Reload re-runs init and then tries to leave self-take without skipping the re-price.
     */
    private fun onRetryClick(view: View) {
        init()
        switchToLogistics(false)
    }

    /**
     * The host activity must be an RxAppCompatActivity, otherwise the cast throws.
     */
    fun requireRxActivity(): RxAppCompatActivity = activity as RxAppCompatActivity

    /**
     * 订单提交处理
     */
    fun submitOrder(errorGoodsInfoList: List<ErrorGoodsInfo>?) {
        // This overload re-prices rather than places the order: it sends the current delivery and
        // pay choices to the view model, and the next confirm-order response redraws the page.
        // Cash and POS on-delivery names are sent with the pay type of plain delivery_pay. Only
        // self-take sends the self-take address, and only self-take with a non-empty error list
        // uses the variant that carries those goods.
        val sendType = userChangeInfo!!.deliverWay
        val payModel = PayModel()
        if (userChangeInfo!!.onlinePay != null) {
            payModel.payName = userChangeInfo!!.onlinePay
            payModel.payType = BalanceHelper.payNameToPayType(userChangeInfo!!.onlinePay!!)
            if (PayType.delivery_pay_cash.payTypeName == userChangeInfo!!.onlinePay) {
                payModel.payType = BalanceHelper.payNameToPayType(PayType.delivery_pay.payTypeName)
            } else if (PayType.delivery_pay_pos.payTypeName == userChangeInfo!!.onlinePay) {
                payModel.payType = BalanceHelper.payNameToPayType(PayType.delivery_pay.payTypeName)
            }
        }
        if (SendType.zt.type == sendType) {
            if (errorGoodsInfoList != null && errorGoodsInfoList.isNotEmpty()) {
                mViewModel.applyPayAndAddressWithErrors(addressKey, sendType, payModel, userChangeInfo!!.selfAddressEntity, errorGoodsInfoList)
            } else {
                mViewModel.applyPayAndAddress(addressKey, sendType, payModel, userChangeInfo!!.selfAddressEntity)
            }
        } else {
            mViewModel.applyPayAndAddress(addressKey, sendType, payModel, null)
        }
    }

    /**
     * The argument is inverted: true hides both freight rows, as self-take needs, and false shows
     * them. The apportion row also stays hidden while discountAmount is exactly "0.00"; for
     * example false with "12.00" shows both rows, false with "0.00" shows only the freight row.
     */
    fun setPayViewsVisible(isShow: Boolean) {
        val viewVisible = if (isShow) View.GONE else View.VISIBLE
        val apportionmentMoneyViewVisible = if (isShow || "0.00" == discountAmount) View.GONE else View.VISIBLE
        viewBinding.freightLayout.visibility = viewVisible
        viewBinding.freightApportionmentLayout.visibility = apportionmentMoneyViewVisible
    }

    /**
     * 校验订单
     * 返回值描述：
     * true 无效订单
     * false 是有效订单
     */
    fun validateOrder(confirmOrder: ConfirmOrderEntity?): Boolean {
        // Returns true for an invalid order: either the config marks the attachment required
        // ("10") and no file was added, or the order note contains an emoji. Each case shows a
        // toast first.
        if (confirmOrder?.customerOrderConfig != null && !TextUtils.isEmpty(confirmOrder.customerOrderConfig.attachment)
            && confirmOrder.customerOrderConfig.attachment == "10"
        ) {
            if (userChangeInfo?.fileList == null || userChangeInfo?.fileList!!.isEmpty()) {
                ToastUtil.showToast("订单附件必传，请您上传")
                return true
            }
        }
        return if (StringUtils.containsEmoji(userChangeInfo!!.bezhu)) {
            ToastUtil.showToast("订单备注中不能含有emoji表情")
            //有emoji
            true
        } else {
            //没有emoji
            false
        }
    }

    /**
     * 计算总付款金额
     */
    @SuppressLint("SetTextI18n")
    fun refreshTotalPrice() {
        // Unlike updateTotalPrice, this leaves spannedText and userChangeInfo untouched and only
        // redraws the total; it runs from the must-minus listener and after switching to
        // self-take.
        try {
            viewBinding.integrationView.integerMoney
            val goodsPrice = confirmOrder!!.payTotalMoney

            // As refreshCuttingAmount: payTotalMoney "120.00" minus a points deduction of 5.00 plus
            // a cutting cost of 15.75 shows ¥130.75; a null or non-numeric value is caught and
            // only logged.
            val payAmount = goodsPrice.toDouble() - viewBinding.integrationView.integerMoney + creditAmountText.toDouble()
            creditAmountText.toDouble()
            val mmSpanned = UIUtils.getSpanned(
                UIUtils.setPriceRangeCss(
                    "¥" + StringUtils.roundByScale(payAmount, 2)
                )
            )
            val result = StringUtil.lazyInstance.value.applyDecimalStyle(mmSpanned.toString(), 10f)
            viewBinding.totalPayNumTv.text = result
        } catch (e: Exception) {
            DebugLog.logDebug(e.message)
        }
    }

    fun clearSelfAddress() {
        // Clears the shown point and the stored self-take entity and year, and lifts the pay
        // restriction that a type-20 point imposed.
        viewBinding.ztLayout.bindAddress(null, "", "")
        userChangeInfo?.selfAddressEntity = null
        userChangeInfo?.selfYear = ""
        hasPayTypeRestriction = false
    }

    /**
     * 同步更改需求描述到 settleParams JSON（以便订单提交时带上最新需求描述）
     */
    fun updateSettleParamDemand(changedItem: SkuModelListBean) {
        // Parses addressKey as a list of SettleParams, sets demandDescribe on the first entry with
        // the same skuCode and writes the list back as JSON. A null or empty list returns without
        // change; a parse error is printed and addressKey keeps its old value.
        try {
            val list = GsonUtil.jsonToArrayList(addressKey, SettleParams::class.java)
            if (list == null || list.isEmpty()) return
            for (model in list) {
                if (model.skuCode == changedItem.skuCode) {
                    model.demandDescribe = changedItem.productDemandDescribe
                    break
                }
            }
            addressKey = GsonUtil.gson().toJson(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化配送方式
     */
    fun resetDeliveryTabs() {
        // Puts both tabs into the unselected state and hides every delivery-specific section, then
        // scrolls to the top; callers then highlight one tab and show its own sections.
        viewBinding.logisticsSendTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.icon_logistics_send_unselect, 0, 0, 0
        )
        viewBinding.logisticsSendTv.setTextColor(UIUtils.getColor(R.color.color_222))
        viewBinding.logisticsSendView.visibility = View.GONE
        viewBinding.selfTakeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.icon_self_take_unselect, 0, 0, 0
        )
        viewBinding.selfTakeTv.setTextColor(UIUtils.getColor(R.color.color_222))
        viewBinding.selfTakeView.visibility = View.GONE
        viewBinding.ztLayout.visibility = View.GONE
        viewBinding.deliveryWayLayout.visibility = View.GONE

        viewBinding.sendGoodTypeLayout.visibility = View.GONE
        viewBinding.balanceAddressView.visibility = View.GONE
        viewBinding.scrollView.scrollTo(0, 0)
    }

    /**
     * 刷新金额展示
     */
    @SuppressLint("SetTextI18n")
    fun refreshMoneyDisplay() {
        // Only selectedIndex 10 and 20 redraw; any other value only copies selectedIndex into
        // sendMoneyMore. For 20 with goods "100.00" and freight "12.50", freight shows zero and
        // the goods price shows 112.50. If goodsAmount is null the 20 branch returns before
        // sendMoneyMore is written.
        if (selectedIndex == 10 && discountAmount != null) {
            viewBinding.goodsInfoDisplay.setFreightInfo(mContext, selectedIndex, discountAmount!!, userChangeInfo!!.deliverWay!!)
            viewBinding.freightNumTv.text =
                UIUtils.getText(R.string.dplus_money) + discountAmount
            viewBinding.goodsPriceNumTv.text =
                getString(R.string.money) + goodsAmount
            viewBinding.isOrNotApportionmentTv.text =
                getString(R.string.only_pay)
        } else if (selectedIndex == 20 && discountAmount != null) {
            viewBinding.goodsInfoDisplay.setFreightInfo(mContext, selectedIndex, discountAmount!!, userChangeInfo!!.deliverWay!!)
            viewBinding.isOrNotApportionmentTv.text =
                getString(R.string.more_pay)
            viewBinding.freightNumTv.text =
                UIUtils.getText(R.string.dplus_money).toString() + "0.00"
            if (goodsAmount == null) return
            // BigDecimal throws NumberFormatException if goodsAmount or discountAmount is not
            // numeric text.
            val priceBigDecimal = BigDecimal(goodsAmount!!)
            val freightBigDecimal = BigDecimal(discountAmount!!)

            val resultBigDecimal = priceBigDecimal.add(freightBigDecimal).toString()
            viewBinding.goodsPriceNumTv.text = getString(R.string.money) + StringUtils.roundByScale(resultBigDecimal.toDouble(), 2)
        }
        userChangeInfo!!.sendMoneyMore = selectedIndex
    }

    /**
     * 选定派送时间回调
     */
    @SuppressLint("SetTextI18n")
    fun onDeliveryTimeSelected(selectTime: SelectTimeEntity?) {
        // Order matters: the delivery way is written to both userChangeInfo and confirmOrder
        // before submitOrder(null) re-prices, and the chosen slot is applied before freight and
        // total are redrawn.
        if (selectTime == null) {
            return
        }
        userChangeInfo!!.deliverWay = selectTime.deliverWay
        confirmOrder!!.deliverWay = selectTime.deliverWay
        submitOrder(null)
        applySelectedDeliveryTime(selectTime)
        viewBinding.freightNumTv.text = getString(R.string.money) + selectTime.totalFreight

        //优惠券金额
        var couponAmount = confirmOrder?.couponChoosen?.couponValue
        // A missing coupon value counts as "0" so the BigDecimal math below always receives a
        // number.
        if (couponAmount == null || couponAmount.isEmpty()) {
            couponAmount = "0"
        }
        if (!TextUtils.isEmpty(selectTime.deliveryTimeType)) {
            userChangeInfo!!.deliveryTimeType = selectTime.deliveryTimeType
        }
        discountAmount = selectTime.totalFreight
        // Without a goods total the freight has been stored but the total is not recomputed.
        if (confirmOrder!!.goodTotalMoney == null) return
        val goodsPrice = confirmOrder!!.goodTotalMoney
        val goodsTotal = StringUtils.roundByScale(goodsPrice.toDouble(), 2)

        // Coupon types 10 and 20 go through calculatePayAmount with types 1 and 2; otherwise the
        // total is goods plus freight, so goods "100.00" and freight "10" give 110.0.
        if (userChangeInfo?.couponModel?.couponType == 10) {
            calculatePayAmount(goodsTotal, couponAmount, 1)
        } else if (userChangeInfo?.couponModel?.couponType == 20) {
            calculatePayAmount(goodsTotal, couponAmount, 2)
        } else {
            //商品总额+运费
            payAmount = BigDecimal(goodsTotal).add(BigDecimal(discountAmount!!)).toDouble()
        }

        //总额
        val mmSpannedTotalAmount = StringUtils.roundByScale(payAmount, 2)
        spannedText = UIUtils.getSpanned(UIUtils.setPriceRangeCss("¥$mmSpannedTotalAmount"))
        confirmOrder!!.payTotalMoney = mmSpannedTotalAmount

        // A negative total (text containing "-") is shown as the zero text instead, and totals of
        // 16 characters or more drop the font to 14dp.
        val mTotal = if (spannedText.toString().contains("-")) {
            //零零零
            getString(R.string.zero_zero_zero)
        } else {
            spannedText.toString()
        }
        if (mTotal.length >= 16) {
            viewBinding.totalPayNumTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        }
        val result = StringUtil.lazyInstance.value.applyDecimalStyle(spannedText.toString(), 10f)
        viewBinding.totalPayNumTv.text = if ("0.00" == mTotal) mTotal else result
        refreshMoneyDisplay()
        setPayViewsVisible(false)
        updatePromotionView()
    }

    /**
     * 处理商品需求变更回调
     */
    fun onProductDemandChanged(item: SkuModelListBean) {
        // Updates the matching product in confirmOrder, the settle JSON in addressKey and then the
        // server copy, in that order; it runs for EventBus product events subscribed in init and
        // for onDemandDescEntered.
        val list = confirmOrder!!.products
        for (model in list) {
            if (model.skuCode == item.skuCode) {
                model.productDemandDescribe = item.productDemandDescribe
                break
            }
        }
        updateSettleParamDemand(item)
        mViewModel.requestDemandUpdate(applicationFormName, item.productDemandDescribe, item.skuCode)
    }

    fun handleCommitResult(entity: CommitSucessEntity?) {
        if (activity == null || entity == null) return
        // Maps the commit code to an action: "0" clears local marks and navigates to payment, "1"
        // toasts the message or a default text, "2" is a frozen account, "5" and "6" show the
        // message in different dialogs, "61" handles abnormal goods, "63", "31" and "64" toast msg
        // or fall back to handleCommitError, as does any unlisted code.
        when (entity.code) {
            "0" -> {//下单成功
                BalanceHelper.closeCartAndEnquiry(isRefreshing.get())
                SaveGoodsMarkHelper.getInstance().clearAll()
                navigateAfterCommit(entity)
            }

            "1" -> {//系统异常
                ToastUtil.showToast(entity.msg?:"系统异常，请稍后重试")
            }

            "2" -> {//账户冻结
                SaveGoodsMarkHelper.getInstance().clearAll()
                BalanceHelper.showAccountFrozenDialog(this)
            }

            "5" -> {//异常，展示msg
                BalanceHelper.showMessageDialog(this,entity.msg?:"")
            }
            "61" ->{
                // Each abnormal product is sorted by its code into one of five lists; the code
                // sets do not overlap, so a product lands in at most one list, and codes not
                // listed are dropped.
                val abnormailList: List<ErrorGoodsInfo> = entity.abnormalProducts
                val goodsQuantityErrorList: MutableList<ErrorGoodsInfo> = ArrayList()
                val removableGoodsList: MutableList<ErrorGoodsInfo> = ArrayList()
                val minOrderQtyErrorList: MutableList<ErrorGoodsInfo> = ArrayList()
                val priceChangedGoodsList: MutableList<ErrorGoodsInfo> = ArrayList()
                val mergedOrderErrorList: MutableList<ErrorGoodsInfo> = ArrayList()
                for (i in abnormailList.indices) {
                    val errorCode = abnormailList[i].getCode()
                    if ("71" == errorCode || "72" == errorCode || "73" == errorCode || "74" == errorCode || "76" == errorCode || "80" == errorCode || "81" == errorCode || "90" == errorCode || "91" == errorCode || "101" == errorCode
                    ) {
                        goodsQuantityErrorList.add(abnormailList[i])
                    }
                    if ("85" == errorCode) {
                        removableGoodsList.add(abnormailList[i])
                    }
                    if ("79" == errorCode) {
                        minOrderQtyErrorList.add(abnormailList[i])
                    }
                    if ("70" == errorCode || "75" == errorCode) {
                        priceChangedGoodsList.add(abnormailList[i])
                    }
                    if ("37" == errorCode) {
                        mergedOrderErrorList.add(abnormailList[i])
                    }
                }
                /*****商品不可售 */
                if (goodsQuantityErrorList.size != 0 && goodsQuantityErrorList.size == confirmOrder!!.products.size) {
                    // Only the first non-empty category is shown, in this order: unavailable
                    // goods, removable goods, minimum quantity, price change, merged order. With 3
                    // products and codes "71" and "85", the unavailable list holds 1 of 3, so the
                    // partial branch shows mode 3 (5 when refreshing) and the removable item waits
                    // for a later round; when every product is unavailable the mode is 2.
                    if (isRefreshing.get()) {
                        BalanceHelper.showPartialStockDialog(this,
                            goodsQuantityErrorList, 2,
                            confirmOrder?.shippingAddressModel,addressKey, userChangeInfo?.deliverWay,userChangeInfo?.selfAddressEntity,confirmOrder?.selfTakeAddressList?.let { ArrayList(it) },confirmOrder?.logisticsCenterAddressList?.let { ArrayList(it) },
                            userChangeInfo?.selfTakePerson,userChangeInfo?.selfTakePhoneNum,userChangeInfo?.onlinePay
                        )
                    } else if (aliasSelected.get()) {
                        BalanceHelper.showGoodsUnavailableDialog(this,mViewModel,
                            goodsQuantityErrorList, 2
                        )
                    } else {
                        BalanceHelper.showChangeDeliveryDialog(this,mViewModel,addressKey,
                            goodsQuantityErrorList, 2, confirmOrder?.shippingAddressModel, userChangeInfo?.deliverWay,userChangeInfo?.selfAddressEntity,confirmOrder?.selfTakeAddressList?.let { ArrayList(it) },confirmOrder?.logisticsCenterAddressList?.let { ArrayList(it) },
                            userChangeInfo?.selfTakePerson,userChangeInfo?.selfTakePhoneNum,userChangeInfo?.onlinePay
                        )
                    }
                } else if (goodsQuantityErrorList.size != 0) { /**********商品配送不可达的状态      */
                    if (isRefreshing.get()) {
                        BalanceHelper.showChangeDeliveryDialog(this,mViewModel,addressKey,
                            goodsQuantityErrorList, 5, confirmOrder?.shippingAddressModel, userChangeInfo?.deliverWay,userChangeInfo?.selfAddressEntity,confirmOrder?.selfTakeAddressList?.let { ArrayList(it) },confirmOrder?.logisticsCenterAddressList?.let { ArrayList(it) },
                            userChangeInfo?.selfTakePerson,userChangeInfo?.selfTakePhoneNum,userChangeInfo?.onlinePay
                        )
                    } else if (aliasSelected.get()) {
                        BalanceHelper.showGoodsUnavailableDialog(this,mViewModel,
                            goodsQuantityErrorList, 3
                        )
                    } else {
                        BalanceHelper.showChangeDeliveryDialog(this,mViewModel,addressKey,
                            goodsQuantityErrorList, 3, confirmOrder?.shippingAddressModel, userChangeInfo?.deliverWay,userChangeInfo?.selfAddressEntity,confirmOrder?.selfTakeAddressList?.let { ArrayList(it) },confirmOrder?.logisticsCenterAddressList?.let { ArrayList(it) },
                            userChangeInfo?.selfTakePerson,userChangeInfo?.selfTakePhoneNum,userChangeInfo?.onlinePay
                        )
                    }
                } else if (removableGoodsList.size != 0) {  /*******移除异常商品*/
                    BalanceHelper.showRemoveAbnormalDialog(this,
                        mViewModel,addressKey, removableGoodsList, confirmOrder?.shippingAddressModel)
                } else if (minOrderQtyErrorList.size != 0) { /****商品最小起订量状态****/
                    if (isRefreshing.get()) {
                        BalanceHelper.showQuantityAdjustDialog(this,minOrderQtyErrorList)
                    }else if (aliasSelected.get()) {
                        BalanceHelper.showGoodsUnavailableDialog(this,mViewModel,
                            minOrderQtyErrorList, 4
                        )
                    } else {
                        BalanceHelper.showChangeDeliveryDialog(this,mViewModel,addressKey,
                            minOrderQtyErrorList, 4, confirmOrder?.shippingAddressModel, userChangeInfo?.deliverWay,userChangeInfo?.selfAddressEntity,confirmOrder?.selfTakeAddressList?.let { ArrayList(it) },confirmOrder?.logisticsCenterAddressList?.let { ArrayList(it) },
                            userChangeInfo?.selfTakePerson,userChangeInfo?.selfTakePhoneNum,userChangeInfo?.onlinePay
                        )
                    }
                } else if (priceChangedGoodsList.size != 0) { /*****商品价格异常*/
                    // After the user accepts the changed prices the order is re-priced with
                    // submitOrder(null).
                    BalanceHelper.showPriceChangedDialog(this, priceChangedGoodsList) {
                        submitOrder(null)
                    }
                } else if (mergedOrderErrorList.size != 0) {/******DN单合并单异常处理*/
                    BalanceHelper.showMixedOrderDialog(this,
                        mViewModel,addressKey, mergedOrderErrorList, confirmOrder?.shippingAddressModel)
                }
            }
            "1","63","31","64" -> {//校验地址异常，Toast提示，展示msg
                val msg = entity.msg
                if (msg != null) {
                    ToastUtil.showToast(msg)
                } else {
                    BalanceHelper.handleCommitError(entity,this)
                }
            }
            "6" -> {//Dialog提示，展示msg
                BalanceHelper.showSimpleMessageDialog(this,entity.msg?:"")
            }
            else -> BalanceHelper.handleCommitError(entity,this)
        }
    }

    /** 用户选择的自提地址保存到待更新对象的自提地址模型中 */
    fun saveSelfTakeAddress(name: String?, phone: String?) {
        // The contact is added only when the person list exists and is empty; name and phone must
        // then be non-null and are also stored in SPUtils, where submitOrder in lock mode reads
        // them back. The self-address model is copied into userChangeInfo in every case.
        if (confirmOrder!!.selfAddressModel.addressPersonList != null && confirmOrder!!.selfAddressModel.addressPersonList!!.isEmpty()){
            val bean = AccountAddress.AddressPersonListBean()
            bean.mobile = phone
            bean.receiverName = name
            confirmOrder!!.selfAddressModel.addressPersonList!!.add(bean)
            SPUtils.setObject("SELF_ADDRESS_NAME",name!!)
            SPUtils.setObject("SELF_ADDRESS_PHONE",phone!!)
            addressSaved.set(true)
        }
        userChangeInfo!!.selfAddressEntity = confirmOrder!!.selfAddressModel
    }

    /** 更新优惠券面板上的提示信息 */
    @SuppressLint("SetTextI18n")
    fun updateCouponDisplay(entity: CouponEntity?) {
        // With a chosen coupon the amount shown is couponRealValue, 0 when missing or empty, and
        // its couponValue goes into userChangeInfo. Without one the choice is cleared; the row
        // shows R.string.no_user when the order has no eligible coupon list and a zero amount
        // otherwise.
        if (entity?.couponValue != null) {
            if (10 == entity.couponType) {
                viewBinding.couponTypeTv.setText(R.string.juan_over_minus)
            } else if (20 == entity.couponType && discountAmount != null) {
                viewBinding.couponTypeTv.setText(R.string.juan_send)
            }
            val price = entity.couponRealValue?.let { if (it.length > 0) entity.couponRealValue.parseDoubleOr() else 0.0 } ?: 0.0
            viewBinding.couponNumTv.setText(this.getString(R.string.mouse_money) + StringUtils.roundByScale(0.0 + price,2))
            userChangeInfo?.couponValue = entity.couponValue
        }else if (null == confirmOrder?.couponSpuSkuBoList || confirmOrder!!.couponSpuSkuBoList.isEmpty()) {
            userChangeInfo?.couponValue = ""
            userChangeInfo?.couponModel = null
            viewBinding.couponNumTv.setText(R.string.no_user)
            viewBinding.couponTypeTv.text = ""
        } else {
            userChangeInfo?.couponValue = ""
            userChangeInfo?.couponModel = null
            viewBinding.couponNumTv.setText(this.getString(R.string.mouse_money) + "0.00")
            viewBinding.couponTypeTv.setText("")
        }
    }

    /** 保存订单备注 */
    fun setRemark(remark: String?) {
        orderRemark = remark
    }

    /**
     * 检测订单的产品是否存在分割
     */
    fun checkProductCutting() {
        // cuttingVisible is only ever raised here; once true it stays true until the next
        // displayConfirmOrder resets it, and the cutting amount and total are recomputed either
        // way.
        val entity = confirmOrder ?: return
        if (entity.products == null || entity.products.isEmpty()) return
        if (!cuttingVisible) {
            val list: List<SkuModelListBean> = entity.products
            val size: Int = list.size
            for (i in 0 until size) {
                val itemEntity: SkuModelListBean = list[i]
                if (itemEntity.productCutting != null) {
                    cuttingVisible = true
                }
            }
        }
        refreshCuttingAmount()
    }

    fun enableDescendantFocus() {
        viewBinding.focusLayout.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
    }

    /**
     * 展示优惠券重新加载的空页面
     */
    fun showEmptyView() {
        // Shows the reload empty page in place of the whole order layout; tapping it goes through
        // onEmptyViewClick, which rebuilds the order.
        viewBinding.emptyView.setView(EmptyView.TYPE.EMPTY_COUPON_RELOAD)
        viewBinding.noNetworkInclude.root.visibility = View.VISIBLE
        viewBinding.balanceLayout.visibility = View.GONE
    }

    /**
     * 处理自提地址选择返回
     */
    fun handleSelfAddressResult(data: Intent?) {
        // Result of the self-take point picker (request 69). The point type sets currentIndex and
        // the pay restriction, the contact from the extras becomes the point's only person with
        // address_source "20", and confirmOrder is replaced by the copy in the extras. Any
        // failure, including a missing address, is printed and leaves earlier steps applied.
        if (data == null) return
        try {
            val selectedAddress = data.getSerializableExtra("SELF_ADDRESS") as AccountAddress?
            selectedAddress ?: return
            val selfTakeType = selectedAddress.selfTakeType ?: 10
            currentIndex = selfTakeType
            hasPayTypeRestriction = (20 == selfTakeType)
            viewBinding.ztLayout.showInfoPanel()
            val mSelectTime = SelectTimeEntity()

            val personName = data.getStringExtra("SELF_ADDRESS_NAME") ?: ""
            val personPhone = data.getStringExtra("SELF_ADDRESS_PHONE") ?: ""
            viewBinding.ztLayout.bindAddress(selectedAddress, personName, personPhone)

            with(mSelectTime) {
                selfRaiseName = personName
                selfRaisePhone = personPhone
                selfRaiseAddress = selectedAddress
            }
            val mAddressPersonListBean = AccountAddress.AddressPersonListBean().apply {
                mobile = mSelectTime.selfRaisePhone
                receiverName = mSelectTime.selfRaiseName
            }
            val addressPersonList = ArrayList<AccountAddress.AddressPersonListBean>()
            addressPersonList.add(0, mAddressPersonListBean)

            mSelectTime.selfRaiseAddress.addressPersonList = addressPersonList
            mSelectTime.selfRaiseAddress.address_source = "20"
            userChangeInfo?.selfAddressEntity = mSelectTime.selfRaiseAddress
            userChangeInfo?.selfYear = mSelectTime.selfYear
            userChangeInfo?.selfTakePhoneNum = mSelectTime.selfRaisePhone
            userChangeInfo?.selfTakePerson = mSelectTime.selfRaiseName

            // If the extra is missing, confirmOrder becomes null here, and loadSelfTakeTimes then
            // returns without querying.
            confirmOrder = data.getSerializableExtra(getString(R.string.confirmOrderentity)) as ConfirmOrderEntity?
            @Suppress("UNCHECKED_CAST")
            val noGoodsList = data.getSerializableExtra("NO_GOODS_LIST") as List<ErrorGoodsInfo>?
            if (!noGoodsList.isNullOrEmpty()) {
                hasNoGoods.set(true)
            }
            // A non-empty no-goods list has raised hasNoGoods and is sent with the re-price
            // request, then self-take times are loaded for the new order.
            submitOrder(noGoodsList)
            loadSelfTakeTimes(confirmOrder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新支付方式
     */
    fun refreshPayModels() {
        // Skipped in lock mode, where the pay rows are hidden. The list is refilled in place so
        // the adapter sees the new rows; the first row whose payType matches payModelChoosen is
        // marked selected and drives the label and tip, and without a server choice the label says
        // no pay method is available.
        if (aliasSelected.get()) return
        payModelList?.clear()
        val confirmOrderEntity = confirmOrder!!
        payModelList?.addAll(confirmOrderEntity.payModelList)
        val payModelChoosen: ConfirmOrderEntity.PayModelListBean? = confirmOrderEntity.payModelChoosen
        if (payModelChoosen != null) {
            viewBinding.payTypeTv.text = payModelChoosen.payName
            updatePayTip(payModelChoosen.payType)
            for (index in 0 until payModelList!!.size) {
                if (payModelChoosen.payType == payModelList!![index].payType) {
                    payModelList!![index].select = true
                    break
                }
            }
        } else {
            viewBinding.payTypeTv.text = "暂无支付方式"
        }
        payTypeAdapter!!.setQuota(confirmOrderEntity.showQuota)
        payTypeAdapter!!.updateSendType(confirmOrderEntity.deliverWay, hasPayTypeRestriction)
    }

    /**
     * 根据支付方式展示支付提示
     */
    fun updatePayTip(payType: String) {
        // Account pay and bank transfer show a tip, and bank transfer picks its wording by
        // platform. For one specific mainCustomerCode the account-pay tip and pay label are
        // replaced with fixed text, and onResume applies a similar override to the label. Every
        // other pay type hides the tip.
        if (PayType.account_pay.payType == payType) {
            viewBinding.payTypeTipTv.visibility = View.VISIBLE
            val mainCustomerCode = AccountManager.useLocalData.user?.memberInfo?.mainCustomerCode
            if (mainCustomerCode == "KH240903004") {
                viewBinding.payTypeTipTv.text = "支付请联系示例企业管理员"
                viewBinding.payTypeTv.text = "联系示例企业"
            }
        } else if (PayType.bank_pay.payType == payType) {
            viewBinding.payTypeTipTv.visibility = View.VISIBLE
            if (AccountHelper.isGongpinPlatform()) {
                viewBinding.payTypeTipTv.text =
                    "“对公付款”需要客服手动认款，为避免影响订单处理时效，请及时联系在线客服并发送银行回单。"
            } else {
                viewBinding.payTypeTipTv.text =
                    "“线下汇款”需要客服手动认款，为避免影响订单处理时效，请及时联系在线客服并发送银行回单。"
            }
        } else {
            viewBinding.payTypeTipTv.visibility = View.GONE
        }
    }

    /**
     * 存在自提配送方式时展示自提信息
     */
    fun refreshSelfTakeLayout() {
        // Skipped in lock mode. The self-take section is shown and bound as soon as any available
        // delivery way has the self-take code; it is never hidden here.
        if (aliasSelected.get()) return
        val deliverWayList = confirmOrder?.deliverWayList
        if (deliverWayList.isNullOrEmpty()) return
        val size = confirmOrder!!.deliverWayList.size
        for (i in 0 until size) {
            if (SendType.zt.type == confirmOrder!!.deliverWayList[i].code) {
                viewBinding.ztLayout.visibility = View.VISIBLE
                viewBinding.ztLayout.bindOrderEntity(confirmOrder, addressKey, userChangeInfo!!)
                return
            }
        }
    }

    /**
     * 配送方式展示
     */
    fun onDeliveryWayChosen(deliverWay: ConfirmOrderEntity.DeliverWayBean?) {
        // Called for the DefaultDeliverWay event. Receiving a delivery way ends the pending
        // no-goods and tab-change states, converts the way's expected time into send begin and end
        // times, and redraws the delivery text.
        if (confirmOrder == null) return
        hasNoGoods.set(false)
        isDeliveryChanged.set(false)
        userChangeInfo!!.chooseDelivery = deliverWay
        setSendTimeRange(ExpectedDeliveryTimeHelper.companion.getInstance().formatShowTime(deliverWay?.expectedDeliveryTimeData))
        refreshDeliveryText()
    }

    /**
     * 刷新配送方式
     */
    fun refreshDeliveryText() {
        // Finds the week label for the chosen date among the bean's date list, where the last
        // match wins, and falls back to DateUtils when none matches. The time of day is appended
        // only for xfs_send; the final text comes from BalanceHelper.getSendTypeDesc, which also
        // receives the dangerous-goods tag (dangerousTag 1).
        if (userChangeInfo?.chooseDelivery == null) return

        val wayBean = userChangeInfo?.chooseDelivery
        val sendType = confirmOrder?.deliverWay
        val hasDangerousGoods = confirmOrder?.dangerousTag == 1
        val timeData = wayBean?.expectedDeliveryTimeData ?: return
        val selectDate: String = timeData.deliveryDate
        var weekStr = ""

        timeData.selectDate?.forEach { dateBean ->
            if (dateBean.dateStr == selectDate) {
                weekStr = dateBean.weekStr
            }
        }
        if (weekStr.isEmpty()) {
            weekStr = DateUtils.getWeekStr(selectDate)
        }
        var sendTimeText = BalanceHelper.formatDateToChinese(selectDate) + "【${weekStr}】"
        if (SendType.xfs_send.type == sendType) {
            sendTimeText += timeData.deliveryTime
        }
        val deliveryTypeText = BalanceHelper.getSendTypeDesc(mContext, sendType, sendTimeText, hasDangerousGoods)
        viewBinding.deliveryTypeAndTimeTv.text = deliveryTypeText
    }

    /**
     * 申请单列表
     */
    fun setApplicationFormList(data: List<DNApplicationFormEntity>) {
        // Keeps the list so a picked index can be mapped back; each picker entry's id is its index
        // and its label the cost-major name.
        applicationFormList = data
        val list: java.util.ArrayList<PickerEntity> = java.util.ArrayList()
        val size: Int = data.size
        for (i in 0 until size) {
            list.add(PickerEntity(i, data[i].costMajorName))
        }
        showApplicationFormPicker(list)
    }

    /**
     * 展示申请单类型选择框
     */
    fun showApplicationFormPicker(list: ArrayList<PickerEntity>) {
        // The row's current text is passed as the preselected value.
        if (datePicker == null) {
            datePicker = DiaSelectPicker(mContext)
        }
        datePicker?.setData(list, viewBinding.modeNameValueTv.text.toString().trim())
        datePicker?.setOnClickText { index, picker ->
            onApplicationFormPicked(index, picker)
        }
        datePicker?.showDia("请选择申请单类型")
    }

    fun setHasSaleGoods(hasSale: Boolean) {
        userChangeInfo!!.hasSaleGoods = hasSale
    }

    /**
     * 设置合同列表
     */
    fun setContractList(data: ArrayList<DNContractEntity>) {
        // An empty list only shows a toast inside showContractSelectDialog.
        showContractSelectDialog(data)
    }

    /**
     * 设置购销专业列表
     */
    fun setPurchaseMajorList(data: List<DNPurchaseMajorEntity>) {
        // The picker index maps back into purchaseMajorList; labels are dictionaryContent.
        purchaseMajorList = data
        val pickerEntityList = ArrayList<PickerEntity>()
        val size = data.size
        for (i in 0 until size) {
            pickerEntityList.add(PickerEntity(i, data[i].dictionaryContent))
        }
        showPurchaseProfessionPicker(pickerEntityList)
    }

    /**
     * 更新自定义配置中的订单编号
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateOrderNumber(orderNumber: String) {
        // Does nothing until initCustomConfiguration has built the list; only the first entry
        // keyed "orderNumber" is updated. updateOrderCustomRemark below does the same for
        // "orderCustomRemark".
        val list = orderCustomList ?: return
        for (custom in list) {
            if (TextUtils.equals("orderNumber", custom.customKey)) {
                custom.customValue = orderNumber
                break
            }
        }
        customConfigAdapter?.notifyDataSetChanged()
    }

    /**
     * 更新自定义配置中的订单备注
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateOrderCustomRemark(remark: String) {
        val list = orderCustomList ?: return
        for (custom in list) {
            if (TextUtils.equals("orderCustomRemark", custom.customKey)) {
                custom.customValue = remark
                break
            }
        }
        customConfigAdapter?.notifyDataSetChanged()
    }

    /**
     * 计算应付金额
     */
    fun calculatePayAmount(amount: String, deductAmount: String, type: Int) {
        // Sets payAmount from goods, coupon deduction and the stored freight. When goods exceed
        // the deduction, or freight exceeds it, the result is goods minus deduction plus freight:
        // 100 - 30 + 10 = 80. Otherwise type 1 yields the freight alone and type 2 the goods
        // alone: goods 20, deduction 25, freight 10 give 10.0 for type 1 and 20.0 for type 2. A
        // null discountAmount makes the BigDecimal constructor throw.
        val amountDecimal = BigDecimal(amount)
        val deductDecimal = BigDecimal(deductAmount)
        val discountDecimal = BigDecimal(discountAmount)
        payAmount = if (amount.toDouble() - deductAmount.toDouble() > 0.0) {
            amountDecimal.subtract(deductDecimal).add(discountDecimal).toDouble()
        } else if (discountAmount!!.toDouble() - deductAmount.toDouble() > 0.0) {
            amountDecimal.subtract(deductDecimal).add(discountDecimal).toDouble()
        } else {
            var value = amount
            if (1 == type) {
                value = discountAmount!!
            }
            value.toDouble()
        }
    }

    fun getApplicationFormNameView(): EditText {
        return viewBinding.applicationFormNameEdit
    }

    fun getContractNameView(): TextView {
        return viewBinding.contractNameValueTv
    }

    fun getModeNameView(): TextView {
        return viewBinding.modeNameValueTv
    }

    fun getProfessionalNameView(): TextView {
        return viewBinding.professionalNameValueTv
    }

    fun getUserChangeEntity(): InfoUserChangeEntity? {
        return userChangeInfo
    }

    fun handleUserChangeInfo(entity: InfoUserChangeEntity) {
        applyInvoiceInfo(entity)
    }

    fun updateOrderRemark(orderRemark: String?) {
        this.orderRemark = orderRemark
    }

    fun setPayLocked(lock: Boolean?) {
        // lock must not be null; the !! throws otherwise, and the same holds for
        // updateLockAndRemark below.
        isRefreshing.set(lock!!)
    }

    fun setContractNo(contractNo: String?) {
        // Stores the text as the settle JSON in addressKey; the SetNewJsonData event routes here.
        this.addressKey = contractNo
    }

    fun updateLockAndRemark(lock: Boolean?, remark: String?) {
        // Both values should be set before the view model is created and before init, which reads
        // them to choose how the order body is built.
        aliasSelected.set(lock!!)
        deliveryTime = remark
    }

    /**显示合同选择弹窗*/
    @SuppressLint("SetTextI18n")
    private fun showContractSelectDialog(list: ArrayList<DNContractEntity>) {
        // The dialog keeps the list it was first created with; later calls only update the
        // preselected contract.
        if (list.isNullOrEmpty()) {
            ToastUtil.showToast("无可选合同")
            return
        }
        if (this.contactSelectDialog == null) {
            this.contactSelectDialog = DNContactSelectViewDialog(list, contractEntity)
        } else {
            this.contactSelectDialog!!.presetEntity = contractEntity
        }

        contactSelectDialog?.showDia(childFragmentManager, true)

        contactSelectDialog?.setOnSelectorlistener(object :
            DNContactSelectViewDialog.OnContractSelectListener {
            override fun onContractSelected(item: DNContractEntity) {
                // The row shows contract, storey and major joined with "/", and the same ids and
                // names plus configId go into extParam.
                contractEntity = item
                viewBinding.contractNameValueTv.let {
                    val republic = StringBuilder()
                    republic.append(item.contractName)
                    republic.append("/")
                    republic.append(item.storeyName)
                    republic.append("/")
                    republic.append(item.majorName)
                    it.text = republic
                    it.typeface = android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD)
                }
                // Reuses the existing extParam when present so fields not set here are kept; needs
                // userChangeInfo and confirmOrder to be non-null.
                dnParameter = userChangeInfo!!.extParam?: DNParameterEntity()
                dnParameter?.configId = confirmOrder!!.configId
                dnParameter?.contractId = contractEntity!!.contractCode
                dnParameter?.contractName = contractEntity!!.contractName
                dnParameter?.storeyId = contractEntity!!.storeyId
                dnParameter?.storeyName = contractEntity!!.storeyName
                dnParameter?.majorId = contractEntity!!.majorId
                dnParameter?.majorName = contractEntity!!.majorName
                userChangeInfo?.extParam = dnParameter
            }
        })
    }

    fun refreshSkuVisibility(list: List<SkuModelListBean>?) {
        // An empty product list hides the must-minus text; otherwise cutting is checked, which
        // also recomputes the total.
        if (list.isNullOrEmpty()) {
            viewBinding.numMustMouseTv.isVisible = false
        } else {
            checkProductCutting()
        }
    }

    override fun initBinding(): FragmentBalanceBinding {
        return FragmentBalanceBinding.inflate(layoutInflater)
    }

    fun switchToLogistics(isBackFromAddressChange: Boolean) {
        // Acts only when the current way is self-take. The way remembered by switchToSelfTake is
        // restored, coupons are cleared, and the logistics tab with its sections is shown.
        // isBackFromAddressChange true skips re-pricing, as setupViews passes. The freight rows
        // then follow the lock flag.
        if (SendType.zt.type != userChangeInfo?.deliverWay) return
        mViewModel.clearCouponCode()

        resetDeliveryTabs()
        viewBinding.logisticsSendTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            logisticsSelectIcon, 0, 0, 0
        )

        viewBinding.logisticsSendTv.setTextColor(highlightColor)

        viewBinding.logisticsSendView.isVisible = true
        viewBinding.balanceAddressView.isVisible = true

        viewBinding.deliveryWayLayout.isVisible = true
        viewBinding.selfTakeLayout.isVisible = true

        userChangeInfo?.deliverWay = userChangeInfo?.tempDeliverWay
        if (!isBackFromAddressChange) {
            submitOrder(null)
        }
        setPayViewsVisible(aliasSelected.get())
    }
    private fun initCustomConfiguration(){
        // Keeps only configs whose customShowConfig is 20 and shows the list only when one
        // remains. Tapping an item opens the shared input popup; confirming writes the value into
        // that item, redraws it and assigns the whole list to confirmOrder.customList, which needs
        // a response to have arrived. Errors are printed and leave the section hidden.
        try {
            val binding = viewBinding.customConfigurationList
            orderCustomList = arrayListOf()
            val userEntity = AccountManager.useLocalData.user ?: return
            if (userEntity.orderConfigsDto != null) {
                val orderConfigsDto = userEntity.orderConfigsDto
                val orderCustom = orderConfigsDto?.orderCustom

                if (!orderCustom.isNullOrEmpty()) {
                    orderCustom.forEach {
                        if (it.customShowConfig != null && 20 == it.customShowConfig) {//只添加 customShowConfig 为 20 的配置
                            orderCustomList!!.add(OrderCustom(it.customName,it.customKey,it.customValue,it.customRequiredConfig,it.customShowConfig))
                        }
                    }
                }
            }
            if (orderCustomList != null && orderCustomList!!.size > 0) {
                viewBinding.customLayout.isVisible = true
                binding.isVisible = true
                customConfigAdapter = CustomConfigurationAdapter(orderCustomList!!)
                customConfigAdapter!!.callback =
                    object : CustomConfigurationAdapter.ItemClickCallback {
                        override fun onItemClick(position: Int) {
                            val orderCustom = orderCustomList!![position]
                            if (contentInputPop == null) contentInputPop = ContentInputPop()
                            contentInputPop?.setTitle(orderCustom.customName)
                            contentInputPop?.setContent(orderCustom.customValue)
                            contentInputPop?.setOnCallBackConfirmListener {
                                orderCustomList!![position].customValue = it
                                customConfigAdapter?.notifyItemChanged(position)
                                confirmOrder!!.customList = orderCustomList
                            }
                            contentInputPop?.show(childFragmentManager)
                        }

                    }
                binding.layoutManager = LinearLayoutManager(requireContext())
                binding.adapter = customConfigAdapter
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePromotionView() {
        // The promotion flag from the goods display both fills numZizhiTv with the reduced total
        // and toggles the cutting-cost row, overriding the visibility refreshCuttingAmount set.
        if (viewBinding.goodsInfoDisplay.getPromotionTypeRight()){
            viewBinding.numZizhiTv.text = getString(R.string.mouse_money) + StringUtils.roundByScale(confirmOrder!!.reduceTotalMoney.toDouble(),2)
        }
        viewBinding.goodsCuttingCostLayout.isVisible = viewBinding.goodsInfoDisplay.getPromotionTypeRight()
    }

    private fun bindClickListeners() {
        // The purchase-major request is bound to selfRaiseAddressLayout, the row that logic shows
        // only in lock mode.
        viewBinding.contractNameLayout.setOnClickListener { onContractClick(it) }
        viewBinding.selfRaiseAddressLayout.setOnClickListener { onPurchaseMajorClick(it) }
        viewBinding.modeNameLayout.setOnClickListener { onApplicationFormClick(it) }
    }

    /**选择采购专业*/
    private fun showPurchaseProfessionPicker(list: ArrayList<PickerEntity>) {
        // The current contract row text is passed as the preselected value.
        if (diaSelectPicker == null) {
            diaSelectPicker = DiaSelectPicker(mContext)
        }

        diaSelectPicker?.setData(
            list,
            viewBinding.contractNameValueTv.text.toString().trim()
        )
        diaSelectPicker?.setOnClickText { index, majorEntity -> onPurchaseMajorPicked(index, majorEntity) }
        diaSelectPicker?.showDia("请选择采购专业")

    }

    private fun switchToSelfTake() {
        // Does nothing when self-take is already chosen. When the remembered point type is 20 and
        // the pay method is delivery_pay, the previous point is cleared. The current way is saved
        // to tempDeliverWay before being replaced so switchToLogistics can restore it; then the
        // order is re-priced, freight rows hidden and the total redrawn.
        if (SendType.zt.type == userChangeInfo!!.deliverWay) return
        if (currentIndex == 20 && TextUtils.equals(
                userChangeInfo!!.onlinePay,
                PayType.delivery_pay.payTypeName
            )
        ) {
            clearSelfAddress()
        }
        mViewModel.clearCouponCode()
        resetDeliveryTabs()
        viewBinding.selfTakeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            selfTakeSelectIcon,
            0,
            0,
            0
        )
        viewBinding.selfTakeTv.setTextColor(highlightColor)

        viewBinding.logisticsSendLayout.isVisible = true
        viewBinding.payTypeLayout.isVisible = true

        userChangeInfo?.tempDeliverWay = userChangeInfo?.deliverWay

        userChangeInfo?.deliverWay = SendType.zt.type
        payTypeAdapter?.updateSendType(SendType.zt.type,hasPayTypeRestriction)

        submitOrder(null)
        setPayViewsVisible(true)
        refreshTotalPrice()
    }

    private fun fillSelfTakeContact(address: AccountAddress?) {
        // Copies the first contact of the address into the self-take fields. A null address or a
        // null or empty person list throws before anything is written, and the exception is
        // swallowed.
        try {
            userChangeInfo?.selfTakePerson = address?.addressPersonList!![0].receiverName
            userChangeInfo?.selfTakePhoneNum = address!!.addressPersonList!![0].mobile
        } catch (e: Exception) {
        }
    }

    private fun bindPopListeners() {
        try {
            // The three goods-panel buttons live inside GoodsInfoDisplay's own binding; a failure
            // to reach it is printed and leaves them unbound.
            viewBinding.goodsInfoDisplay.getViewBinding().tvMaterialInfo.setOnClickListener { onMaterialInfoClick(it) }
            viewBinding.goodsInfoDisplay.getViewBinding().tvMarkInfo.setOnClickListener { onMarkInfoClick(it) }
            viewBinding.goodsInfoDisplay.getViewBinding().tvDemandDesc.setOnClickListener { onDemandDescClick(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //获取物流地址并更新配送方式和地址信息
    @SuppressLint("SetTextI18n")
    private fun displayConfirmOrder(sucessAllBean: ConfirmOrderEntity?) {
        // Draws one confirm-order response. The layout is made visible even for a null response
        // before returning; after that the steps below run in order, and an exception anywhere is
        // logged and leaves the remaining steps undone.
        try {
            cuttingVisible = false
            getViewBinding().balanceLayout.visibility = View.VISIBLE
            getViewBinding().noNetworkInclude.root.visibility = View.GONE
            getViewBinding().emptyView.setView(EmptyView.TYPE.NO_ERROR)
            if (sucessAllBean == null) return
            this.confirmOrder = sucessAllBean

            // Flag 10 fixes the invoice, so its arrow is hidden.
            if (sucessAllBean.defaultInvoiceFlag == 10) {
                getViewBinding().iv2.visibility = View.INVISIBLE
            } else {
                getViewBinding().iv2.visibility = View.VISIBLE
            }

            redChapterType = sucessAllBean.redChapterType
            // 首先判断用户类型
            redChapterLabel = when {
                accountType == 10 -> {
                    if ("20" == redChapterType) "厂家红章" else "华启红章"
                }

                else -> {
                    "红章"
                }
            }
            this.userChangeInfo?.redChapterType = redChapterType

            // Exactly one cost-center quota is picked automatically; with several, the user
            // chooses from the list screen.
            if (sucessAllBean.costCenterQuotaList?.isNotEmpty() == true && sucessAllBean.costCenterQuotaList.size == 1) {
                costCenterQuota = sucessAllBean.costCenterQuotaList[0]
                getViewBinding().costCenterTv.text = costCenterQuota?.name
                this.userChangeInfo?.quotaCfgId = costCenterQuota?.quotaCfgId
            }

            // 默认备注
            sucessAllBean.orderDefaultRemark?.let { updateOrderCustomRemark(it) }

            // 处理订单号逻辑
            orderRemark?.let { updateOrderNumber(it) }

            // Both refreshes below are skipped in lock mode.
            refreshSelfTakeLayout()
            refreshPayModels()

            //展示可用钾米
            if (sucessAllBean.limitIntegral > 0 && sucessAllBean.appointedPriceTag == 0) {
                // Points are offered only when limitIntegral is above 0 and appointedPriceTag is
                // 0; if setIntegralData throws, the view is hidden again.
                getViewBinding().integrationView.visibility = View.VISIBLE
                try {
                    getViewBinding().integrationView.setIntegralData(this,
                        sucessAllBean.limitIntegral,
                        sucessAllBean.totalIntegral,
                        sucessAllBean.baseIntegral,
                        sucessAllBean.integralRate,
                        sucessAllBean.limitRatio,
                        sucessAllBean.integralRateMoney,
                        sucessAllBean.integralUsableTag)
                } catch (ex: Exception) {
                    getViewBinding().integrationView.visibility = View.GONE
                }
            } else {
                getViewBinding().integrationView.visibility = View.GONE
            }
            // Delivery is re-applied only while a submit, load, no-goods or tab change is pending.
            // A non-self-take server way becomes the user's way with deliveryTimeType "0" and its
            // expected time is requested; otherwise lock mode fills the send panel, and the row
            // shows the no-way text for an empty list or the self-take-only text when self-take is
            // the only way.
            if ((isSubmitting.get() || isLoading.get() || hasNoGoods.get() || isDeliveryChanged.get())) {
                val deliverWayCode = sucessAllBean.deliverWay
                if ((!deliverWayCode.isNullOrEmpty()) && (SendType.zt.type != deliverWayCode)) {
                    this.userChangeInfo?.deliverWay = deliverWayCode
                    this.userChangeInfo?.deliveryTimeType = "0"
                    mViewModel.requestExpectedDeliveryTime(sucessAllBean)
                } else {
                    if (aliasSelected.get()) {
                        getViewBinding().sendPayTimeView.setData(sucessAllBean)
                    }
                    // 处理配送方式列表为空的情况
                    if (sucessAllBean.deliverWayList == null || sucessAllBean.deliverWayList.isEmpty()) {
                        getViewBinding().deliveryTypeAndTimeTv.setText(R.string.no_sent_type)
                    } else if (sucessAllBean.deliverWayList.size == 1 && SendType.zt.type == sucessAllBean.deliverWayList[0].code) {
                        getViewBinding().deliveryTypeAndTimeTv.setText(R.string.only_support_zt)
                    }
                }
            }

            // The server's chosen coupon becomes the user's coupon model; a null choice leaves the
            // previous model in place.
            if (sucessAllBean.couponChoosen != null) {
                this.userChangeInfo?.couponModel = sucessAllBean.couponChoosen
            }

            // 设置商品金额
            if (sucessAllBean.goodTotalMoney != null) {
                // Goods total rounded to two places and kept in goodsAmount for later sums.
                goodsAmount = StringUtils.roundByScale(sucessAllBean.goodTotalMoney.toDouble(), 2)
                getViewBinding().goodsPriceNumTv.text = getString(R.string.money) + goodsAmount
            }

            // 优惠券显示逻辑
            updateCouponDisplay(sucessAllBean.couponChoosen)

            // 设置付款金额（扣除钾米费用）
            if (sucessAllBean.payTotalMoney != null) {
                // Points money is deducted from the server total: "120.00" with 5.0 of points
                // shows 115.00; totals of 16 characters or more use a 14dp font.
                val deduction = getViewBinding().integrationView.integerMoney
                val payAmount = StringUtils.roundByScale((sucessAllBean.payTotalMoney.toDouble() - deduction).toString().toDouble(), 2)
                if (payAmount.length >= 16) {
                    getViewBinding().totalPayNumTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                }
                getViewBinding().totalPayNumTv.text = StringUtil.lazyInstance.value.applyPriceStyle(getString(R.string.china_money) + payAmount, 10f)
            }

            // 显示重量
            var discountWeight = ""
            // Weight text is built only when the response has a total weight, otherwise the row is
            // cleared.
            if (sucessAllBean.goodTotalWeight != null) {
                val totalWeight = StringUtils.roundByScale((0.00.toDouble() + sucessAllBean.goodTotalWeight.toDouble()), 2)
                discountWeight = getString(R.string.weigth_total) + totalWeight + getString(R.string.weigth_KG)
            }

            // 设置配送方式
            val deliverWayList: List<ConfirmOrderEntity.DeliverWayBean?> = sucessAllBean.deliverWayList
            // Freight is zeroed on the previous bean before the search, so a response without a
            // matching code keeps the old bean at freight 0.0; the matching bean is flagged
            // isChoossen.
            deliverWay?.freight = 0.0
            for (i in deliverWayList.indices) {
                if (sucessAllBean.deliverWay != null && sucessAllBean.deliverWay == deliverWayList[i]!!.code) {
                    deliverWayList[i]!!.isChoossen = true
                    deliverWay = deliverWayList[i]!!
                    break
                }
            }

            if (deliverWay != null) {
                // Code "1" forces freight "0.00"; otherwise freight 8.5 becomes "8.50". The
                // freight rows are hidden when the matched way is self-take.
                discountAmount = if ("1" == sucessAllBean.code) "0.00" else "" + StringUtils.roundByScale((0.00.toDouble() + deliverWay!!.freight!!.toDouble()), 2)
                setPayViewsVisible(
                    SendType.zt.type == deliverWay!!.code
                )
            }
            getViewBinding().weightSendMoneyTv.text = discountWeight
            getViewBinding().freightNumTv.text = getString(R.string.dplus_money) + discountAmount

            // freightType "20" locks the separate-freight display (selectedIndex 10) and "30"
            // locks freight folded into goods (20), both hiding the arrow so onFreightTypeClick
            // does nothing; any other value leaves the choice open. In the "30" branch a null
            // goodsAmount returns from the whole method, skipping qualification, coupon click,
            // abnormal goods and config sections.
            val apportionment = sucessAllBean.freightType
            if ("20" == apportionment) {
                getViewBinding().iv4.visibility = View.INVISIBLE
                getViewBinding().isOrNotApportionmentTv.text = getString(R.string.only_pay)
                selectedIndex = 10
                this.userChangeInfo?.sendMoneyMore = selectedIndex
                getViewBinding().goodsInfoDisplay.setFreightInfo(
                    mContext, selectedIndex, discountAmount!!, this.userChangeInfo!!.deliverWay!!
                )
                getViewBinding().freightNumTv.text = getString(R.string.dplus_money) + discountAmount
                getViewBinding().goodsPriceNumTv.text = getString(R.string.money) + goodsAmount
            } else if ("30" == apportionment) {
                getViewBinding().iv4.visibility = View.INVISIBLE
                selectedIndex = 20
                this.userChangeInfo!!.sendMoneyMore = selectedIndex
                getViewBinding().goodsInfoDisplay.setFreightInfo(
                    mContext, selectedIndex, discountAmount!!, this.userChangeInfo!!.deliverWay!!
                )
                getViewBinding().isOrNotApportionmentTv.text = getString(R.string.more_pay)
                // 计算成本（商品金额 + 运费）
                getViewBinding().freightNumTv.text =
                    getString(R.string.dplus_money) + getString(R.string.zero_zero_zero)
                if (goodsAmount == null) return

                val totalCost = BigDecimal(goodsAmount).add(BigDecimal(discountAmount))
                getViewBinding().goodsPriceNumTv.text =
                    getString(R.string.money) + StringUtils.roundByScale(totalCost.toDouble(), 2)
            } else {
                getViewBinding().iv4.setVisibility(View.VISIBLE)
            }

            updateQualification(sucessAllBean)

            //跳转优惠券
            getViewBinding().couponLayout.setOnClickListener {
                onCouponClick(sucessAllBean, it)
            }

            //维护物流信息
            val shipping = sucessAllBean.shippingAddressModel
            // Abnormal goods are checked when the address has city and province during a load or
            // submit, when code "61" arrives during a load, or always in lock mode. Codes 71, 74
            // and 80 feed the unavailable dialogs, codes 70 and 75 the area-changed dialog, and
            // nothing is shown for code "1". The load and submit flags are cleared only when this
            // block runs.
            if ((shipping?.cityName != null &&
                        shipping?.provinceName != null) &&
                (isLoading.get() || isSubmitting.get()) ||
                ("61" == sucessAllBean.code && isLoading.get()) ||
                aliasSelected.get()) {
                val error = sucessAllBean.abnormalProducts
                val setValue: MutableList<ErrorGoodsInfo?> = ArrayList()
                val addList: MutableList<ErrorGoodsInfo?> = ArrayList()
                for (i in error.indices) {
                    val errorCode = error[i]!!.code
                    if ("74" == errorCode || "71" == errorCode || "80" == errorCode) {
                        setValue.add(error[i])
                    }
                    if ("70" == errorCode || "75" == errorCode) {
                        addList.add(error[i])
                    }
                }

                if ("1" != sucessAllBean.code) {
                    if (setValue.isNotEmpty()) {
                        if (isRefreshing.get()) {
                            BalanceHelper.showPartialStockDialog(this,
                                setValue,
                                1,
                                sucessAllBean.shippingAddressModel,
                                addressKey,
                                this.userChangeInfo?.deliverWay,
                                this.userChangeInfo?.selfAddressEntity,
                                ArrayList(sucessAllBean.selfTakeAddressList),
                                ArrayList(sucessAllBean.logisticsCenterAddressList),
                                this.userChangeInfo?.selfTakePerson,
                                this.userChangeInfo?.selfTakePhoneNum,
                                this.userChangeInfo?.onlinePay)
                        } else if (aliasSelected.get() && setValue.size == sucessAllBean.products.size) {
                            // Lock mode tells all products unavailable (mode 2) apart from only
                            // some (mode 3).
                            BalanceHelper.showGoodsUnavailableDialog(this, mViewModel, setValue, 2)
                        } else if (aliasSelected.get()) {
                            BalanceHelper.showGoodsUnavailableDialog(this, mViewModel, setValue, 3)
                        } else {
                            BalanceHelper.showChangeDeliveryDialog(this,
                                mViewModel,
                                addressKey,
                                setValue,
                                1,
                                sucessAllBean.shippingAddressModel,
                                this.userChangeInfo?.deliverWay,
                                this.userChangeInfo?.selfAddressEntity,
                                ArrayList(sucessAllBean.selfTakeAddressList),
                                ArrayList(sucessAllBean.logisticsCenterAddressList),
                                this.userChangeInfo?.selfTakePerson,
                                this.userChangeInfo?.selfTakePhoneNum,
                                this.userChangeInfo?.onlinePay)
                        }
                    } else if (addList.isNotEmpty()) {
                        BalanceHelper.showAreaChangedDialog(requireRxActivity())
                    }
                }
                isLoading.set(false)
                isSubmitting.set(false)
            }

            // 自定义
            if (sucessAllBean.customerOrderConfig != null && !TextUtils.isEmpty(sucessAllBean.customerOrderConfig.attachment) && "10" == sucessAllBean.customerOrderConfig.attachment) {
                // When the attachment is required ("10") the label gets a red leading asterisk;
                // the same span pattern marks the required DN rows below.
                val styledStr = SpannableString("*添加附件")
                styledStr.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff3c2a")),
                    0,
                    1,  // "*" 的位置
                    0
                )
                getViewBinding().uploadFileTv.text = styledStr
            }

            // configId 2 reveals the four required DN rows for contract, purchase major,
            // application type and name; they are never hidden again here. configId 3 shows the
            // cost-center note row and any other value hides it.
            if (sucessAllBean.configId == 2) {
                getViewBinding().customLayout.visibility = View.VISIBLE

                // 合同名称
                getViewBinding().contractNameLayout.visibility = View.VISIBLE
                val ContractName = SpannableString("*合同名称")
                ContractName.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff3c2a")),
                    0,
                    1,  // "*" 的位置
                    0
                )
                getViewBinding().contractNameTv.text = ContractName

                // 采购专业
                getViewBinding().professionalNameLayout.visibility = View.VISIBLE
                val ProfessionalName = SpannableString("*采购专业")
                ProfessionalName.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff3c2a")),
                    0,
                    1,  // "*" 的位置
                    0
                )
                getViewBinding().professionalNameTv.text = ProfessionalName

                // 申请单类型
                getViewBinding().modeNameLayout.visibility = View.VISIBLE
                val ModeName = SpannableString("*申请单类型")
                ModeName.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff3c2a")),
                    0,
                    1,  // "*" 的位置
                    0
                )
                getViewBinding().modeNameTv.text = ModeName

                // 申请单名称
                getViewBinding().applicationFormNameLayout.visibility = View.VISIBLE
                val ApplicationFormName = SpannableString("*申请单名称")
                ApplicationFormName.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff3c2a")),
                    0,
                    1,  // "*" 的位置
                    0
                )
                getViewBinding().applicationFormNameTv.text = ApplicationFormName

            }

            if (sucessAllBean.configId == 3) {
                getViewBinding().cbLayout.visibility = View.VISIBLE
            } else {
                getViewBinding().cbLayout.visibility = View.GONE
            }

            // The cut-off goods tip is shown but never hidden here.
            if (sucessAllBean.isExistCutOffGoods) {
                getViewBinding().shopTipTv.visibility = (View.VISIBLE)
            }

            //刷新下架商品状态
            refreshSkuVisibility(sucessAllBean.products)
        } catch (ex: Exception) {
            DebugLog.logDebug("sucessAllBean$ex")
        }
    }

    /**
     * Always posts a cart refresh. Navigation happens only with a server total and an orderId;
     * otherwise nothing else is done.
     */
    fun navigateAfterCommit(commitSuccessEntity: CommitSucessEntity?) {
        BalanceHelper.postShoppingCartRefresh()
        val defaultDay = 5
        if (confirmOrder?.payTotalMoney != null && commitSuccessEntity != null) {
            if (commitSuccessEntity.orderId != null) {
                //多个订单id 以,隔开
                val orderIds = commitSuccessEntity.orderIds
                val payType = commitSuccessEntity.payType
                // Cycles of zero or less fall back to defaultDay.
                val paymentApprovalCycle: Int =
                    if (commitSuccessEntity.paymentApprovalCycle > 0) commitSuccessEntity.paymentApprovalCycle else defaultDay //审核天数
                // sendType is the self-take code when self-take was chosen, otherwise empty text.
                val sendType =
                    if (SendType.zt.type == userChangeInfo?.deliverWay) SendType.zt.type else ""
                //货到付款（收钱收银机，POS机划卡，现金）支付 ,直接到支付结果页面
                val paymentOnDelivery: Int = if (
                    TextUtils.equals(payType, PayType.delivery_pay.payType) //货到付款
                    || TextUtils.equals(payType, PayType.delivery_pay_cash.payType) //现金
                    || TextUtils.equals(payType, PayType.delivery_pay_pos.payType) //Pos机
                ) 1 else 0
                // Accounts of type 40 skip checkout only for on-delivery payment; other accounts
                // also skip it for audited orders and account pay. Skipping means opening the
                // pay-result page with paymentApprovalCycle as its countdown.
                if (accountType == 40) {
                    if (paymentOnDelivery != 0) {
                        CallbackPayActivity.startWithCountDown(requireActivity(), orderIds, payWay = payType, countDow = paymentApprovalCycle)
                        return
                    }
                } else if (commitSuccessEntity.isAuditTag || TextUtils.equals(payType,
                        PayType.account_pay.payType) || paymentOnDelivery != 0) {
                    CallbackPayActivity.startWithCountDown(requireActivity(), orderIds, payWay = payType, countDow = paymentApprovalCycle)
                    return
                }
                //支付结束过期时间
                var paymentEndTime: Long =
                    commitSuccessEntity.orderCreatedTime.toLong() + paymentApprovalCycle * 1000 * 60 * 60 * 24L
                // The default payment deadline is creation time plus the cycle in days, so 5 days
                // add 432,000,000 ms; when AccountHelper.isGongpinPlatform() is true it is
                // creation time plus PayCountdownConfig's seconds in milliseconds instead.
                if (AccountHelper.isGongpinPlatform()) {
                    paymentEndTime = commitSuccessEntity.orderCreatedTime.toLong() + PayCountdownConfig.getSecondsToBeforeDown() * 1000
                }
                // The amount passed is the zero text when the last total was negative, else
                // payTotalMoney minus userChangeInfo.intearalInt.
                CheckStandActivity.Companion().start(
                    this@BalanceFragment,
                    commitSuccessEntity.orderId,
                    if (spannedText != null && spannedText.toString()
                            .contains("-")
                    ) getString(R.string.zero_zero_zero) else "${confirmOrder?.payTotalMoney.parseDoubleOr() - (userChangeInfo?.intearalInt.ifNull())}",
                    payType,
                    paymentEndTime,
                    sendType,
                    paymentApprovalCycle,
                )
            }
        }
    }

    /**
     * 显示详细信息
     */
    fun onAddressChanged(it: AccountAddress?, old: AccountAddress?) {
        // In lock mode an old address only updates the alias text; otherwise the address view is
        // rebound, showing add-address views when there is no person list and copying the first
        // contact into self-take once.
        if (aliasSelected.get() && old != null) {
            viewBinding.selfRaiseAddressTv.text = old.add_alias
            return
        }
        viewBinding.balanceAddressView.setAddressData(it, this)
        if (it?.addressPersonList == null) {
            viewBinding.balanceAddressView.showAddAddressViews()
        } else {
            if (isFirstAddressLoad.get()) {
                fillSelfTakeContact(it!!)
                isFirstAddressLoad.set(false)
            }
            viewBinding.balanceAddressView.showAddressViews()
        }
    }

    /* 构建物料自定义字段数据 */
    fun buildMaterialFields(
        data: SkuModelListBean, state: Boolean,
    ): ArrayList<MaterialCustomField>? {
        // Fields cached per skuCode in SaveGoodsMarkHelper are returned as they are, and state and
        // materialCustomFields are not used then. On a miss the six fixed fields are built and
        // each is added only when its show flag is "10", numbered in order.
        var fields =
            SaveGoodsMarkHelper.getInstance().getMaterialCustomFields(data.skuCode) as ArrayList<MaterialCustomField>? //商品字段
        if (fields.isNullOrEmpty()) {
            fields = java.util.ArrayList() //商品字段
            val materialCodeData = MaterialCustomField()
            val materialNameData = MaterialCustomField()
            val specificData = MaterialCustomField()
            val unitData = MaterialCustomField()
            val unitRatioData = MaterialCustomField()
            val alias = MaterialCustomField()
            var cPosition = 0
            //物料编号
            materialCodeData.key = "物料编码"
            materialCodeData.value = data.customerMaterielNumber

            materialCodeData.editable = state

            materialCodeData.edit = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.editMappingMaterielNumber

            materialCodeData.maxLength = 80
            materialCodeData.inputNum = false
            materialCodeData.show = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.showMappingMaterielNumber

            //物料名称
            materialNameData.key = "物料名称"
            materialNameData.value = data.customerMaterielName

            materialNameData.editable = state

            materialNameData.edit = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.editMappingMaterielName

            materialNameData.maxLength = 30
            materialNameData.inputNum = false
            materialNameData.show = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.showMappingMaterielName

            //物料规格
            specificData.key = "物料规格"
            specificData.value = data.materielSpecifications

            specificData.editable = state

            specificData.edit = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.editMappingMaterielSpecifications

            specificData.maxLength = 50
            specificData.inputNum = false
            specificData.show = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.showMappingMaterielSpecifications

            //物料单位
            unitData.key = "物料单位"
            unitData.value = data.materielUnitName

            unitData.editable = state

            unitData.edit = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.editMappingMaterielUnitName

            unitData.maxLength = 20
            unitData.inputNum = false
            unitData.show = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.showMappingMaterielUnitName

            //单位转化率
            unitRatioData.key = "单位转化率"
            unitRatioData.value = data.unitConversionRate

            unitRatioData.editable = state

            unitRatioData.edit = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.editMappingMaterielConversionRate

            unitRatioData.maxLength = 20
            unitRatioData.inputNum = true
            unitRatioData.show = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.showMappingMaterielConversionRate

            alias.key = "物料别名"
            alias.value = data.customerMaterielNameAlias

            alias.editable = state

            alias.edit = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.editMappingMaterielAlias

            alias.maxLength = 30
            alias.inputNum = false
            alias.show = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.showMappingMaterielAlias

            //物料编号
            if (materialCodeData.show == "10") {
                // For example, when only name and specification show "10", name gets sort 0 and
                // specification 1, and the first dynamic field starts at 2.
                materialCodeData.sort = cPosition
                fields.add(materialCodeData) //物料编号
                cPosition++
            }
            //物料名称
            if (materialNameData.show == "10") {
                materialNameData.sort = cPosition
                fields.add(materialNameData) //物料名称
                cPosition++
            }
            //物料规格
            if (specificData.show == "10") {
                specificData.sort = cPosition
                fields.add(specificData) //物料规格
                cPosition++
            }
            //物料单位
            if (unitData.show == "10") {
                unitData.sort = cPosition
                fields.add(unitData) //物料单位
                cPosition++
            }
            //单位转化率
            if (unitRatioData.show == "10") {
                unitRatioData.sort = cPosition
                fields.add(unitRatioData) //单位转化率
                cPosition++
            }
            //物料别名
            if (alias.show == "10") {
                alias.sort = cPosition
                fields.add(alias) //物料别名
                cPosition++
            }
            //除了物料编号、物料名称、物料规格、物料单位、单位转化率 别的要动态处理的
            for (i in 0 until materialCustomFields!!.size) {
                // These entries are mutated in place and reused on every cache miss, so value,
                // sort and editable reflect the most recent SKU built. materialCustomFields must be
                // set before a cache miss reaches here.
                val addField: MaterialCustomField = materialCustomFields!![i]
                // A dynamic field takes the matching product value; when the product has no custom
                // fields, this loop does not run and the field keeps its previous value.
                for (j in 0 until data.materielCustomerFields.size) {
                    if (addField.key == data.materielCustomerFields[j].key) {
                        addField.value = data.materielCustomerFields[j].value
                        break
                    } else {
                        addField.value = ""
                    }
                }
                addField.sort = cPosition
                addField.editable = state
                cPosition++
                addField.maxLength = 50
                addField.inputNum = false
                fields.add(addField)
            }
        }
        return fields
    }

    //显示商品信息icon
    fun showGoodsInfo(
        stockShow: List<SkuModelListBean>,
        data: ConfirmOrderEntity,
    ) {
        // The goods panel binds with the stored order's goods total, then freight and goods price
        // are redrawn for the current apportion choice.
        viewBinding.goodsInfoDisplay.bind(this,
            stockShow,
            confirmOrder?.goodTotalMoney,
            requireActivity(),
            data)
        refreshMoneyDisplay()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initPayTypeListView() {
        try {
            // Pay methods are laid out two per row; the adapter shares payModelList so in-place
            // updates reach it.
            payModelList = ArrayList()
            viewBinding.payTypeList.addItemDecoration(PayTypeItemDecoration())
            payTypeAdapter = OrderPayTypeAdapter(payModelList!!)
            viewBinding.payTypeList.layoutManager = GridLayoutManager(requireContext(), 2)
            payTypeAdapter?.setOnItemClickListener { adapter, view, position ->
                onPayTypeItemClick(adapter, view, position)
            }
            viewBinding.payTypeList.adapter = payTypeAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * for send time
     */
    fun setSendTimeRange(
        paramText: String?
    ) {
        // Turns a date text with 年, 月 and 日 into dash form, where 年 and 月 become "-" and 日 is
        // dropped, then asks BalanceHelper.sendTimeOf for the start and end of that day's window
        // and stores both. A null text changes nothing.
        if (paramText == null) return
        val time = paramText.let { itt ->
            val temp = if (itt.contains("月")) {
                itt.replace("月", "-")
            } else {
                itt
            }
            val temp2 = if (temp.contains("日")) {
                temp.replace("日", "")
            } else {
                temp
            }
            if (temp2.contains("年")) {
                temp2.replace("年", "-")
            } else {
                temp2
            }
        }
        //开始时间
        val begin = BalanceHelper.sendTimeOf(true, time)
        //结束时间
        val end = BalanceHelper.sendTimeOf(false, time)
        userChangeInfo!!.sendBeginTime = begin
        userChangeInfo!!.sendEndTime = end
    }

    @SuppressLint("CheckResult")
    override fun init() {
        // Clears cached marks from an earlier order, sets isSubmitting so the first response
        // re-applies delivery, and builds the order body from deliveryTime in lock mode, otherwise
        // from addressKey and the application form name. Both EventBus subscriptions end with the
        // lifecycle; "CUTTING_REFRESH" recomputes cutting totals and product events update the
        // demand text.
        SaveGoodsMarkHelper.getInstance().clearAll()
        demandDescDialog = InputDemandDescDialog(mContext)
        contentInputPop = ContentInputPop()
        isGongpinPlatform = AccountHelper.isGongpinPlatform()
        isSubmitting.set(true)
        if (aliasSelected.get() && deliveryTime != null) {
            mViewModel.initOrderBody(deliveryTime!!)
        } else {
            mViewModel.buildBodyWithSource(addressKey, applicationFormName)
        }
        val cuttingSubject = EventBus2.getInstance().toObservable(String::class.java)
            .compose(bindToLifecycle())
        cuttingSubject.subscribe { event: String? ->
            if (event == "CUTTING_REFRESH") {
                refreshCuttingAmount()
            }
        }

        val goodsSubject = EventBus2.getInstance().toObservable(SkuModelListBean::class.java)
            .compose(bindToLifecycle())
        goodsSubject.subscribe { data: SkuModelListBean ->
            onProductDemandChanged(data)
        }

    }

    fun updateSelfTakeTime(date: String?, amPm: String?) {
        // A morning slot picks 12:00:00 on the given date and anything else 18:00:00. Send begin
        // and end are cleared because self-take relies on selfTakeTime, and submitOrder checks
        // send times only for other ways.
        if (amPm?.contains("上午") == true) {
            val time = date.toString() + " " + "12:00:00"
            userChangeInfo?.setSelfTakeTime(time)
        } else {
            val time = date.toString() + " " + "18:00:00"
            userChangeInfo?.setSelfTakeTime(time)
        }
        userChangeInfo?.setSendBeginTime("")
        userChangeInfo?.setSendEndTime("")
    }

    fun setupPayTypePop() {
        // A choice different from the current pay name updates the label and invoice text and
        // re-prices the order; picking the same name does nothing.
        payTypeSelectPop = PayTypeSelectPop().apply {
            setCallback(object : PayTypeSelectPop.PayTypeCallback {
                override fun onPayTypeSelected(payTypeName: String) {
                    if (payTypeName != userChangeInfo?.getOnlinePay()) {
                        userChangeInfo?.setOnlinePay(payTypeName)
                        this@BalanceFragment.viewBinding.payTypeTv.text = payTypeName
                        updateInvoiceText()
                        submitOrder(null)
                    }
                }
            })
        }
        viewBinding.payTypeRowLayout.setOnClickListener { onPayTypeClick(it) }
    }

    @SuppressLint("SetTextI18n")
    fun refreshCuttingAmount() {
        // Sums every cuttingAmt from the cached cutting info with two-decimal addition, so "3.20"
        // and "1.05" give "4.25". The shown total is server total minus points plus cutting:
        // "120.00", 5 and "4.25" give 119.25. When cutting is hidden only creditAmountText is
        // reset to "0.00" and the total is left as it is.
        creditAmountText = "0.00"
        if (!cuttingVisible) {
            viewBinding.goodsCuttingCostLayout.visibility = GONE
        } else {
            viewBinding.goodsCuttingCostLayout.visibility = VISIBLE
            val cuttingInfoList = SaveGoodsMarkHelper.getInstance().getAllCuttingInfo()
            if (cuttingInfoList.isNotEmpty()) {
                for (model in cuttingInfoList) {
                    if (!model.cuttingList.isNullOrEmpty()) {
                        val cuttingList = model.cuttingList!!
                        for (item in cuttingList) {
                            if (item.cuttingAmt
                                    ?.isNotEmpty() == true && item.cuttingAmt!!.isNotEmpty()
                            ) {
                                creditAmountText = NumberUtils.add(
                                    creditAmountText,
                                    item.cuttingAmt,
                                    2
                                ).toString()
                            }
                        }
                    }
                }
            }
            // Only single-product orders push the cutting amount into the goods panel.
            if (confirmOrder!!.products.size == 1) {
                viewBinding.goodsInfoDisplay.updateCutting(
                    creditAmountText,
                    confirmOrder!!.products[0]
                )
            }
            viewBinding.goodsCuttingCostTv.text =
                UIUtils.getText(R.string.dplus_money) + StringUtils.roundByScale(
                    creditAmountText.toDouble(), 2
                )
            val integralAmount = viewBinding.integrationView.integerMoney
            val orderTotal = confirmOrder!!.getPayTotalMoney()
            var sumAmount =
                orderTotal!!.toDouble() - integralAmount.toDouble() + creditAmountText.toDouble()
            val sumMoneyFormat = StringUtils.roundByScale(("$sumAmount").toDouble(), 2)
            userChangeInfo?.setCuttingCost(creditAmountText.toDouble())
            if (sumMoneyFormat.length >= 16) {
                viewBinding.totalPayNumTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }
            viewBinding.totalPayNumTv.setText(
                StringUtil.lazyInstance.value.applyDecimalStyle(
                    UIUtils.getText(
                        R.string.china_money
                    ) + sumMoneyFormat, 10f
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindViewClickListeners() {
        // Wires every row to its handler; a change in the must-minus amount redraws the total.
        viewBinding.uploadFileLayout.setOnClickListener { onAttachmentClick(it) }
        viewBinding.noNetworkInclude.tvReload.setOnClickListener { onRetryClick(it) }
        viewBinding.goodsInfoDisplay.setShowMustMinusView(object :
            GoodsInfoDisplay.MustMinusListener {
            override fun onMustMinusChanged(minus: Double?) {
                refreshTotalPrice()
            }
        })
        viewBinding.commitTv.setOnClickListener { onCommitClick(it) }
        viewBinding.toolbarBinding.ivBack.setOnClickListener { onBackClick(it) }
        viewBinding.invoiceLayout.setOnClickListener { onInvoiceClick(it) }
        viewBinding.infoQualificationDocumentLayout.setOnClickListener { onQualificationClick(it) }
        viewBinding.freightApportionmentLayout.setOnClickListener { onFreightTypeClick(it) }
        viewBinding.emptyView.setOnClickListener { onEmptyViewClick(it) }
        bindPopListeners()
        bindClickListeners()
        viewBinding.costCenterLayout.setOnClickListener { onCostCenterClick(it) }
        viewBinding.sendGoodTypeLayout.setOnClickListener { onDeliveryTypeClick(it) }
        viewBinding.deliveryTypeAndTimeTv.setOnClickListener { onDeliverWayClick(it) }
        viewBinding.markLayout.setOnClickListener { onOrderNoteClick(it) }
        viewBinding.cbLayout.setOnClickListener { onCostCenterNoteClick(it) }

    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n", "CheckResult")
    override fun logic() {
        // userChangeInfo is created before setupViews, whose switchToLogistics reads it. Rows and
        // colours then depend on accountType, the platform and user roles; warehouse managers,
        // demanders and reconciliation managers get a disabled submit button. Custom config, the
        // pay list and the pay popup are set up before the lock-mode overrides hide pay and
        // delivery rows.
        listenInViewModel()
      val rxLocation = EventBus2.getInstance().toObservable(RefreshLocationPermissionEvent::class.java)
            .compose(bindToLifecycle())
        rxLocation.subscribe { loadLocation() }
        userChangeInfo = InfoUserChangeEntity()
        viewBinding.toolbarBinding.tvTitle.text =
            if (aliasSelected.get()) resources.getText(R.string.touched_confirm_order) else resources.getText(
                R.string.order_confirm
            )
        setupViews()
        if (accountType != 10) {
            viewBinding.markLayout.visibility = VISIBLE
            viewBinding.payTypeLayout.visibility = VISIBLE
            viewBinding.payTypeRowLayout.visibility = GONE
        } else {
            viewBinding.markLayout.visibility = GONE
            viewBinding.payTypeLayout.visibility = GONE
            viewBinding.payTypeRowLayout.visibility = VISIBLE
        }

        viewBinding.uploadFileLayout.visibility =
            if (10 == accountType) VISIBLE else GONE
        viewBinding.selfRaiseAddressLayout.visibility =
            if (aliasSelected.get()) VISIBLE else GONE
        viewBinding.balanceAddressView.visibility =
            if (aliasSelected.get()) GONE else VISIBLE
        viewBinding.sendPayTimeView.setBalanceFragment(this)
        bindViewClickListeners()

        if (AccountHelper.isGongpinPlatform()) {
            //除仓管员和需求方看到按钮灰色
            if (!AccountManager.getUserInfo()
                    .isWarehouseManager() && !AccountManager.getUserInfo()
                    .isDemander() && !AccountManager.getUserInfo().isReconciliationManager()
            ) {
                viewBinding.commitTv.isEnabled = true
                viewBinding.commitTv.setBackgroundResource(
                    R.drawable.background_settlement_gp
                )
            } else {
                viewBinding.commitTv.isEnabled = false
                viewBinding.commitTv.setBackgroundResource(R.drawable.shape_radius_4_bbb_solid)
            }
            viewBinding.totalPayNumTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.goodsPriceNumTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.isInvoiceTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.freightNumTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.couponNumTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.numMustMouseTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.shopTipTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.goodsCuttingCostTv.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.shopTipTv.setBackgroundResource((R.drawable.background_pay_send_gp))
            viewBinding.invoiceLayout.visibility = GONE
        } else {
            //除仓管员和需求方看到按钮灰色
            if (!AccountManager.getUserInfo()
                    .isWarehouseManager() && !AccountManager.getUserInfo()
                    .isDemander() && !AccountManager.getUserInfo().isReconciliationManager()
            ) {
                viewBinding.commitTv.isEnabled = true
                viewBinding.commitTv.setBackgroundResource(R.drawable.background_settlement)
            } else {
                viewBinding.commitTv.isEnabled = false
                viewBinding.commitTv.setBackgroundResource(R.drawable.shape_radius_4_bbb_solid)
            }
            viewBinding.totalPayNumTv.setTextColor(UIUtils.getColor(R.color.color_ff5533))
            viewBinding.isInvoiceTv.setTextColor(UIUtils.getColor(R.color.color_ff5533))
            viewBinding.freightNumTv.setTextColor(UIUtils.getColor(R.color.color_ff5533))
            viewBinding.couponNumTv.setTextColor(UIUtils.getColor(R.color.color_ff5533))
            viewBinding.numMustMouseTv.setTextColor(UIUtils.getColor(R.color.color_ff5533))
            viewBinding.shopTipTv.setTextColor(UIUtils.getColor(R.color.color_ff5533))
            viewBinding.goodsCuttingCostTv.setTextColor(UIUtils.getColor(R.color.color_ff5533))
            viewBinding.shopTipTv.setBackgroundColor(UIUtils.getColor(R.color.color_orange_background))
            viewBinding.invoiceLayout.visibility = VISIBLE
        }

        // Cost-center status 20 shows the row, 30 also marks it required with a red asterisk; any
        // other status hides it.
        if (AccountManager.getUserInfo().costCenterStatue == 20 || AccountManager.getUserInfo().costCenterStatue == 30) {
            viewBinding.costCenterLayout.visibility = VISIBLE
            if (AccountManager.getUserInfo().costCenterStatue == 30) {
                val spannableString = SpannableString("*成本中心")
                val frcSpan = ForegroundColorSpan(Color.parseColor("#ff3c2a"))
                spannableString.setSpan(frcSpan, 0, 1, 0)
                viewBinding.costCenterTagTv.text = spannableString
            }
        } else {
            viewBinding.costCenterLayout.visibility = GONE
        }

        initCustomConfiguration()
        initPayTypeListView()
        setupPayTypePop()
        if (aliasSelected.get()) {
            viewBinding.sendPayTimeView.visibility = VISIBLE
            viewBinding.payTypeLayout.visibility = GONE
            viewBinding.payTypeRowLayout.visibility = GONE
            viewBinding.deliveryWayLayout.visibility = GONE
            viewBinding.sendGoodTypeLayout.visibility = GONE
        }
    }

    fun loadSelfTakeTimes(confirmOrder: ConfirmOrderEntity?) {
        // A null order returns at once. Otherwise the time row is reset to editable and empty, and
        // when data arrives editing stays allowed only with modifyFlag 20 and the formatted pickup
        // time is stored through updateSelfTakeTime.
        confirmOrder?:return

        SelfTakeTimeHelper.companion.getInstance()
            .querySelfTakeTime(confirmOrder, false) { selfTakeTimeData ->
                viewBinding.ztLayout.setTimeSelectEnable(true)
                viewBinding.ztLayout.setSelfTakeTimeData(null, "")
                userChangeInfo!!.setSelfTakeTime("")
                if (selfTakeTimeData != null && selfTakeTimeData != null) {
                    viewBinding.ztLayout.setTimeSelectEnable(
                        selfTakeTimeData.modifyFlag != null
                                && selfTakeTimeData.modifyFlag == 20
                    )
                    viewBinding.ztLayout.setSelfTakeTimeData(
                        selfTakeTimeData, SelfTakeTimeHelper.companion.getInstance().formatTimeText(
                            selfTakeTimeData.selfPickupDate, selfTakeTimeData.weekStr,
                            selfTakeTimeData.amPm, selfTakeTimeData.selfRequested
                        )
                    )
                    updateSelfTakeTime(selfTakeTimeData.selfPickupDate, selfTakeTimeData.amPm)
                }
            }
    }

    private fun setupViews() {
        // When isGongpinPlatform is true, the alternate color and icon set replace the defaults. This
        // must run before the backgrounds below, which read backgroundResId.
        if (isGongpinPlatform) {
            highlightColor = UIUtils.getColor(R.color.color_FF0D35)
            logisticsSelectIcon = R.drawable.gp_icon_logistics_send_select
            selfTakeSelectIcon = R.drawable.gp_icon_self_take_select
            backgroundResId = R.drawable.shape_radius_4_ff0d35_solid
        }
        // Coordinates are loaded before the tabs are styled; switchToLogistics(true) does not
        // re-price, and the self-take time callback stores picks through updateSelfTakeTime.
        loadLocation()
        viewBinding.logisticsSendView.setBackgroundResource(backgroundResId)
        viewBinding.selfTakeView.setBackgroundResource(backgroundResId)
        switchToLogistics(true)
        viewBinding.logisticsSendLayout.setOnClickListener { onDeliveryOnlyClick(it) }
        viewBinding.selfTakeLayout.setOnClickListener { onOnlinePayClick(it) }

        // 自提时间选择回调
        viewBinding.ztLayout.reGetSelfTakeTimeCallback = object : OrderZTLayout.SelfTakeTimeCallback {
            override fun onTimeSelected(data: SelfTakeTimeData) {
                updateSelfTakeTime(data.selfPickupDate, data.amPm)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each branch matches a request code with its result code; 36 checks only the request
        // code, so a cancelled result without data throws on data!! and is caught and logged like
        // any other failure. Results that arrive while the activity is finishing are ignored.
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (null == activity || requireActivity().isFinishing) return
            when {
                // 2+2: 地址选择
                requestCode == 2 && resultCode == 2 -> {
                    // Result 2 applies the returned address even when it is null; the contact copy
                    // then does nothing.
                    val accountAddress = data!!.getSerializableExtra("ADDRESS_SELECT_KEY") as AccountAddress?
                    fillSelfTakeContact(accountAddress)
                    isLoading.set(true)
                    mViewModel.applyShippingAddress(addressKey, accountAddress)
                }
                // 2+8: 地址选择
                requestCode == 2 && resultCode == 8 -> {
                    // Result 8 with no address rebuilds the body from addressKey instead.
                    val accountAddress = data!!.getSerializableExtra("ADDRESS_SELECT_KEY") as AccountAddress?
                    isLoading.set(true)
                    if (accountAddress != null) {
                        mViewModel.applyShippingAddress(addressKey, accountAddress)
                    } else {
                        mViewModel.buildBodyWithSource(addressKey, applicationFormName)
                    }
                }
                // 2+9: 地址选择
                requestCode == 2 && resultCode == 9 -> {
                    // Result 9 reads a different extra key and ignores a missing address.
                    val accountAddress = data!!.getSerializableExtra("ADDRESS_SELECT_KEY_ONE") as AccountAddress? ?: return
                    fillSelfTakeContact(accountAddress)
                    isLoading.set(true)
                    mViewModel.applyShippingAddress(addressKey, accountAddress)
                }
                // 4+4: 优惠券
                requestCode == 4 && resultCode == 4 -> {
                    // The coupon, even when null, goes to the view model first: onto the body in
                    // lock mode, otherwise into the settle JSON. Only a non-null coupon updates
                    // userChangeInfo.
                    val couponEntity = data!!.getSerializableExtra("COUPON_PARAM") as CouponEntity?
                    if(aliasSelected.get()){
                        mViewModel.applyCouponToBody(couponEntity)
                    }else {
                        mViewModel.applyCoupon(addressKey, couponEntity)
                    }
                    couponEntity ?: return
                    userChangeInfo!!.couponValue = couponEntity.couponValue ?: ""
                    userChangeInfo!!.couponModel = couponEntity
                }
                // 5+5: 发货时间
                requestCode == 5 && resultCode == 5 -> {
                    onDeliveryTimeSelected(data!!.getSerializableExtra("SEND_PAY_PARAM") as SelectTimeEntity?)
                }
                // 6+6: 发票
                requestCode == 6 && resultCode == 6 -> {
                    changedUserInfo = data!!.getSerializableExtra("INVOICE_PARAM") as InfoUserChangeEntity?
                    applyInvoiceInfo(changedUserInfo)
                }
                // 19+19: 文件
                requestCode == 19 && resultCode == 19 -> {
                    val fileList = data!!.getSerializableExtra("ADD_FILE_PARAM") as MutableList<*>?
                    userChangeInfo?.fileList = fileList
                }
                // 36: 成本中心
                requestCode == 36 -> {
                    // A null extra leaves the row and quotaCfgId unchanged but still clears
                    // costCenterQuota.
                    costCenterQuota = data!!.getSerializableExtra("selectCostCenterQuota") as ConfirmOrderEntity.CostCenterQuota?
                    costCenterQuota?.let {
                        viewBinding.costCenterTv.text = it.name
                        userChangeInfo?.quotaCfgId = it.quotaCfgId
                    }
                }
                // 68+68: 自提时间
                requestCode == 68 && resultCode == 68 -> {
                    // Formats and shows the picked self-take time and stores it; a null bean does
                    // nothing.
                    val bean = data!!.getSerializableExtra("raiseBeanTo") as SelfTakeTimeData?
                    bean?.let {
                        // 更新自提布局的时间文本显示
                        val formattedTime = SelfTakeTimeHelper.companion.getInstance()
                            .formatTimeText(it.selfPickupDate, it.weekStr, it.amPm, it.selfRequested)
                        viewBinding.ztLayout.setSelfTakeTimeData(it, formattedTime)
                        updateSelfTakeTime(it.selfPickupDate, it.amPm)
                    }
                }
                // 69+69: 地址选择
                requestCode == 69 && resultCode == 69 -> {
                    handleSelfAddressResult(data)
                }
            }
        } catch (e: Exception) {
            DebugLog.logDebug(e.message)
        }
    }

    override fun onDestroy() {
        // Cached goods marks are cleared when the fragment is destroyed, as in init and after a
        // successful commit.
        super.onDestroy()
        SaveGoodsMarkHelper.getInstance().clearAll()
    }

    override fun onDestroyView() {
        // The map inside the self-take layout is destroyed before the view goes; popups are
        // dropped so they are rebuilt with the next view, and location updates stop.
        if (viewBinding.ztLayout.map != null) viewBinding.ztLayout.map!!.onDestroy()
        super.onDestroyView()
        sendGoodTypePop = null
        qualificationPopup = null
        timeSelectedPopup = null
        materialInfoDialog = null
        markInfoDialog = null
        contentInputPop = null
        LocationHelper.lazyInstance.value.stopLocation()
    }

    override fun onPause() {
        super.onPause()
        if (viewBinding.ztLayout.map != null) viewBinding.ztLayout.map!!.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Forwards resume to the self-take map. For one mainCustomerCode the pay label is
            // replaced with fixed text unless it already shows account-period pay.
            if (viewBinding.ztLayout.map != null) viewBinding.ztLayout.map!!.onResume()
            val customerCode = AccountManager.useLocalData.user?.memberInfo?.mainCustomerCode
            // 指定客户未显示账期支付时，支付方式显示固定文案
            if (customerCode == "KH240903004" && "账期支付" != viewBinding.payTypeTv.text) {
                viewBinding.payTypeTv.text = "联系明远"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateTotalPrice(usePoint:Int){
       // Records the points used and redraws the total: "120.00" minus 5.0 of points money plus
       // "4.25" of cutting gives 119.25. spannedText is updated too, which navigateAfterCommit
       // reads.
       try {
           userChangeInfo!!.intearalInt=usePoint
           val money = confirmOrder!!.payTotalMoney
           val payMoney = (money!!.toDouble() - viewBinding.integrationView.integerMoney + creditAmountText.toDouble()).toString()
           spannedText = UIUtils.getSpanned(UIUtils.setPriceRangeCss("¥" + StringUtils.roundByScale(payMoney.toDouble(), 2)))
           val styledText = StringUtil.lazyInstance.value.applyDecimalStyle(spannedText.toString(),10f)
           viewBinding.totalPayNumTv.setText(styledText)
       }catch ( ex:Exception){
           DebugLog.logDebug(ex.message)
       }
    }

    private fun applyInvoiceInfo(userInfo: InfoUserChangeEntity?) {
        // For accounts not of type 10 with a flag other than 10, a positive invoicetype with a
        // title shows the kind name followed by the title in brackets; every other case shows
        // showInvoice. The fields are then copied one by one into userChangeInfo, while
        // changedUserInfo keeps the whole entity for updateInvoiceText.
        userInfo ?: return
        changedUserInfo = userInfo
        var invoiceDes: String? = userInfo.showInvoice
        if (accountType != 10 && userInfo.invoiceFlag != 10) {
            if (userInfo.invoicetype <= 0) {
                invoiceDes = userInfo.showInvoice
            } else {
                invoiceDes = if (userInfo.invoiceTitle.isNullOrEmpty()) {
                    userInfo.showInvoice
                } else {
                    userInfo.invoiceTitle.let { BalanceHelper.getInvoiceKindName(userInfo.invoicetype) + "(" + userInfo.invoiceTitle + ")" }
                }
            }
        }
        viewBinding.isInvoiceTv.text = invoiceDes
        userChangeInfo?.apply {
            invoicetype = userInfo.invoicetype
            invoiceFlag = userInfo.invoiceFlag
            invoiceTitle = userInfo.invoiceTitle
            invoiceNum = userInfo.invoiceNum
            bankAccount = userInfo.bankAccount
            openBank = userInfo.openBank
            registerPhone = userInfo.registerPhone
            registerAddress = userInfo.registerAddress
            crmInvoiceId = userInfo.crmInvoiceId
            invoiceIftId = userInfo.invoiceIftId
            invoice_remark = userInfo.invoice_remark
            showInvoice = userInfo.showInvoice
            invoiceRecipientEmail = userInfo.invoiceRecipientEmail
            invoiceCopyEmails = userInfo.invoiceCopyEmails
        }
    }

    private fun listenInViewModel() {
        // Collects the balance UI state for the fragment's lifecycle; distinctUntilChanged drops a
        // state equal to the previous one, so re-emitting the same event does not run its handler
        // twice. Each event type maps to one handler and other types are ignored.
        lifecycleScope.launch {
            mViewModel.uiStateFlow.map { it.balanceUIState }.distinctUntilChanged().collect { state ->
                when (state) {
                    is BalanceEvent.SuccessAllBean -> displayConfirmOrder(state.confirmOrderEntity)
                    is BalanceEvent.CommitSuccess -> handleCommitResult(state.commitSuccessEntity)
                    is BalanceEvent.GetInvoiceInfoSuccess -> applyInvoiceInfo(state.infoUserChangeEntity)
                    is BalanceEvent.SuccessContactsNum -> onAddressChanged(state.shippingAddressModel, state.selfAddressModel)
                    is BalanceEvent.SuccessReturnMuchGoodsInfo -> if (state.confirmOrder != null) showGoodsInfo(state.products ?: emptyList(), state.confirmOrder)
                    is BalanceEvent.PaySendType -> onPayModelSelected(state.payModelChooseBean)
                    is BalanceEvent.SuccessToGetInvoice -> {
                        updateQualification(state.entity)
                        updateInvoiceText()
                    }
                    is BalanceEvent.DefaultDeliverWay -> onDeliveryWayChosen(state.defaultDeliverWayBean)
                    is BalanceEvent.QueryOrderSetup -> if (state.setupList.isNotEmpty()) showMaterialDialog(state.setupList)
                    is BalanceEvent.GetDNApplicationFormsSuccess -> setApplicationFormList(state.applicationFormEntities)
                    is BalanceEvent.GetDNContractsSuccess -> setContractList(state.contractEntities)
                    is BalanceEvent.GetDNPurchaseMajorsSuccess -> setPurchaseMajorList(state.purchaseMajorEntities)
                    is BalanceEvent.SetNewJsonData -> setContractNo(state.jsonData)
                    is BalanceEvent.ChangeNoStockGoodValue -> hasNoGoods.set(state.isNoStockGood)
                    is BalanceEvent.ErrorView -> showEmptyView()
                    else -> {}
                }
            }
        }
    }

    fun applySelectedDeliveryTime(entity: SelectTimeEntity) {
        // Stores the slot's expected time on the matching delivery bean and makes it the chosen
        // delivery, then overwrites that data's date and time with entity.today and entity.am.
        if (confirmOrder!!.deliverWayList != null) {
            for (i in confirmOrder!!.deliverWayList!!.indices) {
                if (entity.deliverWay == confirmOrder!!.deliverWayList!![i].code) {
                    if (null != entity.expectedDeliveryTimeData) {
                        confirmOrder!!.deliverWayList!![i].expectedDeliveryTimeData =
                            entity.expectedDeliveryTimeData
                        userChangeInfo!!.chooseDelivery =
                            confirmOrder!!.deliverWayList!![i]
                    }
                    break
                }
            }
        }
        userChangeInfo!!.chooseDelivery?.let {
            it.getExpectedDeliveryTimeData()?.apply {
                this.deliveryDate = entity.today
                this.deliveryTime = entity.am
            }
            userChangeInfo!!.chooseDelivery = it
        }
        refreshDeliveryText()
        // A slot text longer than 10 characters is read as "HH:mm-HH:mm": "09:00-12:00" on day D
        // gives begin "D 09:00:00" and end "D 12:00:00". Shorter or missing slots turn day into
        // the 年/月/日 form and pass it to setSendTimeRange for a whole-day window; a null day then
        // throws on !!. The same rule applies below to ky, kyMy, kd and car, while other ways only
        // redraw the text.
        if (SendType.xfs_send.type == userChangeInfo!!.deliverWay) {
            val time = entity.am
            val day = entity.today
            if (time != null && day != null && time.length > 10) {
                userChangeInfo!!.sendBeginTime = day + " " + time.substring(0, 5) + ":00"
                userChangeInfo!!.sendEndTime = day + " " + time.substring(6, 11) + ":00"
                userChangeInfo!!.deliveryTimeType = entity.deliveryTimeType
            } else {
                var dateText = day!!
                if (dateText.contains("-")) {
                    dateText = dateText.replaceFirst("-", "年")
                }
                dateText = if (dateText.contains("-")) {
                    dateText.replace("-", "月")
                } else {
                    dateText
                }
                setSendTimeRange("${dateText}日")
            }
        } else {
            if (SendType.ky.type == confirmOrder!!.deliverWay
                || SendType.kyMy.type == confirmOrder!!.deliverWay
                || SendType.kd.type == confirmOrder!!.deliverWay
                || SendType.car.type == confirmOrder!!.deliverWay
            ) {
                val time = entity.am
                val day = entity.today
                if (time != null && day != null && time.length > 10) {
                    userChangeInfo!!.sendBeginTime = day + " " + time.substring(0, 5) + ":00"
                    userChangeInfo!!.sendEndTime = day + " " + time.substring(6, 11) + ":00"
                    userChangeInfo!!.deliveryTimeType = entity.deliveryTimeType
                } else {
                    var dateText = day!!
                    if (dateText.contains("-")) {
                        dateText = dateText.replaceFirst("-", "年")
                    }
                    dateText = if (dateText.contains("-")) {
                        dateText.replace("-", "月")
                    } else {
                        dateText
                    }
                    setSendTimeRange("${dateText}日")
                }
            }
            refreshDeliveryText()
        }
    }

    fun onPayModelSelected(payModelListBean: ConfirmOrderEntity.PayModelListBean?) {
        // Shows the pay mode in the lock-mode panel and stores its name, empty when there is none;
        // deliveryTimeType defaults to "0" if still empty.
        if (null != payModelListBean) {
            updateInvoiceText()
        }
        viewBinding.sendPayTimeView.showPayMode(payModelListBean)
        userChangeInfo?.onlinePay = payModelListBean?.payName ?: ""
        if (TextUtils.isEmpty(userChangeInfo?.deliveryTimeType)) {
            userChangeInfo?.deliveryTimeType = "0"
        }
    }

    fun submitOrder() {
        try {
            // Checks run in this order and each failure toasts or prompts and returns: address for
            // non-self-take outside lock mode, delivery way, pay method, invoice title for type
            // 10, invoiceFlag 20 with account pay, send times for non-self-take, self-take point
            // and time for self-take, then credit quota. Only after all of them pass is the order
            // placed.
            if (orderCustomList?.isNotEmpty() == true) {
                userChangeInfo?.orderCustomFields = orderCustomList
            }
            // 这三种情况不需要走新增地址流程，直接走订单提交
            if (!aliasSelected.get() && (null == confirmOrder?.shippingAddressModel
                            || null == confirmOrder?.shoppingAddList) && (null != userChangeInfo?.deliverWay && SendType.zt.type != userChangeInfo?.deliverWay)
            ) {
                BalanceHelper.promptAddAddress(mActivity)
                return
            }
            if ((null == userChangeInfo?.deliverWay || userChangeInfo?.deliverWay?.isEmpty() == true)) {
                ToastUtil.showToast(getString(R.string.place_choice_send_type))
                return
            }
            if (null == userChangeInfo?.onlinePay && !aliasSelected.get()) {
                ToastUtil.showToast(getString(R.string.please_choice_pay_type))
                return
            }
            if (accountType == 10 && userChangeInfo?.invoiceTitle.isNullOrEmpty()) {
                ToastUtil.showToast("开票方式为空，不能提交订单")
                return
            }
            if (userChangeInfo?.invoiceFlag == 20 && userChangeInfo?.onlinePay == PayType.account_pay.payTypeName) {
                ToastUtil.showToast("开票方式为空，不能提交订单")
                return
            }
            // 自提无需校验配送时间
            if (SendType.zt.type != userChangeInfo?.deliverWay) {
                if (userChangeInfo?.sendBeginTime.isNullOrEmpty()) {
                    ToastUtil.showToast("请选择配送时间")
                    return
                }
                if (userChangeInfo?.sendEndTime.isNullOrEmpty()) {
                    ToastUtil.showToast("请选择配送时间")
                    return
                }
            }
            // 选择了自提方式，没有选择自提点
            if (SendType.zt.type == userChangeInfo?.deliverWay && !aliasSelected.get() && (null == userChangeInfo?.selfAddressEntity)) {
                ToastUtil.showToast("请先选择自提点")
                return
            }
            // 选择了自提方式，没有选择自提时间
            if (SendType.zt.type == userChangeInfo?.deliverWay && userChangeInfo?.selfTakeTime.isNullOrEmpty()) {
                // In lock mode the pickup time comes from the server, so the message asks to scan
                // again rather than to pick a time.
                if (aliasSelected.get()) {
                    ToastUtil.showToast("自提时间服务异常，请重新扫码")
                } else {
                    ToastUtil.showToast("请选择自提时间")
                }
                return
            }
            if (SendType.xfs_send.type != userChangeInfo?.deliverWay
                && "" != userChangeInfo?.deliverWay && SendType.zt.type != userChangeInfo?.deliverWay
            ) {
                userChangeInfo?.wannaArrivedTimeBy = 20
            } else if (SendType.xfs_send.type == userChangeInfo?.deliverWay && confirmOrder?.maxArrivalCycle.parseIntOr() > 0) {
                userChangeInfo?.wannaArrivedTimeBy = 20
            } else {
                userChangeInfo?.wannaArrivedTimeBy = 20
            }
            // With account pay on a restricted customer (tag 10), a quota below the total opens
            // the shortage dialog instead of placing: quota 500 against total 620 stops here, and
            // the dialog receives everything placeOrder needs.
            if (PayType.account_pay.payTypeName == userChangeInfo?.onlinePay && confirmOrder?.restrictCustomerTag == 10) {
                val showQuota = confirmOrder?.showQuota.parseDoubleOr()
                val payTotalMoney = confirmOrder?.payTotalMoney.parseDoubleOr()
                if (showQuota < payTotalMoney) {
                    BalanceHelper.showCreditShortageDialog(
                        this,
                        "您的账期支付额度不足，为避免影响订单发货，提交订单后请联系销售代表处理。",
                        mViewModel,
                        userChangeInfo,
                        confirmOrder,
                        applicationFormName,
                        cuttingVisible,
                        creditAmountText,
                        confirmOrder?.allowOrderOnCreditShortage
                    )
                    return
                }
            }
            // 点击提交订单
            if (aliasSelected.get()) {
                // Lock mode also needs a store address, which code "1" reports as missing, and a
                // saved contact; an empty person list is then filled from the name and phone
                // stored by saveSelfTakeAddress.
                if ("1" == confirmOrder?.code) {
                    ToastUtil.showToast("缺少自提门店地址")
                    return
                }
                if (!addressSaved.get()) {
                    BalanceHelper.promptSaveSelfAddress(this)
                    return
                }

                if (confirmOrder?.selfAddressModel?.addressPersonList != null && confirmOrder?.selfAddressModel?.addressPersonList!!.isEmpty()
                ) {
                    val sname = "${
                        SPUtils.getObjectForKey(
                            "SELF_ADDRESS_NAME", ""
                        )
                    }"
                    val sphone = "${
                        SPUtils.getObjectForKey(
                            "SELF_ADDRESS_PHONE", ""
                        )
                    }"
                    val addressPersonListBean = AccountAddress.AddressPersonListBean()
                    addressPersonListBean.mobile = sphone
                    addressPersonListBean.receiverName = sname
                    confirmOrder?.selfAddressModel?.addressPersonList!!.add(addressPersonListBean)
                }

                // The self-address model with its contact is what placeOrder sends as the
                // self-take address; the last argument tells placeOrder which mode it runs in.
                userChangeInfo?.selfAddressEntity = confirmOrder?.selfAddressModel
                BalanceHelper.placeOrder(
                    this,
                    mViewModel,
                    userChangeInfo,
                    confirmOrder,
                    applicationFormName,
                    cuttingVisible,
                    creditAmountText,
                    true
                )
            } else {
                BalanceHelper.placeOrder(
                    this,
                    mViewModel,
                    userChangeInfo,
                    confirmOrder,
                    applicationFormName,
                    cuttingVisible,
                    creditAmountText,
                    false
                )
            }
        } catch (event: Exception) {
            DebugLog.logDebug("订单提交异常$event")
        }
    }

    fun showMaterialDialog(
        localMaterialFields: ArrayList<MaterialCustomField>? ){
        // The field keeps the server definitions for later taps, while the local list of the same
        // name holds the first product's built fields. Editing is allowed only when the product
        // has neither material name nor number.
        hasCustomConfig = true

        materialCustomFields= ArrayList()
        materialCustomFields!!.addAll(localMaterialFields!!)

        val confirmOrderEntity = confirmOrder

        val product =  confirmOrderEntity!!.products[0]
        //料号是否为空
        val customerMaterielEmpty = product.customerMaterielName.isNullOrEmpty() && product.customerMaterielNumber.isNullOrEmpty()
        val materialCustomFields=buildMaterialFields(product,customerMaterielEmpty)
        materialInfoDialog = GoodsMaterialInfoDialog(product, materialCustomFields!!,customerMaterielEmpty)
        materialInfoDialog?.showDia(
            childFragmentManager, true
        )
        materialInfoDialog?.setCallback(MaterialCallback(product))
    }

    fun updateInvoiceText() {
        // A non-zero defaultInvoiceFlag from the server wins and fixes both flag and label.
        // Otherwise type 10 accounts use flag 30 with a fixed label; other accounts default to 10,
        // take a different flag from changedUserInfo, and show the kind name with the title in
        // brackets when that flag is not 10 with a positive type and a title.
        val invoiceFlag = confirmOrder!!.defaultInvoiceFlag

        if(invoiceFlag!=0){
            userChangeInfo?.invoiceFlag=invoiceFlag

            viewBinding.isInvoiceTv.text= BalanceHelper.getInvoiceTypeName(invoiceFlag)
            return;
        }

        if (accountType == 10) {
            userChangeInfo?.invoiceFlag = 30
            viewBinding.isInvoiceTv.text = "集中开票"
        } else {
            userChangeInfo?.invoiceFlag = 10
            var invoiceText = changedUserInfo?.showInvoice ?: getString(R.string.no_open_invoice)
            if (changedUserInfo != null && changedUserInfo!!.invoiceFlag != 10) {
                userChangeInfo?.invoiceFlag = changedUserInfo!!.invoiceFlag
            }
            if (changedUserInfo != null && changedUserInfo!!.invoiceFlag != 10 &&
                changedUserInfo?.invoicetype.ifNull() > 0 && !changedUserInfo?.invoiceTitle.isNullOrEmpty()
            ) {
                invoiceText = BalanceHelper.getInvoiceKindName(
                    changedUserInfo?.invoicetype.ifNull()
                ) + "(${changedUserInfo?.invoiceTitle})"
            }
            viewBinding.isInvoiceTv.text = invoiceText
        }
    }

/**
 * 加载定位
 */
fun loadLocation() {
    // Stored coordinates default to the text "0" when none were saved, and the self-take layout
    // receives them as strings; this also runs on each RefreshLocationPermissionEvent.
    val longitude = SPUtils.getObjectForKey("longitude", "0")
    val latitude = SPUtils.getObjectForKey("latitude", "0")
    viewBinding.ztLayout.setCoordinates(longitude, latitude)
}

/**
 * 更新资质
 */
fun updateQualification(confirmOrderEntity: ConfirmOrderEntity) {
    // needQualification "10" means documents are needed: redChapterType "10" or "20" sets all
    // three flags to 10, otherwise 20. Type 10 accounts see the red-chapter label set by
    // displayConfirmOrder and the copy count, default "4", which must be numeric text. Any other
    // value sets all flags to 20. The row is hidden only for "20".
    if (isInvoiceNeeded) {
        return
    }

    var zResult = ""
    var d = 20
    val v = accountType == 10

    if ("10" == confirmOrderEntity.needQualification) {
        if ("10" == confirmOrderEntity.redChapterType || "20" == confirmOrderEntity.redChapterType) {
            d = 10
        }
        zResult = if (v) {
            if (d == 10) "带$redChapterLabel" else "不带$redChapterLabel"
        } else {
            getString(R.string.no_yao)
        }
        viewBinding.hintTv.text = zResult
        userChangeInfo?.let {
            it.original = d
            it.need = d
            it.redChapterRequired = d
        }

        val count = if (confirmOrderEntity.qualificationNum != null && confirmOrderEntity.qualificationNum.length > 0) {
            confirmOrderEntity.qualificationNum
        } else {
            "4"
        }
        userChangeInfo?.num = count.toInt()

        viewBinding.numZizhiTv.text = if (v) {
            "${count}份"
        } else {
            ""
        }

    } else {
        viewBinding.hintTv.text = getString(R.string.no_yao)
        userChangeInfo?.let {
            it.need = 20
            it.original = 20
            it.redChapterRequired = 20
        }
        viewBinding.numZizhiTv.setText("")
    }

    viewBinding.infoQualificationDocumentLayout.visibility =
        if (confirmOrderEntity.needQualification != "20") View.VISIBLE else View.GONE
}
}
