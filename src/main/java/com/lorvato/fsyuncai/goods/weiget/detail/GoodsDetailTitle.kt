/*
 * Renders the header of a goods detail page: title, subtitle, remark, the price row, a
 * tax-exclusive price line, tag chips and an advert link. bindSku is the main entry. It fills the
 * text fields, works out an activity price, and then calls updatePrice, updateTaxPrice, addTags
 * and setAdvert in that order; a null sku goes to reset instead. Most branches read
 * AccountHelper.isGongpinPlatform(), login state and AccountManager.userInfo again on every call.
 * updatePrice and addTags both write mTvPriceStr, mTvPrice, mTvPrice2 and mTvSymbol. When its
 * showPrice flag is true, addTags runs later and overrides the price row that updatePrice
 * produced.
 */
package com.lorvato.fsyuncai.goods.weiget.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.isLoggedIn
import app.agreement.NumberUtils
import app.agreement.StringUtil
import app.network2.AccountHelper
import com.dalnevio.repo.art.uitls.ScreenUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.ext.formatPrice
import com.dalnevio.repo.base.ext.ifNull
import com.dalnevio.repo.base.ext.ifNullSpecial
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.lorvato.fsyuncai.goods.R
import com.lorvato.fsyuncai.goods.data.FullReturnEntity
import com.lorvato.fsyuncai.goods.data.SkuInfoEntity
import com.lorvato.fsyuncai.goods.databinding.GoodsLayoutDetailTitleBinding
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.TipBaseDialog
import promotion.PromotionHelper
import goods.price.PriceTextBuilder
import router.RouterHelper
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

