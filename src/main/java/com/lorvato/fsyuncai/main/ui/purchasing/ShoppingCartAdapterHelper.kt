/*
 * Binds one shopping-cart row from a ShoppingCartEntity, choosing colours, prices, stock text,
 * tags and buttons by the AccountHelper platform flag and by flags on AccountManager.userInfo.
 * Most row actions do not change the cart here; they post a ShoppingCartEvent on EventBus2 with a
 * numeric requestType and, where needed, a string map, a cart entity or an UpdateCartListBean, and
 * a listener elsewhere acts on it. The exceptions are the card click and one link click, which
 * navigate directly, and a quantity change, which first writes the new count into the bound
 * entity. The swipe manager passed in is shared with the adapter: each bind registers the row with
 * it, and the delete and collect buttons close the swiped row before posting. The tag view is
 * cleared at the start of every bind, and its own visibility is set only after the last tag is
 * added. The tax-free price helpers and the expert-tag helper are used by bindView and can also be
 * called on their own.
 */
package com.lorvato.fsyuncai.main.ui.purchasing

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.agreement.NumberUtils
import app.agreement.ShopStringUtils
import app.agreement.StringUtil
import app.agreement.TrackingHelper
import app.common.callback.AppNavigator
import app.network2.AccountHelper
import router.RouterHelper
import bus.EventBus2
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnevio.repo.art.network.loadimg.LoadImage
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
import com.lorvato.fsyuncai.logic.widget.PlusReduceMedicinesViewNormal
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.weigets.DialogSelectPromotionFragment
import org.json.JSONObject
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.abs

/**
 * A singleton with no fields, so every value it shows comes from the entity, the holder's views
 * and the account objects read on each call.
 */
object ShoppingCartAdapterHelper {

