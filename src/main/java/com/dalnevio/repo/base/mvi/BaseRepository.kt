/*
 * Wraps suspend network calls for subclasses. Each execute method checks connectivity through
 * NetworkHelper, runs the caller's block, and turns the response into an ApiResult whose state is
 * Success or Error. A call succeeds when its code or errorCode equals the caller's customCode, or,
 * with no customCode, when code is "0" or errorCode is 0. errorMessage maps thrown exceptions to
 * ApiErrorModel values for the toast in executeRequest. executeRequestWithCache can also read and
 * write a JSON copy of the response through the CacheStore kept in cookieResult.
 */
package com.dalnevio.repo.base.mvi

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlin.coroutines.cancellation.CancellationException
import com.dalnevio.network.exception.CustomException
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.ToastUtil
import result.ApiResult
import h5.BaseResponse
import result.ResultState
import interceptor.RequestInterceptor
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import error.ApiErrorModel
import error.ErrorType
import net.dralafen.CacheStore
import net.dralafen.NetworkCacheStore
import app.cookie.CookieDao
import app.network.NetworkHelper
import retrofit2.HttpException

open class BaseRepository {
    /**
     * Fallback errorMessage used whenever a failed response carries none of its own.
     */
    val emptyErrorMsg = "系统异常，请稍后重试"

    /**
     * Holds whichever store the most recent cache-enabled call of executeRequestWithCache set;
     * each such call reads it back later in the same call.
     */
    private var cookieResult: CacheStore? = null
    /**
     * Reads the HTTP error body as ApiErrorModel JSON; if parsing throws, the result is null.
     */
    private fun otherError(e: HttpException): ApiErrorModel? {
        try {
            val parser = Gson()
            return parser.fromJson(
                e.response()?.errorBody()?.charStream(),
                ApiErrorModel::class.java
            )
        } catch (exception: Exception) {
            exception.toString()
        }
        return null
    }

    /**
     * HTTP statuses matching one of the four listed ErrorType codes get that fixed model, and any
     * other status falls back to the server's own error body. CustomException keeps its own code,
     * and the remaining exceptions are grouped by type.
     */
    fun errorMessage(e: Exception): ApiErrorModel? {
        when (e) {
            is HttpException -> {
                return when (e.code()) {
                    ErrorType.INTERNAL_SERVER_ERROR.code -> {
                        ErrorType.INTERNAL_SERVER_ERROR.apiErrorModel
                    }

                    ErrorType.BAD_GATEWAY.code -> {
                        ErrorType.BAD_GATEWAY.apiErrorModel
                    }

                    ErrorType.NOT_FOUND.code -> {
                        ErrorType.NOT_FOUND.apiErrorModel
                    }

                    ErrorType.PARSING_FAILURE.code -> {
                        ErrorType.PARSING_FAILURE.apiErrorModel
                    }

                    else -> {
                        otherError(e)
                    }
                }
            }

            is CustomException -> {
                // A CustomException with a null message gets a fixed unknown-error text instead.
                return ApiErrorModel(code = e.code, message = e.message ?: "未知错误")
            }

            else -> {
                // SocketTimeoutException is grouped with the no-connection errors, while only
                // java.util.concurrent.TimeoutException yields CONNECTION_TIMEOUT.
                return when (e) {
                    is UnknownHostException, is ConnectException, is SocketTimeoutException -> {
                        ErrorType.NETWORK_NOT_CONNECT.apiErrorModel
                    }

                    is TimeoutException -> {
                        ErrorType.CONNECTION_TIMEOUT.apiErrorModel
                    }

                    is JsonSyntaxException -> {
                        ErrorType.PARSING_FAILURE.apiErrorModel
                    }

                    else -> {
                        ErrorType.UNEXPECTED_ERROR.apiErrorModel
                    }
                }
            }
        }
    }

    /**
     * Offline, this returns a JSON string of a BaseResponse with code "400"; otherwise it returns
     * the block's own value, so callers must check which kind of value they got.
     */
    suspend fun <T> executeRequest3(block: suspend () -> T): Any? {
        if (!NetworkHelper.getInstanceHolder().value.isNetworkAvailable()) {
            return GsonUtil.gson().toJson(BaseResponse().apply {
                code = "400"
                msg = "暂无网络"
            })
        }
        return block()
    }

