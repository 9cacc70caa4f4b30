/*
 * Builds the home screen: a banner header, a paged category grid, new-goods and promotion
 * carousels, and floor tabs shown through a ViewPager2. init wires views, adapters and click
 * handlers once. lazyLoad, pull-to-refresh, the empty-view tap and refreshData each send the same
 * three intents (banner list, Refresh, Initial) to YCHomeViewModel. logic collects the view
 * model's state while the fragment is started and routes each distinct result to updateHomeData,
 * updateBanners, updateCategories or showError. The carousel lists are fields that the adapters
 * hold directly, so each update clears and refills them before notifying.
 */
package com.lorvato.fsyuncai.main.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.HorizontalItemDecoration
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.BannerBean
import com.lorvato.fsyuncai.main.data.BrandRankingList
import com.lorvato.fsyuncai.main.data.CategoryTopEntity
import com.lorvato.fsyuncai.main.data.FloorContentVo
import com.lorvato.fsyuncai.main.data.HomeProduct
import com.lorvato.fsyuncai.main.data.ProductRankingList
import com.lorvato.fsyuncai.main.data.RelationFirstLevelObject
import com.lorvato.fsyuncai.main.databinding.FragmentHomeYucnaiBinding
import com.lorvato.fsyuncai.main.ui.MainActivity
import com.lorvato.fsyuncai.main.ui.home.banner.ImageAdapter
import com.lorvato.fsyuncai.main.ui.home.products.HomeGoodsAdapter
import com.lorvato.fsyuncai.main.ui.home.products.PagerAdapter
import com.lorvato.fsyuncai.main.ui.home.products.TabListGoodsFragment
import com.lorvato.fsyuncai.main.ui.home.vm.product.ProductUIIntent
import com.lorvato.fsyuncai.main.ui.home.vm.product.YCHomeViewModel
import com.youth.banner.Banner
import goods.DisplayType as GoodsDisplayType
import app.home.HomeHelper
import com.lorvato.fsyuncai.main.ui.home.vm.product.ProductUIResult.BannerSuccess as BannerList
import com.lorvato.fsyuncai.main.ui.home.vm.product.ProductUIResult.CategorySuccess as CategoriesTop
import com.lorvato.fsyuncai.main.ui.home.vm.product.ProductUIResult.ProductSuccess as FloorList
import app.home.YCHomeRepository as HomeRepository
import com.lorvato.fsyuncai.main.ui.home.vm.product.ProductUIResult.CategoryFail as ProductError
import com.lorvato.fsyuncai.main.data.ImgBean as ImageUrlBean
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.agreement.DebugLog
import app.common.callback.AppNavigator
import router.RouterHelper

/**
 * 首页概况
 */
