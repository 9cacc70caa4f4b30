package memberdetail

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.user.ui.vip.detail.MemberDetailState

/**
 * State of the member detail view model: the result of the last detail query.
 */
data class MemberDetailUiState(val memberState: MemberDetailState) : IUiState
