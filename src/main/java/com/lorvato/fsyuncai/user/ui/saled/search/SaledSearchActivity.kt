/*
 * Lets the user narrow an after-sale order list by keyword, creation-date range and, for search
 * types 1 and 2, a status, then hands the criteria back to the calling activity. initFromIntent
 * reads the type and the previous SaledJsonBody from the intent extras and prefills the views and
 * the date fields. The date and status pop-ups write into those views and fields. Tapping finish
 * checks the dates, builds a new body from the views through buildSearchBody and returns it with
 * setResult before finishing.
 */
package com.lorvato.fsyuncai.user.ui.saled.search

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import app.agreement.DateUtils
import aftersale.AfterSaleHelper
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.PickerDatePopWindow
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.databinding.ActivitySaledSearchBinding
import com.lorvato.fsyuncai.user.service.body.SaledJsonBody
import com.lorvato.fsyuncai.user.weiget.SimpleTextPopWindow
import app.network2.AccountHelper
import java.util.Calendar

/**
 * 售后订单搜索页：选择日期与订单状态，并把搜索条件回传给调用页。
 *
 * 根据传入的搜索类型切换状态字段与搜索文案。
 */
class SaledSearchActivity : BaseViewBindingActivity<ActivitySaledSearchBinding>(),View.OnClickListener {

    /**
     * Search mode read from the "N_SEARCH_KEY" extra: 0 is the plain search, 1 and 2 add a status
     * row whose options and request field differ.
     */
    private var searchType = 0
    /**
     * Start and end date parts used to open the date picker, with the month 1-based; 0 means no
     * date has been parsed or accepted yet.
     */
    private var startYear = 0
    private var startMonth = 0
    private var startDay = 0
    private var endYear = 0
    private var endMonth = 0
    private var endDay = 0
    /**
     * Criteria passed in by the caller, used to prefill the page and as the source of orderId when
     * building the result.
     */
    private var searchBody: SaledJsonBody = SaledJsonBody()
    private var refundStatus = ""
    private var maintainStatus = ""
    private var defaultStatus = ""

    /**
     * Status names offered in the pop-up for type 1; the first entry is also the label that reset
     * writes back.
     */
    private val refundStatusOptions = arrayOf(
        "全部",
        AfterSaleHelper.AfterSaleStatus.DAI_SHEN_HE.statusName,
        AfterSaleHelper.AfterSaleStatus.TUI_HUO_CHULI.statusName,
        AfterSaleHelper.AfterSaleStatus.TUI_KUAN_CHU_LI.statusName,
        AfterSaleHelper.AfterSaleStatus.YI_WAN_CHENG.statusName,
        AfterSaleHelper.AfterSaleStatus.YI_GUAN_BI.statusName
    )
    /**
     * Status names offered in the pop-up for type 2.
     */
    private val maintainStatusOptions = arrayOf(
        "全部",
        AfterSaleHelper.RefundStatus.DAI_SHEN_HE.statusName,
        AfterSaleHelper.RefundStatus.WEI_XIU_CHU_LI.statusName,
        AfterSaleHelper.RefundStatus.YI_WAN_CHENG.statusName,
        AfterSaleHelper.RefundStatus.YI_GUAN_BI.statusName
    )

    override fun initBinding() = ActivitySaledSearchBinding.inflate(layoutInflater)

    /**
     * 类型 0 使用普通搜索参数；其他类型使用组合搜索，并把所选状态名称转换为状态码。
     */
    private fun buildSearchBody(): SaledJsonBody {
        // Starts from a new body rather than searchBody, so the result holds only what is set
        // here, the login account and the dates added in onClick.
        val body = SaledJsonBody()
        val keyword = viewBinding.etSearchKey.text.toString()
        when (searchType) {
            // An empty keyword becomes null instead of an empty string.
            0 -> body.search_param = keyword.ifEmpty { null }
            1 -> {
                body.combined_param = keyword.ifEmpty { null }
                // The status code is looked up from the name shown in tvOrderRightTip, not from
                // the refundStatus field.
                body.refund_status = AfterSaleHelper.getInstance()
                    .afterSaleCodeFromName(viewBinding.tvOrderRightTip.text.toString())
                // orderId is copied from the incoming body only when it had one, and only if the
                // keyword is still non-empty; clearing the keyword sets it to null.
                if (!searchBody.orderId.isNullOrBlank()) {
                    body.orderId = if (keyword.isNotEmpty()) searchBody.orderId else null
                }
            }
            else -> {
                body.combined_param = keyword.ifEmpty { null }
                body.maintain_status = AfterSaleHelper.getInstance()
                    .refundCodeFromName(viewBinding.tvOrderRightTip.text.toString())
                if (!searchBody.orderId.isNullOrBlank()) {
                    body.orderId = if (keyword.isNotEmpty()) searchBody.orderId else null
                }
            }
        }
        // Every search type gets the current user's login account.
        body.login_account = AccountManager.getUserInfo().loginAccount()
        return body
    }

