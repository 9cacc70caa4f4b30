package com.lorvato.fsyuncai.user.ui.suggest.list

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.suggest.SuggestIntent
import app.suggest.SuggestListState
import app.suggest.SuggestRepository
import com.dalnevio.repo.base.mvi.BaseLazyLoadVBFragment
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.user.databinding.SuggestListRepliedFragmentBinding
import com.lorvato.fsyuncai.user.service.body.SuggestListBody
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * 意见建议 已回复列表 (no file declared it; written from SuggestListActivity and the layout
 * suggest_list_replied_fragment): the suggestions of status 20.
 */
class SuggestListRepliedFragment : BaseLazyLoadVBFragment<SuggestListRepliedFragmentBinding, SuggestListViewModel>() {
    private val adapter = SuggestListAdapter(arrayListOf(), 20)

    override fun init() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = adapter
        viewBinding.emptyView.setOnClickEmpty { load() }
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.suggestListUiState }.distinctUntilChanged().collect {
                when (it) {
                    is SuggestListState.QuerySuggestListSuccess -> {
                        val rows = it.entity?.data.orEmpty()
                        adapter.setList(rows)
                        viewBinding.emptyView.setView(if (rows.isEmpty()) EmptyView.TYPE.EMPTY else EmptyView.TYPE.NO_ERROR)
                    }
                    is SuggestListState.QuerySuggestListFail -> viewBinding.emptyView.setView(EmptyView.TYPE.ERROR)
                    else -> Unit
                }
            }
        }
    }

    override fun logic() = load()

    private fun load() {
        mViewModel.sendUiIntent(SuggestIntent.QuerySuggestList(SuggestListBody().apply { pageNum = 1; pageSize = 20; status = 20 }))
    }

    override fun initBinding() = SuggestListRepliedFragmentBinding.inflate(layoutInflater)

    override fun initViewModel() = SuggestListViewModel(SuggestRepository())

    companion object {
        @JvmStatic
        fun newInstance() = SuggestListRepliedFragment()
    }
}
