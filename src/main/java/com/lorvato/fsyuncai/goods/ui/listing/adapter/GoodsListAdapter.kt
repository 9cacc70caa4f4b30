/*
 * Binds goods search results (SpuList entries) into rows of a multi-view-type recycler list, with
 * layouts chosen by the supplied BaseMultiItemTypeSupport. Every bind goes through bindSpuItem,
 * which fills the cover, name, price, spec count, stock label and promotion labels from one entry,
 * and varies the title and price size by view type.
 */
package com.lorvato.fsyuncai.goods.ui.listing.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.adapter.BaseMultiItemTypeSupport
import com.dalnevio.repo.art.view.adapter.BaseMultiRvAdapter
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter
import com.lorvato.fsyuncai.goods.R
import com.lorvato.fsyuncai.goods.data.SearchResultEntity

class GoodsListAdapter(context: Context, list: ArrayList<SearchResultEntity.SearchResult.SpuList>, support: BaseMultiItemTypeSupport<SearchResultEntity.SearchResult.SpuList>) :
    BaseMultiRvAdapter<SearchResultEntity.SearchResult.SpuList>(list, context, support) {

    override fun onBindView(holder: BaseRvAdapter.Companion.BaseRvHolder, data: SearchResultEntity.SearchResult.SpuList) {
        bindSpuItem(holder,data)
    }

   fun bindSpuItem(holder: BaseRvAdapter.Companion.BaseRvHolder, data: SearchResultEntity.SearchResult.SpuList) {
        val spuimages = data.spuimages
        // A null or empty image list clears the cover so a recycled row keeps no earlier picture;
        // otherwise only the first image is loaded.
        if (spuimages?.size ?: 0 > 0)
            holder.loadImage(R.id.ivCover, spuimages!![0], PictureType.style350)
        else
            holder.itemView.findViewById<ImageView>(R.id.ivCover).setImageDrawable(null)
        holder.itemView.findViewById<TextView>(R.id.tvSpuName).also {
            data.spu_name?.let {spuName ->  it.setText(UIUtils.getSpanned(spuName))  }
        }
        val index = holder.adapterPosition
       // The title is set only in view type 0 rows; the size check keeps getItemViewType from
       // being asked about a position past the data.
       if(index < mDatas.size &&  getItemViewType(index) == 0) {
           holder.setText(R.id.tvTitle,data.title)
       }
        (holder.findViewById(R.id.tvPrice) as TextView)?.also {textView ->
            val spanned = UIUtils.getSpanned(UIUtils.setPriceRangeCss(data.priceRange))
            if (spanned.isNullOrEmpty().not()) {
                // In view type 1 rows, a price text of 16 or more characters drops to 14sp; a
                // 15-character one keeps the layout's size.
                if (spanned!!.length >= 16 && getItemViewType(holder.adapterPosition) == 1) {
                    textView.setTextSize(14f)
                }
            }
            textView.text = spanned
        }
        holder.setText(R.id.tvNum,"规格数量：${data.skuNum}个")
        val tvAddress = holder.findViewById(R.id.tvManjian) as TextView
        val tvTejia = holder.findViewById(R.id.tvTejia) as TextView
        val tvStock  = holder.findViewById(R.id.tvStock) as TextView
        // Only a stock of exactly 0 hides the label; a null stock leaves it shown.
        if(data.stock!=null && data.stock==0) {
            tvStock.visibility = View.GONE
        }
        else {
            tvStock.visibility = View.VISIBLE
        }

        // A value of 10 shows only tvTejia, 20 only tvManjian (held in tvAddress), 30 both, and
        // any other value hides both.
        when(data.activityType) {
            //特价
            10 -> {
                tvAddress.visibility = View.GONE
                tvTejia.visibility = View.VISIBLE

            }
            //满减
            20 -> {
                tvAddress.visibility = View.VISIBLE
                tvTejia.visibility = View.GONE
            }
            //满减 和 特价
            30 -> {
                tvAddress.visibility = View.VISIBLE
                tvTejia.visibility = View.VISIBLE
            }
            else ->  {
                tvAddress.visibility = View.GONE
                tvTejia.visibility = View.GONE
            }
        }

    }

}
