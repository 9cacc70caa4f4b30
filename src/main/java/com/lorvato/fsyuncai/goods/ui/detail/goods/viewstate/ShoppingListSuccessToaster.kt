/*
 * Result callback that always toasts a fixed add-to-list success text and ignores the response.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import com.dalnevio.repo.art.uitls.ToastUtil
import h5.BaseResponse

internal object ShoppingListSuccessToaster : (BaseResponse?) -> Unit {

    override fun invoke(response: BaseResponse?) {
        ToastUtil.showToast("加入清单成功")
    }
}
