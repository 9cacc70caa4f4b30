package paypwd

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.user.ui.paypwd.SetPayPwdState

/**
 * State of the pay password screen: the result of the last set request.
 */
data class PayPwdUiState(val state: SetPayPwdState) : IUiState
