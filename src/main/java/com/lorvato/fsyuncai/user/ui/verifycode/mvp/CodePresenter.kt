/*
 * Sends a login SMS code and signs in with a mobile number and code over a form-posted Retrofit
 * service. Each request runs in the view's lifecycle scope, so it is cancelled when the screen is
 * destroyed. The repository wrapper turns each answer into a result carrying state, msg, data and
 * sub_code. A successful login saves the account as JSON and sets the login flag before the view
 * is told, so the next screen already sees a signed-in user.
 */
package com.lorvato.fsyuncai.user.ui.verifycode.mvp

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.base.mvi.BaseRepository
import com.dalnevio.repo.base.mvp.ABasePresenter
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity
import interceptor.RequestInterceptor
import kotlinx.coroutines.launch
import network.ServiceFactory
import result.ApiResult
import result.ResultState
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Sends the 4-digit login code and signs in with it (no file declared it; written from
 * LoginSmsCodeActivity). Sub-code "2" of the login answer means the mobile has no account. The paths are
 * the backend stand-in's (notes/backend.md).
 */
class CodePresenter(view: CodeView) : ABasePresenter<CodeView>(view) {

    /**
     * sendCode answers with a wrapped ApiResult, but login answers with a bare AccountEntity,
     * which is why the two go through different repository calls.
     */
    interface CodeService {
        @FormUrlEncoded
        @POST("membership/sendLoginCode")
        suspend fun sendCode(@Field("mobile") mobile: String): ApiResult<Any>

        @FormUrlEncoded
        @POST("membership/loginByCode")
        suspend fun login(@Field("mobile") mobile: String, @Field("verifyCode") code: String): AccountEntity
    }

    /**
     * Empty subclass, made only to reach the request helpers and emptyErrorMsg.
     */
    private val repository = object : BaseRepository() {}

    /**
     * A new service, with its own RequestInterceptor, is built on every call.
     */
    private fun service() = ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(CodeService::class.java)

    fun sendCode(mobile: String) {
        (mView as LifecycleOwner).lifecycleScope.launch {
            val result = repository.executeRequestForAny({ service().sendCode(mobile) })
            if (result.state == ResultState.Success) mView.sendCodeSucc() else mView.onError(result.msg ?: repository.emptyErrorMsg)
        }
    }

    fun verifyCode(mobile: String, code: String) {
        (mView as LifecycleOwner).lifecycleScope.launch {
            // Loading is hidden once the request returns, whatever the outcome, before the result
            // is examined.
            mView.showLoading("")
            val result = repository.executeRequest({ service().login(mobile, code) })
            mView.hideLoading()
            when {
                result.state == ResultState.Success -> {
                    // The order matters: the user is stored and flagged as logged in before the
                    // view navigates on.
                    AccountManager.useLocalData.saveUser(GsonUtil.gson().toJson(result.data))
                    FsyuncaiApp.putSpLogin(true)
                    mView.loginSucessAndChoice()
                }
                // This is checked only after a non-success result, and any other failure falls to
                // the message branch.
                result.sub_code == "2" -> mView.unRegister()
                else -> mView.onError(result.msg ?: repository.emptyErrorMsg)
            }
        }
    }
}
