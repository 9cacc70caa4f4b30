package search

import app.model.TimedRecord
import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.goods.data.AssociationEntity
import com.lorvato.fsyuncai.goods.data.IsSkuData
import com.lorvato.fsyuncai.goods.data.SearchHotWordEntity
import com.lorvato.fsyuncai.goods.ui.search.mv.SearchResult

/**
 * The search screen's state: the last outcome, and in searchUIState what the screen shows for it
 * (each field null when that outcome is not the last one).
 */
data class SearchUiState(val result: SearchResult) : IUiState {

    fun copyState(result: SearchResult): SearchUiState = copy(result = result)

    val searchUIState: SearchUIState
        get() = when (result) {
            is SearchResult.AssociationSuccess -> SearchUIState(associationData = result.associations)
            is SearchResult.AssociationFail -> SearchUIState(associationData = ArrayList(), failMark = result.ran)
            is SearchResult.SearchHotWordSuccess -> SearchUIState(hotSearch = HotSearch(result.hotWordList, result.keyWordList))
            is SearchResult.SuccessHistory -> SearchUIState(updateHistoryData = result.list)
            is SearchResult.SuccessClearHistory -> SearchUIState(cleanHistory = result.ran)
            is SearchResult.SuccessSaveHistory -> SearchUIState(historyKeyword = result.entity?.name)
            is SearchResult.IsSkuCodeSuccess -> SearchUIState(sameSkuData = result.skuData ?: IsSkuData(null, null, null, null, null, null))
            else -> SearchUIState()
        }
}

/**
 * What the search screen shows. hotSearch: the hot words (retainFixedKeywords) and the hint
 * words of the search box's banner (retainKeywords).
 */
data class SearchUIState(
    val associationData: ArrayList<AssociationEntity>? = null,
    val hotSearch: HotSearch? = null,
    val updateHistoryData: List<TimedRecord>? = null,
    val cleanHistory: Int? = null,
    val historyKeyword: String? = null,
    val sameSkuData: IsSkuData? = null,
    val failMark: Int? = null
)

data class HotSearch(
    val retainFixedKeywords: List<SearchHotWordEntity>,
    val retainKeywords: List<SearchHotWordEntity>
)
