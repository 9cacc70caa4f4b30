package com.lorvato.fsyuncai.user.service.body

import java.io.Serializable

/**
 * The after-sale list query: the page, the signed-in account, and the search (keyword or order,
 * status, date range). A status of 0 and null texts are not filtered on. Passed between screens as
 * an extra, so it is Serializable.
 */
class SaledJsonBody : Serializable {
    var page_num: Int = 1
    var page_size: Int = 10
    var login_account: String? = null
    var search_param: String? = null
    var combined_param: String? = null
    var maintain_status: Int = 0
    var refund_status: Int = 0
    var created_at_begin: String? = null
    var created_at_end: String? = null
    var orderId: String? = null
}
