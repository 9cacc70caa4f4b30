/*
 * Shows the account-info screen: a header with the signed-in user's details and editable name,
 * email, department and custom fields, above a paged, pull-to-refresh workflow list. loadData
 * sends a query intent to the view model, and the state collector in logic passes WorkFlowSuccess
 * rows to appendData, with pageNo deciding whether they replace or extend dataList. Edit mode is
 * shared with the hosting activity and an event bus: ToggleState events switch the header,
 * custom-field events update customFields, and UpdateSuccess ends editing through cancelEdit. init
 * builds the adapters that logic wires, and the header's lateinit views exist only after
 * addInfoHeader has run.
 */
package com.lorvato.fsyuncai.user.ui.account.setting.info

import account.AccountCustomField
import account.AccountInfoRepository
import account.ToggleState
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import bus.EventBus2
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.adapter.BaseRvHeaderAndFooterWrapper
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.model.LoginAccountInfoModel
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import com.lorvato.fsyuncai.logic.widget.recyclerview.loadview.XfsFooter
import com.lorvato.fsyuncai.logic.widget.recyclerview.manager.FullyLinearLayoutManager
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.ShowData
import com.lorvato.fsyuncai.user.data.WorkFlowData
import com.lorvato.fsyuncai.user.data.WorkFlowParameter
import com.lorvato.fsyuncai.user.databinding.FragmentAccountInfoBinding
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 账户信息 Fragment — 含基本信息头部 + 工作流列表。
 */
class AccountInfoFragment : BaseVBVMFragment<FragmentAccountInfoBinding, AccountInfoViewModel>() {

    /**
     * Set at the start of logic; fillUserInfo dereferences it with !!, so fillUserInfo must not
     * run before logic assigns it.
     */
    private var activity: ShuCaiAccountInfoActivity? = null

    /**
     * The same list object is handed to workFlowAdapter in init and is only mutated in place, so
     * it must never be reassigned.
     */
    private val dataList: ArrayList<ShowData> = ArrayList()
    /**
     * 1-based page. A value of 1 makes appendData replace rows; load-more increments it before the
     * request and a failed state rolls it back.
     */
    private var pageNo = 1
    /**
     * Replaced by the argument in init when arguments exist, and sent to the query as a string.
     */
    private var workFlowType = 1
    private var workFlowAdapter: WorkFlowAdapter? = null
    /**
     * The adapter actually set on the list; it places the info header and the optional footer
     * around workFlowAdapter's rows.
     */
    private var headerFooterWrapper: BaseRvHeaderAndFooterWrapper? = null
    /**
     * Non-null exactly while the "no more" footer is attached, which lets addFooter and
     * removeFooter each act at most once.
     */
    private var footerView: View? = null

    // ── Header views ──
    private lateinit var tvInfoCompany: TextView
    private lateinit var tvInfoMemberNumber: TextView
    private lateinit var tvInfoMemberType: TextView
    private lateinit var tvMemberMobile: TextView
    private lateinit var etUser: EditText
    private lateinit var etEmail: EditText
    private lateinit var etDepartment: EditText
    private lateinit var ivUser: ImageView
    private lateinit var ivEmail: ImageView
    private lateinit var ivDepartment: ImageView
    private lateinit var rvCustomField: RecyclerView
    private lateinit var divider: View

    /**
     * Filled from memberCustomizes in fillUserInfo and shared by reference with
     * customFieldAdapter; bus events change values in place and saveUserInfo serializes them.
     */
    private val customFields = ArrayList<AccountCustomField>()
    // ── 自定义字段 List ──

    private val customFieldAdapter: AccountCustomFieldAdapter by lazy {
        // Created on first use and then reused, so each fillUserInfo call rebinds the same adapter
        // instance.
        AccountCustomFieldAdapter(mContext, customFields)
    }

