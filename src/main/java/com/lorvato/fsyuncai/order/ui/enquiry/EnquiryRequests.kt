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

/**
 * The goods list's call form: doOnRequest is the request, doOnSuccess and doOnInvalidate get the
 * reply (null when there is none).
 */
fun <T : Any> BaseViewModel<*, *>.requestDataWithFlow(
    doOnRequest: suspend () -> ApiResult<T>,
    doOnSuccess: (T?) -> Unit,
    doOnInvalidate: (T?) -> Unit
) = requestDataWithFlow(request = doOnRequest, successCallback = doOnSuccess, failCallback = { doOnInvalidate(it) })
