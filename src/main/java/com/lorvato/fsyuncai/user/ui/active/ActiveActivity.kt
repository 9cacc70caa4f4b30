/*
 * Shows a paged list of either activities or awards for the current account. Which list is chosen
 * follows from an int extra in the launching intent. logic() sends the view model a type intent
 * and a page-1 request. init() collects the view model's activeUiState with ActiveStateCollector,
 * which builds the matching adapter on Initial or Loading and appends each page on the success
 * states. Pull-to-refresh resets page to 1 and load-more increments it; failed later pages roll it
 * back.
 */
package com.lorvato.fsyuncai.user.ui.active

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.adapter.BaseRvHeaderAndFooterWrapper
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import com.lorvato.fsyuncai.logic.widget.recyclerview.loadview.XfsFooter
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.ActiveEntity
import com.lorvato.fsyuncai.user.data.AwardEntity
import com.lorvato.fsyuncai.user.databinding.ActivityActiveBinding
import app.common.callback.AppNavigator
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.dalnevio.repo.base.ext.toUrlParams
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import active.ActivityRepository
import java.util.LinkedHashMap

/**
 * 我的活动和我的奖品
 **/

class ActiveActivity : BaseVBVMActivity<ActivityActiveBinding, ActivityViewModel>() {

    /**
     * Read from the intent extra, with 0 when the extra is absent. logic() unwraps it with !!, so
     * it must be assigned before logic() runs.
     */
    var type: Int? = null
    /**
     * One-based page index sent with each request. The result handlers treat page 1 as a refresh,
     * which replaces the list instead of appending to it.
     */
    private var page = 1

    private lateinit var mActiveAdapter: AdapterActive

    private lateinit var mAwardAdapter: AdapterAward
    /**
     * Lists handed to the adapters. addActiveResults and addAwardResults clear or extend them in
     * place, then notify the wrapper.
     */
    private val activeResultList: ArrayList<ActiveEntity.Data.Result> by lazy { arrayListOf() }
    private val awardResultList: ArrayList<AwardEntity.Data.Result> by lazy { arrayListOf() }

    /**
     * Becomes the RecyclerView adapter once the collector builds one. While it is null, the footer
     * add and remove calls do nothing.
     */
    private var headerFooterWrapper: BaseRvHeaderAndFooterWrapper? = null
    /**
     * The attached "no more" footer, or null. It is kept so it can be removed before every refresh
     * or load-more.
     */
    private var footerView: View? = null
    override fun getBundleIntent(intent: Intent) {
        type = intent.getIntExtra("INTENT_TYPE_AWARD_OR_ACTIVE", 0)
    }

    override fun init() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
            .fitsSystemWindows(true).init()

