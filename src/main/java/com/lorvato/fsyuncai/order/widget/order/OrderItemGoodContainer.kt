/*
 * Shows the goods area of an order card: setData rebuilds one OrderItemGood row per shown item,
 * caps the rows at MAX_SHOWN until "see more" is tapped, and then writes the goods count and the
 * amount paid.
 */
package com.lorvato.fsyuncai.order.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lorvato.fsyuncai.order.databinding.OrderLayoutItemGoodContainerBinding
import com.lorvato.fsyuncai.order.entity.OrderListEntity

/**
 * 订单卡片的商品区: the first goods of the order, a "see more" row when there are more, and the
 * count and amount paid.
 */
class OrderItemGoodContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = OrderLayoutItemGoodContainerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Nothing here sets it back to false, so once tapped it holds for every later setData call on
     * this view.
     */
    private var expanded = false

    fun setData(goodsBean: OrderListEntity.Data.PageStoreOrderPojoList.Result, paidAmount: String?) {
        val items = goodsBean.listOrderItems ?: emptyList()
        binding.goodListLayout.removeAllViews()
        // With 5 items, only the first 2 show and the more row is visible; after the tap, all 5
        // show and the row is gone.
        val shown = if (expanded) items else items.take(MAX_SHOWN)
        shown.forEach { item ->
            binding.goodListLayout.addView(OrderItemGood(context).apply { setData(item) })
        }
        binding.moreLayout.visibility = if (items.size > MAX_SHOWN && !expanded) View.VISIBLE else View.GONE
        binding.seeMoreText.setOnClickListener {
            expanded = true
            // Rebuilds with the same arguments; the removeAllViews above keeps the rows from
            // doubling.
            setData(goodsBean, paidAmount)
        }
        binding.countText.text = "共${goodsBean.order_total_count ?: items.size}件商品"
        binding.priceText.text = "实付款：¥${paidAmount ?: "0.00"}"
    }

    companion object {
        private const val MAX_SHOWN = 2
    }
}