    companion object {
        const val ARG_WORK_FLOW_TYPE = "workFlowType"

        @JvmStatic
        fun newInstance(workFlowType: Int): AccountInfoFragment {
            // The type is stored in arguments, and init reads it back from there.
            return AccountInfoFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_WORK_FLOW_TYPE, workFlowType)
                }
            }
        }
    }

    // ─── Data loading ───────────────────────────────────────────────────────

    private fun appendData(data: WorkFlowData?, isRefresh: Boolean) {
        // A refresh clears first so page 1 replaces old rows. With null or empty rows, a refresh
        // leaves the list empty and a load-more leaves it unchanged.
        if (isRefresh) {
            dataList.clear()
        }
        data?.data?.data?.let { rows ->
            if (rows.isNotEmpty()) {
                dataList.addAll(data.data?.data ?: arrayListOf())
            }
        }
        // Forces a full rebind of the rows after either kind of change.
        workFlowAdapter!!.notifyDataSetChanged()
    }

    private fun loadData() {
        // Undoes showNoMoreFooter before each request, so a refresh after the end was reached can
        // page again.
        viewBinding.springView.setEnableFooter(true)
        removeFooter()
        mViewModel.sendUiIntent(InfoIntent.QueryWorkFlowInfo(WorkFlowParameter(workFlowType.toString(), pageNo)))
    }

    // ─── BaseVBVMFragment overrides ─────────────────────────────────────────

    override fun initBinding(): FragmentAccountInfoBinding = FragmentAccountInfoBinding.inflate(layoutInflater)

    override fun initViewModel(): AccountInfoViewModel = AccountInfoViewModel(AccountInfoRepository())

    override fun init() {
        // The cast requires the host context to be ShuCaiAccountInfoActivity, otherwise init
        // throws.
        workFlowAdapter = WorkFlowAdapter(mContext as ShuCaiAccountInfoActivity, dataList)
        headerFooterWrapper = BaseRvHeaderAndFooterWrapper(workFlowAdapter!!)

        // Without arguments, workFlowType keeps its default of 1.
        arguments?.let {
            workFlowType = it.getInt(ARG_WORK_FLOW_TYPE)
        }

        viewBinding.updateButton.setOnClickListener { saveUserInfo() }
    }

    /**
     * The first page is requested here, with the pageNo currently held.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        loadData()
    }

    @SuppressLint("CheckResult", "CyclomaticComplexMethod")
    override fun logic() {
        // Assigned before addInfoHeader, whose fillUserInfo call reads activity!!.showEdit.
        activity = requireActivity() as ShuCaiAccountInfoActivity

        // RecyclerView
        viewBinding.workFlowList.layoutManager = FullyLinearLayoutManager(mContext).apply { setCanScroll(true) }
        viewBinding.workFlowList.setHasFixedSize(true)
        viewBinding.workFlowList.isNestedScrollingEnabled = false
        viewBinding.workFlowList.isFocusable = false
        // The wrapper, not workFlowAdapter, is the adapter set here, so the header and footer
        // render.
        viewBinding.workFlowList.adapter = headerFooterWrapper

        // SpringView — 分页头部支持下拉刷新 + 上拉加载更多
        viewBinding.springView.setHeader(XfsHeader(mContext))
        viewBinding.springView.setFooter(XfsFooter(mContext))
        viewBinding.springView.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                refresh()
            }

            override fun onLoadmore() {
                // The page is advanced before the request; the non-success branch of the collector
                // decrements it if the load fails.
                pageNo += 1
                loadData()
            }
        })

        // Must run before the bus subscriptions below, because their handlers touch the lateinit
        // header views.
        addInfoHeader()

        // EventBus: 编辑状态变化
        EventBus2.getInstance()
            .toFlowable(ToggleState::class.java)
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe { state: ToggleState? ->
                if (state!!.enabled) {
                    setEditMode(true)
                } else {
                    // Leaving edit mode refills the header from stored account data, which
                    // discards unsaved text and re-parses the custom fields.
                    setEditMode(false)
                    fillUserInfo()
                }
            }
        // EventBus: 自定义字段更新
        EventBus2.getInstance()
            .toFlowable(AccountCustomField::class.java)
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe { changed: AccountCustomField ->
                for (field in customFields) {
                    // Only the first field with a matching key is updated; a key that is not in
                    // customFields is ignored.
                    if (TextUtils.equals(field.key, changed.key)) {
                        field.value = changed.value
                        break
                    }
                }
            }

        // 开始监听 UI 状态
        lifecycleScope.launch {
            // distinctUntilChanged drops a state that equals the previous one, so an equal success
            // state does not run appendData twice in a row.
            mViewModel.uiStateFlow
                .map { it.infoUiState }
                .distinctUntilChanged()
                .collect { uiState ->
                    when (uiState) {
                        is InfoUiState.WorkFlowSuccess -> {
                            finishLoadMore()
                            // pageNo 1 counts as a refresh, so those rows replace the list.
                            appendData(uiState.data, pageNo == 1)
                            // An empty page marks the end. For example, page 3 returning 0 rows
                            // leaves dataList as it was, then attaches the footer and disables
                            // further load-more.
                            if (uiState.data?.data?.data.isNullOrEmpty()) {
                                showNoMoreFooter()
                            }
                        }
                        is InfoUiState.UpdateSuccess -> cancelEdit()
                        else -> {
                            // Any other state also stops the spinner, so the header or footer does
                            // not stay stuck loading.
                            finishLoadMore()
                            // A failed load-more takes its page back, so the next one asks for it again.
                            if (pageNo > 1) pageNo--
                        }
                    }
                }
        }
    }

    // ─── Header ─────────────────────────────────────────────────────────────

    private fun addInfoHeader() {
        // Inflated without a parent, so the layout params set below are the only ones it carries.
        val headerView = layoutInflater.inflate(R.layout.item_account_info, null) as LinearLayout
        tvInfoCompany = headerView.findViewById(R.id.tvInfoCompany)
        tvInfoMemberNumber = headerView.findViewById(R.id.tvInfoMemberNumber)
        tvInfoMemberType = headerView.findViewById(R.id.tvInfoMemberType)
        tvMemberMobile = headerView.findViewById(R.id.tv_mobile)
        etUser = headerView.findViewById(R.id.et_user)
        etEmail = headerView.findViewById(R.id.et_email)
        etDepartment = headerView.findViewById(R.id.et_department)
        ivUser = headerView.findViewById(R.id.iv_user)
        ivEmail = headerView.findViewById(R.id.iv_email)
        ivDepartment = headerView.findViewById(R.id.iv_department)
        rvCustomField = headerView.findViewById(R.id.rv_custom_field)
        divider = headerView.findViewById(R.id.divider)
        headerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // 初始为查看模式
        setReadOnlyMode()

        // Called after setReadOnlyMode, but it ends by switching to the activity's current edit
        // state.
        fillUserInfo()

        // The clear buttons only empty the text; nothing is saved until updateButton is pressed.
        ivUser.setOnClickListener { etUser.setText("") }
        ivEmail.setOnClickListener { etEmail.setText("") }
        ivDepartment.setOnClickListener { etDepartment.setText("") }

        headerFooterWrapper?.addHeaderView(headerView)
    }

    @SuppressLint("InflateParams")
    private fun addFooter() {
        if (footerView == null) {
            // The footer's layout params are assigned explicitly because it is inflated without a
            // parent.
            footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_load_no_more, null, false)
            footerView!!.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            headerFooterWrapper!!.addFooterView(footerView)
        }
    }

    private fun removeFooter() {
        if (footerView != null) {
            // Clearing the reference lets the next addFooter attach a fresh footer.
            headerFooterWrapper!!.removeFooterView(footerView!!)
            footerView = null
        }
    }

    // ─── SpringView 操作 ────────────────────────────────────────────────────

    fun finishLoadMore() {
        // Ends whichever of pull-to-refresh or load-more is currently showing.
        viewBinding.springView.onFinishFreshAndLoad()
    }

    fun showNoMoreFooter() {
        addFooter()
        // Load-more stays disabled until the next loadData re-enables it.
        viewBinding.springView.setEnableFooter(false)
    }

    private fun refresh() {
        // Reloads account info, but its callback is empty, so the header is not refilled from the
        // result here.
        LoginAccountInfoModel().loginAccountInfo(this) { }
        pageNo = 1
        loadData()
    }

    // ─── User info填入 ────────────────────────────────────────────────────

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun fillUserInfo() {
        val user = AccountManager.useLocalData.user
        // Without a user or memberInfo the header keeps whatever it showed before.
        if (user == null || user.memberInfo == null) return

        tvInfoMemberType.text = "角色: ${AccountManager.userInfo.userIdentityName()}"
        tvInfoMemberNumber.text = "我的账号: ${AccountManager.userInfo.loginAccount()}"

        if (AccountManager.userInfo.customerName().isEmpty()) {
            tvInfoCompany.visibility = View.GONE
        } else {
            tvInfoCompany.text = AccountManager.userInfo.customerName()
        }

        tvMemberMobile.text = "手机号: ${AccountManager.userInfo.mobile()}"
        etUser.setText(AccountManager.userInfo.employUser())
        etEmail.setText(user.memberInfo?.email)
        etDepartment.setText(user.memberInfo?.memberDept)

        try {
            customFields.clear()
            // Each entry is split at its first colon, so "code:A:1" becomes key "code" and value
            // "A:1". An entry with no colon throws at split[1]; the catch keeps the fields parsed
            // before it and skips the rest.
            val memberCustomizes = user.memberInfo!!.memberCustomizes
            for (item in memberCustomizes) {
                val split = item.split(":", limit = 2)
                customFields.add(AccountCustomField(split[0], split[1]))
            }
        } catch (e: Exception) {
            e.toString()
        }

        // The layout manager and adapter are reassigned on every call, which re-attaches the list
        // after customFields is rebuilt.
        val ll = FullyLinearLayoutManager(mContext)
        ll.setCanScroll(false)
        rvCustomField.layoutManager = ll
        rvCustomField.setHasFixedSize(true)
        rvCustomField.isNestedScrollingEnabled = false
        rvCustomField.isFocusable = false
        rvCustomField.adapter = customFieldAdapter

        // The divider shows only when at least one custom field was parsed.
        if (customFields.size > 0) {
            divider.visibility = View.VISIBLE
        } else {
            divider.visibility = View.GONE
        }

        // 按 Activity 当前的编辑状态切换
        setEditMode(activity!!.showEdit)
    }

    // ─── Edit mode toggle ──────────────────────────────────────────────────

    fun setEditMode(editMode: Boolean) {
        if (editMode) {
            setEditableMode()
        } else {
            setReadOnlyMode()
        }
        // The custom-field rows follow the same mode as the fixed fields and are fully rebound.
        customFieldAdapter.setEditMode(editMode)
        customFieldAdapter.notifyDataSetChanged()
    }

    private fun setReadOnlyMode() {
        viewBinding.updateButton.visibility = View.GONE
        ivUser.visibility = View.GONE
        // TYPE_NULL blocks keyboard input, which makes the field read-only while it still shows
        // its text.
        etUser.inputType = InputType.TYPE_NULL
        ivEmail.visibility = View.GONE
        etEmail.inputType = InputType.TYPE_NULL
        ivDepartment.visibility = View.GONE
        etDepartment.inputType = InputType.TYPE_NULL
        tvInfoMemberNumber.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_light))
        tvMemberMobile.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_light))
        tvInfoMemberType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_light))
    }

    private fun setEditableMode() {
        viewBinding.updateButton.visibility = View.VISIBLE
        ivUser.visibility = View.VISIBLE
        etUser.inputType = InputType.TYPE_CLASS_TEXT
        ivEmail.visibility = View.VISIBLE
        // Edit mode turns on the email keyboard variation for this field only.
        etEmail.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        ivDepartment.visibility = View.VISIBLE
        etDepartment.inputType = InputType.TYPE_CLASS_TEXT
        tvInfoMemberNumber.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark))
        tvMemberMobile.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark))
        tvInfoMemberType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark))
    }

    // ─── Save logic ─────────────────────────────────────────────────────────

    private fun saveUserInfo() {
        val user = etUser.text.toString().trim()
        val email = etEmail.text.toString().trim()
        val dept = etDepartment.text.toString().trim()

        // An empty email is accepted; only a non-empty email must pass checkEmail.
        if (email.isNotEmpty() && !StringUtils.checkEmail(email)) {
            ToastUtil.showToast("请输入正确的邮箱地址！")
            return
        }

        // Custom fields are sent in two forms: a list of "key:value" strings and a JSON object
        // string. For fields (a,"1") and (b,"x\"y") the JSON is {"a":"1","b":"x\"y"}, with quote
        // adding the escapes.
        val customizeList = ArrayList<String>()
        val jsonStr = StringBuilder()
        if (customFields.isNotEmpty()) {
            for (field in customFields) {
                customizeList.add("${field.key}:${field.value}")
                jsonStr.append(JSONObject.quote(field.key))
                jsonStr.append(":")
                jsonStr.append(JSONObject.quote(field.value))
                jsonStr.append(",")
            }
        }
        var json = jsonStr.toString()
        // Removes the single trailing comma left by the loop.
        if (json.endsWith(",")) {
            json = StringUtils.replaceLast(json, ",", "")
        }
        // With no custom fields the JSON part is "", not "{}".
        var memberCustomize = if (TextUtils.isEmpty(json)) "" else "{$json}"

        // On success the collector receives UpdateSuccess and calls cancelEdit.
        mViewModel.sendUiIntent(InfoIntent.SCUpdateInfo(user, email, dept, memberCustomize, customizeList))
    }

    // ─── Edit cancel ────────────────────────────────────────────────────────

    fun cancelEdit() {
        // Edit mode is ended in three places: the header here, the activity's own flag, and every
        // ToggleState subscriber. This fragment's own subscriber receives the event while its view
        // lives and refills the header from stored data.
        setEditMode(false)
        activity?.changeEditStatue(false)
        EventBus2.getInstance().post(ToggleState(false))
    }
}
