package home.repository

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.main.ui.home.vm.intent.HomeResult

/** The home tab state of the enterprise brand (SCHomeViewModel): the latest HomeResult. */
data class HomeUiState(val homeUiState: HomeResult) : IUiState {
    fun withResult(result: HomeResult): HomeUiState = copy(homeUiState = result)
}
