/*
 * Shows after-sale apply list items for orders. Each row has the order number and time, a nested
 * list of goods, and refund, repair or cancel actions. convert fills one recycled row and rebuilds
 * its goods list through bindGoods. Every action opens ReturnMaintenanceListActivity through
 * openReturnMaintenance, and a cancel adds an extra flag. The item's is_show() and can_refund_type
 * decide which action buttons appear and whether they respond.
 */
package com.lorvato.fsyuncai.user.ui.saled.list.apply

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.saled.TXApplyEntity
import com.lorvato.fsyuncai.user.ui.saled.list.ReturnMaintenanceListActivity
import aftersale.AfterSaleHelper
import router.RouterHelper
import app.network2.AccountHelper
import app.network2.ClickThrottle

class SaledApplyListAdapter(dataList: ArrayList<TXApplyEntity.ResultBean>) :
    BaseQuickAdapter<TXApplyEntity.ResultBean, BaseViewHolder>(R.layout.layout_saled_list_item, dataList), LoadMoreModule {

    /**
     * fromApplyCancel is null for the refund and repair buttons and "applyCancel" for the cancel
     * button, and is passed on as the FROM_APPLY_CANCEL extra.
     */
    fun openReturnMaintenance(orderId: String?, fromApplyCancel: String? = null) {
        // The activity is launched only when ClickThrottle.isRapidClick() returns true.
        if(ClickThrottle.isRapidClick()) {
            context.startActivity(
                Intent(context, ReturnMaintenanceListActivity::class.java)
                    .putExtra("orderId", orderId)
                    .putExtra("FROM_APPLY_CANCEL",fromApplyCancel)
            )
        }
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    fun bindGoods(layout: LinearLayout, list: ArrayList<TXApplyEntity.ResultBean.ListOrderItemsBean>) {
        list.forEachIndexed { index, bean ->
            val goodItem = (context as Activity).layoutInflater.inflate(R.layout.layout_saled_list_good_item, null) as RelativeLayout
            val tvCount = goodItem.findViewById<TextView>(R.id.tvGoodCount)
            tvCount.text = "数量: " + bean.buyyer_count_decimal
            val tvApplyCount = goodItem.findViewById<TextView>(R.id.tvApplyGoodCount)
            val ivGood = goodItem.findViewById<ImageView>(R.id.ivGood)
            val tvName = goodItem.findViewById<TextView>(R.id.tvGoodName)
            tvName.text = bean.product_name ?: ""
            val lineView = goodItem.findViewById<View>(R.id.vLine)

            LoadImage.instance()
                .loadImage(ivGood, bean.product_pic ?: "0", PictureType.style150)
            // The divider shows under every row except the last. With 3 goods, index 2 hides it.
            lineView.visibility = if (list.size - 1 == index) View.GONE else View.VISIBLE

            // The helper is given the row index so it can set the row's visibility, for example
            // when collapsing a long goods list.
            AfterSaleHelper.getInstance().setGoodLayoutVisibility(index, goodItem)
            layout.addView(goodItem)
            tvApplyCount.visibility = View.GONE
            goodItem.setOnClickListener {
                var spuCode: String? = bean.spu_code
                // The goods-detail route falls back to the sku code when the spu code is null,
                // empty or "0". If both are missing, "0" is sent.
                if (spuCode.isNullOrEmpty() || spuCode == "0") {
                    spuCode = bean.sku_code ?: "0"
                }
                RouterHelper.getInstance()
                    .build("/goods/detail")
                    .withString("DETAIL_SPU_CODE_KEY", spuCode ?: "0")
                    .withString("DETAIL_SKU_CODE_KEY", bean.sku_code ?: "0")
                    .withString("DETAIL_GOODS_TYPE", "")
                    .navigation()
            }

        }
    }

    /**
     * Rows are reused, so every view state set here is reset on each call and is never left from
     * an earlier item.
     */
    override fun convert(holder: BaseViewHolder, item: TXApplyEntity.ResultBean) {
        holder.getView<TextView>(R.id.tvStatus).visibility = View.GONE
        if (AccountHelper.isGongpinPlatform()) {
            holder.getView<TextView>(R.id.tvStatus).setTextColor(UIUtils.getColor(R.color.color_FF0D35))
        }
        val tvOrderId = holder.getView<TextView>(R.id.tvOrderNumber)
        val tvRefundLeft = holder.getView<TextView>(R.id.tvSaledTui)
        val tvRefundRight = holder.getView<TextView>(R.id.tvSaledXiu)
        val tvCancel = holder.getView<TextView>(R.id.tvApplyCancel)
        holder.getView<TextView>(R.id.tvRefundDetails).apply {
            visibility = View.GONE
        }
        holder.setText(R.id.tvTip2, "下单时间:")
        holder.setText(R.id.tvOrderNumber, item.order_id)
        holder.setText(R.id.tvOrderTime, item.created_at)

        // When is_show() is false, the left and right refund buttons get grey text and a grey
        // border, and they are made non-clickable below.
        tvRefundLeft.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.is_show()) R.color.text_color_light else R.color.border_d7d7d7
            )
        )
        tvRefundRight.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.is_show()) R.color.text_color_light else R.color.border_d7d7d7
            )
        )
        tvRefundLeft.setBackgroundResource(if (item.is_show()) R.drawable.shape_99_border else R.drawable.shape_d7_border)
        tvRefundRight.setBackgroundResource(if (item.is_show()) R.drawable.shape_99_border else R.drawable.shape_d7_border)
        tvRefundLeft.setOnClickListener {
            openReturnMaintenance(item.order_id)
        }
        tvRefundRight.setOnClickListener {
            openReturnMaintenance(item.order_id)
        }
        tvCancel.setOnClickListener {
            openReturnMaintenance(item.order_id,"applyCancel")
        }
        // setOnClickListener makes a view clickable, so clickability must be set after the
        // listeners for is_show() to take effect.
        tvRefundLeft.isClickable = item.is_show()
        tvRefundRight.isClickable = item.is_show()
        //商品列表
        val linearLayout = holder.getView<LinearLayout>(R.id.llOrderProductList)
        // Clearing old goods rows first stops a recycled row from piling up the previous item's
        // goods.
        if (linearLayout.childCount != 0)
            linearLayout.removeAllViews()
        // listOrderItems must be non-null; the !! throws otherwise.
        bindGoods(linearLayout, item.listOrderItems!!)

        val tvMore = holder.getView<TextView>(R.id.tvMore)
        val rechargeRelative = holder.getView<RelativeLayout>(R.id.rlMore)
        // The expand button is bound after the goods rows are added, so the helper sees the full
        // child list.
        AfterSaleHelper.getInstance().bindExpandButton(tvMore, linearLayout, rechargeRelative, context)

        //点击复制
        val tvCopy = holder.getView<TextView>(R.id.tvCopy)
        tvCopy.setOnClickListener {
            AfterSaleHelper.getInstance().copyNumber(context, tvOrderId)
        }
        // can_refund_type 1 shows only the cancel button. Any other value shows the two refund
        // buttons and hides cancel.
        if(item.can_refund_type == 1){
            tvCancel.visibility = View.VISIBLE
            tvRefundLeft.visibility = View.GONE
            tvRefundRight.visibility = View.GONE
        }else{
            tvCancel.visibility = View.GONE
            tvRefundLeft.visibility = View.VISIBLE
            tvRefundRight.visibility = View.VISIBLE
        }

    }
}
