/*
 * Builds default invoice details from the first entry of a CRM invoice list and sends them to
 * BalanceViewModel as an InvoiceInfoState. The intent must be a BalanceIntent.GetInvoiceData,
 * because the default invoice flag is read from it. Any exception, including a failed cast of the
 * intent, is caught and printed, and then no state is sent. A null or empty list also sends
 * nothing.
 */
package com.lorvato.fsyuncai.order.ui.balance

import app.balance.BalanceHelper
import app.ext.parseIntOr
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.data.CrmInvoiceListBean
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity

/**
 * 根据发票列表生成默认开票信息
 */
class InvoiceInfoHandler(private val intent: IUiIntent, private val viewModel: BalanceViewModel) :  (CrmInvoiceListBean?) -> Unit {
    override fun invoke(invoiceList: CrmInvoiceListBean?) {
        if (invoiceList == null) return
        try {
            if (!invoiceList?.invoiceIftResList.isNullOrEmpty()) {
                var invoiceListItemBean = invoiceList.invoiceIftResList?.first()
                var invoiceType = invoiceListItemBean?.invoiceType.parseIntOr()
                // Stops without sending state for company CRM users when the first entry has
                // invoiceType 1 but no tax ID.
                if (AccountManager.getUserInfo().isCompanyCrm && invoiceType == 1 && invoiceListItemBean?.taxId.isNullOrEmpty()) {
                    return
                }
                var infoUserChangeEntity = InfoUserChangeEntity()
                infoUserChangeEntity?.apply {
                    // Type 0 maps to invoicetype 20 and any other parsed value maps to 10, so a
                    // type of 1 becomes 10.
                    this.invoicetype = if (invoiceType == 0) 20 else 10
                    // A flag of 0 becomes 30 and any other flag is kept, so 5 stays 5; after this
                    // cast, intent is smart-cast for later reads.
                    this.invoiceFlag = if ((intent as BalanceIntent.GetInvoiceData).defaultInvoiceFlag == 0) 30 else intent.defaultInvoiceFlag
                    this.invoiceTitle = invoiceListItemBean?.invoiceTitle
                    this.invoiceNum = invoiceListItemBean?.taxId
                    this.registerAddress = invoiceListItemBean?.invoiceAddress
                    this.registerPhone = invoiceListItemBean?.tel
                    this.openBank = invoiceListItemBean?.accountBankC
                    this.bankAccount = invoiceListItemBean?.accountBankNo
                    this.crmInvoiceId = invoiceListItemBean?.invoiceCustomerCode
                    this.invoiceIftId = invoiceListItemBean?.invoiceIftId
                    // Fixed label text meaning "item details".
                    this.goodsDetail = "商品明细"
                    // For flag 0 the label is "consolidated invoicing"; other flags are named by
                    // BalanceHelper.
                    this.showInvoice = if (intent.defaultInvoiceFlag == 0) "集中开票" else BalanceHelper.getInvoiceTypeName(intent.defaultInvoiceFlag)
                }
                // Reached only when the list is non-empty and the company tax-ID check passed.
                viewModel?.sendUiState(InvoiceInfoState(infoUserChangeEntity))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
