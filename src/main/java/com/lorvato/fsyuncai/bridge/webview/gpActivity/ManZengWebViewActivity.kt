/*
 * Shows the 满赠 and/or 满返 web pages as ViewPager tabs, each a ManZengWebFragment, plus a side
 * drawer that filters the 满赠 page by activity status and activity group. The intent's
 * fullGiftActivityTag sets the tab titles in init and, in logic, the fragments, the start page and
 * whether the screening button shows; titles and fragments must stay in the same order. The drawer
 * keeps a draft selection in each bean's isSelect and a committed one in the *Sure flags and
 * select lists. Confirming commits the draft and sends it as JSON to the 满赠 fragment; opening
 * rebuilds the draft from what was committed.
 */
package com.lorvato.fsyuncai.bridge.webview.gpActivity

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.common.listener.BaseCommonInterface
import com.lorvato.fsyuncai.logic.widget.StatusBarUtils
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.SystemUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.dalnevio.repo.art.view.fragment.BaseFragment
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.MultiItemTypeAdapter
import com.lorvato.fsyuncai.bridge.R
import com.lorvato.fsyuncai.bridge.databinding.ActivityMzWebBinding
import com.lorvato.fsyuncai.bridge.databinding.GpLayoutManZengFilterBinding
import com.lorvato.fsyuncai.bridge.entity.GroupBean
import com.lorvato.fsyuncai.bridge.entity.ManZengActivityGroupBean
import com.lorvato.fsyuncai.bridge.entity.NativeToH5Data
import com.lorvato.fsyuncai.logic.adapter.BaseFramentAdapter
import com.lorvato.fsyuncai.logic.data.enums.MZTabIndexEnum
import com.lorvato.fsyuncai.logic.service.options.GetActivityGroupOptions
import cookie.CookieListener
import callback.HttpCallback
import error.ApiErrorModel
import http.HttpManager

@Route(path = "/web/manZeng/webview")
class ManZengWebViewActivity : BaseViewBindingActivity<ActivityMzWebBinding>() {

    /**
     * Read from the intent, with 0 when absent. It decides which pages exist, which page opens
     * first, whether the screening button shows and which fragment tab 0 maps to.
     */
    private var fullGiftActivityTag: Int? = null

    /**
     * Tab titles by pager position; MyFragmentAdapter indexes this with the same positions as
     * mFragments, so both lists must be filled in the same order.
     */
    private val tabTitleArray = ArrayList<String>()
    private val mFragments = ArrayList<BaseFragment>()
    private var pageAdapter: MyFragmentAdapter? = null

    //满赠
    private var manZengFragment: ManZengWebFragment? = null

    //满返
    private var manFangFragment: ManZengWebFragment? = null

    //当前fragment
    private var currentFragment: ManZengWebFragment? = null

    /**
     * Draft "select all" state for the status grid while the drawer is open; the select-all button
     * toggles on it and its label follows it.
     */
    private var selectAllStatue = true

    /**
     * Committed "select all" state for statuses, copied from the draft on confirm and copied back
     * when the drawer opens.
     */
    private var selectAllStatueSure = true

    /**
     * Draft "select all" state for the group grid, handled like selectAllStatue.
     */
    private var selectAllGroup = true

    /**
     * Committed "select all" state for groups, used when selectGroupList is empty to decide
     * whether every group opens selected.
     */
    private var selectAllGroupSure = true

    /**
     * activityProductType values of the statuses selected at the last confirm. When empty,
     * openDrawer falls back to selectAllStatueSure for every status.
     */
    private var selectStatueList = ArrayList<Int>()

    /**
     * Group beans selected at the last confirm; openDrawer matches them to the current options by
     * mappingId, not by identity.
     */
    private var selectGroupList = ArrayList<GroupBean>()

    /**
     * The four fixed status options shown in the drawer; their isSelect flags hold the draft
     * selection.
     */
    private val activityStatueList = ArrayList<GroupBean>()

    /**
     * Group options from the server. While empty, tapping the screening button loads them before
     * opening the drawer.
     */
    private val activityGroupList = ArrayList<GroupBean>()

    private var activityStatueAdapter: ManZengScreeningAdapter? = null

    private var activityGroupAdapter: ManZengScreeningAdapter? = null

    /**
     * Bound to the navigation view's header, where the filter panel lives; used to relabel the two
     * select-all buttons.
     */
    private lateinit var gpLayoutManZengFilterBinding: GpLayoutManZengFilterBinding

