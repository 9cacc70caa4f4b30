/*
 * Shared checkout logic that BalanceFragment calls into, holding no state of its own. Code-to-text
 * helpers turn delivery, pay and invoice codes and dates into what the page shows or sends. The
 * goods dialogs list abnormal items and then either finish the activity, open the self-pickup
 * picker, or strip the items from the settle JSON and have the view model settle again. placeOrder
 * copies the page's choices and the confirmed order into a CommitOrderBody and passes it to
 * viewModel.submitOrder, and the credit dialog calls it again once the user agrees.
 */
package app.balance

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import app.agreement.PermissionHelper
import app.network2.AccountHelper
import bus.EventBus2
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.ToastUtil
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.logic.data.SettleParams
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.event.ShoppingCartEvent
import com.lorvato.fsyuncai.logic.databinding.ContanctsPhoneDialogBinding
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.logic.widget.SystemDialogListview
import com.lorvato.fsyuncai.logic.widget.XEditText
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.entity.CommitSucessEntity
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.order.entity.ErrorGoodsInfo
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity
import com.lorvato.fsyuncai.order.entity.SkuModelListBean
import com.lorvato.fsyuncai.order.entity.enquiry.InquiryEvent
import com.lorvato.fsyuncai.order.service.body.CommitInvoiceEntity
import com.lorvato.fsyuncai.order.service.body.CommitOrderBody
import com.lorvato.fsyuncai.order.service.body.FileCommitInfo
import com.lorvato.fsyuncai.order.service.body.PayModel
import com.lorvato.fsyuncai.order.ui.balance.BalanceFragment
import com.lorvato.fsyuncai.order.ui.balance.BalanceViewModel
import com.lorvato.fsyuncai.order.ui.balance.invoice.InvoiceActitivty
import com.lorvato.fsyuncai.order.ui.balance.payandsendtype.address.SelfRaiseAddressActivity
import com.lorvato.fsyuncai.paysdk.data.enums.PayType
import com.lorvato.fsyuncai.paysdk.data.enums.SendType
import com.lorvato.fsyuncai.attachmentfile.data.OrderAttachmentListBean
import router.RouterHelper

/**
 * 结算页的共用逻辑: the dialogs the checkout shows for abnormal goods and submit results, the
 * delivery and invoice texts, and building the submit body of an order.
 */
object BalanceHelper {

    /** 结算商品: one settle parameter as the settle (order confirm) body sends it */
    class Sku : SkuModelListBean() {
        /**
         * These settle fields go beyond SkuModelListBean's. All start null and are filled by the
         * mapper passed to parseSkuList.
         */
        var skuNumber: String? = null
        var pcpActivityId: String? = null
        var skuActId: String? = null
        var suitSkuActRelId: String? = null
        var actType: String? = null
        var activityType: String? = null
        var customConfigInfoMap: MutableMap<String, MutableList<String>>? = null
    }

    /**
     * Reads the settle JSON as SettleParams, then passes each entry through mapper, keeping the
     * order.
     */
    fun parseSkuList(json: String, mapper: (SettleParams) -> Sku): List<Sku> {
        // A null result from GsonUtil gives an empty list instead of an error.
        val list = GsonUtil.jsonToArrayList(json, SettleParams::class.java) ?: return emptyList()
        return list.map(mapper)
    }

    // ==================== 配送与支付 ====================

    /** 快递、快运、物流车配送 */
    fun isExpressDeliveryType(code: String?): Boolean =
        code == SendType.kd.type || code == SendType.ky.type || code == SendType.kyMy.type || code == SendType.car.type

    /** 配送方式代码；为空时按鑫方盛配送 */
    fun getSendTypeWithDefaults(code: String?, zt: Boolean = false): String =
        if (code.isNullOrEmpty()) (if (zt) SendType.zt.type else SendType.xfs_send.type) else code

