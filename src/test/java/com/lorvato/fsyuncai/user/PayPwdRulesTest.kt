package com.lorvato.fsyuncai.user

import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.ui.paypwd.PayPwdIntent
import com.lorvato.fsyuncai.user.ui.paypwd.PayPwdViewModel
import com.lorvato.fsyuncai.user.ui.paypwd.SetPayPwdState
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import paypwd.PayPwdRepository

/** Setting the pay password (PayPwdViewModel): the SMS code decides; a refusal is an error state, not a "false" success. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class PayPwdRulesTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /**
     * Returns the first non-idle state; the password and its confirmation are the same, so only
     * the code decides the outcome.
     */
    private fun set(code: String): SetPayPwdState {
        val vm = PayPwdViewModel(PayPwdRepository())
        vm.sendUiIntent(PayPwdIntent.SetPayPwd(code, "135790", "135790"))
        idleUntil { vm.uiStateFlow.value.state !is SetPayPwdState.SetPayPwdIdle }
        return vm.uiStateFlow.value.state
    }

    @Test
    fun theCodeSentToTheBuyerSetsThePassword() {
        signInAsSeededBuyer(backend.url)
        // The send request makes the backend record a code for the mobile, which smsCode then
        // reads back.
        standIn(backend.url, "membership/sendVerifyCode", form = mapOf("mobile" to "13800000000"))
        val state = set(backend.server.smsCode("13800000000"))
        // The type alone is not enough: the success state also carries an isSuccess flag that must
        // be true.
        assertTrue(state is SetPayPwdState.SetPayPwdSuccess && state.isSuccess)
    }

    @Test
    fun aWrongCodeEndsInTheErrorState() {
        signInAsSeededBuyer(backend.url)
        assertTrue(set("000000") is SetPayPwdState.SetPayPwdError)
    }
}
