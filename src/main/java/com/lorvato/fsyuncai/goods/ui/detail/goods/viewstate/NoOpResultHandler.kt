package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import h5.BaseResponse

/**
 * Result callback that does nothing with the response it receives.
 */
internal object NoOpResultHandler : (BaseResponse?) -> Unit {

    override fun invoke(response: BaseResponse?) {
    }
}
