/*
 * Asks the repository for the signed-in member's details on the view's lifecycle scope. It then
 * hands the view either the certification info or an error message.
 */
package vipdetail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.member.MemberDetailRepository
import com.dalnevio.repo.base.mvp.ABasePresenter
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import kotlinx.coroutines.launch
import result.ResultState

/**
 * Loads the signed-in member's certification for the member detail screen (no file declared it;
 * written from MemberDetailActivity, over app.member.MemberDetailRepository).
 */
class MemberDetailPresenter(view: MemberDetailView) : ABasePresenter<MemberDetailView>(view) {

    private val repository = MemberDetailRepository()

    /**
     * mView must be a LifecycleOwner, or the cast throws; the coroutine ends with that lifecycle.
     */
    fun loadDetail() {
        (mView as LifecycleOwner).lifecycleScope.launch {
            val result = repository.queryMemberDetails(AccountManager.getUserInfo().memberId().toString())
            val info = result.data?.certifyMemberInfo
            // A success with no certifyMemberInfo is also reported as an error; when the reply has
            // no msg, the repository's emptyErrorMsg is shown.
            if (result.state == ResultState.Success && info != null) mView.success(info)
            else mView.getDetailError(result.msg ?: repository.emptyErrorMsg)
        }
    }
}