    /**
     * An unknown code is shown as it is, and a null code gives an empty name.
     */
    fun getSendTypeName(code: String?, showLabel: Boolean): String {
        val name = when (code) {
            SendType.zt.type -> "到店自提"
            SendType.xfs_send.type -> "鑫方盛配送"
            SendType.kd.type -> "快递"
            SendType.ky.type -> "快运"
            SendType.kyMy.type -> "快运(免运费)"
            SendType.car.type -> "物流车"
            else -> code ?: ""
        }
        // Only the four third-party kinds get the label; for example, the kd code with showLabel
        // gives "快递(第三方物流)". Pickup and own delivery never get it.
        return if (showLabel && isExpressDeliveryType(code)) "$name(第三方物流)" else name
    }

    /**
     * Always uses the unlabeled name, then a space and the time text. For example, ky with "明天"
     * and dangerous goods gives "快运 明天（含危险品）".
     */
    fun getSendTypeDesc(context: Context, sendType: String?, sendTimeText: String, hasDangerousGoods: Boolean): String {
        val text = getSendTypeName(sendType, false) + " " + sendTimeText
        return if (hasDangerousGoods) "$text（含危险品）" else text
    }

    /** 支付方式名称转支付类型 */
    fun payNameToPayType(payName: String): String =
        PayType.values().firstOrNull { it.payTypeName == payName }?.payType ?: payName

    /**
     * 所选支付方式与配送方式是否可用: cash on delivery is not offered for third-party logistics, nor
     * at a pickup point that restricts pay types.
     */
    fun isAddressRequired(payType: String?, deliveryWay: String?, hasPayTypeRestriction: Boolean): Boolean {
        // Any pay type other than cash on delivery is accepted at once.
        if (payType != PayType.delivery_pay.payType) return true
        // Cash on delivery needs both conditions: no pay-type restriction and a non-express
        // delivery. For example, kd gives false, and zt without a restriction gives true.
        return !hasPayTypeRestriction && !isExpressDeliveryType(deliveryWay)
    }

    /** "2024-05-01" -> "2024年05月01日" */
    fun formatDateToChinese(date: String?): String {
        // A null or empty date gives "".
        if (date.isNullOrEmpty()) return ""
        // Only the first ten characters after trimming count, so a time after the date is dropped:
        // "2024-05-01 10:00" gives "2024年05月01日".
        val parts = date.trim().take(10).split("-")
        // Input that does not split into three parts, such as "20240501", is returned untouched
        // and untrimmed.
        return if (parts.size == 3) "${parts[0]}年${parts[1]}月${parts[2]}日" else date
    }

    /**
     * 配送时间段的开始或结束时间: "2024-05-01 09:00-12:00" gives "2024-05-01 09:00:00" and
     * "2024-05-01 12:00:00"; a date alone gives the whole day.
     */
    fun sendTimeOf(begin: Boolean, time: String): String {
        val text = time.trim()
        val day = text.take(10)
        // Inner spaces are removed from the slot, so "09:00 - 12:00" splits the same as
        // "09:00-12:00".
        val slot = text.drop(10).trim().replace(" ", "")
        val range = slot.split("-")
        // Both ends must be non-empty. "09:00-", or a slot with no dash, falls through to the
        // whole day.
        if (range.size == 2 && range[0].isNotEmpty() && range[1].isNotEmpty()) {
            // Seconds are appended, so the end time "12:00" becomes "2024-05-01 12:00:00".
            return day + " " + (if (begin) range[0] else range[1]) + ":00"
        }
        // A date alone gives "2024-05-01 00:00:00" as the start or "2024-05-01 23:59:59" as the
        // end.
        return day + if (begin) " 00:00:00" else " 23:59:59"
    }

    // ==================== 发票 ====================

    fun getInvoiceKindName(invoicetype: Int): String = when (invoicetype) {
        // Only 20 names the special VAT invoice; every other value, including 0, names the
        // ordinary one.
        20 -> "增值税专用发票"
        else -> "增值税普通发票"
    }

