package vipdetail

import com.dalnevio.repo.base.mvp.ABaseView
import com.lorvato.fsyuncai.user.data.MemberDetailEntity

/** The member detail screen as its presenter sees it (no file declared it; written from MemberDetailActivity). */
interface MemberDetailView : ABaseView {
    /** The member's certification came. */
    fun success(bean: MemberDetailEntity.CertifyMemberInfo)

    /** The certification could not be loaded. */
    fun getDetailError(error: String)
}
