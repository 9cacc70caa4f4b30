/*
 * Fills one shopping-cart row from a ShoppingCartEntity and wires its taps. bind runs once per
 * row: it clears the reused tag bar, styles price, stock and checkbox by isGongpinPlatform,
 * computes the subtotal, unit price, arrival days and stock limit, appends tags, and sets up
 * either the quantity stepper or the enquiry button. Each user action posts a ShoppingCartEvent on
 * EventBus2 whose requestType and payload (maps, updateCartListBean, entity or position) identify
 * the action. Quantity and promotion changes go through ShoppingCartCountListener and
 * ShoppingCartPromotionListener, which post the same way. formatNoTaxPrice and buildNoTaxPriceSpan
 * derive the pre-tax unit price shown when the account enables it.
 */
package com.lorvato.fsyuncai.main.ui.purchasing

import app.network2.AccountHelper
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import bus.EventBus2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.network.loadimg.LoadImageStrategy
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import com.dalnevio.repo.art.uitls.SpannableUtils
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.ext.ifNull
import com.lorvato.fsyuncai.logic.data.ShoppingCartEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.event.JionPromotionBody
import com.lorvato.fsyuncai.logic.data.event.ShoppingCartEvent
import com.lorvato.fsyuncai.logic.widget.GoodTagView
import com.lorvato.fsyuncai.logic.widget.NoSpaceTextView
import com.lorvato.fsyuncai.logic.widget.PlusReduceMedicinesView
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.weigets.DialogSelectPromotionFragment
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.abs
import app.common.callback.AppNavigator
import org.json.JSONObject
import router.RouterHelper
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import app.agreement.NumberUtils
import app.agreement.ShopStringUtils
import app.agreement.StringUtil
import app.agreement.TrackingHelper

/**
 * Holds no state of its own; everything shown comes from the entity passed to bind, AccountHelper
 * and AccountManager.userInfo.
 */
object ShoppingCartItemBinder {