    /**
     * Flags 10, 20 and 30 have their own names; any other value names invoicing after order
     * completion.
     */
    fun getInvoiceTypeName(invoiceFlag: Int): String = when (invoiceFlag) {
        10 -> "随货开票"
        20 -> "不开发票"
        30 -> "集中开票"
        else -> "订单完成后开票"
    }

    fun openInvoiceActivity(fragment: BalanceFragment, userChangeInfo: InfoUserChangeEntity, order: ConfirmOrderEntity) {
        // Writes the order's redChapterType into the caller's userChangeInfo before the invoice
        // page starts, so the page and any later submit see that value.
        userChangeInfo.redChapterType = order.redChapterType
        InvoiceActitivty.start(fragment, userChangeInfo)
    }

    // ==================== 地址、附件 ====================

    fun formatProvinceCityArea(address: AccountAddress?): String {
        // A null address gives "". Null or empty parts are skipped and the rest are joined with no
        // separator.
        address ?: return ""
        return listOf(address.provinceName, address.cityName, address.areaName, address.streetName)
            .filter { !it.isNullOrEmpty() }.joinToString("")
    }

    /**
     * Gives only detail_address, without the region parts.
     */
    fun formatStreetAddress(address: AccountAddress?): String = address?.detail_address ?: ""

    private fun openAddressList(activity: Activity) {
        // Reached only from the confirm button of promptAddAddress.
        RouterHelper.getInstance().build("/address/address").withString("ADDRESS_SELECT_TAG", "1")
            .withInt("ADDRESS_SELECT_ID", 0).navigation(activity, 2)
    }

    /**
     * Shows the same dialog as promptAddAddress.
     */
    fun showNoAddressDialog(activity: Activity) = promptAddAddress(activity)

    fun promptAddAddress(activity: Activity) {
        SystemDialog.Builder(activity)
            .setMessage("您还没有收货地址，请先添加收货地址")
            .setCancelBtn("取消") {}
            .setConfirmBtn("去添加") { openAddressList(activity) }
            .build().show()
    }

    fun refreshEditTextIcon(editText: XEditText) {
        // The clear drawable is set only while the field has text; otherwise 0 is passed.
        editText.setRightImage(if (editText.text.isNullOrEmpty()) 0 else R.drawable.clear)
    }

    /** 扫码下单：自提人信息为空时先填写保存 */
    fun promptSaveSelfAddress(fragment: BalanceFragment) {
        val binding = ContanctsPhoneDialogBinding.inflate(LayoutInflater.from(fragment.requireContext()))
        for (edit in listOf(binding.nameInput, binding.phoneInput)) {
            edit.setOnClickRightDrawable({ ClearTextAction(edit).invoke(edit) }, TextIndexAction(edit))
        }
        SystemDialog.Builder(fragment.requireContext())
            .setTitle("请填写自提人信息")
            .setView(binding.root)
            .setCancelBtn("取消") {}
            .setConfirmBtnWithDia("确定", ReceiverDialogListener(binding.nameInput, binding.phoneInput, fragment))
            .build().show()
    }

    fun chooseAttachmentFiles(fragment: BalanceFragment, list: ArrayList<OrderAttachmentListBean>) {
        // The permission result goes to StoragePermissionListener together with the same fragment
        // and attachment list.
        PermissionHelper.Companion().fromFragment(fragment)
            .requestStoragePermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribeResult(StoragePermissionListener(fragment, list))
    }

    // ==================== 提示与异常商品 ====================

    private fun showMessage(context: Context, msg: String, confirm: String = "知道了", onConfirm: () -> Unit = {}) {
        // A one-button dialog whose button reads "知道了" by default and runs no extra action by
        // default.
        SystemDialog.Builder(context).setMessage(msg).setConfirmBtn(confirm) { onConfirm() }.build().show()
    }

    fun showMessageDialog(fragment: BalanceFragment, msg: String) = showMessage(fragment.requireContext(), msg)

