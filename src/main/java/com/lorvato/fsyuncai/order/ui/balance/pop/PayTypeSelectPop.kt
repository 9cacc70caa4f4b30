/*
 * Shows the order's pay models in a two-column bottom sheet and returns the name of the confirmed
 * one. bindData must come first: it fills this sheet's list with the order's beans, marks the one
 * named onlinePay, stores the quota and delivery rules, and shows the sheet. init and logic then
 * build the grid from those fields. Taps only move the selection; the confirm button reports it
 * and closes the sheet, while the close icon closes it without reporting.
 */
package com.lorvato.fsyuncai.order.ui.balance.pop

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.dalnevio.repo.art.view.dialog.BaseBottomDialogFragment
import com.lorvato.fsyuncai.order.databinding.PopPayTypeSelectBinding
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.order.ui.balance.OrderPayTypeAdapter
import com.lorvato.fsyuncai.order.ui.balance.PayTypeItemDecoration

/**
 * 支付方式选择弹窗（账户类型 10 的结算页）: lists the order's pay types, the confirmed one goes to the
 * callback by name.
 */
class PayTypeSelectPop : BaseBottomDialogFragment<PopPayTypeSelectBinding>() {

    interface PayTypeCallback {
        fun onPayTypeSelected(payTypeName: String)
    }

    private var callback: PayTypeCallback? = null
    /**
     * Holds the order's own beans, so the selection flags set here stay on them after the sheet
     * closes.
     */
    private val payModelList = ArrayList<ConfirmOrderEntity.PayModelListBean>()
    private var showQuota: String? = null
    private var deliverWay: String? = null
    private var hasPayTypeRestriction = false

    fun setCallback(callback: PayTypeCallback) {
        this.callback = callback
    }

    fun bindData(
        confirmOrder: ConfirmOrderEntity, onlinePay: String, deliverWay: String, hasPayTypeRestriction: Boolean,
        fragmentManager: FragmentManager
    ) {
        payModelList.clear()
        confirmOrder.payModelList?.forEach {
            // Each bean is set true or false afresh; two models with the same name would both
            // start selected.
            it.select = it.payName == onlinePay
            payModelList.add(it)
        }
        showQuota = confirmOrder.showQuota
        this.deliverWay = deliverWay
        this.hasPayTypeRestriction = hasPayTypeRestriction
        // Called after the fields are filled, since init and logic read them.
        show(fragmentManager, "")
    }

    override fun initBinding(): PopPayTypeSelectBinding = PopPayTypeSelectBinding.inflate(layoutInflater)

    override fun init() {
        getViewBinding().tvTitle.text = "选择支付方式"
        getViewBinding().ivClose.setOnClickListener { dismiss() }
    }

    override fun logic() {
        val adapter = OrderPayTypeAdapter(payModelList)
        adapter.setQuota(showQuota)
        adapter.updateSendType(deliverWay, hasPayTypeRestriction)
        adapter.setOnItemClickListener { _, _, position ->
            payModelList.forEachIndexed { index, bean -> bean.select = index == position }
            adapter.notifyDataSetChanged()
        }
        getViewBinding().rvPayType.layoutManager = GridLayoutManager(requireContext(), 2)
        getViewBinding().rvPayType.addItemDecoration(PayTypeItemDecoration())
        getViewBinding().rvPayType.adapter = adapter
        getViewBinding().tvConfirm.setOnClickListener {
            // If nothing is selected, or the chosen model has no name, the sheet closes without
            // calling back.
            val chosen = payModelList.firstOrNull { it.select == true }
            if (chosen?.payName != null) callback?.onPayTypeSelected(chosen.payName)
            dismiss()
        }
    }
}
