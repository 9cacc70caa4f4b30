/*
 * Shows the invoiced orders as a list fed by InvoiceCenterRecordViewModel. logic sends the first
 * request. init wires the list and a collector that turns each new record result into either rows
 * or an error or empty view. A tap on the empty view sends the same request again.
 */
package com.lorvato.fsyuncai.user.ui.invoice

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnevio.repo.base.mvi.BaseLazyLoadVBFragment
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.user.data.invoice.InvoiceOrderDateEntity
import com.lorvato.fsyuncai.user.databinding.FragmentInvoiceRecordBinding
import com.lorvato.fsyuncai.user.ui.invoice.adapter.InvoiceOrderAdapter
import com.lorvato.fsyuncai.user.ui.invoice.vm.record.InvoiceCenterRecordViewModel
import com.lorvato.fsyuncai.user.ui.invoice.vm.record.RecordIntent
import com.lorvato.fsyuncai.user.ui.invoice.vm.record.RecordListResult
import invoicerecord.InvoiceRecordRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * 发票 开票记录 (no file declared it; written from InvoiceCenterActivity, the layout
 * fragment_invoice_record and InvoiceCenterRecordViewModel): the invoiced orders, read-only rows.
 */
class InvoiceRecordFragment :
    BaseLazyLoadVBFragment<FragmentInvoiceRecordBinding, InvoiceCenterRecordViewModel>() {
    /**
     * No shown code changes this, so every request, including a retry, asks for page 1.
     */
    private var page: Int = 1
    private val adapter = InvoiceOrderAdapter(false)

    override fun init() {
        // Starts in the normal state. Only a load result switches it to error or empty.
        viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)
        viewBinding.invoiceRecordRv.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.invoiceRecordRv.adapter = adapter
        viewBinding.emptyView.setOnClickEmpty { mViewModel.sendUiIntent(RecordIntent.GetRecordList(page)) }
        // Collects only while the fragment is at least started, and pauses below that.
        lifecycleScope.launchWhenStarted {
            // distinctUntilChanged skips a record result equal to the last one. A state change
            // elsewhere, with recordListResult unchanged, therefore does not re-render the list.
            mViewModel.uiStateFlow.map { it.recordListResult }.distinctUntilChanged().collect { event ->
                when (event) {
                    is RecordListResult.GetRecordSuccess -> onDateLoaded(event.entity)
                    is RecordListResult.GetRecordFail -> {
                        viewBinding.emptyView.setView(EmptyView.TYPE.ERROR)
                        viewBinding.emptyView.visibility = View.VISIBLE
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun logic() {
        mViewModel.sendUiIntent(RecordIntent.GetRecordList(page))
    }

    /**
     * A null entity and a null or empty result are treated the same way. Either shows EMPTY and
     * leaves the adapter's rows untouched.
     */
    private fun onDateLoaded(entity: InvoiceOrderDateEntity?) {
        if (entity?.result.isNullOrEmpty()) {
            viewBinding.emptyView.setView(EmptyView.TYPE.EMPTY)
            viewBinding.emptyView.visibility = View.VISIBLE
            return
        }
        viewBinding.emptyView.visibility = View.GONE
        adapter.setList(entity?.result)
    }

    override fun initBinding(): FragmentInvoiceRecordBinding =
        FragmentInvoiceRecordBinding.inflate(layoutInflater)

    override fun initViewModel(): InvoiceCenterRecordViewModel =
        InvoiceCenterRecordViewModel(InvoiceRecordRepository())

    companion object {
        @JvmStatic
        fun newInstance(): InvoiceRecordFragment = InvoiceRecordFragment()
    }
}
