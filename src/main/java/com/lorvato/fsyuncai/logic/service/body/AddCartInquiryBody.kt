/*
 * Mutable cart-inquiry request: ids default 0, token empty, source "10", items in skuIdNumlist.
 */
package com.lorvato.fsyuncai.logic.service.body

class AddCartInquiryBody {

    var cityId: Int = 0
    var memberId: Int = 0
    var warehouseId: Int = 0
    var skuIdNumlist: List<SkuNumList>? = null
    var token: String = ""
    var source: String = "10"


    /**
     * One line item; quantity is a Double, so fractional amounts fit.
     */
    data class SkuNumList(
        var skuCode: String = "0",
        var skuNum: Double = 0.0,
        var itemId: String? = null,
        var opsRequestMisc: String? = null,
        var requestId: String? = null,
        var activityParticipate: String? = null
    )
}