    /**
     * Binds row i of the cart list. The click lambdas capture i for the demand-description event
     * and for closing the swipe item, and capture the entity itself for every other payload.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun bind(
        mContext: Context,
        holder: BaseViewHolder,
        shoppingCartEntity: ShoppingCartEntity,
        i: Int,
        mItemManger: SwipeItemRecyclerMangerImpl
    ) {
        val itemView = holder.itemView
        // Lets the swipe manager track this row's open or closed state by adapter position; the
        // delete and collect handlers later close it with closeItem(i).
        mItemManger.bindView(itemView, holder.adapterPosition)
        val tvProductPrice = holder.getView<NoSpaceTextView>(R.id.tvProductPrice)
        val tvCrossedPrice = holder.getView<NoSpaceTextView>(R.id.tv_crossed_price)
        val tvHasStock: TextView = holder.getView<TextView>(R.id.tv_has_stock)
        val tvOrderGoods: TextView = holder.getView<TextView>(R.id.tv_order_goods)
        val tvTag: GoodTagView = holder.getView<GoodTagView>(R.id.tag_view)
        val tvDemandDesc = holder.getView<TextView>(R.id.tv_demand_desc)
        val tvStock = holder.getView<TextView>(R.id.tv_stock)
        val cartTvTotalPrice = holder.getView<TextView>(R.id.tv_total_price)
        val gpPriceRl = holder.getView<RelativeLayout>(R.id.gpPriceRl)
        val tvPurchaseRestriction = holder.getView<TextView>(R.id.tv_purchaseRestriction)
        
        val cartDeleteLl = holder.getView<LinearLayoutCompat>(R.id.cartDeleteLl)
        val cartCollectLl = holder.getView<LinearLayoutCompat>(R.id.cartCollectLl)
        val cartCollectIv = holder.getView<ImageView>(R.id.cartCollectIv)
        val cartCollectTv = holder.getView<TextView>(R.id.cartCollectTv)


        // The tag bar is reused across rows, so old tags are removed before the checks below
        // append new ones; its child count decides its visibility near the end.
        tvTag.removeAllViews()
        // The isGongpinPlatform branch sets the red checkbox and price colour, a struck-through
        // scribing price, the stock count and the activityType 50 purchase limit. The other branch
        // sets orange styling and only an in-stock or order-goods label.
        if (AccountHelper.isGongpinPlatform()) {
            gpPriceRl.visibility = View.VISIBLE
            holder.getView<CheckBox>(R.id.cbSelect)
                .setButtonDrawable(R.drawable.cb_selector_gp_red)
            tvProductPrice.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            val scribingPriceStr = shoppingCartEntity.scribingPrice
            // The crossed-out price is hidden for temporary purchases (isTemporaryPurchase 1), for
            // empty text, and for values that do not parse or are not above zero, such as "0" or
            // "abc".
            if (!scribingPriceStr.isNullOrEmpty() && shoppingCartEntity.isTemporaryPurchase != 1) {
                try {
                    val scribingPrice = shoppingCartEntity.scribingPrice?.toDoubleOrNull() ?: 0.0
                    if (scribingPrice > 0) {
                        tvCrossedPrice.visibility = View.VISIBLE
                        // Assigning flags replaces every earlier paint flag with strike-through
                        // alone, which is why anti-aliasing is switched back on in the next line.
                        tvCrossedPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        tvCrossedPrice.paint.isAntiAlias = true
                        tvCrossedPrice.text =
                            ("¥" + StringUtils.roundByScale(scribingPrice, 2))
                    } else {
                        tvCrossedPrice.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    tvCrossedPrice.visibility = View.GONE
                }
            } else {
                tvCrossedPrice.visibility = View.GONE
            }

            tvStock.visibility = View.VISIBLE
            tvStock.text = "库存：" + shoppingCartEntity.actual_stock

            // For activityType 50, the row shows how many units remain at the activity price,
            // rounded to 2 places, with the unit, and says that units beyond that are bought at
            // the original price.
            if (shoppingCartEntity.activityType == 50) {
                tvPurchaseRestriction.visibility = View.VISIBLE
                tvPurchaseRestriction.text = "活动限购" + shoppingCartEntity.surplusActivityCount?.let {
                    StringUtil.lazyInstance.value.roundDecimal(it.toDouble().toString(), 2)
                } + shoppingCartEntity.unit + "，超过原价购"
            } else {
                tvPurchaseRestriction.visibility = View.GONE
            }

        } else {
            gpPriceRl.visibility = View.GONE
            holder.getView<CheckBox>(R.id.cbSelect)
                .setButtonDrawable(R.drawable.cb_selector_orange)
            tvProductPrice.setTextColor(UIUtils.getColor(R.color.color_ff5533))
            tvCrossedPrice.visibility = View.GONE

            try {
                if (shoppingCartEntity.actual_stock.isNotEmpty() && shoppingCartEntity.actual_stock.toDouble() > 0) {
                    tvOrderGoods.visibility = View.GONE
                    tvHasStock.visibility = View.VISIBLE
                } else {
                    tvHasStock.visibility = View.GONE
                    tvOrderGoods.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                tvHasStock.visibility = View.GONE
                tvOrderGoods.visibility = View.GONE
            }

        }

        val tvNoTaxPrice = holder.getView<TextView>(R.id.tv_no_tax_price)

        // Abnormal items hide the price area and the subtotal. This also overrides the gpPriceRl
        // visibility set by the platform branch, so a normal item shows gpPriceRl on either
        // platform.
        if (shoppingCartEntity.isAbnormal) {
            gpPriceRl.visibility = View.GONE
            cartTvTotalPrice.visibility = View.GONE

        } else {
            gpPriceRl.visibility = View.VISIBLE
            cartTvTotalPrice.visibility = View.VISIBLE

            // 默认使用常规价
            var price = shoppingCartEntity.salePrice - shoppingCartEntity.reducePrice
            // On isGongpinPlatform, a non-zero activityId with a positive activityPrice switches
            // to the activity price. For activityType 50, a quantity above surplusActivityCount
            // prices the whole quantity at scribingPrice (0 if unparsable). Example: activityPrice
            // 6, surplus 5, scribingPrice "9" and productCount "7" give 7 > 5, so the price is 9
            // and the subtotal 63.
            if (AccountHelper.isGongpinPlatform()) {
                if (shoppingCartEntity.activityId != 0 && shoppingCartEntity.activityPrice > 0) {
                    if (shoppingCartEntity.activityType == 50 && shoppingCartEntity.surplusActivityCount != null)
                        if (shoppingCartEntity.productCount.toDouble() > shoppingCartEntity.surplusActivityCount!!) {
                            price = shoppingCartEntity.scribingPrice?.toDoubleOrNull() ?: 0.0
                        } else {
                            price = shoppingCartEntity.activityPrice
                        }
                    else {
                        price = shoppingCartEntity.activityPrice
                    }
                }
            }
            // The subtotal is productCount times the unit price chosen above, rounded to 2 places;
            // for example salePrice 10, reducePrice 2 and count "3" give 24. spannableOne colours
            // the amount inside the 小计 text with color_222.
            val strTotalPrice =
                "¥" + StringUtils.roundByScale(shoppingCartEntity.productCount.toDouble() * price, 2)
            val con = "小计：" + strTotalPrice
            cartTvTotalPrice.text =
                SpannableUtils.instance.spannableOne(mContext, con, strTotalPrice, R.color.color_222)
        }

        // Logic for demand desc
        if (AccountManager.userInfo.productDemandDescribeConfig == "20"
            || AccountManager.userInfo.productDemandDescribeConfig == "30"
        ) {
            // The link is shown only when productDemandDescribeConfig is "20" or "30". A tap posts
            // requestType 8 carrying only the row position i.
            tvDemandDesc.visibility = View.VISIBLE
            tvDemandDesc.setOnClickListener {
                val shoppingCartEvent = ShoppingCartEvent()
                shoppingCartEvent.position = i
                shoppingCartEvent.requestType = 8
                EventBus2.getInstance().post(shoppingCartEvent)
            }
        } else {
            tvDemandDesc.visibility = View.GONE
        }

        //物料编码
        if (!shoppingCartEntity.customerMaterielNumber.isNullOrEmpty()) {
            holder.setVisible(R.id.tvMaterialNumb, true)
            holder.setText(
                R.id.tvMaterialNumb,
                "物料编码：" + shoppingCartEntity.customerMaterielNumber
            )
        } else {
            holder.setGone(R.id.tvMaterialNumb, true)
        }

        // On isGongpinPlatform, activityType 50 ignores the tap; otherwise it posts 9 for a normal
        // item or 11 for an abnormal one. Elsewhere isWaitEnquiry is checked first (14), then
        // isAbnormal (11), and only a normal item opens the goods search for its activityId with
        // from = 4.
        holder.getView<LinearLayout>(R.id.rlFullReduce).setOnClickListener {
            if (AccountHelper.isGongpinPlatform()) {
                if (shoppingCartEntity.activityType == 50) return@setOnClickListener
                val shoppingCartEvent = ShoppingCartEvent()
                shoppingCartEvent.requestType =
                    if (!shoppingCartEntity.isAbnormal) 9 else 11
                EventBus2.getInstance().post(shoppingCartEvent)
            } else {
                if (shoppingCartEntity.isWaitEnquiry) {
                    val shoppingCartEvent = ShoppingCartEvent()
                    shoppingCartEvent.requestType = 14
                    EventBus2.getInstance().post(shoppingCartEvent)
                } else if (shoppingCartEntity.isAbnormal) {
                    val shoppingCartEvent = ShoppingCartEvent()
                    shoppingCartEvent.requestType = 11
                    EventBus2.getInstance().post(shoppingCartEvent)
                } else {
                    AppNavigator.openGoodsSearchResult(
                        activityId = shoppingCartEntity.activityId.toString(),
                        from = 4
                    )
                 }
            }
        }
        // Opens goods detail unless CartItemHelper reports the item invalid. Any exception from
        // building the route or navigating is swallowed, so a failed tap does nothing.
        holder.getView<LinearLayout>(R.id.cardView).setOnClickListener {
            try {
                // 商品失效之后，不跳转详情页
                if (CartItemHelper.getInstance().isInvalid(shoppingCartEntity)) return@setOnClickListener
                var spuCode: String? = ""
                // Temporary purchases use sku_code, or "0" when it is null, as the SPU code; other
                // items use spuCode as it is.
                if (shoppingCartEntity.isTemporaryPurchase == 1) {
                    spuCode = shoppingCartEntity.sku_code
                    if (spuCode == null) {
                        spuCode = "0"
                    }
                } else {
                    spuCode = shoppingCartEntity.spuCode
                }
                // 临时购商品不跳转详情页
                if (AccountHelper.isGongpinPlatform()) {
                    // On isGongpinPlatform, temporary purchases stop here, after the code was
                    // chosen. On the other platform they still open the detail page with the
                    // sku-based code.
                    if (shoppingCartEntity.isTemporaryPurchase == 1) return@setOnClickListener
                }
                RouterHelper.getInstance()
                    .build("/goods/detail")
                    .withString("DETAIL_SPU_CODE_KEY", spuCode)
                    .withString("DETAIL_SKU_CODE_KEY", shoppingCartEntity.sku_code)
                    .withBoolean("HOME_SHOPPING_CART_ENTER", true)
                    .withString("DETAIL_GOODS_TYPE", "")
                    .navigation()
            } catch (ignored: Exception) {
            }
        }
        /*
         * 收藏
         * */
        if (shoppingCartEntity.isCollect.isNullOrBlank()) {
            cartCollectIv.setBackgroundResource((R.drawable.icon_shopping_cart_collect))
            cartCollectTv.text = "收藏"
        } else if (shoppingCartEntity.isCollect == "1") {
            // Only the exact text "1" shows the collected icon and label; blank, "0" or any other
            // value shows the uncollected state.
            cartCollectIv.setBackgroundResource((R.drawable.icon_shopping_cart_collect_select))
            cartCollectTv.text = "已收藏"
        } else {
            cartCollectIv.setBackgroundResource((R.drawable.icon_shopping_cart_collect))
            cartCollectTv.text = "收藏"
        }
        // Closes the swipe menu at position i, then posts requestType 6 with this item's id,
        // passed through ifNull(), under cartIds.
        cartDeleteLl.setOnClickListener {
            mItemManger.closeItem(i)
            val maps = HashMap<String, String>()
            maps["cartIds"] = shoppingCartEntity.id.ifNull()
            val shoppingCartEvent = ShoppingCartEvent()
            shoppingCartEvent.requestType = 6
            shoppingCartEvent.maps = maps
            EventBus2.getInstance().post(shoppingCartEvent)
        }
        // Closes the swipe menu and posts requestType 12 with skuCode, the current isCollect and
        // collectId. Null fields are sent as "0", "0" and empty text.
        cartCollectLl.setOnClickListener {
            mItemManger.closeItem(i)
            val maps = HashMap<String, String>()
            maps["skuCode"] = shoppingCartEntity.sku_code ?: "0"
            maps["isCollect"] = shoppingCartEntity.isCollect ?: "0"
            maps["collectId"] = shoppingCartEntity.collectId ?: ""
            // The CommodityCollect tracking event fires only when isCollect is exactly "0". A null
            // isCollect is sent as "0" in the map but is not tracked.
            if (shoppingCartEntity.isCollect == "0") {
//                收藏
                val json = JSONObject()
                json.put("commodity_id", shoppingCartEntity.spuCode)
                json.put("commodity_name", shoppingCartEntity.productName)
                json.put("commodity_type", shoppingCartEntity.brandName)
                json.put("commodity_code", shoppingCartEntity.sku_code)
                json.put("commodity_specification", shoppingCartEntity.specifications)
                TrackingHelper.trackEvent("CommodityCollect", json)
            }

            val shoppingCartEvent = ShoppingCartEvent()
            shoppingCartEvent.requestType = 12
            shoppingCartEvent.maps = maps
            EventBus2.getInstance().post(shoppingCartEvent)

        }

