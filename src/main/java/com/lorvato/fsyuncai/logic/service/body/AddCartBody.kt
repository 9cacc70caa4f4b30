/*
 * A mutable request body for cart calls that carries a nested list of per-SKU quantities. Every
 * field has a default, so it can be created empty and filled in by property setters.
 */
package com.lorvato.fsyuncai.logic.service.body

class AddCartBody {
    var memberId = 0               //会员id
    var source = "10"                 // 来源，默认"10"
    var opsRequestMisc: String? = null
    var warehouseId = 0                 // 仓库id
    var itemId: String? = null            // 商品id
    var cityId = 0                      // 城市id
    var requestId: String? = null         // 请求id
    var token = ""
    var isBuyAgain: Boolean? = false // 是否是再次购买的商品
    var buyAgain: Boolean? // name some callers use for isBuyAgain
        @JvmName("buyAgain") get() = isBuyAgain
        @JvmName("buyAgain") set(value) { isBuyAgain = value }
    var skuIdNumlist: List<SkuNumList>? = null

    data class SkuNumList(
        var skuCode : String = "0",
        var skuNum : Double = 0.00,
        var miniOrderNum : String? = null,
        var inquiryId : String? = null,
        var activityParticipate : String? = null,
        var enquiryCode : String? = null,
        var sourceId : String? = null
    )
}
