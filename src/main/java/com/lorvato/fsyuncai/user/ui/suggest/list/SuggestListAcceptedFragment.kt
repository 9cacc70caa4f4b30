package com.lorvato.fsyuncai.user.ui.suggest.list

import com.lorvato.fsyuncai.user.databinding.SuggestListAcceptedFragmentBinding

/**
 * 意见建议 已接收列表 (no file declared it; written from SuggestListActivity and the layout
 * suggest_list_accepted_fragment): the suggestions of status 10.
 */
class SuggestListAcceptedFragment : SuggestListPageFragment<SuggestListAcceptedFragmentBinding, SuggestListViewModel>(10) {
    override val listView get() = viewBinding.mRecycleView
    override val emptyView get() = viewBinding.emptyViewSv

    override fun initBinding() = SuggestListAcceptedFragmentBinding.inflate(layoutInflater)

    /** Shows the list again (the screen calls it when it is opened anew after a submit). */
    fun selectTab(index: Int) {
        if (isAdded) load()
    }

    companion object {
        @JvmStatic
        fun newInstance() = SuggestListAcceptedFragment()
    }
}