    /**
     * Lets Java callers omit customCode through a generated overload.
     */
    @JvmOverloads
    suspend fun <T : Any> executeRequestForAny(
        block: suspend () -> ApiResult<T>,
        customCode: Any? = null
    ): ApiResult<T> {
        val result = if (!NetworkHelper.getInstanceHolder().value.isNetworkAvailable()) {
            ApiResult<T>().apply {
                code = "400"
                msg = "暂无网络"
                errorMessage = "暂无网络"
            }
        } else {
            block()
        }
        // A fresh ApiResult is filled with defaults: errorMessage falls back to emptyErrorMsg, msg
        // to errorMessage, and sub_code to "-1".
        return ApiResult<T>().apply {
            data = result.data
            code = result.code
            errorCode = result.errorCode
            errorMessage = result.errorMessage ?: emptyErrorMsg
            msg = result.msg ?: result.errorMessage
            sub_code = result.sub_code ?: "-1"
            if (customCode != null) { //自定义业务
                // Matching uses plain equality on Any, so customCode must have the field's type: a
                // String "0" never equals an Int 0.
                if (result.errorCode == (customCode) || result.code == (customCode)) {
                    state = ResultState.Success
                } else {
                    state = ResultState.Error
                }
            } else if (result.code == "0" || result.errorCode == 0) { //正常业务
                state = ResultState.Success
            } else {
                state = ResultState.Error
            }
        }
    }

    /**
     * The form callers write with a trailing lambda, which would otherwise bind to customCode.
     */
    suspend fun <T : BaseResponse> executeRequest(block: suspend () -> T?): ApiResult<T> = executeRequest(block, null)

    /**
     * Any exception from the request, network check or parsing is caught here: a toast shows the
     * mapped message and the result is marked failed. Cancellation is passed on to the caller;
     * otherwise the caller gets appResult.
     */
    suspend fun <T : BaseResponse> executeRequest(block: suspend () -> T?, customCode: Any? = null): ApiResult<T> {
        // Every outcome is written into this one object: noNetwork, fail, or a state plus data.
        val appResult = ApiResult<T>()
        try {
            // A block that returns null is reported through noNetwork, the same way as having no
            // connectivity.
            val result: T? = if (!NetworkHelper.getInstanceHolder().value.isNetworkAvailable()) {
                null
            } else {
                block()
            }
            if (result == null) {
                appResult.noNetwork()
            } else {
                result.let {// 网络请求的接口仅会是BaseResponse类型
                    if (customCode != null) { //自定义业务
                        if (it.errorCode == customCode || it.code == customCode) {
                            appResult.state = ResultState.Success
                        } else {
                            appResult.state = ResultState.Error
                            appResult.errorMessage = it.errorMessage ?: emptyErrorMsg
                            appResult.msg = it.msg ?: it.errorMessage
                            appResult.sub_code = it.sub_code ?: "-1"
                        }
                    } else if (it.code == "0" || it.errorCode == 0) { //正常业务
                        appResult.state = ResultState.Success
                    } else {
                        appResult.state = ResultState.Error
                        appResult.errorMessage = it.errorMessage ?: emptyErrorMsg
                        appResult.msg = it.msg ?: it.errorMessage
                        appResult.sub_code = it.sub_code ?: "-1"
                    }
                }
                // Data is attached on Error as well as Success, so callers can inspect the body of
                // a rejected response.
                appResult.data = result
            }
        } catch (e: CancellationException) {
            // Catching cancellation in the generic branch below would show a toast and stop the
            // coroutine's cancellation from reaching its parent.
            throw e
        } catch (e: Exception) {
            // The toast text can be null when otherError could not parse the error body.
            ToastUtil.showToast(errorMessage(e)?.message)
            appResult.fail()
        }
        return appResult
    }

