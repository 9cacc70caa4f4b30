/*
 * Drives the home screen: a banner sized to the screen width, a grid of shortcut menu entries, a
 * vertical list of goods sections with category chips, and a two-column recommended goods grid.
 * logic() collects the view model's homeUiState and sends each result to applyBanners,
 * applyHomeResponse or applyCategoryGoods, which write into the lists held by the adapters. User
 * actions such as pull-to-refresh, category taps, add-to-cart and inquiry are turned into
 * HomeIntent values and sent back through mViewModel.sendUiIntent. homeModels, selectedIndex and
 * homeTitle are shared between these paths. The section whose title equals homeTitle is found by
 * comparing titles, so setHomeTitle renames both that section and the menu entry.
 */
package com.lorvato.fsyuncai.main.ui.home

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.model.HomeNewCategoryData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.GridDividerItemDecoration
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.AppNewSceneDto
import com.lorvato.fsyuncai.main.data.BannerBean
import com.lorvato.fsyuncai.main.data.CategoryEntity
import com.lorvato.fsyuncai.main.data.HomeGoodsSkuEntity
import com.lorvato.fsyuncai.main.data.HomeShucaiResponse
import com.lorvato.fsyuncai.main.databinding.FragmentHomeShucaiBinding
import com.lorvato.fsyuncai.main.ui.home.banner.ImageAdapter
import com.lorvato.fsyuncai.main.ui.home.products.HomeGoodsAdapter
import com.lorvato.fsyuncai.main.ui.home.shucai.CommonGoodsAdapter
import com.lorvato.fsyuncai.main.ui.home.shucai.HomeLayoutAdapter
import com.lorvato.fsyuncai.main.ui.home.shucai.HomeShuCaiAdapter
import com.lorvato.fsyuncai.main.ui.home.shucai.TextAdapter
import com.lorvato.fsyuncai.main.ui.home.vm.intent.HomeIntent
import com.lorvato.fsyuncai.main.ui.home.vm.intent.SCHomeViewModel
import com.youth.banner.Banner
import app.home.HomeHelper
import model.ShuCaiItem as HomeMenuItem
import homedata.HomeSectionEntity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.agreement.DebugLog
import app.common.callback.AppNavigator
import com.lorvato.fsyuncai.main.ui.home.vm.intent.HomeResult
import home.repository.SCHomeRepository
import router.RouterHelper

/**
 * 首页
 */
class ShucaiHomeFragment : BaseVBVMFragment<FragmentHomeShucaiBinding, SCHomeViewModel>() {


    /**
     * Adapter for the shortcut menu grid. refreshMenu creates it on the first call and on later
     * calls hands it the rebuilt menuItems.
     */
    private var shucaiAdapter: HomeShuCaiAdapter? = null

    /**
     * Adapter for the recommended goods grid, backed by goodsList. Its click handlers read
     * goodsList by position.
     */
    private var goodsAdapter: HomeGoodsAdapter<HomeGoodsSkuEntity>? = null
    /**
     * Section list adapter, built over homeModels. Later setNewInstance calls pass that same list
     * back.
     */
    private var layoutAdapter: HomeLayoutAdapter? = null
    /**
     * Index in homeModels of the section whose category chip was last tapped. sendCategoryIntent,
     * applyCategoryGoods and refreshCategoryAdapters all read it to find the section to update.
     */
    private var selectedIndex = 0
    /**
     * Filled only by applyHomeResponse from appSelectedDTO. The local goodsList variables inside
     * that method and in applyCategoryGoods shadow this field and do not touch it.
     */
    private val goodsList = ArrayList<HomeGoodsSkuEntity>()
    /**
     * Rebuilt by refreshMenu in a fixed order. Index 3 is always the homeTitle entry, and
     * refreshExclusiveMenuItem relies on that position.
     */
    private val menuItems = ArrayList<HomeMenuItem>()
    /**
     * Section data shown by layoutAdapter. It is mutated in place, cleared and refilled on each
     * home response, and edited per section on category responses.
     */
    private val homeModels: MutableList<HomeSectionEntity> = ArrayList()
    /**
     * Title of the expert-selection section and its menu entry. It is also the key that moreLl
     * clicks and applyCategoryGoods use to recognise that section.
     */
    private var homeTitle = "行家优选" // 行家优选标题，默认值
    /**
     * Title held before the last setHomeTitle call. updateTitleSelection uses it to find the
     * section that still carries the old title.
     */
    private var lastHomeTitle = "行家优选"


