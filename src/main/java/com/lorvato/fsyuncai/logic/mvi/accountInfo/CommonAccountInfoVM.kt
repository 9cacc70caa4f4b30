/*
 * Turns account intents into repository calls and folds their results into AccountInfoUiState
 * through the base view model's requestDataWithFlow helpers. Each intent branch passes a request
 * lambda plus success and failure callbacks. Success usually replaces dataState, and failure shows
 * a toast or a null amount. The info request instead uses CheckPasswordExpiryAction as its success
 * callback, which reads shared AccountManager state and may log the user out.
 */
package com.lorvato.fsyuncai.logic.mvi.accountInfo

import accountinfo.AccountInfoUiState
import accountinfo.AccountRepository
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity
import app.agreement.DebugLog
import app.agreement.TrackingHelper
import org.json.JSONObject
import app.network2.AccountHelper

class CommonAccountInfoVM(
    private val repository: AccountRepository
) : BaseViewModel<AccountInfoUiState, AccountInfoIntent>() {

    override fun initUiState(): AccountInfoUiState {
        // Starts in DataLoaded, so observers see no pending load before the first intent arrives.
        return AccountInfoUiState(dataState = AccountInfoDataState.DataLoaded)
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is AccountInfoIntent.Info -> {
                // No failure callback and no state update here; the only visible effect of success
                // is the password-expiry check.
                requestDataWithFlow(
                    request = {
                        repository.getAccountInfo()
                    }, successCallBack = CheckPasswordExpiryAction
                )
            }

            is AccountInfoIntent.Entity -> {
                requestDataWithFlow(
                    request = {
                        repository.getAccountEntity()
                    }, successCallBack = {
                        sendUiState { copy(dataState = AccountInfoDataState.AccountEntitySuccess(it)) }
                    }, failCallBack = {
                        ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                    }
                )
            }

            is AccountInfoIntent.Amount -> {
                // Failure still emits AccountAmountSuccess with null, so observers get a state
                // change either way and must handle null data.
                requestDataWithFlow(
                    request = {
                        repository.getAccountAmount()
                    }, successCallBack = {
                        sendUiState { copy(dataState = AccountInfoDataState.AccountAmountSuccess(it?.data)) }
                    }, failCallBack = {
                        sendUiState { copy(dataState = AccountInfoDataState.AccountAmountSuccess(null)) }
                    }
                )
            }
            is AccountInfoIntent.UploadIntent->{
                // One params object is shared by both callbacks, and each callback sets is_success
                // before its tracking event.
                val params = JSONObject().apply {
                    put("business_type", "短信验证码登录")
                }
                requestDataWithFlowForAny(
                    request = {
                        repository.getMobileCode(intent.mobile, intent.codeType, intent.verifyCode)
                    }, successCallBack = {
                        params.put("is_success", true)
                        TrackingHelper.trackEvent("CodeClickResult", params)
                        sendUiState { copy(dataState = AccountInfoDataState.SendCodeSuccess()) }
                    },
                    failCallBack = {
                        ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                        params.put("is_success", false)
                        TrackingHelper.trackEvent("CodeClickResult", params)
                    }
                )

            }
        }
    }

    /**
     * A singleton of the function type, so it can be handed directly to requestDataWithFlow as a
     * callback.
     */
    object CheckPasswordExpiryAction : (AccountEntity?) -> Unit {
        override fun invoke(entity: AccountEntity?) {
            val accountEntity = entity
            val token = AccountManager.userInfo.token()
            val currentProject = AccountManager.userInfo.currentProject()
            val user = AccountManager.useLocalData.user
            try {
                // Only account type 10 is checked; every other type skips the check.
                if (AccountManager.userInfo.accountType() == 10) {
                    // A missing or zero local sysTime falls back to the entity's sysTime.
                    var sysTime = AccountManager.useLocalData.user?.sysTime
                    if (sysTime == null || sysTime == 0L) {
                        sysTime = accountEntity?.sysTime
                    }
                    // Null pwUpdateTime becomes 0, so it never exceeds a non-negative sysTime.
                    // With pwUpdateTime 1700 and sysTime 1600, the user is logged out.
                    accountEntity?.pwUpdateTime = (accountEntity?.pwUpdateTime) ?: 0L
                    // A null entity, or a sysTime missing from both sources, makes !! throw. The
                    // catch below absorbs this, so no logout happens.
                    if (accountEntity?.pwUpdateTime!! > sysTime!!) {
                        //如果上一次的修改密码时间大于系统时间
                        AccountHelper.logoutAndFinishAll()
                    }
                }
            } catch (e: Exception) {
                // Exceptions are only logged and never rethrown, so the success callback always
                // returns normally.
                DebugLog.logDebug("===" + e.message)
            }
        }
    }
}