    fun showSimpleMessageDialog(fragment: BalanceFragment, msg: String) = showMessage(fragment.requireContext(), msg, "确定")

    fun showAccountFrozenDialog(fragment: BalanceFragment) =
        showMessage(fragment.requireContext(), "您的账户已被冻结，暂时无法下单，请联系客服")

    fun showAreaChangedDialog(activity: Activity) =
        showMessage(activity, "收货地址所在区域商品价格或库存有变化，请确认后再提交订单")

    fun handleCommitError(entity: CommitSucessEntity, fragment: BalanceFragment) {
        // The toast prefers msg, then errorMessage, then a generic retry text.
        ToastUtil.showToast(entity.msg ?: entity.errorMessage ?: "系统异常，请稍后重试")
    }

    /**
     * 异常商品列表弹窗: the goods are listed under the title; confirm runs [onConfirm], cancel (when
     * given) runs [onCancel].
     */
    private fun showGoodsDialog(
        activity: Activity, title: String, goods: List<ErrorGoodsInfo?>, confirm: String, onConfirm: () -> Unit,
        cancel: String? = null, onCancel: () -> Unit = {}
    ) {
        val listView = ListView(activity)
        // Null entries are dropped before the adapter sees them.
        listView.adapter = ErrorGoodsViewAdapter(activity, goods.filterNotNull())
        val builder = SystemDialogListview.Builder(activity).setTitle(title).setView(listView)
            .setConfirmBtn(confirm) { onConfirm() }
        // Without a cancel label, the dialog has only the confirm button.
        if (cancel != null) builder.setCancelBtn(cancel) { onCancel() }
        val dialog = builder.build()
        dialog.show()
        dialog.setListViewVisibliy()
    }

    /**
     * Titles by error type. Type 4 is also used by showQuantityAdjustDialog, and any unknown type
     * gets the generic title.
     */
    private fun goodsTitle(type: Int): String = when (type) {
        1 -> "以下商品库存不足"
        2 -> "您选购的商品在当前地址均不可售"
        3 -> "以下商品在当前地址不可售"
        4 -> "以下商品未达到最小起订量"
        5 -> "以下商品暂不支持配送"
        else -> "以下商品暂不可购买"
    }

    /** 询价单部分商品库存不足：可改为到店自提 */
    fun showPartialStockDialog(
        fragment: BalanceFragment, goods: List<ErrorGoodsInfo?>, type: Int, shippingAddress: AccountAddress?,
        jsonData: String?, deliverWay: String?, selfAddress: AccountAddress?, selfTakeList: ArrayList<AccountAddress>?,
        logisticsList: ArrayList<AccountAddress>?, person: String?, phone: String?, onlinePay: String?
    ) {
        // Behaves the same as showChangeDeliveryDialog, with no view model.
        showChangeDeliveryDialog(fragment, null, jsonData, goods, type, shippingAddress, deliverWay, selfAddress,
            selfTakeList, logisticsList, person, phone, onlinePay)
    }

    /** 配送不可达：可更换为自提，或返回 */
    fun showChangeDeliveryDialog(
        fragment: BalanceFragment, viewModel: BalanceViewModel?, jsonData: String?, goods: List<ErrorGoodsInfo?>, type: Int,
        shippingAddress: AccountAddress?, deliverWay: String?, selfAddress: AccountAddress?,
        selfTakeList: ArrayList<AccountAddress>?, logisticsList: ArrayList<AccountAddress>?,
        person: String?, phone: String?, onlinePay: String?
    ) {
        val activity = fragment.requireActivity()
        // Pickup is possible when either the pickup-point list or the logistics list has an entry.
        val canPickUp = !selfTakeList.isNullOrEmpty() || !logisticsList.isNullOrEmpty()
        // With no pickup choice, or when the order is already self-pickup, the only button
        // finishes the activity.
        if (!canPickUp || deliverWay == SendType.zt.type) {
            showGoodsDialog(activity, goodsTitle(type), goods, "返回修改", { activity.finish() })
            return
        }
        showGoodsDialog(activity, goodsTitle(type), goods, "更换自提", {
            // Null lists are passed on as empty lists, so the picker always receives two lists.
            SelfRaiseAddressActivity.launch(activity, selfTakeList ?: arrayListOf(), logisticsList ?: arrayListOf(),
                selfAddress, jsonData, shippingAddress, person, phone, onlinePay)
        }, "返回修改") { activity.finish() }
    }

