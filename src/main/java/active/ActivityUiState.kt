package active

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.user.ui.active.ActiveResult

/**
 * State of the activities and prizes screen: the last result.
 */
data class ActivityUiState(val activeUiState: ActiveResult) : IUiState