class GoodsDetailTitle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent = true, so the layout's views become direct children of this
     * ConstraintLayout.
     */
    private var binding: GoodsLayoutDetailTitleBinding = GoodsLayoutDetailTitleBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Created once, when the view is constructed, with a height of two thirds of the screen. The
     * remark click handler fills it through setData.
     */
    val remarkDialog: TipBaseDialog = TipBaseDialog(context, ScreenUtils.getScreenHeight(context) * 2 / 3)

    private fun setTitle(value: String?) {
        // The literal text "null" is treated like a missing value, so the title is cleared instead
        // of showing that word.
        if (value.isNullOrEmpty() || value == "null") {
            binding.tvTitle.text = ""
        } else {
            binding.tvTitle.text = value
        }
    }

    private fun setSubTitle(value: String?) {
        // On the Gongpin platform the subtitle stays hidden whatever value is passed.
        if (AccountHelper.isGongpinPlatform()) {
            binding.tvSubTitle.visibility = GONE
            return
        }
        if (value.isNullOrEmpty() || value == "null") {
            binding.tvSubTitle.visibility = GONE
        } else {
            binding.tvSubTitle.visibility = VISIBLE
            binding.tvSubTitle.text = value
        }
    }

    private fun setRemark(value: String?) {
        if (!value.isNullOrEmpty() && value != "null") {
            // The colour span starts at index 3, the length of the three-character "备注：" prefix,
            // so only the remark text itself is coloured.
            val span = SpannableStringBuilder("备注：$value")
            binding.llRemark.visibility = VISIBLE
            if (AccountHelper.isGongpinPlatform()) {
                span.setSpan(ForegroundColorSpan(UIUtils.getColor(R.color.color_FF0D35)),
                    3, span.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            } else {
                span.setSpan(ForegroundColorSpan(UIUtils.getColor(R.color.color_ff5533)),
                    3, span.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            binding.tvRemark.text = span

            // Each bind replaces the listener, so the dialog always receives the remark from the
            // latest call.
            binding.llRemark.setOnClickListener { view ->
                showRemarkDialog(value, this, view)
            }
        } else {
            // Only the row is hidden; a listener from an earlier bind stays attached but cannot be
            // tapped.
            binding.llRemark.visibility = GONE
        }
    }

    /**
     * Brings the header to an empty state. updatePrice() with no arguments shows "-" unless a
     * login or account-type exit applies first. addTags(false) with its defaults adds no chip and
     * hides the tag row.
     */
    fun reset() {
        setTitle(null)
        setSubTitle(null)
        setRemark(null)
        updatePrice()
        addTags(false)
        setAdvert()
        binding.tvTaxPrice.visibility = GONE
    }

    /**
     * Rebuilds the tag chips from scratch. When showPrice is true, it also rewrites the price row
     * with the activity price, so it must run after updatePrice. Chips appear in the order of the
     * checks below.
     */
    fun addTags(
        showPrice: Boolean,
        activityType: Int = 10,//活动类型
        activePrice: BigDecimal? = null,//活动价格
        salePrice: BigDecimal? = null,//售价
        scribingPrice: String? = null,//划线价
        existAgreementProductPool: Boolean? = null,
        unitName: String? = null,
        priceType: String? = "",
        expertSelectName: String? = null,
        cuttingFlag: Int? = 0,
        bidderStatus: Int? = 0,
        crmDiscountProduct: Int? = null,
        categoryProductType: String? = null,
        distriSpecialDiscount: Double? = null,
        fullReturn: FullReturnEntity? = null,
        productTags: List<String>? = null, // 商品标签列表（精选/畅销）
    ) {
        // Cleared first so that repeated binds do not pile up duplicate chips.
        binding.tagView.removeAllViews()
        if (showPrice) {
            if (AccountHelper.isGongpinPlatform()) {
                // This return, and the one for account type 39, also skips every later tag check
                // and the final visibility update, so the emptied tag row keeps its previous
                // visibility.
                if (!isLoggedIn()) {
                    binding.mTvPriceStr.text = "价格登录可见"
                    binding.mTvPriceStr.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
                    return
                }

                if (AccountManager.userInfo.accountType() == 39) {
                    binding.mTvPriceStr.text = "价格认证可见"
                    binding.mTvPriceStr.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
                    return
                }

                // Type 10 adds one chip. Type 20 adds a special-price chip and possibly a discount
                // chip. Any other type adds nothing here.
                when (activityType) {
                    10 -> binding.tagView.addView(
                        context,
                        "抢购",
                        R.drawable.shape_border_qianggou,
                        R.color.white
                    )

                    20 -> {
                        binding.tagView.addView(
                            context,
                            "特价",
                            R.drawable.shape_border_premium_goods,
                            R.color.color_FF0D35
                        )
                        // The discount is scaled by ten before formatting. For example, 0.85
                        // becomes 8.5, which formatHalfUp rounds half-up to two places and then
                        // inserts into the sale_discount string.
                        if (distriSpecialDiscount != null && distriSpecialDiscount > 0.0) {
                            binding.tagView.addView(
                                context,
                                String.format(
                                    Locale.getDefault(),
                                    UIUtils.getText(R.string.sale_discount),
                                    StringUtil.lazyInstance.value.formatHalfUp(
                                        NumberUtils.multiply(
                                            distriSpecialDiscount, 10.0
                                        ), 2
                                    )
                                ),
                                R.drawable.shape_radius_2_ffe9d0_solid,
                                R.color.color_FF0D35
                            )
                        }
                    }
                }
                // The label is cleared and the ¥ symbol is shown, so the row reads as just the
                // activity price.
                binding.mTvPriceStr.text = ""
                binding.mTvSymbol.visibility = VISIBLE
                binding.mTvPrice.text = activePrice.formatPrice()
                // The struck-through price is shown only when it is non-empty and positive. For
                // example, "12.5" with unit "个" renders as "¥" plus the formatted price plus "/个".
                if (!scribingPrice.isNullOrEmpty() && scribingPrice.toDouble() > 0.0
                ) {
                    binding.mTvPrice2.visibility = VISIBLE
                    binding.mTvPrice2.text = String.format(
                        Locale.getDefault(),
                        "%s",
                        "¥" + (BigDecimal(scribingPrice)).formatPrice() + if (unitName.isNullOrEmpty()) "" else "/" + unitName
                    )
                    // Assigning flags replaces every paint flag with strikethrough alone, which is
                    // why anti-aliasing is switched back on next.
                    binding.mTvPrice2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    binding.mTvPrice2.paint.isAntiAlias = true
                } else {
                    binding.mTvPrice2.visibility = GONE
                }
            } else {
                // Only the first lambda changes the view; the second is empty. When the helper
                // takes the second path, the row that updatePrice wrote stays unchanged.
                PromotionHelper.checkActivityType(activityType,
                    {
                        binding.mTvPriceStr.text = "活动价: "
                        binding.mTvPrice2.visibility = VISIBLE
                        // Account type 10 sees the struck price labelled "签约价"; every other
                        // account type sees "售价".
                        val statusStr = if (AccountManager.userInfo.accountType() != 10) "售价" else "签约价"
                        binding.mTvPrice2.text = String.format(
                            Locale.getDefault(),
                            "%s",
                            statusStr + ": ¥" + (if (salePrice != null) salePrice.formatPrice() else null) + if (unitName.isNullOrEmpty()) "" else "/" + unitName
                        )
                        binding.mTvPrice2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        binding.mTvPrice2.paint.isAntiAlias = true
                        binding.mTvSymbol.visibility = VISIBLE
                        binding.mTvPrice.text = activePrice.formatPrice()
                        if (AccountManager.userInfo.isShowLinePrice) {
                            // With line prices enabled, the struck sale price is hidden when it
                            // equals the activity price, compared through their string forms.
                            if (NumberUtils.isEqual(
                                    activePrice.toString(),
                                    salePrice.toString()
                                )
                            ) {
                                binding.mTvPrice2.visibility = GONE
                            } else {
                                binding.mTvPrice2.visibility = VISIBLE
                            }
                        } else {
                            binding.mTvPrice2.visibility = GONE
                        }
                    },
                    {
                    }
                )
            }
        }

        // This check and everything below it run whether or not showPrice is set, so plain tags
        // still appear when no activity is active.
        if (AccountHelper.isGongpinPlatform() && fullReturn != null) {
            binding.tagView.addView(
                context, "满返", R.drawable.shape_border_premium_goods, R.color.color_FF0D35
            )
        }

        if (crmDiscountProduct == 1) {
            binding.tagView.addView(
                context,
                "专属价格",
                R.drawable.shape_border_premium_goods,
                R.color.color_FF0D35
            )
        }

        // A null flag counts as false.
        if (existAgreementProductPool == true) {
            if (AccountHelper.isGongpinPlatform()) {
                // Gongpin maps price type "2" or "6" to 专属 and "1" to 精选; any other type adds no
                // chip.
                when (priceType) {
                    "2", "6" -> {
                        binding.tagView.addView(
                            context,
                            "专属",
                            R.drawable.shape_border_premium_goods,
                            R.color.color_FF0D35
                        )
                    }

                    "1" -> {
                        binding.tagView.addView(
                            context,
                            "精选",
                            R.drawable.shape_border_premium_goods,
                            R.color.color_FF0D35
                        )
                    }
                }
            } else {
                // Outside Gongpin, types "2" and "6" can get both this chip and the
                // expert-selection chip below.
                if (priceType == "2" || priceType == "6") {
                    binding.tagView.addView(
                        context,
                        "定制商品",
                        R.drawable.shape_border_agreement_goods,
                        R.color.color_ff5533
                    )
                }

                // The expert chip uses the account's expertSelectName as its text and is skipped
                // when that name is empty.
                if ((priceType == "1" || priceType == "2" || priceType == "6" || priceType == "3")
                    && !expertSelectName.isNullOrEmpty()
                ) {
                    binding.tagView.addView(
                        context,
                        expertSelectName,
                        R.drawable.shape_border_premium_goods,
                        R.color.color_FF0D35
                    )
                }
            }
        }
        if (cuttingFlag == 1) {
            binding.tagView.addView(
                context,
                "支持切割",
                R.drawable.shape_border_premium_goods,
                R.color.color_FF0D35
            )
        }
        // Category types "1" and "2" both get the hazard chip, drawn in its own colour.
        if (categoryProductType == "1" || categoryProductType == "2") {
            binding.tagView.addView(
                context, "危险品", R.drawable.shape_border_premium_goods, R.color.color_e51728
            )
        }
        if (bidderStatus == 1) {
            binding.tagView.addView(
                context,
                "中标商品",
                R.drawable.shape_border_agreement_goods,
                R.color.color_ff5533
            )
        }
        //商品标签（精选/畅销）
        productTags?.let {
            // Tag code "20" becomes 精选 and "30" becomes 畅销. Other codes are ignored, and a
            // repeated code adds a repeated chip.
            if (it.isNotEmpty()) {
                for (productTag in it) {
                    when (productTag) {
                        "20" -> {
                            binding.tagView.addView(
                                context,
                                "精选",
                                R.drawable.shape_border_agreement_goods,
                                R.color.color_ff5533
                            )
                        }

                        "30" -> {
                            binding.tagView.addView(
                                context,
                                "畅销",
                                R.drawable.shape_border_agreement_goods,
                                R.color.color_ff5533
                            )
                        }

                    }

                }
            }
        }
        // The row is visible only when at least one chip was added on this call.
        if (binding.tagView.childCount > 0) {
            binding.tagView.visibility = VISIBLE
        } else {
            binding.tagView.visibility = GONE
        }
    }

    /**
     * With no title the advert is hidden. With a title but no URL it shows as plain, unclickable
     * text. With both, it is underlined and opens the URL in a web page.
     */
    fun setAdvert(adTitle: String? = null, adUrl: String? = null, adActivityId: String? = null) {
        if (adTitle.isNullOrEmpty()) {
            binding.mTvAd.visibility = GONE
        } else {
            binding.mTvAd.visibility = VISIBLE
            if (adUrl.isNullOrEmpty()) {
                // Flags are assigned rather than combined, so an underline from an earlier bind is
                // cleared.
                binding.mTvAd.paint.flags = Paint.ANTI_ALIAS_FLAG
                binding.mTvAd.setOnClickListener(null)
                // View.setOnClickListener marks a view clickable, and removing the listener does
                // not undo that, so clickability is turned off explicitly.
                binding.mTvAd.isClickable = false
            } else {
                // Underlining signals that the advert can be tapped; anti-aliasing has to be
                // restated because the assignment replaces all flags.
                binding.mTvAd.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.mTvAd.setOnClickListener { view ->
                    openWebUrl(adActivityId, adUrl, this, view)
                }
            }
            binding.mTvAd.text = adTitle
        }


    }

    /**
     * 商品skuInfo渲染头部信息
     */
    @SuppressLint("SetTextI18n")
    fun bindSku(sku: SkuInfoEntity?, priceType: String?) {
        // These colours are set before the null check, so they also apply when the header is
        // reset.
        if (AccountHelper.isGongpinPlatform()) {
            binding.mTvPrice.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            binding.mTvAd.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            binding.mTvUnit.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
        }
        // A missing sku clears the header and skips all price, tag and advert work.
        if (sku == null) {
            reset()
            return
        }
        setTitle(sku.skuName.ifNull())
        setSubTitle(sku.subtitle.ifNull())
        setRemark(sku.productRemakContent.ifNull())
        // The cost-price formula row is visible only for accounts flagged isFxSale.
        if (AccountManager.userInfo.isFxSale) {
            binding.llCostPrice.visibility =VISIBLE
        } else {
            binding.llCostPrice.visibility =GONE
        }
        // A missing distribution price defaults to 0.0 and a missing cost price to 1.0, so absent
        // data gives a rate of 0. For example, 115.0 over 100.0 gives 115.0 before formatPrice.
        val distributionPrice = sku.skuPriceInfo?.distributionPrice?:0.0
        val costPrice = sku.skuPriceInfo?.costPrice?: 1.0
        val rate = (distributionPrice / costPrice * 100).formatPrice()
        // Produces the formula "¥cost*rate%=¥distribution" from the same price info.
        val costPriceStr =
            "¥${(sku.skuPriceInfo?.costPrice.ifNullSpecial()).formatPrice()}*${rate}%=¥${
                (sku.skuPriceInfo?.distributionPrice.ifNull()).formatPrice()}"

        // The listener is rebuilt on each bind so that it captures this sku's formula; unchecking
        // masks it as "****".
        binding.cbCostPrice.setOnCheckedChangeListener { buttonView, isChecked ->
        binding.tvCostPrice.text = "价格公式：" + if (isChecked) costPriceStr else  "****"
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        // Sets the initial text to match the current checkbox state, because the listener fires
        // only on later changes.
        binding.tvCostPrice.text = "价格公式：" + if (binding.cbCostPrice.isChecked) costPriceStr else  "****"
        //Sku优惠后价格
        var specialPrice: Double? = null
        //商城否是为活动状态
        var shouldUseSpecialPrice: Boolean = false
        //活动类型
        var activityType: Int

        // On Gongpin the activity comes from the snap-up info. A missing activity price becomes
        // 0.0, and the cost price acts as a floor: an activity price of 8.0 with a cost of 9.5
        // yields 9.5.
        if (AccountHelper.isGongpinPlatform()) {
            shouldUseSpecialPrice = PriceTextBuilder.INSTANCE.shouldShowSnapUpPrice(sku)
            activityType = sku.skuSnapUpActivityInfo?.activityType ?: 0
            specialPrice = (sku.skuSnapUpActivityInfo?.activityPrice ?: "0.0").toDouble()
            if ((sku.skuPriceInfo?.costPrice ?: 0.0) > specialPrice) {
                specialPrice = sku.skuPriceInfo?.costPrice
            }
        } else {
            //商城是否在活动中
            shouldUseSpecialPrice = PriceTextBuilder.INSTANCE.isSpecialPriceType(
                sku.skuActivityInfo?.activityPlatform, sku.skuActivityInfo?.isActivityBegin ?: 1
            )
            // Outside Gongpin the activity price may stay null when no activity price is present
            // and the cost is not above 0.
            activityType = sku.skuActivityInfo?.activityType ?: 0
            specialPrice = sku.skuActivityInfo?.activityPrice
            if ((sku.skuPriceInfo?.costPrice ?: 0.0) > (specialPrice ?: 0.0)) {
                specialPrice = sku.skuPriceInfo?.costPrice
            }
        }

        //定制商品无售价
        if ((priceType == "2" || priceType == "6")
            && (sku.skuPriceInfo?.salePrice == null || sku.skuPriceInfo.salePrice <= 0.0)) {
                     // Price type "2" or "6" without a positive sale price shows wait_inpuiry,
                     // plus the unit, for account type 10, and "-" for everyone else. This branch
                     // skips updatePrice and updateTaxPrice, so the tax line keeps its earlier
                     // state.
                     binding.mTvPrice.text=  if(AccountManager.userInfo.accountType() == 10) UIUtils.getText(R.string.wait_inpuiry) else "-"
                     binding.mTvUnit.text= if(AccountManager.userInfo.accountType() == 10&&sku.unitName.isNullOrEmpty().not())"/"+sku.unitName else ""

        } else {
            // On Gongpin the struck-through price is the scribing price, or 0.00 when it is
            // absent.
            if (AccountHelper.isGongpinPlatform()) {
            updatePrice(
                BigDecimal(sku.skuPriceInfo?.salePrice.ifNull()),
                sku.unitName,
                if (sku.skuPriceInfo?.scribingPrice.isNullOrEmpty()
                        .not()
                ) sku.skuPriceInfo?.scribingPrice.ifNull().toBigDecimal() else "0.00".toBigDecimal(),
                priceType,
                sku.skuPriceInfo?.priceValid
            )
            } else {
                //划线价
                val linePrice =
                    if (priceType == "2" || priceType == "3" || priceType == "6") {
                        (if (sku.skuPriceInfo?.scribingPrice.isNullOrEmpty()
                                .not()
                        ) sku.skuPriceInfo?.scribingPrice.ifNull().toBigDecimal() else "0.00".toBigDecimal())
                    } else {
                        // Outside Gongpin, price types other than "2", "3" and "6" use the retail
                        // price as the struck-through price.
                        BigDecimal(sku.skuPriceInfo?.retailPrice.ifNull())
                    }
                //售价
                updatePrice(
                    BigDecimal(sku.skuPriceInfo?.salePrice.ifNull()),
                    sku.unitName,
                    linePrice,
                    priceType,
                    sku.skuPriceInfo?.priceValid
                )
            }
            // A missing rate becomes "0", which updateTaxPrice replaces with its 0.13 fallback.
            var taxRate = (sku.revenueRate ?: "0")

            //存在秒杀价格
            if (shouldUseSpecialPrice) {
                // While an activity is running, the tax-exclusive price is derived from the
                // activity price rather than the sale price.
                var specialTaxPrice: Double = specialPrice ?: 0.0
                updateTaxPrice(
                    taxRate,
                    specialTaxPrice, sku.skuPriceInfo?.priceValid
                )
            } else {
                updateTaxPrice(
                    taxRate, sku.skuPriceInfo?.salePrice ?: 0.0, sku.skuPriceInfo?.priceValid
                )
            }
        }
        // Prices go through toString() before toBigDecimal(), so 9.5 becomes exactly 9.5 rather
        // than the binary expansion that BigDecimal(Double) would keep.
        addTags(
            shouldUseSpecialPrice,
            activityType,
            if (specialPrice == null) null else specialPrice.toString().toBigDecimal(),
            if (sku.skuPriceInfo?.salePrice == null) null else sku.skuPriceInfo?.salePrice.toString()
                .toBigDecimal(),
            sku.skuPriceInfo?.scribingPrice,
            sku.isExistAgreementProductPool,
            sku.unitName,
            priceType,
            AccountManager.userInfo.expertSelectName,
            sku.isCuttingFlag,
            sku.bidderStatus,
            sku.skuPriceInfo?.isCrmDiscountProduct,
            sku.categoryProductType,
            sku.skuPriceInfo?.distriSpecialDiscount,
            sku.fullReturn,
            sku.productTags
        )
        // The activity name is passed as the third argument and becomes the web page title when
        // the advert is tapped.
        setAdvert(
            sku.skuActivityInfo?.activityAdvert,
            sku.skuActivityInfo?.adAppUrl,
            sku.skuActivityInfo?.activityName
        )
    }

    /**
     * These helpers receive the header instance explicitly, which lets the click lambdas reach its
     * context and dialog.
     */
    companion object {
        /**
         * 打开web界面
         */
        private fun openWebUrl(adActivityId: String?, adUrl: String?, title: GoodsDetailTitle, view: View) {
            // City and warehouse are read when the click happens, so the URL reflects the current
            // selection.
            val cityId = FsyuncaiApp.cityId()
            val wareHouseId = FsyuncaiApp.warehouseId()
            val accountType = AccountManager.userInfo.accountType()

            var platformType = 0

            // Account type 10 maps to platformType 1, types 20 and 30 map to 2, and every other
            // type maps to 3.
            when (accountType) {
                10 -> {
                    platformType = 1
                }

                20, 30 -> {
                    platformType = 2
                }

                else -> {
                    platformType = 3
                }
            }

            // Opens the "/web/webUrl" route with the activity name as title and the advert URL
            // with warehouse, platform and city appended as query parameters. The view's context
            // must be an Activity for the cast to succeed.
            RouterHelper.getInstance().build("/web/webUrl").withString("h5_title", adActivityId.ifNull())
                .withString("h5_type", "1").withString(
                    "h5_url",
                    "$adUrl?wareHouseId=$wareHouseId&platformType=$platformType&cityId=$cityId"
                )
                .navigation(title.context as Activity, 0)
            // Analytics are reported by hand after navigation, because these clicks are handled
            // inside lambdas.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        private fun showRemarkDialog(value: String, title: GoodsDetailTitle, view: View) {
            if (value.isNotEmpty()) {
                // The dialog is only filled through setData; whether that also shows it is decided
                // by TipBaseDialog.
                title.remarkDialog.setData("备注", value)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }


    /**
     * Writes the label, main price, unit and struck-through price. reviewPrice == 1 lets account
     * type 10 see a real price instead of the inquiry text.
     */
    fun updatePrice(
        salePrice: BigDecimal? = null,
        unitName: String? = null,
        scribingPrice: BigDecimal? = null,
        priceType: String? = null,
        reviewPrice: Int? = null
    ) {
        // The ¥ symbol is hidden first and shown again only in the branch with a non-null sale
        // price.
        binding.mTvSymbol.visibility = GONE

        // A logged-out Gongpin user and account type 39 both exit early with a message, leaving
        // the price and unit views as they were.
        if (AccountHelper.isGongpinPlatform() && !isLoggedIn()) {
            binding.mTvPriceStr.text = "价格登录可见"
            binding.mTvPriceStr.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            return
        }

        if (AccountManager.userInfo.accountType() == 39) {
            binding.mTvPriceStr.text = "价格认证可见"
            binding.mTvPriceStr.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            return
        }

        // Without a sale price the row shows only a label and "-", with no unit and no
        // struck-through price.
        if (salePrice == null) {
            binding.mTvPriceStr.text =
                if (AccountManager.userInfo.accountType() == 10) "签约价:" else "售价: "
            binding.mTvPrice.text =  "-"
            binding.mTvUnit.text = ""
            binding.mTvPrice2.visibility = GONE
        } else {
            binding.mTvUnit.text = if (unitName.isNullOrEmpty()) "" else "/" + unitName
            // This point is reached logged out only outside Gongpin; such users see a plain "售价"
            // label and no struck-through price.
            if (!isLoggedIn()) {
                binding.mTvPriceStr.text = "售价: "
                binding.mTvPrice2.visibility = GONE
            } else {
                if (AccountManager.userInfo.accountType() == 10) {
                    binding.mTvPriceStr.text = "签约价: "
                } else if(AccountHelper.isGongpinPlatform()){
                    binding.mTvPriceStr.text = ""
                } else{
                    binding.mTvPriceStr.text = "会员价: "
                }
                // The struck-through price appears only when the sale price is below it. A sale
                // price of 80 against 100 shows it, subject to isShowLinePrice; a null scribing
                // price counts as 0.0 and always hides it.
                if (salePrice.toDouble() >= (scribingPrice?.toDouble() ?: 0.0)) {
                    // When no discount is shown, the label set above is replaced for every account
                    // type except 10.
                    if (AccountManager.userInfo.accountType() != 10) {
                        if(AccountHelper.isGongpinPlatform()){
                            binding.mTvPriceStr.text = ""
                        } else{
                            binding.mTvPriceStr.text = "售价: "
                        }
                    }
                    binding.mTvPrice2.visibility = GONE
                } else {
                    if (AccountManager.userInfo.isShowLinePrice) {
                        // On Gongpin, price types "2" and "6" never show the struck-through price,
                        // even when line prices are enabled.
                        if (AccountHelper.isGongpinPlatform() && (priceType == "2" || priceType == "6")) {
                            binding.mTvPrice2.visibility = GONE
                        }else{
                            binding.mTvPrice2.visibility = VISIBLE
                        }
                    } else {
                        binding.mTvPrice2.visibility = GONE
                    }
                }
            }
            // For account type 10 the symbol and real price are shown only when reviewPrice is 1;
            // otherwise the price reads as the inquiry text.
            binding.mTvSymbol.visibility =
                if (reviewPrice == 1 || AccountManager.userInfo.accountType() != 10) VISIBLE else GONE
            binding.mTvPrice.text = if (reviewPrice != 1 && AccountManager.userInfo.accountType() == 10) UIUtils.getText(R.string.wait_inpuiry) else salePrice.formatPrice()

            // The text is written even when the view is hidden. Account type 40 gets no "售价:"
            // prefix.
            binding.mTvPrice2.text = String.format(
                Locale.getDefault(), "%s", if(AccountManager.userInfo.accountType() == 40){
                    "¥" + (if (scribingPrice != null) scribingPrice.formatPrice() else null) + if (unitName.isNullOrEmpty()) "" else "/" + unitName
                }else{
                    "售价: ¥" + (if (scribingPrice != null) scribingPrice.formatPrice() else null) + if (unitName.isNullOrEmpty()) "" else "/" + unitName
                }
            )
            // Replaces every paint flag with strikethrough alone.
            binding.mTvPrice2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun updateTaxPrice(revenueRate: String, salePrice: Double, reviewPrice: Int?) {
        // Hidden for a non-positive price, when the account's show-tax-price setting is off, or
        // for account type 10 without reviewPrice 1.
        if (salePrice <= 0 || !AccountManager.userInfo.isShowTaxPrice || (reviewPrice != 1 && AccountManager.userInfo.accountType() == 10)) {
            binding.tvTaxPrice.visibility = GONE
        } else {
            binding.tvTaxPrice.visibility = VISIBLE
            //税率
            val percentageFormat = DecimalFormat("0.00%")
            val noTaxFormat = DecimalFormat("0.00")
            var revenueV = revenueRate
            // A rate of zero or below falls back to 0.13.
            if (revenueV.toDouble() <= 0) {
                revenueV = "0.13"
            }
            // Divides the taxed price by one plus the rate. For example, 113.0 at 0.13 gives
            // 100.00, shown with two decimals.
            var noTaxPrice = noTaxFormat.format(NumberUtils.divide(salePrice, (1 + revenueV.toDouble())))
            var rate = percentageFormat.format(revenueV.toDouble())

            // Only an exact ".00" is dropped: 13.00% becomes 13%, while 6.50% stays as it is.
            val tipStr = if (rate.contains(".00")) {
                rate.replace(".00", "")
            } else {
                rate
            }
            var text = "(未税价：¥" + noTaxPrice + " 税率：" + tipStr + ")"
            val span = SpannableStringBuilder(text)
            if (AccountHelper.isGongpinPlatform()) {
                // "(未税价：" is five characters, so index 5 is the ¥ sign and the end 6 + length
                // covers the ¥ and the whole amount. For "100.00" that is the range 5 to 12.
                span.setSpan(
                    ForegroundColorSpan(UIUtils.getColor(R.color.color_FF0D35)),
                    5,
                    6 + noTaxPrice.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            } else {
                span.setSpan(
                    ForegroundColorSpan(UIUtils.getColor(R.color.color_ff5533)),
                    5,
                    6 + noTaxPrice.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            // The coloured span makes the tax-exclusive amount stand out from the rest of the
            // bracketed text.
            binding.tvTaxPrice.text = span
        }
    }
}
