package com.lorvato.fsyuncai.main.service.body

/**
 * The cart and enquiry-basket queries: who asks (member, customer, account type and token), where
 * (city, warehouse, site) and how the list is sorted and paged.
 */
class ShoppingCartBody {
    var memberId: String? = null
    var customerId: String? = null
    var mainCustomerId: String? = null
    var accountType: String? = null
    var token: String? = null
    var cityId: Int = 0
    var warehouseId: Int = 0
    var curSiteCode: String? = null
    var platformType: Int = 0
    var timeSort: Int = 0
    var catSort: Int = 0
    var currentPage: Int = 1
}
