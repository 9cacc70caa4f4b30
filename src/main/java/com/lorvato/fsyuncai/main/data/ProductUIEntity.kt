package com.lorvato.fsyuncai.main.data

import java.io.Serializable

/**
 *description   ：首页UI
 */
data class ProductUIEntity(
    val floorContentVo:List<FloorContentVo>?,
    val newProductsList:List<HomeProduct>?,
    val productPromotionList:List<HomeProduct>?,
    val privateBrandList:List<HomeProduct>?,
    val appBackgroundImageUrl:String?,
    var productRankingList:ArrayList<ProductRankingList> ,
    var brandRankingList:ArrayList<BrandRankingList> ):Serializable
