/*
 * Shows a two-pane category screen: a left list of top-level categories and a right list of their
 * sub-categories, both fed by a view model through intents and a state flow. lazyLoad sends the
 * initial intent, and the collector set up in init turns the top-category result into topList
 * through setTopCategories. That calls selectTop, which sends an AllCategory intent;
 * setAllCategories flattens the result into the right list. topList, selectedTop and the adapters
 * are shared by these callbacks, the empty-view retry and the event-bus listener that resets the
 * screen on login, logout or an address change. selectTop reads tvTopCategory, which is lateinit
 * and assigned only in init, so selectTop cannot run before init has built the header.
 */
package com.lorvato.fsyuncai.main.ui.category.cate

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Debug
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnevio.repo.art.AppManager
import com.dalnevio.repo.art.BaseApplication
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.adapter.BaseRvHeaderAndFooterWrapper
import com.dalnevio.repo.base.mvi.BaseVBVMTabFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.manager.FullyLinearLayoutManager
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.CategoryAllEntity
import com.lorvato.fsyuncai.main.data.CategoryTopEntity
import com.lorvato.fsyuncai.main.databinding.FragmentCategoryBinding
import com.lorvato.fsyuncai.main.ui.category.adapter.CategoryAllAdapter
import com.lorvato.fsyuncai.main.ui.category.adapter.CategoryTopAdapter
import com.lorvato.fsyuncai.main.ui.category.cate.vm.CategoryIntent
import com.lorvato.fsyuncai.main.ui.category.cate.vm.CategoryState
import com.lorvato.fsyuncai.main.ui.category.cate.vm.CategoryViewModel
import app.network2.AccountHelper
import bus.EventBus2
import category.CategoryRepository
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.common.callback.AppNavigator
import kotlin.system.exitProcess

class CategoryFragment : BaseVBVMTabFragment<FragmentCategoryBinding, CategoryViewModel>() {

    /**
     * Created the first time init runs and set to null in onDestroy; the null check in init
     * chooses between building the lists and only refreshing their data.
     */
    private var topAdapter: CategoryTopAdapter? = null
    private var allAdapter: CategoryAllAdapter? = null
    private var wrapper: BaseRvHeaderAndFooterWrapper? = null
    /**
     * Assigned only when init first builds the right-hand wrapper; tvTopCategory shows the
     * selected top category's name above the sub-category list.
     */
    private lateinit var mHeaderView: View
    private lateinit var tvTopCategory: TextView

    override fun initBinding(): FragmentCategoryBinding {
        return FragmentCategoryBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): CategoryViewModel {
        return CategoryViewModel(CategoryRepository())
    }

    /**
     * Holds only entries with a non-empty displayContent. The same list object goes to topAdapter,
     * so the isChecked flags set here are what the adapter shows as selected.
     */
    private var topList = ArrayList<CategoryTopEntity>()

    /**
     * Handed to CategoryAllAdapter when it is created and indexed by the click handlers in logic.
     */
    private var secondList = ArrayList<CategoryAllEntity.Second>()
    /**
     * Index into topList that is selected again whenever topList is rebuilt; the event-bus
     * listener resets it to 0.
     */
    private var selectedTop = 0


    /**
     * An in-range index that is not yet checked becomes the only checked entry. The method then
     * clears the right list, sets the header title and requests that entry's sub-categories. An
     * index that is already checked does nothing, so a reload must first clear isChecked, as the
     * empty-view retry does. An out-of-range index, which includes any index while topList is
     * empty, sends the initial intent instead; with 3 entries and index 5, Initial is sent.
     */
    fun selectTop(selectIndex: Int) {
        if(topList.size > selectIndex) {
            if (!topList[selectIndex].isChecked) {
                topList.forEach {
                    it.isChecked = false
                }
                topList[selectIndex].isChecked = true
                allAdapter?.clear()
                tvTopCategory.text = topList[selectIndex].displayContent
                // Collects each non-null frontCategoryId; ids 12 and 15 give the string "12,15"
                // plus the list [12, 15] in the intent.
                val array = ArrayList<Int>()
                topList[selectIndex].relationFirstLevelObject?.forEach {
                    it.frontCategoryId?.let {
                        array.add(it)
                    }
                }
                topAdapter?.notifyDataSetChanged()
                // With no ids there is nothing to request, so the empty view is shown directly.
                if(array.size > 0){
                    mViewModel.sendUiIntent(CategoryIntent.AllCategory(1, array.joinToString(","), array))
                }else{
                    viewBinding.emptyView.setView(EmptyView.TYPE.EMPTY)
                }
            }
        } else {
            mViewModel.sendUiIntent(CategoryIntent.Initial.INSTANCE)
        }
    }

