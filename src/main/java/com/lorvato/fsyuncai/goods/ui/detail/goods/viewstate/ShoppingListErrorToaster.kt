/*
 * Toasts the add-to-list error message, or a fixed failure text when none is given.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import com.dalnevio.repo.art.uitls.ToastUtil
import h5.BaseResponse

internal object ShoppingListErrorToaster {

    suspend operator fun invoke(response: BaseResponse?) {
        ToastUtil.showToast(response?.errorMessage ?: "加入清单失败")
    }
}
