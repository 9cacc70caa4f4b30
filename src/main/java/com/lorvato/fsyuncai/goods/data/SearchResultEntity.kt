package com.lorvato.fsyuncai.goods.data

import java.io.Serializable

/**
 * One page of the goods list (search/searchMainQuery): the goods in searchResult.spuList, and the
 * categories and brands of all hits, from which the filter drawer is built.
 */
data class SearchResultEntity(
    var catLevel: Int? = null,
    var searchResult: SearchResult? = null,
    var listCategorys: List<CategoryItem>? = null,
    var sortBrandList: List<BrandItem>? = null
) : Serializable {

    data class SearchResult(
        var spuList: List<SpuList>? = null,
        var total: Int? = null,
        var totalPage: Int? = null,
        var curPage: Int? = null
    ) : Serializable {

        data class SpuList(
            var spu_id: Int? = null,
            var spu_code: String? = null,
            var spu_name: String? = null,
            var title: String? = null,
            var category_name1: String? = null,
            var spuimages: List<String>? = null,
            var priceRange: String? = null,
            var skuNum: Int? = null,
            var stock: Int? = null,
            var activityType: Int? = null
        ) : Serializable
    }

    data class CategoryItem(
        var categoryId: Int? = null,
        var categoryName: String? = null,
        var categoryLevel: Int? = null
    ) : Serializable

    data class BrandItem(
        var brandId: Int? = null,
        var brandName: String? = null
    ) : Serializable
}