        val cbSelect = holder.getView<CheckBox>(R.id.cbSelect)
        // A selectedStatus of 10 shows as checked; any other value, including 20, shows unchecked.
        cbSelect.isChecked = (shoppingCartEntity.selectedStatus == 10);
        cbSelect.setOnClickListener {
            val eventData = ShoppingCartEvent()
            val bean = JionPromotionBody.UpdateCartListBean()
            eventData.requestType = 2
            bean.cartId = shoppingCartEntity.id
            // The CheckBox has already toggled by the time its click listener runs, so isChecked
            // is the new state. Checked sends 10 and unchecked sends 20, as a requestType 2 update
            // for this cart id.
            bean.selectedStatus = if (cbSelect.isChecked) 10 else 20
            eventData.updateCartListBean.add(bean)
            EventBus2.getInstance().post(eventData)
        }
        val load: LoadImageStrategy =
            LoadImage.instance()
        // A null productImg is passed to the loader as an empty string.
        val ivGoods = holder.getView<ImageView>(R.id.ivProductImg)

        // 图片
        load.loadRoundImage(ivGoods, shoppingCartEntity.productImg ?: "",
            8, PictureType.style350);
        // 标签
        if (shoppingCartEntity.fxCouponTag) {
            // The coupon tag uses red shapes on isGongpinPlatform and orange elsewhere. Tags are
            // added in the order of these checks.
            tvTag.addView(mContext,
                "券",
                if (AccountHelper.isGongpinPlatform()) R.drawable.shape_radius_2_ffe5e8_solid_ff0d35_stroke else R.drawable.shape_radius_2_ffe5e8_solid_ff5533_stroke,
                if (AccountHelper.isGongpinPlatform()) R.color.color_FF0D35 else R.color.color_ff5533
            )
        }
        if (shoppingCartEntity.activityType == 10) {
            tvTag.addView(mContext,
                "特价",
                R.drawable.shape_radius_2_ff5533_stroke,
                R.color.color_ff5533
            )
        }
        if (shoppingCartEntity.activityType == 20) {
            // activityType 20 adds 满折 for activityFullType 10 or 满减 for 20; any other or null
            // activityFullType adds no tag.
            if (null != shoppingCartEntity.activityFullType && shoppingCartEntity.activityFullType == 10) {
                tvTag.addView(mContext,
                    "满折",
                    R.drawable.shape_radius_2_ff5533_stroke,
                    R.color.color_ff5533
                )
            } else if (null != shoppingCartEntity.activityFullType && shoppingCartEntity.activityFullType == 20) {
                tvTag.addView(mContext,
                    "满减",
                    R.drawable.shape_radius_2_ff5533_stroke,
                    R.color.color_ff5533
                )
            }
        }
        if (AccountHelper.isGongpinPlatform()) {
            // activityType 60 adds a red 特价 tag only on isGongpinPlatform, while type 10 above
            // adds the orange one on both platforms.
            if (shoppingCartEntity.activityType == 60) {
                tvTag.addView(mContext,
                    "特价",
                    R.drawable.shape_radius_2_ff0d35_stroke,
                    R.color.color_FF0D35
                )
            }
        }