    /**
     * The index in selectedTop then refers to the filtered list, not the incoming one.
     */
    fun setTopCategories(list: MutableList<CategoryTopEntity>) {
        topList.clear()
        topList.addAll(
            list.filterIndexed { index, categoryTopEntity -> !categoryTopEntity.displayContent.isNullOrEmpty() })
        selectTop(selectedTop)
    }

    /**
     * Stores the index first so that a later setTopCategories selects it again; selectTop applies
     * it at once if topList is long enough, and otherwise requests the initial load.
     */
    fun setSelectedTopIndex(index: Int) {
        this.selectedTop = index
        selectTop(index)
    }

    /**
     * When the adapters are still alive, only refreshData runs; otherwise the adapters, wrappers,
     * header and scroll listeners are built here.
     */
    override fun init() {
        allAdapter?.let {
            it.refreshData(secondList)
        } ?: kotlin.run {
            allAdapter = CategoryAllAdapter(mActivity, secondList)
            // The right-hand wrapper gets the title header at position 0 and a 10dp spacer footer.
            wrapper ?: kotlin.run {
                wrapper = BaseRvHeaderAndFooterWrapper(allAdapter!!)
                mHeaderView =
                    LayoutInflater.from(mActivity)
                        .inflate(R.layout.header_child_category, null, false)
                mHeaderView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                tvTopCategory = mHeaderView.findViewById(R.id.tvTopCategory)
                wrapper?.addHeaderView(mHeaderView)

                wrapper?.addFooterView(
                    RelativeLayout(mContext).also {
                        it.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(10))
                    }
                )
            }
            val recyclerView: RecyclerView = viewBinding.allCategoryList
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = LinearLayoutManager(mActivity)
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = wrapper
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Starts the hide timer once scrolling stops, and onScrolled cancels it,
                        // so the icon disappears only after 1200 ms without movement.
                        handler.postDelayed(hideRunnable, 1200)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    handler.removeCallbacks(hideRunnable)
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // Positions include the wrapper header, so the icon stays hidden while the
                        // header (0) or the first sub-category (1) is the first fully visible
                        // item.
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() < 2) {
                            viewBinding.stickIcon.visibility = View.GONE
                        } else {
                            viewBinding.stickIcon.visibility = View.VISIBLE
                        }
                    }
                }
            })
            // Jumps back to the header, hides the icon and reports the click to the analytics
            // helper.
            viewBinding.stickIcon.setOnClickListener { v ->
                recyclerView.layoutManager?.scrollToPosition(0)
                viewBinding.stickIcon.visibility = View.GONE
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        // On the first run, builds topAdapter with its own local wrapper, which has a 10dp spacer
        // header.
        topAdapter?.refreshData(topList) ?: kotlin.run {
            topAdapter = CategoryTopAdapter(mActivity, topList)
            val wrapper = BaseRvHeaderAndFooterWrapper(topAdapter!!)
            wrapper.addHeaderView(
                RelativeLayout(mContext).also {
                    it.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(10))
                }
            )
            viewBinding.topCategoryList.run {
                layoutManager = FullyLinearLayoutManager(mActivity)
                adapter = wrapper
            }
        }

        // Collection is suspended while the fragment is below STARTED. distinctUntilChanged passes
        // only changes in the category state, so an equal state that repeats does not re-run the
        // handlers.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.categoryState }.distinctUntilChanged().collect {
                when (it) {
                    is CategoryState.TopCategorySuccess -> {
                        setTopCategories(it.data?.toMutableList() ?: mutableListOf())
                    }
                    is CategoryState.AllCategorySuccess -> {
                        setAllCategories(it.data?.toMutableList())
                    }
                    is CategoryState.TopCategoryFail -> {
                        showError()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * In a non-debug build with a debugger attached, shows a toast, then after 3000 ms finishes
     * this activity and all tracked activities and exits the process with code 0.
     */
    override fun lazyLoad() {
        mViewModel.sendUiIntent(CategoryIntent.Initial.INSTANCE)
        if (!BaseApplication.isDebug()) {
            //当前为正式环境  并且正在被DEBUG
            if (Debug.isDebuggerConnected()) {
                ToastUtil.showToast("正式环境不能调试，系统即将关闭")
                handler.postDelayed({
                    mActivity.finish()
                    AppManager.instance().finishAllActivity()
                    exitProcess(0)
                }, 3000)
            }
        }
    }

    override fun logic() {
        // Clearing isChecked first lets selectTop run again for the current index and resend the
        // request.
        viewBinding.emptyView.setOnClickEmpty {
            topList.getOrNull(selectedTop)?.isChecked = false
            selectTop(selectedTop)
        }
        var isFirst = true
        // Each listener attaches only if its adapter already exists at this point, because the
        // calls use ?.
        topAdapter?.setOnClickItem(object : CategoryTopAdapter.IOnClickItem {
            override fun onClickItem(position: Int) {
                if (isFirst) {
                    isFirst = false
                }
                selectTop(position)
            }
        })
        // A nested tap opens the search result for that entry's afterCategoryId with "3"; any
        // exception, such as from a null secondList or an out-of-range index, is caught and the
        // tap is ignored.
        allAdapter?.setOnSubItemClickListener { position, subPosition ->
            try {
                AppNavigator.instance.openGoodsSearchResult(
                    mActivity, false,
                    "${secondList[position].secondList!![subPosition].afterCategoryId}", "3",
                    from = 0
                )
            } catch (e: Exception) {
            }
        }
        //二级分类点击
        allAdapter?.setOnItemClickListener { position ->
            AppNavigator.instance.openGoodsSearchResult(
                mActivity, false,
                "${secondList[position].afterCategoryId}", "2",
                from = 0
            )
        }
    }

    /**
     * Handler() binds to the looper of the thread that constructs the fragment. hideRunnable is
     * posted to it by the scroll listener and removed in onDestroy.
     */
    val handler = Handler()
    val hideRunnable = Runnable {
        if (viewBinding != null) {
            viewBinding.stickIcon.visibility = View.GONE
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription lasts until the fragment's DESTROY event. Login success and an address
        // switch clear topList and selectedTop and then reload through the initial intent;
        // login-back also clears the stored login data first. Any other string is ignored.
        EventBus2.getInstance().toFlowable(String::class.java).bindUntilEvent(this, FragmentEvent.DESTROY).subscribe { s ->
            if (TextUtils.equals("USER_LOGIN_SUCCESS", s) || TextUtils.equals(
                    "USER_SWITCH_ADDRESS", s
                )
            ) {
                topList.clear()
                selectedTop = 0
                mViewModel.sendUiIntent(CategoryIntent.Initial.INSTANCE)

            } else if (TextUtils.equals("USER_LOGIN_BACK", s)) {
                AccountHelper.clearLoginData()
                topList.clear()
                selectedTop = 0
                mViewModel.sendUiIntent(CategoryIntent.Initial.INSTANCE)
            }
        }

    }

    /**
     * Removes any pending hide so it cannot run after destroy, and drops the adapters so the next
     * init builds new ones.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(hideRunnable)
        topAdapter = null
        allAdapter = null
    }

    override fun setMenuVisibility(menuVisible: Boolean) {

    }


    override fun onVisible() {
        super.onVisible()
    }

    /**
     * Flattens each entry's secondList, in order, into one list, and an entry with a null
     * secondList adds nothing; entries with 3 and 2 items give 5. A null or empty input shows the
     * error state after the empty view was reset, and the adapter is refreshed with an empty list.
     */
    private fun setAllCategories(list: MutableList<CategoryAllEntity>?) {
        viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)
        synchronized(this) {
            val items = ArrayList<CategoryAllEntity.Second>()
            if (!list.isNullOrEmpty()) {
                list.forEach {
                    it.secondList?.let { secondList ->
                        items.addAll(secondList)
                    }
                }
            } else {
                items.clear()
                showError()
            }
            allAdapter?.refreshData(items)
        }
    }

    /**
     * Used when the top-category load fails and when the sub-category result is empty.
     */
    private fun showError() {
        viewBinding.emptyView.setView(EmptyView.TYPE.ERROR)
    }
}