    /** 扫码订单的商品不可售：只能返回 */
    fun showGoodsUnavailableDialog(fragment: BalanceFragment, viewModel: BalanceViewModel, goods: List<ErrorGoodsInfo?>, type: Int) {
        val activity = fragment.requireActivity()
        // Only type 2, where nothing can be sold at the address, closes the page; for other types
        // the button does nothing more.
        showGoodsDialog(activity, goodsTitle(type), goods, "知道了", { if (type == 2) activity.finish() })
    }

    /** 移除异常商品后重新结算 */
    fun showRemoveAbnormalDialog(
        fragment: BalanceFragment, viewModel: BalanceViewModel, jsonData: String?, goods: List<ErrorGoodsInfo>,
        shippingAddress: AccountAddress?
    ) {
        val activity = fragment.requireActivity()
        showGoodsDialog(activity, "以下商品已失效，是否移除后继续结算", goods, "移除商品", {
            // A null result means every item was removed or GsonUtil gave no list, so the page is
            // closed.
            val left = removeGoods(jsonData, goods)
            if (left == null) activity.finish() else {
                // The reduced JSON goes to the fragment; the view model then builds a new settle
                // body from it and applies the same shipping address again.
                fragment.setContractNo(left)
                viewModel.buildBodyWithSource(left, null)
                viewModel.applyShippingAddress(left, shippingAddress)
            }
        }, "返回修改") { activity.finish() }
    }

    /** DN 合并单异常：移除后重新结算 */
    fun showMixedOrderDialog(
        fragment: BalanceFragment, viewModel: BalanceViewModel, jsonData: String?, goods: List<ErrorGoodsInfo>,
        shippingAddress: AccountAddress?
    ) = showRemoveAbnormalDialog(fragment, viewModel, jsonData, goods, shippingAddress)

    /** 结算参数去掉给定商品；都去掉时为 null */
    private fun removeGoods(jsonData: String?, goods: List<ErrorGoodsInfo>): String? {
        val list = GsonUtil.jsonToArrayList(jsonData, SettleParams::class.java) ?: return null
        val codes = goods.map { it.skuCode }
        // Matching is by skuCode, so every entry sharing a removed code goes. For example, entries
        // A, B and C with goods [B] leave the JSON of [A, C].
        val left = list.filter { it.skuCode !in codes }
        // An emptied list gives null rather than an empty JSON array.
        return if (left.isEmpty()) null else GsonUtil.gson().toJson(left)
    }

    fun showQuantityAdjustDialog(fragment: BalanceFragment, goods: List<ErrorGoodsInfo>) {
        val activity = fragment.requireActivity()
        // Reuses the minimum-order-quantity title; the only button closes the page.
        showGoodsDialog(activity, goodsTitle(4), goods, "返回修改", { activity.finish() })
    }

    fun showPriceChangedDialog(fragment: BalanceFragment, goods: List<ErrorGoodsInfo>, onConfirm: () -> Unit) {
        // Continuing runs onConfirm, and the other button closes the page.
        showGoodsDialog(fragment.requireActivity(), "以下商品价格有变动", goods, "继续结算", onConfirm, "返回修改") {
            fragment.requireActivity().finish()
        }
    }

