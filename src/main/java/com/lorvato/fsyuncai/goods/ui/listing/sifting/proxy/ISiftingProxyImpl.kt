package com.lorvato.fsyuncai.goods.ui.listing.sifting.proxy

import com.dalnevio.tree.dao.TreeListDao
import com.lorvato.fsyuncai.goods.data.FilterDao
import com.lorvato.fsyuncai.goods.data.SearchResultEntity

/**
 * Builds the filter drawer's groups from a goods list page: one single-choice group of the hits'
 * categories and one multi-choice group of their brands; a group with no options is left out.
 */
class ISiftingProxyImpl {

    fun convert(entity: SearchResultEntity?): MutableList<TreeListDao<FilterDao, FilterDao.OptionDao>> {
        val list = mutableListOf<TreeListDao<FilterDao, FilterDao.OptionDao>>()
        if (entity == null) return list
        val categories = entity.listCategorys.orEmpty().map {
            FilterDao.OptionDao(it.categoryId.toString(), it.categoryName ?: "", it.categoryName ?: "")
        }
        if (categories.isNotEmpty()) {
            list.add(TreeListDao(FilterDao(FilterDao.ID_CATEGORY, "分类", false), categories.toMutableList()))
        }
        val brands = entity.sortBrandList.orEmpty().map {
            FilterDao.OptionDao(it.brandId.toString(), it.brandName ?: "", it.brandName ?: "")
        }
        if (brands.isNotEmpty()) {
            list.add(TreeListDao(FilterDao(FilterDao.ID_BRAND, "品牌", true), brands.toMutableList()))
        }
        return list
    }
}
