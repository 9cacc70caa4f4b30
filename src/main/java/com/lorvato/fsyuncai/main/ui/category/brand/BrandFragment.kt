/*
 * Drives the category page's brand tab through BrandViewModel. It sends intents for the
 * recommended brands and the paged brand list, then renders the categoryState values collected
 * from uiStateFlow. Two four-column grids are each backed by a list the fragment owns; it clears
 * or appends to that list before notifying the adapter. A refresh from logic, pull-down or the
 * empty view asks for both sections from page 1, while the brand adapter's load-more asks for page
 * + 1. The empty view reflects both lists together.
 */
package com.lorvato.fsyuncai.main.ui.category.brand

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.brand.BrandRepository
import app.common.callback.AppNavigator
import com.dalnevio.repo.base.mvi.BaseVBVMTabFragment
import com.liaoinstan.springview.widget.SpringView
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import com.lorvato.fsyuncai.main.data.BrandEntity
import com.lorvato.fsyuncai.main.data.BrandRecommendEntity
import com.lorvato.fsyuncai.main.databinding.FragmentBrandBinding
import com.lorvato.fsyuncai.main.ui.category.adapter.BrandAdapter
import com.lorvato.fsyuncai.main.ui.category.adapter.BrandRecommendAdapter
import com.lorvato.fsyuncai.main.ui.category.brand.vm.BrandIntent
import com.lorvato.fsyuncai.main.ui.category.brand.vm.BrandState
import com.lorvato.fsyuncai.main.ui.category.brand.vm.BrandViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The category page's brand tab: the recommended brands, then all brands page by page (pull to
 * refresh, scroll to load more). A tap opens the goods list of the brand.
 */
class BrandFragment : BaseVBVMTabFragment<FragmentBrandBinding, BrandViewModel>() {

    /**
     * The click handlers index these lists by position, so each change to them is followed by
     * notifyDataSetChanged to keep rows and indexes in step.
     */
    private val recommends = ArrayList<BrandRecommendEntity>()
    private val brands = ArrayList<BrandEntity>()
    private val recommendAdapter = BrandRecommendAdapter(recommends)
    private val brandAdapter = BrandAdapter(brands)
    /**
     * The last page whose result was appended. Only showBrands moves it, so a failed load-more
     * leaves it unchanged and the next attempt requests the same page again.
     */
    private var page = 1

    override fun initBinding(): FragmentBrandBinding = FragmentBrandBinding.inflate(layoutInflater)

    override fun initViewModel(): BrandViewModel = BrandViewModel(BrandRepository())

    override fun init() {
        viewBinding.brandRecommendRv.layoutManager = GridLayoutManager(mContext, 4)
        viewBinding.brandRecommendRv.adapter = recommendAdapter
        viewBinding.brandRv.layoutManager = GridLayoutManager(mContext, 4)
        viewBinding.brandRv.adapter = brandAdapter
        recommendAdapter.setOnItemClickListener { _, _, position ->
            val brand = recommends[position]
            AppNavigator.openGoodsSearchResult(mActivity, brandId = brand.brandId?.toString() ?: "", displayContent = brand.brandName ?: "")
        }
        brandAdapter.setOnItemClickListener { _, _, position ->
            val brand = brands[position]
            AppNavigator.openGoodsSearchResult(mActivity, brandId = brand.brandId?.toString() ?: "", displayContent = brand.brandName ?: "")
        }
        brandAdapter.loadMoreModule.setOnLoadMoreListener {
            // Requests the page after the last successful one; page is not advanced until that
            // page's result arrives.
            mViewModel.sendUiIntent(BrandIntent.GetBrandList(page + 1))
        }
        viewBinding.refreshLayout.setHeader(XfsHeader(mContext))
        viewBinding.refreshLayout.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                refresh()
            }

            // Left empty because more brands are loaded through the brand adapter's load-more
            // module, not through this refresh layout.
            override fun onLoadmore() {
            }
        })
        viewBinding.mEmptyView.setOnClickEmpty { refresh() }
        lifecycleScope.launchWhenStarted {
            // distinctUntilChanged drops a categoryState equal to the last one, so it causes no
            // redraw. launchWhenStarted pauses the collection while the fragment is below STARTED.
            mViewModel.uiStateFlow.map { it.categoryState }.distinctUntilChanged().collect { state ->
                when (state) {
                    is BrandState.BrandRecommendSuccess -> {
                        recommends.clear()
                        state.data?.let { recommends.addAll(it) }
                        recommendAdapter.notifyDataSetChanged()
                        // One value hides or shows the title and the grid together, so the
                        // recommendation section disappears entirely when it has no brands.
                        val visibility = if (recommends.isEmpty()) View.GONE else View.VISIBLE
                        viewBinding.tvBrandRecommend.visibility = visibility
                        viewBinding.brandRecommendRv.visibility = visibility
                    }
                    is BrandState.BrandListSuccess -> showBrands(state)
                    is BrandState.BrandListFail -> {
                        viewBinding.refreshLayout.onFinishFreshAndLoad()
                        brandAdapter.loadMoreModule.loadMoreFail()
                        // The error view replaces the content only after a failed refresh with no
                        // brands loaded. A failed load-more keeps the brands already shown.
                        if (state.isRefresh && brands.isEmpty()) viewBinding.mEmptyView.setView(EmptyView.TYPE.ERROR)
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun logic() {
        refresh()
    }

    /**
     * Asks for both sections again. The old brands stay on screen until a result with isRefresh
     * set clears them in showBrands.
     */
    private fun refresh() {
        mViewModel.sendUiIntent(BrandIntent.Initial.INSTANCE)
        mViewModel.sendUiIntent(BrandIntent.GetBrandList(1))
    }

    private fun showBrands(state: BrandState.BrandListSuccess) {
        viewBinding.refreshLayout.onFinishFreshAndLoad()
        val list = state.data
        // A refresh replaces the list and resets page to 1, while any other success appends and
        // counts one more page. For example, page 1 followed by a load-more result gives page 2.
        if (state.isRefresh) {
            brands.clear()
            page = 1
        } else {
            page++
        }
        list?.list?.let { brands.addAll(it) }
        brandAdapter.notifyDataSetChanged()
        viewBinding.tvAllBrand.visibility = if (brands.isEmpty()) View.GONE else View.VISIBLE
        // EMPTY only when both the brand and the recommendation lists are empty, so a tab with
        // recommendations but no brands still shows its content.
        viewBinding.mEmptyView.setView(if (brands.isEmpty() && recommends.isEmpty()) EmptyView.TYPE.EMPTY else EmptyView.TYPE.NO_ERROR)
        // Ends load-more when the result is missing, the page brought nothing, or the loaded count
        // reached total. For example, with total 45, pages of 20 and 20 keep it open (40 < 45),
        // and a third page of 5 ends it at 45.
        if (list == null || list.list.isNullOrEmpty() || brands.size >= list.total) {
            brandAdapter.loadMoreModule.loadMoreEnd()
        } else {
            brandAdapter.loadMoreModule.loadMoreComplete()
        }
    }
}
