package com.lorvato.fsyuncai.user.ui.suggest.list

import com.lorvato.fsyuncai.user.databinding.SuggestListRepliedFragmentBinding

/**
 * 意见建议 已回复列表 (no file declared it; written from SuggestListActivity and the layout
 * suggest_list_replied_fragment): the suggestions of status 20.
 */
class SuggestListRepliedFragment : SuggestListPageFragment<SuggestListRepliedFragmentBinding, SuggestListViewModel>(20) {
    override val listView get() = viewBinding.recyclerView
    override val emptyView get() = viewBinding.emptyView

    override fun initBinding() = SuggestListRepliedFragmentBinding.inflate(layoutInflater)

    companion object {
        @JvmStatic
        fun newInstance() = SuggestListRepliedFragment()
    }
}