class YuncaiHomeFragment : BaseVBVMFragment<FragmentHomeYucnaiBinding, YCHomeViewModel>(),
    TabLayout.OnTabSelectedListener {

    /**
     * Created in init and fed by updateCategories; nullable, so calls made before init do nothing.
     */
    private var categoryAdapter: CategoryGridAdapter? = null
    /**
     * One adapter serves both newProductRv and newProductBottomRv; updateHomeData shows only one
     * of their containers, depending on whether floors exist.
     */
    private var newGoodsAdapter: HomeGoodsAdapter<HomeProduct>? = null
    /**
     * Shared the same way by salesPromotioRv and salesPromotioBottomRv.
     */
    private var topGoodsAdapter: HomeGoodsAdapter<HomeProduct>? = null
    /**
     * Assigned only in the floor branch of updateHomeData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: PagerAdapter
    /**
     * Holds the server categories plus one trailing "more" entry added by updateCategories.
     */
    private var categoryList = ArrayList<CategoryTopEntity>()

    //楼层对应的页面集合
    private val tabFragments = ArrayList<Fragment>()
    /**
     * Passed by reference to newGoodsAdapter, so clearing or filling it changes what that adapter
     * shows; click handlers index it by adapter position.
     */
    private val newGoodsList = ArrayList<HomeProduct>()
    /**
     * Backing list of topGoodsAdapter, shared in the same way as newGoodsList.
     */
    private val topGoodsList = ArrayList<HomeProduct>()

    // 存储 FloorContentVo 集合
    private val floorContents = ArrayList<FloorContentVo>()


    /**
     * Each call builds a new view model with its own repository instance.
     */
    override fun initViewModel(): YCHomeViewModel = YCHomeViewModel(HomeRepository())

    /**
     * Inflated from the fragment's own layoutInflater; the base class is expected to attach the
     * root.
     */
    override fun initBinding(): FragmentHomeYucnaiBinding {
        return FragmentHomeYucnaiBinding.inflate(layoutInflater)
    }

    /**
     * Runs once per view: sizes the banner, sets up refresh, the category grid, both carousels and
     * the app bar listener. No data is requested here; lazyLoad does that.
     */
    override fun init() {
          
        val headerWidth = UIUtils.dip2px(8)
        val headerHeight = UIUtils.dip2px(8)
        // Gives the banner placeholder 8dp corners in both directions.
        viewBinding.headerHome.bannerPlaceholder.setRadius(headerWidth,headerHeight)
        // The width leaves room for the 16dp left and right margins set below. Example: on a
        // 1080px screen at density 3, 1080 - 96 = 984px wide, and 984 * 140 / 343 = 401 after
        // integer division.
        val bannerWid = UIUtils.getScreenWidth() - UIUtils.dip2px(32)
        //按照343：140计算
        val bannerHei = ((bannerWid * 140) / 343)
        val lparams = LinearLayout.LayoutParams(bannerWid,bannerHei)
        // Logs the computed banner size.
        DebugLog.logDebug("宽度："+bannerWid+" 高度 "+bannerHei)
        lparams.setMargins(UIUtils.dip2px(16),UIUtils.dip2px(8), UIUtils.dip2px(16), UIUtils.dip2px(16))
        viewBinding.headerHome.bannerLayout.setLayoutParams(lparams)
        //接口 点击空状态重新刷新数据
        viewBinding.inNoNetWork.setOnClickEmpty {
            // All three checks must hold, meaning no city or warehouse has been chosen yet. In
            // that case the user is sent to pick a location instead of reloading, because the
            // requests depend on the warehouse id.
            if (FsyuncaiApp.cityId() == 0 && FsyuncaiApp.warehouseId() == 0 && TextUtils.isEmpty(FsyuncaiApp.cityName())){
                //跳转定位界面
                AppNavigator.openLocationPicker(activity)
            }else{
                // Same three requests, in the same order, as lazyLoad.
                mViewModel.sendUiIntent(ProductUIIntent.GetBannerList(FsyuncaiApp.warehouseId()))
                mViewModel.sendUiIntent(ProductUIIntent.Refresh.INSTANCE)
                mViewModel.sendUiIntent(ProductUIIntent.Initial.INSTANCE)
            }
        }
        // XfsHeader supplies the pull-down header animation.
        viewBinding.mSpringView.setHeader(XfsHeader(mContext))
        viewBinding.mSpringView.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                mViewModel.sendUiIntent(ProductUIIntent.GetBannerList(FsyuncaiApp.warehouseId()))
                mViewModel.sendUiIntent(ProductUIIntent.Refresh.INSTANCE)
                mViewModel.sendUiIntent(ProductUIIntent.Initial.INSTANCE)
            }

            override fun onLoadmore() {

            }

        })

        //分类
        val gridLayoutManager = PagerGridLayoutManager(2, 5)
        // Ten cells per page (2 by 5), which is why updateCategories hides the indicator at ten
        // entries or fewer.
        viewBinding.categoryRv.layoutManager = gridLayoutManager
        categoryAdapter = CategoryGridAdapter()
        viewBinding.categoryRv.adapter = categoryAdapter
        // The indicator follows the grid's paging; 0 is passed as its second argument.
        viewBinding.categoryRvIndicator.setWithRecyclerView(viewBinding.categoryRv, 0)
        categoryAdapter?.setOnItemClickListener { adapter, view, position ->
            val itemData = (adapter.getItem(position) as CategoryTopEntity)
            // "more" is the sentinel entry that updateCategories appends, so it opens the
            // all-category screen instead of a search.
            if (itemData.pictureUrl=="more"){
                openAllCategory()
            } else{
                // A null or empty relation list shows a toast and stops here.
                if (itemData.relationFirstLevelObject.isNullOrEmpty()){
                    ToastUtil.showToast("该分类下暂无商品")
                    return@setOnItemClickListener
                }
                // Only the first related first-level object is used; a null frontCategoryId
                // becomes 0 and falls through to the same toast.
                val id = (itemData.relationFirstLevelObject[0] as RelationFirstLevelObject).frontCategoryId ?: 0
                if (id != 0){
                    // Opens search results with the category id as a string; every other argument
                    // is fixed.
                    AppNavigator.openGoodsSearchResult(context as Activity?,false, id.toString(),"1","","","","","","",0,false,false,"")
                }else{
                    ToastUtil.showToast("该分类下暂无商品")
                }

            }
        }



        //新品
        viewBinding.newProductRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Marked with the NEW_GOODS display type; topGoodsAdapter below is built with the default
        // flag.
        newGoodsAdapter = HomeGoodsAdapter(newGoodsList, flag = GoodsDisplayType.NEW_GOODS)

        // All four carousels use the same decoration values, so items keep the same spacing in
        // every layout.
        viewBinding.newProductRv.addItemDecoration(    HorizontalItemDecoration(UIUtils.dip2px(8),UIUtils.dip2px(16)))
         viewBinding.newProductRv.scrollToPosition(0)
        viewBinding.newProductRv.adapter = newGoodsAdapter
        //底部滑动
        viewBinding.newProductBottomRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewBinding.newProductBottomRv.addItemDecoration(    HorizontalItemDecoration(UIUtils.dip2px(8),UIUtils.dip2px(16)))
        viewBinding.newProductBottomRv.scrollToPosition(0)
        // The same adapter goes on the bottom RecyclerView, so both views always show identical
        // content.
        viewBinding.newProductBottomRv.adapter = newGoodsAdapter

        //点击进入商品详情
        newGoodsAdapter?.setOnItemClickListener { adapter, view, position ->

            RouterHelper
                .getInstance()
                .build("/goods/detail")
                .withString("DETAIL_SPU_CODE_KEY",newGoodsList[position].spuCode ?: "0")
                .withString("DETAIL_SKU_CODE_KEY",newGoodsList[position].skuCode ?: "0")
                .withString("DETAIL_GOODS_TYPE","")
                .navigation()

        }

      //top
        topGoodsAdapter = HomeGoodsAdapter(topGoodsList)
        viewBinding.salesPromotioRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewBinding.salesPromotioRv.addItemDecoration(    HorizontalItemDecoration(UIUtils.dip2px(8),UIUtils.dip2px(16)))
        viewBinding.salesPromotioRv.adapter = topGoodsAdapter
        viewBinding.salesPromotioRv.scrollToPosition(0)
        //底部
        viewBinding.salesPromotioBottomRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewBinding.salesPromotioBottomRv.addItemDecoration(    HorizontalItemDecoration(UIUtils.dip2px(8),UIUtils.dip2px(16)))
        viewBinding.salesPromotioBottomRv.adapter = topGoodsAdapter
        viewBinding.salesPromotioBottomRv.scrollToPosition(0)

        // The position indexes topGoodsList directly, which matches the adapter because the
        // adapter holds that list; a null spu or sku code is sent as "0".
        topGoodsAdapter?.setOnItemClickListener { adapter, view, position ->
            RouterHelper
                .getInstance()
                .build("/goods/detail")
                .withString("DETAIL_SPU_CODE_KEY",topGoodsList[position].spuCode ?: "0")
                .withString("DETAIL_SKU_CODE_KEY",topGoodsList[position].skuCode ?: "0")
                .withString("DETAIL_GOODS_TYPE","")
                .navigation()
            
        }

        // The fragment itself handles tab styling and reporting, and the listener is removed again
        // in onDestroyView.
        viewBinding.mTabLayout.addOnTabSelectedListener(this)
        //仅在 AppBarLayout 完全展开时允许下拉刷新
        viewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset >= 0)
                // An offset of 0 means the app bar is fully expanded; any negative, collapsed
                // offset turns the refresh header off so a pull doesn't fight the scroll.
                viewBinding.mSpringView.setEnableHeader(true)
        else
            viewBinding.mSpringView.setEnableHeader(false)
        })

    }

    /**
     * Calls super first, then requests banners and home data on the first visible load.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        mViewModel.sendUiIntent(ProductUIIntent.GetBannerList(FsyuncaiApp.warehouseId()))
        mViewModel.sendUiIntent(ProductUIIntent.Refresh.INSTANCE)
        mViewModel.sendUiIntent(ProductUIIntent.Initial.INSTANCE)
    }

    /**
     * launchWhenStarted pauses collection below STARTED, so no view updates run while the fragment
     * is in the background.
     */
    override fun logic() {
        // 收集首页 UI 状态，并按状态调用对应的刷新方法
        lifecycleScope.launchWhenStarted {
            // distinctUntilChanged drops a result equal to the previous one, so an unchanged state
            // isn't rendered twice.
            mViewModel.uiStateFlow.map { it.result }.distinctUntilChanged().collect { state ->
                when (state) {
                    is FloorList -> {
                        // privateBrandList is passed as salesPromotionGoods, which updateHomeData
                        // only checks for null.
                        updateHomeData(
                            floorList = state.floorContentVoList,
                            newGoods = state.newProductsList,
                            topGoods = state.productPromotionList,
                            salesPromotionGoods = state.privateBrandList,
                            brandRankings = state.brandRankingLists,
                            productRankings = state.productRankingLists
                        )
                    }
                    is BannerList -> {
                        updateBanners(
                            state.banners,
                        )
                    }
                    is ProductError -> {
                        // Called for the CategoryFail result.
                        showError()
                    }
                    is CategoriesTop -> {
                        updateCategories(
                            state.categories
                        )
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Rebuilds the carousels and floor tabs from one result. Everything is cleared first, so a
     * response with no floors also removes the old tabs and pages.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateHomeData(
        floorList: List<FloorContentVo>?,
        newGoods: List<HomeProduct>?,
        topGoods: List<HomeProduct>?,
        salesPromotionGoods: List<HomeProduct>?,
        brandRankings: ArrayList<BrandRankingList>?,
        productRankings: ArrayList<ProductRankingList>?
    ) {
        // The order matters: the backing lists are emptied before any adapter is notified, and
        // tabs are removed before new pages are built.
        floorContents.clear()
        newGoodsList.clear()
        topGoodsList.clear()
        viewBinding.mTabLayout.removeAllTabs()
        tabFragments.clear()
        // Any non-null list clears the error view; if all six are null, the view keeps its current
        // state.
        if ((floorList != null)||(newGoods != null)||(topGoods != null) ||(salesPromotionGoods != null) ||(brandRankings != null) ||(productRankings != null)) {
            viewBinding.inNoNetWork.setView(EmptyView.TYPE.NO_ERROR)
        }
        // Ends the pull-to-refresh animation whichever branch runs next.
        viewBinding.mSpringView.onFinishFreshAndLoad()
        // With no floors, the tabs and pager are hidden and mPagerListScv shows the bottom
        // versions of the two carousels.
        if (floorList.isNullOrEmpty()) {
            viewBinding.newProductLl.isVisible = false
            viewBinding.salesPromotioLl.isVisible = false
            viewBinding.mPagerList.isVisible = false
            viewBinding.mTabLayout.isVisible = false
            viewBinding.mPagerListScv.isVisible = true
            // 处理新品和促销商品
            if (!newGoods.isNullOrEmpty()) {
                // Filled before notifyDataSetChanged so the shared adapter reads the new items;
                // the scroll resets to the first item.
                newGoodsList.addAll(newGoods)
                viewBinding.newProductBottomLl.isVisible = true
                newGoodsAdapter?.notifyDataSetChanged()
                viewBinding.newProductBottomRv.scrollToPosition(0)
            }else{
                viewBinding.newProductBottomLl.isVisible = false
            }
            // An empty or null promotion list hides its bottom section.
            if (!topGoods.isNullOrEmpty()) {
                topGoodsList.addAll(topGoods)
                viewBinding.salesPromotioBottomLl.isVisible = true
                topGoodsAdapter?.notifyDataSetChanged()
                viewBinding.salesPromotioBottomRv.scrollToPosition(0)
            }else{
                viewBinding.salesPromotioBottomLl.isVisible = false
            }

        } else {
            // With floors, the top carousels sit above the tabs and the bottom versions stay
            // hidden.
            viewBinding.mPagerList.isVisible = true
            viewBinding.mTabLayout.isVisible = true
            viewBinding.mPagerListScv.isVisible = false
            // 处理新品和促销商品
            if (!newGoods.isNullOrEmpty()) {
                // Same refill-then-notify order, applied to the top RecyclerView.
                newGoodsList.addAll(newGoods)
                viewBinding.newProductLl.isVisible = true
                newGoodsAdapter?.notifyDataSetChanged()
                viewBinding.newProductRv.scrollToPosition(0)
            }else{
                viewBinding.newProductLl.isVisible = false
            }
            if (!topGoods.isNullOrEmpty()) {
                topGoodsList.addAll(topGoods)
                viewBinding.salesPromotioLl.isVisible = true
                topGoodsAdapter?.notifyDataSetChanged()
                viewBinding.salesPromotioRv.scrollToPosition(0)
            }else{
                viewBinding.salesPromotioLl.isVisible = false
            }
            // 存储楼层数据
            floorContents.addAll(floorList)

            if (floorContents.isNotEmpty()) {
                // Each floor is serialized with Gson and handed to its page along with its index
                // and the constant 1.
                floorContents.forEachIndexed { index, flair ->
                    tabFragments.add(TabListGoodsFragment.newInstance(Gson().toJson(flair),index,1))
                }
            } else {
                val flair = FloorContentVo(
                    floorCategoryList = { ImageUrlBean("") },
                    floorId = 0,
                    floorName = "暂无",
                    floorProductList = arrayListOf<HomeProduct>(),
                    floorUrl = {

                    },
                    hotBrandList = {

                    },
                    shoppingRankList = {
                      
                    }
                )
                val tab = viewBinding.mTabLayout.newTab()
                viewBinding.mTabLayout.addTab(tab, true)
                tabFragments.add(TabListGoodsFragment.newInstance(Gson().toJson(flair),0,1))

            }


            // A new adapter is built on every update over the refreshed tabFragments, using
            // childFragmentManager so the pages belong to this fragment.
            pagerAdapter = PagerAdapter(childFragmentManager, tabFragments, requireActivity())

            viewBinding.mPagerList.adapter = pagerAdapter
            // Keeps one page on each side of the current one alive.
            viewBinding.mPagerList.offscreenPageLimit = 1
            viewBinding.mPagerList.currentItem = 0

            // On each page change, the matching tab is selected and the page is told it is
            // visible. The cast holds because only TabListGoodsFragment instances are added.
            viewBinding.mPagerList.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewBinding.mTabLayout.getTabAt(position)?.select()
                    val fragment = tabFragments[position]
                    (fragment as TabListGoodsFragment).onPageShown()
                }
            })

            pagerAdapter.notifyDataSetChanged()

            //绑定TabLayout和ViewPager2
            if (floorContents.isNotEmpty()) {
                // One tab is created per page, with a custom TextView holding the floor name. It
                // starts in the unselected style, and onTabSelected switches it to the selected
                // one.
                TabLayoutMediator(viewBinding.mTabLayout, viewBinding.mPagerList) { tab, position ->
                    val textView = TextView(requireContext())
                    textView.text = floorContents[position].floorName
                    TextViewCompat.setTextAppearance(
                        textView,
                        R.style.TabLayoutTextSize_two
                    )
                    tab.customView = textView
                }.attach()
                // 默认选中第一个 tab
                viewBinding.mTabLayout.getTabAt(0)?.select()
            }

        }
    }
    /**
     * Public entry for a full reload; it sends the same three intents as lazyLoad.
     */
    fun refreshData(){
        mViewModel.sendUiIntent(ProductUIIntent.GetBannerList(FsyuncaiApp.warehouseId()))
        mViewModel.sendUiIntent(ProductUIIntent.Refresh.INSTANCE)
        mViewModel.sendUiIntent(ProductUIIntent.Initial.INSTANCE)
    }
    /**
     * An empty or null list shows the rounded placeholder in place of the banner.
     */
    private fun updateBanners(banners: List<BannerBean>?) {
        //重置 AppBarLayout 的偏移
        resetAppBarBehavior()
        if (banners.isNullOrEmpty()){
            viewBinding.headerHome.banner.isVisible = false
            viewBinding.headerHome.bannerPlaceholder.isVisible = true
        }else{
            viewBinding.headerHome.bannerPlaceholder.isVisible = false
            // The banner view is cast to its generic type and set up by HomeHelper with the list
            // and host activity.
            HomeHelper.INSTANCE.setupBanner(viewBinding.headerHome.banner as Banner<BannerBean, ImageAdapter>,banners, requireActivity())
        }

    }


    /**
     * Shows the error view. The category container stays visible, but the grid and its indicator
     * are hidden.
     */
    private fun showError() {
        viewBinding.inNoNetWork.setView(EmptyView.TYPE.ERROR)
        viewBinding.categoryRl.isVisible = true
        viewBinding.categoryRv.isVisible = false
        viewBinding.categoryRvIndicator.isVisible = false
    }

    /**
     * Shows the categories plus a trailing "全部" entry. A null list throws NullPointerException at
     * the !! below.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateCategories(data: List<CategoryTopEntity>?) {
        viewBinding.inNoNetWork.setView(EmptyView.TYPE.NO_ERROR)
        viewBinding.categoryRl.isVisible = true
        viewBinding.categoryRv.isVisible = true
        viewBinding.categoryRvIndicator.isVisible = true
        categoryList.clear()
        categoryList.addAll(data!!)
        // This sentinel is recognised in the grid's click handler by pictureUrl "more".
        categoryList.add(
            CategoryTopEntity(
                pictureUrl = "more",
                displayContent = "全部"
            )
        )
        // Ten cells fit on one page. For example, 9 categories plus "more" make 10, so the
        // indicator is hidden; 10 plus "more" make 11, spanning two pages, so it is shown.
        if (categoryList.size <= 10)
            viewBinding.categoryRvIndicator.isVisible = false
        else
            viewBinding.categoryRvIndicator.isVisible = true
        // The same categoryList instance is reused, which is why it is cleared and refilled above
        // rather than replaced.
        categoryAdapter?.setNewInstance(categoryList)
        categoryAdapter?.notifyDataSetChanged()

        viewBinding.mSpringView.onFinishFreshAndLoad()
       // Reads the stored int with a default of 0 and writes 2 only when the value is above 1.
       // Example: 0 and 1 stay unchanged, while 3 becomes 2.
       val firstInt = SPUtils.getObjectForKey("FIRST_START", "FIRST_START_APP", 0) as Int
        if (firstInt > 1){
            SPUtils.setObject("FIRST_START", "FIRST_START_APP", 2)
        }
    }

    /**
     * Only acts when the app bar uses AppBarLayout.Behavior, and writes the offset only when it
     * isn't already 0.
     */
    private fun resetAppBarBehavior() {
        val layoutParams = viewBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
            }
        }
    }


    /**
     * The safe cast means a host other than MainActivity makes the "more" entry do nothing.
     */
    private fun openAllCategory() {
        val mainActivity = requireActivity() as? MainActivity
        mainActivity?.allCategory()
    }

    /**
     * Tabs without a TextView custom view are ignored; a reselected tab gets the selected style
     * again.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        val customView = tab?.customView as? TextView ?: return
        TextViewCompat.setTextAppearance(
            customView,
            R.style.TabLayoutTextSize
        )
    }

    /**
     * Reports the floor name under "楼层" before styling. This also fires for programmatic select()
     * calls, such as the pager callback and the default first tab.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val customView = tab?.customView as? TextView
        if (customView != null) {
            val text = customView.text ?: ""
            HomeHelper.INSTANCE.reportModuleClick("楼层", text)
            TextViewCompat.setTextAppearance(
                customView,
                R.style.TabLayoutTextSize
            )
        }
    }

    /**
     * Returns the tab to the same unselected style the mediator first gives it.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val customView = tab?.customView as? TextView ?: return
        TextViewCompat.setTextAppearance(
            customView,
            R.style.TabLayoutTextSize_two
        )
    }

    /**
     * The listener is removed before super so the TabLayout no longer calls back into the
     * destroyed view.
     */
    override fun onDestroyView() {
        viewBinding.mTabLayout.removeOnTabSelectedListener(this)
        super.onDestroyView()

    }
}
