/*
 * Binds one enquiry product row: SKU code, image, tags, unit, price and subtotal, delivery cycle,
 * and a quantity stepper whose mode depends on whether the row is editable and on the product's
 * status. Checkbox clicks and confirmed quantity changes write back into the entity and post an
 * InquiryEvent of type 2. Confirmed quantity changes also rewrite the row's subtotal through
 * ProductCountListener, which keeps the entity, the holder and the unit price string from that
 * bind. Because holders are reused, convert clears the tags and sets visibility for the checkbox,
 * stepper and sold-out label on every bind.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.detail.list.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.agreement.NumberUtils
import app.ext.orDefault
import app.network2.AccountHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryAddGoodEntity
import com.lorvato.fsyuncai.logic.widget.GoodTagView
import com.lorvato.fsyuncai.logic.widget.PlusReduceMedicinesViewNormal
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.entity.enquiry.InquiryEvent
import bus.EventBus2

class InquiryProductAdapter(mDatas:MutableList<EnquiryAddGoodEntity>): BaseQuickAdapter<EnquiryAddGoodEntity, BaseViewHolder>(R.layout.item_inquiry_product,mDatas) {

    override fun convert(holder: BaseViewHolder, entity: EnquiryAddGoodEntity) {
        val cbSelectProduct=holder.getView<CheckBox>(R.id.cbSelectProduct)
        val tvSoldOut=holder.getView<TextView>(R.id.tvSoldOut)
        // Only this platform swaps the checkbox drawable; otherwise the layout's own drawable
        // stays.
        if (AccountHelper.isGongpinPlatform()){
            cbSelectProduct.setButtonDrawable(R.drawable.cb_selector_gp_red)
        }
        // Both branches set visibility, since a reused holder may still have the code line hidden
        // from an earlier row.
        if(entity.sku_code.isNullOrEmpty()){
            holder.setGone(R.id.productSkuCodeTv,true)
        }else{
            holder.setGone(R.id.productSkuCodeTv,false)
            holder.setText(R.id.productSkuCodeTv,"商品编码：${entity.sku_code}")
        }
        // A failing image load is caught and printed so the rest of the row still binds; a null
        // URL is passed as an empty string.
        try {
            LoadImage.instance()
                .loadImage(holder.getView<ImageView>(R.id.iv_product_img),entity.picUrl ?: "", PictureType.style350)
        }catch (e:Exception){
            e.printStackTrace()
        }
        cbSelectProduct.isChecked = entity.isSelect
        // The click handler reads the already toggled state, so the entity mirrors what the user
        // sees before the event is posted.
        cbSelectProduct.setOnClickListener {
            entity.isSelect = cbSelectProduct.isChecked
            EventBus2.getInstance().post(InquiryEvent().also { it.type=  2 })
        }
        holder.getView<TextView>(R.id.tv_product_name).text = orDefault(entity.sku_name, entity.product_name ?: "")
        val goodTagView = holder.getView<GoodTagView>(R.id.tag_view)
        // Tags are cleared first. Tag 20 adds the custom-product tag and then the expert tag, 10
        // adds only the expert tag, and any other value adds none.
        goodTagView.removeAllViews()
        if (entity.getProductTag() != null) {
            when (entity.getProductTag()?:-1) {
                20 -> {
                    goodTagView.addView(
                        context,
                        "定制商品",
                        R.drawable.shape_radius_2_ff5533_stroke,
                        R.color.color_ff5533
                    );addExpertSelectTag(goodTagView,context)
                }

                10 ->{
                    addExpertSelectTag(goodTagView,context) }
            }
        }
        holder.setText(R.id.tv_product_unit, "单位:" + orDefault(entity.platformUnitName, "无"))

        // A null or empty price becomes "0.00"; otherwise the string is parsed and rounded to 2
        // places, and a non-numeric string would throw here.
        val salePrice = if (entity.salePrice.isNullOrEmpty()) "0.00" else StringUtils.roundByScale(entity.salePrice?.toDouble() ?: 0.00, 2)

        // Account type 10, priceValid other than 1 and mid status 40 or 50 show the
        // waiting-for-quote text for both unit price and subtotal instead of numbers.
        if (AccountManager.getUserInfo().accountType() == 10 && entity.priceValid!=1 &&
            (entity.getMidProductStatus() == 40
                    || entity.getMidProductStatus() == 50)
        ) {
            //等待报价
            holder.setText(R.id.tv_product_price, "单价:¥${UIUtils.getText(R.string.wait_inpuiry)}")
            holder.setText(R.id.tv_smalll_total, "小计:¥${UIUtils.getText(R.string.wait_inpuiry)}")
        } else {
            holder.setText(R.id.tv_product_price, "单价:¥$salePrice")
            // The count defaults to 1.0 when null, and the product is computed at scale 2.
            val totalPay = NumberUtils.multiply(
                salePrice,
                (entity.productCount?.toDouble() ?: 1.0).toString(),
                2
            )
            holder.setText(R.id.tv_smalll_total, "小计:¥$totalPay")
        }

        // A null cycle counts as 3 days. For example, 7 shows "7", 15 shows ">10" and 45 shows
        // ">30", unless temp purchase is 10, which always shows the exact day count.
        val day :Int = entity.getProduct_cycle() ?: 3
        val tag = when {
            day in 11..30 -> ">10"
            day > 30 -> ">30"
            else -> "$day"
        }
        holder.setText(
            R.id.tv_arrived_day,
            "到货周期(天):" + if (entity.getTempPurchase() == 10) "$day" else "$tag"
        ) //周期

        var plus_addReduceView = holder.getView<PlusReduceMedicinesViewNormal>(R.id.addReduceView)
        // Only an explicit false takes the read-only branch; a null isEditable falls through to
        // the other checks.
        if (entity.isEditable==false){
            cbSelectProduct.visibility = View.INVISIBLE
            // No listener and no limits, so showing the count never rounds it or writes it back.
            plus_addReduceView.setChangeMedicinesCountListener(null)
            plus_addReduceView.setIsEditable(false)
                .setMaxNum(9999999.0).setMinNum(0.0).setDefaultedCount(0.0).setIncrementalType(1)
            plus_addReduceView.setCurrentCount(
                entity.productCount?.toDouble() ?: 1.0,
                entity.unitDecimals ?: 0)
            plus_addReduceView.visibility = View.VISIBLE
            tvSoldOut.visibility = View.GONE
        }else if (NumberUtils.isEqual(entity.salePrice, "0.000000") ||
            entity.sku_code.isNullOrEmpty() ||
            (entity.salesStatus != null && entity.salesStatus ==2) ||//商品已失效
            entity.proUseable == 1  ||
            entity.shield == true ||  //屏蔽价格
            entity.getMidProductStatus()== 60) {
            //数量加减控件隐藏 显示失效内容
            plus_addReduceView.visibility = View.INVISIBLE
            // Zero price, missing SKU, sales status 2, proUseable 1, shielded price or mid status
            // 60 mark the row unavailable, hiding the stepper and checkbox and showing the
            // sold-out label.
            cbSelectProduct.visibility = View.INVISIBLE
            tvSoldOut.visibility = View.VISIBLE
        }else{
            cbSelectProduct.visibility = View.VISIBLE
            //显示数量加减控件 失效内容隐藏
            tvSoldOut.visibility = View.GONE
            // A missing or non-positive minimum order becomes 1 here, but this value only feeds
            // the step size; setMinNum and setDefaultedCount below use miniOrder directly.
            var minOrderNum = entity.miniOrder?.toDouble() ?: 0.0
            if (minOrderNum <= 0) minOrderNum = 1.0

            //可购买数量分别判断  实体库存 虚拟库存 库存字段是否为null
            var maxNumDouble = (entity.actualStock?.toDouble() ?: 0.0) + (entity.virtualStock?.toDouble() ?: 0.0)
            // Stock is the sum of actual and virtual stock. If both are 0 the cap is 9999999, so 0
            // and 0 gives 9999999, while 8 and 4 gives 12.
            if (maxNumDouble == 0.0) maxNumDouble = 9999999.0  //库存 虚拟库存 实体库存均为0 最大购物车购物数量设置为9999999。
            else if (entity.actualStock?.toDouble() == 0.0) maxNumDouble = entity.virtualStock?.toDouble() ?: 0.0  //实体库存 为0 虚拟库存正常
            else if (entity.virtualStock?.toDouble() == 0.0) maxNumDouble = entity.actualStock?.toDouble() ?: 0.0  //实体库存正常 虚拟库存为0

            //订单限购类型
            var orderType = entity.orderLimitType ?: 0

            // Negative limit types are treated as 0. Type 0 steps by the minimum order, so a
            // miniOrder of 5 steps by 5; any other type steps by 1.
            if (orderType < 0) orderType = 0
            //限购类型为0 时阶梯步长为最小起购量
            //限购类型为1 时阶梯步长=1，即1起购
            var stepCountDouble = if (orderType == 0) minOrderNum else 1.0
            // A new listener is attached on each bind, holding the price string computed above.
            plus_addReduceView.setChangeMedicinesCountListener(
                ProductCountListener(entity,holder,salePrice))
            plus_addReduceView
                    .setMaxNum(maxNumDouble)
                    .setDefaultedCount(entity.miniOrder?.toDouble() ?: 0.0)
                    .setMinNum(entity.miniOrder?.toDouble() ?: 0.0)
                    .setStepCount(stepCountDouble)
                    .setLimitClick(false)
                    .setIsEditable(entity.isEditable)
                    .setIncrementalType(entity.orderLimitType ?: 0)
                    .setCurrentCount(
                        entity.productCount?.toDouble() ?: 1.0,
                        entity.unitDecimals ?: 0)

            //数量加减控件显示 失效内容隐藏
            plus_addReduceView.visibility = View.VISIBLE
        }
    }

     /**
      * Reads the expert name from the current user info on every call and adds no tag when it is
      * empty.
      */
     fun addExpertSelectTag(goodTagView: GoodTagView, context: Context) {
        val expertSelectName =  AccountManager.getUserInfo().getExpertSelectName()
        if(expertSelectName.isNotEmpty()){
            goodTagView.addView(
                context,
                expertSelectName,
                R.drawable.shape_radius_2_ff0d35_stroke,
                R.color.color_FF0D35
            )
        }
    }
    /**
     * Stores the confirmed count, posts the type 2 event, then recomputes the subtotal as unit
     * price times count at scale 2.
     */
    class ProductCountListener(private val entity:EnquiryAddGoodEntity, private val holder: BaseViewHolder,val unitPrice:String) :PlusReduceMedicinesViewNormal.ChangeMedicinesCountListener{
        override fun changeCountSuccess(d:Double) {
            entity.apply {
                productCount=d
                EventBus2.getInstance().post(InquiryEvent().also { it.type=  2 })
                holder.setText(R.id.tv_smalll_total, "小计:¥${NumberUtils.multiply(unitPrice, productCount.toString(), 2)}") //单个产品总价
            }
        }
        /**
         * Intermediate count changes are ignored; only changeCountSuccess updates the entity and
         * subtotal.
         */
        override fun changeCount(d: Double) {
        }
    }

}
