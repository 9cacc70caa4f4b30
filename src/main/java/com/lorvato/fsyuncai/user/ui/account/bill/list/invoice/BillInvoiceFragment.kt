package com.lorvato.fsyuncai.user.ui.account.bill.list.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dalnevio.repo.art.uitls.ToastUtil
import com.lorvato.fsyuncai.logic.data.InvoiceEmailData
import com.lorvato.fsyuncai.user.databinding.UserFragmentBillInvoiceBinding
import com.lorvato.fsyuncai.user.ui.account.bill.list.BillListActivity
import invoice.InvoiceRepository
import kotlinx.coroutines.launch
import result.ResultState

/**
 * 电子邮箱 page of the bills screen (no file declared it; written from BillListActivity and the
 * layout user_fragment_bill_invoice): the address invoices are sent to and the copies; the screen's
 * title button switches editing and saves.
 */
class BillInvoiceFragment : Fragment() {
    private var binding: UserFragmentBillInvoiceBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = UserFragmentBillInvoiceBinding.inflate(inflater, container, false)
        binding = b
        b.submitButton.setOnClickListener { save() }
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEditStatus(false)
        refreshList()
    }

    fun setEditStatus(isEditing: Boolean) {
        binding?.invoiceEmailView?.setEditStatue(isEditing)
        binding?.llSubmit?.visibility = if (isEditing) View.VISIBLE else View.GONE
    }

    /** Shows the addresses as the backend has them. */
    fun refreshList() {
        lifecycleScope.launch {
            val result = InvoiceRepository().queryInvoiceEmail()
            val view = binding?.invoiceEmailView ?: return@launch
            if (result.state == ResultState.Success) {
                view.setSendEmail(result.data?.mainEmail.orEmpty())
                view.setCCEmailList(result.data?.subEmail.orEmpty())
            }
        }
    }

    /** Saves the addresses shown and leaves editing; a refusal keeps editing and shows why. */
    fun save() {
        val view = binding?.invoiceEmailView ?: return
        val body = InvoiceEmailData(mainEmail = view.getSendEmail(), subEmail = view.getCCEmailList())
        lifecycleScope.launch {
            val result = InvoiceRepository().updateInvoiceEmail(body)
            if (result.state == ResultState.Success) {
                setEditStatus(false)
                (activity as? BillListActivity)?.changeEditStatue(false)
                refreshList()
            } else {
                ToastUtil.showToast(result.msg ?: "保存失败")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = BillInvoiceFragment()
    }
}
