package memberverified

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.user.ui.vip.verifed.VerifyState

/**
 * State of the membership verify view model: the result of the last upload or submit.
 */
data class MemberVerifiedUiState(val verifyState: VerifyState) : IUiState
