package com.lorvato.fsyuncai.redeem.ui.mall

import com.lorvato.fsyuncai.redeem.data.CategoryData
import com.lorvato.fsyuncai.redeem.data.RedeemItemEntity
import com.lorvato.fsyuncai.redeem.service.model.CategoryState
import com.lorvato.fsyuncai.redeem.service.model.GoodListState
import kotlinx.coroutines.flow.FlowCollector
import redeem.state.RedeemMallState

/**
 * The mall screens' view of RedeemMallViewModel's state.
 */
/** 商品列表: the page that arrived (null until one does, or after a failure). */
val RedeemMallState.goodList: List<RedeemItemEntity>?
    get() = (queryGoodListState as? GoodListState.Success)?.goodList

/** 分类 */
val RedeemMallState.categoryData: CategoryData?
    get() = (queryGoodCategoryListState as? CategoryState.Success)?.categoryBean

/** 请求失败的提示 */
val RedeemMallState.errorMsg: String?
    get() = (queryGoodListState as? GoodListState.Error)?.msg

val RedeemMallState.goodListUiState: GoodListState?
    get() = queryGoodListState

/**
 * Applies the goods-list state to the 收菜 mall: page 1 replaces the list and later pages append; a
 * failure goes to error(), which steps the page back.
 */
class UiStateReceiver(private val activity: ShuCaiIntegralMallActivity) : FlowCollector<GoodListState?> {
    override suspend fun emit(value: GoodListState?) {
        when (value) {
            is GoodListState.Success -> {
                activity.viewBinding.swipeView.isRefreshing = false
                if (value.isRefresh) activity.mAdapter.setList(value.goodList) else activity.mAdapter.addData(value.goodList)
                if (value.isCanLoadMore) activity.mAdapter.loadMoreModule.loadMoreComplete()
                else activity.mAdapter.loadMoreModule.loadMoreEnd()
            }
            is GoodListState.Error -> activity.error(value.msg, value.isRefresh)
            else -> {}
        }
    }
}
