/*
 * Binds shopping-cart entities into swipeable rows of an enquiry basket list, styling each row by
 * its place in a group. Every swipe-interface call is forwarded to one
 * SwipeItemRecyclerMangerImpl. That same manager is handed to CartItemBinder at the end of each
 * bind, so row-level actions share its open and closed state. convert resets the recycled row,
 * applies the group-position styling, then hands item content to CartItemHelper and
 * CartItemBinder.
 */
package com.lorvato.fsyuncai.main.ui.purchasing.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import cart.CartItemBinder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.logic.data.ShoppingCartEntity
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.ui.purchasing.CartItemHelper
import dimen.DimenConvert
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes

class EnquiryBasketAdapter(mDatas: MutableList<ShoppingCartEntity>)  :
    BaseQuickAdapter<ShoppingCartEntity, BaseViewHolder>(R.layout.item_enquiry_basket, mDatas),
    SwipeItemMangerInterface, SwipeAdapterInterface {

    /**
     * Every position reports the same container id, so the item manager finds the swipe layout at
     * swipeRevealLayout whatever the row.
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
        // Mode and drag edge are set on each bind, so a recycled view still gets rightViewLl as
        // the panel that a right-edge swipe pulls out.
        holder.getView<SwipeLayout>(R.id.swipeRevealLayout).apply {
            showMode = SwipeLayout.ShowMode.PullOut
            this.addDrag(
                SwipeLayout.DragEdge.Right,
                holder.getView(R.id.rightViewLl)
            )
        }

        // Margins are edited in place on the row's own params, which requires them to be
        // MarginLayoutParams; RecyclerView's LayoutParams extend that class.
        val relativeLayoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        val rlFullReduce = holder.getView<LinearLayout>(R.id.rlFullReduce)
        val cartDeleteLl = holder.getView<LinearLayoutCompat>(R.id.cartDeleteLl)
        val tvArrow = holder.getView<TextView>(R.id.tvArrow)
        // Views are recycled, so everything a branch below may change is first put back to its
        // default: background, top margin, header, arrow, divider, sold-out label, checkbox and
        // stepper. Without this, one row's styling would show on another.
        holder.itemView.setBackgroundResource(R.drawable.background_radius_white)
        relativeLayoutParams.topMargin = 0
        rlFullReduce.isVisible = false
        tvArrow.isVisible = false
        holder.setGone(R.id.line, true)
        holder.setGone(R.id.tvSoldOut, true)
        holder.setVisible(R.id.cbSelect, true)
        holder.setVisible(R.id.addReduceView, true)
        // Types other than 4, 5, 6 and 2 match no branch, so such a row keeps the defaults above
        // and skips CartItemHelper.bindView, though CartItemBinder still runs for it.
        when (item.type) {
            // first row of a group
            4 -> {
                holder.itemView.setBackgroundResource(R.drawable.background_radius_top_white)
                cartDeleteLl.setBackgroundResource(R.drawable.bg_shopping_cart_delete_header)
                bindAbnormalItem(holder, item, relativeLayoutParams, rlFullReduce, tvArrow)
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
                // Unlike the header, footer and standalone rows, a middle row's delete panel gets
                // a flat colour instead of a shaped drawable.
                cartDeleteLl.setBackgroundColor(UIUtils.getColor(R.color.color_e51728))
                CartItemHelper.getInstance().bindView(item, holder)
            }
            // standalone row
            2 -> {
                holder.itemView.setBackgroundResource(R.drawable.background_radius_white)
                cartDeleteLl.setBackgroundResource(R.drawable.bg_shopping_cart_delete)
                bindAbnormalItem(
                    holder,
                    item,
                    relativeLayoutParams,
                    rlFullReduce,
                    tvArrow
                )
            }
        }
        // Runs last for every row, after the type styling, with the adapter position and the same
        // manager that backs the swipe methods above.
        CartItemBinder.bindItem(context, holder, item, holder.adapterPosition, mItemManger)
    }

    /**
     * Used for the first row of a group and for standalone rows. It adds a gap above the row,
     * toggles the invalid-goods header, then binds the item content.
     */
    private fun bindAbnormalItem(holder: BaseViewHolder,
                                 data: ShoppingCartEntity,
                                 relativeLayoutParams: ViewGroup.MarginLayoutParams,
                                 rlFullReduce: LinearLayout,
                                 tvArrow: TextView,
    ) {
        val tvFullReduceTag = holder.getView<TextView>(R.id.tvFullReduceTag)
        val tvPromotionText = holder.getView<TextView>(R.id.tvPromotionText)
        // 10dp converted to pixels; convert sets the margin back to 0 for every other row, so only
        // group-opening rows are spaced apart.
        relativeLayoutParams.topMargin = DimenConvert.dp2px(10f)
        // An abnormal item turns the header into a label for invalid goods, with a blue delete
        // action and a leading delete icon, and the promotion text is hidden.
        if (data.isAbnormal) {
            rlFullReduce.isVisible = true
            tvArrow.isVisible = true
            tvFullReduceTag.text = "以下为失效商品"
            tvFullReduceTag.textSize = 12f
            tvFullReduceTag.setTextColor(UIUtils.getColor(R.color.color_222))
            tvPromotionText.isVisible = false
            tvArrow.text = "删除失效商品"
            tvArrow.setTextColor(UIUtils.getColor(R.color.color_295fcc))
            tvArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.icon_delete_abnormal_good,
                0,
                0,
                0
            )
        } else {
            rlFullReduce.isVisible = false
        }
        CartItemHelper.getInstance().bindView(data, holder)
    }
}
