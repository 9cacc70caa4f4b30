package com.lorvato.fsyuncai.user.ui.account.bill.edit.fragment

import com.dalnevio.repo.base.mvp.ABaseView

/** The bill edit pages as their presenter sees them (no file declared it; written from EditQualityFragment). */
interface EditBillView : ABaseView {
    /** The backend took what was saved. */
    fun saveSuccess()
}