        viewBinding.refreshLayout.setHeader(XfsHeader(mContext))
        viewBinding.refreshLayout.setFooter(XfsFooter(mContext))
        viewBinding.activeList.layoutManager = LinearLayoutManager(this)
        // distinctUntilChanged skips an activeUiState equal to the previous one, so the same state
        // is not handled twice in a row.
        lifecycleScope.launch {
            mViewModel.uiStateFlow.map { it.activeUiState }.distinctUntilChanged()
                .collect(ActiveStateCollector(this@ActiveActivity))
        }
    }

    override fun logic() {
        // The type intent is sent before the first page request. Both use the current type.
        mViewModel.sendUiIntent(ActiveIntent.GetType(type))
        mViewModel.sendUiIntent(ActiveIntent.GetActive(type!!, page, PAGE_SIZE))

        // Retrying from the empty view always restarts at page 1.
        viewBinding.emptyView.setOnClickEmpty {
            page = 1
            mViewModel.sendUiIntent(ActiveIntent.GetActive(type!!, page, PAGE_SIZE))
        }

        viewBinding.refreshLayout.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                page = 1
                mViewModel.sendUiIntent(ActiveIntent.GetActive(type!!, page, PAGE_SIZE))
                // Drops the end-of-list footer while new data loads. showNoMoreFooter adds it back
                // if the list is still complete afterwards.
                footerView?.let {
                    headerFooterWrapper?.removeFooterView(it)
                    footerView = null
                }
            }

            override fun onLoadmore() {
                // The page is raised before the request. The failure handlers subtract 1 again, so
                // the next load-more asks for the same page.
                page += 1
                mViewModel.sendUiIntent(ActiveIntent.GetActive(type!!, page, PAGE_SIZE))

                footerView?.let {
                    headerFooterWrapper?.removeFooterView(it)
                    footerView = null
                }
            }
        })
    }

    fun getActiveList(): ArrayList<ActiveEntity.Data.Result> {
        return activeResultList
    }

    private fun addActiveResults(tripList: List<ActiveEntity.Data.Result>, isRefresh: Boolean) {
        // Clears any error or empty view left by an earlier response.
        viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)
        if (isRefresh) {
            // A refresh re-enables load-more, which showNoMoreFooter may have disabled, and drops
            // the old rows before the new page is added.
            viewBinding.refreshLayout.setEnableFooter(true)
            getActiveList().clear()
        }
        getActiveList().addAll(tripList)
        headerFooterWrapper?.notifyDataSetChanged()
    }

    fun getAwardList(): ArrayList<AwardEntity.Data.Result> {
        return awardResultList
    }

    private fun addAwardResults(tripList: List<AwardEntity.Data.Result>, isRefresh: Boolean) {
        viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)
        if (isRefresh) {
            viewBinding.refreshLayout.setEnableFooter(true)
            getAwardList().clear()
        }
        getAwardList().addAll(tripList)
        headerFooterWrapper?.notifyDataSetChanged()
    }

    fun showError(isRefresh: Boolean) {
        // A failed later page leaves the rows already shown on screen. Only the page counter is
        // rolled back, by the caller.
        if (isRefresh) {
            viewBinding.emptyView.setErrorMsg("服务器错误")
            viewBinding.emptyView.setView(EmptyView.TYPE.ERROR)
        }
    }

    fun stopRefresh() {
        viewBinding.refreshLayout.onFinishFreshAndLoad()
    }

    fun showNoMoreFooter(isRefresh: Boolean) {
        // Removes any current footer so at most one is attached. footerView is then always null,
        // so a fresh view is inflated every time.
        footerView?.let { headerFooterWrapper?.removeFooterView(it); footerView = null }
        if (footerView == null) {
            footerView =
                LayoutInflater.from(this).inflate(R.layout.footer_load_no_more, null, false)
            footerView?.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        }
        headerFooterWrapper?.addFooterView(footerView)
        // Load-more stays off until a refresh calls addActiveResults or addAwardResults with
        // isRefresh true.
        viewBinding.refreshLayout.setEnableFooter(false)
        // The toast appears only when load-more reaches the end, not when the first page already
        // holds everything.
        if (isRefresh) return
        ToastUtil.showToast("已加载全部")
    }

    fun showEmpty() {
        viewBinding.emptyView.setView(EmptyView.TYPE.EMPTY)
        viewBinding.emptyView.setErrorImg(R.drawable.user_icon_active_no_data)
        // A type other than 0 or 1 keeps whatever message the empty view already had.
        when (type) {
            1 -> {
                viewBinding.emptyView.setErrorMsg("您暂时没有参与的活动~")
            }

            0 -> {
                viewBinding.emptyView.setErrorMsg("您暂时没有奖品~")
            }
        }
    }

    /**
     * Turns each emitted ActiveResult into calls on the activity. As a nested class it can reach
     * the activity's private members.
     */
    private class ActiveStateCollector(private val activity: ActiveActivity) : FlowCollector<ActiveResult> {
        override suspend fun emit(value: ActiveResult) {
            handleUiState(value)
        }

        private suspend fun handleUiState(uiState: ActiveResult) {
            when (uiState) {
                is ActiveResult.Initial -> {
                    activity.viewBinding.toolbar.setTitle("我的活动")
                    // The Initial state sets up the activity list and its click handling.
                    activity.mActiveAdapter = AdapterActive(activity.getActiveList(), activity)
                    activity.headerFooterWrapper =
                        BaseRvHeaderAndFooterWrapper(activity.mActiveAdapter)
                    activity.viewBinding.activeList.adapter = activity.headerFooterWrapper
                    activity.mActiveAdapter.setOnClickItem {
                        val map = LinkedHashMap<String, Any>()
                        map["memberId"] = AccountManager.getUserInfo().memberId().toString()
                        map["customerType"] = AccountManager.getUserInfo().accountType()
                        // A null lotteryId is sent as 0. The LinkedHashMap keeps insertion order,
                        // so the URL parameters keep this order.
                        map["rotationId"] = activity.getActiveList()[it].lotteryId ?: 0
                        map["source"] = 20
                        map["platform"] = 10
                        val params = map.toUrlParams()

                        AppNavigator.openWebUrl(
                            BaseApi.baseUrlWeb() + "h5/orderlist/activityPage/rotationMobile.html?${params}",
                            activity.getActiveList()[it].lotteryBeforeName, "1"
                        )

                    }
                }

                is ActiveResult.Loading -> {
                    activity.viewBinding.toolbar.setTitle("我的奖品")
                    activity.mAwardAdapter = AdapterAward(activity.getAwardList(), activity)
                    activity.headerFooterWrapper =
                        BaseRvHeaderAndFooterWrapper(activity.mAwardAdapter)
                    activity.viewBinding.activeList.adapter = activity.headerFooterWrapper
                    // Opens the image preview only when the prize name contains neither "满减" nor
                    // "运费". A null name counts as empty, so its image still opens.
                    activity.mAwardAdapter.setOnItemClick { position, url ->
                        if (!(activity.getAwardList()[position].prizeName
                                ?: "").contains("满减") && !(activity.getAwardList()[position].prizeName
                                ?: "").contains("运费")
                        ) {
                            AppNavigator.GalleryNavigator.openResImage(
                                activity,
                                url
                            )
                        }
                    }
                }

                is ActiveResult.ActivitiesSuccess -> {
                    activity.stopRefresh()
                    val entity = uiState.entity
                    // A null entity or a non-zero errorCode takes the error branch below.
                    if (entity != null && entity.errorCode == 0) {
                        val result = entity.data?.result ?: arrayListOf()
                        val totalRecord = entity.data?.totalRecord ?: 0
                        val isRefresh = activity.page == 1
                        if (result.isEmpty()) {
                            // An empty first page shows the empty view. An empty later page shows
                            // the footer along with the toast.
                            if (isRefresh) activity.showEmpty() else activity.showNoMoreFooter(false)
                        } else {
                            activity.addActiveResults(result, isRefresh)
                            // Example with totalRecord 45 and PAGE_SIZE 20: the list grows to 20
                            // rows, then 40, then 45 on page 3. At 45 >= 45 the footer appears
                            // with the toast. A missing totalRecord counts as 0, so any non-empty
                            // page ends the list.
                            if (activity.getActiveList().size >= totalRecord) activity.showNoMoreFooter(isRefresh)
                        }
                    } else {
                        val refresh = activity.page == 1
                        activity.showError(refresh)
                        // Undoes the increment made in onLoadmore so the failed page can be
                        // retried.
                        if (!refresh) activity.page -= 1
                    }
                }

                is ActiveResult.AwardsSuccess -> {
                    // Follows the same paging, empty and error rules as ActivitiesSuccess, but for
                    // the award list.
                    activity.stopRefresh()
                    val entity = uiState.entity
                    if (entity != null && entity.errorCode == 0) {
                        val result = entity.data?.result ?: arrayListOf()
                        val totalRecord = entity.data?.totalRecord ?: 0
                        val isRefresh = activity.page == 1
                        if (result.isEmpty()) {
                            if (isRefresh) activity.showEmpty() else activity.showNoMoreFooter(false)
                        } else {
                            activity.addAwardResults(result, isRefresh)
                            if (activity.getAwardList().size >= totalRecord) activity.showNoMoreFooter(isRefresh)
                        }
                    } else {
                        val refresh = activity.page == 1
                        activity.showError(refresh)
                        if (!refresh) activity.page -= 1
                    }
                }

                is ActiveResult.QueryFail -> {
                    activity.stopRefresh()
                    // A request failure is handled like an error response: an error view on page
                    // 1, otherwise only a rollback.
                    activity.showError(activity.page == 1)
                    // The page > 1 guard keeps the page from ever going below 1.
                    if (activity.page > 1) activity.page -= 1
                }

                else -> {}
            }
        }
    }


    companion object {
        /**
         * Sent as the size of every page request. It is not used when deciding the end of the
         * list, which compares against totalRecord.
         */
        const val PAGE_SIZE = 20
    }

    /**
     * Each call creates a new view model with a new ActivityRepository.
     */
    override fun initViewModel(): ActivityViewModel =
        ActivityViewModel(ActivityRepository())

    override fun initBinding(): ActivityActiveBinding =
        ActivityActiveBinding.inflate(layoutInflater)
}
