package selectproject

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.user.ui.selectproject.QueryResult

/**
 * State of the project selection: the result of the last query.
 */
data class SelectProjectState(val queryResult: QueryResult) : IUiState {
    fun withResult(result: QueryResult): SelectProjectState = copy(queryResult = result)
}
