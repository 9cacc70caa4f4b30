/*
 * Shows a pull-to-refresh list of invoice headers fetched through an MVI view model, lets the user
 * pick one, and returns that pick to the caller. init reads the launch extras, sets up the list,
 * the refresh header and the confirm button, sends the first query, and collects the view model's
 * invoice state. handleState refills the shared invoiceList, which the inner adapter reads
 * directly, and sortInvoicesAndNotify then moves matching entries to the top. Flipping a row's
 * default switch sends an update, and a success or a failure each reload the list after a short
 * delay, as does every CrmInvoiceBean posted on the event bus.
 */
package com.lorvato.fsyuncai.order.ui.balance.invoice

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import bus.EventBus2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.data.CrmInvoiceBean
import com.lorvato.fsyuncai.logic.data.CrmInvoiceListItemBean
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.mvi.invoice.InvoiceIntent
import com.lorvato.fsyuncai.logic.mvi.invoice.InvoiceResult
import com.lorvato.fsyuncai.logic.mvi.invoice.InvoiceViewModel
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.RvDecoration
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.ActivityCommpanyNameBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import invoice.InvoiceRepository
import java.util.Collections

/**
 * ARouter path for this screen; the start helper in the companion object opens it by class
 * instead, with request code 97.
 */
@Route(path = "/orderCenter/invoiceList")
class InvoiceListActivity : BaseVBVMActivity<ActivityCommpanyNameBinding, InvoiceViewModel>(),
    SpringView.OnFreshListener {

    /**
     * Defaults to 1 and is replaced by the "invoiceType" extra in init; every list query sends
     * this value.
     */
    var invoiceType = 1

    /**
     * The same instance is handed to the adapter, so it is cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private var invoiceList = ArrayList<CrmInvoiceListItemBean>()

    /**
     * Current pick; rows compare their invoiceIftId against it, and confirm refuses to finish
     * while it is null.
     */
    private var selectedInvoice: CrmInvoiceListItemBean? = null

    /**
     * Pick passed in by the caller; it seeds selectedInvoice, and its entry is moved to the top
     * after every load.
     */
    private var initialInvoice: CrmInvoiceListItemBean? = null

    private var companyAdapter: CompanyAdapter? = null

    /**
     * invoiceIftId of the entry to move to the top after a load; null or empty skips that move.
     */
    private var defaultInvoiceCode: String? = ""

    @SuppressLint("CheckResult")
    override fun init() {
        // Dark status bar text on a white bar, with the content laid out below the bar.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }
        invoiceType = intent.getIntExtra("invoiceType", 1)
        // The cast is to a nullable type, so a missing extra yields null and leaves nothing
        // preselected.
        initialInvoice = intent.getSerializableExtra("invoiceInfo") as CrmInvoiceListItemBean?
        defaultInvoiceCode = intent.getStringExtra("defInvoiceCode")
        initialInvoice?.let {
            selectedInvoice = it
        }
        // Each CrmInvoiceBean posted on the bus reloads the list; the observer below disposes the
        // subscription on ON_DESTROY so it does not outlive the activity.
        val busSubscription = EventBus2.getInstance().toObservable(CrmInvoiceBean::class.java).subscribe {
            onRefresh()
        }
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) busSubscription.dispose()
        })
        viewBinding.recyclerViewList.layoutManager = LinearLayoutManager(this)

        viewBinding.recyclerViewList.addItemDecoration(RvDecoration(this, 1))
        companyAdapter = CompanyAdapter(invoiceList, this)
        viewBinding.recyclerViewList.adapter = companyAdapter

        viewBinding.mSpringView.setHeader(XfsHeader(this))
        viewBinding.mSpringView.setListener(this)
        // Paging is off and onLoadmore is empty, so each query brings the whole list.
        viewBinding.mSpringView.setEnableFooter(false)

        onRefresh()

        viewBinding.btnConfirm.setOnClickListener {
            val item = selectedInvoice
            if (item == null) {
                ToastUtil.showToast("请选择发票抬头")
                return@setOnClickListener
            }
            // Result code 101 carries the picked bean under INVOICE_COMPANY_NAME_RESULT to the
            // caller that used request code 97.
            setResult(101, Intent().apply { putExtra("INVOICE_COMPANY_NAME_RESULT", item) })
            finish()
        }

        lifecycleScope.launch {
            // Only invoiceUiState is watched, and an equal state emitted twice in a row is
            // skipped, so changes elsewhere in the UI state do not re-run handleState.
            mViewModel.uiStateFlow.map { it.invoiceUiState }.distinctUntilChanged().collect { state ->
                handleState(state)
            }
        }
    }

    /**
     * Suspending because the update branches wait before reloading.
     */
    private suspend fun handleState(state: InvoiceResult) {
        when (state) {
            is InvoiceResult.QueryInvoiceListSuccess -> {
                viewBinding.mSpringView.onFinishFreshAndLoad()
                // Reset to NO_ERROR first, so a screen left in ERROR or EMPTY by an earlier load
                // clears when data arrives.
                viewBinding.mEmptyView.setView(EmptyView.TYPE.NO_ERROR)
                // Clear before adding, so a refresh replaces the rows instead of appending; null
                // or empty records leave the list empty and show EMPTY.
                invoiceList.clear()
                val records = state.data?.invoiceIftResList
                if (!records.isNullOrEmpty()) {
                    invoiceList.addAll(records)
                }
                if (invoiceList.isEmpty()) {
                    viewBinding.mEmptyView.setView(EmptyView.TYPE.EMPTY)
                }
                sortInvoicesAndNotify()
            }

            is InvoiceResult.QueryInvoiceListFail -> {
                viewBinding.mSpringView.onFinishFreshAndLoad()
                viewBinding.mEmptyView.setView(EmptyView.TYPE.ERROR)
            }

            is InvoiceResult.UpdateInvoiceInfoSuccess -> {
                // Waits 500 ms, then queries again so the rows show the server's list, replacing
                // the priority flipped locally by the switch.
                delay(500)
                mViewModel.sendUiIntent(InvoiceIntent.QueryInvoiceList(invoiceType))
            }

            is InvoiceResult.UpdateInvoiceInfoFail -> {
                // A failed update also reloads, so the locally flipped priority is replaced by the
                // server's list.
                delay(500)
                mViewModel.sendUiIntent(InvoiceIntent.QueryInvoiceList(invoiceType))
            }

            else -> {}
        }
    }

    fun loadInvoices() {
        mViewModel.sendUiIntent(InvoiceIntent.QueryInvoiceList(invoiceType))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun sortInvoicesAndNotify() {
        try {
            if (!defaultInvoiceCode.isNullOrEmpty() && invoiceList.isNotEmpty()) {
                for ((index, item) in invoiceList.withIndex()) {
                    // No swap when the match is already at index 0; only the first match is moved.
                    if (item.invoiceIftId == defaultInvoiceCode && index != 0) {
                        Collections.swap(invoiceList, 0, index)
                        break
                    }
                }
            }

            if (!initialInvoice?.invoiceIftId.isNullOrEmpty() && invoiceList.isNotEmpty()) {
                for ((index, item) in invoiceList.withIndex()) {
                    if (item.invoiceIftId == initialInvoice?.invoiceIftId && index != 0) {
                        Collections.swap(invoiceList, 0, index)
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even after a caught exception, so the list still redraws with whatever order was
        // reached.
        companyAdapter?.notifyDataSetChanged()
    }

    /**
     * Called by the pull-down header, by bus events and once from init.
     */
    override fun onRefresh() {
        loadInvoices()
    }

    override fun onLoadmore() {
    }

    override fun initBinding(): ActivityCommpanyNameBinding =
        ActivityCommpanyNameBinding.inflate(layoutInflater)

    override fun initViewModel(): InvoiceViewModel =
        InvoiceViewModel(InvoiceRepository())

    override fun logic() {
    }

    /**
     * Inner so rows can read and set selectedInvoice and send intents through mViewModel.
     */
    inner class CompanyAdapter(listBean: ArrayList<CrmInvoiceListItemBean>, cnt: Context) :
        BaseRvAdapter<CrmInvoiceListItemBean>(listBean, R.layout.item_company_name, cnt) {

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindView(holder: BaseRvAdapter.Companion.BaseRvHolder, data: CrmInvoiceListItemBean) {
            holder.setText(R.id.tv_title, data.invoiceTitle)
            val tv_company_id = holder.findViewById(R.id.tv_company_id) as TextView
            val tv_company_id_tag = holder.findViewById(R.id.tv_company_id_tag) as TextView
            val tv_company_address = holder.findViewById(R.id.tv_company_address) as TextView
            val tv_company_address_tag = holder.findViewById(R.id.tv_company_address_tag) as TextView
            val tv_company_mobile = holder.findViewById(R.id.tv_company_mobile) as TextView
            val tv_company_mobile_tag = holder.findViewById(R.id.tv_company_mobile_tag) as TextView
            val tv_open_bank = holder.findViewById(R.id.tv_open_bank) as TextView
            val tv_open_bank_tag = holder.findViewById(R.id.tv_open_bank_tag) as TextView
            val tv_bank_card = holder.findViewById(R.id.tv_bank_card) as TextView
            val tv_bank_card_tag = holder.findViewById(R.id.tv_bank_card_tag) as TextView
            val tv_label = holder.findViewById(R.id.tv_label) as TextView
            val item_goods_info = holder.findViewById(R.id.item_goods_info) as RelativeLayout
            val signDefaultLayout = holder.findViewById(R.id.setSignDefaultLl) as LinearLayout
            val invoiceSwitch = holder.findViewById(R.id.switchInvoice) as Switch
            val iv_select = holder.findViewById(R.id.iv_select) as ImageView
            // 任意信息
            bindOptionalText(tv_company_id, tv_company_id_tag, data.taxId)
            bindOptionalText(tv_company_address, tv_company_address_tag, data.invoiceAddress)
            bindOptionalText(tv_company_mobile, tv_company_mobile_tag, data.tel)
            bindOptionalText(tv_open_bank, tv_open_bank_tag, data.accountBankC)
            bindOptionalText(tv_bank_card, tv_bank_card_tag, data.accountBankNo)

            // Highlight and filled icon mark the row whose id matches the current pick; all others
            // get the plain style.
            if (data.invoiceIftId == selectedInvoice?.invoiceIftId) {
                item_goods_info?.setBackgroundResource(R.drawable.shape_radius_4_ff5533_stroke)
                iv_select.setImageResource(R.drawable.icon_oval_select)
            } else {
                item_goods_info?.setBackgroundResource(R.drawable.shape_radius_4_white_solid)
                iv_select.setImageResource(R.drawable.icon_oval_unselect)
            }

            // priority "1" marks the default header; the same check drives the label here and the
            // switch below.
            val isDefaultInvoice = data.priority == "1"
            if (isDefaultInvoice) {
                tv_label.visibility = View.VISIBLE
            } else {
                tv_label.visibility = View.GONE
            }

            val tv_edit = holder.findViewById(R.id.tv_edit) as TextView
            tv_edit?.setOnClickListener {
                ARouter.getInstance().build("/user/invoiceDetail")
                    .withSerializable("invoiceData", data).navigation()
            }

            // Rebinds every row so the old highlight is cleared along with drawing the new one.
            holder.itemView.setOnClickListener {
                selectedInvoice = data
                notifyDataSetChanged()
            }
            val accountType = AccountManager.getUserInfo().accountType()
            // The default switch row is shown only when accountType() returns 10.
            signDefaultLayout.visibility = if (accountType == 10) View.VISIBLE else View.GONE
            invoiceSwitch.isChecked = data.priority == "1" // 1：是 0：否
            // 设置默认
            invoiceSwitch.setOnClickListener {
                // id is filled from invoiceIftId before sending, and priority is flipped on the
                // bean held in invoiceList itself, so the row keeps the new value until the reload
                // replaces it.
                data.id = data.invoiceIftId
                data.priority = if (data.priority == "1") "0" else "1" // 1：是  0：否
                mViewModel.sendUiIntent(InvoiceIntent.UpdateInvoiceInfo(data))
            }
        }

        /**
         * Hides both the value and its caption when the value is null or empty, so no caption is
         * left without a value.
         */
        fun bindOptionalText(textView: TextView, label: TextView, value: String?) {
            if (value.isNullOrEmpty()) {
                textView.visibility = View.GONE
                label.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                label.visibility = View.VISIBLE
                textView.text = value
            }
        }
    }

    companion object {
        /**
         * bean may be null, in which case nothing is preselected or moved for it; defInvoiceCode
         * chooses the entry moved to the top.
         */
        fun start(activity: Activity, bean: CrmInvoiceListItemBean?, invoiceType: Int, defInvoiceCode: String) {
            val intent = Intent(activity, InvoiceListActivity::class.java)
            intent.putExtra("invoiceType", invoiceType)
            intent.putExtra("invoiceInfo", bean)
            intent.putExtra("defInvoiceCode", defInvoiceCode)
            activity.startActivityForResult(intent, 97)
        }
    }
}
