/*
 * Binds one prize-win record to a list row by filling four labelled text fields and then styling
 * the row by prize name. The two coupon names show a coloured price panel and hide the cover
 * image. The listed physical prizes and any unknown name show the cover image instead. The
 * drawable id chosen for a prize is loaded into the cover and also passed to the row's click
 * callback, with the row position.
 */
package com.lorvato.fsyuncai.user.ui.active

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.AwardEntity
import java.math.BigDecimal
import java.util.ArrayList

class AdapterAward(mDatas: ArrayList<AwardEntity.Data.Result>, context: Context) :
    BaseActiveAdapter<AwardEntity.Data.Result>(mDatas, context) {

    /**
     * Stays null until setOnItemClick is called, so row clicks before then do nothing.
     */
    private var listener: OnItemClickListener2? = null

    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: BaseRvAdapter.Companion.BaseRvHolder, data: AwardEntity.Data.Result) {
        super.onBindView(holder, data)
        // Stays 0 for both coupon types and for any unrecognised prize name. That 0 is still
        // passed to loadImage and to the click callback.
        var prizeIcon = 0
        // Fallback for a null amount or condition, so BigDecimal parses zero instead of null. A
        // non-numeric string would make BigDecimal throw NumberFormatException.
        val couponPrize = "0"
        // Set on every bind so a reused row shows these two fields whatever state it last had.
        tv3.visibility = View.VISIBLE
        tv4.visibility = View.VISIBLE
        // The last argument equals the length of the label prefix through its colon: "活动ID:" has 5
        // characters and "中奖码:" has 4.
        setHighlightText(tv1, "活动ID:${data.activityId}", 5)
        setHighlightText(tv2, "活动名称:${data.lotteryBeforeName}", 5)
        setHighlightText(tv3, "中奖日期:${data.createTime}", 5)
        setHighlightText(tv4, "中奖码:${data.winCode}", 4)
        when (data.prizeName) {
            "运费劵" -> {
                coverView.visibility = View.INVISIBLE
                coverLayout.visibility = View.VISIBLE
                tagView.setTextColor(UIUtils.getColor(R.color.color_blue_coupon))
                tagView.text = "运费劵"
                coverLayout.setBackgroundResource(R.drawable.background_gradient_blue_radius)
                val value = data.couponAmout ?: couponPrize
                val price = "%s${BigDecimal(value).toInt()}".format('\u00A5')
                priceView.text = UIUtils.getSpanned(UIUtils.setPriceCss(price))
                val condition = data.couponUseCondition ?: couponPrize
                // A condition of "100.00" becomes 100 and renders as "满100元可用".
                conditionView.text = "%s${BigDecimal(condition).toInt()}元可用".format('满')
            }

            "满减劵" -> {
                coverView.visibility = View.INVISIBLE
                coverLayout.visibility = View.VISIBLE
                coverLayout.setBackgroundResource(R.drawable.background_gradient_green_radius)
                tagView.setTextColor(UIUtils.getColor(R.color.color_green_coupon))
                tagView.text = "满减劵"
                val value = data.couponAmout ?: couponPrize
                val price = "%s${BigDecimal(value).toInt()}".format('\u00A5')
                priceView.text = UIUtils.getSpanned(UIUtils.setPriceCss(price))
                val condition = data.couponUseCondition ?: couponPrize
                conditionView.text = "%s${BigDecimal(condition).toInt()}元可用".format('满')
            }

            "赫力斯工具" -> {
                coverView.visibility = View.VISIBLE
                prizeIcon = R.drawable.user_award_tools
                // INVISIBLE rather than GONE keeps the coupon panel's space in the layout.
                coverLayout.visibility = View.INVISIBLE
            }

            "购物卡" -> {
                coverView.visibility = View.VISIBLE
                prizeIcon = R.drawable.user_award_card
                coverLayout.visibility = View.INVISIBLE
            }

            "平板电脑" -> {
                coverView.visibility = View.VISIBLE
                prizeIcon = R.drawable.user_award_ipaid
                coverLayout.visibility = View.INVISIBLE
            }

            "水杯" -> {
                coverView.visibility = View.VISIBLE
                prizeIcon = R.drawable.user_award_cap
                coverLayout.visibility = View.INVISIBLE
            }

            "手机" -> {
                coverView.visibility = View.VISIBLE
                prizeIcon = R.drawable.user_award_mobile
                coverLayout.visibility = View.INVISIBLE
            }

            else -> {
                coverView.visibility = View.VISIBLE
                coverLayout.visibility = View.INVISIBLE
            }
        }
        LoadImage.instance().loadImage(coverView, prizeIcon)
        // The position is read at click time, not at bind time, so it follows moves. It can be
        // RecyclerView.NO_POSITION if the row is being removed.
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.adapterPosition, prizeIcon) }
    }

    fun setOnItemClick(action: (Int, Int) -> Unit) {
        // Each call replaces the previous listener. Only the latest action receives clicks.
        listener = OnItemClickListener2 { position, icon -> action(position, icon) }
    }

    fun interface OnItemClickListener2 {
        fun onItemClick(position: Int, icon: Int)
    }

}
