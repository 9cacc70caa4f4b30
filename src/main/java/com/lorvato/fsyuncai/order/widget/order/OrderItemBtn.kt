/*
 * Builds the action buttons of an order card as plain TextViews added from code, each calling the
 * Listener given to bind. The button closures read listener and listOrderItems at tap time, so
 * bind should come before any tap, and with no listener taps do nothing. showButtons reads states
 * by position: the first entry controls delete and restore, and the third controls buy again.
 */
package com.lorvato.fsyuncai.order.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.entity.OrderListEntity
import dimen.DimenConvert

/**
 * 订单卡片底部按钮: showButtons(orderId, delete, restore, buyAgain) adds a button for each non-zero
 * state (delete 2 also offers restore); taps go to the bound listener.
 */
class OrderItemBtn @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun buyAgain(listOrderItems: MutableList<OrderListEntity.Data.PageStoreOrderPojoList.Result.OrderItems>?)
        fun delete(orderId: String)
        fun restore(orderId: String)
    }

    private var listener: Listener? = null
    /**
     * Kept for buy again, which hands the listener a fresh mutable copy rather than this list.
     */
    private var listOrderItems: List<OrderListEntity.Data.PageStoreOrderPojoList.Result.OrderItems>? = null

    init {
        orientation = HORIZONTAL
        // Buttons line up at the end edge, centred vertically.
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

    fun bind(listener: Listener, listOrderItems: List<OrderListEntity.Data.PageStoreOrderPojoList.Result.OrderItems>?) {
        this.listener = listener
        this.listOrderItems = listOrderItems
    }

    fun showButtons(orderId: String, vararg states: Int) {
        // Missing states count as 0, so calling showButtons(id) alone adds nothing.
        if (states.getOrElse(0) { 0 } > 0) {
            addButton("删除订单") { listener?.delete(orderId) }
            // A value of 2 adds restore after delete; any other positive value gives delete only.
            if (states[0] == 2) addButton("还原订单") { listener?.restore(orderId) }
        }
        // Index 2 is the third state; buy again is added last, so it sits at the end.
        if (states.getOrElse(2) { 0 } > 0) {
            addButton("再次购买") { listener?.buyAgain(listOrderItems?.toMutableList()) }
        }
    }

    private fun addButton(text: String, onClick: () -> Unit) {
        val button = TextView(context)
        button.text = text
        button.textSize = 13f
        button.setTextColor(UIUtils.getColor(R.color.color_222))
        button.setBackgroundResource(R.drawable.shape_4_radius_de_stroke)
        // 12 dp to each side and half that above and below.
        val padding = DimenConvert.dp2px(12f)
        button.setPadding(padding, padding / 2, padding, padding / 2)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Every button, the first one included, gets 8 dp of start margin.
        params.marginStart = DimenConvert.dp2px(8f)
        button.setOnClickListener { onClick() }
        addView(button, params)
    }
}
