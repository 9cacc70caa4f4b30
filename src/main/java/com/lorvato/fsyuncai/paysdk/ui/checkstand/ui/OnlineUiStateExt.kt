package com.lorvato.fsyuncai.paysdk.ui.checkstand.ui

import app.checkstand.state.OnlineUiState
import com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.vm.online.PayResult
import onlinepay.ShowUiType

/**
 * The screen's view of OnlineViewModel's result: each PayResult as the ShowUiType it shows (Ready and
 * RefreshCheckPayResult show nothing).
 */
val OnlineUiState.showUiType: ShowUiType?
    get() = when (val result = onlineState) {
        is PayResult.SavePaySuccess -> ShowUiType.TitleBar(result.titleBarInfo)
        is PayResult.PaySuccess -> ShowUiType.PaySuccess(result.needPayAmount)
        is PayResult.PayError -> ShowUiType.PayFailure(result.code)
        is PayResult.FinishRefreshPayResult -> ShowUiType.PayVerify
        is PayResult.PayLock -> ShowUiType.PwdLocked
        is PayResult.PayVerifyCodeSuccess -> ShowUiType.VerificationCode(result.uuid)
        is PayResult.PayPwdSuccess -> ShowUiType.PayPassword(result.isShowPwd)
        else -> null
    }