    override fun init() {
        ImmersionBar.with(this)
            .transparentBar()
            .init()
        // The filter UI is the first header view of nvActivityFilter, so the binding and the
        // findViewById calls in initFilterView reach the same views.
        gpLayoutManZengFilterBinding = GpLayoutManZengFilterBinding.bind(viewBinding.nvActivityFilter.getHeaderView(0))
        fullGiftActivityTag = intent.getIntExtra("fullGiftActivityTag", 0)
        tabTitleArray.clear()
        // Any tag other than the two single-page values gets both titles, in the order logic adds
        // the two fragments.
        when (fullGiftActivityTag) {
            MZTabIndexEnum.ONLY_MZ.jumpTabType -> {
                tabTitleArray.add("满赠")
            }
            MZTabIndexEnum.ONLY_MF.jumpTabType -> {
                tabTitleArray.add("满返")
            }
            else -> {
                tabTitleArray.add("满赠")
                tabTitleArray.add("满返")
            }
        }
        viewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // First tap with no groups loaded fetches them and opens the drawer on success; after that
        // the drawer opens straight away with the cached list.
        viewBinding.tvScreening.setOnClickListener {
            if (activityGroupList.isEmpty()) {
                loadData(true)
            } else {
                openDrawer()
            }
        }
        // Locked closed so a swipe cannot open the drawer; openDrawer and closeDrawer still drive
        // it from code, which keeps every opening going through the state restore in openDrawer.
        viewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun logic() {
        // Both fragments are always created and tagged: content index 0 for the 满赠 page and 1 for
        // the 满返 page. Only the ones added to mFragments get shown.
        manZengFragment = ManZengWebFragment()
        if (manZengFragment != null) {
            manZengFragment?.setContentIndex(0)
            manZengFragment?.setFullFreeZoneTag(fullGiftActivityTag ?: 0)
        }
        manFangFragment = ManZengWebFragment()
        if (manFangFragment != null) {
            manFangFragment?.setContentIndex(1)
            manFangFragment?.setFullFreeZoneTag(fullGiftActivityTag ?: 0)
        }
        when (fullGiftActivityTag) {
            MZTabIndexEnum.ONLY_MZ.jumpTabType -> {
                // With a single page the tab indicator is dropped.
                viewBinding.tabLayout.setSelectedTabIndicator(null)
                mFragments.add(manZengFragment!!)
            }
            MZTabIndexEnum.ONLY_MF.jumpTabType -> {
                viewBinding.tabLayout.setSelectedTabIndicator(null)
                // The 满返-only page hides the screening button, since the filter result only goes
                // to the 满赠 fragment.
                viewBinding.tvScreening.visibility = View.GONE
                mFragments.add(manFangFragment!!)
            }
            else -> {
                mFragments.add(manZengFragment!!)
                mFragments.add(manFangFragment!!)
            }
        }
        pageAdapter = MyFragmentAdapter(this, supportFragmentManager, mFragments, tabTitleArray)
        viewBinding.viewPager.adapter = pageAdapter
        // setupWithViewPager builds one tab per adapter page. The loop then swaps in custom views
        // and styles tab 0 by hand, because the selection listener is added afterwards and won't
        // style the tab that starts selected.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
        for (i in 0 until viewBinding.tabLayout.tabCount) {
            val inflate = LayoutInflater.from(this)
                .inflate(R.layout.layout_man_zeng_tab_item, null, false)
            val tvTab = inflate.findViewById<TextView>(R.id.tv_tab)
            tvTab?.text = tabTitleArray[i]
            if (i == 0) {
                tvTab?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tvTab?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            }
            viewBinding.tabLayout.getTabAt(i)?.customView = inflate
        }
        // Keeps currentFragment, which back navigation and the filter result use, and the
        // screening button in step with the visible tab. Selected tabs get bold 20sp text and
        // unselected tabs normal 16sp text.
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 0) {
                    // When the tag is 1, position 0 is taken to be the 满返 page, so the filter is
                    // hidden and currentFragment points at manFangFragment.
                    if (fullGiftActivityTag != 1) {
                        viewBinding.tvScreening.visibility = View.VISIBLE
                        currentFragment = manZengFragment
                    } else {
                        viewBinding.tvScreening.visibility = View.GONE
                        currentFragment = manFangFragment
                    }
                } else {
                    viewBinding.tvScreening.visibility = View.GONE
                    currentFragment = manFangFragment
                }
                // This local shadows the tab parameter; it is the tv_tab text view inside the
                // custom view set in the loop above.
                val tab = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
                tab?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tab?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                tab?.setTextColor(UIUtils.getColor(R.color.white))
                tab?.invalidate()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tab = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
                tab?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tab?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                tab?.setTextColor(UIUtils.getColor(R.color.white))
                tab?.invalidate()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Picks the start page. For the MF value, page 1 is the 满返 tab of the two-tab layout. Only
        // the else branch preloads groups, silently; the other cases load them on the first
        // screening tap.
        when (fullGiftActivityTag) {
            MZTabIndexEnum.ONLY_MF.jumpTabType -> {
                currentFragment = manFangFragment
                viewBinding.viewPager.currentItem = 0
            }
            MZTabIndexEnum.MF.jumpTabType -> {
                currentFragment = manFangFragment
                viewBinding.viewPager.currentItem = 1
            }
            else -> {
                currentFragment = manZengFragment
                viewBinding.viewPager.currentItem = 0
                loadData()
            }
        }
        initFilterView()
    }

