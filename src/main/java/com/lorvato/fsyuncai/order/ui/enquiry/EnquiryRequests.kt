package com.lorvato.fsyuncai.order.ui.enquiry

import com.dalnevio.repo.base.mvi.BaseViewModel
import result.ApiResult

/**
 * The enquiry view models' call form of BaseViewModel.requestDataWithFlow: block is the request,
 * onSuccess and onError get the reply (null when there is none).
 */
fun <T : Any> BaseViewModel<*, *>.requestDataWithFlow(
    block: suspend () -> ApiResult<T>,
    onSuccess: (T?) -> Unit,
    onError: suspend (T?) -> Unit = {}
) = requestDataWithFlow(request = block, successCallback = onSuccess, failCallback = onError)
