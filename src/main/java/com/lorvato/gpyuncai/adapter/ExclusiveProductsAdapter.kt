/*
 * Binds each SpuEntity to an exclusive-product row: a cover at style200 size, the name, and the
 * price range. Null names and ranges become empty strings, so a recycled row never keeps the
 * previous product's text.
 */
package com.lorvato.gpyuncai.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.SpuEntity

/** The GP home's exclusive products: picture, name and price range. */
class ExclusiveProductsAdapter(data: MutableList<SpuEntity>) :
    BaseQuickAdapter<SpuEntity, BaseViewHolder>(R.layout.item_gp_exclusive_product, data) {
    override fun convert(holder: BaseViewHolder, item: SpuEntity) {
        LoadImage.instance().loadImage(holder.getView<ImageView>(R.id.ivCover), item.spuImg ?: "", PictureType.style200)
        holder.setText(R.id.tvSpuName, item.spuName ?: "")
        // The price range is shown exactly as the server sends it, with no formatting here.
        holder.setText(R.id.tvPriceRange, item.priceRange ?: "")
    }
}
