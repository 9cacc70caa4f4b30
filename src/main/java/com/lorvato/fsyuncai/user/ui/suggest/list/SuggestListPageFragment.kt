/*
 * Shows the suggestions of one status and keeps its empty view in step with them. Each load
 * requests page 1, of size 20, for the tab's status. The answer arrives on the view model's state
 * flow and replaces the whole list, so there is no paging. Subclasses supply only the binding, the
 * RecyclerView and the EmptyView.
 */
package com.lorvato.fsyuncai.user.ui.suggest.list

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.suggest.SuggestIntent
import app.suggest.SuggestListState
import app.suggest.SuggestRepository
import com.dalnevio.repo.base.mvi.BaseLazyLoadVBFragment
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.user.service.body.SuggestListBody
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * One tab of SuggestListActivity: the suggestions of one status in a list, with its empty view.
 */
abstract class SuggestListPageFragment<V : ViewBinding, VM : SuggestListViewModel>(private val status: Int) :
    BaseLazyLoadVBFragment<V, VM>() {
    /**
     * Created with the fragment, before init binds it; the adapter also receives the status.
     */
    private val adapter = SuggestListAdapter(arrayListOf(), status)

    abstract val listView: RecyclerView
    abstract val emptyView: EmptyView

    override fun init() {
        listView.layoutManager = LinearLayoutManager(requireContext())
        listView.adapter = adapter
        emptyView.setOnClickEmpty { load() }
        lifecycleScope.launchWhenStarted {
            // distinctUntilChanged drops a state equal to the last one.
            mViewModel.uiStateFlow.map { it.suggestListUiState }.distinctUntilChanged().collect {
                when (it) {
                    is SuggestListState.QuerySuggestListSuccess -> {
                        // A null entity or a null data both count as empty.
                        val rows = it.entity?.data.orEmpty()
                        adapter.setList(rows)
                        // NO_ERROR when rows exist, which replaces an earlier empty or error view.
                        emptyView.setView(if (rows.isEmpty()) EmptyView.TYPE.EMPTY else EmptyView.TYPE.NO_ERROR)
                    }
                    is SuggestListState.QuerySuggestListFail -> emptyView.setView(EmptyView.TYPE.ERROR)
                    else -> Unit
                }
            }
        }
    }

    override fun logic() = load()

    protected fun load() {
        // The qualified this is needed because, inside apply, status alone would name the body's
        // own field.
        mViewModel.sendUiIntent(SuggestIntent.QuerySuggestList(SuggestListBody().apply { pageNum = 1; pageSize = 20; status = this@SuggestListPageFragment.status }))
    }

    /**
     * Always builds a SuggestListViewModel; erasure means the cast to VM is not checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initViewModel() = SuggestListViewModel(SuggestRepository()) as VM
}
