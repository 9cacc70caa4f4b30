package com.lorvato.fsyuncai.order.ui.balance

import android.os.Bundle
import android.view.View
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.base.ext.ifNull
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.FragmentBalanceBinding
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity
import com.lorvato.fsyuncai.order.entity.MaterialCustomField
import com.lorvato.fsyuncai.order.entity.SkuModelListBean
import com.lorvato.fsyuncai.order.ui.balance.dialog.DNContactSelectViewDialog
import com.lorvato.fsyuncai.order.ui.balance.dialog.GoodsMaterialInfoDialog
import app.balance.BalanceHelper

class BalanceFragment : BaseVBVMFragment<FragmentBalanceBinding, BalanceViewModel>(){

    val accountType = AccountManager.getUserInfo().accountType()
    //料号
    private var materialInfoDialog: GoodsMaterialInfoDialog? = null
    //料号自定义字段
    private var materialCustomFields: ArrayList<MaterialCustomField>? = null
    private var hasCustomConfig = false
    private var isInvoiceNeeded = false
    private var redChapterLabel: String? = null
    private var userChangeInfo: InfoUserChangeEntity? = null
    private var confirmOrder: ConfirmOrderEntity? = null
    private var deliverWay: ConfirmOrderEntity.DeliverWayBean? = null
    private var changedUserInfo: InfoUserChangeEntity? = null

    companion object Factory {
        fun newInstance(): BalanceFragment {
            val fragment = BalanceFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * 联系人选择弹窗
     */
    private var contactSelectDialog: DNContactSelectViewDialog? = null

    fun showMaterialDialog(
        localMaterialFields: ArrayList<MaterialCustomField>? ){
        hasCustomConfig = true

        // Copies the passed list instead of keeping it. Throws if localMaterialFields is null.
        materialCustomFields= ArrayList()
        materialCustomFields!!.addAll(localMaterialFields!!)

        val confirmOrderEntity = confirmOrder

        // Only the first product is used. Requires confirmOrder to be set and products to be
        // non-empty, or this throws.
        val product =  confirmOrderEntity!!.products[0]
        //料号是否为空
        val customerMaterielEmpty = product.customerMaterielName.isNullOrEmpty() && product.customerMaterielNumber.isNullOrEmpty()
        // This local list shadows the field copied above, and it is what the dialog receives.
        val materialCustomFields=buildMaterialFields(product,customerMaterielEmpty)
        materialInfoDialog = GoodsMaterialInfoDialog(product, materialCustomFields,customerMaterielEmpty)
        materialInfoDialog?.showDia(
            childFragmentManager, true
        )
        materialInfoDialog?.setCallback(MaterialCallback(product))
    }


    fun updateInvoiceText() {
        val invoiceFlag = confirmOrder!!.defaultInvoiceFlag

        // A non-zero default flag from the order overrides the account-based choice below and
        // returns early.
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
            var str = changedUserInfo?.showInvoice ?: getString(R.string.no_open_invoice)
            // A flag from the user's own change replaces the default 10 only when it differs from
            // 10.
            if (changedUserInfo != null && changedUserInfo!!.invoiceFlag != 10) {
                userChangeInfo?.invoiceFlag = changedUserInfo!!.invoiceFlag
            }
            // The kind and title are shown only with a positive invoicetype and a non-empty title.
            // Otherwise showInvoice or the no-invoice string is shown.
            if (changedUserInfo != null && changedUserInfo!!.invoiceFlag != 10 &&
                ifNull(changedUserInfo?.invoicetype) > 0 && !changedUserInfo?.invoiceTitle.isNullOrEmpty()
            ) {
                str = BalanceHelper.getInvoiceKindName(
                    ifNull(
                        changedUserInfo?.invoicetype
                    )
                ) + "(${changedUserInfo?.invoiceTitle})"
            }
            viewBinding.isInvoiceTv.text = str
        }
    }

/**
 * 加载定位
 */
fun loadLocation() {
    // Falls back to "0" when nothing has been stored.
    val longitude = SPUtils.getObjectForKey("longitude", "0")
    val latitude = SPUtils.getObjectForKey("latitude", "0")
    viewBinding.ztLayout.setLocation(longitude, latitude)
}

/**
 * 更新资质
 */
fun updateQualification(confirmOrderEntity: ConfirmOrderEntity) {
    if (isInvoiceNeeded) {
        return
    }

    var zResult = ""
    var d = 20
    val v = accountType == 10

    if ("10" == confirmOrderEntity.needQualification) {
        // A red chapter type of "10" or "20" means 10 (with chapter). Any other value keeps 20.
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

        // A null or empty count falls back to "4". A non-numeric value makes toInt throw.
        val count = if (confirmOrderEntity.qualificationNum != null && confirmOrderEntity.qualificationNum.length > 0) {
            confirmOrderEntity.qualificationNum
        } else {
            "4"
        }
        userChangeInfo?.num = count.toInt()

        viewBinding.numZizhiTv.text = if (v) {
            "$count份"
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

    // Visible for any value other than "20", including null.
    viewBinding.infoQualificationDocumentLayout.visibility =
        if (confirmOrderEntity.needQualification != "20") View.VISIBLE else View.GONE
}


}
