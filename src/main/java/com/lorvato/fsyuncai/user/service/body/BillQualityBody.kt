package com.lorvato.fsyuncai.user.service.body

/** What EditQualityFragment saves (no file declared it; written from that fragment). */
class BillQualityBody {
    var company_name: String? = null
    var taxpayer_code: String? = null
    var bank_account: String? = null
    var invoice_type: String? = null
    var member_id: String? = null
    var open_account_bank: String? = null
    var reg_address: String? = null
    var reg_telephone: String? = null
}
