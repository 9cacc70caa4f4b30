/*
 * Shows a two-level category screen: a list of top category tabs, and a second list of
 * sub-categories under a header that names the chosen tab. The presenter sends the tabs to
 * topCategory, which filters them and calls selectTopCategory with the stored position. That
 * method marks one tab checked, clears the second list and asks the presenter for the tab's
 * sub-categories, which come back through allCategory. Event-bus strings, the empty-view retry,
 * tab clicks and updatePos all lead into this same load path. logic, lazyLoad and
 * selectTopCategory rely on the adapters, header text view and presenter that init creates, so
 * init has to run first.
 */
package com.lorvato.fsyuncai.main.ui.category

import android.os.Bundle
import android.os.Debug
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalnevio.repo.art.AppManager
import com.dalnevio.repo.art.BaseApplication
import com.dalnevio.repo.art.immersive.StatusBarTextUtils
import com.lorvato.fsyuncai.logic.widget.StatusBarUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.adapter.BaseRvHeaderAndFooterWrapper
import com.dalnevio.repo.art.view.fragment.BaseTabFragment
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.manager.FullyLinearLayoutManager
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.CategoryAllEntity
import com.lorvato.fsyuncai.main.data.CategoryTopEntity
import com.lorvato.fsyuncai.main.ui.category.adapter.CategoryAllAdapter
import com.lorvato.fsyuncai.main.ui.category.adapter.CategoryTopAdapter
import bus.EventBus2
import session.SessionHolder
import kotlin.system.exitProcess

/**
 *@desc: 分类
 */
class CategoryFragment : BaseTabFragment(), CategoryContract.View {

    /**
     * Created at the end of init; until then every presenter?. call does nothing.
     */
    private var presenter: CategoryPresenter? = null
    private var topAdapter: CategoryTopAdapter? = null
    private var allAdapter: CategoryAllAdapter? = null
    private var wrapperAlls: BaseRvHeaderAndFooterWrapper? = null
    private lateinit var headerView: View
    /**
     * Index of the selected tab in topCategoryDatas; it survives reloads, and topCategory resets
     * it to 0 when the new list is too short for it.
     */
    private var position = 0

    /**
     * topAdapter is built on this same list object, and the isChecked flags of its items are the
     * only record of which tab is selected.
     */
    private var topCategoryDatas: ArrayList<CategoryTopEntity> = ArrayList()
    /**
     * Handed to allAdapter when it is created, and indexed by the second- and third-level click
     * handlers in logic.
     */
    private var thrCategoryDatas: ArrayList<CategoryAllEntity.Second> = ArrayList()

    companion object {
        fun newInstance() = CategoryFragment()
    }

    override fun context(): RxFragment {
        return this;
    }

