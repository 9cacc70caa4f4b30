/*
 * Shows a points mall as a two-column grid of redeemable goods, with the user's avatar, name and
 * points above it, a filter bar, pull-to-refresh and a scroll-to-top button. One GoodListBody
 * holds all paging, sort and price-range state. Refresh, load-more, the filter callbacks and the
 * address-switch or login events each change it and then call fetchGoods, which sends it to the
 * view model. Results come back through uiStateFlow into UiStateReceiver, and failures come back
 * through error(), which also steps the page number back.
 */
package com.lorvato.fsyuncai.redeem.ui.mall

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.ext.bind
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.GridItemDecoration
import com.lorvato.fsyuncai.logic.widget.recyclerview.loadview.CustomLoadMoreView
import com.lorvato.fsyuncai.redeem.R
import com.lorvato.fsyuncai.redeem.data.RedeemItemEntity
import com.lorvato.fsyuncai.redeem.data.custom.IntegralData
import com.lorvato.fsyuncai.redeem.databinding.ShuCaiRedeemFragmentIntegralMallBinding
import com.lorvato.fsyuncai.redeem.service.body.GoodListBody
import com.lorvato.fsyuncai.redeem.service.model.RedeemIntent
import com.lorvato.fsyuncai.redeem.service.model.RedeemMallViewModel
import com.lorvato.fsyuncai.redeem.ui.mall.details.GoodsDetailActivity
import com.lorvato.fsyuncai.redeem.weiget.RedeemFilterLayout
import bus.EventBus2
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.common.callback.AppNavigator
import app.redeem.order.RedeemMallRepository

@Route(path = "/sc/redeem/mall/fragment")
public class ShuCaiIntegralMallActivity : BaseVBVMActivity<ShuCaiRedeemFragmentIntegralMallBinding, RedeemMallViewModel>() {



