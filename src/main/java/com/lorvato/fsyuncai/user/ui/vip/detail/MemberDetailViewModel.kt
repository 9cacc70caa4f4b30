/*
 * Turns a member-detail query into UI state. The base view model's request helper runs the
 * repository call, and its outcome replaces only the memberState field. State starts Idle. On
 * success it carries the certified-member info, which is null whenever the response or its data is
 * null. On failure it shows a toast with the server message, or the repository's fallback text
 * when there is none, and emits a fail state.
 */
package com.lorvato.fsyuncai.user.ui.vip.detail

import app.member.MemberDetailRepository
import memberdetail.MemberDetailUiState
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent

class MemberDetailViewModel(private val repository: MemberDetailRepository) :
    BaseViewModel<MemberDetailUiState, MemberDetailIntent>() {
    override fun initUiState(): MemberDetailUiState {
        return MemberDetailUiState(
            memberState = MemberDetailState.Idle.INSTANCE
        )
    }
    override fun handleIntent(intent: IUiIntent) {
        // Only QueryMemberDetails is matched; any other intent passes through without effect.
        when (intent) {
            is MemberDetailIntent.QueryMemberDetails -> {
                requestDataWithFlowForAny(request = {
                    repository.queryMemberDetails(memberId = intent.memberId)
                }, successCallback = {
                    sendUiState {
                        copy(
                            memberState = MemberDetailState.QueryMemberDetailsSuccess(
                                it?.data?.certifyMemberInfo
                            )
                        )
                    }
                }, failCallback = {
                    ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                    sendUiState {
                        copy(
                            memberState = MemberDetailState.QueryMemberDetailsFail()
                        )
                    }
                })
            }
        }
    }
}
