/*
 * Shows add-to-cart feedback as a toast: the fixed text "added to cart" when message is "SUCCESS",
 * otherwise the server message if one exists.
 */
package com.lorvato.fsyuncai.order.ui.balance

import app.balance.BalanceHelper
import com.dalnevio.repo.art.uitls.ToastUtil
import com.lorvato.fsyuncai.logic.data.AddCartEntity

/**
 * 加入购物车反馈
 */
object AddCartResultHandler : (AddCartEntity?)  -> Unit {
    override fun invoke(it: AddCartEntity?) {
        if (it?.message == "SUCCESS") {
            ToastUtil.showToast("加入购物车成功")
        } else if (!it?.message.isNullOrEmpty()) {
            ToastUtil.showToast(it?.message)
        }
        // Runs for every response, null included, so the cart refresh is posted even when no toast
        // is shown.
        BalanceHelper.postShoppingCartRefresh()
    }
}