    /**
     * Built in init() over goods. The click listener and the span lookup index into goods
     * directly, so they depend on goods holding the rows the adapter shows.
     */
    lateinit var mAdapter: RedeemListAdapter
    /**
     * A single request body that is changed in place by every trigger and passed as-is to each
     * query, so filters and sort order carry over between pages and refreshes.
     */
    private val goodListBody = GoodListBody()
    private val goods = arrayListOf<RedeemItemEntity>()
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Adds 10dp gaps between cells in both directions, with no footer rows excluded.
     */
    private val divider1 by lazy {
        GridItemDecoration.Builder()
                .setHorizontalSpan(R.dimen.dp_10)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.global_background)
                .setFooterViewCount(0)
                .build()
    }
    /**
     * Created while the activity is constructed, so it posts to the main looper. It exists only to
     * delay hiding ivStick.
     */
    val handler = Handler()
    /**
     * Null until a sort mode is picked after a clear. The first sort pick (null to 1) drops the
     * price range and unchecks the boxes, but a later switch from mode one to mode two keeps the
     * range because this is no longer null.
     */
    private var savedSequence: Int? = null
    /**
     * Combined with isListAtTop in updateRefreshEnabled. Pull-to-refresh needs both to be true.
     */
    private var isAppBarExpanded = false
    private var isListAtTop = false
    /**
     * Hides the scroll-to-top button. It is posted 1200 ms after scrolling goes idle and is
     * cancelled by every onScrolled call, so the button stays up while the user keeps scrolling.
     */
    val runnable = Runnable {
        viewBinding.ivStick.visibility = View.GONE
    }


    /**
     * Sets up the status bar, the event subscription, the adapter, the grid, the listeners and the
     * fixed request fields (exchangeType 1, empty oneCategoryId).
     */
    @SuppressLint("CheckResult")
    override fun init() {
        // 沉浸式状态栏设置
        ImmersionBar.with(this).run {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            init()
        }

        // 设置标题
        viewBinding.toolbar.setTitle("积分商城")

        // 监听切换地址及登录成功事件
        EventBus2.getInstance().toFlowable(String::class.java).bind(this).subscribe { stateTag ->
            if (TextUtils.equals("USER_SWITCH_ADDRESS", stateTag) || TextUtils.equals("USER_LOGIN_SUCCESS", stateTag)) {
                // Refetches from the first page, keeping the current filters.
                reloadFirstPage()
            }
        }

        // 初始化 RecyclerView
        mAdapter = RedeemListAdapter(goods)
        mAdapter.also {
            viewBinding.rvMall.adapter = it
            viewBinding.rvMall.addItemDecoration(divider1)
            it.loadMoreModule.loadMoreView = CustomLoadMoreView()
            // With load-more on, the adapter appends a footer row after the last good, which the
            // span lookup below accounts for.
            it.loadMoreModule.isEnableLoadMore = true
        }

        // 设置 GridLayoutManager
        gridLayoutManager = GridLayoutManager(mContext, 2).apply {
            // Position goods.size is the load-more footer, one past the last good, and it spans
            // both columns. For example, with 6 goods, positions 0 to 5 take one column each and
            // position 6 fills the whole row.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = when {
                    (position == goods.size) && mAdapter.loadMoreModule.isEnableLoadMore -> 2
                    else -> 1
                }
            }
        }

        viewBinding.rvMall.layoutManager = gridLayoutManager

        // 列表项点击事件
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val intent = Intent(mActivity, GoodsDetailActivity::class.java).apply {
                // The adapter position is used directly as an index into goods to pick the SKU
                // passed to the detail screen.
                putExtra("REDEEM_INTENT_DETAIL_SKU", goods[position].skuCode)
            }
            startActivity(intent)
        }

        // 加载更多和刷新界面
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page advances before the request. If the request fails, error() steps it back so
            // the next load-more asks for the same page again.
            goodListBody.pageNum = goodListBody.pageNum + 1
            fetchGoods()
        }
        viewBinding.swipeView.setColorSchemeColors(Color.parseColor("#ff5533"))
        viewBinding.swipeView.setOnRefreshListener {
            // Resets to page 1 but keeps the current sort and price range.
            reloadFirstPage()
        }

        // 初始化请求参数
        with(goodListBody){
            exchangeType = 1
            oneCategoryId = ""
        }
    }


    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun logic() {
        // Issues the first request using whatever goodListBody holds at this point.
        fetchGoods()

        // 设置用户信息
        val userInfo = AccountManager.getUserInfo()
        // A null user or an empty avatar URL falls through to the default drawable.
        if (userInfo?.headPic()?.isNotEmpty() == true) {
            LoadImage.instance().loadImage(viewBinding.ivPhoto, userInfo.headPic())
        } else {
            LoadImage.instance().loadImage(viewBinding.ivPhoto, R.drawable.person_icon_default_photo, null)
        }

        // With no user, the text is set to null and the TextView shows nothing.
        viewBinding.tvName.text = userInfo?.customerName()

        // 事件点击
        viewBinding.rvHeader.setOnClickListener { view: View ->
            // 打开积分明细界面
            openIntegralDetails(view)
        }
        viewBinding.rlExchangeOrder.setOnClickListener { view: View ->
            // 打开积分兑换记录界面
            openRedeemRecord(view)
        }
        viewBinding.rlExchangeRule.setOnClickListener { view: View ->
            // 显示积分兑换规则
            showIntegralRule(view)
        }
        viewBinding.ivStick.setOnClickListener { view: View ->
            // 滚动到顶部
            scrollToTop(view)
        }

        // 列表筛选条 筛选回调
        viewBinding.layFilter.setCommandInterface(object : RedeemFilterLayout.FilterCallback {
            override fun onItemSelected(integralData: IntegralData) {
                // Takes the price range from the chosen IntegralData, maxScore as the upper bound
                // and minScore as the lower bound, then restarts at page 1.
                goodListBody.upIntegral=integralData.maxScore
                goodListBody.lowIntegral=integralData.minScore
                goodListBody.pageNum=1
                fetchGoods()
            }

            override fun onModeOneSelected() {
                goodListBody.isSequence=1
                goodListBody. pageNum=1
                // Only the first sort pick since the last clear wipes the price range; see
                // savedSequence.
                if (savedSequence == null){
                    savedSequence=goodListBody.isSequence
                    goodListBody.upIntegral=null
                    goodListBody.lowIntegral=null
                    viewBinding.layFilter.clearCheckBoxes()
                }
                fetchGoods()
            }

            override fun onModeTwoSelected() {
                goodListBody.isSequence=2
                goodListBody. pageNum=1
                if (savedSequence == null){
                    savedSequence=goodListBody.isSequence
                    goodListBody.upIntegral=null
                    goodListBody.lowIntegral=null
                    viewBinding.layFilter.clearCheckBoxes()
                }
                fetchGoods()
            }

            override fun onFilterCleared() {
                goodListBody.isSequence=null
                goodListBody.pageNum=1
                // isSequence was just set to null, so this holds whenever a sort had been picked.
                // The range is then wiped and savedSequence is reset, and a clear with no sort
                // picked keeps the range.
                if (savedSequence != goodListBody.isSequence){
                    savedSequence=null
                    goodListBody.upIntegral=null
                    goodListBody.lowIntegral=null
                    viewBinding.layFilter.clearCheckBoxes()
                }
                fetchGoods()
            }

            override fun onAllCleared() {
                // Drops only the price range and keeps the sort order.
                goodListBody.upIntegral=null
                goodListBody.lowIntegral=null
                goodListBody.pageNum=1
                fetchGoods()
            }
        })

        // 监听 AppBarLayout 展开/折叠状态
        viewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            isAppBarExpanded = verticalOffset >= 0
            // verticalOffset is 0 when the bar is fully expanded and negative while it collapses,
            // so any collapse disables refresh.
            updateRefreshEnabled()
        })

        // RecyclerView 滚动监听
        viewBinding.rvMall.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                handler.removeCallbacks(runnable)
                // The list counts as at the top when it is empty or its first laid-out child has
                // not scrolled above the list's top edge.
                isListAtTop = recyclerView.childCount == 0 || recyclerView.getChildAt(0).top >= 0
                updateRefreshEnabled()
                // 根据第一个完整可见项决定置顶按钮的显示
                (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                    // The grid manager is a LinearLayoutManager subclass, so this cast succeeds.
                    // The result is -1 when no item is fully visible, which keeps the button
                    // hidden.
                    val firstVisibleItemPosition = it.findFirstCompletelyVisibleItemPosition()
                    // 前几项可见时隐藏按钮
                    if (firstVisibleItemPosition <= 6) {
                        // With two columns, positions up to 6 cover roughly the first four rows.
                        // The button appears once item 7 or later is the first fully visible one.
                        viewBinding.ivStick.visibility = View.GONE
                    } else {
                        viewBinding.ivStick.visibility = View.VISIBLE
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 列表位于顶部时允许下拉刷新
                val topOfFirstItemVisible = recyclerView.childCount == 0 || recyclerView.getChildAt(0).top >= 0
                // This uses only the list position. The app bar state is added back the next time
                // updateRefreshEnabled runs.
                viewBinding.swipeView.isEnabled = topOfFirstItemVisible
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Starts the 1200 ms countdown to hide the button once scrolling stops.
                    handler.postDelayed(runnable, 1200)
                }
            }
        })
        //解析可用积分展示
        AccountManager.getUserInfo()?.integralNum()?.let { currentIntegral ->
            viewBinding.tvInteger.text = "可用积分：${currentIntegral.toInt()}"
        }
        lifecycleScope.launch {
            // Reacts only when the goods-list part of the UI state changes. The collection ends
            // with the activity's lifecycle scope.
            mViewModel.uiStateFlow.map { it.goodListUiState }.distinctUntilChanged()
                    .collect(UiStateReceiver(this@ShuCaiIntegralMallActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending hide so it cannot touch the views after destroy.
        handler.removeCallbacks(runnable)
    }


    override fun initViewModel() = RedeemMallViewModel(RedeemMallRepository())

    override fun initBinding()= ShuCaiRedeemFragmentIntegralMallBinding.inflate(layoutInflater)

    /**
     * 重新加载第一页
     */
    private fun reloadFirstPage() {
        // Keeps the filters and the sort order and only rewinds paging.
        goodListBody.pageNum = 1
        fetchGoods()
    }

    /**
     * 请求商品列表
     */
    private fun fetchGoods() {
        // Sends the shared body object itself, not a snapshot, with its current page and filters.
        mViewModel.sendUiIntent(RedeemIntent.QueryGoodList(goodListBody))
    }

    /**
     * 更新刷新状态
     */
    private fun updateRefreshEnabled() {
        // Refresh is allowed only when the app bar is fully expanded and the list is scrolled to
        // its top.
        viewBinding.swipeView.isEnabled = isAppBarExpanded && isListAtTop
    }

    /**
     * 请求失败处理：提示错误并回退页码
     */
    fun error(message: String, refreshListData: Boolean) {
        // Stops the refresh spinner for both refresh failures and load-more failures.
        viewBinding.swipeView.isRefreshing = false
        ToastUtil.showToast(message)
        // Undoes the load-more increment. For example, if loading page 3 fails, pageNum returns to
        // 2 and the next load-more retries page 3. A failed page 1 stays at 1.
        if (goodListBody.pageNum > 1) goodListBody.pageNum--
        if (!refreshListData) {
            // Only load-more failures mark the footer as failed. A failed refresh just stops the
            // spinner.
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * 打开积分明细界面
     */
    @SensorsDataInstrumented
    private fun openIntegralDetails(view: View){
        // Opens the points-detail page through the app navigator by its route name.
        AppNavigator.openFlutterPage(null, false, null, "integralDetails")
        // Records the click for analytics after navigating.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    /**
     * 打开积分兑换记录界面
     */
    @SensorsDataInstrumented
    private fun openRedeemRecord(view: View){
        // Opens the redemption record screen by its router path.
        ARouter.getInstance().build("/redeem/record").navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    /**
     * 显示积分兑换规则
     */
    @SensorsDataInstrumented
    private fun showIntegralRule(view: View) {
        // The rules page address is built from the web base URL, and the second argument is its
        // title.
        AppNavigator.openWebUrl("${BaseApi.baseUrlWeb()}h5/applet-h5/html/pointsExchangeRule/index.html", "积分兑换规则", "1")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 点击按钮滚动回顶部
     */
    @SensorsDataInstrumented
    private fun scrollToTop(view: View) {
        // Jumps to the top at once, with no animation.
        viewBinding.rvMall.layoutManager?.scrollToPosition(0)
        handler.removeCallbacks(runnable)  // 取消延迟隐藏任务
        viewBinding.ivStick.visibility = View.GONE  // 直接隐藏按钮
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
