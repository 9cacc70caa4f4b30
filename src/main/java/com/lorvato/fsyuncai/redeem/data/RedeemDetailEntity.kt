/*
 * Models the detail of one redeemable integral SKU, with its images as a nested list; both classes
 * implement Serializable, so the whole object graph can be serialized.
 */
package com.lorvato.fsyuncai.redeem.data

/**
 * Every field is nullable with a default, so an empty instance can be built; stock and cost stay
 * strings, while exchangeType and skuSource default to 0.
 */
data class RedeemDetailEntity(

    var creationBy : String?=null,
    var creationDate : String?=null,
    var detail : String?=null,
    var integralSkuCode : String?=null,
    var integralSkuId : String?=null,
    var integralSkuImgs : List<SkuImgs>?=null,
    var integralSkuName : String?=null,
    var integralSkuStocks : String?=null,
    var lastModifiedBy : String?=null,
    var lastModifiedDate : String?=null,
    var remark : String?=null,
    var skuStatus : String?=null,
    var status : String?=null,
    var unitName : String?=null,
    var useIntegralNum : String?=null,
    var activityId:  String?=null,
    var appProductUrl: String?=null,
    var brand: String?=null,
    var exchangeType : Int?=0,//兑换方式
    var marketPrice: String?=null,
    var skuSource : Int?=0, //商品来源
    ):java.io.Serializable {

    /**
     * imgType must always be given, and imgName and integralSkuCode are required arguments even
     * though they may be null.
     */
    data class SkuImgs(
        val imgUrl: String? = null,
        val imgType: Int,
        val imgSort: String? = null,
        val imgName: String?,
        val integralSkuCode: String?,

        ):java.io.Serializable


}
