/*
 * Shows a toast for a failed add-to-cart result. When the error code is 1 and no message came
 * back, it uses a fixed stock-shortage text.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import com.dalnevio.repo.art.uitls.ToastUtil
import com.lorvato.fsyuncai.logic.data.AddCartEntity

internal object AddCartErrorToaster {

    suspend operator fun invoke(entity: AddCartEntity?) {
        if (entity?.errorCode == 1) {
            ToastUtil.showToast(entity.errorMessage ?: "当前商品库存不足")
        } else {
            // Any other code, or a null entity, passes errorMessage through unchanged, and that
            // value may be null.
            ToastUtil.showToast(entity?.errorMessage)
        }
    }
}
