package com.lorvato.fsyuncai.order.ui.balance

import com.dalnevio.repo.art.uitls.ToastUtil
import com.lorvato.fsyuncai.logic.data.AddCartEntity

/**
 * 商品库存不足提示
 */
object CheckStockCoroutine :suspend(AddCartEntity?) -> Unit{
    override suspend fun invoke(p1: AddCartEntity?) {
        // Code "1" always toasts, falling back to the default stock text when the message is
        // empty.
        if (p1?.code == "1") {
            if (p1?.message.isNullOrEmpty()) {
                ToastUtil.showToast("当前商品库存不足")
            } else {
                ToastUtil.showToast(p1?.message)
            }
        } else if (!p1?.message.isNullOrEmpty()) {
            ToastUtil.showToast(p1?.message)
        }
    }
}
