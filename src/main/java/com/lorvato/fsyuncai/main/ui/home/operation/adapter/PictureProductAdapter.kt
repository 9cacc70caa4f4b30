/*
 * Binds each urlListBean to one row of the project image layout, showing a product title, a price
 * and a thumbnail. onBindView passes every row to bindProduct, which finds the three views and
 * fills them inside one try block.
 */
package com.lorvato.fsyuncai.main.ui.home.operation.adapter

import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter.Companion.BaseRvHolder
import com.lorvato.fsyuncai.logic.data.urlListBean
import com.lorvato.fsyuncai.main.R

class PictureProductAdapter(
    val mContext: Context, list: ArrayList<urlListBean>
) : BaseRvAdapter<urlListBean>(list, R.layout.item_recycleview_image_operation_project,mContext) {
    override fun onBindView(holder: BaseRvHolder, o: urlListBean) {
        bindProduct(holder, o)
    }

    fun bindProduct(holder: BaseRvHolder, data: urlListBean) {
        try {
            val product_name = holder.findViewById<TextView>(R.id.product_name)
            val price_product = holder.findViewById<TextView>(R.id.price_product)
            val imageview_product = holder.findViewById<ImageView>(R.id.imageview_product)
            // A null or empty title becomes an empty string, so a reused row never keeps the
            // previous item's text.
            product_name.text = if(data.productTitle.isNullOrEmpty()) ""  else data.productTitle
            // A missing price shows a fixed zero. Otherwise the text is parsed to Double and
            // rounded to scale 2, so non-numeric text throws into the catch and leaves the image
            // unset for that bind.
            if(data.productPrice.isNullOrEmpty()){
                price_product.text = "￥0.00"
            }else{
                price_product.text = "￥${StringUtils.roundByScale(data.productPrice!!.toDouble(),2)}"
            }
            // An absent URL still goes through loadImage, with an empty path and no PictureType
            // argument.
            if(data.modelUrl.isNullOrEmpty()){
                LoadImage.instance().loadImage(imageview_product, "", true)
            }else{
                LoadImage.instance().loadImage(imageview_product,data.modelUrl!!,true,
                    PictureType.style200
                )
            }
        }catch (e:java.lang.Exception){
            Log.e("---6=","---")
        }
    }

}
