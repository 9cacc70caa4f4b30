/*
 * Toasts the favourite-failure message, or a fixed fallback text when the entity or its message is
 * null.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import com.dalnevio.repo.art.uitls.ToastUtil
import com.lorvato.fsyuncai.logic.data.GoodsCollectEntity

internal object CollectErrorToaster {

    suspend operator fun invoke(entity: GoodsCollectEntity?) {
        ToastUtil.showToast(entity?.errorMessage ?: "收藏失败")
    }
}