    /** 自提点无货或跨单商品 */
    fun showCrossOrderDialog(
        activity: FragmentActivity, noGoods: ArrayList<ErrorGoodsInfo>, crossGoods: ArrayList<ErrorGoodsInfo>,
        isShowDialog: Boolean, callback: (Boolean) -> Unit
    ) {
        // With nothing to show, callback(false) runs at once with no dialog.
        if (noGoods.isEmpty() && crossGoods.isEmpty()) {
            callback(false)
            return
        }
        // When there are problems but no dialog is wanted, callback(true) runs directly.
        if (!isShowDialog) {
            callback(true)
            return
        }
        // Both lists show together under one title. The cancel button has no action, so callback
        // is not called when the user cancels.
        showGoodsDialog(activity, "以下商品在该自提点无货", noGoods + crossGoods, "继续", { callback(true) }, "取消")
    }

    // ==================== 提交订单 ====================

    fun postShoppingCartRefresh() {
        EventBus2.getInstance().post(ShoppingCartEvent(ShoppingCartEvent.HTTP_SHOPPING_CART_REFRESH))
    }

    /** 下单成功：刷新购物车；来自询价单时也刷新询价单 */
    fun closeCartAndEnquiry(fromInquiry: Boolean) {
        postShoppingCartRefresh()
        // The enquiry event is posted after the cart refresh, and only for orders that came from
        // an enquiry.
        if (fromInquiry) EventBus2.getInstance().post(InquiryEvent())
    }

    fun showCreditShortageDialog(
        fragment: BalanceFragment, msg: String, viewModel: BalanceViewModel, userChangeInfo: InfoUserChangeEntity?,
        confirmOrder: ConfirmOrderEntity?, applicationFormName: String?, cuttingVisible: Boolean,
        creditAmountText: String, allowOrderOnCreditShortage: Int?
    ) {
        // Only 10 lets the order go on with short credit, and continuing calls placeOrder again
        // with scanned set to false. Any other value, including null, shows a notice only.
        if (allowOrderOnCreditShortage == 10) {
            SystemDialog.Builder(fragment.requireContext()).setMessage(msg)
                .setCancelBtn("取消") {}
                .setConfirmBtn("继续提交") {
                    placeOrder(fragment, viewModel, userChangeInfo, confirmOrder, applicationFormName, cuttingVisible, creditAmountText, false)
                }.build().show()
        } else {
            showMessage(fragment.requireContext(), "您的账期支付额度不足，请更换支付方式或联系销售代表处理")
        }
    }

