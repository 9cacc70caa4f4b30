/*
 * Drives the home screen: init() builds each carousel, the district grid, the resource list and
 * the floor pager over the fragment's own backing lists, then collects the view model's
 * homeUiState and routes each result to an apply method that refills one list and notifies its
 * adapter. Loading starts in logic() with a warehouse lookup for the stored city, and its success
 * calls loadHomeData(), which sends one intent per section so sections fill in any order. An
 * app-bar offset listener shrinks and fades the title's location and message blocks and pauses the
 * banner off screen. String bus events, onResume and onVisible reload, chain queued ads, restart
 * the hot-sale countdown and refresh the account-dependent views.
 */
package com.lorvato.gpyuncai

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bus.EventBus2
import com.alibaba.fastjson.JSON
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.AdDataEntity
import com.lorvato.fsyuncai.logic.data.AdDataResourceData
import com.lorvato.fsyuncai.logic.data.AppUpdateEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.model.LoginAccountInfoModel
import com.lorvato.fsyuncai.logic.jpush.NoticeManager
import com.lorvato.fsyuncai.logic.widget.LocationAskDialog
import com.lorvato.fsyuncai.logic.widget.LoginProjectListDialogHelp
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.HorizontalItemDecoration
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.SpaceItemDecoration
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.AdvertModel
import com.lorvato.fsyuncai.main.data.BannerBean
import com.lorvato.fsyuncai.main.data.BrandRankingList
import com.lorvato.fsyuncai.main.data.DistrictEntity
import com.lorvato.fsyuncai.main.data.FloorContentVo
import com.lorvato.fsyuncai.main.data.FxDistrictAdvertEntity
import com.lorvato.fsyuncai.main.data.HomeProduct
import com.lorvato.fsyuncai.main.data.HotSaleActivityProductEntity
import com.lorvato.fsyuncai.main.data.ImgBean
import com.lorvato.fsyuncai.main.data.ProductRankingList
import com.lorvato.fsyuncai.main.data.SpuEntity
import com.lorvato.fsyuncai.main.databinding.FragmentHomeGpBinding
import com.lorvato.fsyuncai.main.ui.home.banner.ImageAdapter
import com.lorvato.fsyuncai.main.ui.home.products.PagerAdapter
import com.lorvato.fsyuncai.main.ui.home.products.TabListGoodsFragment
import com.lorvato.fsyuncai.main.weigets.LocationTipPop
import com.lorvato.gpyuncai.adapter.ExclusiveProductsAdapter
import com.lorvato.gpyuncai.adapter.HomeGpDistrictAdapter
import com.lorvato.gpyuncai.adapter.ResourceAllocationAdapter
import com.lorvato.gpyuncai.model.home.GPHomeViewModel
import com.lorvato.gpyuncai.model.home.HomeIntent
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import countdown.CountdownListener
import countdown.SplashCountdown
import dimen.DimenConvert
import app.network2.AccountHelper
import app.network2.ClickThrottle
import app.home.HomeHelper
import home.repository2.HomeRepository
import com.lorvato.gpyuncai.model.home.HomeResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import com.trello.rxlifecycle2.android.FragmentEvent
import app.ext.isLoggedIn
import app.ext.requireLogin
import app.common.callback.AppNavigator
import app.constant.PreferenceKeys
import router.RouterHelper
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import startup.StartupHelper
import app.agreement.DebugLog
import util.HomeResumeHelper
import app.agreement.JumpHandler
import app.agreement.LocationHelper
import app.agreement.ScanFailureHelper
import util.TimeUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

/**
 * Home screen fragment that is also the single click listener for the title, section and ranking
 * views. Adapters are built once around the list fields below, so the apply methods clear and
 * refill those lists in place instead of replacing them.
 */
