/*
 * Serves all the invoice forms through one presenter; its three subclasses add nothing, so every
 * form gets the same loading and saving. Loading asks the repository for the saved titles of a
 * type, maps each reply item onto an InvoiceEntity.DataBean and hands the same entity to both view
 * callbacks. Saving posts the chosen company title and calls finishWithResult only after the
 * server accepts it. Both network calls run in the owner's lifecycleScope, so they are cancelled
 * when that owner is destroyed.
 */
package com.lorvato.fsyuncai.order.ui.balance.invoice

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalnevio.repo.art.uitls.ToastUtil
import com.lorvato.fsyuncai.logic.data.CrmInvoiceListItemBean
import com.lorvato.fsyuncai.order.entity.InvoiceEntity
import invoice.InvoiceRepository
import kotlinx.coroutines.launch
import result.ResultState

/**
 * The presenter of the checkout's invoice forms (no file declared it; written from its callers).
 * It loads the account's saved invoice titles (membership/crm-invoice/query) and saves a confirmed
 * company title (membership/crm-invoice/saveOrUpdate) before the form hands its choice back.
 */
open class InvoicePresenter(private val view: InvoiceContract.View2, private val owner: LifecycleOwner) :
    InvoiceContract.Presenter {

    private val repository = InvoiceRepository()

    init {
        // The View2 default routes this typed call to setPresenter(Object), which does nothing
        // unless the view overrides it.
        view.setPresenter(this)
    }

    /**
     * Both of these names end in the same query; the forms differ only in which one they call.
     */
    override fun loadInvoiceInfo(invoiceType: String) = loadInvoice(invoiceType)

    override fun setInvoiceType(invoiceType: String) = loadInvoice(invoiceType)

    override fun loadInvoice(invoiceType: String) {
        owner.lifecycleScope.launch {
            // A type that is not a number reaches the repository as null.
            val result = repository.queryInvoiceList(invoiceType.toIntOrNull())
            // A missing reply body counts as an empty list.
            val list = result.data?.invoiceIftResList.orEmpty()
            if (result.state != ResultState.Success) {
                ToastUtil.showToast(result.msg)
            } else if (list.isNotEmpty()) {
                val entity = InvoiceEntity()
                entity.invoiceType = invoiceType
                entity.data = list.map { item ->
                    InvoiceEntity.DataBean().apply {
                        crm_invoice_id = item.id
                        // The customer name wins, and the invoice title is used only when custName
                        // is null.
                        company_name = item.custName ?: item.invoiceTitle
                        taxpayer_code = item.taxId
                        reg_address = item.invoiceAddress
                        reg_telephone = item.tel
                        open_account_bank = item.accountBankC
                        bank_account = item.accountBankNo
                        // Every loaded title starts unselected; the form marks its own choice.
                        select = false
                    }
                }
                // Both callbacks get the same object, so a change made through one is seen through
                // the other.
                view.showInvoiceData(entity)
                view.showInvoice(entity)
            }
        }
    }

    override fun saveInvoiceInfo(invoiceType: String, invoiceEntity: InvoiceEntity) = saveInvoice(invoiceType, invoiceEntity)

    override fun saveInvoice(invoiceType: String, invoiceEntity: InvoiceEntity) {
        // With no saveData the null check below also sends the form straight back.
        val data = invoiceEntity.saveData
        // A personal title or no invoice has nothing to keep: the choice goes straight back.
        if (data?.company_name.isNullOrEmpty()) {
            view.finishWithResult()
            return
        }
        owner.lifecycleScope.launch {
            // custName and invoiceTitle both take the company name, and the loaded crm_invoice_id
            // goes as id.
            val result = repository.updateInvoiceInfo(
                CrmInvoiceListItemBean(
                    id = data?.crm_invoice_id, custName = data?.company_name, invoiceTitle = data?.company_name,
                    taxId = data?.taxpayer_code, invoiceAddress = data?.reg_address, tel = data?.reg_telephone,
                    accountBankC = data?.open_account_bank, accountBankNo = data?.bank_account, invoiceType = invoiceType
                )
            )
            if (result.state == ResultState.Success) {
                view.finishWithResult()
            } else {
                // On failure the form stays open with the server's message, so the user can
                // correct it and confirm again.
                ToastUtil.showToast(result.msg)
            }
        }
    }
}

/**
 * These differ only in type, so each form keeps its own presenter class while sharing the
 * behaviour above.
 */
class SignInvoicePresenter(view: InvoiceContract.View2, owner: LifecycleOwner) : InvoicePresenter(view, owner)

class OrdinaryInvoicePresenter(view: InvoiceContract.View2, owner: LifecycleOwner) : InvoicePresenter(view, owner)

class VerifiedInvoicePresenter(view: InvoiceContract.View2, owner: LifecycleOwner) : InvoicePresenter(view, owner)
