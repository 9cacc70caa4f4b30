/*
 * Binds each CategoryTopEntity to a top-category item view, showing a shortened display name (six
 * characters "ABCDEF" becomes "ABCD...") and loading its picture. An entry whose pictureUrl equals
 * the moreIcon marker gets a bundled drawable instead of a network image.
 */
package com.lorvato.fsyuncai.main.ui.home

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.CategoryTopEntity

import java.util.ArrayList

class TopCategoryAdapter(mData: ArrayList<CategoryTopEntity>) :
    BaseQuickAdapter<CategoryTopEntity, BaseViewHolder>(R.layout.item_main_top_category, mData) {

    /**
     * Marker compared against pictureUrl in convert; a match loads R.drawable.img20 instead of
     * treating the value as an image address.
     */
    val moreIcon = "more"

    override fun convert(helper: BaseViewHolder, item: CategoryTopEntity) {
        var name = item?.displayContent ?: ""
        // Names longer than five characters are cut to four plus an ellipsis
        helper?.setText(R.id.tvCategory, if (name.length > 5) name.substring(0, 4) + "..." else name)
        val ivCategory = helper?.getView<ImageView>(R.id.ivCategory)
        ivCategory?.let {
            if (TextUtils.equals(item?.pictureUrl, moreIcon)) {
                LoadImage.instance().loadImage(it, R.drawable.img20)
            } else {
                item?.pictureUrl?.let { category ->
                    LoadImage.instance().loadImage(it, category)
                }
            }
        }
    }
}
