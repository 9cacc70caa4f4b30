/*
 * Registers an account by form POST and signs in separately, reporting to a view that must also be
 * a LifecycleOwner. register and login each launch on their own in the view's lifecycle scope, and
 * nothing here chains them. A successful login stores the returned user as JSON through
 * AccountManager before calling loginSucc.
 */
package com.lorvato.fsyuncai.user.ui.register

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.user.login.LoginRepository
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.base.mvp.ABasePresenter
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import interceptor.RequestInterceptor
import kotlinx.coroutines.launch
import network.ServiceFactory
import result.ApiResult
import result.ResultState
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Makes an account from a mobile, its SMS code and a password, then signs in with them (no file
 * declared it; written from RegisterFastActivity). The register path is the backend stand-in's
 * (notes/backend.md); the sign-in is the account login's.
 */
class RegisterPresenter(view: RegisterView) : ABasePresenter<RegisterView>(view) {

    interface RegisterService {
        @FormUrlEncoded
        @POST("membership/fastRegister")
        suspend fun register(
            @Field("mobile") mobile: String, @Field("password") password: String,
            @Field("verifyCode") code: String, @Field("channelSource") channelSource: Int
        ): ApiResult<String>
    }

    private val repository = LoginRepository()

    /**
     * channelSource is 20 only when isScanner is true; false and null both send 10.
     */
    fun register(password: String, mobile: String, code: String, isScanner: Boolean?) {
        (mView as LifecycleOwner).lifecycleScope.launch {
            val result = repository.executeRequestForAny({
                ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RegisterService::class.java)
                    .register(mobile, password, code, if (isScanner == true) 20 else 10)
            })
            // On success registerSucc receives the returned data, or the mobile when that data is
            // null. On failure a null msg falls back to emptyErrorMsg.
            if (result.state == ResultState.Success) mView.registerSucc(result.data ?: mobile) else mView.onError(result.msg ?: repository.emptyErrorMsg)
        }
    }

    fun login(mobile: String, password: String) {
        (mView as LifecycleOwner).lifecycleScope.launch {
            val result = repository.login(mobile, password, null, null)
            if (result.state == ResultState.Success) {
                // The user is stored before loginSucc, so the view finds the account already saved
                // when it reacts.
                AccountManager.useLocalData.saveUser(GsonUtil.gson().toJson(result.data))
                mView.loginSucc()
            } else {
                mView.onError(result.msg ?: repository.emptyErrorMsg)
            }
        }
    }
}
