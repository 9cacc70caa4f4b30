/*
 * Displays a list of SKU rows as a table under a fixed header row, and keeps one row marked as
 * selected. setData fills the shared mData list, chooses the starting selection, reports it
 * through the callback and collapses the table to its first three rows. The checkbox toggle
 * expands or collapses the rows after the third. After initClickItem is called, tapping a row
 * moves the checked mark through selectIndex, which uses mOldSelectIndex to find the previously
 * checked row. Tapping a row's detail control opens a dialog for that entry. Every redraw goes
 * through the header wrapper.
 */
package com.lorvato.fsyuncai.goods.weiget.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.HeaderAndFooterWrapper
import com.lorvato.fsyuncai.goods.R
import com.lorvato.fsyuncai.goods.data.DetailEntity
import com.lorvato.fsyuncai.goods.ui.detail.goods.SkuGoodsAdapter
import com.lorvato.fsyuncai.goods.weiget.DialogDetail
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.recyclerview.manager.FullyLinearLayoutManager

class GoodsDetailTable: ConstraintLayout {
    private val mData = ArrayList<DetailEntity>()

    /**
     * Index in mData of the row that is currently checked. selectIndex clears isCheck at this
     * index before it marks the new row.
     */
    private var mOldSelectIndex:Int=0;

    private val mHeaderView by lazy {
         LayoutInflater.from(context).inflate(R.layout.item_sku_goods_title, this@GoodsDetailTable, false)
    }

    private val mAdapter by lazy {
        SkuGoodsAdapter(context,mData)
    }

    /**
     * This wrapper, not the inner adapter, is set on the RecyclerView. Its positions include the
     * header row, and refreshes are sent through it.
     */
    private val mWrapper by lazy {
        HeaderAndFooterWrapper<DetailEntity>(mAdapter)
    }

    private val dialogDetail  by lazy {
        DialogDetail(context)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        // Adds 1dp of padding on every side.
        setPadding(UIUtils.dip2px(1), UIUtils.dip2px(1), UIUtils.dip2px(1), UIUtils.dip2px(1))
        inflate(context, R.layout.goods_layout_detail_table, this)
        init()
    }

    private fun init() {
        mWrapper.addHeaderView(mHeaderView)
        mAdapter.setOnClickDetail {
            // the position counts the header row
            dialogDetail.showDetail(mData[it - 1])
        }
        findViewById<RecyclerView>(R.id.mRvTable).apply {
            val layoutManager = FullyLinearLayoutManager(context)
            layoutManager.setCanScroll(false)
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
            // Nested scrolling and focus are turned off on the inner list.
            isNestedScrollingEnabled = false
            isFocusable = false
            adapter = mWrapper
        }
        // The label switches between the collapse-all and expand-all texts. The rows after the
        // third are then shown or hidden to match.
        findViewById<CheckBox>(R.id.cbToggle)?.setOnCheckedChangeListener { _, isChecked ->
            findViewById<CheckBox>(R.id.cbToggle)?.text = if (isChecked) "收起全部" else "展开全部"
            tableShowMore(isChecked)
        }
        // The price column title is changed only for account type 10. Users who can order for
        // projects get the contract-price label; other users get the plain price label.
        if (AccountManager.userInfo.accountType() == 10) {
            val price = mHeaderView.findViewById<TextView>(R.id.mTvTitPrice)
            if (AccountManager.userInfo.canOrderForProject()) {
                price.text = "签约价（元）"
            } else {
                price.text = "价格（元）"
            }
        }
    }



    private fun tableShowMore(isShow: Boolean) {
        // the first three rows are always shown
        mData.forEachIndexed { index, detailEntity ->
            if (index > 2)detailEntity.isShow = isShow
            else detailEntity.isShow = true
        }
        notifyList()
    }

    /**
     * A row without stock only shows a toast. Tapping the row that is already checked does
     * nothing. Tapping any other enabled row moves the selection and passes its index to
     * refreshUi.
     */
    fun initClickItem(refreshUi: (Int) -> Unit){
        mAdapter.setOnClickItem {
            if (mData[it].isEnable == true){
                if (mData[it].isCheck == false){
                    selectIndex(it)
                    refreshUi(it)
                }
            }else{
                ToastUtil.showToast("此规格暂无库存")
            }
        }
    }

    /**
     * The first row with nonzero stock becomes the selection, but a row whose sku_id equals a
     * nonzero skuId takes over, even if that row has no stock. For stocks [0,5,3]: with skuId 0
     * the selection is 1, and with a skuId matching row 2 it is 2. If every stock is 0 and nothing
     * matches, the selection stays at 0.
     */
    fun setData(list: List<DetailEntity>,skuId:Int? = 0, refreshUi: (Int) -> Unit) {
        mData.clear()
        mData.addAll(list)
        // The toggle is shown only when there are more than three rows. It is reset to collapsed
        // with its expand label.
        findViewById<CheckBox>(R.id.cbToggle).visibility = if (mData.size > 3)VISIBLE else GONE
        findViewById<CheckBox>(R.id.cbToggle).isChecked = false
        findViewById<CheckBox>(R.id.cbToggle).text = "展开全部"
        var isSelected = false;
        mOldSelectIndex = 0
        mData.forEachIndexed { index, detailEntity ->
            if(detailEntity.totalStock == 0){
                detailEntity.isEnable = false
            }else {
                detailEntity.isEnable = true
                if (!isSelected){
                   mOldSelectIndex = index
                   isSelected = true
                }
            }
            if (skuId != 0 && detailEntity.sku_id == skuId) {
                mOldSelectIndex = index
                isSelected = true
            }
        }
        // An empty list skips the marking and the callback, since index 0 would be out of range.
        if (mData.isNotEmpty()) {
            mData[mOldSelectIndex].isCheck = true
            refreshUi(mOldSelectIndex)
        }
        // Starts the table collapsed and triggers the redraw.
        tableShowMore(false)
    }

    /**
     * Removes all rows and hides the toggle.
     */
    fun clear() {
        mData.clear()
        findViewById<CheckBox>(R.id.cbToggle).visibility = GONE
        notifyList()
    }

    private fun selectIndex(ind: Int) {
        mData[mOldSelectIndex].isCheck = false
        mData[ind].isCheck = true
        mOldSelectIndex = ind
        notifyList()
    }

    private fun notifyList() {
        mWrapper.notifyDataSetChanged()
    }
}