        // A null or empty full-gift activity list adds no 满赠 tag.
        if (shoppingCartEntity.spuSearchFullGiftActivityVoList.isNullOrEmpty().not()) {
            tvTag.addView(
                mContext,
                "满赠",
                R.drawable.shape_radius_2_ff0d35_stroke,
                R.color.color_FF0D35
            )
        }

        if (shoppingCartEntity.fxFullReturnTag) {
            tvTag.addView(
                mContext,
                "满返",
                R.drawable.shape_radius_2_ff0d35_stroke,
                R.color.color_FF0D35
            )
        }

        if (null != shoppingCartEntity.priceTag) {
            // priceTag 10 adds 专属价格 only on isGongpinPlatform; the other platform gets no tag for
            // it.
            if (null != shoppingCartEntity.priceTag && shoppingCartEntity.priceTag == 10) {
                if (AccountHelper.isGongpinPlatform()) {
                    tvTag.addView(mContext,
                        "专属价格",
                        R.drawable.shape_radius_2_ff0d35_stroke,
                        R.color.color_FF0D35
                    )
                }
            }
        }


        holder.getView<TextView>(R.id.tvProductName).text = shoppingCartEntity.productName



        // 20：定制/专属商品 10：精选商品
        if (shoppingCartEntity.productTag != null) {
            // For productTag 20, isGongpinPlatform shows 专属 and the other platform shows 定制商品 plus
            // the expert tag. For productTag 10, isGongpinPlatform shows 精选 and the other platform
            // shows only the expert tag.
            if (shoppingCartEntity.productTag != null && shoppingCartEntity.productTag == 20) {
                if (AccountHelper.isGongpinPlatform()) {
                    tvTag.addView(mContext,
                        "专属",
                        R.drawable.shape_radius_2_ff0d35_stroke,
                        R.color.color_FF0D35
                    )
                } else {
                    tvTag.addView(mContext,
                        "定制商品",
                        R.drawable.shape_radius_2_ff5533_stroke,
                        R.color.color_ff5533
                    )

                    addExpertTag(tvTag, mContext)
                }
            } else if (shoppingCartEntity.productTag != null && shoppingCartEntity.productTag == 10) {
                if (AccountHelper.isGongpinPlatform()) {
                    tvTag.addView(mContext,
                        "精选",
                        R.drawable.shape_radius_2_ff0d35_stroke,
                        R.color.color_FF0D35
                    )
                } else {
                    addExpertTag(tvTag, mContext)
                }
            }
        }
        // Uses the addView overload that also takes an icon drawable.
        if (shoppingCartEntity.referralType == 1) {
            //推荐类型：1-推荐商品
            tvTag.addView(
                mContext,
                "推荐商品",
                R.drawable.shape_recommend_good_bg,
                R.color.white,
                R.drawable.icon_recommend_good
            )
        }
        // 预计出货日? 天
        var receiveDay = 1
        // The arrival cycle counts only when the ordered count exceeds actual stock, and
        // unparsable stock counts as 0. Example: stock "2", productCount "5" and arrivalCycle 14
        // give receiveDay 15; with enough stock it stays 1.
        val actualStock = shoppingCartEntity.actual_stock.toDoubleOrNull() ?: 0.0
        if (shoppingCartEntity.productCount.toDouble() > actualStock) {
            if (shoppingCartEntity.arrivalCycle != null) {
                receiveDay = 1 + shoppingCartEntity.arrivalCycle!!.toInt()
            }
        }
        // Days 11 to 30 display as ">10", days above 30 as ">30", and 1 to 10 as the number
        // itself; for example 15 shows ">10" and 41 shows ">30". Temporary purchases skip this
        // mapping and always show the raw day count.
        var receiveDayValue: Any = ""
        if (receiveDay in 11..30) {
            receiveDayValue = ">10"
        } else if (receiveDay > 30) {
            receiveDayValue = ">30"
        } else {
            receiveDayValue = receiveDay
        }

