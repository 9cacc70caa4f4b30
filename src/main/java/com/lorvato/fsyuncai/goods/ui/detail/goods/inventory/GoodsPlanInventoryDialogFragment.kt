/*
 * A bottom-sheet dialog that lists share-list entries: it shows the first page handed in at
 * construction, then asks the view model for later pages as the list scrolls, and stops paging
 * with a "no more" footer once the loaded count reaches rowCount. `onLoadMore` raises
 * `currentPage` before each request, and the state collector set up in `init` lowers it again when
 * a page fails, so a retry asks for the same page. Tapping an entry passes its `detailListCode` to
 * the callback from `setConfirmListener` and closes the dialog. `logic` builds the adapter the
 * collector writes to; every adapter use is a safe call, so results arriving without an adapter
 * are dropped.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.inventory

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseMVBottomDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.lorvato.fsyuncai.goods.R
import com.lorvato.fsyuncai.goods.data.ShareListData
import com.lorvato.fsyuncai.goods.data.ShareListEntity
import com.lorvato.fsyuncai.goods.databinding.FragmentDialogPlanInventoryBinding
import com.lorvato.fsyuncai.goods.ui.detail.goods.inventory.mvi.ShareListIntent
import com.lorvato.fsyuncai.goods.ui.detail.goods.inventory.mvi.GoodsPlanInventoryViewModel
import com.lorvato.fsyuncai.goods.ui.detail.goods.inventory.mvi.ShareListResult
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.GridItemDecoration
import com.lorvato.fsyuncai.logic.widget.recyclerview.loadview.CustomLoadMoreView
import goodsplan.GoodsPlanRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.common.callback.AppNavigator

/**
 * `shareListData` holds the preloaded first page and its `rowCount`; it is cleared in `onDestroy`.
 */
