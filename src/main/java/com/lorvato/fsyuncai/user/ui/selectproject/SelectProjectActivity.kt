/*
 * Shows a paged, searchable list of customer projects and lets the user pick one to log in with.
 * Taps, scrolling and the search box send intents to the view model, and the activity collects
 * each new queryResult from uiStateFlow to fill customerList, update the empty view and manage the
 * "no more" footer. The activity also tracks the page number, search keyword and selected project.
 * Confirming switches the account's project and sends another intent. A member-info result then
 * either finishes the screen or drops the rejected project from the list. logic relies on the
 * adapter that init builds, so init has to run first.
 */
package com.lorvato.fsyuncai.user.ui.selectproject

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.adapter.BaseRvHeaderAndFooterWrapper
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.CrmCustomerInfo
import com.lorvato.fsyuncai.logic.jpush.JPushHelper
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.loadview.XfsFooter
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.databinding.ActivitySelectProjectBinding
import com.lorvato.fsyuncai.user.ui.BaseUserMVIActivity
import app.selectproject.SelectProjectRepository
import app.constant.PreferenceKeys
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import bus.EventBus2

/**
 * Login-project picker. The canBack and toNext intent extras decide whether the user may leave and
 * what happens after a successful switch.
 */
@Route(path = "/user/login/selectProject")//选择登录名
class SelectProjectActivity : BaseUserMVIActivity<ActivitySelectProjectBinding, SelectProjectViewModel>() {

    /**
     * Wraps customerList directly, so every change to that list needs a notify call before it
     * shows.
     */
    private lateinit var projectLoginNameAdapter: ProjectLoginNameAdapter
    /**
     * Header/footer wrapper set as the RecyclerView adapter. The "no more" footer is attached
     * here, not to the inner adapter.
     */
    private lateinit var mWrapper: BaseRvHeaderAndFooterWrapper
    /**
     * Non-null only while the "no more" footer is attached; addFooter and removeFooter use it as
     * their guard.
     */
    private var footerView: View? = null

    /**
     * Project that the confirm button acts on. It stays null until the user taps a row or
     * selectCurrentProject picks one.
     */
    var selectedProject: CrmCustomerInfo? = null

    /**
     * Project the account is using now, read in logic; selectCurrentProject moves it to the top of
     * the list.
     */
    var currentProject: CrmCustomerInfo? = null

    private val customerList= arrayListOf<CrmCustomerInfo>()

    /**
     * Starts at 1 and goes up by one per load-more. The collector treats page 1 as a refresh that
     * replaces the list.
     */
    private var pagerNum = 1//第几页

    /**
     * Search term sent with every page request. An empty value asks for the list without a filter.
     */
    private var keyWord = ""

    /**
     *是否允许返回（为false时隐藏返回按钮并屏蔽返回键）
     */
    private var canBack = true

    /**
     *登录成功之后是否需要跳转
     */
    private var toNext: Boolean = true

    override fun initViewModel(): SelectProjectViewModel {
        return SelectProjectViewModel(SelectProjectRepository())
    }

    override fun initBinding(): ActivitySelectProjectBinding {
        return ActivitySelectProjectBinding.inflate(layoutInflater)
    }

    override fun init() {
        projectLoginNameAdapter = ProjectLoginNameAdapter(this, customerList)
        mWrapper = BaseRvHeaderAndFooterWrapper(projectLoginNameAdapter)
        viewBinding.projectList.layoutManager = LinearLayoutManager(this)
        viewBinding.projectList.adapter = mWrapper
        viewBinding.springView.setFooter(XfsFooter(this))
        // Marks only the rows whose customerId matches the tapped row, so any duplicates of that
        // project are checked too.
        projectLoginNameAdapter.setOnClickItem {
            selectedProject = customerList[it]
            customerList.forEachIndexed { index, crmCustomerInfo ->
                customerList[index].isChecked = crmCustomerInfo.customerId == customerList[it].customerId
            }
            projectLoginNameAdapter.notifyDataSetChanged()
        }
        canBack = intent.getBooleanExtra("canBack", true)
        // The extra defaults to false here even though the field starts as true, so the field's
        // initial value is never used.
        toNext = intent.getBooleanExtra("toNext", false)
        if (!canBack) {
            viewBinding.headBar.getLeftView().visibility = View.GONE
        }else{
            viewBinding.headBar.getLeftView().visibility = View.VISIBLE
        }
    }

