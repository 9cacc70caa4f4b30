/*
 * Binds shopping-cart rows in a list where each row can be swiped to reveal a right-side panel,
 * and exposes swipe control by passing every swipe-manager call to one
 * SwipeItemRecyclerMangerImpl. For each item, convert first resets the reused row to defaults,
 * then picks the background, the delete-panel style and the header by item.type. Last, it hands
 * the row and the shared swipe manager to ShoppingCartItemBinder. bindPromotionInfo draws a group
 * header, either for a promotion activity or for a pending-enquiry or invalid-goods group.
 */
package com.lorvato.fsyuncai.main.ui.purchasing.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.agreement.ShopStringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.logic.data.ShoppingCartEntity
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.ui.purchasing.CartItemHelper
import com.lorvato.fsyuncai.main.ui.purchasing.ShoppingCartItemBinder
import dimen.DimenConvert

class ShoppingCartAdapter(mDatas: MutableList<ShoppingCartEntity>)  : BaseQuickAdapter<ShoppingCartEntity,BaseViewHolder>(R.layout.item_full_shopping_cart,
    mDatas), SwipeItemMangerInterface, SwipeAdapterInterface {

    /**
     * The only store of open and closed swipe state: every override below reads or changes it, and
     * convert passes it to ShoppingCartItemBinder, so row binding and outside callers work on the
     * same state.
     */
    var mItemManger = SwipeItemRecyclerMangerImpl(this)

    /**
     * Every position returns the same id, so the manager finds the SwipeLayout the same way in
     * each row.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipeRevealLayout
    }

    override fun getOpenLayouts(): MutableList<SwipeLayout> {
        return mItemManger.openLayouts
    }

    override fun closeAllExcept(layout: SwipeLayout?) {
        mItemManger.closeAllExcept(layout)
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

    override fun removeShownLayouts(layout: SwipeLayout?) {
        mItemManger.removeShownLayouts(layout)
    }

    override fun getOpenItems(): MutableList<Int> {
        return mItemManger.openItems
    }

    /**
     * Rows are recycled, so each bind starts from fixed defaults (plain rounded background, zero
     * top margin, no header, no divider or sold-out label, checkbox and quantity control shown)
     * before the type-specific branch changes them.
     */
    override fun convert(holder: BaseViewHolder, item: ShoppingCartEntity) {
        val swipeLayout = holder.getView<SwipeLayout>(R.id.swipeRevealLayout)
        swipeLayout.showMode = SwipeLayout.ShowMode.PullOut
        val surfaceView = holder.getView<View>(R.id.rightViewLl)
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, surfaceView)
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        val rlFullReduce = holder.getView<LinearLayout>(R.id.rlFullReduce)
        val cartDeleteLl = holder.getView<LinearLayoutCompat>(R.id.cartDeleteLl)
        val tvArrow = holder.getView<TextView>(R.id.tvArrow)
        holder.itemView.setBackgroundResource(R.drawable.background_radius_white)
        // Without this reset, a row that was last bound as a header row would keep its 10dp gap
        // after it is reused for a middle row.
        layoutParams.topMargin = 0
        rlFullReduce.isVisible = false
        tvArrow.isVisible = false
        holder.setGone(R.id.line, true)
        holder.setGone(R.id.tvSoldOut, true)
        holder.setVisible(R.id.cbSelect, true)
        holder.setVisible(R.id.addReduceView, true)
        // Types 2 and 7 are single rows with all corners rounded. Types 4 and 8 are group tops, 5
        // is a middle row with a divider, and 6 is a group bottom. Types 2 and 4 get a promotion
        // header, while 7 and 8 get an enquiry or invalid-goods header. Any other type keeps the
        // defaults, so for example type 3 ends up as a plain rounded row.
        when (item.type) {
            2 -> {
                holder.itemView.setBackgroundResource(R.drawable.background_radius_white)
                cartDeleteLl.setBackgroundResource(R.drawable.bg_shopping_cart_delete)
                bindPromotionInfo(holder, item, layoutParams, rlFullReduce, tvArrow)
            }
            4 ->{
                holder.itemView.setBackgroundResource(R.drawable.background_radius_top_white)
                cartDeleteLl.setBackgroundResource(R.drawable.bg_shopping_cart_delete_header)
                bindPromotionInfo(holder, item, layoutParams, rlFullReduce, tvArrow)
            }
            5 ->{
                holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.white))
                holder.setVisible(R.id.line, true)
                cartDeleteLl.setBackgroundColor(UIUtils.getColor(R.color.color_e51728))
                CartItemHelper.getInstance().bindView(item, holder)
            }
            6 ->{
                holder.itemView.setBackgroundResource(R.drawable.background_radius_bottom_white)
                holder.setVisible(R.id.line, true)
                cartDeleteLl.setBackgroundResource(R.drawable.bg_shopping_cart_delete_footer)
                CartItemHelper.getInstance().bindView(item, holder)
            }
            7 ->{
                holder.itemView.setBackgroundResource(R.drawable.background_radius_white)
                cartDeleteLl.setBackgroundResource(R.drawable.bg_shopping_cart_delete)
                bindPromotionInfo(holder, item, layoutParams, rlFullReduce, tvArrow, false)
            }
            8 ->{
                holder.itemView.setBackgroundResource(R.drawable.background_radius_top_white)
                cartDeleteLl.setBackgroundResource(R.drawable.bg_shopping_cart_delete_header)
                bindPromotionInfo(holder, item, layoutParams, rlFullReduce, tvArrow, false)
            }
        }
        // This runs after the branch for every type, so its changes apply on top of the type
        // styling.
        ShoppingCartItemBinder.bind(context, holder, item, holder.bindingAdapterPosition, mItemManger)
    }


    /**
     * Shows the group header: the activity tag and promotion text when [isAddReduceActivity],
     * otherwise the pending-enquiry or invalid-goods header.
     */
    fun bindPromotionInfo(
        holder: BaseViewHolder,
        item: ShoppingCartEntity,
        layoutParams: ViewGroup.MarginLayoutParams,
        rlFullReduce: LinearLayout,
        tvArrow: TextView,
        isAddReduceActivity: Boolean = true
    ) {
        val tvFullReduceTag = holder.getView<TextView>(R.id.tvFullReduceTag)
        val tvPromotionText = holder.getView<TextView>(R.id.tvPromotionText)
        // This changes the itemView's own margin object in place, so each header row gets a 10dp
        // gap above it even when no header text turns out to apply.
        layoutParams.topMargin =  DimenConvert.dp2px(10f)
        // The tag background, the header and the promotion text are cleared first, so the header
        // shows only when a branch below matches. For example, type 2 with an activityType other
        // than 20 shows no header but keeps the 10dp gap.
        tvFullReduceTag.setBackgroundResource(0)
        rlFullReduce.isVisible = false
        tvPromotionText.isInvisible = true
        if (isAddReduceActivity) {
            // Only activityType 20 draws the activity header, and other values leave it hidden.
            if (item.activityType == 20) {
                rlFullReduce.isVisible = true
                tvArrow.isVisible = true
                tvArrow.text = "去凑单"
                tvArrow.setTextColor(UIUtils.getColor(R.color.color_ff5533))
                tvArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.icon_arrow_right_60_ff5533, 0
                )
                // An activityFullType of 10 picks the first label, and any other value gets the
                // second label.
                tvFullReduceTag.text = when (item.activityFullType) {
                    10 -> "满折"
                    else -> "满减"
                }
                tvFullReduceTag.setTextColor(UIUtils.getColor(R.color.color_ff5533))
                tvFullReduceTag.setBackgroundResource(R.drawable.shape_radius_2_ff5533_stroke)
                // A null promotionText leaves the text invisible, so it still takes up space. A
                // list such as ["a","b"] is joined to "a,b" and then passed to highlightBrackets.
                item.promotionText?.let {
                    tvPromotionText.isVisible = true
                    tvPromotionText.text = ShopStringUtils.INSTANCE.highlightBrackets(it.joinToString(",") ?: "")
                }
            }
        } else {
            // Pending enquiry is checked first, so an item that is both pending enquiry and
            // abnormal gets the enquiry header.
            if (item.isWaitEnquiry) {
                rlFullReduce.isVisible = true
                tvArrow.isVisible = true
                tvFullReduceTag.text = "待询价商品"
                tvFullReduceTag.textSize = 12f
                tvFullReduceTag.setTextColor(UIUtils.getColor(R.color.color_222))
                tvPromotionText.isInvisible = true
                tvArrow.text = "批量询价"
                tvArrow.setTextColor(UIUtils.getColor(R.color.color_295fcc))
                tvArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_right_60_blue, 0)
            } else if (item.isAbnormal) {
                rlFullReduce.isVisible = true
                tvArrow.isVisible = true
                tvFullReduceTag.text = "以下为失效商品"
                tvFullReduceTag.textSize = 12f
                tvFullReduceTag.setTextColor(UIUtils.getColor(R.color.color_222))
                tvPromotionText.isInvisible = true
                tvArrow.text = "删除失效商品"
                tvArrow.setTextColor(UIUtils.getColor(R.color.color_295fcc))
                // This drawable goes on the start side, not on the end side where the other
                // branches put their arrow icon.
                tvArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_delete_abnormal_good, 0, 0, 0)
            }
        }
        // This runs on every path, even when no header is shown. Types 5 and 6 call it directly
        // because they skip this method.
        CartItemHelper.getInstance().bindView(item, holder)
    }
}
