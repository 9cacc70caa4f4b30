/*
 * Shows an order's header row: the order number with a copy-to-clipboard action, a status label,
 * and a selection checkbox. Checkbox changes are written back to the order entity and reported to
 * an OrderItemGood.OnCheckedListener. bind stores orderId, which the click listener set up in init
 * reads later, so copying before bind only shows a toast.
 */
package com.lorvato.fsyuncai.order.widget.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.OrderLayoutItemStatusBinding
import com.lorvato.fsyuncai.order.entity.OrderListEntity
import app.network2.AccountHelper
import java.util.Locale

class OrderItemStatus @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var orderId: String? = null

    private var binding: OrderLayoutItemStatusBinding =
        OrderLayoutItemStatusBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.copyText.setOnClickListener {
            // Covers both an unbound view and an order without an id, since bind turns a null
            // order_id into an empty string.
            if (orderId.isNullOrEmpty()) {
                ToastUtil.showToast("还没有获取到订单信息，请稍后")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            val cmb: ClipboardManager = context.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("Label", orderId))
            ToastUtil.showToast(context.getString(R.string.copy_already))

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun bind(
        result: OrderListEntity.Data.PageStoreOrderPojoList.Result,
        status: String,
        listener: OrderItemGood.OnCheckedListener
    ) {
        orderId = result.order_id ?: ""
        binding.orderNumText.text = String.format(Locale.getDefault(), "订单号: %s", orderId)
        binding.orderStatusText.text = status
        // The checkbox appears for any order_split_status other than 20; INVISIBLE rather than
        // GONE keeps its space, so the row layout does not shift.
        if (result.order_split_status != 20) {
            binding.selectCheckBox.visibility = View.VISIBLE
            // The listener is attached before the saved state is restored below, so setting
            // isChecked calls it whenever the box's state changes, which writes result.checked and
            // notifies the listener again.
            binding.selectCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                result.checked = isChecked
                if (isChecked) {
                    listener.checked(result.order_id ?: "")
                } else {
                    listener.unChecked(result.order_id ?: "")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
            binding.selectCheckBox.isChecked = (result.checked == true)
            // Only the status colour and the checkbox drawable depend on the platform check.
            if (AccountHelper.isGongpinPlatform()) {
                binding.orderStatusText.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
                binding.selectCheckBox.setButtonDrawable(R.drawable.cb_selector_gp_red)
            } else {
                binding.orderStatusText.setTextColor(UIUtils.getColor(R.color.color_ff5533))
                binding.selectCheckBox.setButtonDrawable(R.drawable.cb_selector_purchasing)
            }
        } else {
            binding.selectCheckBox.visibility = View.INVISIBLE
        }
    }
}
