/*
 * Binds shopping-cart entities into swipeable cart rows, styling each row by its place in a group
 * and, for rows that open a group, by the promotion that applies. Every swipe-interface call is
 * forwarded to one SwipeItemRecyclerMangerImpl, which ShoppingCartAdapterHelper also receives at
 * the end of each bind. convert resets the recycled row, styles it by type, then binds content.
 * bindPromotion picks one header variant in a fixed priority, and for flash sales bindCountdown
 * renders the remaining time as styled text.
 */
package com.lorvato.fsyuncai.main.ui.purchasing.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.dalnevio.repo.art.uitls.SpannableUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.logic.data.ShoppingCartEntity
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.ui.purchasing.CartItemHelper
import com.lorvato.fsyuncai.main.ui.purchasing.ShoppingCartAdapterHelper
import dimen.DimenConvert
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import utils.TimeUtil

class GPShoppingCartAdapter(mDatas: MutableList<ShoppingCartEntity>)  :
    BaseQuickAdapter<ShoppingCartEntity, BaseViewHolder>(R.layout.item_full_shopping_cart_gp, mDatas),
    SwipeItemMangerInterface, SwipeAdapterInterface {

    /**
     * Every position reports the same container id, so the manager finds the swipe layout at
     * swipeRevealLayout for any row.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipeRevealLayout
    }

    // swipe state of the rows is delegated to this item manager
    var mItemManger = SwipeItemRecyclerMangerImpl(this)

    override fun getOpenLayouts(): MutableList<SwipeLayout> {
        return mItemManger.openLayouts
    }

    override fun closeAllExcept(item: SwipeLayout?) {
        mItemManger.closeAllExcept(item)
    }

    override fun closeItem(position: Int) {
        mItemManger.closeItem(position)
    }


    override fun setMode(mode: Attributes.Mode?) {
        mItemManger.mode = mode
    }

    override fun closeAllItems() {
        mItemManger.closeAllItems()
    }

    override fun openItem(position: Int) {
        mItemManger.openItem(position)
    }

    override fun isOpen(position: Int): Boolean {
        return mItemManger.isOpen(position)
    }

    override fun getMode(): Attributes.Mode {
        return mItemManger.mode
    }

    override fun removeShownLayouts(item: SwipeLayout?) {
        mItemManger.removeShownLayouts(item)
    }

    override fun getOpenItems(): MutableList<Int> {
        return mItemManger.openItems
    }

    @SuppressLint("SetTextI18n", "SetTextKeepState")
    override fun convert(holder: BaseViewHolder, item: ShoppingCartEntity) {
        // Set on each bind, so a recycled view still pulls out rightViewLl from the right edge.
        holder.getView<SwipeLayout>(R.id.swipeRevealLayout).apply {
            showMode = SwipeLayout.ShowMode.PullOut
            this.addDrag(
                SwipeLayout.DragEdge.Right,
                holder.getView(R.id.rightViewLl)
            )
        }

        val relativeLayoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        val rlFullReduce = holder.getView<LinearLayout>(R.id.rlFullReduce)
        val cartDeleteLl = holder.getView<LinearLayoutCompat>(R.id.cartDeleteLl)
        val tvArrow = holder.getView<TextView>(R.id.tvArrow)
        // Because rows are recycled, background, margin, header, arrow, divider, sold-out label,
        // checkbox and stepper are reset before the type branches. Otherwise a previous row's
        // styling would leak into this one.
        holder.itemView.setBackgroundResource(R.drawable.background_radius_white)
        relativeLayoutParams.topMargin = 0
        rlFullReduce.isVisible = false
        tvArrow.isVisible = false
        holder.setGone(R.id.line, true)
        holder.setGone(R.id.tvSoldOut, true)
        holder.setVisible(R.id.cbSelect, true)
        holder.setVisible(R.id.addReduceView, true)
        // Types other than 4, 5, 6 and 2 keep the defaults above and skip CartItemHelper.bindView,
        // while ShoppingCartAdapterHelper still runs.
        when (item.type) {
            // first row of a group
            4 -> {
                holder.itemView.setBackgroundResource(R.drawable.background_radius_top_white)
                cartDeleteLl.setBackgroundResource(R.drawable.bg_shopping_cart_delete_header)
                // Group-opening rows get the promotion header through bindPromotion, which also
                // binds the item content.
                bindPromotion(holder, item, relativeLayoutParams, rlFullReduce, tvArrow)
            }
            // last row of a group
            6 -> {
                holder.itemView.setBackgroundResource(R.drawable.background_radius_bottom_white)
                holder.setVisible(R.id.line, true)
                cartDeleteLl.setBackgroundResource(R.drawable.bg_shopping_cart_delete_footer)
                CartItemHelper.getInstance().bindView(item, holder)
            }
            // middle row of a group
            5 -> {
                holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.white))
                holder.setVisible(R.id.line, true)
                cartDeleteLl.setBackgroundColor(UIUtils.getColor(R.color.color_e51728))
                CartItemHelper.getInstance().bindView(item, holder)
            }
            // standalone row
            2 -> {
                holder.itemView.setBackgroundResource(R.drawable.background_radius_white)
                cartDeleteLl.setBackgroundResource(R.drawable.bg_shopping_cart_delete)
                bindPromotion(
                    holder,
                    item,
                    relativeLayoutParams,
                    rlFullReduce,
                    tvArrow
                )
            }
        }
        // Runs last for every row, with the adapter position and the same manager that backs the
        // swipe methods above.
        ShoppingCartAdapterHelper.bindView(context, holder, item, holder.adapterPosition, mItemManger)
    }

    @SuppressLint("SetTextI18n")
    private fun bindCountdown(tvPromotionText: TextView, activityEndTime: String?) {
        if (activityEndTime.isNullOrEmpty()){
            val format = "距结束：00小时00分"
            val start = format.indexOf("时")-1
            val end = format.indexOf("分")
            tvPromotionText.text = SpannableUtils.instance.spannableTwo(context, format, 4, start, start + 2, end, R.color.white, R.color.color_FF0D35)
            return
        }
        // Both times are cut to whole seconds before comparing, so sub-second differences are
        // dropped.
        val currentTime = TimeUtil.dateToMillis(TimeUtil.nowDate()) / 1000
        val endTime = TimeUtil.stringToMillis(activityEndTime) / 1000
        if (currentTime < endTime) {
            var seconds = endTime - currentTime
            val format = "距结束："+TimeUtil.fitTimeSpan(seconds * 1000, 3)
            // more than one day left: show days and hours
            if(seconds > 86400){
                // The text is cut just after the first "时", keeping days and hours. The offsets of
                // "天" and of the character before "时" are then passed to spannableTwo along with
                // 4.
                val dayHourText = format.substring(0, format.indexOf("时") + 1)
                val dayIndex =format.indexOf("天")
                val hourIndex =format.indexOf("时")-1
                //设置距结束倒计时样式
                tvPromotionText.text = SpannableUtils.instance.spannableTwo(context,  dayHourText, 4, dayIndex, dayIndex + 1, hourIndex, R.color.white, R.color.color_FF0D35)
            }else{
                // With a day or less left, including exactly 86400 seconds, the part after "天" is
                // kept and the prefix is added again. The same offset scheme as the zero text is
                // then applied.
                val timeText = format.substring(format.indexOf("天") + 1, format.length)
                //设置距结束倒计时样式
                val hour = "距结束："+timeText
                val start = hour.indexOf("时")-1
                val end = hour.indexOf("分")
                tvPromotionText.text = SpannableUtils.instance.spannableTwo(context,  hour, 4, start, start + 2, end, R.color.white, R.color.color_FF0D35)
            }
        }else{
            val format = "距结束：00小时00分"
            //设置距结束倒计时样式
            val start = format.indexOf("时")-1
            val end = format.indexOf("分")
            tvPromotionText.text = SpannableUtils.instance.spannableTwo(context, format, 4, start, start + 2, end, R.color.white, R.color.color_FF0D35)
        }

    }

    /**
     * The red tag colour, tag background and red text colours are set first because the
     * invalid-goods branch overrides them, and a recycled view would otherwise keep that look.
     */
    private fun bindPromotion(holder: BaseViewHolder,
                              data: ShoppingCartEntity,
                              relativeLayoutParams: ViewGroup.MarginLayoutParams,
                              rlFullReduce: LinearLayout,
                              tvArrow: TextView,
    ) {
        val tvFullReduceTag = holder.getView<TextView>(R.id.tvFullReduceTag)
        val tvPromotionText = holder.getView<TextView>(R.id.tvPromotionText)
        // Only group-opening rows get this 10dp gap; convert resets it to 0 for the rest.
        relativeLayoutParams.topMargin = DimenConvert.dp2px(10f)
        rlFullReduce.isVisible = true
        tvFullReduceTag.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
        tvFullReduceTag.setBackgroundResource(R.drawable.shape_2_radius_ffebe7_solid)
        tvPromotionText.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
        tvArrow.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
        // Branches are checked in order: a flash sale wins over a coupon tag, which wins over the
        // invalid-goods state. With none of them, the header is hidden.
        when {
            // flash-sale activity
            data.activityType == 50 -> {
                tvFullReduceTag.text = "抢购"
                tvPromotionText.setTextColor(UIUtils.getColor(R.color.text_color_light))
                bindCountdown(tvPromotionText, data.activityEndTime)
                tvPromotionText.isVisible = true
                tvArrow.isVisible = false
            }
            data.fxCouponTag -> {
                tvArrow.isVisible = true
                // Setting all four drawable slots replaces any icon a previous bind left, here
                // placing the arrow at the end.
                tvArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.icon_arrow_right_60_ff0d35,0)
                tvFullReduceTag.text = "券"
                tvPromotionText.text = "领取优惠券"
                tvPromotionText.isVisible = true
                tvArrow.text = "去领券"
            }
            data.isAbnormal -> {
                tvArrow.isVisible = true
                tvFullReduceTag.setBackgroundResource(0)
                tvFullReduceTag.text = "以下为失效商品"
                tvFullReduceTag.textSize = 12f
                tvFullReduceTag.setTextColor(UIUtils.getColor(R.color.color_222))
                // INVISIBLE keeps the promotion text's space in the header, unlike the GONE set by
                // isVisible = false.
                tvPromotionText.visibility = View.INVISIBLE
                tvArrow.text = "删除失效商品"
                tvArrow.setTextColor(UIUtils.getColor(R.color.color_295fcc))
                tvArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_delete_abnormal_good,
                    0,
                    0,
                    0
                )
            }
            else -> {
                rlFullReduce.isVisible = false
            }
        }
        CartItemHelper.getInstance().bindView(data, holder)
    }
}
