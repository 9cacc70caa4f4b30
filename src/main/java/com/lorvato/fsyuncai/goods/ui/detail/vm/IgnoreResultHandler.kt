/*
 * Success callback that accepts a response and does nothing with it.
 */
package com.lorvato.fsyuncai.goods.ui.detail.vm

import h5.BaseResponse

internal object IgnoreResultHandler : (BaseResponse?) -> Unit {
    override fun invoke(res: BaseResponse?) {}
}