    /**
     * 组装提交参数并提交: nothing is sent while the page reports the order as invalid (missing
     * attachment, emoji in the remark).
     */
    fun placeOrder(
        fragment: BalanceFragment, viewModel: BalanceViewModel, userChangeInfo: InfoUserChangeEntity?,
        confirmOrder: ConfirmOrderEntity?, applicationFormName: String?, cuttingVisible: Boolean,
        creditAmountText: String, scanned: Boolean
    ) {
        // Stops silently when the page's choices or the confirmed order is missing.
        userChangeInfo ?: return
        confirmOrder ?: return
        // validateOrder returning true means the page found a problem, so nothing is sent.
        if (fragment.validateOrder(confirmOrder)) return
        val body = CommitOrderBody()
        body.pageSource = applicationFormName
        // City and warehouse come from the app at submit time, not from the confirmed order.
        body.cityId = com.lorvato.fsyuncai.logic.FsyuncaiApp.cityId()
        body.warehouseId = com.lorvato.fsyuncai.logic.FsyuncaiApp.warehouseId()
        body.accountType = AccountManager.userInfo.accountType().toString()
        body.skuModelList = confirmOrder.products
        body.goodTotalMoney = confirmOrder.goodTotalMoney
        body.goodTotalWeight = confirmOrder.goodTotalWeight
        // payMoney and finalTotalAmount both carry payTotalMoney.
        body.payMoney = confirmOrder.payTotalMoney
        body.finalTotalAmount = confirmOrder.payTotalMoney
        body.deliverWay = userChangeInfo.deliverWay
        body.deliveryTimeType = userChangeInfo.deliveryTimeType
        body.wannaArrivedAtBegin = userChangeInfo.sendBeginTime
        body.wannaArrivedAtEnd = userChangeInfo.sendEndTime
        body.wannaArrivedTimeBy = userChangeInfo.wannaArrivedTimeBy
        body.selfTakeTime = userChangeInfo.selfTakeTime
        body.payModel = PayModel().apply {
            payName = userChangeInfo.onlinePay
            // The type is derived from the display name, and a name that matches no PayType is
            // sent as it is.
            payType = payNameToPayType(userChangeInfo.onlinePay ?: "")
        }
        // Self-pickup sends the pickup point as address and keeps the order's address as
        // shippingAddress. Other delivery ways send the order's address in both fields.
        if (SendType.zt.type == userChangeInfo.deliverWay) {
            body.address = userChangeInfo.selfAddressEntity
            body.shippingAddress = confirmOrder.shippingAddressModel
        } else {
            body.address = confirmOrder.shippingAddressModel
            body.shippingAddress = confirmOrder.shippingAddressModel
        }
        // addressId follows whichever address was chosen above and is null when there is none.
        body.addressId = body.address?.ship_add_id
        body.couponModel = userChangeInfo.couponModel
        body.couponCode = userChangeInfo.couponModel?.couponCode
        body.usedIntegral = userChangeInfo.intearalInt
        body.remarks = userChangeInfo.bezhu
        body.quotaCfgId = userChangeInfo.quotaCfgId
        body.extParam = userChangeInfo.extParam
        body.orderCustomFields = userChangeInfo.orderCustomFields
        body.redChapterType = userChangeInfo.redChapterType
        body.redChapterRequired = userChangeInfo.redChapterRequired
        body.qualityFileRequired = userChangeInfo.need
        body.fileCopies = userChangeInfo.num
        body.originalFile = userChangeInfo.original
        // These numeric choices are sent as text.
        body.separateShippingFee = userChangeInfo.sendMoneyMore.toString()
        body.shippingRemarksType = userChangeInfo.sendGoodType.toString()
        body.invoiceFlag = userChangeInfo.invoiceFlag
        body.invoiceType = userChangeInfo.invoicetype
        body.invoiceTitle = userChangeInfo.invoiceTitle
        body.taxpayerIdentifyNum = userChangeInfo.invoiceNum
        body.openBank = userChangeInfo.openBank
        body.bankAccount = userChangeInfo.bankAccount
        body.registerAddress = userChangeInfo.registerAddress
        body.registerPhone = userChangeInfo.registerPhone
        body.invoiceId = userChangeInfo.invoiceIftId
        body.invoice = CommitInvoiceEntity().apply {
            invoiceRecipientEmail = userChangeInfo.invoiceRecipientEmail
            invoiceCopyEmails = userChangeInfo.invoiceCopyEmails
        }
        // Only OrderAttachmentListBean items count. Each name is the part of the path after the
        // last '/', or the whole path if there is no slash, and a null fileList leaves the list
        // null.
        body.attachmentList = userChangeInfo.fileList?.filterIsInstance<OrderAttachmentListBean>()?.map {
            FileCommitInfo().apply {
                attachmentUrl = it.originPath
                attachmentName = it.originPath?.substringAfterLast('/')
            }
        }
        // Cutting info is added only when the cutting section is visible, and entries with a null
        // list add nothing.
        if (cuttingVisible) {
            body.productCuttingList = com.lorvato.fsyuncai.order.ui.balance.SaveGoodsMarkHelper.getInstance()
                .getAllCuttingInfo().flatMap { it.cuttingList ?: emptyList() }
        }
        // scanned is checked before the platform, so a scanned order is always "scanner" on either
        // platform.
        body.source = if (scanned) "scanner" else if (AccountHelper.isGongpinPlatform()) "gp" else "app"
        // Hands the finished body to the view model; this method only builds it.
        viewModel.submitOrder(body)
    }
}
