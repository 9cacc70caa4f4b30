/*
 * Shows the spec table as a vertical RecyclerView inside this LinearLayout. setData builds the
 * rows from the SKU and the attribute list and sets a new adapter on each call.
 */
package com.lorvato.fsyuncai.goods.weiget.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvato.fsyuncai.goods.data.GoodsDetailSpecInfoEntity
import com.lorvato.fsyuncai.goods.data.SkuInfoEntity
import com.lorvato.fsyuncai.goods.data.SpuBasicAttributesDto
import com.lorvato.fsyuncai.goods.databinding.GoodsLayoutDetailSpecInfoBinding
import com.lorvato.fsyuncai.goods.weiget.GoodsSpecInfoAdapter

/**
 * The spec table of the goods detail: the SKU's code, brand, specification and unit, then the
 * SPU's basic attributes, one name and value a row.
 */
class GoodsDetailSpecInfo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this as parent and attached at once, so the spec layout becomes this view's
     * child.
     */
    private val viewBinding = GoodsLayoutDetailSpecInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        viewBinding.specInfoRv.layoutManager = LinearLayoutManager(context)
        // Nested scrolling is off, so the list does not take part in the outer page's nested
        // scrolling.
        viewBinding.specInfoRv.isNestedScrollingEnabled = false
    }

    fun setData(model: SkuInfoEntity?, attributes: List<SpuBasicAttributesDto>?, goodsType: String?) {
        // A null model returns without touching the table, so the previous rows stay.
        model ?: return
        val rows = mutableListOf(
            GoodsDetailSpecInfoEntity("商品编码", model.skuCode),
            GoodsDetailSpecInfoEntity("品牌", model.brandName),
            GoodsDetailSpecInfoEntity("规格", model.specificationProperties),
            GoodsDetailSpecInfoEntity("单位", model.unitName)
        )
        // Example: two attributes give six rows, with the four fixed rows first.
        attributes?.forEach {
            rows.add(GoodsDetailSpecInfoEntity(it.basicAttributesName, it.basicAttributesValue))
        }
        // A new adapter replaces the old rows rather than adding to them.
        viewBinding.specInfoRv.adapter = GoodsSpecInfoAdapter(rows)
    }
}
