package com.lorvato.fsyuncai.user.data

import java.io.Serializable

/**
 * A company's VAT invoice qualification as BillEditActivity hands it to EditQualityFragment (no file
 * declared it; written from that fragment): the name and taxpayer code it shows, the four fields it edits.
 */
data class BillQualityEntity(
    var company_name: String? = null,
    var taxpayer_code: String? = null,
    var reg_address: String? = null,
    var reg_telephone: String? = null,
    var open_account_bank: String? = null,
    var bank_account: String? = null
) : Serializable
