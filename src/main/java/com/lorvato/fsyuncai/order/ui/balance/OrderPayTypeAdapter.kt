/*
 * Renders each pay model of the checkout as a grid cell. Each cell shows the model's name and a
 * tick when its bean is selected. When BalanceHelper.isAddressRequired returns false for the
 * current delivery way, the cell turns grey and shows a note, and the account pay cell also shows
 * the available quota. The owner sets the quota and calls updateSendType whenever the delivery way
 * changes. Every convert call reads these fields, so a change only shows after a redraw.
 */
package com.lorvato.fsyuncai.order.ui.balance

import android.view.View
import app.balance.BalanceHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.ItemOrderPayTypeBinding
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.paysdk.data.enums.PayType

/**
 * 结算页支付方式列表: cash on delivery is greyed out where the delivery way or pickup point does not
 * allow it; account pay shows the remaining quota.
 */
class OrderPayTypeAdapter(list: ArrayList<ConfirmOrderEntity.PayModelListBean>) :
    BaseQuickAdapter<ConfirmOrderEntity.PayModelListBean, BaseViewHolder>(R.layout.item_order_pay_type, list) {

    /**
     * Shown only on the account_pay row, and only when it is neither null nor empty.
     */
    private var quota: String? = null
    private var deliverWay: String? = null
    private var hasPayTypeRestriction = false

    fun setQuota(quota: String?) {
        this.quota = quota
    }

    fun updateSendType(deliverWay: String?, hasPayTypeRestriction: Boolean) {
        this.deliverWay = deliverWay
        this.hasPayTypeRestriction = hasPayTypeRestriction
        // Both values feed the enabled check of every row, so the whole list is redrawn rather
        // than one item.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ConfirmOrderEntity.PayModelListBean) {
        val binding = ItemOrderPayTypeBinding.bind(holder.itemView)
        binding.tvPayTypeName.text = item.payName
        val enabled = BalanceHelper.isAddressRequired(item.payType, deliverWay, hasPayTypeRestriction)
        binding.tvPayTypeName.setTextColor(UIUtils.getColor(if (enabled) R.color.color_222 else R.color.color_gray_D6D6D6))
        binding.tvPayTypeDesc.visibility = if (enabled) View.GONE else View.VISIBLE
        binding.tvPayTypeDesc.text = if (enabled) "" else "当前配送方式不支持"
        // select is a nullable Boolean, and null counts as not selected.
        binding.ivSelect.visibility = if (item.select == true) View.VISIBLE else View.GONE
        if (PayType.account_pay.payType == item.payType && !quota.isNullOrEmpty()) {
            binding.tvLimit.visibility = View.VISIBLE
            binding.tvLimit.text = "可用额度：¥$quota"
        } else {
            binding.tvLimit.visibility = View.GONE
        }
    }
}