    override fun layoutResId() = R.layout.fragment_category

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription lasts until the view is destroyed; a USER_LOGIN_BACK event lets
        // SessionHolder react before the tabs reload, and any other string is ignored.
        EventBus2.getInstance().toFlowable(String::class.java).bindUntilEvent(this, FragmentEvent.DESTROY_VIEW).subscribe({
            if (TextUtils.equals("CHANGE_LOGIN_PROJECT", it)
                || TextUtils.equals("USER_SWITCH_ADDRESS", it)
                || TextUtils.equals("MAIN_CATEGORY_CHANGE", it)
            ) {
                presenter?.loadTopCategory(false)
            } else if (TextUtils.equals("USER_LOGIN_BACK", it)) {
                SessionHolder.onLoginBack()
                presenter?.loadTopCategory(false)
            }
        })
    }

    override fun init() {
        val providerView = requireView().findViewById<View>(R.id.rl_toolbar)
        StatusBarUtils.setPadding(this.mActivity, providerView)
        // allAdapter is null only on the first call, so the views, header and listeners are built
        // once; later calls just pass the current list to the existing adapter.
        allAdapter.let {
            if (it == null) {
                allAdapter = CategoryAllAdapter(mActivity, thrCategoryDatas)
                if (wrapperAlls == null) {
                    wrapperAlls = BaseRvHeaderAndFooterWrapper(allAdapter!!)
                    headerView = LayoutInflater.from(activity!!).inflate(R.layout.header_child_category, null, false)
                    headerView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The header's text view is the one selectTopCategory writes the chosen tab's
                    // name into.
                    topCategoryView = headerView.findViewById(R.id.tvTopCategory)
                    wrapperAlls?.addHeaderView(headerView)
                }
                val rvAllCategory: RecyclerView = requireView().findViewById(R.id.rvAllCategory)
                rvAllCategory.isNestedScrollingEnabled = false
                rvAllCategory.layoutManager = LinearLayoutManager(mActivity)
                rvAllCategory.setHasFixedSize(true)
                rvAllCategory.adapter = wrapperAlls
                // A scroll that stops schedules ivStick to hide after 1200 ms, and any further
                // scrolling cancels that hide.
                rvAllCategory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            handler.postDelayed(runnable, 1200)
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        handler.removeCallbacks(runnable)
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            val view = requireView().findViewById<ImageView>(R.id.ivStick)
                            // For example, a first fully visible index of 1 hides the button,
                            // while 5 shows it.
                            if (layoutManager.findFirstCompletelyVisibleItemPosition() < 2) {
                                view.visibility = View.GONE
                            } else {
                                view.visibility = View.VISIBLE
                            }
                        }
                    }
                })
                requireView().findViewById<ImageView>(R.id.ivStick).setOnClickListener(ScrollTopListener(rvAllCategory, this))
            } else {
                it.refreshData(thrCategoryDatas)
            }
        }
        topAdapter.let {
            if (it == null) {
                topAdapter = CategoryTopAdapter(mActivity, topCategoryDatas)
                val rvTopCategory: RecyclerView = requireView().findViewById(R.id.rvTopCategory)
                rvTopCategory.layoutManager = FullyLinearLayoutManager(this.mActivity)
                rvTopCategory.adapter = topAdapter
            } else {
                it.refreshData(topCategoryDatas)
            }
        }
        // The presenter is created after both adapters, so data that comes back from it always
        // finds them in place.
        presenter = CategoryPresenter(this)
    }

    override fun logic() {
        requireView().findViewById<EmptyView>(R.id.mEmptyView).setOnClickEmpty {
            // The tab's checked flag is cleared because selectTopCategory skips a tab that is
            // already checked; getOrNull avoids failing on an empty or shorter list, and in that
            // case selectTopCategory reloads the tabs instead.
            topCategoryDatas.getOrNull(position)?.isChecked = false
            selectTopCategory(position)
        }
        requireView().findViewById<TextView>(R.id.etSearch).setOnClickListener {
            val search = requireView().findViewById<TextView>(R.id.etSearch).text.toString().trim()
            ARouter.getInstance().build("/goods/search").withString("search", search).navigation()
        }
        // This local is captured by the click lambda; after any click, even an ignored one,
        // further clicks are dropped for 500 ms.
        var clickable = true
        topAdapter?.setOnClickItem {
            if (clickable) {
                // A negative index is not stored as the position and triggers no load.
                if (it >= 0) {
                    position = it
                    selectTopCategory(it)
                }
            }
            clickable = false
            Handler().postDelayed({
                clickable = true
            }, 500)
        }

        allAdapter?.setOnClickThirdItem { pos, pos1 ->
            val category = thrCategoryDatas[pos].secondList!![pos1].fristCategoryName.let {
                if (it.isNullOrEmpty()) {
                    thrCategoryDatas[pos].secondList!![pos1].afterCategoryName
                } else {
                    it
                }
            }
            // Opens the goods list at level 3, with id 0 when afterCategoryId is null.
            ARouter.getInstance().build("/goods/list")
                    .withInt("SEARCH_CATEGORY_LEVEL_KEY", 3)
                    .withInt("SEARCH_CATEGOR_ID_KEY", thrCategoryDatas[pos].secondList!![pos1].afterCategoryId ?: 0)
                    .withString("SEARCH_CATEGORY_KEY", category).navigation()
        }
        allAdapter?.setOnClickSecondItem { pos ->
            val category = thrCategoryDatas[pos].fristCategoryName.let {
                if (it.isNullOrEmpty()) {
                    thrCategoryDatas[pos].afterCategoryName
                } else {
                    it
                }
            }
            // Same as the third-level click, but at level 2 and with the second-level entry's own
            // name and id.
            ARouter.getInstance().build("/goods/list")
                    .withInt("SEARCH_CATEGORY_LEVEL_KEY", 2)
                    .withInt("SEARCH_CATEGOR_ID_KEY", thrCategoryDatas[pos].afterCategoryId ?: 0)
                    .withString("SEARCH_CATEGORY_KEY", category).navigation()
        }
    }

    override fun lazyLoad() {
        presenter?.loadTopCategory()
        // Only a non-debug build with a debugger attached takes this branch: it shows a toast,
        // then after 3 seconds finishes all activities and ends the process with code 0.
        if (!BaseApplication.isDebug() && Debug.isDebuggerConnected()) {
            ToastUtil.showToast("正式环境不能调试，系统即将关闭")
            handler.postDelayed({
                mActivity.finish()
                AppManager.instance().finishAllActivity()
                exitProcess(0)
            }, 3000)
        }
    }

    private lateinit var topCategoryView: TextView


    override fun topCategory(list: List<CategoryTopEntity>) {
        topCategoryDatas.clear()
        // Tabs with a null or empty displayContent are dropped; if none are left, nothing is
        // selected and no sub-categories load.
        topCategoryDatas.addAll(list.filter {
            !it.displayContent.isNullOrEmpty()
        })
        // Reapplies the stored position to the new list, or the first entry if it is out of range.
        if (topCategoryDatas.size <= position) {
            position = 0
        }
        if (topCategoryDatas.isNotEmpty()) {
            selectTopCategory(position)
        }
    }

    override fun allCategory(list: List<CategoryAllEntity>) {
        // The empty view is set to NO_ERROR first, and an empty reply then switches it to ERROR
        // through allError.
        requireView().findViewById<EmptyView>(R.id.mEmptyView).setView(EmptyView.TYPE.NO_ERROR)
        synchronized(this) {
            val data = ArrayList<CategoryAllEntity.Second>()
            // Only the first entry's secondList is shown; other entries are ignored, and a null
            // secondList leaves the list empty.
            if (list.isNotEmpty()) {
                list[0].secondList?.let { second ->
                    data.addAll(second)
                }
            } else {
                data.clear()
                allError()
            }
            allAdapter?.refreshData(data)
        }
    }

    override fun allError() {
        requireView().findViewById<EmptyView>(R.id.mEmptyView).setView(EmptyView.TYPE.ERROR)
    }

    /**
     * Handler() binds to the Looper of the thread that builds the fragment, and it runs the
     * delayed ivStick hide and the debug exit.
     */
    val handler = Handler()
    val runnable = Runnable {
        // view?. makes a hide that fires after the view is gone do nothing.
        view?.findViewById<ImageView>(R.id.ivStick)?.visibility = View.GONE
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending ivStick hide so it does not outlive the fragment.
        handler.removeCallbacks(runnable)
    }

    /**
     * 更新分类
     */
    fun updatePos(pos: Int) {
        // The position is stored even if it is out of range; selectTopCategory then reloads the
        // tabs, and topCategory falls back to index 0.
        position = pos
        selectTopCategory(position)
    }

    private fun selectTopCategory(pos: Int) {
        // An out-of-range index, for example position 3 with 2 loaded items, reloads the top list
        // instead. topCategory then calls back here, with the first item if the position is out of range.
        if (topCategoryDatas.size > pos) {
            // Reselecting the tab that is already checked does nothing, so it does not start a
            // second load.
            if (!topCategoryDatas[pos].isChecked) {
                topCategoryDatas.forEach { item ->
                    item.isChecked = false
                }
                topCategoryDatas[pos].isChecked = true
                allAdapter?.clear()
                topCategoryView.text = topCategoryDatas[pos].displayContent
                // Collects the non-null frontCategoryId of each first-level relation; for example,
                // ids 4 and 9 become the string "4,9", which is passed along with the list itself.
                val categoryIds = ArrayList<Int>()
                topCategoryDatas[pos].relationFirstLevelObject?.let {
                    it.forEach { item ->
                        item.frontCategoryId?.let { id ->
                            categoryIds.add(id)
                        }
                    }
                }
                // Redraws the tabs so the new checked flags show before the sub-categories arrive.
                topAdapter?.notifyDataSetChanged()
                if (categoryIds.size > 0) {
                    val s = categoryIds.joinToString(",")
                    presenter?.loadAllCategory(1, s, categoryIds)
                } else {
                    // With no ids there is nothing to load, so the second list stays cleared and
                    // the empty view shows EMPTY.
                    requireView().findViewById<EmptyView>(R.id.mEmptyView).setView(EmptyView.TYPE.EMPTY)
                }
            }
        } else {
            presenter?.loadTopCategory()
        }
    }

    override fun onVisible() {
        super.onVisible()
        // The status-bar text style is set again each time this tab becomes visible.
        StatusBarTextUtils.setLightStatusBar(mActivity, false)
    }
}
