package com.lorvato.fsyuncai.main.ui.home.products

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.google.gson.Gson
import com.lorvato.fsyuncai.main.data.FloorContentVo
import com.lorvato.fsyuncai.main.data.HomeProduct
import com.lorvato.fsyuncai.main.databinding.FragmentTabGoodsListBinding
import com.lorvato.fsyuncai.main.ui.home.products.vm.ProductsIntent
import com.lorvato.fsyuncai.main.ui.home.products.vm.TabGoodsResult
import com.lorvato.fsyuncai.main.ui.home.products.vm.TabListGoodsViewModel
import goods.detail.repository.GoodsRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import router.RouterHelper

/**
 * One floor page of the home tab pager: the floor's goods in two columns. It starts with the goods
 * that came with the floor and loads the floor's own list the first time the page is shown
 * (onPageShown) or on refresh.
 */
class TabListGoodsFragment : BaseVBVMFragment<FragmentTabGoodsListBinding, TabListGoodsViewModel>() {

    private val goodsList = ArrayList<HomeProduct>()
    private var goodsAdapter: HomeGoodsAdapter<HomeProduct>? = null
    private var floor: FloorContentVo? = null
    private var loaded = false

    override fun initViewModel(): TabListGoodsViewModel = TabListGoodsViewModel(GoodsRepository())

    override fun initBinding(): FragmentTabGoodsListBinding = FragmentTabGoodsListBinding.inflate(layoutInflater)

    override fun init() {
        floor = Gson().fromJson(arguments?.getString(KEY_FLOOR), FloorContentVo::class.java)
        goodsList.clear()
        floor?.floorProductList?.let { goodsList.addAll(it) }
        goodsAdapter = HomeGoodsAdapter(goodsList, false)
        viewBinding.skuList.layoutManager = GridLayoutManager(requireContext(), 2)
        viewBinding.skuList.adapter = goodsAdapter
        goodsAdapter?.setOnItemClickListener { _, _, position ->
            RouterHelper.getInstance().build("/goods/detail")
                .withString("DETAIL_SPU_CODE_KEY", goodsList[position].spuCode ?: "0")
                .withString("DETAIL_SKU_CODE_KEY", goodsList[position].skuCode ?: "0")
                .withString("DETAIL_GOODS_TYPE", "")
                .navigation()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun logic() {
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.tabGoodsResult }.distinctUntilChanged().collect { state ->
                if (state is TabGoodsResult.TabGoodsResultSuccess) {
                    goodsList.clear()
                    state.data?.let { goodsList.addAll(it) }
                    goodsAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        onPageShown()
    }

    /** Loads the floor's goods once, when its page is first shown. */
    fun onPageShown() {
        if (!loaded) refresh()
    }

    /** Loads the floor's goods again (a floor without id keeps the goods it came with). */
    fun refresh() {
        val floorId = floor?.floorId ?: 0
        if (floorId != 0 && isAdded) {
            loaded = true
            mViewModel.sendUiIntent(ProductsIntent.GetTabGoodsData(floorId))
        }
    }

    companion object {
        private const val KEY_FLOOR = "floor"
        private const val KEY_INDEX = "index"
        private const val KEY_TYPE = "type"

        /** floorJson: the floor (FloorContentVo) as JSON; type 1 the default brand, 2 the GP brand. */
        @JvmStatic
        fun newInstance(floorJson: String, index: Int, type: Int): TabListGoodsFragment =
            TabListGoodsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_FLOOR, floorJson)
                    putInt(KEY_INDEX, index)
                    putInt(KEY_TYPE, type)
                }
            }
    }
}
