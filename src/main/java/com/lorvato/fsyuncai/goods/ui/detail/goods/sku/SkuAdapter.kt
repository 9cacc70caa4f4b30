/*
 * Binds each SKU row of a goods detail list: the spec name, a shipping-day estimate, stock and
 * promotion tags, the price text and a quantity stepper. onBindView reads one SkuInfoEntity and
 * derives the activity price, the line price and the stock figures from it. It then hands these to
 * addTags, bindPrice, updateCountColors and updateDeliveryDays. Most branches are chosen first by
 * AccountHelper.isGongpinPlatform() and then by the constructor's pageType or the current account
 * type. Quantity edits flow from the stepper's listener into the entity's selectCount and on to
 * the single callback set with setChangedListener.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.sku

import promotion.PromotionHelper
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import bus.EventBus2
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter.Companion.BaseRvHolder
import com.dalnevio.repo.base.ext.formatPrice
import com.dalnevio.repo.base.ext.ifNull
import com.dalnevio.repo.base.ext.ifNullSpecial
import com.lorvato.fsyuncai.goods.R
import com.lorvato.fsyuncai.goods.data.FullReturnEntity
import com.lorvato.fsyuncai.goods.data.SkuInfoEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.GoodTagView
import com.lorvato.fsyuncai.logic.widget.PlusReduceMedicinesView
import com.lorvato.fsyuncai.logic.widget.TagTextView
import ext.getInputText
import ext.setFocus
import app.network2.AccountHelper
import app.network2.PriceFormatter
import goods.price.PriceTextBuilder
import app.agreement.NumberUtils
import app.agreement.StringUtil
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

/**
 * Adapter over a mutable list of SkuInfoEntity rows inflated from item_sku. The pageType string
 * defaults to "" and is compared against "1", "2", "3" and "6" when choosing price and tag
 * branches, so any other value takes the default paths.
 */