        holder.setText(
            R.id.tvArrivalCycle,
            "预计出货日：" + (if (shoppingCartEntity.isTemporaryPurchase == 1) receiveDay else receiveDayValue) + "天"
        )


        // 设置规格
        if (shoppingCartEntity.productColor != null && !TextUtils.isEmpty(shoppingCartEntity.productColor)) {
            // With a colour the line reads colour/specifications, and a null specifications
            // becomes empty text. Without a colour it shows specifications alone.
            holder.setText(
                R.id.tvSpecifications,
                "规格：" + shoppingCartEntity.productColor + "/" + (shoppingCartEntity.specifications ?: "")
            )
        } else {
            holder.setVisible(R.id.tvSpecifications, true)
            holder.setText(
                R.id.tvSpecifications,
                "规格：" + shoppingCartEntity.specifications
            )
        }
        // The unit price is salePrice minus reducePrice. On isGongpinPlatform it becomes
        // activityPrice when the item has an activity with a positive price, but unlike the
        // subtotal the activityType 50 surplus rule is not applied here. For example, salePrice
        // 12.5 and reducePrice 0.5 give 12, rounded to 2 places, followed by the unit.
        val productPriceValue =
            "¥" + StringUtils.roundByScale(
                shoppingCartEntity.salePrice - shoppingCartEntity.reducePrice,
                2
            )
        val salePrice =
            if (AccountHelper.isGongpinPlatform()) {
                if (shoppingCartEntity.activityId != 0 && shoppingCartEntity.activityPrice > 0) {
                    "¥" + StringUtils.roundByScale(shoppingCartEntity.activityPrice, 2)
                } else {
                    productPriceValue
                }
            } else {
                productPriceValue
            }
        val price = "$salePrice/${shoppingCartEntity.unit}" // 单价

