/*
 * Lists the invoice headers in a RecyclerView and reloads them on every resume. The fetch switches
 * the empty view among error, empty and normal. A tap on the empty view retries.
 */
package com.lorvato.fsyuncai.user.ui.account.bill.list.quality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.user.databinding.UserFragmentBillQualityBinding
import invoice.InvoiceRepository
import kotlinx.coroutines.launch
import result.ResultState

/**
 * 发票抬头 page of the bills screen (no file declared it; written from BillListActivity and the
 * layout user_fragment_bill_quality): the buyer's invoice headers, loaded each time the page shows.
 */
class BillQualityFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Code that runs later must check it for
     * null.
     */
    private var binding: UserFragmentBillQualityBinding? = null
    /**
     * The adapter outlives any one view and is attached again to each new RecyclerView, so it
     * keeps its rows between views.
     */
    val adapter = BillQualityAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = UserFragmentBillQualityBinding.inflate(inflater, container, false)
        binding = b
        b.rvBill.layoutManager = LinearLayoutManager(requireContext())
        b.rvBill.adapter = adapter
        b.emptyView.setOnClickEmpty { load() }
        return b.root
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    /**
     * The coroutine belongs to the fragment, not to its view. A result that arrives after
     * onDestroyView finds the binding null and is dropped.
     */
    private fun load() {
        lifecycleScope.launch {
            val result = InvoiceRepository().queryInvoiceList()
            val b = binding ?: return@launch
            if (result.state != ResultState.Success) {
                // A failed load leaves the adapter's earlier rows in place and only switches the
                // empty view to ERROR.
                b.emptyView.setView(EmptyView.TYPE.ERROR)
                return@launch
            }
            // A null list counts as empty. Zero rows clear the adapter and show EMPTY.
            val rows = result.data?.invoiceIftResList.orEmpty()
            adapter.setList(rows)
            b.emptyView.setView(if (rows.isEmpty()) EmptyView.TYPE.EMPTY else EmptyView.TYPE.NO_ERROR)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = BillQualityFragment()
    }
}
