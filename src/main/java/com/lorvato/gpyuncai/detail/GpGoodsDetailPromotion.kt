package com.lorvato.gpyuncai.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorvato.fsyuncai.goods.data.GpFullGiftEntity
import com.lorvato.fsyuncai.goods.databinding.GoodsLayoutDetailPromotionGpBinding

/**
 * The full-gift row of the goods detail: the label and the gift texts of the SKU's gift
 * activities, one a line.
 */
class GpGoodsDetailPromotion @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val viewBinding = GoodsLayoutDetailPromotionGpBinding.inflate(LayoutInflater.from(context), this)

    fun setActiveView(gifts: List<GpFullGiftEntity>?) {
        viewBinding.promotionLabel.text = "满赠"
        viewBinding.promotionText.text = gifts.orEmpty()
            .mapNotNull { it.giftDeclare ?: it.activityDeclare ?: it.giftRuleMsg }
            .joinToString("\n")
    }
}
