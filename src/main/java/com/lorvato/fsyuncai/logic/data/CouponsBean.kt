package com.lorvato.fsyuncai.logic.data

import java.io.Serializable

/**
 * One coupon of a goods detail: value and threshold, type (10 full reduction, 20 freight), range
 * (0 all, 1 category, 2 scene, 3 goods), whether it is received and its validity.
 */
class CouponsBean : Serializable {
    var couponCode: String? = null
    var couponValue: String? = null
    var couponUseCondition: String? = null
    var couponType: Int = 0
    var applRange: Int? = null
    var applCategoryIntroduce: String? = null
    var receiveState: Int? = null
    var useBegtime: String? = null
    var useEndtime: String? = null
    var dayNumber: String? = null
}
