/*
 * Builds one vertical order card from a list entity by feeding it to three child views: the status
 * header, the goods container and a button bar. Each call to bind derives the status text and the
 * button flags from the entity.
 */
package com.lorvato.fsyuncai.order.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorvato.fsyuncai.order.databinding.OrderItemRecycleBinBinding
import com.lorvato.fsyuncai.order.entity.OrderListEntity
import dimen.DimenConvert

class OrderSingleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: OrderItemRecycleBinBinding

    init {
        orientation = VERTICAL
        // Full width and wrap-content height, with a 1dp top margin separating stacked cards.
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        params.topMargin = DimenConvert.dp2px(1f)
        layoutParams = params
        binding = OrderItemRecycleBinBinding.inflate(LayoutInflater.from(context), this)
    }

    fun bind(
        data: OrderListEntity.Data.PageStoreOrderPojoList.Result,
        listener: OrderItemGood.OnCheckedListener,
    ) {
        // status
        val statusText = when (data.order_status) {
            100 -> "已取消"
            110 -> "交易关闭"
            else -> ""
        }
        binding.itemStatus.bind(data, statusText, listener)
        // goods
        binding.goodContainer.setData(goodsBean = data, paidAmount = data.paid_amount)
        // buttons
        if (context is OrderItemBtn.Listener) {
            binding.itemBtn.bind(
                listener = context as OrderItemBtn.Listener,
                listOrderItems = data.listOrderItems
            )
        }
        // buy-again is offered only when some item has a non-zero spu_id
        val listOrderItems = data.listOrderItems
        var specialItemCount = 0
        listOrderItems?.forEach {
            if ((it.spu_id ?: 0) == 0) {
                specialItemCount += 1
            }
        }
        // Worked case: three items with one missing spu_id give a count of 1, below the size of 3,
        // so the last flag is 1 when buy_again_button is true. A null list gives 0 < 0, so the
        // flag is 0.
        val buttonState = intArrayOf(
            2,
            0,
            if ((specialItemCount < (listOrderItems?.size
                    ?: 0)) && (data.buy_again_button == true)
            ) 1 else 0
        )
        // Clears views left by any earlier bind before showButtons runs.
        binding.itemBtn.removeAllViews()
        binding.itemBtn.showButtons(
            data.order_id ?: "",
            *buttonState
        )
    }
}
