/*
 * Binds each AccountAddress into an item_self_raise_address row of the self-pickup lists. Each row
 * shows a highlight for the selected item, the address joined into one line, a "used before" tag,
 * a distance, and an office phone that dials when tapped. Highlight colours follow
 * AccountHelper.isGongpinPlatform.
 */
package com.lorvato.fsyuncai.order.ui.balance.payandsendtype.address

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.agreement.IntentHelper
import app.network2.AccountHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.order.R
import java.text.DecimalFormat

/**
 * cnt must be an Activity, because the phone click handlers cast it to one before dialling.
 */
class SelfRaiseAddressAdapter(dataList: ArrayList<AccountAddress>, cnt: Context) :
    BaseQuickAdapter<AccountAddress, BaseViewHolder>(
        R.layout.item_self_raise_address,
        dataList
    ), LoadMoreModule {

    private val mContext = cnt
    /**
     * Kilometres are shown with one decimal, e.g. 2345 becomes "2.3km".
     */
    private val distanceFormat = DecimalFormat("0.0")

    override fun convert(holder: BaseViewHolder, item: AccountAddress) {
        // Any exception while binding is printed, and the row stays as far as it had been bound.
        try {
            val llItemRoot = holder.getView<LinearLayout>(R.id.llItemRoot)
            val tvHasUsed = holder.getView<TextView>(R.id.tvHasUsed)
            val tvDistance = holder.getView<TextView>(R.id.tvDistance)
            // Both branches set both backgrounds, so a recycled row never keeps the previous
            // item's highlight.
            if (item.isSelected) {
                tvDistance.setBackgroundResource(
                    when {
                        AccountHelper.isGongpinPlatform() -> R.drawable.shape_radius_2_ff0d35_solid
                        else -> R.drawable.shape_radius_2_ff5533_solid
                    }
                )
                llItemRoot.setBackgroundResource(
                    when {
                        AccountHelper.isGongpinPlatform() -> R.drawable.shape_radius_2_ff0d35_stroke
                        else -> R.drawable.shape_radius_2_ff5533_stroke
                    }
                )
            } else {
                llItemRoot.setBackgroundResource(R.drawable.shape_radius_4_f5f5f5_solid)
                tvDistance.setBackgroundResource(R.drawable.shape_radius_2_b3_solid)
            }

            //地址处理
            val sb = StringBuffer()
            // Null parts are skipped and the rest are joined with no separator, from province down
            // to the detail address.
            item.provinceName?.let {
                sb.append(it)
            }
            item.cityName?.let {
                sb.append(it)
            }
            item.areaName?.let {
                sb.append(it)
            }
            item.streetName?.let {
                sb.append(it)
            }
            item.detail_address?.let {
                sb.append(it)
            }

            holder.setText(R.id.tvSelfRaiseAddressName, item.add_alias)
            // The tag shows only when isLastAddress is exactly true; null and false both hide it.
            if (item.isLastAddress != null) {
                if (item.isLastAddress == true) {
                    tvHasUsed.visibility = View.VISIBLE
                } else {
                    tvHasUsed.visibility = View.GONE
                }
            } else {
                tvHasUsed.visibility = View.GONE
            }

            // distance is taken as metres. Below 1000 it is truncated to whole metres, e.g. 999.7
            // shows "999m"; from 1000 up it shows kilometres, e.g. 1500 shows "1.5km".
            if (item.distance == null){
                tvDistance.visibility = View.GONE
            }else{
                tvDistance.visibility = View.VISIBLE
                item.distance?.apply {
                    if (this.toFloat() < 1000) {
                        holder.setText(R.id.tvDistance, "${this.toFloat().toInt()}m")
                    } else {
                        holder.setText(R.id.tvDistance, "${distanceFormat.format(this.toFloat() / 1000)}km")
                    }
                }
            }
            holder.setText(
                R.id.tvReceiveAddressName,
                "地址: $sb"
            )
            holder.setText(R.id.tvReceivePhone, "${item.office_phone}")
            // The phone text and the phone icon both dial the same office_phone.
            holder.getView<TextView>(R.id.tvReceivePhone).setOnClickListener {
                IntentHelper.instance.dialPhone(mContext as Activity,item.office_phone.toString())
            }
            holder.getView<ImageView>(R.id.clickPhone).setOnClickListener {
                IntentHelper.instance.dialPhone(mContext as Activity,item.office_phone.toString())
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