class SkuAdapter(
        context: Context,
        list: ArrayList<SkuInfoEntity>,
        private val pageType: String? = ""
) :
        BaseRvAdapter<SkuInfoEntity>(list, R.layout.item_sku, context) {
    /**
     * Views keyed by list position. clearFocusAll looks up an entry for each index of mDatas and
     * clears its focus; a position with no entry is skipped by the safe call.
     */
    private val viewCache = SparseArray<View>()

    /**
     * Shared price formatter from PriceFormatter. Every number that bindPrice puts on screen
     * passes through it, so all rows format prices the same way.
     */
    private val format: DecimalFormat = PriceFormatter.priceFormat

    /**
     * Wraps the Kotlin lambda in an OnCountChangedListener. Only one listener is kept, so a later
     * call replaces the earlier one. It fires from changeCountSuccess in onBindView after the
     * entity's selectCount has been updated.
     */
    fun setChangedListener(changed: (position: Int, count: Double) -> Unit) {
        this.changedListener = object : OnCountChangedListener {
            override fun onChanged(position: Int, count: Double) {
                changed(position, count)
            }
        }
    }

    /**
     * Callback reporting the adapter position and the new quantity of a row whose count was
     * committed.
     */
    interface OnCountChangedListener {
        fun onChanged(position: Int, count: Double)
    }

    /**
     * Null until setChangedListener is called; the safe call in onBindView then drops count
     * changes without error.
     */
    private var changedListener: OnCountChangedListener? = null

    /**
     * 绑定价格
     */
    @SuppressLint("SetTextI18n")
    fun bindPrice(
            textView: TextView,
            price: BigDecimal? = null,
            price2: BigDecimal? = null,
            activityPrice: BigDecimal? = null,
            isActivity: Boolean = false,
            activityType: Int? = null,
            priceValid: Int? = null
    ) {
        // When the account type is 39, a fixed message in the red color replaces the price, and
        // all other branches are skipped.
        if( AccountManager.getUserInfo().accountType() == 39) {
            textView.text = "价格认证可见"
            textView.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            return
        }
        // A null base price shows "-". The activity, line-price and inquiry branches below all
        // need price, so they are skipped.
        if (price == null) {
            textView.text = "-"
            return
        }
        // A plain formatted price is written first as a default. Every branch below overwrites
        // textView.text again, so this value only stays if a branch leaves it untouched.
        val text = format.format(price)
        textView.text = UIUtils.spannableStringCommon(text)
        if (isActivity) {
            //工品活动价
            if (AccountHelper.isGongpinPlatform()) {
                //详情划线价
                if ((price2?.toDouble() ?: 0.0) > 0.0) {

                    // The activity price is shown first with price2 as the second part of the
                    // span. A price2 of null or at most zero takes the else branch, which shows
                    // the activity price alone. onBindView always passes a non-null activityPrice
                    // here.
                    val activityPriceStr = format.format(activityPrice)
                    val price2Str = format.format(price2)
                    val spannableString = UIUtils.spannableString(activityPriceStr, price2Str)

                    textView.text = spannableString
                } else {
                    // 不展示划线价格
                    val activityPriceStr = format.format(activityPrice)
                    textView.text = UIUtils.spannableStringCommon(activityPriceStr)
                }
            } else {
                // activityType falls back to 0 when null. Two lambdas are handed to
                // PromotionHelper: the first shows the activity price beside the base price, and
                // the second shows the base price beside price2 only when it is strictly lower.
                // For example, price 90 and price2 100 yields both numbers, while price 100 and
                // price2 100 yields only 100.
                PromotionHelper.checkActivityType(activityType ?: 0, {
                    val activityPriceText =
                            if (priceValid != 1 && AccountManager.getUserInfo().accountType() == 10) {
                                UIUtils.getText(R.string.wait_inpuiry)
                            } else {
                                format.format(activityPrice)
                            }
                    textView.text = UIUtils.spannableString(activityPriceText, format.format(price))
                }, {
                    val priceText =
                            if (priceValid != 1 && AccountManager.getUserInfo().accountType() == 10) {
                                UIUtils.getText(R.string.wait_inpuiry)
                            } else {
                                format.format(price)
                            }
                    textView.text = if (price2 != null && price.toDouble() < price2.toDouble()) {
                        UIUtils.spannableString(priceText, format.format(price2))
                    } else {
                        UIUtils.spannableStringCommon(priceText)
                    }
                })
            }
        } else {
            // The same test recurs in every branch below: when priceValid is anything but 1 and
            // the account type is 10, the wait_inpuiry string replaces the number. The Gongpin
            // call in onBindView passes no priceValid, so there it is null and only the account
            // type decides.
            val spannableString =
                    if (priceValid != 1 && AccountManager.getUserInfo().accountType() == 10) {
                        UIUtils.getText(R.string.wait_inpuiry)
                    } else {
                        format.format(price)
                    }
            textView.text = UIUtils.spannableStringCommon(spannableString)
            // A second price is added only when the base price is strictly lower than price2 and
            // the user's isShowLinePrice flag is on. Equal or higher values leave the single price
            // set just above.
            if (price2 != null && price.toDouble() < price2.toDouble()) {
                if (AccountManager.getUserInfo().isShowLinePrice) {
                    // Gongpin pages of type "2" or "6" never show the second price, even when it
                    // is higher. This pageType is the constructor field, not a parameter.
                    if (AccountHelper.isGongpinPlatform() && (pageType == "2" || pageType == "6")) {
                        val spannableString =
                                if (priceValid != 1 && AccountManager.getUserInfo().accountType() == 10) {
                                    UIUtils.getText(R.string.wait_inpuiry)
                                } else {
                                    format.format(price)
                                }
                        textView.text = UIUtils.spannableStringCommon(spannableString)
                    } else {
                        val spannableString =
                                if (priceValid != 1 && AccountManager.getUserInfo().accountType() == 10) {
                                    UIUtils.getText(R.string.wait_inpuiry)
                                } else {
                                    format.format(price)
                                }
                        val price2Str = format.format(price2)
                        textView.text = UIUtils.spannableString(spannableString, price2Str)
                    }
                } else {
                    val spannableString =
                            if (priceValid != 1 && AccountManager.getUserInfo().accountType() == 10) {
                                UIUtils.getText(R.string.wait_inpuiry)
                            } else {
                                format.format(price)
                            }
                    textView.text = UIUtils.spannableStringCommon(spannableString)
                }

            } else {
                val spannableString =
                        if (priceValid != 1 && AccountManager.getUserInfo().accountType() == 10) {
                            UIUtils.getText(R.string.wait_inpuiry)
                        } else {
                            format.format(price)
                        }
                textView.text = UIUtils.spannableStringCommon(spannableString)
            }
        }
    }

    /**
     * Replaces the text and puts the cursor after the last character. It reads the length back
     * through getInputText rather than from msg, so a null msg does not need its own case.
     */
    private fun EditText.setTextAndMoveCursor(msg: String?) {
        this.setText(msg)
        this.setSelection(this.getInputText().length)
    }

    /**
     * Enables or greys out the row from stock and quantity. With no stock the spec and price turn
     * dark and the stepper is locked. Otherwise a count at or below zero disables only minus, and
     * a count equal to totalStock disables only plus. For example, with stock 10, count 0 locks
     * minus, count 10 locks plus and count 4 enables both.
     */
    private fun updateCountColors(totalStock: Double, tvSpec: TagTextView, tvPrice: TextView, goodsAddSubInputView: PlusReduceMedicinesView, selectCount: Double) {
        if (totalStock <= 0) {
            tvSpec.setTextColor(UIUtils.getColor(R.color.text_color_dark))
            tvPrice.setTextColor(UIUtils.getColor(R.color.text_color_dark))
            goodsAddSubInputView.setIsEditable(false)
        } else {
            tvSpec.setTextColor(UIUtils.getColor(R.color.text_color_light))
            tvPrice.setTextColor(UIUtils.getColor(R.color.text_color_light))
            goodsAddSubInputView.setIsEditable(true)
            if (selectCount <= 0) {
                goodsAddSubInputView.setSubIsEditable(false)
                goodsAddSubInputView.setAddIsEditable(true)
            } else if (selectCount == totalStock) {
                goodsAddSubInputView.setAddIsEditable(false)
                goodsAddSubInputView.setSubIsEditable(true)
            } else {
                goodsAddSubInputView.setIsEditable(true)
            }
        }
    }

    /**
     * Removes focus from every cached row view, then from the given quantity field. Exceptions
     * thrown inside are caught, so the caller never sees them.
     */
    fun clearFocusAll(goodsCountEt: EditText) {
        try {
            mDatas.mapIndexed { index, any ->
                any.let {
                    val entity = it as SkuInfoEntity
                    viewCache[index]?.clearFocus()
                }
            }
            goodsCountEt.setFocus(false)
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Runs once per bind and sets up every view in the row. Listeners are reattached each time and
     * capture this row's data and holder, so each callback acts on the entity bound at that
     * moment.
     */
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onBindView(holder: BaseRvHolder, data: SkuInfoEntity) {
        if (AccountHelper.isGongpinPlatform()) {
            (holder.findViewById(R.id.mTvDay) as TextView).setTextColor(UIUtils.getColor(R.color.color_FF0D35))
        }
        val llSku = holder.findViewById(R.id.llSku) as LinearLayout
        // isCheck marks the selected spec. Its background color also depends on the platform.
        // Unselected rows are reset to white because recycled holders may still carry the selected
        // color.
        if (data.isCheck) {
            //是否选中规格
            if (AccountHelper.isGongpinPlatform()) {
                llSku.setBackgroundColor(UIUtils.getColor(R.color.color_orange_background_gp))
            } else {
                llSku.setBackgroundColor(Color.parseColor("#FFECCC"))
            }
        } else {
            llSku.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
        val tvSpec = holder.findViewById(R.id.tvSpec) as TagTextView
        val tvPrice = holder.findViewById(R.id.tvPrice) as TextView
        val goodsAddSubInputView = holder.findViewById(R.id.goodsAddSubInputView) as PlusReduceMedicinesView


        val llCostPrice = holder.findViewById(R.id.llCostPrice) as LinearLayout

        // The cost-price formula row is shown only to users with isFxSale; for everyone else it is
        // hidden.
        if (AccountManager.getUserInfo().isFxSale) {
            llCostPrice.visibility = View.VISIBLE

            // The ratio is distribution price over cost price times 100. For example, 80.0 / 100.0
            // * 100 = 80.0, so the text reads cost * 80% = distribution. A null cost uses 1.0 as
            // the divisor, and a null distribution price uses 0.0.
            val discountRatio = ((data.skuPriceInfo?.distributionPrice ?: 0.0) / (data.skuPriceInfo?.costPrice ?: 1.0) * 100).formatPrice()
            val costPriceText = "价格公式：¥${data.skuPriceInfo?.costPrice.ifNullSpecial().formatPrice()}*${discountRatio}%=¥${data.skuPriceInfo?.distributionPrice.ifNull().formatPrice()}"

            if (data.isCheckCost) {
                holder.setText(R.id.tvCostPrice, costPriceText)
                (holder.findViewById(R.id.ivCostPrice) as ImageView).setBackgroundResource(R.drawable.icon_see_cost_price_open)
            } else {
                holder.setText(R.id.tvCostPrice, "价格公式：****")
                (holder.findViewById(R.id.ivCostPrice) as ImageView).setBackgroundResource(R.drawable.icon_see_cost_price_close)
            }

            (holder.findViewById(R.id.ivCostPrice) as ImageView).setOnClickListener {
                // The click flips isCheckCost on the entity itself, so the revealed or masked
                // state survives rebinding. It reuses the costPriceText captured at bind time.
                data.isCheckCost = !data.isCheckCost
                if (data.isCheckCost) {
                    holder.setText(R.id.tvCostPrice, costPriceText)
                    (holder.findViewById(R.id.ivCostPrice) as ImageView).setBackgroundResource(R.drawable.icon_see_cost_price_open)
                } else {
                    holder.setText(R.id.tvCostPrice, "价格公式：****")
                    (holder.findViewById(R.id.ivCostPrice) as ImageView).setBackgroundResource(R.drawable.icon_see_cost_price_close)
                }
            }
        } else {
            llCostPrice.visibility = View.GONE
        }

        val tvCode = holder.findViewById(R.id.mTvCode) as TextView
        val tvDay = holder.findViewById(R.id.mTvDay) as TextView
        tvCode.text = "商品编码：${data.skuCode}"
        //实际库存
        val actualStock = data.skuStockInfo?.actualStock ?: "0"
        //虚拟库存
        val virtualStock = data.skuStockInfo?.virtualStock

        //到货周期
        val arrivalCycle = data.skuStockInfo?.arrivalCycle ?: 0
        //当前输入的数量
        val selectCount = data.selectCount ?: 0.0
        //总库存
        val totalStock = data.skuStockInfo?.totalStock ?: 0.0
        // The initial estimate uses the stored count. The listener below recomputes it as the user
        // edits.
        updateDeliveryDays(selectCount, actualStock, tvDay, arrivalCycle)
        // changeCount fires during editing and only refreshes the colors and the shipping days.
        // changeCountSuccess commits the value to the entity and notifies the adapter's listener.
        goodsAddSubInputView.setChangeMedicinesCountListener(object : PlusReduceMedicinesView.ChangeMedicinesCountListener {
            override fun changeCount(count: Double) {
                updateCountColors(totalStock, tvSpec, tvPrice, goodsAddSubInputView, count)
                updateDeliveryDays(count, actualStock, tvDay, arrivalCycle)
            }

            override fun changeCountSuccess(count: Double) {
                if (count != data.selectCount) {
                    // The entity is updated before the position check. So when the holder has no
                    // adapter position, the count is still stored, but the shipping days and the
                    // callback are skipped. Equal counts do nothing at all.
                    data.selectCount = count
                    // position 为负值时不处理
                    if (holder.adapterPosition < 0) {
                        return
                    }
                    updateDeliveryDays(count, actualStock, tvDay, arrivalCycle)
                    changedListener?.onChanged(holder.adapterPosition, count)
                }
            }
        })


        // The row itself does not take focus in touch mode. This leaves focus to the stepper's
        // input.
        holder.itemView.isFocusableInTouchMode = false

        // Each touch on the row posts the value 1000 through EventBus2. Returning false leaves the
        // touch unconsumed, so normal handling continues.
        holder.itemView.setOnTouchListener { v, event ->
            EventBus2
                    .getInstance()
                    .post(1000)

            false
        }
        //规格
        val spec = if (data.specificationProperties.isNullOrEmpty()) {
            "默认"
        } else {
            data.specificationProperties
        }

        // showLineSalePrice decides whether bindPrice and addTags treat the row as an activity.
        // activityPrice is raised to the cost price when the cost is higher.
        val showLineSalePrice: Boolean
        var activityPrice: Double?
        val activityType: Int
        if (AccountHelper.isGongpinPlatform()) {
            showLineSalePrice = PriceTextBuilder.INSTANCE.shouldShowSnapUpPrice(data)
            //价格
            activityPrice = (data.skuSnapUpActivityInfo?.activityPrice ?: "0.0").toDouble()

            // 成本价高于活动价时按成本价展示
            if ((data.skuPriceInfo?.costPrice ?: 0.0) > activityPrice) {
                activityPrice = data.skuPriceInfo?.costPrice
            }
            activityType = data.skuSnapUpActivityInfo?.activityType ?: 0
        } else {
            val activityPlatform = data.skuActivityInfo?.activityPlatform
            activityType = data.skuActivityInfo?.activityType ?: 0
            // A missing isActivityBegin counts as 1. Together with activityPlatform, it decides
            // whether the special-price display applies.
            val activityStatus = data.skuActivityInfo?.isActivityBegin ?: 1
            showLineSalePrice = PriceTextBuilder.INSTANCE.isSpecialPriceType(activityPlatform, activityStatus)

            activityPrice = data.skuActivityInfo?.activityPrice
            // 成本价高于活动价时按成本价展示
            if ((data.skuPriceInfo?.costPrice ?: 0.0) > (activityPrice ?: 0.0)) {
                // The activity price may stay null here; the comparison treats null as 0.0, and
                // bindPrice later receives 0.0 in its place.
                activityPrice = data.skuPriceInfo?.costPrice
            }
        }
        // The spec is shown with empty tag lists; the tags are drawn separately into tvGoodsTags.
        tvSpec.setContentAndTag(spec, emptyList(), emptyList())
        val llTags = holder.findViewById(R.id.tvGoodsTags) as GoodTagView
        llTags.removeAllViews()
        // Normalises the stock text for addTags, so "5" becomes "5.0". A missing value becomes
        // "0.0", which addTags treats as no stock.
        val stock = (data.skuStockInfo?.actualStock ?: "0").toDouble().toString()
        val inAgreementPool = data.isExistAgreementProductPool
        val pageType = pageType
        val expertSelectName = AccountManager.getUserInfo().expertSelectName
        val cuttingFlag = data.isCuttingFlag
        val bidderStatus = data.bidderStatus
        val crmDiscountProduct = data.skuPriceInfo?.isCrmDiscountProduct
        val categoryProductType = data.categoryProductType
        val distriSpecialDiscount = data.skuPriceInfo?.distriSpecialDiscount
        val fullReturn = data.fullReturn
        val productTags = data.productTags
        val activityFullRuleType = data.skuActivityInfo?.activityFullRuleType
        // The tag container is cleared first because recycled holders keep the tags from an
        // earlier row.
        addTags(llTags, showLineSalePrice, activityType, stock, inAgreementPool, pageType,
                expertSelectName, cuttingFlag, bidderStatus,
                crmDiscountProduct, categoryProductType,
                distriSpecialDiscount, fullReturn, productTags,
                activityFullRuleType)
        val lineSalePrice: BigDecimal
        // salePrice is always the base price. The second price is scribingPrice ("0.00" when
        // empty) on Gongpin and on pages "2", "6" and "3"; other pages use retailPrice. Only the
        // non-Gongpin calls pass priceValid.
        if (AccountHelper.isGongpinPlatform()) {
            lineSalePrice = BigDecimal(data.skuPriceInfo?.salePrice ?: 0.0)
            val currentPrice = BigDecimal(if (data.skuPriceInfo?.scribingPrice.isNullOrEmpty()) "0.00" else data.skuPriceInfo?.scribingPrice)
            bindPrice(tvPrice, lineSalePrice, currentPrice, BigDecimal(activityPrice
                    ?: 0.0), showLineSalePrice, activityType)
        } else {
            if (this.pageType == "2" || this.pageType == "6"||this.pageType == "3") {
                lineSalePrice = BigDecimal(data.skuPriceInfo?.salePrice ?: 0.0)
                val currentPrice = BigDecimal(if (data.skuPriceInfo?.scribingPrice.isNullOrEmpty()) "0.00" else data.skuPriceInfo?.scribingPrice)
                bindPrice(tvPrice, lineSalePrice, currentPrice, BigDecimal(activityPrice
                        ?: 0.0), showLineSalePrice, activityType, data.skuPriceInfo?.priceValid)
            } else {
                lineSalePrice = BigDecimal(data.skuPriceInfo?.salePrice ?: 0.0)
                val currentPrice = BigDecimal(data.skuPriceInfo?.retailPrice.ifNull())
                bindPrice(tvPrice, lineSalePrice, currentPrice, BigDecimal(activityPrice
                        ?: 0.0), showLineSalePrice, activityType, data.skuPriceInfo?.priceValid)
            }
        }
        // Colors are set from the stored count, matching the stepper state set just below.
        updateCountColors(totalStock, tvSpec, tvPrice, goodsAddSubInputView, selectCount)

        // A missing minimum order counts as 1 and a missing limit type counts as 1. With limit
        // type 0 the step equals the minimum, so ycMiniOrder 5 steps 5, 10, 15; any other type
        // steps by 1.
        val minNum = data.ycMiniOrder?.toDouble() ?: 1.0
        val orderLimitType = data.orderLimitType ?: 1
        val stepCount = if (orderLimitType == 0) minNum else 1.0
        goodsAddSubInputView.apply {
            setMaxNum(totalStock)
            setDefaultedCount(0.0)
            setMinNum(minNum)
            setStepCount(stepCount)
            setLimitClick(false)
            setIncrementalType(orderLimitType)
            // The current count is set last, after the maximum, minimum and step. numberDecimal
            // defaults to 0.
            setCurrentCount(data.selectCount ?: 0.0, data.numberDecimal ?: 0)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateDeliveryDays(selectCount: Double, actualStock: String, tvDay: TextView, arrivalCycle: Int) {
        // When the requested count fits within positive actual stock, the estimate is 1 day. For
        // example, 3 requested of "5" in stock shows 1.
        if (selectCount <= actualStock.toDouble() && actualStock.toDouble() > 0) {
            tvDay.text = "预计出货日：" + (1) + "天"
        } else {
            // Otherwise the estimate is the arrival cycle plus one. A cycle of 4 shows 5 and a
            // cycle of 9 shows 10. A cycle of 15 gives 16, which shows ">10", and a cycle of 40
            // gives 41, which shows ">30".
            val daysOrder = arrivalCycle + 1
            tvDay.text = "预计出货日：" + (if (daysOrder in 11..30) {
                ">10"
            } else {
                if (daysOrder > 30) {
                    ">30"
                } else {
                    daysOrder
                }
            }) + "天"
        }
    }

    /**
     * Appends tags to the view in a fixed order: stock state, activity, full return, exclusive
     * price, agreement pool, cutting, dangerous goods, winning bid, and then the productTags
     * codes. Once the tags are added, the view is shown or hidden by its child count.
     */
    fun addTags(view: GoodTagView, isActivity: Boolean, activityType: Int = 10, stock: String? = "0",
                inAgreementPool: Boolean? = null, pageType: String? = "",
                expertSelectName: String? = null, cuttingFlag: Int? = 0,
                bidderStatus: Int? = 0, crmDiscountProduct: Int? = null,
                categoryProductType: String? = null, distriSpecialDiscount: Double? = null,
                fullReturn: FullReturnEntity? = null, productTags: List<String>?,
                activityFullRuleType: String? = null) {

        if (stock.isNullOrEmpty() || (stock.toDouble()) <= 0) {
            if (AccountHelper.isGongpinPlatform()) {
                view.addView(context, "订货", R.drawable.shape_radius_2_ff0d35_stroke, R.color.color_FF0D35)
            } else {
                view.addView(context, "订货", R.drawable.shape_radius_2_ff5533_stroke, R.color.color_ff5533)
            }
        } else {
            if (AccountHelper.isGongpinPlatform()) {
                view.addView(context, "现货", R.drawable.shape_radius_2_ff0d35_solid, R.color.white)
            } else {
                view.addView(context, "现货", R.drawable.shape_radius_2_ff5533_solid, R.color.white)
            }
        }
        if (isActivity) {
            if (AccountHelper.isGongpinPlatform()) {
                // With account type 39 on Gongpin, this returns before every later tag and before
                // the visibility update at the end.
                if (AccountManager.getUserInfo().accountType() == 39) {
                    return
                }
                when (activityType) {

                    10 -> {
                        view.addView(context, "抢购", R.drawable.shape_border_qianggou, R.color.white)
                    }
                    20 -> {
                        view.addView(context, "特价", R.drawable.shape_border_premium_goods, R.color.color_FF0D35)
                        // The discount tag appears only for a positive value. The value is
                        // multiplied by 10 and rounded half-up to two places before it fills the
                        // sale_discount string; for example, 0.85 becomes 8.5.
                        if (distriSpecialDiscount != null && distriSpecialDiscount > 0) {
                            val result = String.format(Locale.getDefault(), UIUtils.getText(R.string.sale_discount), StringUtil.lazyInstance.value.formatHalfUp(NumberUtils.multiply(distriSpecialDiscount, 10.0), 2))

                            view.addView(context, result, R.drawable.shape_radius_2_ffe9d0_solid, R.color.color_FF0D35)
                        }
                    }
                    else -> {
                    }
                }
            } else {
                when (activityType) {
                    10 -> {
                        view.addView(context, "特价", R.drawable.shape_radius_2_ff5533_stroke, R.color.color_ff5533)
                    }
                    20 -> {
                        // A full-rule activity gets the full-discount tag for "10" and the
                        // full-reduction tag for "20". Any other rule type adds no tag.
                        if (activityFullRuleType == "10") {
                            view.addView(context, "满折", R.drawable.shape_radius_2_ff5533_stroke, R.color.color_ff5533)
                        } else if (activityFullRuleType == "20") {
                            view.addView(context, "满减", R.drawable.shape_radius_2_ff5533_stroke, R.color.color_ff5533)
                        }
                    }
                }
            }

        }
        //工品
        if (AccountHelper.isGongpinPlatform() && fullReturn != null) {
            // The full-return tag appears only on Gongpin, whenever a FullReturnEntity is present.
            view.addView(context, "满返", R.drawable.shape_border_premium_goods, R.color.color_FF0D35)
        }

        // The exclusive-price tag appears only when crmDiscountProduct is exactly 1; null or other
        // values add nothing.
        if (crmDiscountProduct == 1) {
            view.addView(context, "专属价格", R.drawable.shape_border_premium_goods, R.color.color_FF0D35)
        }
        // Agreement-pool tags depend on the platform and the page. On Gongpin, page "2" shows the
        // exclusive tag and page "1" the selected tag. Elsewhere, page "2" shows the custom tag,
        // and pages "1" to "3" also show expertSelectName when it is not empty.
        if (inAgreementPool == true) {
            if (AccountHelper.isGongpinPlatform()) {
                if (pageType == "2") {
                    view.addView(context, "专属", R.drawable.shape_border_premium_goods, R.color.color_FF0D35)
                } else {
                    if (pageType == "1") {
                        view.addView(context, "精选", R.drawable.shape_border_premium_goods, R.color.color_FF0D35)
                    }
                }
            } else {
                if (pageType == "2") {
                    view.addView(context, "定制商品", R.drawable.shape_radius_2_ff5533_stroke, R.color.color_ff5533)
                }
                if (pageType == "1" || pageType == "2" || pageType == "3") {
                    if (!expertSelectName.isNullOrEmpty()) {
                        view.addView(context, expertSelectName, R.drawable.shape_border_premium_goods, R.color.color_FF0D35)
                    }
                }

            }
        }

        // Only the exact value 1 shows the cutting tag.
        if (cuttingFlag == 1) {
            view.addView(context, "支持切割", R.drawable.shape_border_premium_goods, R.color.color_FF0D35)
        }

        // Category types "1" and "2" both show the dangerous-goods tag.
        if (categoryProductType == "1" || categoryProductType == "2") {
            view.addView(context, "危险品", R.drawable.shape_border_premium_goods, R.color.color_e51728)
        }

        if (bidderStatus == 1) {
            view.addView(context, "中标商品", R.drawable.shape_radius_2_ff5533_stroke, R.color.color_ff5533)
        }
        // Only codes "20" and "30" map to tags; other codes are ignored. A duplicated code adds
        // its tag once for each occurrence.
        if (productTags != null && productTags.isNotEmpty()) {
            productTags.forEach {
                when (it) {
                    "20" -> {
                        view.addView(context, "精选", R.drawable.shape_radius_2_ff5533_stroke, R.color.color_ff5533)
                    }
                    "30" -> {
                        view.addView(context, "畅销", R.drawable.shape_radius_2_ff5533_stroke, R.color.color_ff5533)
                    }
                }
            }
        }
        // The tag view is hidden when no tag was added, so an empty row takes no space.
        if (view.childCount > 0) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}
