/*
 * Binds the item_home_goods row in a list of any item type, and fills it in differently for
 * HomeProduct and HomeGoodsSkuEntity items. Items of any other type only get the width and
 * placeholder adjustments. HomeProduct rows never offer cart or inquiry actions, and their price
 * text depends on the platform check, the login state and the account type. SKU rows show either a
 * sale price with the add-cart control or an inquiry text with the inquiry button, chosen by
 * priceValid and the account type. The fullWidth and flag constructor values change the row's
 * layout params and decide whether the label tip is handled.
 */
package com.lorvato.fsyuncai.main.ui.home.products

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import goods.DisplayType

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.HomeGoodsSkuEntity
import com.lorvato.fsyuncai.main.data.HomeProduct

import app.ext.isLoggedIn
import app.network2.AccountHelper

class HomeGoodsAdapter<T>(
    mData: ArrayList<T>,
    val fullWidth: Boolean = true,
    val flag: DisplayType = DisplayType.NORMAL
) :
    BaseQuickAdapter<T, BaseViewHolder>(
        R.layout.item_home_goods,
        mData
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: T) {
        //全屏宽度
        if (!fullWidth) {
            val rlEdgeHeight = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val relativeLayout = holder.getView<RelativeLayout>(R.id.relativeLayout)
            relativeLayout.layoutParams = rlEdgeHeight
        }


        val ivTips = holder.getView<TextView>(R.id.tvHomeGoodsTip)
        val addCartLl = holder.getView<LinearLayoutCompat>(R.id.addCartLl)
        val addInquiryTv = holder.getView<TextView>(R.id.addInquiryTv)
        // This runs for every item type, before the type checks below.
        if (AccountHelper.isGongpinPlatform()) {
            holder.setBackgroundResource(R.id.ivCover, R.drawable.placeholder_gp)
        }

        if (item is HomeProduct) {
            addCartLl.visibility = View.GONE
            addInquiryTv.visibility = View.GONE
            // Only NEW_GOODS lists touch the tip: it is hidden when lableName is null or empty,
            // and shows the label otherwise.
            if (flag == DisplayType.NEW_GOODS) {
                if (item.lableName.isNullOrEmpty()) {
                    ivTips.visibility = View.GONE
                } else {
                    ivTips.visibility = View.VISIBLE
                    ivTips.text = item.lableName
                }

            }
            val ivCover = holder.getView<ImageView>(R.id.ivCover)
            holder.setText(R.id.tvSpuName, item.skuName)
            var showPrice = item.price
            // On this platform the price is colored and may be replaced by a prompt. Logged-out
            // users see a login prompt, logged-in users with accountType 39 see a certification
            // prompt, and everyone else sees the price with its unit.
            if (AccountHelper.isGongpinPlatform()) {
                holder.setTextColor(R.id.tvPrice, UIUtils.getColor(R.color.color_FF0D35))
                if (!isLoggedIn()) {
                    holder.setText(R.id.tvPrice, "价格登录可见")
                } else {
                    if (AccountManager.getUserInfo().accountType() == 39) {
                        holder.setText(R.id.tvPrice, "价格认证可见")
                    } else {
                        holder.setText(
                            R.id.tvPrice, UIUtils.getHomePriceTextColorSpanned(
                                showPrice, item.unit
                            )
                        )
                    }
                }


            } else {
                holder.setText(
                    R.id.tvPrice,
                    UIUtils.getHomePriceTextColorSpanned(
                        showPrice,
                        item.unit
                    )
                )
            }
            // A null imgUrl is passed to the loader as an empty string, at the style200 size.
            LoadImage.instance().loadImage(ivCover, item.imgUrl ?: "", PictureType.style200)
        } else if (item is HomeGoodsSkuEntity) {
            holder.setText(R.id.tvSpuName, item.skuName)
            // A priceValid of 1 shows salePrice with unitName and the add-cart control; any other
            // value falls through to the account check below.
            if (item.priceValid == 1) {
                val tvPrice = holder.getView<TextView>(R.id.tvPrice)
                tvPrice.text = UIUtils.getHomePriceTextColorSpannedCommon(
                    item.salePrice?.toString(),
                    item.unitName
                )
                addCartLl.visibility = View.VISIBLE
                addInquiryTv.visibility = View.GONE

            } else {
                // accountType 10 gets the wait_inpuiry text, with priceValid passed along, and the
                // inquiry button. Other accounts see salePrice and the add-cart control as though
                // the price were valid.
                if (AccountManager.getUserInfo().accountType() == 10) {
                    val inquiryText = UIUtils.getHomePriceTextColorSpannedCommon(
                        UIUtils.getText(R.string.wait_inpuiry), item.unitName, item.priceValid
                    )
                    holder.setText(R.id.tvPrice, inquiryText)
                    addInquiryTv.visibility = View.VISIBLE
                    addCartLl.visibility = View.GONE
                } else {
                    holder.setText(
                        R.id.tvPrice, UIUtils.getHomePriceTextColorSpannedCommon(
                            item.salePrice?.toString(),
                            item.unitName
                        )
                    )
                    addCartLl.visibility = View.VISIBLE
                    addInquiryTv.visibility = View.GONE
                }
            }


            val ivCover = holder.getView<ImageView>(R.id.ivCover)
            LoadImage.instance().loadImage(ivCover, item.skuImg ?: "", PictureType.style200)
        }
    }
}