    /**
     * Each call builds a new view model with its own repository instance.
     */
    override fun initViewModel(): SCHomeViewModel {
        return SCHomeViewModel(SCHomeRepository())
    }

    override fun initBinding(): FragmentHomeShucaiBinding {
        return FragmentHomeShucaiBinding.inflate(layoutInflater)
    }

    override fun init() {
        // 设置占位图圆角
        viewBinding.headerHome.bannerPlaceholder.setRadius(UIUtils.dip2px(8), UIUtils.dip2px(8))
        val bannerHeight: Int
        val bannerWidth: Int
        // The banner fills the screen width less 16dp on each side, and its height keeps a 343:140
        // ratio. For example, a 1080px screen at density 3 gives width 1080 - 96 = 984 and height
        // 140 * 984 / 343 = 401 after integer division. Multiplying before dividing keeps that
        // precision.
        bannerWidth = UIUtils.getScreenWidth() - UIUtils.dip2px(16 + 16)
        bannerHeight = 140 * bannerWidth / 343
        // 创建LinearLayout的布局参数
        val params = LinearLayout.LayoutParams(
            bannerWidth,
            bannerHeight
        )
        DebugLog.logDebug("宽度：" + bannerWidth + " 高度 " + bannerHeight)
        // These left and right margins match the 32dp subtracted from the width above, so the
        // banner stays centred.
        params.setMargins(UIUtils.dip2px(16), UIUtils.dip2px(8), UIUtils.dip2px(16), UIUtils.dip2px(16))
        viewBinding.headerHome.bannerLayout.layoutParams = params
        homeTitle = if (AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.expertSelectName.isNullOrBlank()) "行家优选" else AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.expertSelectName!!

        viewBinding.springView.setHeader(XfsHeader(mContext))
        // Pull-to-refresh sends the same banner and Empty pair as logic() and refreshHome(). The
        // refresh animation is ended in applyBanners, and load-more does nothing.
        viewBinding.springView.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                mViewModel.sendUiIntent(HomeIntent.GetBannerList(FsyuncaiApp.warehouseId()))
                mViewModel.sendUiIntent(HomeIntent.Empty.INSTANCE)
            }