        //价格
        if ((shoppingCartEntity.priceValid != null && shoppingCartEntity.priceValid == 1)
            || AccountManager.userInfo.accountType() != 10
        ) {
            // The price shows when priceValid is 1 or the account type is not 10; otherwise the
            // row shows 待询价 with the unit. The same test below swaps the quantity stepper for the
            // enquiry-basket button.
            tvProductPrice.text =
                StringUtil.lazyInstance.value.applyDefaultStyle(price)
        } else {
            tvProductPrice.text =
                StringUtil.lazyInstance.value.applyDefaultStyle("待询价/${shoppingCartEntity.unit}")
        }

        // 数量选择
        val miniOrder = shoppingCartEntity.miniOrder?.toDouble() ?: 0.0
        // A missing or non-positive miniOrder falls back to a minimum of 1.
        val minNum = if (miniOrder > 0) miniOrder else 1.0
        // orderLimitType is parsed through Double so text such as "1.0" still yields an Int, and
        // negative values are clamped to 0. Type 0 steps by the minimum order and any other type
        // by 1; for example, miniOrder 5 with type 0 sets a step of 5.
        val orderLimitTypeInt = shoppingCartEntity.orderLimitType?.toDouble()?.toInt() ?: 0
        val incrementalType = if (orderLimitTypeInt < 0) 0 else orderLimitTypeInt
        val plusReduceMedicines = holder.getView<PlusReduceMedicinesView>(R.id.addReduceView)
        val tvAddToEnquiryBasket = holder.getView<TextView>(R.id.tv_add_to_enquiry_basket)
        // 库存
        var stockNum = NumberUtils.add(
            actualStock,
            shoppingCartEntity.virtualStock.toDouble()
        )
        // stockNum becomes the stepper's maximum. It starts as actual plus virtual stock, so
        // actual 3 and virtual 2 give 5.
        if (stockNum == 0.0) {
            stockNum = 9999999.0 //库存计算结果为0，则显示9999999
        } else if (actualStock == 0.0) {
            stockNum =
                shoppingCartEntity.virtualStock.toDouble() //实际库存等于0，则显示虚拟库存
        } else if (shoppingCartEntity.virtualStock.toDouble() == 0.0) {
            stockNum =
                actualStock //虚拟库存等于0，则显示实际库存
        }

        val stepCountDouble =
            if (incrementalType == 0)
                minNum.toDouble() else 1.0
        // numberDecimal defaults to 0 and is passed together with the current count to
        // setCurrentCount.
        val numberDecimal = shoppingCartEntity.numberDecimal ?: 0

        // 待询价时显示加入询价篮，否则显示数量选择
        if ((shoppingCartEntity.priceValid != null && shoppingCartEntity.priceValid == 1)
            || AccountManager.userInfo.accountType() != 10
        ) {
            // Priced items hide the basket button and drive the stepper. Each bind attaches a new
            // ShoppingCartCountListener for this entity, so a confirmed change updates this entity
            // and posts requestType 1.
            tvAddToEnquiryBasket.visibility = View.GONE
            plusReduceMedicines.setChangeMedicinesCountListener(
                ShoppingCartCountListener(
                    shoppingCartEntity
                )
            )
            // The bounds, step, incremental type and unit are all set before setCurrentCount loads
            // the stored productCount.
            plusReduceMedicines.setMaxNum(stockNum).setDefaultedCount(minNum.toDouble())
                .setMinNum(minNum.toDouble()).setStepCount(stepCountDouble).setLimitClick(true)
                .setIncrementalType(shoppingCartEntity.orderLimitType?.toInt() ?: 0)
                .setUnit(shoppingCartEntity.unit)
                .setCurrentCount(shoppingCartEntity.productCount.toDouble(), numberDecimal)

        } else {
            tvAddToEnquiryBasket.visibility = View.VISIBLE
            // A tap on the enquiry basket posts requestType 15 with the whole entity attached to
            // the event.
            tvAddToEnquiryBasket.setOnClickListener {
                //发询价通知
                val maps = HashMap<String, String>()
                maps["cartIds"] = shoppingCartEntity.id.ifNull()
                val shoppingCartEvent = ShoppingCartEvent()
                shoppingCartEvent.requestType = 15
                shoppingCartEvent.shoppingCartEntity = shoppingCartEntity
                EventBus2.getInstance().post(shoppingCartEvent)
            }
        }

