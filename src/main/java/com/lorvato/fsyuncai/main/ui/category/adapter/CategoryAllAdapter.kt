/*
 * Binds each second-level category row with its title, a colored icon, a nested three-column grid
 * of third-level items and a "more" checkbox that expands the grid. The nested adapter is cached
 * in the inner RecyclerView's tag, so a recycled row refreshes its data instead of creating a new
 * adapter, layout manager and decoration. The expanded state of each row is kept in
 * expandedStates, keyed by adapter position, so rebinding a row restores its checkbox. Title and
 * grid clicks go to the listeners set through the two setters, with the row position reduced by
 * one. A platform check switches icon visibility, text size, spacing and checkbox styling.
 */
package com.lorvato.fsyuncai.main.ui.category.adapter

import android.content.Context
import android.util.SparseBooleanArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network2.AccountHelper
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter.Companion.BaseRvHolder
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.GridDividerItemDecoration
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.GridSpacingItemDecoration
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.CategoryAllEntity

class CategoryAllAdapter(context: Context, list: ArrayList<CategoryAllEntity.Second>) :
    BaseRvAdapter<CategoryAllEntity.Second>(list, R.layout.item_all_category, context) {

    /**
     * While null, clicks are ignored.
     */
    private var subItemClickListener: OnSubItemClickListener? = null
    private var itemClickListener: OnItemClickListener2? = null

    /**
     * Maps adapter position to expanded; an absent key reads as collapsed.
     */
    private val expandedStates = SparseBooleanArray()

    override fun onBindView(holder: BaseRvHolder, data: CategoryAllEntity.Second) {
        holder.findViewById<TextView>(R.id.tvSecCategory).apply {
            // Falls back to afterCategoryName when fristCategoryName is null or empty.
            text = data.fristCategoryName?.takeIf { it.isNotEmpty() } ?: data.afterCategoryName
        }
        // A null secondList gives an empty list and so an empty grid.
        val thirdData = arrayListOf<CategoryAllEntity.Second.Third>().apply {
            data.secondList?.let { addAll(it) }
        }
        val subCategoryIv: ImageView = holder.findViewById(R.id.subCategoryIv)
        // 根据位置设置不同背景
        when (holder.adapterPosition % 4) {
            // Colors cycle in fours: position 5 gives 5 % 4 = 1, green. A negative remainder, such
            // as -1 for no position, falls to gold.
            0 -> subCategoryIv.setBackgroundResource(R.drawable.icon_sub_category_gold)
            1 -> subCategoryIv.setBackgroundResource(R.drawable.icon_sub_category_green)
            2 -> subCategoryIv.setBackgroundResource(R.drawable.icon_sub_category_blue)
            3 -> subCategoryIv.setBackgroundResource(R.drawable.icon_sub_category_orange)
            else -> subCategoryIv.setBackgroundResource(R.drawable.icon_sub_category_gold)
        }
        // The icon and the 14sp title show only on this platform; otherwise the icon is gone and
        // the title is 12sp.
        if (AccountHelper.isGongpinPlatform()) {
            subCategoryIv.visibility = View.VISIBLE
            holder.findViewById<TextView>(R.id.tvSecCategory).setTextSize(14f)
        } else {
            subCategoryIv.visibility = View.GONE
            holder.findViewById<TextView>(R.id.tvSecCategory).setTextSize(12f)
        }
        // The tag keyed by R.id.rvThrCategory holds the cached nested adapter; when present, only
        // its data is refreshed.
        val rvThrCategory = holder.findViewById<RecyclerView>(R.id.rvThrCategory)
        // 获取或创建适配器
        val adapter = (rvThrCategory.getTag(R.id.rvThrCategory) as? CategoryThirdAdapter)
            ?.also { it.refreshData(thirdData) }
            ?: CategoryThirdAdapter(context, thirdData).also { newAdapter ->
                rvThrCategory.apply {
                    layoutManager = GridLayoutManager(this@CategoryAllAdapter.context, 3)
                    setHasFixedSize(true)
                    // Decoration is added only when none exists, so repeated setup does not stack
                    // spacing.
                    if (getItemDecorationCount() > 0) {
                    } else {
                        if (AccountHelper.isGongpinPlatform()) {
                            addItemDecoration(
                                GridSpacingItemDecoration(
                                    3,             // 列数
                                    UIUtils.dip2px(10),     // 水平间距（像素）
                                    UIUtils.dip2px(10),     // 垂直间距（像素）
                                    false           // 是否包含边距
                                )
                            )
                        } else {
                            addItemDecoration(
                                GridDividerItemDecoration(
                                    UIUtils.dip2px(1),
                                    R.color.common_background
                                )
                            )
                        }
                    }
                    // The view's adapter is set only if it has none; caching newAdapter in the tag
                    // sends the next bind down the refresh path.
                    if (getAdapter() == null) {
                        this.adapter = newAdapter
                    }
                    setTag(R.id.rvThrCategory, newAdapter) // 缓存适配器
                }
            }
        // Listeners are replaced on each bind so they read this holder's current position.
        // Example: a row at adapter position 3 reports 2.
        adapter.setOnClickItem { position ->
            subItemClickListener?.onSubItemClick(holder.adapterPosition - 1, position)
        }
        holder.findViewById<TextView>(R.id.tvSecCategory).setOnClickListener(){
            itemClickListener?.onClick(holder.adapterPosition - 1)
        }
        val cbMore = holder.findViewById<CheckBox>(R.id.cbMore)
        // The toggle shows only above six items; exactly six, two full rows of three, hides it.
        if(thirdData.size>6){
            cbMore.visibility = View.VISIBLE
        }else{
            cbMore.visibility = View.GONE
        }
        // 保存当前位置
        cbMore.setTag(R.id.cbMore, holder.adapterPosition)
        if (AccountHelper.isGongpinPlatform()) {
            cbMore.setTextColor(UIUtils.getColor(R.color.color_aaa))
            cbMore.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                UIUtils.getResDrawable(R.drawable.cb_selector_more_gp), null
            )
        } else {
            cbMore.setTextColor(UIUtils.getColor(R.color.text_color_dark))
            cbMore.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                UIUtils.getResDrawable(R.drawable.cb_selector_more), null
            )
        }
        // 处理点击事件
        cbMore.setOnCheckedChangeListener { view,isChecked ->
            val position = cbMore.getTag(R.id.cbMore) as Int
            // The position comes from the tag saved at bind time, so state is stored under the row
            // the checkbox currently belongs to.
            expandedStates.put(position, isChecked)
            // Setting the same value does not fire the listener again.
            cbMore.isChecked = isChecked
            adapter.setExpanded(isChecked)
            cbMore.text = if (isChecked) "收起" else "展开"
        }
        // The listener is attached first, so a restored state that differs from the checkbox's
        // current one runs through it and updates the text and the nested expansion.
        val isExpanded = expandedStates.get(holder.adapterPosition, false)
        cbMore.isChecked = isExpanded
    }

    /**
     * fun interfaces let the setters wrap plain lambdas.
     */
    fun interface OnSubItemClickListener {
        fun onSubItemClick(position: Int, subPosition: Int)
    }
    fun interface OnItemClickListener2 {
        fun onClick(position: Int)
    }
    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnSubItemClickListener(action: (Int, Int) -> Unit) {
        subItemClickListener = OnSubItemClickListener { position, subPosition ->
            action(position, subPosition)
        }
    }
    fun setOnItemClickListener(action: (Int) -> Unit) {
        itemClickListener = OnItemClickListener2 { action(it) }
    }
}
