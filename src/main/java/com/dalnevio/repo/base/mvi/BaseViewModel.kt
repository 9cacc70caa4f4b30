/*
 * Provides an abstract MVI view model: UI state lives in a StateFlow, intents pass through a
 * channel to handleIntent, and loading commands pass through a second channel that the UI
 * collects. Three request helpers run a suspend request in viewModelScope, wrap it in
 * Loading(true) and Loading(false) intents, and route the outcome to callbacks based on an
 * ApiResult state or, for raw strings, on JSON code fields. Subclasses supply the initial state
 * and the intent handler, views call sendUiIntent and read uiStateFlow, and subclasses replace
 * state through sendUiState.
 */
package com.dalnevio.repo.base.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.weiget.LoadingDialog
import result.ApiResult
import result.ResultState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

abstract class BaseViewModel<UiState : IUiState, UiIntent : IUiIntent> : ViewModel() {
    /**
     * initUiState runs while the base class is being constructed, before subclass properties are
     * initialized, so implementations must not read subclass fields.
     */
    private val _uiStateFlow = MutableStateFlow(initUiState())
    val uiStateFlow: StateFlow<UiState> = _uiStateFlow

    /**
     * A rendezvous channel: each send suspends until the collector started in init receives it, so
     * intents reach handleIntent one at a time and in send order.
     */
    private val _uiIntentFlow: Channel<UiIntent> = Channel()
    private val uiIntentFlow: Flow<UiIntent> = _uiIntentFlow.receiveAsFlow()

    private val _loadUiIntentFlow: Channel<LoadUiIntent> = Channel()
    /**
     * Also a rendezvous channel, so each coroutine launched by sendLoadUiIntent stays suspended
     * until the UI collects this flow or viewModelScope is cancelled.
     */
    val loadUiIntentFlow: Flow<LoadUiIntent> = _loadUiIntentFlow.receiveAsFlow()

    init {
        viewModelScope.launch {
            uiIntentFlow.collect { handleIntent(it) }
        }
    }

    internal fun sendLoadUiIntent(intent: LoadUiIntent) {
        viewModelScope.launch {
            _loadUiIntentFlow.send(intent)
        }
    }
    /**
     * 使用 Flow 的方式请求数据，并在数据返回后调用相应的回调方法
     *
     * @param loadingText 加载时显示的文本，默认为 "数据加载中"
     * @param showLoading 是否显示加载动画，默认为 true
     * @param request 发起请求的函数
     * @param successCallback 请求成功且返回数据时调用的回调方法
     * @param failCallback 请求失败时调用的回调方法
     */
    fun <T : Any> requestDataWithFlow(
        loadingText: String = "数据加载中",
        showLoading: Boolean = true,
        request: suspend () -> ApiResult<T>,
        successCallback: (T) -> Unit,
        failCallback: suspend (T?) -> Unit = { Gson().toJson(it).toString() }
    ) {
        viewModelScope.launch {
            try {

                // 显示加载动画（如果需要）
                if (showLoading) {
                    sendLoadUiIntent(LoadUiIntent.Loading(true, loadingText))
                }
                val response = request()
                // A null response, or any state other than Success or Error, goes to the else
                // branch and reaches failCallback with null or the response's data.
                when (response?.state) {
                    ResultState.Success -> successCallback(response.data)
                    ResultState.Error -> failCallback(response.data)
                    else -> {
                        failCallback(response?.data)
                    }

                }

            } catch (e: Exception) {
                // 处理请求失败的情况
                e.message?.let {
                    // An exception whose message is null skips failCallback entirely, and the
                    // finally block still hides the loading indicator.
                    failCallback(null)
                }

            } finally {
                // 关闭加载动画（如果显示了）
                if (showLoading) {
                    sendLoadUiIntent(LoadUiIntent.Loading(false))
                }
            }
        }

    }

