/*
 * Shows a gift mall: a paged two-column grid of redeemable goods, filtered by one of two exchange
 * tabs (exchangeType 1 and 0) and by a first-level category. The category is picked from a strip
 * that can expand into a four-column grid. A single mutable goodListBody carries the tab, category
 * and page number, and every goods request sends it to the view model as a QueryGoodList intent.
 * Collectors started in init apply results from uiStateFlow and choose between replace and append
 * by reading pageNum when each result arrives. Tab, category, refresh, login and address events
 * reset to page 1, while load more advances the page and a failed later page rolls it back. The
 * category adapter is created in logic and used by refreshCategoryView, which setCategoryData
 * calls, so category data needs logic to have run first.
 */
package com.lorvato.fsyuncai.redeem.ui.mall

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.ext.bind
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.GridItemDecoration
import com.lorvato.fsyuncai.logic.widget.recyclerview.loadview.CustomLoadMoreView
import com.lorvato.fsyuncai.logic.widget.recyclerview.manager.CenterLayoutManager
import com.lorvato.fsyuncai.redeem.R
import com.lorvato.fsyuncai.redeem.data.CategoryData
import com.lorvato.fsyuncai.redeem.data.CategoryItemData
import com.lorvato.fsyuncai.redeem.data.RedeemItemEntity
import com.lorvato.fsyuncai.redeem.databinding.RedeemFragmentIntegralMallBinding
import com.lorvato.fsyuncai.redeem.service.body.GoodListBody
import com.lorvato.fsyuncai.redeem.service.model.GoodListState
import com.lorvato.fsyuncai.redeem.service.model.RedeemIntent
import com.lorvato.fsyuncai.redeem.service.model.RedeemMallViewModel
import com.lorvato.fsyuncai.redeem.ui.mall.details.GoodsDetailActivity
import app.common.callback.AppNavigator
import app.redeem.order.RedeemMallRepository
import bus.EventBus2
import dimen.DimenConvert
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Route(path = "/redeem/mall/fragment")
class IntegralMallActivity : BaseVBVMActivity<RedeemFragmentIntegralMallBinding, RedeemMallViewModel>() {

    /**
     * Read from the isReturnPersonHome extra in init and consulted by onBackPressed.
     */
    private var returnToPersonHome = false//是否是从个人中心导入
    /**
     * Starting tab from the index extra: 0 keeps the coin tab (exchangeType 1), and any other
     * value opens the integral tab (exchangeType 0).
     */
    private var index = 0
    /**
     * These two flags are kept by the app bar and list scroll listeners, and pull to refresh is
     * enabled only while both are true.
     */
    private var appBarExpanded = false
    private var recyclerAtTop = false

    /**
     * Back, including a tap on the toolbar's left view, opens app tab 3 through AppNavigator when
     * the screen was opened with isReturnPersonHome true; otherwise the default back behaviour
     * applies.
     */
    override fun onBackPressed() {
        if (returnToPersonHome) {
            AppNavigator.openTab(3, this, true)
        } else {
            super.onBackPressed()
        }
    }

    //商品
    private val goodListBody = GoodListBody()
    /**
     * Two-column grid for goods; its span lookup lets the load-more footer take a full row.
     */
    private var goodsLayoutManager: GridLayoutManager? = null
    private lateinit var mAdapter: RedeemListAdapter
    private val goodsList = arrayListOf<RedeemItemEntity>()
    private val divider1: GridItemDecoration by lazy {
        GridItemDecoration()
    }
    //回到顶部
    val handler = Handler()
    val runnable = Runnable { viewBinding.stick.visibility = View.GONE }
    //分类
    private lateinit var mCategoryAdapter: GoodCategoryAdapter
    private var categoryLayoutManager: LinearLayoutManager? = null
    /**
     * Four-column grid that the category list switches to when switchToGridLayout expands it;
     * categoryLayoutManager is the horizontal strip used otherwise.
     */
    private var gridLayoutManager: GridLayoutManager? = null
    private val categoryList: ArrayList<CategoryItemData> = arrayListOf()
    /**
     * Per-tab category sources filled by setCategoryData. categoryList is what the category
     * adapter shows: it is refilled from one of these on a tab switch, and refreshCategoryView
     * then gives it an extra first item.
     */
    private val coinCategoryList: ArrayList<CategoryItemData> = arrayListOf()
    private val integralCategoryList: ArrayList<CategoryItemData> = arrayListOf()

