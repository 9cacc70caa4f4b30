/*
 * Describes one record row; every field has a default, so a partially filled row still constructs.
 */
package com.lorvato.fsyuncai.redeem.data

import java.io.Serializable

/**
 * Only actualStatus is a var, so it alone can change after construction; exchangeType defaults to
 * 0 rather than null, though null can still be passed.
 */
data class YCIntegralRecordData(

    val addTime:String? = null,
    val address:String? = null,
    val customerName:String?= null,
    val customerPhone:String?= null,
    val exchangeIntegral:Int?= null,
    val exchangeCoin:Int?= null,
    val orderNo:String?= null,
    val orderSn:String?= null,
    val orderSource:Int?= null,
    var actualStatus:Int?= null,
    val orderType:Int?= null,
    val productNumber:Int?= null,
    val serviceStatus:Int?= null,
    val skuId:String?= null,
    val productId:String?= null,
    val skuName:String?= null,
    val productImage:String?= null,
    val exchangeType: Int?= 0
) : Serializable