        // A promotionProductTag of 10 shows the promotion selector, and any other value hides it.
        // The default text says all purchased quantities get the activity price during the
        // activity.
        if (shoppingCartEntity.promotionProductTag == 10) {
            holder.setVisible(R.id.llPromationSelect, true)
            var promotionRuleStr = "活动期间，购买数量均享受活动价"
            var promotionVoucherStr = "活动期间，购买数量均享受活动价"
            var soldQtyStr = ""
            // A non-zero promotionNum limits the offer to the first N units. With promotionNum 10,
            // unit 件 and alreadyPurchaseNum 3, the row reads 前1-10件享受活动价格（已享受3件特价数量）, and the
            // dialog shows the same sentence followed by payWay.
            if (shoppingCartEntity.promotionNum != 0) {
                promotionRuleStr =
                    "前1-${shoppingCartEntity.promotionNum}${shoppingCartEntity.unit}享受活动价格"
                promotionVoucherStr =
                    "前1-${shoppingCartEntity.promotionNum}${shoppingCartEntity.unit}享受活动价格"
            }
            if (shoppingCartEntity.promotionNum != 0 && shoppingCartEntity.alreadyPurchaseNum > 0) {
                soldQtyStr =
                    "（已享受${shoppingCartEntity.alreadyPurchaseNum}${shoppingCartEntity.unit}特价数量）"
                promotionRuleStr =
                    "前1-${shoppingCartEntity.promotionNum}${shoppingCartEntity.unit}享受活动价格$soldQtyStr"
                promotionVoucherStr =
                    "前1-${shoppingCartEntity.promotionNum}${shoppingCartEntity.unit}享受活动价格"
            }
            // activityType 20 replaces both texts with promotionRule, or empty text if it is null.
            // soldQtyStr, if set, is still appended to the dialog text.
            if (shoppingCartEntity.activityType == 20) {
                promotionRuleStr = shoppingCartEntity.promotionRule ?: ""
                promotionVoucherStr = shoppingCartEntity.promotionRule ?: ""
            }
            // payWay becomes a sentence naming the mapped pay types only when mapPayTypes returns
            // non-empty text; otherwise it is dropped.
            var payWay = shoppingCartEntity.payWay
            if (!payWay.isNullOrEmpty()
                && ShopStringUtils.INSTANCE.mapPayTypes(payWay).isNotEmpty()
            ) {
                payWay = ",适用" + ShopStringUtils.INSTANCE.mapPayTypes(payWay) + "支付方式。"
            } else {
                payWay = ""
            }

            //activityParticipate 参与活动标识：10 是 20 否
            if (shoppingCartEntity.activityParticipate == 10) {
                holder.setText(
                    R.id.tvPromotionRule,
                    promotionRuleStr
                )
            } else {
                // Any activityParticipate other than 10 shows 不参与促销 instead of the rule text.
                holder.setText(
                    R.id.tvPromotionRule,
                    "不参与促销"
                )
            }
            // A new dialog fragment is created on every bind with the combined text and the
            // participation flag. Its ShoppingCartPromotionListener posts the chosen type for this
            // entity.
            val dialogSelectSpec = DialogSelectPromotionFragment.instance(
                promotionVoucherStr + soldQtyStr + payWay,
                shoppingCartEntity.activityParticipate
            )
            dialogSelectSpec.setOnCheckPromotionListener(
                ShoppingCartPromotionListener(
                    shoppingCartEntity
                )
            )
            holder.getView<LinearLayout>(R.id.llPromationSelect).setOnClickListener {
                // The cast requires mContext to be a FragmentActivity. The isShowing check keeps
                // repeated taps from showing the same dialog twice.
                val fm =
                    (mContext as FragmentActivity).supportFragmentManager
                if (dialogSelectSpec.dialog?.isShowing != true) {
                    dialogSelectSpec.showDia(fm)
                }
            }

        } else {
            holder.setGone(R.id.llPromationSelect, true)
        }

        if (shoppingCartEntity.supportCutting == true) {
            tvTag.addView(
                mContext,
                "支持切割",
                R.drawable.shape_radius_2_ff0d35_stroke,
                R.color.color_FF0D35
            )
        }

        // categoryProductType 1 and 2 both add the same 危险品 tag.
        if (shoppingCartEntity.categoryProductType == 1) {

            tvTag.addView(
                mContext,
                "危险品",
                R.drawable.shape_radius_2_e51728_solid,
                R.color.color_e51728
            )
        } else if (shoppingCartEntity.categoryProductType == 2) {
            tvTag.addView(
                mContext,
                "危险品",
                R.drawable.shape_radius_2_e51728_solid,
                R.color.color_e51728
            )
        }

        if (shoppingCartEntity.showTags != null) {
            val showTag = shoppingCartEntity.showTags
            // showTags containing "20" adds 精选 and containing "30" adds 畅销; both tags can appear
            // together.
            if (showTag?.contains("20") == true) {
                tvTag.addView(
                    mContext,
                    "精选",
                    R.drawable.shape_radius_2_ff5533_stroke,
                    R.color.color_ff5533
                )
            }
            if (showTag?.contains("30") == true) {
                tvTag.addView(
                    mContext,
                    "畅销",
                    R.drawable.shape_radius_2_ff5533_stroke,
                    R.color.color_ff5533
                )
            }
        }

