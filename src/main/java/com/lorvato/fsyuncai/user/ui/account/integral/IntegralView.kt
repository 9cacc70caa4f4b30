package com.lorvato.fsyuncai.user.ui.account.integral

import com.dalnevio.repo.base.mvp.ABaseView
import com.lorvato.fsyuncai.user.data.MineIntegralEntity

/** The points record screen as its presenter sees it (no file declared it; written from IntegralActivity). */
interface IntegralView : ABaseView {
    /** One page of the record came (data null when the answer had none). */
    fun getIntegral(data: MineIntegralEntity.Data?)

    /** The page could not be loaded. */
    fun error(msg: String)
}
