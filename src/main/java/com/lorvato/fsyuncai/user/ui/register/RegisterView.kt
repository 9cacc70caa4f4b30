package com.lorvato.fsyuncai.user.ui.register

import com.dalnevio.repo.base.mvp.ABaseView

/** The quick register screen as its presenter sees it (no file declared it; written from RegisterFastActivity). */
interface RegisterView : ABaseView {
    /** The account was made; [it] is its login account. */
    fun registerSucc(it: String)

    /** Signed in with the new account. */
    fun loginSucc()
}
