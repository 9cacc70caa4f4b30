/*
 * Shows a two-level category screen: a top-category list and a list of second-level categories,
 * both filled from CategoryViewModel's state flow. init builds the adapters once and starts
 * collecting states, which are mapped through GpCategoryState.of and deduplicated. A top result
 * keeps the entries with a non-empty displayContent and selects the one at selectedIndex, and that
 * selection sends an AllCategory intent whose result refills the second list. Event bus messages
 * for login, logout and address changes clear the top list and request the Initial data again, and
 * in non-debug builds an attached debugger closes the app after 3 seconds.
 */
package com.lorvato.gpyuncai

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Debug
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnevio.repo.art.AppManager
import com.dalnevio.repo.art.BaseApplication
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.adapter.BaseRvHeaderAndFooterWrapper
import com.dalnevio.repo.base.mvi.BaseVBVMTabFragment
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.SpaceItemDecoration
import com.lorvato.fsyuncai.logic.widget.recyclerview.manager.FullyLinearLayoutManager
import com.lorvato.fsyuncai.main.data.CategoryAllEntity
import com.lorvato.fsyuncai.main.data.CategoryTopEntity
import com.lorvato.fsyuncai.main.databinding.FragmentCategoryGpBinding
import com.lorvato.fsyuncai.main.ui.category.adapter.CategoryAllAdapter
import com.lorvato.fsyuncai.main.ui.category.adapter.CategoryTopAdapter
import com.lorvato.fsyuncai.main.ui.category.cate.vm.CategoryIntent
import com.lorvato.fsyuncai.main.ui.category.cate.vm.CategoryViewModel
import app.common.callback.AppNavigator
import app.network2.AccountHelper
import bus.EventBus2
import category.CategoryRepository
import com.lorvato.gpyuncai.GpCategoryState as CategoryState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.system.exitProcess

