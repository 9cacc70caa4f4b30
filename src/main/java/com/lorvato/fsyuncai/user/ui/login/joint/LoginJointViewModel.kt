/*
 * Adds two WeChat account-merge intents on top of the login view model. Each calls its repository
 * method through requestDataWithFlowForAny, sets CombineSuccess on success and passes failures to
 * showLoginError. That method turns the error's code and sub-code into either a CombineFail state
 * or a toast.
 */
package com.lorvato.fsyuncai.user.ui.login.joint

import app.login.joint.LoginJointRepository
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.user.ui.login.LoginIntent
import com.lorvato.fsyuncai.user.ui.login.LoginResult
import com.lorvato.fsyuncai.user.ui.login.LoginViewModel
import result.ApiResult

class LoginJointViewModel(mRepository: LoginJointRepository) : LoginViewModel(mRepository) {

    /**
     * The same object passed to the parent, held here as LoginJointRepository for the combine
     * calls and emptyErrorMsg.
     */
    private val repository: LoginJointRepository = mRepository;

    override fun handleIntent(intent: IUiIntent) {
        // The parent handles every intent first; intents not matched below are then ignored here.
        super.handleIntent(intent)
        when(intent) {
            is LoginIntent.CombineAccountToWx -> {
                //合并微信
                requestDataWithFlowForAny(request = {
                    repository.combineAccountToWx(
                        intent.mobilePhone, intent.verifyCode,
                        intent.nickname, intent.openid,
                        intent.unionId, intent.headImgUrl,
                        intent.refreshToken, intent.channelSource)
                }, successCallback = {
                    sendUiState {
                        copy(result = LoginResult.CombineSuccess())
                    }
                }, failCallback = {
                    showLoginError(it)
                })
            }

            is LoginIntent.CombineAnotherAccountToWx -> {
                //合并微信
                requestDataWithFlowForAny(request = {
                    repository.combineAnotherAccountToWx(
                        intent.mobilePhone, intent.verifyCode,
                        intent.nickname, intent.openid,
                        intent.unionId, intent.headImgUrl,
                        intent.refreshToken)
                }, successCallback = {
                    sendUiState {
                        copy(result = LoginResult.CombineSuccess())
                    }
                }, failCallback = {
                    showLoginError(it)
                })
            }
            else -> {
            }
        }
    }

    /**
     * A null result or an errorCode other than 1 toasts msg, or emptyErrorMsg when msg is null.
     * For example, errorCode 2 with a null msg shows emptyErrorMsg.
     */
    private fun showLoginError(it: ApiResult<Any>?) {
        if (it?.errorCode == 1) {
            // The "7", "8" and "6" branches return from the function, so only else gives toast a
            // value. For example, sub_code "6" shows the SMS-code message and "9" shows msg.
            val toast = when (it.sub_code) {
                "7" -> {
                    sendUiState {
                        copy(result = LoginResult.CombineFail())
                    }
                    return
                }
                "8" -> {
                    ToastUtil.showToast("账号异常,请联系客服")
                    return
                }
                "6" -> {
                    ToastUtil.showToast("短信验证码不正确或已失效")
                    return
                }
                else -> it.msg
            }
            ToastUtil.showToast(toast ?: repository.emptyErrorMsg)
        } else {
            val toast = it?.msg ?: repository.emptyErrorMsg
            ToastUtil.showToast(toast)
        }
    }
}
