package com.lorvato.fsyuncai.user.ui.logistics

import com.dalnevio.repo.base.mvp.ABaseView
import com.lorvato.fsyuncai.user.data.LogisticsInfo

/** The tracking screen as its presenter sees it (no file declared it; written from LogisticsTrajectoryActivity). */
interface LogisticsView : ABaseView {
    /** The carrier query answered (its status tells whether the parcel was found). */
    fun onSuccessfull(it: LogisticsInfo)

    /** The backend refused the query. */
    fun onSuccessError(it: String)
}