    /**
     * Pager adapter that also returns the tab title for each position; titles must hold at least
     * as many entries as the fragment list.
     */
    class MyFragmentAdapter(paramContext: Context, fm: FragmentManager, list: ArrayList<BaseFragment>, private val titles: ArrayList<String>) :
        BaseFramentAdapter(paramContext, fm, list) {
        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    override fun initBinding(): ActivityMzWebBinding {
        return ActivityMzWebBinding.inflate(layoutInflater)
    }

    /**
     * Back closes an open drawer first, then steps back through the current page's WebView
     * history, and only then leaves the activity.
     */
    override fun onBackPressed() {
        if (viewBinding.drawerLayout.isDrawerOpen(viewBinding.nvActivityFilter)) {
            closeDrawer()
            return
        }
        if (currentFragment?.getWebView()?.canGoBack() == true) {
            currentFragment?.getWebView()?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Resets the committed filter to "everything selected": cleared lists plus true *Sure flags
     * make the next openDrawer mark every option selected. The draft flags and button labels are
     * left as they are until then.
     */
    fun resetSelectStatue() {
        selectAllStatueSure = true
        selectAllGroupSure = true
        selectStatueList.clear()
        selectGroupList.clear()
        for (bean in activityStatueList) {
            bean.isSelect = true
        }
        for (bean in activityGroupList) {
            bean.isSelect = true
        }
        activityStatueAdapter?.notifyDataSetChanged()
        activityGroupAdapter?.notifyDataSetChanged()
    }

    /**
     * Each status starts selected, so an untouched filter covers every status; getReturnData sends
     * their activityProductType values.
     */
    private fun initActivityStatueList() {
        activityStatueList.clear()
        activityStatueList.add(GroupBean(10, "0", "未开始", true))
        activityStatueList.add(GroupBean(20, "1", "已开始", true))
        activityStatueList.add(GroupBean(30, "2", "待兑奖", true))
        activityStatueList.add(GroupBean(40, "3", "已兑奖", true))
    }

    private fun initFilterView() {

        initActivityStatueList()

        // Both adapters wrap the activity's own lists, so refilling activityGroupList after a load
        // shows up on the next notify without a new adapter.
        activityStatueAdapter = ManZengScreeningAdapter(this, R.layout.item_man_zeng_activity, activityStatueList)

        activityGroupAdapter = ManZengScreeningAdapter(this, R.layout.item_man_zeng_activity, activityGroupList)

        viewBinding.nvActivityFilter.getHeaderView(0).apply {
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            // The panel takes the screen height minus the status bar and is pushed down by the
            // same amount, so it sits under the transparent status bar. Example: a 2400 px screen
            // with an 80 px bar gives height 2320 and topMargin 80.
            layoutParams.height = SystemUtils.getScreenHeight(this@ManZengWebViewActivity) - StatusBarUtils.getStatusBarHeight(this@ManZengWebViewActivity)
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this@ManZengWebViewActivity)
            this.layoutParams = layoutParams
        }.run {
            val tvStatueAll = findViewById<TextView>(R.id.tv_statue_all)
            val tvGroupAll = findViewById<TextView>(R.id.tv_group_all)
            val rvStatue = findViewById<RecyclerView>(R.id.rv_statue)
            val rvGroup = findViewById<RecyclerView>(R.id.rv_group)
            val tvReset = findViewById<TextView>(R.id.tv_reset)
            val tvSure = findViewById<TextView>(R.id.tv_sure)
            // Confirm closes the drawer and commits the draft; reset only clears the draft, so
            // closing with back after a reset keeps the old committed filter.
            tvSure.setOnClickListener {
                closeDrawer()
                getReturnData()
            }
            tvReset.setOnClickListener {
                clearSelect()
            }
            tvStatueAll.setOnClickListener {
                if (selectAllStatue.not()) {
                    selectAllStatue(true)
                } else {
                    selectAllStatue(false)
                }
            }
            tvGroupAll.setOnClickListener {
                if (selectAllGroup.not()) {
                    selectAllGroup(true)
                } else {
                    selectAllGroup(false)
                }
            }
            rvStatue.layoutManager = GridLayoutManager(this@ManZengWebViewActivity, 3)
            rvStatue.adapter = activityStatueAdapter


            // Tapping an unselected status selects it and recounts, which may switch on
            // select-all. Tapping a selected one clears it, turns select-all off and relabels its
            // button if it was on, and redraws just that item.
            activityStatueAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                    if (activityStatueList[position].isSelect.not()) {
                        activityStatueList[position].isSelect = true
                        refreshStatueSelectData()
                    } else {
                        activityStatueList[position].isSelect = false
                        if (selectAllStatue) {
                            selectAllStatue = false
                            gpLayoutManZengFilterBinding.tvStatueAll.text = "全选"
                        }
                        activityStatueAdapter?.notifyItemChanged(position)
                    }
                }

                override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                    return false
                }
            })

