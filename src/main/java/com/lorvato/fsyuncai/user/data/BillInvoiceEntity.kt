package com.lorvato.fsyuncai.user.data

import java.io.Serializable

/**
 * Where the account's paper invoices go (收票信息), as BillEditActivity hands it to EditInvoiceFragment
 * and the fragment saves it (no file declared it; written from those two).
 */
data class BillInvoiceEntity(
    var receiver_name: String? = null,
    var receiver_telephone: String? = null,
    var receiver_address: String? = null,
    var member_id: String? = null
) : Serializable
