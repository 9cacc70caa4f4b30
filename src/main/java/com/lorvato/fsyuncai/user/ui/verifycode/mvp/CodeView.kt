package com.lorvato.fsyuncai.user.ui.verifycode.mvp

import com.dalnevio.repo.base.mvp.ABaseView

/** The SMS-code login screen as its presenter sees it (no file declared it; written from LoginSmsCodeActivity). */
interface CodeView : ABaseView {
    /** A new code was sent. */
    fun sendCodeSucc()

    /** Signed in; the screen picks the project if the account has several. */
    fun loginSucessAndChoice()

    /** The mobile has no account yet. */
    fun unRegister()
}
