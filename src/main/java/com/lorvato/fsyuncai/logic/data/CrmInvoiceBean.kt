package com.lorvato.fsyuncai.logic.data

import java.io.Serializable

/**
 *  description : 发票信息
 */
data class CrmInvoiceBean (
    val code: String? = null,

    val msg: String? = null,

    val sub_code: String? = null,

    val data: CrmInvoiceListBean? = null,

    ) : Serializable
