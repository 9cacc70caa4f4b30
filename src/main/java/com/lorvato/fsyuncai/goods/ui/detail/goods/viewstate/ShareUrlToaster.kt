/*
 * Toasts the error message of the link response, with no fallback text, so a null response passes
 * null.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import com.dalnevio.repo.art.uitls.ToastUtil
import com.lorvato.fsyuncai.logic.data.MinProgramLinkResponse

internal object ShareUrlToaster {

    suspend operator fun invoke(response: MinProgramLinkResponse?) {
        ToastUtil.showToast(response?.errorMessage)
    }
}