    /**
     * 使用 Flow 的方式请求数据，回调中传入完整的 ApiResult
     */
    fun <T : Any> requestDataWithFlowForAny(
        loadingText: String = "数据加载中",
        showLoading: Boolean = true,
        request: suspend () -> ApiResult<T>,
        successCallback: (ApiResult<T>) -> Unit,
        failCallback: suspend (ApiResult<T>?) -> Unit = { it -> Gson().toJson(it).toString() }
    ) {
        viewModelScope.launch {
            try {

                // 显示加载动画（如果需要）
                if (showLoading) {
                    sendLoadUiIntent(LoadUiIntent.Loading(true, loadingText))
                }
                val response = request()
                when (response?.state) {
                    ResultState.Success -> successCallback(response)
                    ResultState.Error -> {
                        failCallback(response)
                    }
                    else -> { }

                }

            } catch (e: Exception) {
                // 处理请求失败的情况
                e.toString()
                e.message?.let {
                    failCallback(null)
                }

            } finally {
                // 关闭加载动画（如果显示了）
                if (showLoading) {
                    sendLoadUiIntent(LoadUiIntent.Loading(false))
                }
            }
        }

    }

    /**
     * 使用 Flow 的方式请求数据，没有约定好的ApiResult返回，自行解析
     *
     * @param loadingText 加载时显示的文本，默认为 "数据加载中"
     * @param showLoading 是否显示加载动画，默认为 true
     * @param showErrorMsg 是否提示错误信息，默认为 true
     * @param request 发起请求的函数
     * @param successCallback 请求成功且返回数据时调用的回调方法
     */
    fun requestDataWithFlowForWithoutCode(
        loadingText: String = "数据加载中",
        showLoading: Boolean = true,
        showErrorMsg: Boolean = true,
        request: suspend () -> String,
        successCallback: (String) -> Unit,
    ) {
        viewModelScope.launch {
            try {
                // 显示加载动画（如果需要）
                if (showLoading) {
                    sendLoadUiIntent(LoadUiIntent.Loading(true, loadingText))
                }
                val response = request()
                /**
                 * 解析成通用JsonObject
                 */
                val baseJsonObject: JSONObject = JSONObject(response)
                // A missing key falls back to "0". For example, {"data":1} yields code "0" and
                // errorCode "0" and counts as success, and {"code":0} also succeeds because
                // getString turns the number into "0".
                val code = try {
                    baseJsonObject.getString("code")
                } catch (e: Exception) {
                    "0"
                }
                val errorCode = try {
                    baseJsonObject.getString("errorCode")
                } catch (e: Exception) {
                    "0"
                }
                var errorMessage = try {
                    baseJsonObject.getString("errorMessage")
                } catch (e: Exception) {
                    "系统异常，请稍后重试"
                }
                // When present, "msg" overrides errorMessage; otherwise the value from
                // errorMessage, or the default text, is kept.
                errorMessage = try {
                    baseJsonObject.getString("msg")
                } catch (e: Exception) {
                    errorMessage
                }
                // Both fields must equal "0". For example, {"code":"0","errorCode":"5","msg":"x"}
                // takes the else branch and shows "x" when showErrorMsg is true.
                if (code == "0" && errorCode == "0") {
                    successCallback(response)
                } else {
                    if (showErrorMsg) {
                        ToastUtil.showToast(errorMessage)
                    }
                }

            } catch (e: Exception) {
                // 处理请求失败的情况
                e.printStackTrace()

            } finally {
                // 关闭加载动画（如果显示了）
                if (showLoading) {
                    // Like the other request methods, this sends Loading(false) so it arrives after
                    // any pending Loading(true).
                    sendLoadUiIntent(LoadUiIntent.Loading(false))
                }
            }
        }
    }

    /**
     * Launching lets callers send an intent without suspending, even though the channel send
     * itself waits for the collector.
     */
    fun sendUiIntent(uiIntent: UiIntent) {
        viewModelScope.launch {
            _uiIntentFlow.send(uiIntent)
        }
    }

    // 更新 UI 状态
    fun sendUiState(copy: UiState.() -> UiState) {
        // update may rerun this lambda on a concurrent change; each run applies copy to the
        // current value, so the change is made against the latest state.
        _uiStateFlow.update {
            _uiStateFlow.value.copy()
        }
    }

    abstract fun initUiState(): UiState
    /**
     * The parameter type is IUiIntent, not UiIntent, so implementations have to check or cast to
     * their own intent type.
     */
    abstract fun handleIntent(intent: IUiIntent)


}
