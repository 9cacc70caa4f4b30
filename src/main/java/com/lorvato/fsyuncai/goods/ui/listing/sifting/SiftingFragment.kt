/*
 * Shows filter groups and their options as a three-column grid, with a price range view and
 * reset/confirm buttons. Init builds the adapter, logic wires the buttons, and the host fills data
 * through setSiftingData. Reset unchecks every option in siftingList and clears the price. Confirm
 * checks the price range first, then tells the host activity through OnControlConfirmListener.
 */
package com.lorvato.fsyuncai.goods.ui.listing.sifting

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.fragment.BaseFragment
import com.dalnevio.tree.dao.TreeListDao
import com.lorvato.fsyuncai.goods.R
import com.lorvato.fsyuncai.goods.data.FilterDao
import com.lorvato.fsyuncai.goods.weiget.list.SiftingPriceRangeView

import treeview.ItemViewType

class SiftingFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = SiftingFragment()
    }

    /**
     * Group/option tree handed to the adapter when it is created. Reset walks this list to uncheck
     * options.
     */
    private val siftingList = mutableListOf<TreeListDao<FilterDao, FilterDao.OptionDao>>()

    private lateinit var adapter: SiftingAdapter
    /**
     * Set only when the host context implements the interface. Otherwise confirm taps reach no
     * one.
     */
    private var onControlConfirmListener: OnControlConfirmListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnControlConfirmListener) {
            onControlConfirmListener = context
        }
    }

    override fun base() {
        super.base()
        // Pans the window when the soft keyboard opens instead of resizing it.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun layoutResId(): Int {
        return R.layout.goods_fragment_sifting;
    }

    override fun init() {
        //初始化筛选列表
        adapter = SiftingAdapter(siftingList)
        val mRvSifting = requireView().findViewById<RecyclerView>(R.id.mRvSifting)
        // Vertical scrolling is off here and nested scrolling is disabled below, so the grid does
        // not scroll by itself.
        val gridLayoutManager = object : GridLayoutManager(context, 3) {
            //设置不滚动
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Child (option) rows take 1 of the 3 spans, so options sit three to a row. Every other
        // row type, such as a group header, takes the full width.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemViewType = adapter.getItemViewType(position)
                return if (itemViewType == ItemViewType.childType()) 1 else 3
            }
        }
        mRvSifting.layoutManager = gridLayoutManager
        mRvSifting.adapter = adapter
        mRvSifting.isFocusable = false
        mRvSifting.setHasFixedSize(true)
        mRvSifting.isNestedScrollingEnabled = false

    }

    override fun logic() {
        //重置
        requireView().findViewById<TextView>(R.id.mTvReset).setOnClickListener(View.OnClickListener {
            for (i in siftingList) {
                for (j in i.subList) {
                    j.apply {
                        this.setCheck(false)
                    }
                }
            }
            //清除价格
            requireView().findViewById<SiftingPriceRangeView>(R.id.mSiftingView).reset()
            // A full refresh is needed because any option across all groups may have changed.
            adapter.notifyDataSetChanged()
        })
        //筛选确定
        requireView().findViewById<TextView>(R.id.mTvConfirm).setOnClickListener(View.OnClickListener {
            // A range splitting into exactly two parts, for example "10-50", is checked for order.
            // Any other shape skips the check and confirms directly.
            val priceSplit = getPriceRange().split("-")
            if (priceSplit.isNotEmpty() && priceSplit.size == 2) {
                val firstPrice = priceSplit[0].toFloat()
                val endPrice = priceSplit[1].toFloat()
                //第一个价格不能大于第二个价格
                if (firstPrice > endPrice) {
                    ToastUtil.showToast("最低价格不能大于大于最高价格")
                } else {
                    onControlConfirmListener?.onConfirm()
                }
            } else {
                onControlConfirmListener?.onConfirm()
            }
        })

    }

    fun setSiftingData(
        list: MutableList<TreeListDao<FilterDao, FilterDao.OptionDao>>,
        isPromotionChange: Int
    ) {
        // The adapter's current selection, read before the new list replaces it.
        val siftData = adapter.getSelectOptionDao()
        //isPromotionChange 1：仅在当前清单为空时设置；0：沿用已有的选中状态后设置；其余：直接设置
        if (isPromotionChange == 1) {
            //筛选清单为空则直接重置
            if (siftData.isEmpty()) {
                // With flag 1 and an existing selection, the new list is dropped and the old data
                // stays.
                adapter.setGroups(list);
            }
        } else if (isPromotionChange == 0) {
            // Carries old check states onto the new list. For example, a checked option "Red" in
            // group id 5 stays checked if the new list's group id 5 also has an option named
            // "Red".
            if (siftData.isNotEmpty()) {
                //选中项不为空的重置
                for (child in list) {
                    for (filter in siftData) {
                        if (child.group.id == filter.group.id) {
                            //ID要一致
                            for (option in child.subList) {
                                for (selectedOption in filter.subList) {
                                    // Options are matched by name within the same group id, not by
                                    // object identity.
                                    if (option.name.equals(selectedOption.name)) {
                                        //如果名称相同
                                        option.setCheck(selectedOption.isCheck())
                                        //类型为促销重置
                                    }
                                }
                            }
                        }
                    }
                }
            }
            adapter.setGroups(list);
        } else {
            adapter.setGroups(list);
        }
    }

    fun getSiftData() = adapter.getSelectOptionDao()

    /**
     * Reads the range text straight from the price view, so it must be called after the view
     * exists.
     */
    fun getPriceRange(): String = requireView().findViewById<SiftingPriceRangeView>(R.id.mSiftingView).getPriceRange()

    interface OnControlConfirmListener {
        fun onConfirm()
    }
}
