package helper

import com.lorvato.fsyuncai.goods.data.SkuInfoEntity

/**
 * The texts of the goods detail's SKU bar for the selected SKU.
 */
object SkuBarHelper {

    /** The selected SKU's specification, or its name when it has none. */
    @JvmStatic
    fun getSelectedText(sku: SkuInfoEntity): String =
        sku.specificationProperties?.takeIf { it.isNotBlank() } ?: sku.skuName ?: ""

    /** The selected SKU's stock in hand, "0" when unknown. */
    @JvmStatic
    fun getSelectedCount(sku: SkuInfoEntity): String = sku.skuStockInfo?.actualStock ?: "0"
}
