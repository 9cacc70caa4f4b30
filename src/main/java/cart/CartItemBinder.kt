/*
 * Binds one shopping-cart row by reading a ShoppingCartEntity and filling the BaseViewHolder's
 * views with stock state, tags, price, lead time, specification, validity date and a quantity
 * stepper. Row actions (delete, collect, select, open detail, change count) never change data
 * here. Each one builds an EnquiryBasketEvent and posts it through EventBus2, so a subscriber
 * elsewhere does the work. The swipe manager is bound to the row first and is closed by the delete
 * and collect actions. Rows are recycled, so each bind clears the tag view and sets visibilities
 * in both branches of every check.
 */
package cart

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.agreement.NumberUtils
import app.agreement.StringUtil
import app.network2.AccountHelper
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.base.ext.ifNull
import com.lorvato.fsyuncai.logic.data.ShoppingCartEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.enquiry.UpdateSelectStatueBody
import com.lorvato.fsyuncai.logic.data.event.EnquiryBasketEvent
import com.lorvato.fsyuncai.logic.widget.GoodTagView
import com.lorvato.fsyuncai.logic.widget.NoSpaceTextView
import com.lorvato.fsyuncai.logic.widget.PlusReduceMedicinesView
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.ui.purchasing.CartItemHelper
import router.RouterHelper
import bus.EventBus2
import java.util.Locale

object CartItemBinder {