    /**
     * Fills every view of one recycled row, so each view whose state depends on the item gets an
     * explicit value in both branches; a branch that set only VISIBLE would leave a reused row
     * showing the previous item's state. The position argument is captured by the click listeners
     * and used in the events they post and in closeItem, while the swipe manager is registered
     * with holder.adapterPosition.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun bindView(mContext: Context, holder: BaseViewHolder, shoppingCartEntity: ShoppingCartEntity, position: Int, mItemManger: SwipeItemRecyclerMangerImpl) {
        // Registers this row's item view with the swipe manager so closeItem(position) in the
        // delete and collect handlers can close its open swipe state.
        mItemManger.bindView(holder.itemView, holder.adapterPosition)
        val tvProductPrice: TextView = holder.getView(R.id.tvProductPrice)
        val tvCrossedPrice: TextView = holder.getView(R.id.tv_crossed_price)
        val tvHasStock: TextView = holder.getView(R.id.tv_has_stock)
        val tvOrderGoods: TextView = holder.getView(R.id.tv_order_goods)
        val tagView: GoodTagView = holder.getView(R.id.tag_view)
        val tvDemandDesc: TextView = holder.getView(R.id.tv_demand_desc)
        val tvStock: TextView = holder.getView(R.id.tv_stock)
        val tvTotalPrice: TextView = holder.getView(R.id.tv_total_price)
        val gpPriceRl: RelativeLayout = holder.getView(R.id.gpPriceRl)
        val tvPurchaseRestriction: TextView = holder.getView(R.id.tv_purchaseRestriction)
        val cartDeleteLl: ViewGroup = holder.getView(R.id.cartDeleteLl)
        val cartCollectLl: ViewGroup = holder.getView(R.id.cartCollectLl)
        val cartCollectIv: ImageView = holder.getView(R.id.cartCollectIv)
        val cartCollectTv: TextView = holder.getView(R.id.cartCollectTv)

        // Rows are reused, so tags added for the previously bound item are removed before any of
        // this item's tags are added below.
        tagView.removeAllViews()

        // Platform branch: red checkbox and price colour, strike-through price, stock count and
        // activity limit on one side; orange colours and an in-stock or order-goods label on the
        // other.
        if (AccountHelper.isGongpinPlatform()) {
            gpPriceRl.visibility = View.VISIBLE
            val checkBox: CheckBox = holder.getView(R.id.cbSelect)
            checkBox.setButtonDrawable(R.drawable.cb_selector_gp_red)
            tvProductPrice.setTextColor(
                UIUtils.getColor(
                    R.color.color_FF0D35
                )
            )

            // 划线价，临时采购商品不显示
            val scribingPriceStrike = shoppingCartEntity.scribingPrice
            // The strike-through price needs a non-empty scribingPrice, an item that is not a
            // temporary purchase (isTemporaryPurchase 1), and a parsed value above zero; text that
            // does not parse becomes 0.0 and hides the view, as does any exception.
            if (!scribingPriceStrike.isNullOrEmpty() && shoppingCartEntity.isTemporaryPurchase != 1) {
                try {
                    val scribingPrice = shoppingCartEntity.scribingPrice?.toDoubleOrNull() ?: 0.0
                    if (scribingPrice > 0) {
                        tvCrossedPrice.visibility = View.VISIBLE
                        // Assigning flags replaces every paint flag with strike-through alone,
                        // which is why anti-aliasing is switched back on right after.
                        tvCrossedPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        tvCrossedPrice.paint.isAntiAlias = true
                        tvCrossedPrice.text =
                            "¥" + StringUtils.roundByScale(scribingPrice, 2)
                    } else {
                        tvCrossedPrice.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    tvCrossedPrice.visibility = View.GONE
                }
            } else {
                tvCrossedPrice.visibility = View.GONE
            }

            //库存
            tvStock.visibility = View.VISIBLE
            // actual_stock is shown as its raw string, with no parsing or rounding.
            tvStock.text = "库存：" + shoppingCartEntity.actual_stock
            //限购
            if (shoppingCartEntity.activityType == 50) {
                tvPurchaseRestriction.visibility = View.VISIBLE
                tvPurchaseRestriction.text =
                    "活动限购" + shoppingCartEntity.surplusActivityCount?.toDouble()
                        ?.let { StringUtil.lazyInstance.value.roundDecimal(it.toString(), 2) } + shoppingCartEntity.unit + "，超过原价购"
            } else {

                tvPurchaseRestriction.visibility = View.GONE
            }
        } else {
            //自营
            gpPriceRl.visibility = View.GONE
            val checkBox: CheckBox = holder.getView(R.id.cbSelect)
            checkBox.setButtonDrawable(R.drawable.cb_selector_orange)
            tvProductPrice.setTextColor(UIUtils.getColor(R.color.color_ff5533))
            tvCrossedPrice.visibility = View.GONE
            try {
                if (!shoppingCartEntity.actual_stock.isNullOrEmpty() && (shoppingCartEntity.actual_stock.toDouble() > 0.0)) {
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
        // Abnormal items hide the price row and subtotal. Otherwise both are made visible here,
        // and this runs after the platform branch, so it sets gpPriceRl again whatever that branch
        // chose.
        if (shoppingCartEntity.isAbnormal) {
            gpPriceRl.visibility = View.GONE
            tvTotalPrice.visibility = View.GONE
        } else {
            gpPriceRl.visibility = View.VISIBLE
            tvTotalPrice.visibility = View.VISIBLE
            // Base unit price is salePrice minus reducePrice, not clamped at zero here. Example:
            // salePrice 10, reducePrice 2 and productCount "3" give 8 × 3 = 24, formatted by
            // roundByScale with scale 2 and prefixed with ¥.
            var productPrice = shoppingCartEntity.salePrice - shoppingCartEntity.reducePrice
            // On this platform an item with a non-zero activityId and a positive activityPrice is
            // priced by the activity. For type 50 with a remaining count, a cart count above that
            // count prices every unit at scribingPrice, or 0.0 if it does not parse: remaining 5
            // and count 6 charge all 6 at scribingPrice, while count 5 uses activityPrice.
            if (AccountHelper.isGongpinPlatform() && shoppingCartEntity.activityId != 0 && shoppingCartEntity.activityPrice > 0) {
                //营销
                if (shoppingCartEntity.activityType == 50 && shoppingCartEntity.surplusActivityCount != null) {
                    //限购活动
                    productPrice = if (shoppingCartEntity.productCount.toDouble() > shoppingCartEntity.surplusActivityCount!!) {
                        shoppingCartEntity.scribingPrice?.toDoubleOrNull() ?: 0.0
                    } else {
                        shoppingCartEntity.activityPrice
                    }
                } else {
                    //正常活动price
                    productPrice = shoppingCartEntity.activityPrice
                }
            }
            val totalPriceStr = "¥" + StringUtils.roundByScale(shoppingCartEntity.productCount.toDouble() * productPrice, 2)
            val totalPriceAll = "小计：${totalPriceStr}"
            // spannableOne receives the full text and the price part, with colour color_222, so
            // only the amount after the label is styled.
            tvTotalPrice.text = SpannableUtils.instance.spannableOne(mContext, totalPriceAll, totalPriceStr, R.color.color_222)
        }

        // userInfo is read again for each bound row, so a config change shows up on the next bind
        // without touching the adapter.
        val userAccountInfo = AccountManager.userInfo
        // Config "20" or "30" enables the demand description. The event carries the adapter
        // position captured at bind time.
        if (userAccountInfo.productDemandDescribeConfig == "20" || userAccountInfo.productDemandDescribeConfig == "30") {
            tvDemandDesc.visibility = View.VISIBLE
            tvDemandDesc.setOnClickListener {

                val eventBus = EventBus2.getInstance()
                val shoppingCartEvent = ShoppingCartEvent()
                shoppingCartEvent.position = position
                shoppingCartEvent.requestType = 8

                eventBus.post(shoppingCartEvent)
            }
        } else {
            tvDemandDesc.visibility = View.GONE
        }
        // The material-number line appears only when customerMaterielNumber is non-empty;
        // otherwise it is set gone, so a reused row never keeps an old code.
        if (!shoppingCartEntity.customerMaterielNumber.isNullOrEmpty()) {
            holder.setVisible(R.id.tvMaterialNumb, true)
            holder.setText(R.id.tvMaterialNumb, "物料编码：${shoppingCartEntity.customerMaterielNumber}")

        } else {

            holder.setGone(R.id.tvMaterialNumb, true)
        }

        // The activity link posts requestType 9 on this platform (11 when the item is abnormal),
        // but does nothing for activityType 50. On the other platform it posts 14 for items
        // waiting for enquiry, then 11 for abnormal items, and otherwise opens the goods search
        // result for this activityId with from = 4; that check order means a waiting item never
        // reaches the abnormal case.
        holder.getView<LinearLayout>(R.id.rlFullReduce).setOnClickListener {
            if (AccountHelper.isGongpinPlatform()) {
                if (shoppingCartEntity.activityType == 50) {
                    // 活动限购
                    return@setOnClickListener
                }
                val eventBus = EventBus2.getInstance()
                val shoppingCartEvent = ShoppingCartEvent()
                shoppingCartEvent.requestType = if (!shoppingCartEntity.isAbnormal) 9 else 11
                eventBus.post(shoppingCartEvent)
            } else {
                //自营需求购物车询价处理 询价
                if (shoppingCartEntity.isWaitEnquiry) {
                    val eventBus = EventBus2.getInstance()
                    val shoppingCartEvent = ShoppingCartEvent()
                    shoppingCartEvent.requestType = 14
                    eventBus.post(shoppingCartEvent)
                } else if (shoppingCartEntity.isAbnormal) {
                    //购物车清理处理
                    val eventBus = EventBus2.getInstance()
                    val shoppingCartEvent = ShoppingCartEvent()
                    shoppingCartEvent.requestType = 11
                    eventBus.post(shoppingCartEvent)
                } else {
                    //购物车商品处理
                    AppNavigator.openGoodsSearchResult(
                        activityId = shoppingCartEntity.activityId.toString(),
                        from = 4
                    )
                }
            }
        }

        // Card click opens goods detail unless CartItemHelper marks the item invalid. Temporary
        // purchases pass sku_code (or "0") as the SPU code, and on this platform they do not
        // navigate at all. Any exception from the router is caught and ignored, so a failed
        // navigation leaves the row unchanged.
        holder.getView<LinearLayout>(R.id.cardView).setOnClickListener {
            try {
                if (CartItemHelper.getInstance().isInvalid(shoppingCartEntity)) {
                    return@setOnClickListener
                }

                val spuCode: String?
                if (shoppingCartEntity.isTemporaryPurchase == 1) {
                    spuCode = shoppingCartEntity.sku_code ?: "0"
                } else {
                    spuCode = shoppingCartEntity.spuCode
                }

                if (AccountHelper.isGongpinPlatform() && shoppingCartEntity.isTemporaryPurchase == 1) {
                    return@setOnClickListener
                }
                RouterHelper.getInstance()
                    .build("/goods/detail")
                    .withString("DETAIL_SPU_CODE_KEY", spuCode)
                    .withString("DETAIL_SKU_CODE_KEY", shoppingCartEntity.sku_code)
                    .withBoolean("HOME_SHOPPING_CART_ENTER", true)
                    .withString("DETAIL_GOODS_TYPE", "")
                    .navigation()
            } catch (e: Exception) {

            }

        }

        // Only isCollect equal to "1" shows the collected icon and text; "0", any other value,
        // null or blank all show the not-collected state.
        val collectFlag = shoppingCartEntity.isCollect
        if (!collectFlag.isNullOrBlank()) {
            if (shoppingCartEntity.isCollect == "1") {
                cartCollectIv.setBackgroundResource(R.drawable.icon_shopping_cart_collect_select)
                cartCollectTv.text = "已收藏"

            } else {
                cartCollectIv.setBackgroundResource(R.drawable.icon_shopping_cart_collect)
                cartCollectTv.text = "收藏"
            }
        } else {
            cartCollectIv.setBackgroundResource(R.drawable.icon_shopping_cart_collect)
            cartCollectTv.text = "收藏"
        }

        // Delete closes the swiped row first, then posts requestType 6 with the cart id under
        // "cartIds" for the listener to remove.
        cartDeleteLl.setOnClickListener {
            mItemManger.closeItem(position)
            val requestMaps: HashMap<String, String> = HashMap()
            requestMaps["cartIds"] = shoppingCartEntity.id.ifNull()

            val eventBus = EventBus2.getInstance()
            val shoppingCartEvent = ShoppingCartEvent()
            shoppingCartEvent.requestType = 6
            shoppingCartEvent.maps = requestMaps
            eventBus.post(shoppingCartEvent)

        }
        // Collect toggling posts requestType 12 with the SKU, the current isCollect and collectId,
        // defaulting to "0", "0" and "". The CommodityCollect tracking event is sent only when
        // isCollect is exactly "0", so a null flag posts "0" in the map but sends no tracking
        // event.
        cartCollectLl.setOnClickListener {
            mItemManger.closeItem(position)
            val requestMaps: HashMap<String, String> = HashMap()
            requestMaps["skuCode"] = shoppingCartEntity.sku_code ?: "0"
            requestMaps["isCollect"] = shoppingCartEntity.isCollect ?: "0"
            requestMaps["collectId"] = shoppingCartEntity.collectId ?: ""
            if (shoppingCartEntity.isCollect == "0") {
                val jsonObject = JSONObject()
                jsonObject.put("commodity_id", shoppingCartEntity.spuCode)
                jsonObject.put("commodity_name", shoppingCartEntity.productName)
                jsonObject.put("commodity_type", shoppingCartEntity.brandName)
                jsonObject.put("commodity_code", shoppingCartEntity.sku_code)
                jsonObject.put("commodity_specification", shoppingCartEntity.specifications)
                TrackingHelper.trackEvent("CommodityCollect", jsonObject)
            }
            val eventBus = EventBus2.getInstance()
            val shoppingCartEvent = ShoppingCartEvent()
            shoppingCartEvent.requestType = 12
            shoppingCartEvent.maps = requestMaps
            eventBus.post(shoppingCartEvent)

        }

        val cbSelect: CheckBox = holder.getView(R.id.cbSelect)
        // selectedStatus 10 means selected; every other value, including 20, shows the box
        // unchecked.
        cbSelect.isChecked = shoppingCartEntity.selectedStatus == 10

        // A CheckBox toggles itself before its click listener runs, so isChecked here is already
        // the new state: 10 is posted when it becomes checked and 20 when it is cleared, as
        // requestType 2 with a single UpdateCartListBean.
        cbSelect.setOnClickListener {
            val eventBus = EventBus2.getInstance()
            val shoppingCartEvent = ShoppingCartEvent()
            val updateCartListBean = JionPromotionBody.UpdateCartListBean()
            shoppingCartEvent.requestType = 2
            updateCartListBean.cartId = shoppingCartEntity.id
            updateCartListBean.selectedStatus = if (cbSelect.isChecked) 10 else 20

            shoppingCartEvent.updateCartListBean.add(updateCartListBean)
            eventBus.post(shoppingCartEvent)
        }
        // A null productImg is passed as an empty string and loaded at PictureType.style350.
        LoadImage.instance().loadImage(holder.getView(R.id.ivProductImg), shoppingCartEntity.productImg ?: "", PictureType.style350)

        //1、优惠券
        if (shoppingCartEntity.fxCouponTag) {
            // The coupon tag uses the same red or orange palette as the price colour chosen in the
            // platform branch.
            tagView.addView(
                mContext,
                "券",
                if (AccountHelper.isGongpinPlatform()) {
                    R.drawable.shape_radius_2_ffe5e8_solid_ff0d35_stroke
                } else {
                    R.drawable.shape_radius_2_ffe5e8_solid_ff5533_stroke
                },
                if (AccountHelper.isGongpinPlatform()) {
                    R.color.color_FF0D35
                } else {
                    R.color.color_ff5533
                }
            )
        }

        //2、特价
        if (shoppingCartEntity.activityType == 10) {
            // activityType 10 adds an orange special-price tag on both platforms; activityType 60
            // adds a red one further down, only on this platform.
            tagView.addView(
                mContext,
                "特价",
                R.drawable.shape_radius_2_ff5533_stroke,
                R.color.color_ff5533
            )
        }

        //3、满折/满减
        if (shoppingCartEntity.activityType == 20) {
            //满折
            if ( shoppingCartEntity.activityFullType!=null&&shoppingCartEntity.activityFullType==10) {
                // Inside activityType 20, activityFullType 10 adds the full-discount tag and 20
                // the full-reduction tag; null or any other value adds nothing.
                tagView.addView(
                    mContext,
                    "满折",
                    R.drawable.shape_radius_2_ff5533_stroke,
                    R.color.color_ff5533
                )
            }else if (shoppingCartEntity.activityFullType!=null&&shoppingCartEntity.activityFullType==20){
                //满减
                tagView.addView(
                    mContext,
                    "满减",
                    R.drawable.shape_radius_2_ff5533_stroke,
                    R.color.color_ff5533
                )
            }
        }
        //特价 红色
        if (AccountHelper.isGongpinPlatform() && shoppingCartEntity.activityType == 60) {
            tagView.addView(
                mContext,
                "特价",
                R.drawable.shape_radius_2_ff0d35_stroke,
                R.color.color_FF0D35
            )
        }
        //4、满赠 红色
        if (shoppingCartEntity.spuSearchFullGiftActivityVoList != null && shoppingCartEntity.spuSearchFullGiftActivityVoList!!.isNotEmpty()) {
            // A non-null but empty gift-activity list adds no full-gift tag.
            tagView.addView(
                mContext,
                "满赠",
                R.drawable.shape_radius_2_ff0d35_stroke,
                R.color.color_FF0D35
            )
        }
        //满返
        if(shoppingCartEntity.fxFullReturnTag){
            tagView.addView(
                mContext,
                "满返",
                R.drawable.shape_radius_2_ff0d35_stroke,
                R.color.color_FF0D35
            )
        }
        // 专属价格标签展示
        if (shoppingCartEntity.priceTag != null && shoppingCartEntity.priceTag == 10 && AccountHelper.isGongpinPlatform()) {
            // priceTag 10 adds the exclusive-price tag only on this platform; on the other
            // platform the field is ignored.
            tagView.addView(
                mContext,
                "专属价格",
                R.drawable.shape_radius_2_ff0d35_stroke,
                R.color.color_FF0D35
            )
        }
        // The product name is set among the tag steps; it reads no tag state, so its place in this
        // sequence does not matter.
        holder.getView<TextView>(R.id.tvProductName).text = shoppingCartEntity.productName

        // productTag 20 adds the red exclusive tag on this platform, or the orange custom-goods
        // tag followed by the account's expert tag otherwise. productTag 10 adds the red selected
        // tag on this platform or only the expert tag otherwise.
        if (shoppingCartEntity.productTag != null && shoppingCartEntity.productTag == 20) {
            //专属 红色
            if (AccountHelper.isGongpinPlatform()) {
                tagView.addView(
                    mContext,
                    "专属",
                    R.drawable.shape_radius_2_ff0d35_stroke,
                    R.color.color_FF0D35
                )
            } else {
                //定制商品 橙色
                tagView.addView(
                    mContext,
                    "定制商品",
                    R.drawable.shape_radius_2_ff5533_stroke,
                    R.color.color_ff5533
                )
                addExpertTag(tagView, mContext)
            }
        } else if (shoppingCartEntity.productTag != null && shoppingCartEntity.productTag == 10) {
            //精选
            if (AccountHelper.isGongpinPlatform()) {
                //精选 红色
                tagView.addView(
                    mContext,
                    "精选",
                    R.drawable.shape_radius_2_ff0d35_stroke,
                    R.color.color_FF0D35
                )
            } else {
                // 精选
                addExpertTag(tagView, mContext)
            }
        }
        if (shoppingCartEntity.referralType != null && shoppingCartEntity.referralType == 1) {
            // The recommended tag passes a background, white text and an extra icon drawable,
            // unlike the other tags here.
            tagView.addView(
                mContext,
                "推荐商品",
                R.drawable.shape_recommend_good_bg,
                R.color.white,
                R.drawable.icon_recommend_good
            )
        }
        // Days until shipment: when the cart count is above the parsed actual stock and
        // arrivalCycle is set, it is arrivalCycle + 1, otherwise 1. Example: stock 2, count 5 and
        // arrivalCycle 14 give 15, which falls in 11..30 and shows ">10"; 30 would give 31 and
        // ">30"; 4 gives "5".
        val actualStock = shoppingCartEntity.actual_stock.toDoubleOrNull() ?: 0.0
        val stock = if (shoppingCartEntity.productCount.toDouble() > actualStock
            && shoppingCartEntity.arrivalCycle != null) {
            shoppingCartEntity.arrivalCycle!!.toInt() + 1
        } else {
            1
        }
        var arrivalCycle = ""
        when (stock) {
            in 11..<31 -> {
                arrivalCycle = ">10"
            }
            in 31..Int.MAX_VALUE -> {
                arrivalCycle = ">30"
            }
            else -> {
                arrivalCycle = stock.toString()
            }
        }
        // Temporary purchases show the exact day count, never the bucketed ">10" or ">30" text.
        holder.setText(R.id.tvArrivalCycle, "预计出货日：" + (if (shoppingCartEntity.isTemporaryPurchase == 1) stock else arrivalCycle) + "天")

        // With a non-empty productColor the line reads colour/specification, with a null
        // specification shown as empty; otherwise only the specification is shown.
        if (shoppingCartEntity.productColor != null && !TextUtils.isEmpty(shoppingCartEntity.productColor)) {
            holder.setText(R.id.tvSpecifications, "规格：${shoppingCartEntity.productColor}/${shoppingCartEntity.specifications ?: ""}")
        } else {
            holder.setVisible(R.id.tvSpecifications, true)
            holder.setText(R.id.tvSpecifications, "规格：${shoppingCartEntity.specifications}")
        }
        // The unit price line uses the same activity condition as the subtotal but always shows
        // activityPrice; it does not apply the type-50 switch to scribingPrice that the subtotal
        // uses.
        val orginPriceStr = "¥" + StringUtils.roundByScale(shoppingCartEntity.salePrice - shoppingCartEntity.reducePrice, 2)
        val productPrice: String =
            if (AccountHelper.isGongpinPlatform() && shoppingCartEntity.activityId != 0 && shoppingCartEntity.activityPrice > 0) {
                "¥" + StringUtils.roundByScale(shoppingCartEntity.activityPrice, 2)
            } else {
                orginPriceStr
            }
        val productPriceAndUnit = "$productPrice/${shoppingCartEntity.unit}"
        // Accounts with accountType 10 see an enquiry placeholder per unit instead of a price
        // whenever priceValid is not 1. The same condition below chooses between the
        // enquiry-basket button and the quantity stepper, so the two checks have to change
        // together.
        val priceStr = if ((shoppingCartEntity.priceValid == null || shoppingCartEntity.priceValid != 1)
            && AccountManager.userInfo.accountType() == 10) {
            StringUtil.lazyInstance.value.applyDefaultStyle("待询价/${shoppingCartEntity.unit}")
        } else
            StringUtil.lazyInstance.value.applyDefaultStyle(productPriceAndUnit)

        tvProductPrice.text = priceStr

        // miniOrder falls back to 1.0 when missing or not positive; orderLimitType falls back to 0
        // when missing or negative.
        val miniOrder: Double = shoppingCartEntity.miniOrder?.toDouble()?.takeIf { it > 0 } ?: 1.0

        val orderLimitType: Int = shoppingCartEntity.orderLimitType?.toDouble()?.toInt()?.takeIf { it >= 0 } ?: 0
        val addReduceView: PlusReduceMedicinesViewNormal = holder.getView(R.id.addReduceView)

        //询价篮按钮
        val tvAddToEnquiryBasket: TextView = holder.getView(R.id.tv_add_to_enquiry_basket)

        //最大购买值
        var maxLimit = NumberUtils.minValue(actualStock, shoppingCartEntity.virtualStock.toDouble())
        // A result of 0.0 from minValue makes the upper bound 9999999.0. Otherwise a zero actual
        // stock uses virtualStock as the bound, and a zero virtualStock uses actual stock.
        if (maxLimit == 0.0) {
            maxLimit = 9999999.0
        } else {
            if (actualStock == 0.0) {
                maxLimit = shoppingCartEntity.virtualStock.toDouble()
            } else if (shoppingCartEntity.virtualStock.toDouble() == 0.0) {
                maxLimit = actualStock
            }
        }
        //步长
        val stepCount = if (orderLimitType == 0) miniOrder else 1.0
        // 精度
        val decimalPlaces: Int = shoppingCartEntity.numberDecimal ?: 0
        //购物车是否显示询价篮逻辑
        if ((shoppingCartEntity.priceValid == null || shoppingCartEntity.priceValid != 1)
            && AccountManager.userInfo.accountType() == 10) {
            // The enquiry-basket button posts requestType 15 carrying the whole entity; the
            // cartIds map built in this handler is not attached to the event.
            tvAddToEnquiryBasket.visibility = View.VISIBLE
            tvAddToEnquiryBasket.setOnClickListener {
                //购物车去询价逻辑
                val requestMaps: HashMap<String, String> = HashMap()
                requestMaps["cartIds"] = shoppingCartEntity.id.ifNull()
                val eventBus = EventBus2.getInstance()
                val shoppingCartEvent = ShoppingCartEvent()
                shoppingCartEvent.requestType = 15
                shoppingCartEvent.shoppingCartEntity = shoppingCartEntity
                eventBus.post(shoppingCartEvent)
            }
        } else {
            tvAddToEnquiryBasket.visibility = View.GONE
            // Only changeCountSuccess reacts, and only when the new count differs from the stored
            // one. It writes the count into the entity before posting requestType 1 with cartId
            // and productCount, so a rebind before the listener refreshes the list already shows
            // the new count.
            addReduceView.setChangeMedicinesCountListener(object : PlusReduceMedicinesViewNormal.ChangeMedicinesCountListener {
                override fun changeCount(currentCount: Double) {
                }

                override fun changeCountSuccess(currentCount: Double) {
                    if (currentCount != shoppingCartEntity.productCount.toDouble()) {
                        shoppingCartEntity.productCount = currentCount.toString()
                        val requestMaps: HashMap<String, String> = HashMap()
                        requestMaps["cartId"] = shoppingCartEntity.id.toString()
                        requestMaps["productCount"] = currentCount.toString()
                        val eventBus = EventBus2.getInstance()
                        val shoppingCartEvent = ShoppingCartEvent()
                        shoppingCartEvent.requestType = 1
                        shoppingCartEvent.maps = requestMaps
                        eventBus.post(shoppingCartEvent)
                    }
                }
            })

            // Bounds, step, limit type and unit are configured before setCurrentCount, which is
            // called last with the entity's count and decimal places.
            addReduceView.setMaxNum(maxLimit)
                .setDefaultedCount(miniOrder)
                .setMinNum(miniOrder)
                .setStepCount(stepCount)
                .setLimitClick(true)//限制点击加减号
                .setIncrementalType(shoppingCartEntity.orderLimitType?.toInt() ?: 0)
                .setUnit(shoppingCartEntity.unit)
                .setCurrentCount(shoppingCartEntity.productCount.toDouble(), decimalPlaces.toInt())
        }


        // promotionProductTag 10 shows the promotion selector. The rule text starts as a general
        // activity message, becomes "first 1-N units" when promotionNum is non-zero, gains an
        // already-used note when alreadyPurchaseNum is positive, and is replaced by promotionRule
        // for activityType 20.
        if (shoppingCartEntity.promotionProductTag == 10) {
            //促销
            holder.setVisible(R.id.llPromationSelect, true)
            var tipRule = "活动期间，购买数量均享受活动价"
            var tipContent = "活动期间，购买数量均享受活动价"

            shoppingCartEntity.promotionNum?.apply {
                if (this != 0) {
                    tipRule = "前1-${shoppingCartEntity.promotionNum}${shoppingCartEntity.unit}享受活动价格"
                    tipContent = "前1-${shoppingCartEntity.promotionNum}${shoppingCartEntity.unit}享受活动价格"
                }
            }

            var tipContentAppend = ""

            // tipRule carries the already-used note for the row text, while tipContent leaves it
            // out because the dialog text adds tipContentAppend separately.
            if (shoppingCartEntity.promotionNum != 0 && shoppingCartEntity.alreadyPurchaseNum > 0) {
                tipContentAppend = "（已享受${shoppingCartEntity.alreadyPurchaseNum}${shoppingCartEntity.unit}特价数量）"
                tipRule = "前1-${shoppingCartEntity.promotionNum}${shoppingCartEntity.unit}享受活动价格$tipContentAppend"
                tipContent = "前1-${shoppingCartEntity.promotionNum}${shoppingCartEntity.unit}享受活动价格"
            }
            if (shoppingCartEntity.activityType == 20) {
                tipRule = shoppingCartEntity.promotionRule ?: ""
                tipContent = shoppingCartEntity.promotionRule ?: ""
            }

            var tipPayPlant = ""
            // Payment types come from mapPayTypes on payWay; the suffix is added to the dialog
            // text only when that mapping is non-empty, and it never appears in the row's rule
            // text.
            if (shoppingCartEntity.payWay != null && !shoppingCartEntity.payWay.isNullOrEmpty()) {
                val payTypes = ShopStringUtils.INSTANCE.mapPayTypes(shoppingCartEntity.payWay!!)
                if (payTypes.isNotEmpty()) {
                    tipPayPlant = ",适用${ShopStringUtils.INSTANCE.mapPayTypes(shoppingCartEntity.payWay!!)}支付方式。"
                }
            }
            // activityParticipate 10 shows the rule text; any other value shows the
            // not-participating message instead.
            if (shoppingCartEntity.activityParticipate == 10) {
                holder.setText(R.id.tvPromotionRule, tipRule)
            } else {

                holder.setText(R.id.tvPromotionRule, "不参与促销")
            }
            // A new dialog is created on every bind with the combined content and the current
            // participation value, so it always reflects the item as last bound.
            val dialogSelectSpec = DialogSelectPromotionFragment.instance(
                tipContent + tipContentAppend + tipPayPlant,
                shoppingCartEntity.activityParticipate
            )
            dialogSelectSpec.setOnCheckPromotionListener(object : DialogSelectPromotionFragment.OnCheckPromotionListener {
                // The chosen type is sent in activityParticipate with requestType 2 and this cart
                // id, leaving selectedStatus unset.
                override fun checked(type: Int) {
                    val eventBus = EventBus2.getInstance()
                    val shoppingCartEvent = ShoppingCartEvent()
                    val updateCartListBean = JionPromotionBody.UpdateCartListBean()
                    shoppingCartEvent.requestType = 2
                    updateCartListBean.cartId = shoppingCartEntity.id

                    // The chosen type is sent as activityParticipate, using the same
                    // requestType 2 as selection updates.
                    updateCartListBean.activityParticipate = type.toString()

                    shoppingCartEvent.updateCartListBean.add(updateCartListBean)
                    eventBus.post(shoppingCartEvent)
                }
            })

            holder.getView<LinearLayout>(R.id.llPromationSelect).setOnClickListener {
                // The cast assumes the row's context is a FragmentActivity; any other context
                // throws ClassCastException on click. The isShowing check keeps a double tap from
                // showing the dialog twice.
                val supportFragmentManager: FragmentManager = (mContext as FragmentActivity).supportFragmentManager
                if (dialogSelectSpec.dialog?.isShowing != true) {
                    dialogSelectSpec.showDia(supportFragmentManager)
                }
            }
        } else {
            // Items without promotionProductTag 10 hide the selector row so a reused row does not
            // keep an old one.
            holder.setGone(R.id.llPromationSelect, true)
        }

        //支持切割
        if (shoppingCartEntity.supportCutting != null && shoppingCartEntity.supportCutting == true) {
            // supportCutting must be exactly true; null or false adds no tag.
            tagView.addView(
                mContext,
                "支持切割",
                R.drawable.shape_radius_2_ff0d35_stroke,
                R.color.color_FF0D35
            )
        }

        //危险品 红色
        if (shoppingCartEntity.categoryProductType != null && shoppingCartEntity.categoryProductType == 1) {
            // categoryProductType 1 and 2 add the same dangerous-goods tag; other values add none.
            tagView.addView(
                mContext,
                "危险品",
                R.drawable.shape_radius_2_e51728_solid,
                R.color.color_e51728
            )
        } else if (shoppingCartEntity.categoryProductType != null && shoppingCartEntity.categoryProductType == 2) {
            tagView.addView(
                mContext,
                "危险品",
                R.drawable.shape_radius_2_e51728_solid,
                R.color.color_e51728
            )
        }
        //showTags: 20-精选，30-畅销
        shoppingCartEntity.showTags?.let { tags ->
            //精选
            if (tags.contains("20")) {
                tagView.addView(
                    mContext,
                    "精选",
                    R.drawable.shape_radius_2_ff5533_stroke,
                    R.color.color_ff5533
                )

            }

            //畅销
            if (tags.contains("30")) {
                tagView.addView(
                    mContext,
                    "畅销",
                    R.drawable.shape_radius_2_ff5533_stroke,
                    R.color.color_ff5533
                )

            }
        }

        //询价有效期显示
        val tvValidityInquiry = holder.getView<TextView>(R.id.tvValidityInquiry)
        // The enquiry validity text keeps at most the first 10 characters of priceLastDate;
        // shorter values are shown as they are.
        if (!shoppingCartEntity.priceLastDate.isNullOrEmpty()) {
            tvValidityInquiry.visibility = View.VISIBLE
            val priceLastDateText = String.format(
                Locale.getDefault(),
                "询价有效期：%s",
                (if ((shoppingCartEntity.priceLastDate?.length ?: 0) < 10) shoppingCartEntity.priceLastDate else shoppingCartEntity.priceLastDate?.substring(0, 10))
            )
            tvValidityInquiry.text = priceLastDateText
        } else {
            tvValidityInquiry.visibility = View.GONE
        }

        //未稅價
        val tvNoTaxPrice = holder.getView<TextView>(R.id.tv_no_tax_price)
        // The tax-free price is shown only when the account's isShowTaxPrice flag is set.
        if (AccountManager.userInfo.isShowTaxPrice) {
            tvNoTaxPrice.visibility = View.VISIBLE
            tvNoTaxPrice.text = buildNoTaxPriceSpan(mContext, shoppingCartEntity)
        } else {
            tvNoTaxPrice.visibility = View.GONE
        }

        // Runs after the last addView, so the tag row is hidden only when this item produced no
        // tags; a tag added after this point would not make a hidden row visible.
        if (tagView.childCount > 0) {
            tagView.visibility = View.VISIBLE
        } else {
            tagView.visibility = View.GONE
        }

        //添加商品价格变动提醒

        val tvPriceChange = holder.getView<TextView>(R.id.tv_price_change)
        // A missing gapPrice counts as 0.0, which hides the reminder. It shows only for valid
        // items with priceValid 1 and the account's remind setting on; for example gapPrice -1.5
        // shows a price fall of 1.5 rounded to scale 2, and 2 shows a rise of 2.
        val gapPrice = shoppingCartEntity.gapPrice ?: 0.0
        val isInvalid = CartItemHelper.getInstance().isInvalid(shoppingCartEntity)

        val shouldDisplay = !isInvalid
                && gapPrice != 0.0
                && shoppingCartEntity.priceValid == 1

        when {
            !shouldDisplay -> tvPriceChange.visibility = View.GONE

            gapPrice > 0 && AccountManager.userInfo.showProductPriceReduceRemind() -> {
                tvPriceChange.visibility = View.VISIBLE
                tvPriceChange.text = "比加入时，涨${StringUtils.roundByScale(abs(gapPrice), 2)}元"
            }

            gapPrice < 0 && AccountManager.userInfo.showProductPriceReduceRemind() -> {
                tvPriceChange.visibility = View.VISIBLE
                tvPriceChange.text = "比加入时，降${StringUtils.roundByScale(abs(gapPrice), 2)}元"

            }

            else -> tvPriceChange.visibility = View.GONE
        }
    }

    /**
     * Wraps the tax-free price in its label and highlights only the "¥amount" part in color_ff5533
     * using spannableOne.
     */
    fun buildNoTaxPriceSpan(
        context: Context,
        entity: ShoppingCartEntity,
    ): SpannableString {
        val noTaxStr = getNoTaxPrice(entity)
        val noTaxPrice = "(未税价：¥${noTaxStr})"
        val noTaxPriceHighLight = "¥${noTaxStr}"

        val spannableString = SpannableUtils.instance.spannableOne(context, noTaxPrice, noTaxPriceHighLight, R.color.color_ff5533)

        return spannableString
    }

