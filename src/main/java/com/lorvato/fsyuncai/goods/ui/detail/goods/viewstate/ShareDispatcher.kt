/*
 * Picks the share action from the intent's type code and hands the share id from the response to
 * the view model.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import com.lorvato.fsyuncai.goods.ui.detail.goods.mv.GoodsDetailIntent
import com.lorvato.fsyuncai.logic.data.WechatShareResponse

internal class ShareDispatcher(
    private val intent: GoodsDetailIntent.GetWeChatShareId,
    private val viewModel: GoodsViewModel
) : (WechatShareResponse?) -> Unit {
    
    override fun invoke(response: WechatShareResponse?) {
        // Stays null when the response or its data is null, and that null is still passed on.
        val shareId = response?.data?.shareId
        // Codes 0 to 3 each map to one share route; any other code does nothing.
        when (intent.type) {
            0 -> viewModel.onShareWeChat(intent, shareId)
            1 -> viewModel.onSharePicPage(intent, shareId)
            2 -> viewModel.onShareCopyUrl(intent, shareId)
            3 -> viewModel.onShareMiniProgram(intent, shareId)
        }
    }
}
