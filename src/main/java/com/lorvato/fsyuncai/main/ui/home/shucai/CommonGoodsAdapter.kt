/*
 * Binds home goods SKU entities into item_home_goods_common rows. A row flagged isSeeMore shows
 * only the see-more icon and text. Other rows show name, price and image, plus either an
 * add-to-cart or an inquiry control. The type given to the constructor picks which name field is
 * shown.
 */
package com.lorvato.fsyuncai.main.ui.home.shucai

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.HomeGoodsSkuEntity

class CommonGoodsAdapter(mData: MutableList<HomeGoodsSkuEntity>, private val type: String?) :
    BaseQuickAdapter<HomeGoodsSkuEntity, BaseViewHolder>(R.layout.item_home_goods_common, mData) {
    override fun convert(holder: BaseViewHolder, item: HomeGoodsSkuEntity) {
        if (item.isSeeMore) {
            // INVISIBLE rather than GONE, so the cover and bottom bar still take their layout
            // space in the see-more cell.
            holder.getView<ImageView>(R.id.ivCover).visibility = View.INVISIBLE
            holder.getView<LinearLayout>(R.id.llBottom).visibility = View.INVISIBLE
            holder.getView<ImageView>(R.id.moreIv).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.seeMoreTv).visibility = View.VISIBLE
        } else {
            // Holders are recycled and may come from a see-more row, so both branches set every
            // one of these visibilities.
            holder.getView<ImageView>(R.id.ivCover).visibility = View.VISIBLE
            holder.getView<LinearLayout>(R.id.llBottom).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.moreIv).visibility = View.GONE
            holder.getView<TextView>(R.id.seeMoreTv).visibility = View.GONE

            // Compared with a localized string resource; when equal, materielSkuName is shown
            // instead of skuName.
            if(type == UIUtils.getText(R.string.item_mapping_product)){
                holder.setText(R.id.tvSkuName,item.materielSkuName)
            }else{
                holder.setText(R.id.tvSkuName,item.skuName)
            }
            val addCartLl = holder.getView<LinearLayoutCompat>(R.id.addCartLl)
            val addInquiryTv = holder.getView<TextView>(R.id.addInquiryTv)
            // Inquiry mode needs both conditions: priceValid 0 with account type 10 shows the
            // wait-inquiry text and the inquiry control, while priceValid 0 with another account
            // type shows salePrice and add-to-cart.
            if (item.priceValid != 1 && AccountManager.userInfo.accountType() == 10) {
                //加载询价逻辑
                holder.setText(
                    R.id.tvPrice, UIUtils.getHomePriceTextColorSpannedCommon(
                        UIUtils.getText(R.string.wait_inpuiry), item.unitName, item.priceValid
                    )
                )
                addInquiryTv.visibility = View.VISIBLE
                addCartLl.visibility = View.GONE
            } else {
                addCartLl.visibility = View.VISIBLE
                addInquiryTv.visibility = View.GONE
                holder.setText(
                    R.id.tvPrice,
                    UIUtils.getHomePriceTextColorSpannedCommon(
                        item.salePrice?.toString(),
                        item.unitName
                    )
                )
            }
            // A null skuImg is passed as an empty string.
            LoadImage.instance().loadImage(
                holder.getView<View>(R.id.ivCover) as ImageView, item.skuImg?:"", PictureType.style200
            )
        }
    }
}
