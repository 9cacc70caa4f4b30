package com.lorvato.fsyuncai.goods.data

import java.io.Serializable

/**
 * Java serialization throws NotSerializableException if any non-null nested object, such as a list
 * element, is not Serializable. The mutable constructor vars like isCheck take part in equals and
 * hashCode. Changing one after the object is stored in a hash set or map breaks lookups.
 */
data class SkuInfoEntity (

    val gifts: List<GpFullGiftEntity>? = null,
    var isCheck: Boolean = false,
    var isCheckCost: Boolean = false,
    var isEnable:Boolean = true,
    var isShow:Boolean = true,
    var selectCount:Double? = null,
    val brandName:String?,
    val brandId:String?,
    val imageInfos: List<ImageInfo>?,//商品图片列表
    var isAvailableSales: Int?,//是否可售卖
    /**
     * 订购限制类型（适用起订量为 1 的商品）:
    1：商品只在半年框起订限制，即半年框次数内可订购，超过次数则不可购买，单次订购数量设定范围 1-20 之间;
    2：商品只在单次订购起订限制，单次订购数量设定范围 1-20 之间。
     */
    val orderLimitType: Int?,//订购限制类型 1：只在半年框起订限制2：只在单次订购起订限制
    val partsNumber: String?,//商品阿拉伯数字换算数  使用于货号模糊检索使用(4组 outlined_flag=2 时候使用) 4组12341234
    val skuActivityInfo:SkuActivityInfo?,//活动信息
    val skuCode: String?,//SKU编码
    val skuId: Int?,
    val skuName: String?,
    val productRemakContent: String?,//备注信息
    val skuPriceInfo:SkuPriceInfo?,
    val skuSaleAttributesInfos: List<SkuSaleAttributesInfo>?,//多规格选项
    val skuStockInfo:SkuStockInfo?,
    val specificationProperties: String?,//规格数组拼接 白色5,红色1
    val spuCode: String?,//SPU编码
    val spuId: Int?,//spuId
    val spuName: String?,//列表页，商品标题
    val subtitle: String?,//商品标题摘要
    val unitName: String?,//商品单位
    val ycMiniOrder: String?,//定制商品限制量
    val appDetail: String?,
    val pcDetail: String?,//图文详情
    val ycSalesStauts: String?,//商品类型代码 ;（0,1,2,3,4,5）（N:正常0,导购1,备货2,限购3,5-定制）
    val revenueRate: String?,//税收费率
    val categoryId: String?,//类目ID
    val categoryName: String?,
    @Deprecated(message = "废弃字段,用价格对象中的")
    val scribingPrice: Double?,//划线价格
    @Deprecated(message = "废弃字段")
    val saleProvinceCode: Int?,
    val isExistProductPool: Boolean?,//true(在产品池中) false(不在)
    val isExistAgreementProductPool: Boolean?,//true(在产品池中) false(不在)

    /**庫存分佈 spotProduct=1 现货区; inventoryProduct=1 库存区; productBuyLimit=限制购买量*/
    val spotProduct:Int?,
    val inventoryProduct:Int?,
    val productBuyLimit:Int?,
    val numberDecimal:Int?,
    val barcode:String?,
    /**当前活动信息, 判断当前是不是抢購活動商品 用于判断是否在秒杀时限制加购*/
    val skuSnapUpActivityInfo:SkuSnapUpActivityInfo?,

    val isCuttingFlag: Int?,//是否切割商品 0 否 1 是
    val factoryCode: String?,//工厂代码
    val packageContents: String?,//包含内容
    val categoryProductType: String?,//品类

    val fullReturn: FullReturnEntity?,//满赠活动

    val materielInfo: MaterialInfo?,//资质物料集合

    val priceAccuracyTag: Int?,//精准保底价标签 0-非精准保底 1-精准保底


    val bidderStatus: Int?,//是否需要投标 0-否 1-是


    val productTags:List<String>?,//新商品标签


    ):Serializable{
        // Declared in the body rather than the constructor, so equals, hashCode, toString and
        // copy() ignore it. A copy() always starts with this field at null and must have it set
        // again. It is still a field, so Java serialization keeps it.
        var priceRange: String? = null

}
