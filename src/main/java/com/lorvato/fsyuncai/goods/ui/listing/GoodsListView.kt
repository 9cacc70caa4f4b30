package com.lorvato.fsyuncai.goods.ui.listing

import com.dalnevio.repo.base.mvp.ABaseView
import com.lorvato.fsyuncai.goods.data.SearchResultEntity

/**
 * What GoodsListPresenter reports to the goods list. isPromotionChange is handed back as the
 * request gave it (see GoodsListFragment.FilterDataFill).
 */
interface GoodsListView : ABaseView {
    fun getGoodsList(spuList: List<SearchResultEntity.SearchResult.SpuList>, resultEntity: SearchResultEntity, isRefresh: Boolean, isPromotionChange: Int)

    fun onNoData()

    fun onNoMore(isRefresh: Boolean)

    fun requestError(code: Int, message: String, page: Int, isPromotionChange: Int)

    fun onLoadFinish()

    fun onLoadError(code: Int, message: String, isRefresh: Boolean)
}