            override fun onLoadmore() {

            }
        })

        viewBinding.goodsCenterLayoutRv.layoutManager = LinearLayoutManager(requireContext())
        layoutAdapter = HomeLayoutAdapter(homeModels)
        layoutAdapter?.expertSelectionTitle = homeTitle // 设置行家优选标题
        viewBinding.goodsCenterLayoutRv.adapter = layoutAdapter
        layoutAdapter?.onChangeModelDataListener = object : HomeLayoutAdapter.OnChangeModelDataListener {
            override fun onCategoryChanged(
                newSelectedPosition: Int,
                selectedTitle: String?,
                data: CategoryEntity?,
                adapterPosition: Int?
            ) {
                // selectedIndex is stored before sendCategoryIntent runs, because that method
                // reads it to pick the section title.
                selectedIndex = newSelectedPosition

                // Marks only categories whose categoryId equals the tapped one. When data is null,
                // no category with a non-null id stays selected.
                val categories = homeModels[newSelectedPosition].categories
                for (category in categories) {
                    category.isSelect = (data?.categoryId == category.categoryId)
                }

                sendCategoryIntent(data, adapterPosition)
            }

            // When entity is null, the item id and request fields passed alongside it are null as
            // well.
            override fun onAddCart(entity: HomeGoodsSkuEntity?) {
                mViewModel.sendUiIntent(
                    HomeIntent.CheckSkuIsExistAgreementProductPool(
                        entity,
                        entity?.itemId,
                        entity?.opsRequestMisc,
                        entity?.requestId
                    )
                )
            }

            override fun onAddInquiry(entity: HomeGoodsSkuEntity?) {
                mViewModel.sendUiIntent(HomeIntent.AddInquiry(entity))
            }

        }

        // Registers moreLl as a child click target; without it the listener below never fires for
        // that view.
        layoutAdapter?.addChildClickViewIds(R.id.moreLl)
        layoutAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.moreLl) {
                // The destination page is chosen by matching the section title against two
                // resource strings and homeTitle. Any other section is treated as a new scene and
                // opened by its sceneId.
                if ((adapter.data[position] as HomeSectionEntity).title == UIUtils.getText(R.string.item_mapping_product)) {
                    // 重要物资 → 直接打开详情页
                    AppNavigator.instance.openFlutterPage(
                        mActivity, false,
                        arguments = AppNavigator.instance.buildSearchParams(from = 8, queryType = "10"),
                        "xfsMaterielGoodsPage"
                    )
                } else if ((adapter.data[position] as HomeSectionEntity).title == UIUtils.getText(R.string.frequently_purchased_products)) {
                    // 常购商品 → 直接打开详情页
                    AppNavigator.instance.openFlutterPage(
                        mActivity, false,
                        arguments = AppNavigator.instance.buildSearchParams(from = 7),
                        "xfsOftenBuyPage"
                    )
                } else if ((adapter.data[position] as HomeSectionEntity).title == homeTitle) {
                    // 行家优选 → 直接打开详情页
                    AppNavigator.instance.openFlutterPage(
                        mActivity, false,
                        arguments = AppNavigator.instance.buildSearchParams(from = 5),
                        "xFSDealGoodsListPage"
                    )
                } else {
                    // 其他情况（新场景）→ 直接打开详情页
                    AppNavigator.instance.openFlutterPage(
                        requireActivity(), false,
                        arguments = AppNavigator.instance.buildSearchParams(
                            newSceneId = (adapter.data[position] as HomeSectionEntity).sceneId
                        ),
                        "xfsNewSceneGoodsPage"
                    )
                }
            }
        }


        // Backed by the goodsList field, so applyHomeResponse only needs to refill that list and
        // notify.
        goodsAdapter = HomeGoodsAdapter(goodsList, false)
        // Two columns with 8dp transparent spacing between cells.
        viewBinding.recommendRv.layoutManager = GridLayoutManager(requireContext(), 2)
        viewBinding.recommendRv.addItemDecoration(
            GridDividerItemDecoration(
                UIUtils.dip2px(8),
                R.color.transparent,
                true,
                true
            )
        )
        viewBinding.recommendRv.setHasFixedSize(true)
        viewBinding.recommendRv.adapter = goodsAdapter
        goodsAdapter?.notifyDataSetChanged()
        goodsAdapter?.addChildClickViewIds(R.id.addCartLl, R.id.addInquiryTv)
        goodsAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val data = goodsList[position]
            if (view.id == R.id.addCartLl) {
                mViewModel.sendUiIntent(
                    HomeIntent.CheckSkuIsExistAgreementProductPool(
                        data, data.itemId, data.opsRequestMisc, data.requestId
                    )
                )
            } else if (view.id == R.id.addInquiryTv) {
                mViewModel.sendUiIntent(HomeIntent.AddInquiry(data))
            }
        }
        // Opens goods detail with the tapped SKU's spuCode and skuCode, using "0" when either is
        // null.
        goodsAdapter?.setOnItemClickListener { adapter, view, position ->
            RouterHelper.getInstance().build("/goods/detail")
                .withString(
                    "DETAIL_SPU_CODE_KEY",
                    goodsList[position].spuCode ?: "0"
                )
                .withString("DETAIL_SKU_CODE_KEY", goodsList[position].skuCode ?: "0")
                .withString("DETAIL_GOODS_TYPE", "")
                .navigation()
        }

    }

    /**
     * Results are handled while the fragment is at least started. After starting collection, it
     * builds the menu and fires the initial banner and Empty requests.
     */
    override fun logic() {
        lifecycleScope.launchWhenStarted {
            // distinctUntilChanged drops a homeUiState equal to the previous one, so an identical
            // repeated result is not applied twice.
            mViewModel.uiStateFlow.map { it.homeUiState }.distinctUntilChanged().collect { uiState ->
                when (uiState) {
                    is HomeResult.ResultBannerSuccess -> applyBanners(uiState.data)
                    is HomeResult.ResultHomeDataSuccess -> applyHomeResponse(uiState.data)
                    is HomeResult.CategoryResultHomeDataSuccess -> applyCategoryGoods(uiState.homeNewCategoryData, uiState.sceneId)
                    else -> {}
                }
            }
        }
        refreshMenu()

        mViewModel.sendUiIntent(HomeIntent.GetBannerList(FsyuncaiApp.warehouseId()))
        mViewModel.sendUiIntent(HomeIntent.Empty.INSTANCE)
    }

    /**
     * 刷新菜单项
     */
    private fun refreshMenu() {
        // Four fixed entries come first, then one of two entries chosen by mainCustomerId, then
        // five more for account roles "10" and "50". That gives 5 or 10 items, and the grid above
        // uses min(size, 5) columns, so both cases lay out 5 per row.
        menuItems.clear()
        menuItems.add(HomeMenuItem("我的订单", R.drawable.icon_my_order))
        menuItems.add(HomeMenuItem("新建询价", R.drawable.icon_new_inquiry))
        menuItems.add(HomeMenuItem("快速下单", R.drawable.icon_gp_quick_order))
        menuItems.add(HomeMenuItem(homeTitle, R.drawable.icon_gp_exclusive_goods))
        val mainCustomerId = AccountManager.useLocalData.user?.memberInfo?.mainCustomerId
        // One specific mainCustomerId gets the 一键下单 entry in place of 常购商品. The entry keeps
        // position 4, so index 3 is unaffected.
        if (mainCustomerId == "6877") {
            menuItems.add(HomeMenuItem("一键下单", R.drawable.icon_one_click_ordering))
        } else {
            menuItems.add(HomeMenuItem("常购商品", R.drawable.icon_always_buy_goods))
        }

        if (AccountManager.userInfo.accountRole() == "10" || AccountManager.userInfo.accountRole() == "50") {
            menuItems.add(HomeMenuItem("订单管理", R.drawable.icon_order_management))
            menuItems.add(HomeMenuItem("成员管理", R.drawable.icon_member_management))
            menuItems.add(HomeMenuItem("工作流", R.drawable.icon_workflow))
            menuItems.add(HomeMenuItem("成本管理", R.drawable.icon_cost_management))
            menuItems.add(HomeMenuItem("角色管理", R.drawable.icon_role_management))
        }

        // The adapter is created once and then fed the rebuilt menuItems, so the click listener
        // set below acts on the same instance.
        if (shucaiAdapter == null) {
            shucaiAdapter = HomeShuCaiAdapter(menuItems)
        } else {
            shucaiAdapter?.setNewInstance(menuItems)
        }

        // 设置RecyclerView适配器和布局管理器
        viewBinding.homeGridRv.layoutManager = GridLayoutManager(requireContext(), if (menuItems.size <= 5) menuItems.size else 5)
        viewBinding.homeGridRv.adapter = shucaiAdapter
        // Forces a full redraw after setNewInstance, so the grid matches the rebuilt list.
        shucaiAdapter?.notifyDataSetChanged()

        // 设置菜单项点击事件
        shucaiAdapter?.setOnItemClickListener { adapter, view, position ->
            onMenuItemClick(adapter, view, position)
        }
    }

    /**
     * 刷新菜单并重新请求首页数据
     */
    fun refreshHome() {
        // Rebuilds the menu, for example after the account data has changed, and then requests
        // banners and home data again.
        refreshMenu()
        mViewModel.sendUiIntent(HomeIntent.GetBannerList(FsyuncaiApp.warehouseId()))
        mViewModel.sendUiIntent(HomeIntent.Empty.INSTANCE)
    }

    /**
     * Returns the live field rather than a copy, so changes a caller makes show up in the grid on
     * the next notify.
     */
    fun getMenuItems(): ArrayList<HomeMenuItem> = menuItems

    /**
     * position indexes menuItems directly because the grid adapter was given that list. The click
     * is reported under module 金刚区 with the item name, and navigation is handed to HomeHelper.
     */
    private fun onMenuItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = menuItems[position]

        // 埋点监听
        HomeHelper.INSTANCE.reportModuleClick("金刚区", item.name)

        // 使用 HomeHelper 统一处理快捷菜单点击事件
        HomeHelper.INSTANCE.openShortcut(mActivity, item)
    }

    /**
     * checkNotNull throws IllegalStateException when layoutAdapter is null. A section title of
     * null is sent as an empty string.
     */
    private fun sendCategoryIntent(data: CategoryEntity?, adapterPosition: Int?) {
        mViewModel.sendUiIntent(
            HomeIntent.SearchHomeGoodsCategory(
                homeTitle,
                checkNotNull(layoutAdapter?.data)[selectedIndex].title ?: "",
                data,
                adapterPosition
            )
        )
    }

    /**
     * 请求成功刷新首页分类商品列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun applyCategoryGoods(data: HomeNewCategoryData?, adapterPosition: Int?) {
        // 复用全局 homeModels，原地更新对应模块
        val model = homeModels[selectedIndex]
        // Uses selectedIndex as it stands when the response arrives, then clears the section's
        // loading flag.
        model.isLoading = false
        // 数据为空：显示占位
        if (data == null) {
            // Null data leaves the section with an empty goods list, which the section shows as
            // its placeholder.
            model.goods = ArrayList()
        } else {
            val goodsList = ArrayList<HomeGoodsSkuEntity>()
            // Branches by section title. Expert-selection and material sections take the first SKU
            // of each SPU and copy the SPU code onto it; SPUs with no SKUs are skipped.
            if (model.title == UIUtils.getText(R.string.item_mapping_product)) {
                // 重要物资
                if (!data.spuList.isNullOrEmpty()) {
                    data.spuList.forEach {
                        if (!it.skuList.isNullOrEmpty()) {
                            val skuEntity = it.skuList.first()
                            skuEntity.spuCode = it.spuCode
                            goodsList.add(skuEntity)
                        }
                    }
                    // With 20 or more goods, one extra HomeGoodsSkuEntity(isSeeMore = true) is
                    // appended after the real ones. For example, 20 SKUs give a list of 21.
                    if (goodsList.size >= 20) {
                        goodsList.add(HomeGoodsSkuEntity(isSeeMore = true))
                    }
                }
                model.goods = goodsList
            } else if (model.title == UIUtils.getText(R.string.frequently_purchased_products)) {
                // 常购商品
                if (!data.skuList.isNullOrEmpty()) {
                    // Frequently purchased goods arrive as flat SKUs and are copied as they are.
                    // For example, 25 SKUs become 26 entries including the see-more marker.
                    goodsList.addAll(data.skuList)
                    if (goodsList.size >= 20) {
                        goodsList.add(HomeGoodsSkuEntity(isSeeMore = true))
                    }
                }
                model.goods = goodsList
            } else if (model.title == homeTitle) {
                // 行家优选
                if (!data.spuList.isNullOrEmpty()) {
                    data.spuList.forEach {
                        if (!it.skuList.isNullOrEmpty()) {
                            val skuEntity = it.skuList.first()
                            skuEntity.spuCode = it.spuCode
                            goodsList.add(skuEntity)
                        }
                    }
                    if (goodsList.size >= 20) {
                        goodsList.add(HomeGoodsSkuEntity(isSeeMore = true))
                    }
                }
                model.goods = goodsList
            } else if (adapterPosition != null && model.sceneId == adapterPosition) {
                // 新场景模块
                if (!data.spuList.isNullOrEmpty()) {
                    // Here adapterPosition carries uiState.sceneId from logic(), and it must equal
                    // the section's sceneId. New-scene sections add the see-more marker from 5
                    // goods, so 5 SKUs become 6 entries. If no branch matches, goods are left
                    // unchanged.
                    data.spuList.forEach {
                        if (!it.skuList.isNullOrEmpty()) {
                            val skuEntity = it.skuList.first()
                            skuEntity.spuCode = it.spuCode
                            goodsList.add(skuEntity)
                        }
                    }
                    if (goodsList.size >= 5) {
                        goodsList.add(HomeGoodsSkuEntity(isSeeMore = true))
                    }
                }
                model.goods = goodsList
            }
        }

        // 仅刷新对应分类胶囊 + 商品区域
        refreshCategoryAdapters()
    }

    /**
     * 只更新对应分类胶囊的 RecyclerView 和商品 RecyclerView，避免整模块重建
     */
    private fun refreshCategoryAdapters() {
        // Updates only the visible row for selectedIndex. If that row is off screen the view
        // holder is null and nothing is redrawn here, but homeModels already holds the new data.
        val viewHolderForAdapterPosition = viewBinding.goodsCenterLayoutRv.findViewHolderForAdapterPosition(selectedIndex)
        val categoryRv = viewHolderForAdapterPosition?.itemView?.findViewById<RecyclerView>(R.id.categoryRv)
        (categoryRv?.adapter as? TextAdapter)?.setNewInstance(homeModels[selectedIndex].categories)
        categoryRv?.adapter?.notifyDataSetChanged()
        val goodsRv = viewHolderForAdapterPosition?.itemView?.findViewById<RecyclerView>(R.id.goodsDataRv)
        (goodsRv?.adapter as? CommonGoodsAdapter)?.setNewInstance(homeModels[selectedIndex].goods)
        goodsRv?.adapter?.notifyDataSetChanged()
    }

    /**
     * 滚动到顶部
     */
    private fun resetScroll() {
        // Called from applyBanners, so each banner result, including one from pull-to-refresh,
        // returns the page to the top.
        viewBinding.scrollView.scrollTo(0, 0)
    }

    /**
     * 请求成功刷新首页列表
     * appMaterialDto 重要物资
     * appOftenbuyDto 常购商品
     * appAgreeZoneDto 行家优选
     */
    @SuppressLint("NotifyDataSetChanged")
    fun applyHomeResponse(response: HomeShucaiResponse?) {
        // Rebuilds every section from scratch in a fixed order: materials, frequently purchased,
        // expert selection, then new scenes in response order. A section is added only when its
        // source list is non-empty, even if every SPU in it lacks SKUs.
        homeModels.clear()
        goodsList.clear()

        if (response == null) {
            // A null response clears the section adapter's data and hides the recommended area.
            layoutAdapter?.data?.clear()
            viewBinding.recommendLl.visibility = View.GONE
            viewBinding.recommendRv.visibility = View.GONE
        } else {
            // 更新 "重要物资"
            if (response.appMaterialDto?.spuList != null && response.appMaterialDto.spuList.isNotEmpty()) {
                val goodsList = ArrayList<HomeGoodsSkuEntity>()
                response.appMaterialDto.spuList.forEach {
                    if (!it.skuList.isNullOrEmpty()) {
                        val skuEntity = it.skuList.first()
                        skuEntity.spuCode = it.spuCode
                        goodsList.add(skuEntity)
                    }
                }
                if (goodsList.size >= 20) {
                    goodsList.add(HomeGoodsSkuEntity(isSeeMore = true))
                }
                // Uses the same resource string that moreLl clicks and applyCategoryGoods compare
                // against.
                val title = UIUtils.getText(R.string.item_mapping_product)

                // 直接使用原始分类列表
                val categories = response.appMaterialDto.listCategorys?.toMutableList() ?: ArrayList()
                homeModels.add(
                    HomeSectionEntity(
                        title = title,
                        hasAll = true,
                        categories = categories,
                        goods = goodsList
                    )
                )
            }

            // 更新 "常购商品"
            if (response.appOftenbuyDto != null && !response.appOftenbuyDto.skuList.isNullOrEmpty()) {
                // The see-more marker is appended to the response's own skuList before copying, so
                // 20 SKUs give a section of 21.
                if (response.appOftenbuyDto.skuList.size >= 20) {
                    response.appOftenbuyDto.skuList.add(HomeGoodsSkuEntity(isSeeMore = true))
                }
                val title = UIUtils.getText(R.string.frequently_purchased_products)  // 常购商品
                // 直接使用原始分类列表
                val categories = response.appOftenbuyDto.listCategorys?.toMutableList() ?: ArrayList()
                homeModels.add(
                    HomeSectionEntity(
                        title = title,
                        hasAll = true,
                        categories = categories,
                        goods = response.appOftenbuyDto.skuList.toMutableList()
                    )
                )
            }

            // 更新 "行家优选"
            if (response.appAgreeZoneDto != null && response.appAgreeZoneDto.spuList?.isNotEmpty() == true) {
                val goodsList = ArrayList<HomeGoodsSkuEntity>()
                response.appAgreeZoneDto.spuList.forEach {
                    if (!it.skuList.isNullOrEmpty()) {
                        val skuEntity = it.skuList.first()
                        skuEntity.spuCode = it.spuCode
                        goodsList.add(skuEntity)
                    }
                }
                if (goodsList.size >= 20) {
                    goodsList.add(HomeGoodsSkuEntity(isSeeMore = true))
                }
                // The section takes the current homeTitle, so a later setHomeTitle can find it
                // through lastHomeTitle.
                val title = homeTitle  // 行家优选

                // 直接使用原始分类列表
                val categories = response.appAgreeZoneDto.listCategorys?.toMutableList() ?: ArrayList()
                homeModels.add(
                    HomeSectionEntity(
                        title = title,
                        hasAll = true,
                        categories = categories,
                        goods = goodsList
                    )
                )
            }

            // 更新 "新场景" 数据
            if (!response.appNewSceneDtoList.isNullOrEmpty()) {
                // Each new scene with SPUs becomes a section carrying its newSceneId. That id is
                // what moreLl clicks and category responses match on.
                response.appNewSceneDtoList?.forEach { app: AppNewSceneDto ->
                    if (!app.spuList.isNullOrEmpty()) {
                        val goodsList = ArrayList<HomeGoodsSkuEntity>()
                        app.spuList.forEach {
                            if (!it.skuList.isNullOrEmpty()) {
                                val skuEntity = it.skuList.first()
                                skuEntity.spuCode = it.spuCode
                                goodsList.add(skuEntity)
                            }
                        }
                        if (goodsList.size >= 5) {
                            goodsList.add(HomeGoodsSkuEntity(isSeeMore = true))
                        }
                        val title = app.newSceneName
                        val sceneId = app.newSceneId

                        // 直接使用原始分类列表
                        val categories = app.listCategorys?.toMutableList() ?: ArrayList()
                        homeModels.add(
                            HomeSectionEntity(
                                title = title,
                                hasAll = true,
                                categories = categories,
                                goods = goodsList,
                                sceneId = sceneId

                            )
                        )

                    }
                }
            }

            // 更新精选商品数据
            if (response.appSelectedDTO != null && !response.appSelectedDTO.spuList.isNullOrEmpty()) {
                // From here on goodsList is the field that backs goodsAdapter. It takes the first
                // SKU of each selected SPU and gets no see-more marker.
                viewBinding.recommendLl.visibility = View.VISIBLE
                viewBinding.recommendRv.visibility = View.VISIBLE
                response.appSelectedDTO.spuList.forEach {
                    if (!it.skuList.isNullOrEmpty()) {
                        val skuEntity = it.skuList.first()
                        skuEntity.spuCode = it.spuCode
                        goodsList.add(skuEntity)
                    }
                }
                goodsAdapter?.setNewInstance(goodsList)
            } else {
                viewBinding.recommendLl.visibility = View.GONE
                viewBinding.recommendRv.visibility = View.GONE
            }
        }

        // With recommendations present, a 60dp blank footer is added after them. Without
        // recommendations, the last section gets showBottomMargin instead.
        if (goodsList.isNotEmpty()) {
            goodsAdapter?.removeAllFooterView()
            val footView = View(requireContext())
            footView.minimumHeight = UIUtils.dip2px(60)
            goodsAdapter?.addFooterView(footView)
        } else {
            goodsAdapter?.removeAllFooterView()

            // When there are no recommendations, the last section gets a bottom margin (showBottomMargin).
            if (homeModels.isNotEmpty()) {
                val section = homeModels[homeModels.size - 1]
                section.showBottomMargin = true
                homeModels[homeModels.size - 1] = section
            }
        }

        // Hands the rebuilt homeModels to the section adapter and redraws both lists in full.
        layoutAdapter?.setNewInstance(homeModels)
        layoutAdapter?.notifyDataSetChanged()
        goodsAdapter?.notifyDataSetChanged()
    }

    /**
     * 请求回来的banner进行处理
     */
    fun applyBanners(list: MutableList<BannerBean>?) {
        // Scrolls to the top and ends the pull-to-refresh animation before the banner list is
        // checked, so both happen even when the list is empty.
        resetScroll()
        viewBinding.springView.onFinishFreshAndLoad()

        // A null or empty list hides the banner and shows the rounded placeholder set up in init.
        if (list.isNullOrEmpty()) {
            viewBinding.headerHome.banner.visibility = View.GONE
            viewBinding.headerHome.bannerPlaceholder.visibility = View.VISIBLE
        } else {
            viewBinding.headerHome.bannerPlaceholder.visibility = View.GONE
            HomeHelper.INSTANCE.setupBanner(
                viewBinding.headerHome.banner as Banner<BannerBean, ImageAdapter>,
                list,
                requireActivity()
            )
        }
    }

    /**
     * 设置首页标题
     * @param title 为空时使用默认值"行家优选"
     */
    fun setHomeTitle(title: String?) {
        // The previous title is saved first, so that updateTitleSelection can find the section
        // still carrying it. A null or blank title falls back to 行家优选.
        lastHomeTitle = homeTitle
        homeTitle = title.takeIf { !it.isNullOrBlank() } ?: "行家优选"
        layoutAdapter?.expertSelectionTitle = homeTitle // 更新  Adapter 中的标题
        refreshExclusiveMenuItem()
        updateTitleSelection()
    }

    /**
     * 刷新行家优选菜单项的标题
     */
    private fun refreshExclusiveMenuItem() {
        if (menuItems.isNotEmpty()) {
            // Index 3 is the fourth entry refreshMenu adds, and refreshMenu always adds at least
            // five. A non-empty list therefore always has this slot.
            menuItems[3] = HomeMenuItem(homeTitle, R.drawable.icon_gp_exclusive_goods)  // 行家优选
            shucaiAdapter?.notifyItemChanged(3)
        }
    }

    private fun updateTitleSelection() {
        // Renames a section whose title equals lastHomeTitle when the title has actually changed,
        // and updates its visible title view. For example, changing "A" to "B" renames the section
        // titled "A". Setting lastHomeTitle to homeTitle after that match stops any later section
        // from matching.
        homeModels.forEach { it ->
            if (it.title == lastHomeTitle && lastHomeTitle != homeTitle) {
                it.title = homeTitle
                val viewHolderForAdapterPosition = viewBinding.goodsCenterLayoutRv.findViewHolderForAdapterPosition(homeModels.indexOf(it))
                val textView = viewHolderForAdapterPosition?.itemView?.findViewById<TextView>(R.id.titleTv)
                textView?.text = homeTitle
                lastHomeTitle = homeTitle
            }
        }
        // 更新 Adapter 中的数据
        layoutAdapter?.setNewInstance(homeModels)
    }

}
