package com.lorvato.fsyuncai.user.ui.suggest.list

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.suggest.SuggestIntent
import app.suggest.SuggestListState
import app.suggest.SuggestRepository
import com.dalnevio.repo.base.mvi.BaseLazyLoadVBFragment
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.user.databinding.SuggestListAcceptedFragmentBinding
import com.lorvato.fsyuncai.user.service.body.SuggestListBody
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * 意见建议 已接收列表 (no file declared it; written from SuggestListActivity and the layout
 * suggest_list_accepted_fragment): the suggestions of status 10.
 */
class SuggestListAcceptedFragment : BaseLazyLoadVBFragment<SuggestListAcceptedFragmentBinding, SuggestListViewModel>() {
    private val adapter = SuggestListAdapter(arrayListOf(), 10)

    override fun init() {
        viewBinding.mRecycleView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.mRecycleView.adapter = adapter
        viewBinding.emptyViewSv.setOnClickEmpty { load() }
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.suggestListUiState }.distinctUntilChanged().collect {
                when (it) {
                    is SuggestListState.QuerySuggestListSuccess -> {
                        val rows = it.entity?.data.orEmpty()
                        adapter.setList(rows)
                        viewBinding.emptyViewSv.setView(if (rows.isEmpty()) EmptyView.TYPE.EMPTY else EmptyView.TYPE.NO_ERROR)
                    }
                    is SuggestListState.QuerySuggestListFail -> viewBinding.emptyViewSv.setView(EmptyView.TYPE.ERROR)
                    else -> Unit
                }
            }
        }
    }

    override fun logic() = load()

    private fun load() {
        mViewModel.sendUiIntent(SuggestIntent.QuerySuggestList(SuggestListBody().apply { pageNum = 1; pageSize = 20; status = 10 }))
    }

    override fun initBinding() = SuggestListAcceptedFragmentBinding.inflate(layoutInflater)

    override fun initViewModel() = SuggestListViewModel(SuggestRepository())

    /** Shows the list again (the screen calls it when it is opened anew after a submit). */
    fun selectTab(index: Int) {
        if (isAdded) load()
    }

    companion object {
        @JvmStatic
        fun newInstance() = SuggestListAcceptedFragment()
    }
}
