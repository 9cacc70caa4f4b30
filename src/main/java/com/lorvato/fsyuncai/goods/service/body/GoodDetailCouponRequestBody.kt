package com.lorvato.fsyuncai.goods.service.body

/**
 * The coupons of the given SKUs (coupon/queryCoupons); provinceCode is the warehouse id as text.
 */
class GoodDetailCouponRequestBody {
    var skuCodes: List<String>? = null
    var provinceCode: String? = null
}