        val tvValidityInquiry = holder.getView<TextView>(R.id.tvValidityInquiry)
        // Only the first 10 characters of priceLastDate are shown, so a 19-character timestamp is
        // cut to its first 10; shorter text is shown whole.
        if (!shoppingCartEntity.priceLastDate.isNullOrEmpty()) {
            tvValidityInquiry.visibility = View.VISIBLE
            val dataString = String.format(
                Locale.getDefault(), "询价有效期：%s", when {
                    (shoppingCartEntity.priceLastDate?.length
                        ?: 0) < 10 -> shoppingCartEntity.priceLastDate
                    else -> shoppingCartEntity.priceLastDate?.substring(
                        0,
                        10
                    )
                }
            )
            tvValidityInquiry.text = dataString
        } else {
            tvValidityInquiry.visibility = View.GONE
        }
        // The tax-excluded price appears only when isShowTaxPrice is on; the amount comes from
        // formatNoTaxPrice.
        if (AccountManager.userInfo.isShowTaxPrice) {
            tvNoTaxPrice.visibility = View.VISIBLE
            tvNoTaxPrice.text = buildNoTaxPriceSpan(mContext, shoppingCartEntity)
        } else {
            tvNoTaxPrice.visibility = View.GONE
        }

        // This runs after every tag check, so the tag bar is hidden when no tag was added.
        if (tvTag.childCount > 0) {
            tvTag.visibility = View.VISIBLE
        } else {
            tvTag.visibility = View.GONE
        }


        val tvPriceChange = holder.getView<TextView>(R.id.tv_price_change)

        // gapPrice is the price change since the item was added, with null counting as 0. The hint
        // shows only for a valid item with priceValid 1, a non-zero gap and
        // showProductPriceReduceRemind on. A positive gap reads as a rise and a negative one as a
        // drop, both shown as the absolute value to 2 places; for example, -1.5 reads as a drop of
        // 1.5.
        val gapPrice = shoppingCartEntity.gapPrice ?: 0.0
        if (!CartItemHelper.getInstance().isInvalid(shoppingCartEntity) && gapPrice != 0.0 &&
            shoppingCartEntity.priceValid != null && shoppingCartEntity.priceValid == 1
        ) {

            if ((gapPrice ?: 0.0) > 0 && AccountManager.userInfo.showProductPriceReduceRemind()) {
                tvPriceChange.visibility = View.VISIBLE
                tvPriceChange.text = "比加入时，涨" + StringUtils.roundByScale(
                    abs(gapPrice), 2
                ) + "元"
            } else if ((gapPrice ?: 0.0) < 0 && AccountManager.userInfo.showProductPriceReduceRemind()) {
                tvPriceChange.visibility = View.VISIBLE
                tvPriceChange.text = "比加入时，降" + StringUtils.roundByScale(
                    abs(gapPrice), 2
                ) + "元"
            } else {
                tvPriceChange.visibility = View.GONE
            }
        } else {
            tvPriceChange.visibility = View.GONE
        }
    }

    //未税价
    fun buildNoTaxPriceSpan(context: Context, entity: ShoppingCartEntity): SpannableString {
        // Builds the text (未税价：¥x) and colours only its ¥x part with color_ff5533 through
        // spannableOne.
        val priceNoTax = formatNoTaxPrice(entity)
        val txtNoTaxStr = "(未税价：¥$priceNoTax)"
        val txtRedStr = "¥$priceNoTax"
        return SpannableUtils.instance.spannableOne(
            context,
            txtNoTaxStr,
            txtRedStr,
            R.color.color_ff5533
        )
    }

    //未税价处理
    fun formatNoTaxPrice(entity: ShoppingCartEntity): String {
        // 计算实际价格
        var realUnitPriceNoTax = if (entity.promotionProductTag == 20 ||
            (entity.promotionProductTag == 10 && entity.activityParticipate == 20)
        ) {
            // The full salePrice is used when promotionProductTag is 20, or when the item declines
            // a tag-10 promotion (activityParticipate 20). Otherwise the price is salePrice minus
            // reducePrice, floored at 0.
            entity.salePrice
        } else {
            if (entity.salePrice - entity.reducePrice > 0) entity.salePrice - entity.reducePrice else 0.0
        }


        // 未税单价计算：税率
        val taxRate: Double = if (entity.taxRate.isNullOrEmpty()) {
            // A null, empty or non-positive taxRate falls back to 0.13. The rate is used as a
            // fraction, added to 1 as the divisor.
            0.13
        } else {
            if (entity.taxRate!!.toDouble() > 0) entity.taxRate!!.toDouble() else 0.13
        }
        // Example: salePrice 113, reducePrice 0 and an empty taxRate give 113 / 1.13 = 100,
        // formatted as "100.00". DecimalFormat rounds half-even and uses the default locale's
        // decimal separator.
        realUnitPriceNoTax = realUnitPriceNoTax / (1 + taxRate)
        val result = DecimalFormat("0.00").format(realUnitPriceNoTax)

        return result

    }

    fun addExpertTag(tvTag: GoodTagView, mContext: Context) {
        // Adds a red tag named by the account's expertSelectName; nothing is added when the name
        // is empty.
        val expertSelectName = AccountManager.userInfo.expertSelectName
        if (expertSelectName.isNotEmpty()) {
            tvTag.addView(
                mContext,
                expertSelectName,
                R.drawable.shape_radius_2_ff0d35_stroke,
                R.color.color_FF0D35
            )
        }
    }
}
