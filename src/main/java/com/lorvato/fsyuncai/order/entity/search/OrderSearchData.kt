package com.lorvato.fsyuncai.order.entity.search

import java.io.Serializable

/**
 * 订单搜索条件: what OrderSearchActivity hands back under "intent_order_search_data".
 */
class OrderSearchData : Serializable {
    var startTime: String? = null
    var endTime: String? = null
    var searchKey: String? = null
    var orderStatus: Int = 0
    var payType: String? = null
}
