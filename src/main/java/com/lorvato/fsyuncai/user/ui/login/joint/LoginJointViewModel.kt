package com.lorvato.fsyuncai.user.ui.login.joint

import app.login.joint.JointLoginRepository
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.user.ui.login.LoginIntent
import com.lorvato.fsyuncai.user.ui.login.LoginResult
import com.lorvato.fsyuncai.user.ui.login.LoginViewModel
import result.ApiResult

class LoginJointViewModel(mRepository: JointLoginRepository) : LoginViewModel(mRepository) {

    private val repository: JointLoginRepository = mRepository;

    override fun handleIntent(intent: IUiIntent) {
        super.handleIntent(intent)
        when(intent) {
            is LoginIntent.CombineAccountToWx -> {
                //合并微信
                requestDataWithFlowForAny(requestBlock = {
                    repository.combineAccountToWx(
                        intent.mobilePhone2, intent.verifyCode2,
                        intent.nickname2, intent.openid2,
                        intent.unionId2, intent.headImgUrl2,
                        intent.refreshToken2, intent.channelSource2)
                }, successBlock = {
                    sendUiState {
                        copy(requestResult = LoginResult.CombineSuccess())
                    }
                }, errorBlock = {
                    showLoginError(it)
                })
            }

            is LoginIntent.CombineAnotherAccountToWx -> {
                //合并微信
                requestDataWithFlowForAny(requestBlock = {
                    repository.combineAnotherAccountToWx(
                        intent.mobilePhone2, intent.verifyCode2,
                        intent.nickname2, intent.openid2,
                        intent.unionId2, intent.headImgUrl2,
                        intent.refreshToken2)
                }, successBlock = {
                    sendUiState {
                        copy(requestResult = LoginResult.CombineSuccess())
                    }
                }, errorBlock = {
                    showLoginError(it)
                })
            }
            else -> {
            }
        }
    }

    private fun showLoginError(it: ApiResult<Any>?) {
        // Only errorCode 1 is dispatched by sub_code. Any other code, or a null result, shows msg
        // or the repository fallback.
        if (it?.errorCode == 1) {
            val toast = when (it.sub_code) {
                "7" -> {
                    // Sub-code "7" becomes a CombineFail state instead of a toast.
                    sendUiState {
                        copy(requestResult = LoginResult.CombineFail())
                    }
                    // These returns leave the whole method, so the shared toast below never runs
                    // for "6", "7" or "8".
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
            // This covers the else branch when msg is null.
            ToastUtil.showToast(toast ?: repository.getEmptyErrorMsg())
        } else {
            val toast = it?.msg ?: repository.getEmptyErrorMsg()
            ToastUtil.showToast(toast)
        }
    }
}