    override fun initBinding(): RedeemFragmentIntegralMallBinding =
        RedeemFragmentIntegralMallBinding.inflate(layoutInflater)

    override fun initViewModel(): RedeemMallViewModel =
        RedeemMallViewModel(RedeemMallRepository())

    @SuppressLint("CheckResult")
    override fun init() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        returnToPersonHome = intent.getBooleanExtra("isReturnPersonHome",false)
        index = intent.getIntExtra("index", 0)
        viewBinding.toolbar.setTitle("礼品商城")
        viewBinding.toolbar.leftView.setOnClickListener {
            onBackPressed()
        }

        //登录切换地址刷新
        EventBus2.getInstance().toFlowable(String::class.java).bind(this).subscribe {
            // Either string event reloads page 1 of the current tab and category.
            if (TextUtils.equals("USER_SWITCH_ADDRESS",it) || TextUtils.equals(
                    "USER_LOGIN_SUCCESS",it)
            ) {
                resetAndLoadGoods()
            }
        }

        categoryLayoutManager = CenterLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        gridLayoutManager = GridLayoutManager(this,4)
        viewBinding.goodTypeList.layoutManager = categoryLayoutManager

        mAdapter = RedeemListAdapter(goodsList)
        viewBinding.mallList.adapter = mAdapter
        viewBinding.mallList.addItemDecoration(divider1)
        goodsLayoutManager = GridLayoutManager(mContext, 2)
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.loadMoreModule.isEnableLoadMore = true
        viewBinding.mallList.layoutManager = goodsLayoutManager?.apply {
            spanSizeLookup  = object : GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    // Position goodsList.size is one past the last goods item, where the load-more
                    // footer sits, so it spans both columns while load more is enabled. With 10
                    // goods, position 10 gets span 2 and positions 0 to 9 get span 1.
                    return if (position == goodsList.size && mAdapter.loadMoreModule.isEnableLoadMore) 2 else 1
                }
            }
        }
        // Opens the goods detail with the clicked item's sku and the exchangeType of the tab shown
        // now.
        mAdapter.setOnItemClickListener{_, _, position ->
            val intent = Intent(mActivity, GoodsDetailActivity::class.java)
            intent.putExtra("REDEEM_INTENT_DETAIL_SKU",goodsList[position].skuCode)
            intent.putExtra("REDEEM_INTENT_EXCHANGE_TYPE",goodListBody.exchangeType)
            startActivity(intent)
        }
        // Advances the page before requesting; if that request fails, error rolls the page back.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            goodListBody.pageNum += 1
            requestGoodsList()
        }

        viewBinding.swipeRefresh.setColorSchemeColors(Color.parseColor("#ff5533"))
        viewBinding.swipeRefresh.setOnRefreshListener {
            resetAndLoadGoods()
        }


        // Starting on exchangeType 1 makes selectCoinTab return early when logic runs with index
        // 0, so in that case the first goods load comes from the requestGoodsList call in logic.
        goodListBody.exchangeType = 1
        goodListBody.oneCategoryId = ""
        //商品列表
        lifecycleScope.launch {
            // distinctUntilChanged drops only a re-emission of the same list instance, so a new
            // result is applied even when it equals the previous one.
            mViewModel.uiStateFlow.map { it.goodList }.distinctUntilChanged { old, new -> old === new }
                .collect { list ->
                    if (list == null) return@collect
                    viewBinding.swipeRefresh.isRefreshing = false
                    // Page 1 replaces the list (first load, pull to refresh, tab or category
                    // change, address switch or login) and later pages append. An empty page
                    // ends load more for good, until the next setList.
                    if (goodListBody.pageNum == 1) {
                        mAdapter.setList(list)
                    } else {
                        mAdapter.addData(list)
                    }
                    if (list.isEmpty()) mAdapter.loadMoreModule.loadMoreEnd()
                    else mAdapter.loadMoreModule.loadMoreComplete()
                }
        }
        //分类
        lifecycleScope.launch {
            // Uses value equality, unlike the collectors around it, so an equal category payload
            // is not applied twice; this matters because setCategoryData appends to the per-tab
            // lists on every call.
            mViewModel.uiStateFlow.map { it.categoryData }.distinctUntilChanged()
                .collect { setCategoryData(it) }
        }
        //请求失败
        lifecycleScope.launch {
            // Each new failure is handled, even when its message equals the previous one; only a
            // re-emission of the same state is dropped. isRefresh is true only when the failed
            // request was for page 1.
            mViewModel.uiStateFlow.map { it.goodListUiState }.distinctUntilChanged { old, new -> old === new }
                .collect { state ->
                    val msg = (state as? GoodListState.Error)?.msg
                    if (!msg.isNullOrEmpty()) error(msg, goodListBody.pageNum == 1)
                }
        }

        //积分等级背景
        Glide.with(this)
            .setDefaultRequestOptions(RequestOptions.bitmapTransform(RoundedCorners(UIUtils.dip2px(4))))
            .load(
                AccountManager.getUserInfo().appLevelPictureUrl()
            ).into(object : SimpleTarget<Drawable>(){
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The loaded drawable is cast to BitmapDrawable, so a resource of any other
                    // Drawable type throws ClassCastException here; its bitmap becomes the header
                    // background with the 4 dp rounded-corner transform applied.
                    viewBinding.headerLayout.background = BitmapDrawable(resources, (resource as BitmapDrawable).bitmap)
                }
            })
    }

    @SuppressLint("SetTextI18n")
    override fun logic() {
        mViewModel.sendUiIntent(RedeemIntent.RefreshIntent.INSTANCE)
        mViewModel.sendUiIntent(RedeemIntent.RetryIntent.INSTANCE)
        // With index 0 this is the only initial goods request; with any other index,
        // selectIntegralTab further down sends a second one for exchangeType 0.
        requestGoodsList()

        //头像
        if (AccountManager.getUserInfo().headPic().isNotEmpty()) {
            LoadImage.instance().loadImage(
                viewBinding.photo,
                AccountManager.getUserInfo().headPic()
            )
        } else {
            LoadImage.instance()
                .loadImage(viewBinding.photo, R.drawable.person_icon_default_photo, null)
        }
        viewBinding.nameText.text = AccountManager.getUserInfo().integralLevel()

        // Each of these three taps first calls refreshCategoryView, which collapses an expanded
        // category grid back to the strip before leaving the screen.
        viewBinding.headerLayout.setOnClickListener {
            refreshCategoryView()
            AppNavigator.openFlutterPage(route = "integralDetails")
        }
        viewBinding.exchangeOrderLayout.setOnClickListener {
            refreshCategoryView()
            ARouter.getInstance()
                .build("/redeem/record")
                .navigation()
        }
        viewBinding.exchangeRuleLayout.setOnClickListener {
            refreshCategoryView()
            AppNavigator.openWebUrl(BaseApi.baseUrlWeb() + "h5/applet-h5/html/YcPointsExchangeRule/index.html", "积分兑换规则", "1")
        }
        // Jumps to the first goods item without smooth scrolling, drops any pending delayed hide
        // and hides the button at once.
        viewBinding.stick.setOnClickListener {
            viewBinding.mallList.layoutManager?.scrollToPosition(0)
            handler.removeCallbacks(runnable)
            viewBinding.stick.visibility = View.GONE
        }
        // verticalOffset is 0 when the app bar is fully expanded and negative while it collapses,
        // so any collapse of the header disables pull to refresh.
        viewBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            appBarExpanded = verticalOffset >= 0
            updateRefreshEnabled()
        })
        viewBinding.mallList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                handler.removeCallbacks(runnable)
                // An empty list counts as being at the top, as does a first child whose top edge
                // is at or below the list's top edge.
                recyclerAtTop = recyclerView.childCount == 0 || recyclerView.getChildAt(0).top >= 0
                updateRefreshEnabled()
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // GridLayoutManager extends LinearLayoutManager, so this branch covers the
                    // goods grid. The button shows once the first completely visible position
                    // passes 6: position 6, the fourth row of two columns, keeps it hidden, and
                    // position 8 shows it.
                    val findFirstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (findFirstVisibleItemPosition <= 6) {
                        viewBinding.stick.visibility = View.GONE
                    } else {
                        viewBinding.stick.visibility = View.VISIBLE
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                viewBinding.swipeRefresh.isEnabled = recyclerView.childCount == 0 || recyclerView.getChildAt(0).top >= 0
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Each time scrolling stops, the button is hidden 1200 ms later unless a new
                    // scroll cancels the post first.
                    handler.postDelayed(runnable, 1200)
                }
            }
        })

        //积分
        viewBinding.integerZoomLayout.setOnClickListener { selectIntegralTab() }
        //券币
        viewBinding.xbZoomLayout.setOnClickListener { selectCoinTab() }
        //拓展
        viewBinding.seeMoreLayout.setOnClickListener { switchToGridLayout() }
        // Tapping the translucent backdrop shown behind the expanded grid collapses it back to the
        // strip.
        viewBinding.placeholderView.setOnClickListener { refreshCategoryView() }
        //一级分类适配器
        mCategoryAdapter = GoodCategoryAdapter(categoryList)
        viewBinding.goodTypeList.adapter = mCategoryAdapter
        // position indexes categoryList, the same list mCategoryAdapter was built with, so the
        // clicked code is read from what is displayed.
        mCategoryAdapter.setOnItemClickListener{ _, _, position ->
            run {
                goodListBody.oneCategoryId = categoryList[position].code
                //刷新选择的框
                selectCategory(position)
                //重置商品列表
                resetAndLoadGoods()
            }
        }

        if (index == 0) {
            //券币
            selectCoinTab()
        }else {
            //积分
            selectIntegralTab()
        }

    }

    //顶部刷新
    private fun updateRefreshEnabled(){
        // Example: with the app bar expanded but the list scrolled down a row this gives false;
        // only an expanded bar and a list at its top give true.
        viewBinding.swipeRefresh.isEnabled = appBarExpanded && recyclerAtTop
    }

    //刷新分类
    private fun refreshCategoryView() {
        // With no categories the strip and its divider are hidden and categoryList is left as it
        // is.
        if (categoryList.isEmpty()) {
            viewBinding.goodTypeLayout.visibility = View.GONE
            viewBinding.divider.visibility = View.GONE
            return
        }
        //第一个不是全部，加上全部数据
        if (categoryList.first().code.isNotEmpty()) {
            categoryList.add(0,CategoryItemData("","全部商品",0,1,true))
        }
        notifyCategoryDataChanged()
        viewBinding.goodTypeLayout.visibility = View.VISIBLE
        viewBinding.divider.visibility = View.VISIBLE
        //当分类不少于4个时 显示展开控件
        viewBinding.seeMoreLayout.visibility = if (categoryList.size >= 4) View.VISIBLE else View.GONE
        // These steps undo what switchToGridLayout set: the backdrop is hidden, the height wraps
        // content, and the strip layout manager, padding and empty backgrounds come back.
        viewBinding.placeholderView.visibility = View.GONE
        val goodTypeParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT)
        viewBinding.goodTypeLayout.layoutParams = goodTypeParams
        viewBinding.goodTypeList.setPadding(DimenConvert.dp2px(10F),0,
            DimenConvert.dp2px(40F),
            DimenConvert.dp2px(6F))
        viewBinding.goodTypeList.layoutManager = categoryLayoutManager
        viewBinding.goodTypeList.setBackgroundResource(0)
        viewBinding.goodTypeLayout.setBackgroundResource(0)
        // The 100 ms delay lets the restored strip lay out before it scrolls to the selected item.
        viewBinding.goodTypeList.postDelayed({
            scrollToSelectedCategory()
        }, 100)
    }

    /**
     * Expands the category list into the four-column grid over a full-height translucent layer and
     * hides the expand control; refreshCategoryView reverses each of these changes.
     */
    private fun switchToGridLayout() {
        viewBinding.goodTypeList.layoutManager = gridLayoutManager
        val parent = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT)
        viewBinding.goodTypeLayout.layoutParams = parent
        //背景透明显示
        viewBinding.placeholderView.visibility = View.VISIBLE
        viewBinding.seeMoreLayout.visibility = View.GONE
        viewBinding.goodTypeList.setPadding(DimenConvert.dp2px(10F),
            0,
            DimenConvert.dp2px(6F),
            DimenConvert.dp2px(6F))
        viewBinding.goodTypeList.setBackgroundResource(R.drawable.shape_bottom_radius_8_f5_solid)
        viewBinding.goodTypeLayout.setBackgroundColor(UIUtils.getColor(R.color.translucent_bg_CC))
    }

    /**
     * Smooth-scrolls the strip to every item whose isSelect is set, in list order.
     */
    private fun scrollToSelectedCategory() {
        categoryList.forEachIndexed { index, data ->
            if (data.isSelect){
                categoryLayoutManager?.smoothScrollToPosition(viewBinding.goodTypeList,RecyclerView.State(), index)
            }
        }
    }

    /**
     * Returns early when exchangeType is already 0, so repeated taps send no request. The order
     * matters: categoryList is refilled and refreshCategoryView adds the empty-code item before
     * resetCategorySelection looks for it, and the goods reload comes last so it carries the
     * cleared category.
     */
    private fun selectIntegralTab() {
        if (goodListBody.exchangeType == 0) {
            return
        }
        goodListBody.exchangeType = 0
        viewBinding.integerZoomText.setTextColor(UIUtils.getColor(R.color.color_ff5533))
        viewBinding.xbZoomText.setTextColor(UIUtils.getColor(R.color.color_222))
        viewBinding.integerZoomText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.icon_integer_zoom_select, 0, 0, 0)
        viewBinding.xbZoomText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.icon_xb_zoom_unselect, 0, 0, 0)
        viewBinding.mallList.smoothScrollToPosition(0)
        categoryList.clear()
        categoryList.addAll(integralCategoryList)
        refreshCategoryView()
        //选择全部，一级数据重新加载
        resetCategorySelection()
        resetAndLoadGoods()
    }

    /**
     * Same sequence as selectIntegralTab, for exchangeType 1 and coinCategoryList.
     */
    private fun selectCoinTab(){
        if (goodListBody.exchangeType == 1) return
        viewBinding.xbZoomText.setTextColor(UIUtils.getColor(R.color.color_ff5533))
        viewBinding.integerZoomText.setTextColor(UIUtils.getColor(R.color.color_222))
        viewBinding.xbZoomText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.icon_xb_zoom_select, 0, 0, 0)
        viewBinding.integerZoomText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.icon_integer_zoom_unselect, 0, 0, 0)
        goodListBody.exchangeType = 1
        viewBinding.mallList.smoothScrollToPosition(0)
        categoryList.clear()
        categoryList.addAll(coinCategoryList)
        refreshCategoryView()
        //选择全部，一级数据重新加载
        resetCategorySelection()
        resetAndLoadGoods()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun notifyCategoryDataChanged() {
        mCategoryAdapter.notifyDataSetChanged()
    }

    /**
     * Page 1 makes the goods collector replace the list instead of appending, and lets load more
     * start over.
     */
    private fun resetAndLoadGoods() {
        goodListBody.pageNum = 1
        requestGoodsList()
    }

    /**
     * refreshCategoryView runs first, so a choice made in the expanded grid also collapses it back
     * to the strip; then only the clicked index is marked selected.
     */
    private fun selectCategory(position: Int) {
        refreshCategoryView()
        categoryList
            .onEachIndexed { index, categoryItemData ->
                categoryItemData.isSelect = false
                if (index == position) categoryItemData.isSelect = true
            }
        notifyCategoryDataChanged()
        categoryLayoutManager?.smoothScrollToPosition(viewBinding.goodTypeList,RecyclerView.State(), position)
    }

    /**
     * Every goods request goes through here, with the current tab, category and page taken from
     * goodListBody.
     */
    private fun requestGoodsList() {
        mViewModel.sendUiIntent(RedeemIntent.QueryGoodList(goodListBody))
    }

    /**
     * Writes into oneCategoryId the same empty code that marks the item refreshCategoryView
     * inserts, and selects that item so the strip matches the filter.
     */
    private fun resetCategorySelection() {
        goodListBody.oneCategoryId = ""
        categoryList
        .onEachIndexed{ position,item ->
            item.isSelect = false
            if (item.code.isEmpty()) item.isSelect = true
        }
        viewBinding.goodTypeList.smoothScrollToPosition(0)
        notifyCategoryDataChanged()
    }

    /**
     * Called from the failure collector, with isRefresh true when pageNum is 1.
     */
    fun error(msg:String,isRefresh:Boolean) {
        viewBinding.swipeRefresh.isRefreshing = false
        ToastUtil.showToast(msg)
        // For a page after the first, rolls back the page advanced by load more and marks load
        // more failed so the footer offers a retry.
        if(!isRefresh) {
            goodListBody.pageNum -= 1
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * Each call appends to the per-tab lists rather than replacing them, and a null payload is
     * ignored.
     */
    fun setCategoryData(data: CategoryData?) {
        if (data == null) return
        this.coinCategoryList.addAll(data.coinCategoryList ?: arrayListOf())
        this.integralCategoryList.addAll(data.integralCategoryList ?:
        arrayListOf()
        )
        // The visible list switches to the current tab's categories only when there are any.
        // Otherwise the current list is kept and refreshCategoryView hides the strip if that list is empty.
        val tabCategoryList = if (goodListBody.exchangeType == 0) integralCategoryList else coinCategoryList
        if (tabCategoryList.isNotEmpty()) {
            this.categoryList.clear()
            categoryList.addAll(tabCategoryList)
        }
        refreshCategoryView()
    }

    /**
     * Removes the pending hide so it cannot reach the view binding after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

}
