/*
 * Shows a toast for a failed share-list request, falling back to a fixed message when none is
 * given.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import com.dalnevio.repo.art.uitls.ToastUtil
import com.lorvato.fsyuncai.goods.data.ShareListResponse

internal class ShareListErrorHandler {
    
    suspend operator fun invoke(response: ShareListResponse?) {
        // The fallback is used when the response or its errorMessage is null.
        val errorMsg = response?.errorMessage ?: "服务器异常"
        
        // 显示错误提示
        ToastUtil.showToast(errorMsg)
    }
}