class GPCategoryFragment :
    BaseVBVMTabFragment<FragmentCategoryGpBinding, CategoryViewModel>() {

    private var topAdapter: CategoryTopAdapter? = null
    private var allAdapter: CategoryAllAdapter? = null
    /**
     * Wraps allAdapter to add spacer header and footer views; it is created only together with
     * allAdapter, so the spacers are added once.
     */
    private var headerWrapper: BaseRvHeaderAndFooterWrapper? = null
    /**
     * Index into the filtered topEntities, not into the raw server list; it is reset to 0 by the
     * login, logout and address events.
     */
    private var selectedIndex = 0

    /**
     * The same list instance is handed to CategoryTopAdapter at creation and to refreshData later,
     * and it is rebuilt in place by updateTopCategories.
     */
    private var topEntities = ArrayList<CategoryTopEntity>()
    /**
     * Passed to CategoryAllAdapter when it is created or refreshed in init, and read by position
     * in both item click listeners in logic.
     */
    private var secondEntities = ArrayList<CategoryAllEntity.Second>()
    /**
     * Handler() with no argument uses the looper of the thread that constructs the fragment; it
     * runs the delayed hide and the delayed app exit.
     */
    val handler = Handler()
    /**
     * A single instance is kept so that removeCallbacks can cancel the pending hide on every
     * scroll and in onDestroy.
     */
    val hideRunnable = Runnable { hideScrollTopButton() }

    override fun initBinding(): FragmentCategoryGpBinding =
        FragmentCategoryGpBinding.inflate(layoutInflater)


    override fun initViewModel(): CategoryViewModel {
        return CategoryViewModel(CategoryRepository())
    }

    /**
     * A position past the end, including any position on an empty list, asks for the Initial data
     * again instead of selecting. An entry that is already checked returns early, so repeated taps
     * do not reload; the retry in logic unchecks the entry first to get past this check.
     */
    private fun selectTopCategory(position: Int) {
        if (topEntities.size <= position) {
            mViewModel.sendUiIntent(CategoryIntent.Initial.INSTANCE)
            return
        }
        val selected = topEntities[position].isChecked
        if (selected) return
        // Single selection: every entry is unchecked before the chosen one is marked, and the
        // second list is cleared before the new request.
        topEntities.forEach { it.isChecked = false }
        topEntities[position].isChecked = true
        allAdapter?.clear()
        // mapNotNull drops entries whose frontCategoryId is null, so ids holds only usable ids.
        val ids =
            topEntities[position].relationFirstLevelObject?.mapNotNull { it.frontCategoryId?.toInt() }
        topAdapter?.notifyDataSetChanged()
        if (ids == null || ids.size <= 0) {
            viewBinding.emptyView.setView(EmptyView.TYPE.EMPTY)
            return
        }
        // For example, ids [12, 34] send AllCategory(1, "12,34", [12, 34]), carrying both the
        // joined string and the list.
        mViewModel.sendUiIntent(CategoryIntent.AllCategory(1, ids.joinToString(","), ids))
    }

    private fun updateTopCategories(data: List<CategoryTopEntity>) {
        topEntities.clear()
        // With five entries where one has an empty displayContent, four are kept, and
        // selectedIndex 4 then falls out of range and triggers an Initial request.
        topEntities.addAll(data.filter { !it.displayContent.isNullOrEmpty() })
        selectTopCategory(selectedIndex)
    }

    /**
     * When called before the top data has loaded, the index is stored and applied when
     * updateTopCategories runs.
     */
    fun selectIndex(index: Int) {
        selectedIndex = index
        selectTopCategory(selectedIndex)
    }

    /**
     * The first call creates both adapters, their wrappers and the list setup; later calls only
     * refresh the existing adapters with the current lists. Every call launches a new state
     * collector.
     */
    override fun init() {
        if (allAdapter == null) {
            allAdapter = CategoryAllAdapter(mActivity, secondEntities)
            if (headerWrapper == null) {
                headerWrapper = BaseRvHeaderAndFooterWrapper(allAdapter!!)
                val headView = RelativeLayout(mContext)
                val head =
                    UIUtils.dip2px(if (AccountHelper.isGongpinPlatform()) 2 else 10)
                val headParams =
                    RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, head)
                headView.layoutParams = headParams
                headerWrapper?.addHeaderView(headView)
                val footView = RelativeLayout(mContext)
                val footerHeight =
                    UIUtils.dip2px(10)
                val footerParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerHeight)
                footView.layoutParams = footerParams
                headerWrapper?.addFooterView(footView)
            }
            viewBinding.allCategoryList.run {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(mActivity)
                setHasFixedSize(true)
                if (AccountHelper.isGongpinPlatform()) {
                    // Checking the decoration count prevents stacking a second 14dp spacing
                    // decoration onto the list.
                    if (itemDecorationCount <= 0) {
                        val dimension =
                            UIUtils.dip2px(14)
                        addItemDecoration(
                            SpaceItemDecoration(
                                dimension,
                                true,
                                false,
                            )
                        )
                    }
                }
                adapter = headerWrapper
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Any pending hide is cancelled on each scroll step, so the button stays
                        // visible while the list moves.
                        handler.removeCallbacks(hideRunnable)

                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            // 获取当前第一个可见项的位置
                            val firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                            // The button shows only when the first fully visible position is 2 or
                            // more; a result of -1, when no item is fully visible, also hides it.
                            if (firstItemPosition < 2) {
                                viewBinding.scrollTopButton.run {
                                    visibility = View.GONE
                                }
                            } else {
                                viewBinding.scrollTopButton.run {
                                    visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Once scrolling stops, the button hides after 1200 ms unless another
                        // scroll cancels the hide first.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // 滚动停止
                            handler.postDelayed(hideRunnable, 1200)
                        }
                    }
                })
                viewBinding.scrollTopButton.setOnClickListener {
                    // Inside run, this is the second-level RecyclerView, so the button scrolls
                    // that list.
                    scrollToTopOnClick(this, it)
                }
            }
        } else {
            allAdapter?.refreshData(secondEntities)
        }
        if (topAdapter == null) {
            topAdapter = CategoryTopAdapter(mActivity, topEntities)
            val topWrapper = BaseRvHeaderAndFooterWrapper(topAdapter!!)
            val headView = RelativeLayout(mContext)
            val head = UIUtils.dip2px(10)
            val headParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, head)
            headView.layoutParams = headParams
            topWrapper.addHeaderView(headView)
            viewBinding.topCategoryList.run {
                layoutManager = FullyLinearLayoutManager(mActivity)
                adapter = topWrapper
            }
        } else {
            topAdapter?.refreshData(topEntities)
        }

        // Collection is suspended while the fragment is below STARTED, and distinctUntilChanged
        // skips a state equal to the previous one, so the same result is not applied twice.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow
                .map { CategoryState.of(it.categoryState) }
                .distinctUntilChanged()
                .collect(object : FlowCollector<CategoryState> {
                    override suspend fun emit(value: CategoryState) {
                        when (value) {
                            is CategoryState.Loading -> {

                            }
                            is CategoryState.TopSuccess -> {
                                // The error view is cleared before the data is checked; a null or
                                // empty top list then switches it to the error state.
                                viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)
                                val data = value.data
                                if (data.isNullOrEmpty()) {
                                    showErrorState()
                                } else {
                                    updateTopCategories(data)
                                }
                            }
                            is CategoryState.TopError -> {
                                // 显示顶部菜单 error
                                showErrorState()
                            }
                            is CategoryState.SecondSuccess -> {
                                val data = value.data
                                updateSecondCategories(data)
                            }
                            is CategoryState.SecondError -> {
                                // 显示二级页面 error
                                showErrorState()
                            }
                            is CategoryState.None -> {
                            }
                        }

                    }
                })
        }
    }

    /**
     * Registers the retry and click handlers; the adapter listeners are attached only if init has
     * already created the adapters.
     */
    override fun logic() {
        viewBinding.emptyView.setOnClickEmpty {
            // Retry reloads everything when no top data exists; otherwise it unchecks the current
            // entry so that selectTopCategory does not return early, and then re-requests its
            // second level.
            if (topEntities.isEmpty()) {
                mViewModel.sendUiIntent(CategoryIntent.Initial.INSTANCE)
            } else {
                topEntities.getOrNull(selectedIndex)?.isChecked = false
                selectTopCategory(selectedIndex)
            }
        }
        // The flag is captured by the click lambda, so at most one exit is scheduled across
        // repeated clicks.
        var isFirstConnectDebugger = true
        topAdapter?.setOnClickItem { position ->
            topEntities[position].run {
                // Only entries with isFromHttp set react to a tap by selecting.
                if (isFromHttp) {
                    selectTopCategory(position)
                }
            }
            if (!BaseApplication.isDebug() && isFirstConnectDebugger) {
                if (Debug.isDebuggerConnected()) {
                    isFirstConnectDebugger = false
                    // 关掉应用
                    ToastUtil.showToast("正式环境不能调试，系统即将关闭")
                    handler.postDelayed({
                        exitApp()
                    }, 3000)
                }
            }
        }
        allAdapter?.run {
            // A sub-item opens search with its afterCategoryId and type "3"; any exception, such
            // as a bad index or a null secondList, is caught and the click does nothing.
            setOnSubItemClickListener { position, subPosition ->
                try {
                    AppNavigator.openGoodsSearchResult(
                        mActivity,
                        false,
                        secondEntities[position].secondList!![subPosition].afterCategoryId.toString(),
                        "3",
                        from = 0
                    )
                } catch (e: Exception) {

                }
            }
            // A whole row opens search with the row's afterCategoryId and type "2".
            setOnItemClickListener { position ->
                AppNavigator.openGoodsSearchResult(
                    mActivity,
                    false,
                    secondEntities[position].afterCategoryId.toString(),
                    "2",
                    from = 0
                )
            }
        }
    }

    /**
     * Finishes this activity and every activity tracked by AppManager, then ends the process with
     * status 0.
     */
    private fun exitApp() {
        mActivity.finish()
        AppManager.instance().finishAllActivity()
        exitProcess(0)
    }

    /**
     * The override does not call super, so menu visibility changes have no effect.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
    }

    /**
     * Flattens every entity's secondList into one list in order and skips null lists: [A(a1, a2),
     * B(null), C(c1)] gives [a1, a2, c1]. A null or empty input shows the error state and passes
     * an empty list to the adapter.
     */
    private fun updateSecondCategories(value: List<CategoryAllEntity>?) {
        viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)
        synchronized(this@GPCategoryFragment) {
            val secondEntities = ArrayList<CategoryAllEntity.Second>()
            if (value.isNullOrEmpty()) {
                secondEntities.clear()
                showErrorState()
            } else {
                value.forEach {
                    it.secondList?.let { list ->
                        secondEntities.addAll(list)
                    }
                }
            }
            allAdapter?.refreshData(secondEntities)
        }
    }

    private fun showErrorState() {
        viewBinding.emptyView.setView(EmptyView.TYPE.ERROR)
    }

    /**
     * Runs from the handler 1200 ms after scrolling stops, so it checks the binding before
     * touching the button.
     */
    private fun hideScrollTopButton() {
        if (viewBinding != null) {
            viewBinding.scrollTopButton.run {
                visibility = View.GONE
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription ends when the fragment is destroyed.
        EventBus2.getInstance().toFlowable(String::class.java).bindUntilEvent(this, FragmentEvent.DESTROY).subscribe {
            // 地址切换的时候刷新接口
            if (TextUtils.equals("USER_LOGIN_SUCCESS", it) || TextUtils.equals(
                    "USER_SWITCH_ADDRESS",
                    it,
                )
            ) {
                topEntities.clear()
                selectedIndex = 0
                mViewModel.sendUiIntent(CategoryIntent.Initial.INSTANCE)
            }
            if (TextUtils.equals("USER_LOGIN_BACK", it)) {
                //用户登出
                AccountHelper.clearLoginData()
                topEntities.clear()
                selectedIndex = 0
                mViewModel.sendUiIntent(CategoryIntent.Initial.INSTANCE)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending hide. The adapters are nulled, so the next init after this builds new
        // ones.
        handler.removeCallbacks(hideRunnable)
        topAdapter = null
        allAdapter = null
    }

    private fun scrollToTopOnClick(recyclerView: RecyclerView, view: View) {
        val layoutManager = recyclerView.layoutManager
        // scrollToPosition jumps to the top without animation, and the button is then hidden right
        // away.
        layoutManager?.scrollToPosition(0)
        viewBinding.scrollTopButton.run {
            visibility = View.GONE
        }
    }

    /**
     * Requests the Initial data on the first load. In a non-debug build with a debugger attached,
     * it shows a toast and exits after 3 seconds; unlike the click path, this check uses no
     * one-time flag.
     */
    override fun lazyLoad() {
        mViewModel.sendUiIntent(CategoryIntent.Initial.INSTANCE)
        if (!BaseApplication.isDebug()) {
            if (Debug.isDebuggerConnected()) {
                ToastUtil.showToast("正式环境不能调试，系统即将关闭")
                handler.postDelayed({
                    exitApp()
                }, 3000)
            }
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onVisible() {
        super.onVisible()
    }
}