    override fun init() {
        // Must run first, because the checks below read searchType, which it sets.
        initFromIntent()
        viewBinding.toolbar.tvTitle.text = "订单搜索"
        if (searchType == 0) {
            // Type 0 has no status, so the status row is hidden and the date label is swapped.
            viewBinding.rlOrder.visibility = View.GONE
            viewBinding.tvTime.text = getString(R.string.n_order_date)
        }

        // On the Gongpin platform the finish button gets a different background colour.
        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.tvFinish.setBackgroundColor(UIUtils.getColor(R.color.color_FF0D35))
        }
    }

    private fun initFromIntent() {
        val extras = intent.extras
        searchType = (if (extras == null) 0 else extras.get("N_SEARCH_KEY")).toString().toInt()
        searchBody = if (extras == null) SaledJsonBody() else extras.get("N_SEARCH_VALUE") as SaledJsonBody

        // A blank or missing begin value leaves the view and the start fields untouched. For a
        // stored "date 00:00:00" value, split keeps only the part before the space.
        searchBody.created_at_begin?.takeIf { it.isNotBlank() }?.let { startDate ->
            viewBinding.tvStartDate.text = startDate.split(" ")[0]
            DateUtils.parseCalendar(searchBody.created_at_begin)?.let {
                startYear = it.get(Calendar.YEAR)
                // Calendar.MONTH counts from 0, so January's 0 is stored as 1 to match the
                // picker's 1-based month.
                startMonth = it.get(Calendar.MONTH) + 1
                startDay = it.get(Calendar.DAY_OF_MONTH)
            }
        }

        searchBody.created_at_end?.takeIf { it.isNotBlank() }?.let { endDate ->
            viewBinding.tvEndDate.text = endDate.split(" ")[0]
            DateUtils.parseCalendar(searchBody.created_at_end)?.let {
                endYear = it.get(Calendar.YEAR)
                endMonth = it.get(Calendar.MONTH) + 1
                endDay = it.get(Calendar.DAY_OF_MONTH)
            }
        }

        if (searchType == 0) {
            viewBinding.etSearchKey.setText(searchBody.search_param)
            viewBinding.etSearchKey.hint = "请输入商品名称/商品编码/订单号"
        } else {
            viewBinding.etSearchKey.setText(searchBody.combined_param)
            when (searchType) {
                1 -> {
                    // The status code from the incoming body is turned into its display name,
                    // which is both shown and kept as the current picker selection.
                    viewBinding.tvOrderRightTip.text = AfterSaleHelper.getInstance().afterSaleNameFromCode(searchBody.refund_status).also {
                        refundStatus = it
                    }
                }
                2 -> {
                    viewBinding.tvOrderRightTip.text = AfterSaleHelper.getInstance().refundNameFromCode(searchBody.maintain_status).also {
                        maintainStatus = it
                    }
                }
            }
        }
        // Places the cursor after the prefilled keyword.
        viewBinding.etSearchKey.setSelection(viewBinding.etSearchKey.text.length)
    }

    /**
     * Zero-pads to two digits for the yyyy-MM-dd text, e.g. 7 gives "07" and 12 stays "12".
     */
    private fun padTwoDigits(value: Int): String = if (value < 10) "0$value" else value.toString()

    @SuppressLint("SetTextI18n")
    private fun showDatePicker(pickType: Int, initYear: Int, initMonth: Int, initDay: Int) {
        PickerDatePopWindow.getInstance()
            .makePopupWindow(this, initYear, initMonth, initDay) { year, month, day ->
                if (pickType == 0) {
                    // The new text is set before the check so the comparison uses the picked date.
                    // If it falls after the end date, the start view is cleared and the start
                    // fields keep their old values.
                    viewBinding.tvStartDate.text = "$year-${padTwoDigits(month)}-${padTwoDigits(day)}"
                    if (viewBinding.tvEndDate.text.toString().isNotEmpty() &&
                        DateUtils.toDateInt(viewBinding.tvStartDate.text.toString()) >
                        DateUtils.toDateInt(viewBinding.tvEndDate.text.toString())
                    ) {
                        ToastUtil.showToast("开始日期不能大于结束日期")
                        viewBinding.tvStartDate.text = null
                        return@makePopupWindow
                    }
                    startYear = year
                    startMonth = month
                    startDay = day
                } else {
                    // Same check from the other side: an end date before the start date clears the
                    // end view and is not stored.
                    viewBinding.tvEndDate.text = "$year-${padTwoDigits(month)}-${padTwoDigits(day)}"
                    if (viewBinding.tvStartDate.text.toString().isNotEmpty() &&
                        DateUtils.toDateInt(viewBinding.tvStartDate.text.toString()) >
                        DateUtils.toDateInt(viewBinding.tvEndDate.text.toString())
                    ) {
                        ToastUtil.showToast("开始日期不能大于结束日期")
                        viewBinding.tvEndDate.text = null
                        return@makePopupWindow
                    }
                    endYear = year
                    endMonth = month
                    endDay = day
                }
            }
            .showPop(viewBinding.contentLayout)
    }

    override fun logic() {
        // Sets a white status bar with dark icons and lets the content fit system windows.
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            init()
        }

        // Every clickable view shares onClick, which dispatches on the view id.
        viewBinding.tvStartDate.setOnClickListener(this)
        viewBinding.tvEndDate.setOnClickListener(this)
        viewBinding.toolbar.ivBack.setOnClickListener(this)
        viewBinding.rlOrder.setOnClickListener(this)
        viewBinding.tvFinish.setOnClickListener(this)
        viewBinding.tvReset.setOnClickListener(this)
    }

    private fun showStatusPicker(pickType: Int, currentValue: String, options: List<String>) {
        // If getInstance returns null, no pop-up is shown.
        SimpleTextPopWindow.getInstance()
            ?.makePopupWindow(this, currentValue, options, object : SimpleTextPopWindow.OnEventListener {
                override fun onSuccess(result: String?) {
                    viewBinding.tvOrderRightTip.text = result
                    when (pickType) {
                        // The chosen name is shown and stored by type; type 0 only stores it,
                        // since its row is hidden.
                        0 -> defaultStatus = result.orEmpty()
                        1 -> refundStatus = result.orEmpty()
                        else -> maintainStatus = result.orEmpty()
                    }
                }
            })
            ?.showPop(viewBinding.contentLayout)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvFinish -> {
                val startDate = viewBinding.tvStartDate.text.toString()
                val endDate = viewBinding.tvEndDate.text.toString()
                // The two dates must be given together or left out together; only one of them
                // blocks finishing.
                when {
                    startDate.isEmpty() && endDate.isNotEmpty() -> {
                        ToastUtil.showToast("请输入开始日期")
                        return
                    }
                    startDate.isNotEmpty() && endDate.isEmpty() -> {
                        ToastUtil.showToast("请输入结束日期")
                        return
                    }
                }
                val body = buildSearchBody().apply {
                    if (startDate.isNotEmpty()) {
                        // The start gets 00:00:00 and the end 23:59:59, so both picked days are
                        // covered in full.
                        created_at_begin = "$startDate 00:00:00"
                    }
                    if (endDate.isNotEmpty()) {
                        created_at_end = "$endDate 23:59:59"
                    }
                }
                val intent = Intent().apply {
                    putExtra("data", body)
                }
                // The result carries the body under "data" with result code 1.
                setResult(1, intent)
                finish()
            }

            R.id.tvReset -> {
                // Reset clears the views and the status names but not the date part fields, so the
                // pickers reopen at the last accepted dates.
                viewBinding.tvEndDate.text = ""
                viewBinding.tvStartDate.text = ""
                viewBinding.etSearchKey.setText("")
                viewBinding.tvOrderRightTip.text = "全部"
                refundStatus = ""
                maintainStatus = ""
                defaultStatus = ""
            }

            R.id.tvStartDate -> showDatePicker(0, startYear, startMonth, startDay)
            R.id.tvEndDate -> showDatePicker(1, endYear, endMonth, endDay)
            R.id.ivBack -> onBackPressed()
            // Type 0 has no branch, so clicking the status row does nothing for it.
            R.id.rlOrder -> when (searchType) {
                1 -> showStatusPicker(searchType, refundStatus, refundStatusOptions.toList())
                2 -> showStatusPicker(searchType, maintainStatus, maintainStatusOptions.toList())
            }
        }
    }
}
