/*
 * Binds each DistrictEntity to a shortcut cell: its picture at style200 size and its module name.
 * A null name is set as an empty string, so a recycled cell drops the previous entry's text.
 */
package com.lorvato.gpyuncai.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.DistrictEntity

/** The GP home's district shortcuts (金刚区): icon and module name. */
class HomeGpDistrictAdapter(data: MutableList<DistrictEntity>) :
    BaseQuickAdapter<DistrictEntity, BaseViewHolder>(R.layout.item_gp_home_district, data) {
    override fun convert(holder: BaseViewHolder, item: DistrictEntity) {
        LoadImage.instance().loadImage(holder.getView<ImageView>(R.id.ivDistrict), item.picUrl ?: "", PictureType.style200)
        holder.setText(R.id.tvDistrictName, item.moduleName ?: "")
    }
}