    /**
     * Unlike executeRequest, exceptions from the block or from Gson are not caught here. Offline
     * with no usable cache, data stays null and the result is Error with emptyErrorMsg.
     */
    suspend fun <T : BaseResponse> executeRequestWithCache(
        block: suspend () -> T?,
        options: RequestInterceptor? = null,
        clazz: Class<T>? = null,
        customCode: Any? = null
    ): ApiResult<T> {
        var data: T? = null
        var fromCache = false
        if (options?.isCacheEnabled() == true) {
            // An explicit cacheStore wins; otherwise a NetworkCacheStore is built from cacheUrl.
            // If both are null, cookieResult is null and every later cache call is skipped by the
            // safe calls.
            cookieResult = options.cacheStore() ?: options.cacheUrl()?.let {
                NetworkCacheStore(it)
            }
            // Without a cacheUrl the cache is never read, even when a cacheStore was supplied,
            // though the save step further down can still write to it.
            if (options.cacheUrl().isNullOrEmpty()) {
                data = if (NetworkHelper.getInstanceHolder().value.isNetworkAvailable()) {
                    block()
                } else {
                    null
                }
            } else {
                val cookie = cookieResult?.getCache()
                if (cookie == null) {// 无文件缓存，直接 block请求
                    data = if (NetworkHelper.getInstanceHolder().value.isNetworkAvailable()) {
                        block()
                    } else {
                        null
                    }
                } else {
                    val currentTime = System.currentTimeMillis()
                    // The freshness window depends on connectivity. For example, an entry saved at
                    // t with a 60000 ms window is stale at t+90000 (90000 > 60000), so it is
                    // fetched again, or data becomes null if offline.
                    val cacheTime = if (NetworkHelper.getInstanceHolder().value.isNetworkAvailable()) {
                        options.loggedInCacheTime()
                    } else {
                        options.loggedOutCacheTime()
                    }
                    // A missing date counts as 0, so the age is the full current epoch time and
                    // the entry is treated as stale for any ordinary window.
                    if (currentTime - (cookie.date
                            ?: 0) > cacheTime
                    ) {//有缓存，超出缓存时间，同样 block请求
                        cookieResult?.setCache(cookie)
                        data = if (NetworkHelper.getInstanceHolder().value.isNetworkAvailable()) {
                            block()
                        } else {
                            null
                        }
                    } else {//缓存时间内
                        fromCache = true
                        // The stored JSON string is parsed into clazz; fromCache keeps this value
                        // from being saved again.
                        data = cookie.result.let {
                            if (!it.isNullOrEmpty()) {
                                if (options.isLogEnabled()) {
                                    // cache hit message, built but not output
                                    "<-- cache " + options.cacheUrl()
                                }
                                // A hit keeps the stored date, so the entry expires cacheTime
                                // after it was fetched.
                                cookieResult?.updateCache((cookie))
                            }
                            GsonUtil.gson().fromJson<T>(
                                it,
                                clazz
                            )
                        }
                    }
                }

            }
        } else {
            data = if (NetworkHelper.getInstanceHolder().value.isNetworkAvailable()) {
                block()
            } else {
                null
            }
        }
        // Only network responses are saved here with a fresh timestamp; cache hits are not.
        if (options?.isCacheEnabled() == true && data != null && !fromCache) {
            val result = com.google.gson.Gson().toJson(data)
            // The id is 0L and the timestamp is now, and that date is what the freshness check
            // compares against on later calls.
            cookieResult?.saveCache(CookieDao(0L, result, System.currentTimeMillis()))
        }
        val appResult = ApiResult<T>()
        // The rules match the other methods but work on nullable data: null data never equals a
        // non-null customCode and never has code "0", so it always ends as Error.
        if (customCode != null) { //自定义业务
            if (data?.errorCode == (customCode) || data?.code == (customCode)) {
                appResult.state = ResultState.Success
            } else {
                appResult.state = ResultState.Error
                appResult.errorMessage = data?.errorMessage ?: emptyErrorMsg
                appResult.msg = data?.msg ?: data?.errorMessage
                appResult.sub_code = data?.sub_code ?: "-1"
            }
        } else if (data?.code == "0" || data?.errorCode == 0) { //正常业务
            appResult.state = ResultState.Success
        } else {
            appResult.state = ResultState.Error
            appResult.errorMessage = data?.errorMessage ?: emptyErrorMsg
            appResult.msg = data?.msg ?: data?.errorMessage
            appResult.sub_code = data?.sub_code ?: "-1"
        }
        // Data is null when the device was offline and no fresh cache entry existed.
        appResult.data = data
        return appResult
    }

}
