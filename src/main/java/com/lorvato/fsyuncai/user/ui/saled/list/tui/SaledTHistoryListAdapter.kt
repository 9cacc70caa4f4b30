/*
 * Paged adapter that binds refund-history ResultBean records to list rows, one row per refund.
 * convert resets the row's shared views and fills in the status, refund id and creation time. It
 * then rebuilds the product container from listOrderRefundItems through addOrderItems.
 * AfterSaleHelper supplies the status names, the expand-button behaviour, per-row product
 * visibility and copying of the refund id. Load-more paging comes from LoadMoreModule.
 */
package com.lorvato.fsyuncai.user.ui.saled.list.tui

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.saled.ResultBean
import aftersale.AfterSaleHelper
import app.network2.AccountHelper

class SaledTHistoryListAdapter(dataList: ArrayList<ResultBean>) :
    BaseQuickAdapter<ResultBean, BaseViewHolder>(R.layout.layout_saled_list_item, dataList),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ResultBean) {
        holder.setText(R.id.tvTip, "服务单号:")
        val tvSaledTui = holder.getView<TextView>(R.id.tvSaledTui)
        val tvSaledXiu = holder.getView<TextView>(R.id.tvSaledXiu)
        val tvApplyCancel = holder.getView<TextView>(R.id.tvApplyCancel)
        // These action buttons come from the shared item layout; convert only ever sets them to
        // GONE, so history rows never show them.
        tvSaledTui.visibility = View.GONE
        tvSaledXiu.visibility = View.GONE
        tvApplyCancel.visibility = View.GONE
        val tvRefundDetails = holder.getView<TextView>(R.id.tvRefundDetails)
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)
        tvStatus.visibility = View.VISIBLE
        // The red status colour is applied only when isGongpinPlatform is true; otherwise the
        // layout's colour stays.
        if (AccountHelper.isGongpinPlatform()) {
            tvStatus.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
        }
        val tvOrderNo = holder.getView<TextView>(R.id.tvOrderNumber)
        val tvOrderTime = holder.getView<TextView>(R.id.tvOrderTime)

        tvStatus.text = AfterSaleHelper.getInstance().afterSaleNameFromCode(item.refund_status)
        //退款完成后才显示退款详情
        if (AfterSaleHelper.getInstance().afterSaleNameFromCode(item.refund_status) == "已完成") {
            tvRefundDetails.visibility = View.VISIBLE
        } else {
            tvRefundDetails.visibility = View.GONE
        }
        tvOrderNo.text = item.refund_id.toString()
        tvOrderTime.text = item.created_at
        val llOrderProductList = holder.getView<LinearLayout>(R.id.llOrderProductList)
        // Holders are recycled, so product rows from a previously bound item must be removed
        // before refilling, or rows would pile up.
        if (llOrderProductList.childCount != 0) {
            llOrderProductList.removeAllViews()
        }
        // The product list must be non-null; a null list throws NullPointerException during
        // binding.
        addOrderItems(llOrderProductList, item.listOrderRefundItems!!)
        val tvMore = holder.getView<TextView>(R.id.tvMore)
        val rlMore = holder.getView<RelativeLayout>(R.id.rlMore)
        // This call runs after the product rows are added, so the helper receives the filled
        // container.
        AfterSaleHelper.getInstance().bindExpandButton(tvMore, llOrderProductList, rlMore, context)
        val tvCopy = holder.getView<TextView>(R.id.tvCopy)
        tvCopy.setOnClickListener {
            AfterSaleHelper.getInstance().copyNumber(context, tvOrderNo)
        }
    }


    /**
     * 添加订单关联的商品
     */
    fun addOrderItems(
        orderProductLayout: LinearLayout,
        list: List<ResultBean.ListOrderRefundItemsBean>
    ) {
        // The index drives the divider and per-row visibility; with three products, index 2 is
        // last, so its vLine is hidden.
        list.mapIndexed { index, orderItemListBean ->
            val goodItem =
                (context as Activity).layoutInflater.inflate(
                    R.layout.layout_saled_list_good_item,
                    null
                ) as RelativeLayout
            val tvGoodCount = goodItem.findViewById<TextView>(R.id.tvGoodCount)
            val tvApplyGoodCount = goodItem.findViewById<TextView>(R.id.tvApplyGoodCount)
            val ivGood = goodItem.findViewById<ImageView>(R.id.ivGood)
            val tvGoodName = goodItem.findViewById<TextView>(R.id.tvGoodName)
            val vLine = goodItem.findViewById<View>(R.id.vLine)
            tvGoodCount.text = "实际数量: " + orderItemListBean.final_refund_count
            tvApplyGoodCount.text = "申请数量: " + orderItemListBean.refund_count_decimal
            tvGoodName.text = orderItemListBean.product_name ?: ""
            // A missing product picture is passed to the loader as "0" rather than null.
            LoadImage.instance().loadImage(
                ivGood, orderItemListBean.product_pic
                    ?: "0", PictureType.style150
            )
            vLine.visibility = if (list.size - 1 == index) View.GONE else View.VISIBLE
            // The row's position is passed so the helper can set each product row's visibility
            // individually.
            AfterSaleHelper.getInstance().setGoodLayoutVisibility(index, goodItem)
            orderProductLayout.addView(goodItem)
        }
    }

}