    /**
     * The adapter calls this once per row. The click listeners capture `position`, so closeItem
     * acts on the position the row had when it was bound.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun bindItem(
        mContext: Context,
        holder: BaseViewHolder,
        shoppingCartEntity: ShoppingCartEntity,
        position: Int,
        mItemManger: SwipeItemRecyclerMangerImpl
    ) {
        // Registers the row with the swipe manager under its adapter position, which the closeItem
        // calls below depend on.
        mItemManger.bindView(holder.itemView,holder.adapterPosition)
        val tvProductPrice = holder.getView<NoSpaceTextView>(R.id.tvProductPrice)
        val tvHasStock = holder.getView<TextView>(R.id.tv_has_stock)
        val tvBuyingList = holder.getView<TextView>(R.id.tv_order_goods)
        val goodTagView = holder.getView<GoodTagView>(R.id.tag_view)
        val ll_delete = holder.getView<LinearLayoutCompat>(R.id.cartDeleteLl)
        val ll_collect = holder.getView<LinearLayoutCompat>(R.id.cartCollectLl)
        val iv_collect_status = holder.getView<ImageView>(R.id.cartCollectIv)
        val tv_collect = holder.getView<TextView>(R.id.cartCollectTv)
        // Tags are appended throughout this bind, so clearing them first keeps a recycled row from
        // showing an earlier item's tags.
        goodTagView.removeAllViews()

        holder.getView<CheckBox>(R.id.cbSelect).setButtonDrawable(R.drawable.cb_selector_orange)

        // 库存判断
        try {
            if (shoppingCartEntity.actual_stock.isNotEmpty() && shoppingCartEntity.actual_stock.toDouble() > 0) {
                tvBuyingList.visibility = View.GONE
                tvHasStock.visibility = View.VISIBLE
            } else {
                tvHasStock.visibility = View.GONE
                tvBuyingList.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            tvHasStock.visibility = View.GONE
            tvBuyingList.visibility = View.GONE
        }
        // The material-number line is hidden when the value is null or empty.
        if (shoppingCartEntity.customerMaterielNumber.isNullOrEmpty()) {
            holder.setGone(R.id.tvMaterialNumb, true)
        } else {
            holder.setVisible(R.id.tvMaterialNumb, true)
            holder.setText(
                R.id.tvMaterialNumb,
                "物料编码：${shoppingCartEntity.customerMaterielNumber}"
            )
        }
        //全项返点标签
        holder.getView<LinearLayout>(R.id.rlFullReduce).setOnClickListener {
            // Tapping this area posts a DELETE_ABNORMAL_GOODS event with no ids or map attached.
            val event = EnquiryBasketEvent()
            event.eventType = EnquiryBasketEvent.DELETE_ABNORMAL_GOODS
            EventBus2.getInstance().post(event)
        }

        holder.getView<LinearLayout>(R.id.cardView).setOnClickListener {
            //点击进入详情
            try {
                // Rows that CartItemHelper reports as invalid ignore the tap and do not open the
                // detail page.
                if (CartItemHelper.getInstance().isInvalid(shoppingCartEntity)) {
                    return@setOnClickListener
                }

                // For temporary purchases, sku_code (or "0" when it is null) is sent under the SPU
                // key. All other rows send spuCode.
                val spuCode = if (shoppingCartEntity.isTemporaryPurchase == 1) shoppingCartEntity.sku_code ?: "0" else shoppingCartEntity.spuCode

                // The surrounding catch swallows any exception from the check or the navigation,
                // so a failed tap does nothing.
                RouterHelper.getInstance().build("/goods/detail")
                    .withString("DETAIL_SPU_CODE_KEY", spuCode)
                    .withString("DETAIL_SKU_CODE_KEY", shoppingCartEntity.sku_code)
                    .withBoolean("HOME_SHOPPING_CART_ENTER", true).withString("DETAIL_GOODS_TYPE", "")
                    .navigation()
            } catch (e: Exception) {
            }
        }
        // 收藏赋值
        if (shoppingCartEntity.isCollect.isNullOrBlank()) {
            // Only the exact string "1" counts as collected. Null, blank or any other value shows
            // the uncollected icon and text.
            iv_collect_status.setBackgroundResource(R.drawable.icon_shopping_cart_collect)
            tv_collect.text = "收藏"
        } else if (shoppingCartEntity.isCollect == "1") {
            iv_collect_status.setBackgroundResource(R.drawable.icon_shopping_cart_collect_select)
            tv_collect.text = "已收藏"
        } else {
            iv_collect_status.setBackgroundResource(R.drawable.icon_shopping_cart_collect)
            tv_collect.text = "收藏"
        }


        //删除
        ll_delete.setOnClickListener {
            // Closes the swipe menu, then posts a DELETE_GOODS event whose deleteIds holds this
            // single item's id, passed through ifNull.
            mItemManger.closeItem(position)
            val event = EnquiryBasketEvent()
            event.eventType = EnquiryBasketEvent.DELETE_GOODS
            val list = arrayListOf(shoppingCartEntity.id.ifNull())
            event.deleteIds = list
            EventBus2.getInstance().post(event)

        }
        //收藏
        ll_collect.setOnClickListener {
            mItemManger.closeItem(position)
            // The map carries the current collect state, not the wanted one, with defaults of "0"
            // for sku and isCollect and "" for collectId. The icon is not changed here; it only
            // updates when the row is bound again.
            val map = HashMap<String, String>()
            map["skuCode"] = shoppingCartEntity.sku_code ?: "0"
            map["isCollect"] = shoppingCartEntity.isCollect ?: "0"
            map["collectId"] = shoppingCartEntity.collectId ?: ""
            val event = EnquiryBasketEvent()
            event.eventType = EnquiryBasketEvent.UPDATE_COLLECT_STATUE
            event.maps = map
            EventBus2.getInstance().post(event)
        }

        // 是否选中
        val cb_select = holder.getView<CheckBox>(R.id.cbSelect)
        // The box is checked only when selectedStatus is exactly 10.
        cb_select.isChecked = shoppingCartEntity.selectedStatus == 10
        cb_select.setOnClickListener {
            val event = EnquiryBasketEvent()
            event.eventType = EnquiryBasketEvent.UPDATE_SELECT_STATUE
            val bean = UpdateSelectStatueBody()
            bean.inquiryItemId = shoppingCartEntity.id
            // A CheckBox toggles itself before its click listener runs, so isChecked already holds
            // the new state: checked sends 10, unchecked sends 20. The entity is not updated here.
            bean.selectedStatus = if (cb_select.isChecked) {
                10
            } else {
                20
            }
            event.updateListBean.add(bean)
            EventBus2.getInstance().post(event)
        }
        //商品图片
        LoadImage.instance().loadRoundImage(holder.getView(R.id.ivProductImg), shoppingCartEntity.productImg?:"", 8, PictureType.style350)

        //标签
        if (AccountHelper.isGongpinPlatform() && shoppingCartEntity.fxCouponTag) {//返点券
            // The coupon tag is added only when isGongpinPlatform() is true and fxCouponTag is
            // set.
            goodTagView.addView(
                mContext,
                "券",
                R.drawable.shape_radius_2_ff0d35_stroke,
                R.color.color_FF0D35
            )
        }
        // activityType 60 adds the special-price tag, but only on that platform.
        if (AccountHelper.isGongpinPlatform() && shoppingCartEntity.activityType == 60) {//特价
            goodTagView.addView(
                mContext,
                "特价",
                R.drawable.shape_radius_2_ff0d35_stroke,
                R.color.color_FF0D35
            )
        }

        val spuSearchFullGiftActivityVoList = shoppingCartEntity.spuSearchFullGiftActivityVoList
        // The full-gift tag is added whenever the gift activity list has at least one entry.
        if (!spuSearchFullGiftActivityVoList.isNullOrEmpty()) {//满赠
            goodTagView.addView(
                mContext,
                "满赠",
                R.drawable.shape_radius_2_ff0d35_stroke,
                R.color.color_FF0D35
            )
        }

        if (shoppingCartEntity.fxFullReturnTag) {//满返
            goodTagView.addView(
                mContext,
                "满返",
                R.drawable.shape_radius_2_ff0d35_stroke,
                R.color.color_FF0D35
            )
        }
        // priceTag 10 adds the exclusive-price tag, but only on that platform.
        if (shoppingCartEntity.priceTag != null && shoppingCartEntity.priceTag == 10) {//专属价格
            if (AccountHelper.isGongpinPlatform()) {
                goodTagView.addView(
                    mContext,
                    "专属价格",
                    R.drawable.shape_radius_2_ff0d35_stroke,
                    R.color.color_FF0D35
                )
            }
        }
        //商品标题
        holder.getView<TextView>(R.id.tvProductName).text = shoppingCartEntity.productName
        // 根据productTag设置不同的标签
        if (shoppingCartEntity.productTag != null) {
            // On that platform, productTag 20 and 10 each add a fixed label. Elsewhere, 20 adds
            // the custom-goods label plus the expert tag, and 10 adds only the expert tag. Any
            // other value adds nothing.
            when (shoppingCartEntity.productTag) {
                20 -> {
                    if (AccountHelper.isGongpinPlatform()) {
                        goodTagView.addView(
                            mContext,
                            "专属",
                            R.drawable.shape_radius_2_ff0d35_stroke,
                            R.color.color_FF0D35
                        )
                    } else {
                        goodTagView.addView(
                            mContext,
                            "定制商品",
                            R.drawable.shape_radius_2_ff5533_stroke,
                            R.color.color_ff5533
                        )
                        addExpertTag(goodTagView, mContext)
                    }
                }
                10 -> {
                    if (AccountHelper.isGongpinPlatform()) {
                        goodTagView.addView(
                            mContext,
                            "精选",
                            R.drawable.shape_radius_2_ff0d35_stroke,
                            R.color.color_FF0D35
                        )
                    } else {
                        addExpertTag(goodTagView, mContext)
                    }
                }
            }
        }
        // referralType 1 adds the recommended tag, which has its own background, white text and an
        // icon.
        if (shoppingCartEntity.referralType != null && shoppingCartEntity.referralType == 1) {
            goodTagView.addView(
                mContext,
                "推荐商品",
                R.drawable.shape_recommend_good_bg,
                R.color.white,
                R.drawable.icon_recommend_good
            )
        }


        // 预计出货日判断
        val day =
            if (shoppingCartEntity.productCount.toDouble() > (shoppingCartEntity.actual_stock.toDoubleOrNull() ?: 0.0) && shoppingCartEntity.arrivalCycle != null) {
                // When the ordered count is above actual stock (non-numeric stock counts as 0) and
                // arrivalCycle exists, days = arrivalCycle + 1. Otherwise days = 1. Example: count
                // 5, stock "2", arrivalCycle 3 gives 4.
                shoppingCartEntity.arrivalCycle!!.toInt() + 1
            } else {
                1
            }

        // Bucketed display: 11 to 30 shows ">10", above 30 shows ">30", and anything else shows
        // the number. So 4 shows "4", 15 shows ">10" and 31 shows ">30".
        val tvArrivalCycle =
            if (day in 11..30) {
                ">10"
            } else if (day > 30) {
                ">30"
            } else {
                day.toString()
            }
        // Temporary purchases skip the bucketing and show the raw day count, so 15 appears as 15
        // rather than ">10".
        holder.setText(
            R.id.tvArrivalCycle, "预计出货日：" + (if (shoppingCartEntity.isTemporaryPurchase == 1) day else tvArrivalCycle) + "天"
        )
        //规格
        if (shoppingCartEntity.productColor != null && !TextUtils.isEmpty(shoppingCartEntity.productColor)) {
            // With a non-empty color the text is color/specifications, with null specifications
            // shown as empty. Otherwise only specifications is shown.
            holder.setText(R.id.tvSpecifications, "规格：${shoppingCartEntity.productColor}/${shoppingCartEntity.specifications ?: ""}")
        } else {
            // This branch also forces the specification line visible.
            holder.setVisible(R.id.tvSpecifications, true)
            holder.setText(R.id.tvSpecifications, "规格：${shoppingCartEntity.specifications}")
        }

        // The base price is salePrice minus reducePrice, rounded to 2 places. For example, 12.5
        // and 2 give roundByScale(10.5, 2) after the "¥" sign.
        var price = "¥" + StringUtils.roundByScale(shoppingCartEntity.salePrice - shoppingCartEntity.reducePrice, 2)
        // On that platform, a nonzero activityId together with a positive activityPrice replaces
        // the base price with the activity price.
        if (AccountHelper.isGongpinPlatform() && shoppingCartEntity.activityId != 0 && shoppingCartEntity.activityPrice > 0) {
            price = "¥" + StringUtils.roundByScale(shoppingCartEntity.activityPrice, 2)
        }
        // The unit is appended after a slash whichever price was chosen.
        price += "/" + shoppingCartEntity.unit

        // If priceValid is not 1 and the account type is 10, the pending-inquiry text plus unit
        // replaces the price. Both texts go through applyDefaultStyle.
        tvProductPrice.text = if (shoppingCartEntity.priceValid != 1 && AccountManager.getUserInfo().accountType() == 10) {
            // 待询价
            StringUtil.lazyInstance.value.applyDefaultStyle("待询价/" + shoppingCartEntity.unit)
        } else {
            // 普通价格显示
            StringUtil.lazyInstance.value.applyDefaultStyle(price)
        }

        // A null or non-positive minimum order falls back to 1.0. The value serves as both the
        // stepper's minimum and its default count.
        var miniOrder = shoppingCartEntity.miniOrder?.toDouble()
        if (miniOrder == null || miniOrder <= 0) miniOrder = 1.0

        // The limit type is parsed as a double and then truncated, so "1.0" becomes 1. Null or
        // negative values become 0.
        var orderType = shoppingCartEntity.orderLimitType?.toDouble()?.toInt()
        if (orderType == null || orderType < 0) orderType = 0

        val addReduceView = holder.getView<PlusReduceMedicinesView>(R.id.addReduceView)
        val addToInquiryBasket = holder.getView<TextView>(R.id.tv_add_to_enquiry_basket)
        // The upper limit starts as actual stock (non-numeric counts as 0) plus virtual stock.
        var maxNum = NumberUtils.add(
            shoppingCartEntity.actual_stock.toDoubleOrNull() ?: 0.0,
            shoppingCartEntity.virtualStock.toDouble()
        )
        // A zero sum gives the 9999999 limit. Otherwise, a zero stock of one kind leaves the other
        // as the limit. Example: actual "3" and virtual 0 give 3, while both 0 give 9999999.
        if (maxNum == 0.0) {
            maxNum = 9999999.0
        } else if ((shoppingCartEntity.actual_stock.toDoubleOrNull() ?: 0.0) == 0.0) {
            maxNum = shoppingCartEntity.virtualStock.toDouble()
        } else if (shoppingCartEntity.virtualStock.toDouble() == 0.0) {
            maxNum = shoppingCartEntity.actual_stock.toDoubleOrNull() ?: 0.0
        }
        // The step equals the minimum order only when orderType is 0; otherwise it is 1. Example:
        // minimum 5 with type 0 steps by 5, and with type 1 steps by 1.
        val step = if (orderType == 0) miniOrder else 1.0
        // This is the number of decimal places passed with the current count, defaulting to 0.
        val decimalNumber = shoppingCartEntity.numberDecimal ?: 0
        // In this binder the stepper is always shown and the add-to-basket button is always
        // hidden.
        addReduceView.visibility = View.VISIBLE
        addToInquiryBasket.visibility = View.GONE
        // Each bind installs a new listener tied to this row's entity, replacing the one left by
        // the row's previous item.
        addReduceView.setChangeMedicinesCountListener(CountChangeListener(shoppingCartEntity))
        // The limits, default, step, increment type and unit are all set before the current count,
        // which is applied last with its decimal places.
        addReduceView.setMaxNum(maxNum)
            .setDefaultedCount(miniOrder)
            .setMinNum(miniOrder).setStepCount(step)
            .setLimitClick(true)
            .setIncrementalType(orderType)
            .setUnit(shoppingCartEntity.unit).setCurrentCount(shoppingCartEntity.productCount.toDouble(), decimalNumber)
        if (!shoppingCartEntity.spuSearchFullGiftActivityVoList.isNullOrEmpty()) {
            goodTagView.addView(mContext, "满赠", R.drawable.shape_radius_2_ff0d35_stroke, R.color.color_FF0D35)
        }
        // The cutting tag is shown only when supportCutting is exactly true; null adds nothing.
        if (shoppingCartEntity.supportCutting != null && shoppingCartEntity.supportCutting == true) {
            goodTagView.addView(mContext, "支持切割", R.drawable.shape_radius_2_ff0d35_stroke, R.color.color_FF0D35)
        }
        // categoryProductType 1 and 2 both add the same solid red hazardous-goods tag.
        if (shoppingCartEntity.categoryProductType != null && shoppingCartEntity.categoryProductType == 1) {
            goodTagView.addView(mContext, "危险品", R.drawable.shape_radius_2_e51728_solid, R.color.color_e51728)
        } else if (shoppingCartEntity.categoryProductType != null && shoppingCartEntity.categoryProductType == 2) {
            goodTagView.addView(mContext, "危险品", R.drawable.shape_radius_2_e51728_solid, R.color.color_e51728)
        }


        //有效期
        val tvValidity = holder.getView<TextView>(R.id.tvValidityInquiry)
        // The validity line is hidden when the date is null or empty. Longer values are cut to
        // their first 10 characters, so a 19-character timestamp shows only its first 10.
        if (shoppingCartEntity.priceLastDate.isNullOrEmpty()) {
            tvValidity.visibility = View.GONE
        } else {
            tvValidity.visibility = View.VISIBLE
            tvValidity.text = String.format(
                Locale.getDefault(), "询价有效期：%s", if ((shoppingCartEntity.priceLastDate?.length ?: 0) >= 10) shoppingCartEntity.priceLastDate?.substring(0, 10) else shoppingCartEntity.priceLastDate
            )
        }

        // This binder always hides the no-tax price label and the price-change label.
        holder.getView<TextView>(R.id.tv_no_tax_price).visibility = View.GONE

        // The tag row is visible only if at least one tag was added during this bind.
        if (goodTagView.childCount > 0) {
            goodTagView.visibility = View.VISIBLE
        } else {
            goodTagView.visibility = View.GONE
        }

        holder.getView<TextView>(R.id.tv_price_change).visibility = View.GONE

    }

    //专家标签
    fun addExpertTag(view: GoodTagView, context: Context) {
        // The user's expertSelectName becomes the tag text. Nothing is added when that name is
        // empty.
        val select = AccountManager.getUserInfo().expertSelectName
        if (select.isNotEmpty()) {
            view.addView(
                context,
                select,
                R.drawable.shape_radius_2_ff0d35_stroke,
                R.color.color_FF0D35
            )
        }
    }

    // 数量变化监听
    class CountChangeListener(private val entity: ShoppingCartEntity) : PlusReduceMedicinesView.ChangeMedicinesCountListener {
        /**
         * Counts equal to the stored one are ignored; comparing as doubles lets "2" match 2.0. The
         * entity is updated first, so a later rebind shows the new count, and the event then
         * carries the item id and the new count as text, such as "3.0".
         */
        override fun changeCountSuccess(count: Double) {
            if (count == entity.productCount.toDouble()) {
                return
            }
            entity.productCount = count.toString()
            val event = EnquiryBasketEvent()
            val map = HashMap<String, String>()
            map["inquiryItemId"] = entity.id.toString()
            map["productCount"] = count.toString()
            event.eventType = EnquiryBasketEvent.UPDATE_GOOD_COUNT
            event.maps = map
            EventBus2.getInstance().post(event)
        }

        /**
         * Left empty, so only successful changes post an update.
         */
        override fun changeCount(count: Double) {
        }
    }
}