    /**
     * Returns the tax-free unit price as text with two decimals. promotionProductTag 20, or tag 10
     * together with activityParticipate 20, use salePrice as it is; otherwise salePrice minus
     * reducePrice, clamped at zero, is used. A missing, empty or non-positive taxRate falls back
     * to 0.13; example: 113 with no rate gives 113 / 1.13 = 100.00.
     */
    fun getNoTaxPrice(entity: ShoppingCartEntity): String {
        // && binds tighter than ||, so this reads tag 20, or tag 10 together with
        // activityParticipate 20.
        val price = if (entity.promotionProductTag == 20 || entity.promotionProductTag == 10 && entity.activityParticipate == 20) {
            entity.salePrice
        } else {
            var productPrice = entity.salePrice - entity.reducePrice
            productPrice = if (productPrice > 0) productPrice else 0.0
            productPrice
        }
        val taxRate = if (!entity.taxRate.isNullOrEmpty() && !(entity.taxRate!!.toDouble() <= 0)) entity.taxRate!!.toDouble() else 0.13
        val noTaxPrice = price / (1 + taxRate)

        // 创建 DecimalFormat 对象，指定格式
        val df = DecimalFormat("0.00")
        // DecimalFormat rounds half-even by default and uses the default locale's decimal
        // separator, so the text may differ between device locales.
        val priceTxt = df.format(noTaxPrice)

        return priceTxt
    }

    /**
     * Adds a red tag named by the account's expertSelectName; an empty name adds nothing, so
     * callers need no check of their own.
     */
    fun addExpertTag(tagView: GoodTagView, mContext: Context) {
        val expertSelectName = AccountManager.userInfo.expertSelectName
        if (expertSelectName.isNotEmpty()) {
            tagView.addView(
                mContext,
                expertSelectName,
                R.drawable.shape_radius_2_ff0d35_stroke,
                R.color.color_FF0D35
            )
        }
    }
}