    override fun logic() {
        currentProject = AccountManager.getUserInfo().currentProject()
        //状态栏设置
       ImmersionBar.with(this)
            .statusBarColor(R.color.common_background)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()

        lifecycleScope.launch {
            // distinctUntilChanged skips a queryResult equal to the previous one, so only changed
            // results reach the when below.
            mViewModel.uiStateFlow.map { it.queryResult }.distinctUntilChanged().collect {
             when (it) {
                    is QueryResult.QueryCustomerListSuccess -> {
                        stopLoadMore()
                        val entity = it.entity
                        // A null entity also fails this test, so the toast falls back to the
                        // built-in message.
                        if (entity?.code != "0") {
                            ToastUtil.showToast(entity?.msg ?: "服务器错误")
                            showError()
                        } else {
                            val data = entity.data?.data
                            // reload resets pagerNum to 1 before requesting, so a search or reload
                            // is handled here as a refresh.
                            val isRefresh = pagerNum == 1
                            if (data.isNullOrEmpty()) {
                                if (isRefresh) {
                                    showEmpty()
                                } else {
                                    showNoMore()
                                }
                            } else {
                                getDataSuccess(data, isRefresh)
                                // Fewer than 50 rows means this was the last page. With 37 rows,
                                // for example, the footer is added and load-more is turned off,
                                // while a full page of 50 keeps paging on.
                                if (data.size < 50) {
                                    showNoMore()
                                }
                            }
                        }
                    }
                    is QueryResult.QueryCustomerListFail -> {
                        stopLoadMore()
                        showError()
                    }
                    //验证selectProject是否被删除
                     is QueryResult.QueryMemberInfoSuccess -> {
                        // A null isSuccess counts as success; only an explicit false takes the
                        // removal branch.
                        if(it.isSuccess != false){
                            if(canBack) {
                                FsyuncaiApp.getInstance().openApp = true
                                //发送切换登录项目事件
                                EventBus2.getInstance().post("CHANGE_LOGIN_PROJECT")
                                //清除缓存数据
                                SPUtils.clear(PreferenceKeys.payPwdFileName())
                            }else{
                               // A flag on the app instance picks the event-and-clear path over
                               // the JPush login callback, and it is reset once used.
                               if(FsyuncaiApp.getInstance().deleteProjectChange){
                                   //发送切换登录项目事件
                                   EventBus2.getInstance().post("CHANGE_LOGIN_PROJECT")
                                   //清除缓存数据
                                   SPUtils.clear(PreferenceKeys.payPwdFileName())
                                   FsyuncaiApp.getInstance().deleteProjectChange = false
                               }else{
                                   JPushHelper.instance.onLoginSuccess(mContext,toNext)
                               }
                            }

                            // Reached on every successful check, whichever branch ran above.
                            finish()
                        }else{
                            ToastUtil.showToast("此项目已被删除或禁用，请重新选择")
                            //从列表中移除该项目
                           val iterator = customerList.iterator()
                            // Removes only the first row whose customerCode matches, then stops.
                            // selectedProject itself is left unchanged.
                            while (iterator.hasNext()) {
                                val customerCode = iterator.next().customerCode
                                if (customerCode == selectedProject?.customerCode) {
                                    iterator.remove()
                                    projectLoginNameAdapter.notifyDataSetChanged()
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
        getData()
        viewBinding.springView.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {

            }

            override fun onLoadmore() {
                pagerNum++
                getData()
            }

        })
        viewBinding.emptyView.apply {
            setOnClickEmpty {
                getData()
            }
        }
        viewBinding.btnSure.setOnClickListener {
            if(selectedProject == null){
                ToastUtil.showToast("请选择登录项目")
            }else {
                // The account switches before the check result arrives, so the rejection branch
                // runs after the switch has already happened.
                AccountManager.getUserInfo().switchProject(selectedProject)
                //根据selectProject验证项目是否被存在
                mViewModel.sendUiIntent(CustomerListIntent.Idle.INSTANCE)
            }
        }
        // The listener returns true for every action, so the editor never gets its default action
        // handling.
        viewBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = viewBinding.etSearch.text.toString().trim()
                keyWord = text
                // An empty search does not reload; clearing the box is handled by the input
                // listener below instead.
                if (keyWord.isEmpty()) {
                    ToastUtil.showToast("请输入搜索内容")
                    return@setOnEditorActionListener true
                }
                reload()
            }
            true
        }
        viewBinding.etSearch.setOnEditorInputListener {
            // Reloads the unfiltered list as soon as the box is empty, after search results were
            // shown.
            if (viewBinding.etSearch.text.toString().trim().isEmpty()) {
                keyWord = ""
                reload()
            }
        }
    }

    fun getData() {
        // Turns load-more back on and removes the "no more" footer before each request, so a fresh
        // load can page again.
        viewBinding.springView.setEnableFooter(true)
        removeFooter()
        mViewModel.sendUiIntent(CustomerListIntent.QueryCustomerList(keyWord,pagerNum))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getDataSuccess(projectList: List<CrmCustomerInfo>, refresh: Boolean) {
        // Clears the list only on a refresh; later pages are appended. selectCurrentProject runs
        // after either case.
        if (refresh) {
            this.customerList.clear()
        }
        if (projectList.isNotEmpty()) {
            this.customerList.addAll(projectList)
        }
        //若当前项目需要选择
        selectCurrentProject()
        viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)
        projectLoginNameAdapter.notifyDataSetChanged()
    }

    private fun stopLoadMore() {
        viewBinding.springView.onFinishFreshAndLoad()
    }

    override fun onBackPressed() {
        if (!canBack) {
            return
        }
        super.onBackPressed()
    }

    private fun showEmpty() {
        viewBinding.emptyView.setView(EmptyView.TYPE.EMPTY)
    }

    private fun showError() {
        // Past the first page, a failure keeps the rows already loaded on screen instead of
        // replacing them with the error view.
        if (pagerNum > 1) {
            return
        }
        viewBinding.emptyView.setView(EmptyView.TYPE.ERROR)
    }

    private fun showNoMore() {
        addFooter()
        // Adds the footer and turns off load-more; the next getData reverses both.
        viewBinding.springView.setEnableFooter(false)
    }

    /**
     * 重新加载
     */
    private fun reload() {
        pagerNum = 1
        // The list is cleared and the adapter notified before the request, so old rows do not stay
        // visible while it loads.
        this.customerList.clear()
        projectLoginNameAdapter.notifyDataSetChanged()
        getData()
    }

    private fun removeFooter() {
        if (footerView != null) {
            mWrapper.removeFooterView(footerView!!)
            footerView = null
        }
    }

    /**
     * 选择当前企业
     */
    private fun selectCurrentProject() {
        // Only runs when back is allowed, so when canBack is false nothing is pre-selected.
        if (canBack && customerList.isNotEmpty()) {
            //将当前项目排列在最上方,并选中
            var currentProject: CrmCustomerInfo? = null
            // Scans from the end and removes every later copy. For [A,B,A] with current A, index 2
            // is removed, index 0 matches and returns, leaving [A,B] with A checked.
            for (index in customerList.size - 1 downTo 0) {
                if (this.currentProject?.customerId == customerList[index].customerId) {
                    currentProject = customerList[index]
                    if (index == 0) {
                        //本来就是第一个
                        currentProject.isChecked = true
                        selectedProject = currentProject
                        return
                    } else {
                        //不是第一个，恢复到第一个
                        customerList.removeAt(index)
                    }
                }
            }
            // Reached only when the current project was not already first. It is inserted at index
            // 0 and becomes the selection.
            if (currentProject != null) {
                currentProject.isChecked = true
                selectedProject = currentProject
                customerList.add(0, currentProject)
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun addFooter() {
        // The guard keeps repeated "no more" results from inflating and attaching a second footer.
        if (footerView == null) {
            footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_load_no_more, null, false)
            footerView!!.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            mWrapper.addFooterView(footerView)
        }
    }
}