@SensorsDataFragmentTitle(title = "工品首页")
class GPHomeFragment : BaseVBVMFragment<FragmentHomeGpBinding, GPHomeViewModel>(),
    View.OnClickListener {

    companion object {
        fun newInstance() = GPHomeFragment()
    }
    private var locationAskDialog: LocationAskDialog? = null
    private var locationTipPop: LocationTipPop? = null
    /**
     * Measured height of the banner container, set by the one-shot layout listener registered in
     * onResume. The offset listener divides by it, and while it is still 0 no offset is below it,
     * so every offset takes the fully collapsed branch.
     */
    private var bannerHeight = 0
    /**
     * Natural width of the location block, first measured in init and recomputed in onResume from
     * the city text width plus 37dp; the scroll shrink uses it as the 100% width.
     */
    private var titleWidth = 0
    /**
     * Holds the measured width of the message block (msgRl), used as its full width when the title
     * expands.
     */
    private var hotSaleWidth = 0
    /**
     * Set when an ad dialog tap opened a placeType 9, 12 or 14 target; onResume then posts
     * CHANGE_AD so the next queued ad is shown on return.
     */
    private var needAdRefresh = false
    private var homeDistrictAdapter: HomeGpDistrictAdapter? = null
    private var hotSaleAdapter: GPHomeHotGoodsAdapter<HotSaleActivityProductEntity>? = null
    private var resourceAllocationAdapter: ResourceAllocationAdapter? = null
    private var exclusiveProductsAdapter: ExclusiveProductsAdapter? = null
    private lateinit var pagerAdapter: PagerAdapter
    private var systemDialog: SystemDialog? = null

    /**
     * Written by handleLaunchIntent's callback and passed into JumpHandler.showAdDialog for every
     * ad.
     */
    private var intentAdFlag = false

    /**
     * Set when handleAppUpdate opens the update route, passed to JumpHandler.handleScanResult, and
     * cleared again in that call's callback.
     */
    private var needUpdateAddress = false
    private var countDownTimer: SplashCountdown? = null
    /**
     * Hot-sale end time string kept by applyHotSale so onResume can restart the countdown from the
     * seconds that remain.
     */
    private var countDownTime: String? = null
    private var firstAdCheck = true
    /**
     * While true, the next showAdDialog records the current time and appends the member id to
     * CURRENT_ACCOUNT; checkAccountChange sets it back to true when the stored time or member no
     * longer matches.
     */
    private var firstEnter = true
    /**
     * Shared with JumpHandler.handleScanResult; as long as it stays false, every loadHomeData call
     * hands the activity's launch intent to handleLaunchIntent again.
     */
    private var isLoginChecked = AtomicBoolean(false)

    /**
     * Pages of the floor ViewPager2. Only applyHomeFloors fills it, always with
     * TabListGoodsFragment instances, which the page callback relies on when it casts.
     */
    private val tabFragments = ArrayList<Fragment>()

    //热销商品列表
    private val hotSaleProducts = ArrayList<HotSaleActivityProductEntity>()

    //楼层列表
    private val floorContents = ArrayList<FloorContentVo>()
    /**
     * Set to true by the QUERY_CHANGE_PAY_PWD event and overwritten by handleLaunchIntent's
     * callback.
     */
    private var isFirstResume = true

    /**
     * Backing list of HomeGpDistrictAdapter; the district click handler indexes it by adapter
     * position, so it must stay the list the adapter holds.
     */
    var availableDistrictList: MutableList<DistrictEntity> = ArrayList()

    //广告信息
    private var adDataList: MutableList<AdDataResourceData> = ArrayList()

    // 轮播列表
    private var bannerList: ArrayList<BannerBean> = ArrayList()

    //品牌榜列表
    private var brandRankingList: ArrayList<BrandRankingList> = ArrayList()

    //产品榜列表
    private var productRankingList: ArrayList<ProductRankingList> = ArrayList()

    // 广站位置
    private var advertModelList: MutableList<AdvertModel> = ArrayList()

    //专属商品数据
    private val exclusiveProducts: MutableList<SpuEntity> = ArrayList()

    /**
     * Used by onVisible to fetch the logged-in account's member and customer information.
     */
    private val loginAccountInfoModel = LoginAccountInfoModel()



    /**
     * 动态修改banner背景色
     */
    private fun setBannerBackgroundColor(colorStr: String = "#FF0D35") {
        // An empty string falls back to the default red; any other value goes to Color.parseColor,
        // which throws IllegalArgumentException for text it cannot parse.
        var color: Int
        color = if (colorStr.isEmpty()) {
            Color.parseColor("#FF0D35")
        } else {
            Color.parseColor(colorStr)
        }
        // Deferred with post so the views are attached before the same colour is applied to the
        // title bar, the refresh spinner and the banner gradient.
        viewBinding.bannerBgView.post {

            // The gradient runs from the opaque colour at the top to the same RGB with alpha 0 at
            // the bottom, so the colour fades into the page; the default #FF0D35 ends as
            // 0x00FF0D35.
            val colors = intArrayOf(
                color,
                ColorUtils.setAlphaComponent(color, 0)
            )

            val bannerDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors
            )


            viewBinding.homeTitle.root.setBackgroundColor(color)
            viewBinding.swipeRefreshLayout.setColorSchemeColors(color)
            viewBinding.bannerBgView.background = bannerDrawable
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    override fun init() {
        setBannerBackgroundColor()

        DebugLog.logDebug("宽度：${UIUtils.getScreenWidth()}")
        // One-shot layout listener: it removes itself on the first call so titleWidth keeps the
        // unshrunk width before any scroll changes the layout.
        viewBinding.homeTitle.llLocation.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewBinding.homeTitle.llLocation.viewTreeObserver.removeOnGlobalLayoutListener(this)
                titleWidth = viewBinding.homeTitle.llLocation.measuredWidth
            }

        })
        // Same one-shot pattern for the message block, recording its unshrunk width in
        // hotSaleWidth.
        viewBinding.homeTitle.msgRl.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewBinding.homeTitle.msgRl.viewTreeObserver.removeOnGlobalLayoutListener(this)
                hotSaleWidth = viewBinding.homeTitle.msgRl.measuredWidth
            }

        })


        viewBinding.tabLayout.setTabTextColors(
            UIUtils.getColor(R.color.text_color_light),
            UIUtils.getColor(R.color.color_FF0D35)
        )

        //banner圆角
        viewBinding.gpHeaderHome.homeBannerDefault.setRadius(
            UIUtils.dip2px(8),
            UIUtils.dip2px(8)
        )

        //轮播图宽高比343*140
        val bannerWidthPx = UIUtils.getScreenWidth() - UIUtils.dip2px(32)
        // Integer arithmetic keeps the banner at 343:140. E.g. a 1080px screen at 3x density gives
        // 1080 - 96 = 984px wide and 984 * 140 / 343 = 401px high, the fraction dropped.
        val bannerHeightPx = bannerWidthPx * 140 / 343
        // The real banner and its default placeholder share one params object, so either can be
        // swapped in without the header changing size.
        val bannerParams = RelativeLayout.LayoutParams(bannerWidthPx, bannerHeightPx)
        viewBinding.gpHeaderHome.homeBanner.layoutParams = bannerParams
        viewBinding.gpHeaderHome.homeBannerDefault.layoutParams = bannerParams

        viewBinding.swipeRefreshLayout.setColorSchemeColors(UIUtils.getColor(R.color.color_FF0D35))
        // A pull reloads every section but skips the warehouse lookup; the spinner is only stopped
        // when floor data reaches applyHomeFloors.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            loadHomeData()
        }

        //区域列表
        homeDistrictAdapter = HomeGpDistrictAdapter(availableDistrictList)
        viewBinding.homeConfigGpRV.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = homeDistrictAdapter
        }
        // The indicator follows the horizontal scroll of the district list; applyDistrictAdvert
        // decides whether it is shown.
        viewBinding.districtIndicator.setWithRecyclerView(viewBinding.homeConfigGpRV, 0)
        // Each tap reports the module name (empty when missing) before HomeHelper opens the
        // district's target.
        homeDistrictAdapter?.setOnItemClickListener { _, _, position ->
            val district = availableDistrictList[position]
            HomeHelper.INSTANCE.reportModuleClick("金刚区", district.moduleName ?: "")
            HomeHelper.INSTANCE.openDistrictModule(mActivity, district)
        }
        viewBinding.hotSaleProductRv.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL, false
        )
        hotSaleAdapter = GPHomeHotGoodsAdapter(hotSaleProducts)
        // The decoration-count check keeps a second run of init on the same view from stacking
        // another 8dp/16dp spacing.
        if (viewBinding.hotSaleProductRv.itemDecorationCount <= 0) {
            viewBinding.hotSaleProductRv.addItemDecoration(
                HorizontalItemDecoration(
                    UIUtils.dip2px(8),
                    UIUtils.dip2px(16)
                )
            )
        }

        viewBinding.hotSaleProductRv.adapter = hotSaleAdapter
        viewBinding.hotSaleProductRv.scrollToPosition(0)

        viewBinding.hotSaleIndicator.setWithRecyclerView(viewBinding.hotSaleProductRv, 0)

        hotSaleAdapter?.setOnItemClickListener { _, _, position ->
            if (ClickThrottle.isRapidClickNoReset()) {
                return@setOnItemClickListener
            }
            RouterHelper.getInstance().build("/goods/detail")
                .withString("DETAIL_SPU_CODE_KEY", hotSaleProducts[position].spuCode ?: "0")
                .withString("DETAIL_SKU_CODE_KEY", hotSaleProducts[position].skuCode ?: "0")
                .withString("DETAIL_GOODS_TYPE", "1")
                .navigation()
        }


        //首页资源配置
        resourceAllocationAdapter = ResourceAllocationAdapter(advertModelList)

        viewBinding.resourceAllocationRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = resourceAllocationAdapter

            if (viewBinding.resourceAllocationRv.itemDecorationCount <= 0) {
                //设置单个item的间距
                addItemDecoration(SpaceItemDecoration(UIUtils.dip2px(10), true, false))
            }
        }
        resourceAllocationAdapter?.setOnClickResourceItemListener(object :
            ResourceAllocationAdapter.OnResourceItemClickListener {
            override fun onResourceItemClick(bean: ImgBean?) {
                // A missing bean falls back to placeType 0 with null place and detail content, and
                // the dispatch decides what that opens.
                JumpHandler.dispatchAction(
                    requireActivity(),
                    bean?.placeType ?: 0,
                    bean?.placeContent,
                    "",
                    bean?.detailContent
                )

            }
        })

        //专属商品
        exclusiveProductsAdapter = ExclusiveProductsAdapter(exclusiveProducts)
        viewBinding.exclusiveProductsRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = exclusiveProductsAdapter
            scrollToPosition(0)
            if (viewBinding.exclusiveProductsRv.itemDecorationCount <= 0) {
                //设置单个item的间距
                addItemDecoration(HorizontalItemDecoration(UIUtils.dip2px(8), UIUtils.dip2px(16)))
            }
        }
        viewBinding.exclusiveIndicator.setWithRecyclerView(viewBinding.exclusiveProductsRv, 0)
        exclusiveProductsAdapter?.setOnItemClickListener { _, _, position ->
            if (ClickThrottle.isRapidClickNoReset()) {
                return@setOnItemClickListener
            }
            // Unlike hot-sale items, the sku comes from the first entry of skuList and the goods
            // type from the item's productType.
            RouterHelper.getInstance().build("/goods/detail")
                .withString("DETAIL_SPU_CODE_KEY", exclusiveProducts[position].spuCode ?: "0")
                .withString(
                    "DETAIL_SKU_CODE_KEY",
                    exclusiveProducts[position].skuList?.firstOrNull()?.skuCode ?: "0"
                )
                .withString("DETAIL_GOODS_TYPE", exclusiveProducts[position].productType.toString())
                .navigation()
        }


        // Starts with an empty page list; applyHomeFloors later replaces both the adapter and its
        // pages.
        pagerAdapter = PagerAdapter(childFragmentManager, tabFragments, requireActivity())
        viewBinding.goodsViewPager.adapter = pagerAdapter
        viewBinding.goodsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps the tab selection in step with swipes and makes the newly shown floor page
            // refresh its goods each time it becomes current.
            override fun onPageSelected(position: Int) {
                viewBinding.tabLayout.getTabAt(position)?.select()
                (tabFragments[position] as TabListGoodsFragment).refresh()
            }
        })
        viewBinding.tabLayout.addOnTabSelectedListener(TabSelectedListener())

        pagerAdapter.notifyDataSetChanged()

        // Local state captured by the offset listener so it survives between callbacks; it starts
        // true because the banner is assumed to be playing.
        var bannerIsPlaying = true
        viewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            viewBinding.swipeRefreshLayout.isEnabled = verticalOffset >= 0
            // Example: bannerHeight 400 and offset -100 give fraction 0.25, so both blocks go to
            // alpha 0.75 and scaleX 0.75 and their widths to 75% of titleWidth and hotSaleWidth.
            // Offset 0 restores full values, and once the offset reaches bannerHeight both
            // collapse to width 0.
            if (abs(verticalOffset).toFloat() < bannerHeight) {
                val fraction = abs(verticalOffset).toFloat() / bannerHeight
                if (fraction > 0f) {
                    // 顶部定位与消息按滚动比例渐隐收缩
                    val locationSet = AnimatorSet()
                    locationSet.playTogether(
                        ObjectAnimator.ofFloat(viewBinding.homeTitle.llLocation, "alpha", 1 - fraction),
                        ObjectAnimator.ofFloat(viewBinding.homeTitle.llLocation, "scaleX", 1 - fraction)
                    )
                    // setDuration(0) makes each set jump straight to its targets; the end
                    // listeners added below then change the real layout width to match the scale.
                    locationSet.setDuration(0).start()
                    val msgSet = AnimatorSet()
                    msgSet.playTogether(
                        ObjectAnimator.ofFloat(viewBinding.homeTitle.msgRl, "alpha", 1 - fraction),
                        ObjectAnimator.ofFloat(viewBinding.homeTitle.msgRl, "scaleX", 1 - fraction)
                    )
                    msgSet.setDuration(0).start()
                    locationSet.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            viewBinding.homeTitle.llLocation.layoutParams.width =
                                (titleWidth * (1 - fraction)).toInt()
                            viewBinding.homeTitle.llLocation.requestLayout()
                        }
                    })
                    msgSet.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            viewBinding.homeTitle.msgRl.layoutParams.width =
                                (hotSaleWidth * (1 - fraction)).toInt()
                            viewBinding.homeTitle.msgRl.requestLayout()
                        }
                    })
                } else {
                    val locationSet = AnimatorSet()
                    locationSet.playTogether(
                        ObjectAnimator.ofFloat(viewBinding.homeTitle.llLocation, "alpha", 1f),
                        ObjectAnimator.ofFloat(viewBinding.homeTitle.llLocation, "scaleX", 1f)
                    )
                    locationSet.setDuration(0).start()
                    val msgSet = AnimatorSet()
                    msgSet.playTogether(
                        ObjectAnimator.ofFloat(viewBinding.homeTitle.msgRl, "alpha", 1f),
                        ObjectAnimator.ofFloat(viewBinding.homeTitle.msgRl, "scaleX", 1f)
                    )
                    msgSet.setDuration(0).start()
                    locationSet.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            viewBinding.homeTitle.llLocation.layoutParams.width = titleWidth
                            viewBinding.homeTitle.llLocation.requestLayout()
                        }
                    })
                    msgSet.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            viewBinding.homeTitle.msgRl.layoutParams.width = hotSaleWidth
                            viewBinding.homeTitle.msgRl.requestLayout()
                        }
                    })
                }
            } else {
                val locationSet = AnimatorSet()
                locationSet.playTogether(
                    ObjectAnimator.ofFloat(viewBinding.homeTitle.llLocation, "alpha", 0f),
                    ObjectAnimator.ofFloat(viewBinding.homeTitle.llLocation, "scaleX", 0f)
                )
                locationSet.setDuration(0).start()
                val msgSet = AnimatorSet()
                msgSet.playTogether(
                    ObjectAnimator.ofFloat(viewBinding.homeTitle.msgRl, "alpha", 0f),
                    ObjectAnimator.ofFloat(viewBinding.homeTitle.msgRl, "scaleX", 0f)
                )
                msgSet.setDuration(0).start()
                locationSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        viewBinding.homeTitle.llLocation.layoutParams.width = 0
                        viewBinding.homeTitle.llLocation.requestLayout()
                    }
                })
                msgSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        viewBinding.homeTitle.msgRl.layoutParams.width = 0
                        viewBinding.homeTitle.msgRl.requestLayout()
                    }
                })
            }
            // 轮播图滚出可见区域时暂停，回到可见区域时继续播放
            if (isBannerVisible()) {
                // bannerIsPlaying keeps start and stop from being called on every offset tick, so
                // the banner is only toggled when its visibility actually changes.
                if (!bannerIsPlaying) {
                    viewBinding.gpHeaderHome.homeBanner.start()
                    bannerIsPlaying = true
                }
            } else if (bannerIsPlaying) {
                viewBinding.gpHeaderHome.homeBanner.stop()
                bannerIsPlaying = false
            }
        })

        // launchWhenStarted suspends collection while the fragment is below STARTED;
        // distinctUntilChanged skips a homeUiState equal to the previous one, so the same result
        // is not applied twice in a row. Unlisted states are ignored.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.homeUiState }.distinctUntilChanged().collect { uiState ->
                when (uiState) {
                    is HomeResult.GetWarehouseSuccess -> loadHomeData()
                    is HomeResult.ResultBannerSuccess -> applyBanners(uiState.data)
                    is HomeResult.DistrictAdvertSuccess -> applyDistrictAdvert(uiState.entity)
                    is HomeResult.HomeGoodsHotSaleSuccess -> applyHotSale(uiState.data, uiState.endTime)
                    is HomeResult.ExclusiveProductsSuccess -> applyExclusiveProducts(uiState.list)
                    is HomeResult.ProductUIResultSuccess -> applyHomeFloors(
                        uiState.floorContentVo,
                        uiState.productPromotionList.orEmpty(),
                        uiState.newProductsList.orEmpty(),
                        uiState.privateBrandList.orEmpty(),
                        uiState.brandRankingLists,
                        uiState.productRankingLists
                    )
                    is HomeResult.AdDialogSuccess -> applyAdData(uiState.entity ?: AdDataEntity())
                    is HomeResult.CheckAppVersionResultSuccess -> handleAppUpdate(uiState.entity)
                    else -> {

                    }
                }
            }
        }
    }

    override fun initBinding(): FragmentHomeGpBinding {
        return FragmentHomeGpBinding.inflate(layoutInflater)
    }

    /**
     * Creates the view model directly with a fresh HomeRepository.
     */
    override fun initViewModel(): GPHomeViewModel {
        return GPHomeViewModel(HomeRepository())
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun logic() {
        viewBinding.homeTitle.llLocation.setOnClickListener(this)
        viewBinding.homeTitle.etSearch.setOnClickListener(this)
        viewBinding.homeTitle.ivHomeGpSearch.setOnClickListener(this)
        viewBinding.homeTitle.msgRl.setOnClickListener(this)
        viewBinding.homeTitle.ivMsg.setOnClickListener(this)
        viewBinding.hotSaleMoreTv.setOnClickListener(this)
        viewBinding.exclusiveProductsMoreTv.setOnClickListener(this)
        viewBinding.newGoodsLl.setOnClickListener(this)
        viewBinding.gpHeaderHome.authenticationStatusTv.setOnClickListener(this)
        viewBinding.brandRankingLl.setOnClickListener(this)
        viewBinding.hotSaleRankingLl.setOnClickListener(this)
        viewBinding.gpHeaderHome.homeBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Recolours the header for each banner page, using the default red when a page has
                // no colour; position indexes bannerList, which applyBanners fills in the same
                // order as the banner's data.
                if (viewBinding.gpHeaderHome.homeBanner.visibility == View.VISIBLE) {
                    setBannerBackgroundColor((bannerList[position]).bannerColor ?: "#ff0d35")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })


        // While FIRST_ENTER still reads as true (its default), fixed city, province and warehouse
        // values are stored so the first requests have a location; FIRST_ENTER is only cleared in
        // requestPermissionOrLocationFlag, so until then these values are written on every run of
        // logic().
        val isFirstEnter = SPUtils.getObjectForKey("FIRST_ENTER", true) as Boolean
        if (isFirstEnter) {
            SPUtils.setObject(PreferenceKeys.warehouseIdKey(), 1)
            SPUtils.setObject(PreferenceKeys.cityNameKey(), "北京")
            SPUtils.setObject(PreferenceKeys.cityCodeKey(), "110100")
            SPUtils.setObject(PreferenceKeys.provienceCodeKey(), "110000")
            SPUtils.setObject(PreferenceKeys.provienceNameKey(), "北京市")
            SPUtils.setObject("FIRST_START", "level", 102)
        }

        mViewModel.sendUiIntent(
            HomeIntent.GetWarehouseByCityName(FsyuncaiApp.cityName())
        )
        // Decides whether the ad dialogs should be requested again for this day and member.
        checkAccountChange()
    }

    /**
     * 权限申请或获取定位
     */
    fun requestPermissionOrLocation(isAppUpdate: Boolean? = false) {
        // Hands the permission and location flow to LocationHelper; isAppUpdate is passed to
        // LocationPermissionCallback unchanged.
        LocationHelper.getLazyInstance()
            .startLocationFromFragment(this, LocationPermissionCallback(isAppUpdate, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 with RESULT_OK opens the scan-failure dialog; every other result is
        // ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                ScanFailureHelper.lazyInstance.value.showScanFailureDialog(mContext)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Subscribed in onCreate rather than init, so exactly one subscription lives as long as
        // the fragment.
        super.onCreate(savedInstanceState)
        // Events arrive as plain strings. The subscription ends when the fragment is destroyed.
        EventBus2.getInstance().toFlowable(String::class.java)
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe { s ->
                if (TextUtils.equals("USER_SWITCH_ADDRESS", s)) {
                    // An address switch closes any open location prompt and restarts from the
                    // warehouse lookup, so the whole page reloads for the new city.
                    if (locationAskDialog != null && locationAskDialog?.isShowing == true) {
                        locationAskDialog?.dismiss()
                        locationAskDialog = null
                    }
                    mViewModel.sendUiIntent(
                        HomeIntent.GetWarehouseByCityName(FsyuncaiApp.cityName())
                    )
                }
                // Login does the same reload and additionally runs checkAccountChange, so a
                // different member can get the ad dialogs again.
                if (TextUtils.equals("USER_LOGIN_SUCCESS", s)) {
                    if (locationAskDialog != null && locationAskDialog?.isShowing == true) {
                        locationAskDialog?.dismiss()
                        locationAskDialog = null
                    }
                    mViewModel.sendUiIntent(
                        HomeIntent.GetWarehouseByCityName(FsyuncaiApp.cityName())
                    )

                    checkAccountChange()
                }
                if (TextUtils.equals("USER_PAY_PWD_SUCCESS", s)) {
                    systemDialog?.dismiss()
                }

                if (TextUtils.equals("QUERY_CHANGE_PAY_PWD", s)) {
                    // Marks the next visible pass as a first resume and runs onVisible
                    // immediately.
                    isFirstResume = true
                    onVisible()
                }
                if (TextUtils.equals("USER_LOGIN_BACK", s)) {
                    // Clears the stored login data and reloads the sections directly, without a
                    // new warehouse lookup.
                    AccountHelper.clearLoginData()
                    loadHomeData()
                }
                if (TextUtils.equals("CHANGE_AD", s)) {
                    // Shows the head of the ad queue. showAdDialog's callback removes that head
                    // and may post CHANGE_AD again, so queued ads appear one after another until
                    // the list is empty.
                    needAdRefresh = false
                    if (adDataList.isNotEmpty()) {
                        showAdDialog(adDataList.first())
                    }
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its listener no longer writes to this fragment's views.
        cancelCountDown()
        pagerAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()

        // Only account type 39 sees the certification row: examStatus 10 or 20 hides it, 30 shows
        // the failed text, and any other status shows the prompt to certify. Other types and
        // logged-out users never see it.
        if (isLoggedIn()) {
            if (AccountManager.getUserInfo().accountType() == 39) {
                if (AccountManager.getUserInfo().examStatus() == "10" || AccountManager.getUserInfo().examStatus() == "20") {
                    viewBinding.gpHeaderHome.authenticationLl.visibility = View.GONE
                } else if (AccountManager.getUserInfo().examStatus() == "30") {
                    viewBinding.gpHeaderHome.authenticationLl.visibility = View.VISIBLE
                    viewBinding.gpHeaderHome.authenticationStatusTv.text = "认证未通过"
                } else {
                    viewBinding.gpHeaderHome.authenticationLl.visibility = View.VISIBLE
                    viewBinding.gpHeaderHome.authenticationStatusTv.text = "马上认证"
                }
            } else {
                viewBinding.gpHeaderHome.authenticationLl.visibility = View.GONE
            }
        } else {
            viewBinding.gpHeaderHome.authenticationLl.visibility = View.GONE
        }

        val tag = FsyuncaiApp.cityName()
        // The label is only rewritten when the city changed: the text from the first 市 onward is
        // dropped except for 那曲市, and at most 4 characters are kept, e.g. 北京市 becomes 北京.
        if (!TextUtils.isEmpty(tag) && viewBinding.homeTitle.tvCity.text != tag) {
            var cityName = tag
            if (cityName.contains("市") && cityName != "那曲市") {
                cityName = cityName.substringBefore("市", cityName)
            }
            viewBinding.homeTitle.tvCity.text = cityName.take(4)
            // Recomputed from the new text so the scroll shrink uses the new natural width rather
            // than the one measured in init.
            titleWidth = (UIUtils.measureTextWidth(viewBinding.homeTitle.tvCity.text.toString()) + UIUtils.dip2px(37)).toInt()
        }
        // Asked on every resume; the answer reaches handleAppUpdate, which either opens the update
        // route or continues startup and the location tip.
        mViewModel.sendUiIntent(
            HomeIntent.CheckAppUpdate
        )


        if (needAdRefresh) {
            EventBus2.getInstance().post("CHANGE_AD")
        }

        // Only runs when a timer exists, i.e. one was started since the last cancelCountDown. Both
        // times are truncated to whole seconds before subtracting; an end time already passed
        // leaves the last shown text as it is.
        if (countDownTimer != null && !countDownTime.isNullOrEmpty()) {
            val currentTime = TimeUtils.date2Millis(TimeUtils.getNowDate())

            if (currentTime / 1000 < (TimeUtils.string2Millis(countDownTime.toString()) / 1000)) {
                startCountDown((TimeUtils.string2Millis(countDownTime.toString()) / 1000) - (currentTime / 1000))
            }
        }

        // bannerHeight is measured again on each resume with a one-shot listener, because the
        // banner layout may have changed while the fragment was away.
        viewBinding.gpHeaderHome.bannerContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewBinding.gpHeaderHome.bannerContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                bannerHeight = viewBinding.gpHeaderHome.bannerContainer.measuredHeight
            }

        })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onVisible() {
        super.onVisible()

        if (isLoggedIn()) {

            loginAccountInfoModel.loginAccountInfo(this) {
                // Member status 20 or 30 blocks the account with a dialog that cannot be dismissed
                // and whose only button logs out and finishes all screens.
                if (it.memberInfo?.status?.toInt() == 20 || (it.memberInfo != null && it.memberInfo?.status?.toInt() == 30)) {
                    SystemDialog.Builder(requireContext())
                        .setMessage("抱歉,此账号已注销或被关闭,请退出登录！")
                        .setConfirmBtn("确定") {
                            AccountHelper.logoutAndFinishAll()
                        }
                        .setCancelAble(false)
                        .build().show()
                } else {
                    LoginProjectListDialogHelp.checkedCurrentProject(
                        mActivity,
                        it.crmCustomerInfos?.getOrNull(0),
                        it.accountCustomerBindCount
                    )

                    // Exclusive products are only kept for account type 40; for other types the
                    // list is emptied and the section hidden.
                    if (AccountManager.getUserInfo().accountType() != 40){
                        exclusiveProducts.clear()
                        viewBinding.exclusiveProductsLayout.visibility = View.GONE
                    }
                }
            }

            NoticeManager.getInstance().fetchUnreadCount {
                // A null or non-positive count hides the badge; larger counts are shown as is up
                // to 99, e.g. 7 shows "7" and 150 shows "99+".
                if (it == null || it <= 0) {
                    viewBinding.homeTitle.tvMsgNum.visibility = View.GONE
                } else {
                    viewBinding.homeTitle.tvMsgNum.visibility = View.VISIBLE
                    viewBinding.homeTitle.tvMsgNum.text = if (it > 99) {
                        "99+"
                    } else {
                        it.toString()
                    }
                }
            }
        } else {
            viewBinding.homeTitle.tvMsgNum.visibility = View.GONE
            exclusiveProducts.clear()
            viewBinding.exclusiveProductsLayout.visibility = View.GONE
        }

        // After one second in the resumed state, asks the host to run any pending shortcut; the
        // cast requires the host activity to be GPMainActivity.
        lifecycleScope.launchWhenResumed {
            delay(1000)
            (requireActivity() as GPMainActivity).handleShortcutAction()
        }

        HomeResumeHelper.refresh()
    }


    @SensorsDataInstrumented
    override fun onClick(v: View) {

        if (ClickThrottle.isRapidClickNoReset()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        when (v.id) {
            R.id.etSearch, R.id.ivHomeGpSearch -> {

                AppNavigator.openSearch(searchSource = "首页")
            }

            R.id.llLocation -> {
                AppNavigator.openLocationPicker(activity = mActivity)
            }
            R.id.iv_msg, R.id.msgRl -> {
                // Logged-out users are sent to login instead of the message page.
                if (!isLoggedIn()) {
                    AppNavigator.LoginNavigator.openAppWithPush(false, context as Activity, false, false, true)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                AppNavigator.openFlutterPage(activity, false, route = "msgNoticePage")
            }

            R.id.hot_sale_more_tv -> {
                AppNavigator.openFlutterPage(activity, false, route = "hotSalePage")
            }

            R.id.exclusive_products_more_tv -> {
                AppNavigator.openFlutterPage(mActivity, false, route = "exclusiveGoodsPage")
            }
            R.id.newGoodsLl -> {
                HomeHelper.INSTANCE.reportModuleClick("新品上架", "点击")

                AppNavigator.openFlutterPage(mActivity, false, AppNavigator.buildSearchParams(), "newProductsListPage")
            }
            R.id.authenticationStatusTv -> {
                AppNavigator.openVerifyStatus(AccountManager.getUserInfo().examStatus())
            }


            R.id.hotSaleRankingLl -> {
                HomeHelper.INSTANCE.reportModuleClick("热销榜", "点击")
                // Inside requireLogin, type 40 accounts get each ranking item converted to a plain
                // map (serialised with Gson, parsed by fastjson) and passed as page arguments; an
                // exception during conversion is only logged and no page opens. Other accounts get
                // a toast while examStatus is 10 and the verification status page otherwise.
                requireLogin {
                    if (AccountManager.getUserInfo().accountType() == 40) {
                        val array: ArrayList<Any> = ArrayList()
                        try {
                            productRankingList.forEach {
                                val json = JSON.parseObject(GsonUtil.gson().toJson(it))
                                array.add(json.toMap())
                            }
                            AppNavigator.openFlutterPage(finish = false, arguments = array, route = "gpGoodsRanking")
                        } catch (e: Exception) {
                            DebugLog.logDebug(e.message)
                        }
                    }else if (AccountManager.getUserInfo().examStatus() == "10") {
                        ToastUtil.showToast("会员认证审核中，暂时无法查看")
                    } else if (AccountManager.getUserInfo().accountType() != 40) {
                        AppNavigator.openVerifyStatus(AccountManager.getUserInfo().examStatus())
                    }
                }
            }

            R.id.brandRankingLl -> {
                HomeHelper.INSTANCE.reportModuleClick("品牌榜", "点击")

                // Same flow as the hot-sale ranking, with brandRankingList and the gpBrandRanking
                // route.
                requireLogin {
                    if (AccountManager.getUserInfo().accountType() == 40) {
                        val array: ArrayList<Any> = ArrayList()
                        try {
                            brandRankingList.forEach {
                                val json = JSON.parseObject(GsonUtil.gson().toJson(it))
                                array.add(json.toMap())
                            }
                            AppNavigator.openFlutterPage(finish = false, arguments = array, route = "gpBrandRanking")
                        } catch (e: Exception) {
                            DebugLog.logDebug(e.message)
                        }
                    }else if (AccountManager.getUserInfo().examStatus() == "10") {
                        ToastUtil.showToast("会员认证审核中，暂时无法查看")
                    } else if (AccountManager.getUserInfo().accountType() != 40) {
                        AppNavigator.openVerifyStatus(AccountManager.getUserInfo().examStatus())
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun handleAppUpdate(result: AppUpdateEntity?) {
        // The update route opens, and startup stops here, only when the code reads as 0,
        // updateType is non-zero and latest_version_code differs from the stored
        // CURRENT_VERSION_CODE (or nothing is stored). In every other case startup continues and
        // the location tip follows.
        val channelUpdateCode = SPUtils.getObjectForKey("CURRENT_VERSION_CODE", "") as String
        if (result != null && !result.code.isNullOrBlank()) {
            if (result.code!!.toInt() == 0 && result.updateType != 0 &&
                (channelUpdateCode.isEmpty() || channelUpdateCode != result.latest_version_code)
            ) {
                // Marks the redirect so the next handleLaunchIntent call passes it to JumpHandler,
                // whose callback clears it.
                needUpdateAddress = true
                RouterHelper.getInstance().build("/address/update")
                    .withSerializable("result", result)
                    .navigation()
                return
            }
        }
        StartupHelper.onAppStart(context)
        showLocationTip()
    }

    /**
     * 请求获取定位权限默认
     */
    private fun showLocationTip() {
        // Any exception from resetting the user cache or starting location is caught and dropped,
        // so startup continues regardless.
        try {
            HomeHelper.INSTANCE.resetUserCache()
            requestPermissionOrLocationFlag()
        } catch (e: Exception) {
        }
    }

    /**
     * 请求获取定位权限拓展
     */
    private fun requestPermissionOrLocationFlag() {
        // First entry clears FIRST_ENTER and shows a tip under the city label, shifted 35dp left,
        // whose tap dismisses it and starts location. Later entries start location silently only
        // when permission is already granted and the current city is in FsyuncaiApp.getTempList().
        val isFirstEnter = SPUtils.getObjectForKey("FIRST_ENTER", true) as Boolean
        if (isFirstEnter) {
            val isAppUpdate = true

            SPUtils.setObject("FIRST_ENTER", false)
            locationTipPop = LocationTipPop(mActivity) {
                locationTipPop?.dismiss()
                requestPermissionOrLocation(isAppUpdate)

                SensorsDataAutoTrackHelper.trackViewOnClick(it)

            }
            locationTipPop?.showAsDropDown(
                viewBinding.homeTitle.tvCity,
                -DimenConvert.dp2px(35f),
                0
            )
        }else {
            val isAppUpdate = true
            val isGranted = LocationHelper.getLazyInstance().checkLocationPermission(mActivity)

            if (isGranted && FsyuncaiApp.getTempList().contains(FsyuncaiApp.cityName())) {
                requestPermissionOrLocation(isAppUpdate)
            }
        }
    }

    private fun checkAccountChange() {
        // Only account type 40 is checked. A stored CURRENT_TIME different from
        // TimeUtils.getNowString() clears CURRENT_ACCOUNT and requests ads; on a match, ads are
        // requested only if the current member id does not appear in the CURRENT_ACCOUNT text.
        // With a matching time and an empty CURRENT_ACCOUNT nothing is requested.
        val currentTime =
            SPUtils.getObjectForKey("CURRENT_TIME", "")
        val member = SPUtils.getObjectForKey("CURRENT_ACCOUNT", "") as String?
        val userInfo = AccountManager.getUserInfo()
        if (userInfo.accountType() == 40) {
            if (currentTime != TimeUtils.getNowString()) {
                SPUtils.setObject("CURRENT_ACCOUNT", "")
                firstEnter = true
                mViewModel.sendUiIntent(
                    HomeIntent.GetAdData
                )
            } else {
                if (!member.isNullOrEmpty()) {
                    if (!member.contains(userInfo.memberId().toString())) {
                        firstEnter = true
                        mViewModel.sendUiIntent(HomeIntent.GetAdData)
                    }
                }
            }
        }
    }


    private fun isBannerVisible(): Boolean {
        // The banner counts as visible while its top edge is at or below the top of the window (y
        // >= 0), so as soon as it scrolls partly above the top it counts as hidden.
        val location = IntArray(2)
        viewBinding.gpHeaderHome.bannerContainer.getLocationInWindow(location)
        return location[1] >= 0
    }

    /**
     * 加载首页数据
     */
    private fun loadHomeData() {

        //总banner
        mViewModel.sendUiIntent(HomeIntent.GetBannerLists(FsyuncaiApp.warehouseId()))

        // Until the launch check reports loginChecked, every load re-runs handleLaunchIntent with
        // the host activity's intent.
        if (!isLoginChecked.get()) {
            handleLaunchIntent(intent = activity?.intent!!, context = mContext)

        }

        // Hot-sale and exclusive products are only requested for account type 40; other accounts
        // have both sections hidden without a request.
        if (AccountManager.getUserInfo().accountType() == 40) {
            mViewModel.sendUiIntent(
                HomeIntent.GetHotSaleProducts
            )
            //重新获取专属商品
            mViewModel.sendUiIntent(
                HomeIntent.GetExclusiveProducts
            )
        } else {
            viewBinding.hotSaleLayout.visibility = View.GONE
            viewBinding.exclusiveProductsLayout.visibility = View.GONE

        }
        //重新获取资源配置
        mViewModel.sendUiIntent(
            HomeIntent.GetDistrictAdvert
        )

        mViewModel.sendUiIntent(
            HomeIntent.GetFloorData
        )

    }

    private fun applyAdData(adDataEntity: AdDataEntity) {
        // Replaces the ad queue; only a non-empty result posts CHANGE_AD, which the bus handler
        // turns into showing the first ad.
        adDataList.clear()
        if (!adDataEntity.data.isNullOrEmpty()) {
            adDataList.addAll(adDataEntity.data!!)
            EventBus2.getInstance().post("CHANGE_AD")
        }
    }


    /**
     * 轮播静止弹窗
     */
    private fun showAdDialog(displayObj: AdDataResourceData) {
        // The first ad after a reset stores the current time and appends ",memberId" to
        // CURRENT_ACCOUNT when the id is positive, e.g. "" with member 42 becomes ",42" and then
        // ",42,57" for member 57; checkAccountChange compares against both values later.
        if (firstEnter) {
            SPUtils.setObject("CURRENT_TIME", TimeUtils.getNowString())
            if (AccountManager.getUserInfo().memberId() > 0) {
                SPUtils.setObject(
                    "CURRENT_ACCOUNT",
                    "${SPUtils.getObjectForKey("CURRENT_ACCOUNT", "") as String},${
                        AccountManager.getUserInfo().memberId()
                    }"
                )
            }
            firstEnter = false
        }

        // Either way the shown ad is removed from the head of the queue. A close tap and most
        // targets chain to the next ad at once, while placeType 9, 12 and 14 defer it to the next
        // onResume through needAdRefresh.
        JumpHandler.showAdDialog(mActivity, displayObj, intentAdFlag) { isCloseClick ->
            //关闭广告后发送广播，closeClick为关闭按钮点击（true）和弹窗的其他控件点击（false）
            if (adDataList.size > 0) {
                adDataList.removeFirst()
            }
            if (isCloseClick) {
                needAdRefresh = false
                EventBus2.getInstance().post("CHANGE_AD")
            } else {
                when (displayObj.placeType) {
                    9, 12, 14 -> {
                        needAdRefresh = true
                    }

                    else -> {
                        needAdRefresh = false
                        EventBus2.getInstance().post("CHANGE_AD")
                    }
                }
            }
        }
    }

    private fun startCountDown(duration: Long) {
        // One SplashCountdown is reused until cancelCountDown clears it. The duration is in
        // seconds, and each tick value is multiplied by 1000 before TimeUtils.millis2FitTimeSpan
        // formats it to 3 units.
        if (countDownTimer == null) {
            countDownTimer = SplashCountdown()
        }
        countDownTimer?.start(
            duration,
            object : CountdownListener {
                override fun onCompleted() {
                    countDownTimer?.cancel()
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccess(time: Long) {
                    val fitTimeSpan = TimeUtils.millis2FitTimeSpan(time * 1000, 3)
                    // Above 86400 seconds the text up to and including 时 is split at the 天 marker:
                    // for "2天5小时…" dayKey is 1 and hour is 3, giving "2", "天", "5" and "小时".
                    if (time > 86400){
                        val day = fitTimeSpan.substring(0, fitTimeSpan.indexOf("时") + 1)
                        val dayKey = fitTimeSpan.indexOf("天")
                        val hour = fitTimeSpan.indexOf("时") - 1
                        setCountDownText(day, dayKey, dayKey + 1, hour)
                    }else{
                        // Shorter spans drop everything up to the first character with code 22825;
                        // if none is found indexOfFirst returns -1, so the whole text is kept and
                        // then split at 时 and 分.
                        val hour = fitTimeSpan.substring(fitTimeSpan.indexOfFirst {
                            it.code == 22825
                        } + 1, fitTimeSpan.length)
                        val hourKey = hour.indexOf("时") - 1
                        val minute = hour.indexOf("分")
                        setCountDownText(hour, hourKey, hourKey + 2, minute)
                    }
                }
            },
            this
        )
    }

    private fun setCountDownText(countDown: String, hourKey: Int, minuteKey: Int, minute: Int) {
        // Cuts one string into four views at three indices: number [0, hourKey), unit [hourKey,
        // minuteKey), number [minuteKey, minute) and unit to the end. The indices must ascend and
        // stay within the string, or substring throws.
        if (countDown.isEmpty()) return
        viewBinding.countdownFirstTv.text = countDown.substring(0, hourKey)
        viewBinding.countdownFirstUnitTv.text = countDown.substring(hourKey, minuteKey)
        viewBinding.countdownSecondTv.text = countDown.substring(minuteKey, minute)
        viewBinding.countdownSecondUnitTv.text = countDown.substring(minute, countDown.length)
    }

    private fun cancelCountDown() {
        // Nulling the timer also stops onResume from restarting the countdown until a new one is
        // started.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    fun handleLaunchIntent(
        intent: Intent,
        context: Context
    ) {
        // JumpHandler inspects the launch intent; its callback writes back the login-checked,
        // first-resume and ad flags and clears needUpdateAddress, so an update redirect is only
        // reported once.
        JumpHandler.handleScanResult(
            context,
            intent,
            isLoginChecked,
            needUpdateAddress
        ) { loginChecked, firstResume, adFlag ->
            needUpdateAddress = false
            intentAdFlag = adFlag
            isLoginChecked.set(loginChecked)
            isFirstResume = firstResume
        }
    }

    private fun applyBanners(data: List<BannerBean>?) {
        // 重置AppBarLayout到展开状态（offset=0）
        resetCoordinatorOffset()
        // Empty data shows the placeholder and default colour but leaves bannerList unchanged;
        // onPageSelected only recolours while the real banner is visible.
        if (data.isNullOrEmpty()) {
            // 没有图片，显示默认Banner
            viewBinding.gpHeaderHome.homeBanner.visibility = View.GONE
            viewBinding.gpHeaderHome.homeBannerDefault.visibility = View.VISIBLE
            setBannerBackgroundColor()
        } else {
            bannerList.clear()
            bannerList.addAll(data)

            viewBinding.gpHeaderHome.homeBannerDefault.visibility = View.GONE
            if (bannerList.isEmpty()) {
            // 没有轮播
                setBannerBackgroundColor()
            } else {
            // 处理banner颜色
                val bannerColor: String = bannerList[0].bannerColor ?: "#ff0d35"

                // The first page's colour tints the header at once; later pages recolour it
                // through onPageSelected.
                setBannerBackgroundColor(bannerColor)
            }

            // The banner view is cast to the generic type HomeHelper.setupBanner expects; the cast
            // is unchecked at runtime.
            @Suppress("UNCHECKED_CAST")
            HomeHelper.INSTANCE.setupBanner(
                viewBinding.gpHeaderHome.homeBanner as Banner<BannerBean, ImageAdapter>,
                data,
                requireActivity()
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun applyDistrictAdvert(districtAdvertEntity: FxDistrictAdvertEntity?) {
        // Both lists are emptied first, and a null entity only hides the two sections; the
        // adapters are notified only on the paths that refill a list.
        advertModelList.clear()
        availableDistrictList.clear()
        if (districtAdvertEntity == null) {
            viewBinding.homeConfigGpLayout.visibility = View.GONE
            viewBinding.resourceAllocationRv.visibility = View.GONE
            return
        }

        if (districtAdvertEntity.districtList.isNullOrEmpty()) {
            viewBinding.homeConfigGpLayout.visibility = View.GONE
        } else {
            viewBinding.homeConfigGpLayout.visibility = View.VISIBLE

            availableDistrictList.addAll(districtAdvertEntity.districtList ?: ArrayList())

            // Hands the adapter the same list object it already holds before forcing a full
            // redraw.
            homeDistrictAdapter?.setNewInstance(availableDistrictList)

            homeDistrictAdapter?.notifyDataSetChanged()
        }

        // The scroll indicator appears only when there are more than 5 districts: 6 shows it, 5
        // hides it.
        if (availableDistrictList.size > 5) {
            viewBinding.districtIndicator.visibility = View.VISIBLE
        } else {
            viewBinding.districtIndicator.visibility = View.GONE
        }

        if (districtAdvertEntity.modelList.isNullOrEmpty()) {
            viewBinding.resourceAllocationRv.visibility = View.GONE
        } else {
            viewBinding.resourceAllocationRv.visibility = View.VISIBLE

            advertModelList.addAll(districtAdvertEntity.modelList ?: ArrayList())
            resourceAllocationAdapter?.setNewInstance(advertModelList)

            resourceAllocationAdapter?.notifyDataSetChanged()
        }

    }


    @SuppressLint("NotifyDataSetChanged")
    private fun applyHomeFloors(floorContentVos: List<FloorContentVo>?, hotProducts: List<HomeProduct>,
                                newProducts: List<HomeProduct>,
                                boutiqueProducts: List<HomeProduct>, brandRankingDto: ArrayList<BrandRankingList>?, productRankingDto: ArrayList<ProductRankingList>?) {

        //数据赋值
        brandRankingList.clear()
        brandRankingList.addAll(brandRankingDto ?: ArrayList())
        productRankingList.clear()
        productRankingList.addAll(productRankingDto ?: ArrayList())

        floorContents.clear()
        viewBinding.tabLayout.removeAllTabs()
        tabFragments.clear()
        viewBinding.swipeRefreshLayout.isRefreshing = false
        if (floorContentVos.isNullOrEmpty()) {
            tabFragments.add(
                TabListGoodsFragment.newInstance(
                    Gson().toJson(
                        FloorContentVo(
                            FloorGoodsEmptyFunction,
                            0,
                            "暂无",
                            arrayListOf(),
                            FloorSecondFunction,
                            FloorThirdFunction,
                            FloorFourthFunction
                        )
                    ), 0, 2
                )
            )
        } else {
            floorContents.addAll(floorContentVos)
            for (i in floorContents.indices) {
                tabFragments.add(TabListGoodsFragment.newInstance(Gson().toJson(floorContentVos[i]), i, 2))
            }
        }

        // A fresh PagerAdapter replaces the old one, and offscreenPageLimit equals the page count
        // so every floor page stays alive. tabFragments always holds at least one page here, which
        // ViewPager2 needs because it rejects a limit of 0.
        pagerAdapter = PagerAdapter(childFragmentManager, tabFragments, requireActivity())
        viewBinding.goodsViewPager.adapter = pagerAdapter
        viewBinding.goodsViewPager.offscreenPageLimit = tabFragments.size
        viewBinding.goodsViewPager.setCurrentItem(0)
        pagerAdapter.notifyDataSetChanged()

        if (floorContents.isNotEmpty()) {
            // The mediator creates one tab per page titled with the floor name; afterwards the tab
            // strip's LinearLayout children get a divider between tabs.
            TabLayoutMediator(viewBinding.tabLayout, viewBinding.goodsViewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = floorContents[position].floorName
            }).attach()
            // 计算tab数量
            val tabCount = viewBinding.tabLayout.tabCount
            // 循环遍历所有tab
            for (i in 0..tabCount) {
                // 获取每个tab的view
                val tabView = viewBinding.tabLayout.getChildAt(i)
                // View转linearlayout
                if (tabView is LinearLayout) {
                    // 设置分割线
                    tabView.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
                    tabView.dividerDrawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.shape_tab_divider
                    )
                }
            }
            // Starts on the first floor, matching setCurrentItem(0) above.
            viewBinding.tabLayout.getTabAt(0)?.select()
        }

    }

    /**
     * 处理专属商品数据
     */
    private fun applyExclusiveProducts(products: List<SpuEntity>?, ) {

        // Empty or null data hides the section; otherwise the indicator appears only above 3
        // items, e.g. 4 shows it and 3 hides it.
        if (products.isNullOrEmpty()) {
            viewBinding.exclusiveProductsLayout.visibility = View.GONE
        } else {
            viewBinding.exclusiveProductsLayout.visibility = View.VISIBLE

            viewBinding.exclusiveIndicator.visibility = if (products.size > 3) View.VISIBLE else View.GONE
            exclusiveProducts.clear()
            exclusiveProducts.addAll(products)

            exclusiveProductsAdapter?.setNewInstance(exclusiveProducts)
            exclusiveProductsAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * 处理热销商品数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun applyHotSale(hotSales: List<HotSaleActivityProductEntity>?, time: String?) {
        // Cancelled first so a reload never leaves two timers writing the same views.
        cancelCountDown()
        if (hotSales.isNullOrEmpty()) {
            viewBinding.hotSaleLayout.visibility = View.GONE
        } else {
            viewBinding.hotSaleLayout.visibility = View.VISIBLE
            hotSaleProducts.clear()
            hotSaleProducts.addAll(hotSales)

            viewBinding.hotSaleIndicator.visibility = if (hotSaleProducts.size > 3) View.VISIBLE else View.GONE
            viewBinding.hotSaleLayout.visibility = View.VISIBLE

            hotSaleAdapter?.setNewInstance(hotSaleProducts)
            hotSaleAdapter?.notifyDataSetChanged()


            if (time.isNullOrEmpty()) {
                // Fixed zero text split by the same indices as a real tick: 时 is at 3 so i is 2,
                // giving "00", "小时", "00" and "分".
                val i = "00小时00分".indexOf("时") - 1
                setCountDownText(
                    "00小时00分", i, i + 2,
                    "00小时00分".indexOf("分")
                )
            } else {
                // Kept so onResume can restart the countdown; both times are truncated to whole
                // seconds before comparing.
                countDownTime = time
                val countDownSec = TimeUtils.string2Millis(time) / 1000 // 从数据初始化
                val currentTime = TimeUtils.date2Millis(TimeUtils.getNowDate()) / 1000

                viewBinding.countdownLayout.visibility = View.VISIBLE
                if (currentTime < countDownSec) { // 超出时间范围不再刷新
                    startCountDown(countDownSec - currentTime)
                } else {
                    val i = "00小时00分".indexOf("时") - 1
                    setCountDownText(
                        "00小时00分", i, i + 2,
                        "00小时00分".indexOf("分")
                    )
                }
            }
        }


    }

    /**
     * 重置CoordinatorLayout中AppBarLayout的偏移
     */
    private fun resetCoordinatorOffset() {
        // Only acts when the app bar uses AppBarLayout.Behavior; setting topAndBottomOffset to 0
        // snaps it back to fully expanded without animation.
        val layoutParams = viewBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
            }
        }
    }


}
