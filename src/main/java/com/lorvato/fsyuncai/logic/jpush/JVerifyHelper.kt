package com.lorvato.fsyuncai.logic.jpush

import android.content.Context
import cn.jiguang.verifysdk.api.JVerificationInterface

/**
 * One-key login through JVerification: whether it is available, the login page, and its token.
 */
class JVerifyHelper private constructor() {

    fun init(context: Context) {
        JVerificationInterface.init(context)
    }

    fun isVerifyEnable(context: Context): Boolean = JVerificationInterface.checkVerifyEnable(context)

    /**
     * Opens the login page; [onToken] gets the login token, or the SDK's code as text when there
     * is none (6002 cancelled, 6006 pre-login failed).
     */
    fun loginAuth(context: Context, onToken: (String?) -> Unit) {
        JVerificationInterface.loginAuth(context) { code, content, _ ->
            onToken(if (code == LOGIN_SUCCESS) content else code.toString())
        }
    }

    fun dismissLoginAuth() {
        JVerificationInterface.dismissLoginAuthActivity()
    }

    companion object {
        /** The SDK's code of a successful login auth. */
        private const val LOGIN_SUCCESS = 6000

        private val holder: JVerifyHelper by lazy { JVerifyHelper() }

        /** Whether the agreement box of the login page is ticked. */
        var privacyChecked = false

        fun getInstance(): JVerifyHelper = holder

        fun isPrivacyChecked(): Boolean = privacyChecked
    }
}
