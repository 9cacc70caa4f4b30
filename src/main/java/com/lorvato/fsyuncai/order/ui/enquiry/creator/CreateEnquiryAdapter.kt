/*
 * Binds enquiry goods entities to rows of a RecyclerView list, and each row sits inside a
 * SwipeLayout whose right edge pulls out a delete area. The open, close and mode methods pass
 * straight through to a single RecyclerSwipeHelper built around this adapter, and that helper
 * keeps track of which rows are open. convert fills in the title, brand, count, unit, optional SKU
 * code and description, and uses placeholders when a value is missing. Rows can only be swiped
 * when swipeEnabled was passed as true.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.creator

import android.view.View
import app.network2.AccountHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryAddGoodEntity
import com.lorvato.fsyuncai.logic.widget.UnfoldTextLayout
import com.lorvato.fsyuncai.order.R
import app.ext.orDefault
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface as SwipeItemManager
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl as RecyclerSwipeHelper
import com.daimajia.swipe.util.Attributes
import app.agreement.StringUtil

/**
 * swipeEnabled defaults to false, so rows stay fixed unless the caller opts in; mDatas becomes the
 * base adapter's backing list.
 */
class CreateEnquiryAdapter constructor(mDatas: ArrayList<EnquiryAddGoodEntity>, val swipeEnabled: Boolean = false) :
    BaseQuickAdapter<EnquiryAddGoodEntity, BaseViewHolder>(R.layout.order_enquiry_item_creator, mDatas),
    SwipeItemManager, SwipeAdapterInterface, LoadMoreModule {


    /**
     * Keeps the open and closed state for every row, and reaches back into this adapter to find
     * each row's swipe layout.
     */
    var itemManager: RecyclerSwipeHelper = RecyclerSwipeHelper(this)
    /**
     * Every position shares the same swipe layout id, so the helper looks up that same view in
     * each row.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipeRevealLayout
    }

    override fun getOpenLayouts(): MutableList<SwipeLayout> {
        return itemManager.openLayouts
    }

    override fun closeAllExcept(layout: SwipeLayout?) {
        itemManager.closeAllExcept(layout)
    }

    override fun openItem(position: Int) {
        itemManager.openItem(position)
    }

    override fun setMode(mode: Attributes.Mode?) {
        itemManager.setMode(mode)
    }

    override fun closeAllItems() {
        itemManager.closeAllItems()
    }

    override fun closeItem(position: Int) {
        itemManager.closeItem(position)
    }

    override fun isOpen(position: Int): Boolean {
        return itemManager.isOpen(position)
    }

    override fun getMode(): Attributes.Mode {
        return itemManager.mode
    }

    override fun removeShownLayouts(layout: SwipeLayout?) {
        itemManager.removeShownLayouts(layout)
    }

    override fun getOpenItems(): MutableList<Int> {
        return itemManager.openItems
    }

    override fun convert(holder: BaseViewHolder, item: EnquiryAddGoodEntity) {
        // Switches mDash to software rendering on every bind.
        holder.getView<View>(R.id.mDash).setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val swipeRevealLayout = holder.getView<SwipeLayout>(R.id.swipeRevealLayout)
        // PullOut makes the delete area slide in next to the content rather than sit underneath
        // it.
        swipeRevealLayout.setShowMode(SwipeLayout.ShowMode.PullOut)
        swipeRevealLayout.addDrag(
            SwipeLayout.DragEdge.Right,
           holder.getView(R.id.inquiryDeleteLl)
        )
        swipeRevealLayout.isSwipeEnabled = swipeEnabled
        // sku_name is passed to orDefault with product_name as the fallback, or an empty string
        // when product_name is null.
        holder.setText(R.id.mTvTitle,orDefault(item.sku_name,item.product_name ?: ""))
        holder.setText(R.id.mTvBrand,"品牌: " + orDefault(item.brand,"无"))
        // A positive product_count wins; otherwise productCount is shown. For example,
        // product_count 0 and productCount 3.0 pass "3.0" to trimDecimalZerosSafe.
        val digitTextViewCount = if (item.product_count > 0) item.product_count
        else if (item.productCount.toString().endsWith(".0")){
            item.productCount
        }else {
            item.productCount
        }
        holder.setText(R.id.mTvCount,"数量: " + StringUtil.lazyInstance.value.trimDecimalZerosSafe(digitTextViewCount.toString()))
        holder.setText(R.id.mTvUnit,"单位: " + orDefault(item.platformUnitName,"无"))

        // The else branch has to un-hide the view, because a recycled holder may still be hidden
        // from an earlier item that had no SKU code.
        if (item.sku_code.isNullOrEmpty()) {
            holder.setGone(R.id.mTvSkuCode,true)
        } else {
            holder.setGone(R.id.mTvSkuCode,false)
            holder.setText(R.id.mTvSkuCode, "商品编码: " + orDefault(item.sku_code,""))
        }
        val textView = holder.getView<UnfoldTextLayout>(R.id.mTvDesc)
        textView.setText("描述: " + orDefault(item.product_depict,"无"))

        if (AccountHelper.isGongpinPlatform()) {
            holder.getView<View>(R.id.inquiryView)
                .setBackgroundColor(UIUtils.getColor(R.color.color_FF0D35))
        }

    }
}
