/*
 * Serializable home-page payload combining categories, brands, SKU and SPU goods lists, and paging
 * counts.
 */
package app.home.model

import com.lorvato.fsyuncai.main.data.CategoryEntity
import com.lorvato.fsyuncai.main.data.HomeGoodsSkuEntity
import com.lorvato.fsyuncai.main.data.HomeGoodsSpuEntity
import java.io.Serializable

/**
 * Every field except totalPages is nullable and defaults to null, so readers must null-check them;
 * totalPages must be given.
 */
data class HomeNewCategoryData(
    val groupBrandMap: GroupBrandMap? = null,
    val listCategorys: List<CategoryEntity>? = null,
    val pageIndex: Int? = null,
    val rowCount: Int? = null,
    val skuList: ArrayList<HomeGoodsSkuEntity>? =null,
    val spuList: List<HomeGoodsSpuEntity>? = null,
    val sortBrandList: List<SortBrand>? = null,
    val totalPages: Int
) : Serializable