            rvGroup.layoutManager = GridLayoutManager(this@ManZengWebViewActivity, 3)
            rvGroup.adapter = activityGroupAdapter
            // The group list may still be empty here, since the request is asynchronous;
            // openDrawer redraws the grid once groups have arrived.
            activityGroupAdapter?.notifyDataSetChanged()
            activityGroupAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                    if (activityGroupList[position].isSelect.not()) {
                        activityGroupList[position].isSelect = true
                        refreshGroupSelectData()
                    } else {
                        activityGroupList[position].isSelect = false
                        if (selectAllGroup) {
                            selectAllGroup = false
                            gpLayoutManZengFilterBinding.tvGroupAll.text = "全选"
                        }
                        activityGroupAdapter?.notifyItemChanged(position)
                    }
                }

                override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                    return false
                }
            })
        }
    }

    /**
     * Switches the grid into the select-all state when every status is selected, e.g. 4 of 4 after
     * the last tap, which also relabels the button; otherwise it only redraws.
     */
    private fun refreshStatueSelectData() {
        var selectCount = 0
        activityStatueList.forEach {
            if (it.isSelect) {
                selectCount++
            }
        }
        if (selectCount == activityStatueList.size) {
            selectAllStatue(true)
        } else {
            activityStatueAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Same count for groups. An empty group list counts as fully selected, since 0 equals its
     * size.
     */
    private fun refreshGroupSelectData() {
        var selectCount = 0
        activityGroupList.forEach {
            if (it.isSelect) {
                selectCount++
            }
        }
        if (selectCount == activityGroupList.size) {
            selectAllGroup(true)
        } else {
            activityGroupAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Reset deselects every status and group in the draft and sets both select-all flags to false.
     */
    private fun clearSelect() {
        selectAllStatue(false)
        selectAllGroup(false)
    }

    /**
     * Sets the draft flag, the button label and every status's isSelect to the same value, so flag
     * and items never disagree after this call.
     */
    private fun selectAllStatue(selectAllStatue: Boolean) {
        this.selectAllStatue = selectAllStatue
        gpLayoutManZengFilterBinding.tvStatueAll.text = if (selectAllStatue) "取消全选" else "全选"
        for (i in 0 until activityStatueList.size) {
            activityStatueList[i].isSelect = selectAllStatue
        }
        activityStatueAdapter?.notifyDataSetChanged()
    }

    private fun selectAllGroup(selectAllGroup: Boolean) {
        this.selectAllGroup = selectAllGroup
        gpLayoutManZengFilterBinding.tvGroupAll.text = if (selectAllGroup) "取消全选" else "全选"
        for (i in 0 until activityGroupList.size) {
            activityGroupList[i].isSelect = selectAllGroup
        }
        activityGroupAdapter?.notifyDataSetChanged()
    }

    /**
     * Commits the draft: copies both select-all flags and rebuilds both lists from isSelect.
     * Example: with statuses 2 and 4 selected, selectStatueList holds those two
     * activityProductType values. If the 满返 tab is current, nothing is sent, but the commit stays
     * and shows on the next open.
     */
    private fun getReturnData() {
        selectAllStatueSure = selectAllStatue
        selectAllGroupSure = selectAllGroup

        selectStatueList.clear()
        selectGroupList.clear()
        activityStatueList.forEach {
            if (it.isSelect) {
                selectStatueList.add(it.activityProductType)
            }
        }
        activityGroupList.forEach {
            if (it.isSelect) {
                selectGroupList.add(it)
            }
        }
        // 筛选结果只同步给满赠页面
        val data = NativeToH5Data(selectStatueList, selectGroupList)
        if (currentFragment != null && currentFragment == manZengFragment) {
            currentFragment?.setSiftData(GsonUtil.gson().toJson(data))
        }
    }

    /**
     * Rebuilds the draft from the committed state. The inner loop leaves a status selected only if
     * its activityProductType is in selectStatueList, and returns from run on the first match.
     * With an empty list, every option takes the committed select-all flag, so an untouched or
     * fully reset filter reopens as saved.
     */
    private fun openDrawer() {
        selectAllStatue = selectAllStatueSure
        selectAllGroup = selectAllGroupSure
        if (selectStatueList.isNotEmpty()) {
            activityStatueList.forEach {
                run {
                    selectStatueList.forEach { id ->
                        it.isSelect = false
                        if (it.activityProductType == id) {
                            it.isSelect = true
                            return@run
                        }
                    }
                }
            }
            refreshStatueSelectData()
        } else {
            activityStatueList.forEach {
                it.isSelect = selectAllStatueSure
            }
            gpLayoutManZengFilterBinding.tvStatueAll.text = if (selectAllStatueSure) {
                "取消全选"
            } else {
                "全选"
            }
            activityStatueAdapter?.notifyDataSetChanged()
        }
        // Groups are restored the same way, matched by mappingId against the committed beans.
        if (selectGroupList.isNotEmpty()) {
            activityGroupList.forEach {
                run {
                    selectGroupList.forEach { group ->
                        it.isSelect = false
                        if (it.mappingId == group.mappingId) {
                            it.isSelect = true
                            return@run
                        }
                    }
                }
            }
            refreshGroupSelectData()
        } else {
            activityGroupList.forEach {
                it.isSelect = selectAllGroupSure
            }
            gpLayoutManZengFilterBinding.tvGroupAll.text = if (selectAllGroupSure.not()) {
                "全选"
            } else {
                "取消全选"
            }
            activityGroupAdapter?.notifyDataSetChanged()
        }
        viewBinding.drawerLayout.openDrawer(viewBinding.nvActivityFilter)
    }

    private fun closeDrawer() {
        viewBinding.drawerLayout.closeDrawer(viewBinding.nvActivityFilter)
    }

    /**
     * Fetches the group options and replaces activityGroupList only when the response code is "0"
     * and the data is non-empty. needOpenDraw marks a user-triggered load: only then does the
     * drawer open on success, and only then do an empty result or an error reach the user.
     */
    private fun loadData(needOpenDraw: Boolean = false) {
        HttpManager.getInstance()
            .request(GetActivityGroupOptions(), object : HttpCallback<String>(BaseCommonInterface()) {
                override fun onSuccess(obj: String, cookieListener: CookieListener) {
                    val manZengActivityGroupBean: ManZengActivityGroupBean? = Gson().fromJson(
                        obj,
                        object : TypeToken<ManZengActivityGroupBean>() {}.type
                    )
                    if ("0" == manZengActivityGroupBean?.code) {
                        if (manZengActivityGroupBean!!.data.isNotEmpty()) {
                            activityGroupList.clear()
                            activityGroupList.addAll(manZengActivityGroupBean!!.data)
                            if (needOpenDraw) {
                                openDrawer()
                            }
                        } else {
                            if (needOpenDraw) {
                                ToastUtil.showToast("查询筛选数据异常，请稍后重试")
                            }
                        }
                    } else {
                        // A non-"0" code is sent to onError with the parsed code, or 0 when
                        // absent, and the server message, or a fixed fallback text.
                        this.onError(ApiErrorModel(manZengActivityGroupBean?.code?.toInt() ?: 0, manZengActivityGroupBean?.msg ?: "查询筛选数据异常，请稍后重试"))
                    }
                }

                override fun onError(error: ApiErrorModel?) {
                    // Background preloads fail silently; only loads started from the screening
                    // button pass the error to the base callback.
                    if (needOpenDraw) super.onError(error)
                }

            })
    }

}