class GoodsPlanInventoryDialogFragment(private var shareListData: ShareListData? = null) :
    BaseMVBottomDialogFragment<FragmentDialogPlanInventoryBinding, GoodsPlanInventoryViewModel>() {
    private var confirmCallback: ConfirmCallback? = null
    /**
     * Starts at 1 because the preloaded data counts as page 1, so the first load-more request asks
     * for page 2.
     */
    private var currentPage = 1
    /**
     * A single-span divider using the background color, 5dp horizontally and 16dp vertically;
     * being lazy, it is built only when `logic` adds it.
     */
    private val divider1 by lazy {
        GridItemDecoration.newBuilder()
            .spanCount(1)
            .horizontalDivider(
                ColorDrawable(UIUtils.getColor(R.color.common_background)),
                UIUtils.dip2px(5),
                false
            )
            .verticalDivider(
                ColorDrawable(UIUtils.getColor(R.color.common_background)),
                UIUtils.dip2px(16),
                false
            )
            .build()
    }
    /**
     * Created in `logic` and set to null in `onDestroy`.
     */
    private var adapter:PlanInventorAdapter? = null

    companion object {
        fun create(
            data: ShareListData? = null
        ): GoodsPlanInventoryDialogFragment {
            return GoodsPlanInventoryDialogFragment(data)
        }
    }

    @SensorsDataInstrumented
    private fun onCancelClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onShareClick(view: View) {
        AppNavigator.openFlutterPage(route = "shareGoodsCreatePage")
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Without a registered callback, taps neither report a code nor close the dialog.
        if (confirmCallback != null) {
            adapter.data[position].apply {
                // The cast requires every adapter item to be a `ShareListEntity`.
                confirmCallback?.confirm((this as ShareListEntity).detailListCode)
            }
            dismiss()
        }
    }

    private fun onLoadMore() {
        // The page number is raised before the request so it names the page being fetched; on a
        // failure the collector lowers it, e.g. a failed page 3 leaves 2, so the next load asks
        // for 3 again.
        currentPage += 1
        mViewModel.sendUiIntent(
            ShareListIntent.GetShareListData(currentPage)
        )
    }

    /**
     * Wraps the lambda in a `ConfirmCallback`; a later call replaces the earlier one.
     */
    fun setConfirmListener(confirm: (code: String?) -> Unit) {
        confirmCallback = ConfirmCallback(confirm)
    }

    fun interface ConfirmCallback {
        fun confirm(code: String?)
    }

    override fun init() {
        viewBinding.closeImage.setOnClickListener {
            onCancelClick(it)
        }
        viewBinding.addLayout.setOnClickListener {
            onShareClick(it)
        }
        // Collection is suspended while the fragment is below the started state.
        lifecycleScope.launchWhenStarted {
            // Only changes to this sub-state pass on, so an equal result emitted again does not
            // append the same page twice.
            mViewModel.uiStateFlow.map {
                it.goodsPlanInventoryUiState
            }.distinctUntilChanged().collect {
                if (it is ShareListResult.Success) {
                    // A missing response or payload is handled like a failed request.
                    if (it.response == null || it.response.data == null) {
                        // the page was not loaded, so the next attempt asks for it again
                        currentPage -= 1
                        // With auto-load off, the next load does not fire by itself on scroll.
                        adapter?.loadMoreModule?.isAutoLoadMore = false
                        adapter?.loadMoreModule?.loadMoreFail()
                    } else {
                        // An empty page means there is nothing left to fetch.
                        if (it.response.data?.data.isNullOrEmpty()) {
                            adapter?.loadMoreModule?.isEnableLoadMore = false
                            adapter?.addFooterView(createFooterView())
                        } else {
                            adapter?.addData(it.response.data?.data!!)
                            // Example: with `rowCount` 25 and pages of 10, 10 and 5, the size
                            // reaches 25 after the third page and paging stops.
                            if (adapter?.data?.size == it.response.data?.rowCount) {
                                adapter?.loadMoreModule?.isEnableLoadMore = false
                                adapter?.addFooterView(createFooterView())
                            } else {
                                // Turns auto-load back on in case an earlier failure had switched
                                // it off.
                                adapter?.loadMoreModule?.isAutoLoadMore = true
                                adapter?.loadMoreModule?.loadMoreComplete()
                            }
                            adapter?.notifyDataSetChanged()
                        }
                    }
                } else if (it is ShareListResult.Fail) {
                    currentPage -= 1
                    adapter?.loadMoreModule?.isAutoLoadMore = false
                    adapter?.loadMoreModule?.loadMoreFail()
                    // Shows the server's error message, or a fixed fallback text when none is
                    // given.
                    ToastUtil.showToast(it.entity?.errorMessage ?: "服务器异常")
                }
            }
        }

    }


    @SuppressLint("NotifyDataSetChanged")
    override fun logic() {
        viewBinding.inventoryList.layoutManager = LinearLayoutManager(requireContext())
        adapter = PlanInventorAdapter()
        viewBinding.inventoryList.adapter = adapter
        viewBinding.inventoryList.addItemDecoration(divider1)
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        // The preloaded page is added only when it has entries.
        if (!shareListData?.data.isNullOrEmpty()) {
            adapter?.addData(shareListData?.data!!)
        }
        adapter?.notifyDataSetChanged()
        // The load view and listener are set before load-more is enabled below.
        adapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            onLoadMore()
        }

        // Example: 10 preloaded entries with `rowCount` 10 show the footer at once, with no
        // further requests.
        if (adapter?.data?.size == shareListData?.rowCount) {
            adapter?.addFooterView(createFooterView())
            adapter?.loadMoreModule?.isEnableLoadMore = false
        } else {
            adapter?.loadMoreModule?.isEnableLoadMore = true
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, the collector's safe calls on `adapter` do nothing.
        shareListData = null
        adapter = null
    }

    private fun createFooterView(): View {
        // The list is passed as the parent for layout parameters only; the adapter attaches the
        // view as its footer.
        return layoutInflater.inflate(
            R.layout.footer_load_no_more, viewBinding.inventoryList, false
        )
    }

    override fun initBinding(): FragmentDialogPlanInventoryBinding {
        return FragmentDialogPlanInventoryBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): GoodsPlanInventoryViewModel {
        // Each call builds a new view model with its own new repository.
        return GoodsPlanInventoryViewModel(repository = GoodsPlanRepository())
    }

}
