/*
 * Turns login intents into repository requests and maps each outcome to a LoginUiState result, a
 * toast, a tracking event, or some mix of these. Callers can send intents themselves or use
 * helpers such as getVerifyCode, which logs a tracking event before sending an intent that
 * handleIntent routes to a repository call. Successful password and WeChat logins persist the
 * returned account through saveUserInfo before the success result is emitted. WeChat user lookup
 * runs as two chained requests and ends by posting the user info on EventBus2, not by changing UI
 * state.
 */
package com.lorvato.fsyuncai.user.ui.login

import app.agreement.TrackingHelper
import bus.EventBus2
import app.model.AccountData
import result.ApiResult
import app.user.login.LoginRepository
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.data.accont.AccountDbUtil
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity
import com.lorvato.fsyuncai.user.ui.receiver.WxLoginReceiver
import org.json.JSONObject

/**
 * Declared open so subclasses can reuse the protected saveUserInfo with their own intents.
 */
open class LoginViewModel(private val repository: LoginRepository) : BaseViewModel<LoginUiState, LoginIntent>() {

    /**
     * Starts with an Empty result so the screen has a state before any request finishes.
     */
    override fun initUiState(): LoginUiState {
        return LoginUiState(LoginResult.Empty.INSTANCE)
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is LoginIntent.Login -> {
                requestDataWithFlowForAny(
                    request = {
                        repository.login(intent.username, intent.password, intent.code, intent.uuid)
                    },
                    successCallback = {
                        saveUserInfo(it, intent.username)
                        sendUiState {
                            withResult(LoginResult.LoginSuccess())
                        }
                    },
                    failCallback = {
                        sendUiState {
                            // Sub_code "8" gives LoginFailByPassword, which carries the message
                            // and shows no toast. Any other code, or a null result, shows a toast
                            // with the message (or repository.emptyErrorMsg) and gives plain
                            // LoginFail.
                            val result = if (it?.sub_code == "8") {
                                LoginResult.LoginFailByPassword(it?.msg)
                            } else {
                                ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                                LoginResult.LoginFail()
                            }
                            withResult(result)
                        }
                    }
                )
            }

            is LoginIntent.LoginByWeChat -> {
                // Null WeChat fields are sent as empty strings. On success, useLoginAccount=true
                // makes the saved history entry take AccountManager's loginAccount, because no
                // username is known here.
                requestDataWithFlowForAny(
                    request = {
                        repository.loginByWeChat(
                            intent.wxUserInfo.nickname ?: "", intent.wxUserInfo.openid ?: "", intent.wxUserInfo.unionid ?: "",
                            intent.wxUserInfo.headimgurl ?: "", intent.wxUserInfo.refreshToken ?: ""
                        )
                    },
                    successCallback = {
                        saveUserInfo(it, "", false, true)
                        sendUiState {
                            withResult(LoginResult.WeChatLoginSuccess())
                        }
                    },
                    failCallback = {
                        val msg = it?.msg ?: repository.emptyErrorMsg
                        ToastUtil.showToast(msg)
                        if (it?.sub_code == "6" || it?.sub_code == "7") {
                            // Only sub_code "6" or "7" emits WeChatLoginFail and hands wxUserInfo
                            // back. Other failures only show a toast and leave the state
                            // unchanged.
                            sendUiState {
                                withResult(LoginResult.WeChatLoginFail(intent.wxUserInfo))
                            }
                        }
                    }
                )
            }

            is LoginIntent.PCScanLogin -> {
                // A failed scan login only shows a toast and emits no state.
                requestDataWithFlowForAny(
                    request = {
                        repository.pcScanLogin(intent.uuid)
                    },
                    successCallback = {
                        sendUiState {
                            withResult(LoginResult.PcScanLoginSuccess())
                        }
                    },
                    failCallback = {
                        ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                    }
                )
            }

            is LoginIntent.QueryWeChatUserInfo -> {
                // 查询微信token
                requestDataWithFlowForAny(
                    request = {
                        repository.queryWeChatAccessToken(intent.code)
                    },
                    successCallback = {wxTokenResult ->
                        // 查询微信userinfo
                        requestDataWithFlowForAny(
                            request = {
                                val token = wxTokenResult?.data?.access_token ?: ""
                                val openid = wxTokenResult?.data?.openid ?: ""
                                repository.queryWeChatUserInfo(token, openid)
                            },
                            successCallback = {
                                it?.data?.apply {
                                    // The refresh token comes from the first (token) response, so
                                    // it is copied onto the user info before posting. When data is
                                    // null, nothing is posted and no toast is shown.
                                    refreshToken = wxTokenResult?.data?.refresh_token
                                    EventBus2.getInstance().post(this)
                                }
                            },
                            failCallback = {
                                ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                            }
                        )
                    },
                    failCallback = {
                        ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                    }
                )
            }

            is LoginIntent.GetVerifyCode -> {
                // isLogin chooses between the login and the general verification code endpoint.
                // Both paths share the same callbacks.
                requestDataWithFlowForAny(
                    request = {
                        if (intent.isLogin) {
                            repository.getLoginVerifyCode(intent.mobile)
                        } else {
                            repository.getVerifyCode(intent.mobile)
                        }
                    },
                    successCallback = {
                        trackCodeClickResult(true)
                        ToastUtil.showToast("短信验证码已发送至" + StringUtils.hidPhoneMiddle(intent.mobile))
                        sendUiState {
                            withResult(LoginResult.GetVerifyCodeSuccess())
                        }
                    },
                    failCallback = {
                        ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                        trackCodeClickResult(false)
                    }
                )
            }
        }
    }

    /**
     * Serializes data, or an empty string when it is null, and stores it as the local user. It
     * then clears the SHOW_CODE flag under FIRST_START. Unless skipSaveAccount is set, it records
     * an account history entry, and it finally identifies the tracking user by memberId, which is
     * read after saveUser has run.
     */
    protected fun saveUserInfo(
        it: ApiResult<AccountEntity>?, userName: String = "",
        skipSaveAccount: Boolean = false,
        useLoginAccount: Boolean = false
    ) {
        val memberJson = GsonUtil.gson().toJson(it?.data ?: "")
        AccountManager.useLocalData.saveUser(memberJson)
        SPUtils.setObject("FIRST_START", "SHOW_CODE", false)
        if (!skipSaveAccount) {
            // The entry holds the name, an empty second field and the current time. queryAccounts
            // later sorts entries by this time.
            val accountData = AccountData(
                if (useLoginAccount) AccountManager.userInfo.loginAccount() else userName,
                "", System.currentTimeMillis()
            )
            AccountDbUtil.instance().saveAccount(accountData)
        }
        TrackingHelper.identifyUser("${AccountManager.userInfo.memberId()}")
    }

    /**
     * Sends the code request outcome as CodeClickResult, with business_type set to 登录 on both
     * success and failure.
     */
    private fun trackCodeClickResult(isSuccess: Boolean) {
        val jsonObj = JSONObject()
        jsonObj.put("business_type", "登录")
        jsonObj.put("is_success", isSuccess)
        TrackingHelper.trackEvent("CodeClickResult", jsonObj)
    }

    fun deleteAccount(data: AccountData) {
        AccountDbUtil.instance().deleteAccount(data)
    }

    /**
     * Returns the stored accounts in the order queryOrderByTime gives them. The result may be
     * null.
     */
    fun queryAccounts(): List<AccountData>? {
        return AccountDbUtil.instance().queryOrderByTime()
    }

    fun getVerifyCode(mobile: String, isLogin: Boolean = false, isBind: Boolean = false) {
        // An empty number shows a toast and returns before any tracking or request.
        if (mobile.isEmpty()) {
            ToastUtil.showToast("error")
            return
        }
        //打点
        val json = JSONObject()
        json.put("phone_no", mobile)
        // isBind wins first: isBind=true gives the bind label even when isLogin is false.
        // Otherwise isLogin=false gives 注册 and isLogin=true gives 登录. isBind only affects this
        // event and is not sent in the intent.
        json.put("business_type", if (isBind) "联合登录绑定手机号" else if (!isLogin) "注册" else "登录")
        TrackingHelper.trackEvent("GetCodeClick", json)
        sendUiIntent(LoginIntent.GetVerifyCode(mobile, isLogin))
    }

    /**
     * Logs the WeChat login click, then passes the login request to WxLoginReceiver.
     */
    fun onWeChatLoginClick() {
        TrackingHelper.trackEvent("LoginClick", JSONObject().put("login_type", "微信登录"))
        WxLoginReceiver.requestWxLogin()
    }
}
