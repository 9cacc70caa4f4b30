package com.lorvato.fsyuncai.user.ui.vip.mvp.verifed

import com.dalnevio.repo.base.mvp.ABaseView

/** The membership verify screen as its presenter sees it (no file declared it; written from VerifiedMemberActivity). */
interface VerifiedMemberView : ABaseView {
    /** The licence picture was uploaded; [url] is its path on the server. */
    fun showImageUrl(url: String)

    /** The certification was sent. */
    fun onSubmitSuccess()
}
