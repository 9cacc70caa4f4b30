/*
 * Places RecyclerView items in rows from left to right, and starts a new row when the next item
 * would pass the RecyclerView's width. Every layout pass scraps all views, then measures and
 * places every item in order. As it goes, it tracks the current row's right edge and tallest
 * height.
 */
package com.lorvato.fsyuncai.logic.widget.recyclerview.manager

import androidx.recyclerview.widget.RecyclerView

/**
 *  自定义流式布局
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

    }

    /**
     * Returning true lets RecyclerView size itself from this layout, so wrap_content works.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        // Scrapping first lets every pass lay out all items afresh.
        detachAndScrapAttachedViews(recycler)

        val itemCount = itemCount
        // 总宽度
        var totalWidth = 0
        // 当前行的高度
        var currentLineHeight = 0

        var top = 0

        for (i in 0 until itemCount) {
            val itemView = recycler.getViewForPosition(i)
            val params = itemView.layoutParams as RecyclerView.LayoutParams
            //将 view 添加到 layout中
            addView(itemView)
            //测量 view 包括 margin
            measureChildWithMargins(itemView, 0, 0)
            // 获得子View的宽度 和 高度
            val width = getDecoratedMeasuredWidth(itemView) + params.leftMargin + params.rightMargin
            val height =
                getDecoratedMeasuredHeight(itemView) + params.topMargin + params.bottomMargin
            //判断是否要换行
            totalWidth += width
            // totalWidth already includes this item. With a width of 300 and items 120 wide,
            // totals of 120 and 240 fit, while the third item gives 360 and wraps, which resets
            // totalWidth to 120.
            if (totalWidth <= getWidth()) {
                //不需要换行
                //当前行高度
                currentLineHeight = Math.max(currentLineHeight, height)
                layoutDecorated(
                    itemView,
                    totalWidth - width + params.leftMargin,
                    top + params.topMargin,
                    totalWidth - params.rightMargin,
                    top + height - params.bottomMargin
                );
            } else {
                //需要换行
                if (currentLineHeight == 0) {
                    currentLineHeight = height
                }
                // The new row starts below the previous row's tallest item, and this item then
                // sets the new row's height.
                top = top + currentLineHeight
                layoutDecorated(
                    itemView,
                    0 + params.leftMargin,
                    top + params.topMargin,
                    width - params.rightMargin,
                    top + height - params.bottomMargin
                );
                currentLineHeight = height;
                //将下一个开始宽度置为当前宽度
                totalWidth = width;
            }

        }
    }
}
