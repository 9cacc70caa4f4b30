package com.lorvato.fsyuncai.logic.data

import java.io.Serializable

/**
 *  description : 发票信息
 */
data class CrmInvoiceListBean (
    val accountType: String? = null,

    val invoiceIftResList: List<CrmInvoiceListItemBean>? = null,

    ) : Serializable
