package com.lorvato.fsyuncai.order.entity

import java.io.Serializable

/**
 * 定制物料底层实体
 */
data class CustomMaterialEntity(
    val allowApprovalNumEdit: Int?,
    val copyNum: Any?,
    val createTime: Any?,//创建时间
    val customerContactInfoJson: String?,//客户联系人信息
    val customerSaleContact: Any?,
    val editMappingMaterielConversionRate: String?,//映射物料转换率
    val editMappingMaterielName: String?,//物料名称
    val editMappingMaterielNumber: String?,//物料编号
    val editMappingMaterielSpecifications: String?,//规格型号
    val editMappingMaterielUnitName: String?,//计量单位
    val freightType: Int?,//运费类型
    val id: Int?,//id
    val inventoryProduct: Int?,
    val joinActivity: Int?,//客户是否加入活动
    val mainCustomerId: Int?,//客户编号
    val mainPassword: String?,//客户密码
    val materialFieldKey: String?,
    val materialFieldKeys: List<String>?,
    val memberCustomizeKey: String?,//客户定制key
    val needQualification: Int?,//是否需要资质
    val needRedChapter: Any?,
    val offlineOrderFilter: Int?,
    val operateAccountName: String?,//操作者账号
    val operateUserId: Int?,
    val operateUserName: String?,//操作者名称
    val orderAppoveRefuseRemark: Int?,//订单审批拒绝备注
    val orderPlatformType: String?,//订单平台类型
    val paymentApprovalCycle: String?,
    val paymentMethod: String?,
    val platform: Int?,
    val priceAreaId: String?,
    val productBuyLimit: Int?,//下单限制
    val productPriceReduceRemind: Int?,//价格下降消息提醒
    val productPriceRiseRemind: Int?,//价格上升消息提醒
    val showBrandRecommend: Int?,
    val showBulletin: Int?,//是否展示公告
    val showCheapPromotion: Int?,
    val showFloorProduct: Int?,
    val showInventoryOnly: Any?,
    val showLinePrice: Int?,// 是否需要展示划线价
    val showMappingMaterielConversionRate: String?,//映射物料转换率
    val showMappingMaterielName: String?,//物料名称
    val showMappingMaterielNumber: String?,//物料编号
    val showMappingMaterielSpecifications: String?,//规格型号
    val showMappingMaterielUnitName: String?,//物料单位
    val showNewProduct: Int?,
    val showPrice: Int?,
    val showProductPrice: Int?,
    val showPurchaseScene: Int?,//显示采购场景
    val showSalePhone: Int?,//销售电话
    val showShieldProduct: Int?,
    val showStockOnly: Any?,
    val showTaxPrice: Int?,
    val slideShow: String?,
    val spotProduct: Int?,
    val tempProductImgDescRequired: Int?,
    val updateTime: String?//修改时间
) : Serializable
