/*
 * Filters a loaded detail's SKUs by sales status and, for one entry source, by agreement pool
 * membership. The result then picks which state update the view model emits. SKUs count as on sale
 * only when ycSalesStauts is exactly "1".
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import com.lorvato.fsyuncai.goods.ui.detail.goods.mv.GoodsDetailIntent
import com.lorvato.fsyuncai.goods.data.DetailResultEntity

internal class SkuFilter(
    private val intent: GoodsDetailIntent.GetDetail,
    private val viewModel: GoodsViewModel
) : (DetailResultEntity?) -> Unit {

    override fun invoke(entity: DetailResultEntity?) {
        // type 3 keeps only skus on sale that are also in the agreement product pool
        val skuEntities = when (intent.from) {
            3 -> {
                entity?.skuInfos?.filter {
                    it.ycSalesStauts == "1" && it.isExistAgreementProductPool == true
                }
            }
            else -> {
                // Every source other than 3 applies only the on-sale check.
                entity?.skuInfos?.filter {
                    it.ycSalesStauts == "1"
                }
            }
        }
        
        // A null entity, null skuInfos or a list where no SKU passes all lead to the reset
        // updater. Example: two SKUs with statuses "0" and "2" give an empty list, so
        // StateResetUpdater is emitted.
        if (skuEntities.isNullOrEmpty()) {
            viewModel.emitUiState(StateResetUpdater)
        } else {
            viewModel.emitUiState(
                SkuListStateUpdater(skuEntities, entity)
            )
        }
    }
}
