/*
 * Renders one order line item inside a frame layout: product name, price, spec text, quantity with
 * unit, and product image. setData converts the entity's string fields to BigDecimal and passes
 * them to setPriceText. setPriceText formats them with the shared price format, and maskPrice
 * hides the digits when the account turns order prices off.
 */
package com.lorvato.fsyuncai.order.widget.order

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.order.databinding.OrderLayoutItemGoodBinding
import com.lorvato.fsyuncai.order.entity.OrderListEntity
import com.dalnevio.repo.base.ext.formatPrice
import app.network2.PriceFormatter
import java.math.BigDecimal
import java.text.DecimalFormat

class OrderItemGood @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnCheckedListener {
        fun checked(orderId: String)

        fun unChecked(orderId: String)
    }

    private var binding: OrderLayoutItemGoodBinding =
        OrderLayoutItemGoodBinding.inflate(LayoutInflater.from(context), this, true)

    private val decimalFormat: DecimalFormat = PriceFormatter.INSTANCE.priceFormat

    /**
     * Replaces an already formatted price with "*.*" whenever the logged-in user's info turns
     * order prices off, so every price shown here passes through it.
     */
    private fun maskPrice(price: String): String {
        if (!AccountManager.getUserInfo().isShowOrderPrice) return "*.*"
        return price
    }

    @SuppressLint("SetTextI18n")
    fun setPriceText(price: BigDecimal? = null, basePrice: BigDecimal? = null, view: TextView) {
        if (price == null) {
            view.text = "-"
        } else {
            var realPrice = decimalFormat.format(price)
            realPrice = maskPrice(realPrice)
            view.text = "¥$realPrice"
            // 显示划线价
            if (basePrice != null && price < basePrice) {
                if (AccountManager.getUserInfo().isShowLinePrice) {
                    var oldPrice = decimalFormat.format(price)
                    oldPrice = maskPrice(oldPrice)
                    // 新建一个基准价
                    var japanPrice = decimalFormat.format(basePrice)
                    japanPrice = maskPrice(japanPrice)
                    view.text = UIUtils.spannableString(oldPrice, japanPrice)
                } else {
                    var priceText = decimalFormat.format(price)
                    priceText = maskPrice(priceText)
                    view.text = "¥$priceText"
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(bean: OrderListEntity.Data.PageStoreOrderPojoList.Result.OrderItems) {
        binding.goodNameText.text = bean.product_name
        binding.goodPriceText.text =
            "￥" + maskPrice(BigDecimal(bean.sale_price ?: "0.00").formatPrice())
        // A missing base_price becomes 0, so a non-negative sale price never gets a struck-through
        // base.
        setPriceText(
            price = BigDecimal(bean.sale_price ?: "0.00"),
            basePrice = BigDecimal(bean.base_price ?: "0.00"),
            view = binding.goodPriceText
        )
        binding.goodSpecText.text = bean.sku_info
        val goodNum =
            if (BigDecimal(bean.buyyer_count).toInt() < BigDecimal(bean.buyyer_count).toFloat()) {
                BigDecimal(bean.buyyer_count).formatPrice()
            } else {
                BigDecimal(bean.buyyer_count).toInt().toString()
            }
        binding.goodNumText.text = "x" + goodNum + bean.unit_name
        // A missing picture URL is passed as an empty string.
        LoadImage.instance().loadImage(binding.goodImage, bean.product_pic ?: "")
    }
}
