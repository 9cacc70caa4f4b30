package com.lorvato.fsyuncai.main.ui.home.operation

import com.dalnevio.repo.base.mvp.ABaseView
import com.lorvato.fsyuncai.logic.data.DataBean

/** The operation-project page as its presenter sees it (no file declared it; written from OperationProjectActivity). */
interface OperationProjectView : ABaseView {
    /** The subject came. */
    fun sucess(data: DataBean?)

    /** It did not: 1 no network, 5 the backend refused it, any other the request failed. */
    fun error(code: Int)
}
