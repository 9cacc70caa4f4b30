/*
 * Suspend handler that toasts stock feedback for an add-to-cart response: code "1" shows the
 * server message, or a default "insufficient stock" text when that message is empty.
 */
package com.lorvato.fsyuncai.order.ui.balance

import com.dalnevio.repo.art.uitls.ToastUtil
import com.lorvato.fsyuncai.logic.data.AddCartEntity

/**
 * 商品库存不足提示
 */
object CheckStockCoroutine :suspend(AddCartEntity?) -> Unit{
    override suspend fun invoke(addCartEntity: AddCartEntity?) {
        if (addCartEntity?.code == "1") {
            if (addCartEntity?.message.isNullOrEmpty()) {
                ToastUtil.showToast("当前商品库存不足")
            } else {
                ToastUtil.showToast(addCartEntity?.message)
            }
        } else if (!addCartEntity?.message.isNullOrEmpty()) {
            ToastUtil.showToast(addCartEntity?.message)
        }
    }
}
