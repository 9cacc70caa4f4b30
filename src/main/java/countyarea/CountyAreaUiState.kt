package countyarea

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.main.ui.location.vm.xfs.county.CountyResult

/**
 * The county screen's state: the last county result.
 */
data class CountyAreaUiState(val countyResult: CountyResult) : IUiState
