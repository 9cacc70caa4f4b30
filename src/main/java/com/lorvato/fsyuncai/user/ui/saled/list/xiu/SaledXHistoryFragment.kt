package com.lorvato.fsyuncai.user.ui.saled.list.xiu

import aftersale.AfterSaleIntent
import aftersale.AfterSaleRepository
import aftersale.QueryResult
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.liaoinstan.springview.widget.SpringView
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.user.data.saled.XHistoryEntity
import com.lorvato.fsyuncai.user.databinding.FragmentSaledApplyListBinding
import com.lorvato.fsyuncai.user.ui.saled.detail.ReturnAndRepairOrderDetailsPageActivity
import com.lorvato.fsyuncai.user.service.body.SaledJsonBody
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * 维修历史: the repair records, a page at a time (SaledListActivity tab 2).
 */
class SaledXHistoryFragment : BaseVBVMFragment<FragmentSaledApplyListBinding, MaintenanceHistoryVM>() {

    private var body = SaledJsonBody()
    private val items = ArrayList<XHistoryEntity.ResultBean>()
    private lateinit var adapter: SaledXHistoryListAdapter

    companion object {
        fun newInstance(body: SaledJsonBody) = SaledXHistoryFragment().apply {
            arguments = Bundle().apply { putSerializable("body", body) }
        }
    }

    override fun initBinding() = FragmentSaledApplyListBinding.inflate(layoutInflater)

    override fun initViewModel() = MaintenanceHistoryVM(AfterSaleRepository())

    override fun init() {
        (arguments?.getSerializable("body") as SaledJsonBody?)?.let { body = it }
        adapter = SaledXHistoryListAdapter(items)
        viewBinding.rvSaled.layoutManager = LinearLayoutManager(mContext)
        viewBinding.rvSaled.adapter = adapter
        // A row opens the repair's detail (type 20).
        adapter.setOnItemClickListener { _, _, position ->
            ReturnAndRepairOrderDetailsPageActivity.Companion.launch(requireActivity(), "20", items[position].maintain_id.toString())
        }
        viewBinding.evEmpty.setOnClickEmpty { refreshData(true) }
        viewBinding.mSpringView.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() = refreshData(true)
            override fun onLoadmore() = refreshData(false)
        })
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.afterSaleUIState }.distinctUntilChanged().collect {
                viewBinding.mSpringView.onFinishFreshAndLoad()
                when (it) {
                    is QueryResult.QueryMaintenanceHistoryListSuccess -> {
                        if (it.body.page_num == 1) items.clear()
                        it.entity?.result?.let { list -> items.addAll(list) }
                        adapter.notifyDataSetChanged()
                        viewBinding.evEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                        if (items.isEmpty()) viewBinding.evEmpty.setView(EmptyView.TYPE.EMPTY)
                    }
                    is QueryResult.QueryMaintenanceHistoryListFail -> {
                        viewBinding.evEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                        viewBinding.evEmpty.setView(EmptyView.TYPE.ERROR)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun logic() {
        refreshData(true)
    }

    /** First page when [first], else the next one. */
    fun refreshData(first: Boolean) {
        body.page_num = if (first) 1 else body.page_num + 1
        mViewModel.sendUiIntent(AfterSaleIntent.QueryMaintenanceHistoryList(body))
    }

    fun updateSearchBody(searchBody: SaledJsonBody) {
        body = searchBody
        refreshData(true)
    }
}
