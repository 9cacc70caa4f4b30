/*
 * Places the item views its adapter makes in rows, left to right, starting a new row when the next
 * view would pass the right padding. Any adapter data change rebuilds all children, and onMeasure
 * and onLayout walk the children with the same wrap rule, so the measured height matches the rows
 * laid out.
 */
package com.lorvato.fsyuncai.logic.widget.flow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its adapter's item views out left to right, starting a new line where one does not fit.
 */
open class FlowListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var adapter: FlowAdapter<*>? = null

    fun setAdapter(adapter: FlowAdapter<*>) {
        // Unhooks the previous adapter so its later data changes no longer rebuild this view.
        this.adapter?.onDataChanged = null
        this.adapter = adapter
        adapter.onDataChanged = { rebuild() }
        rebuild()
    }

    @Suppress("UNCHECKED_CAST")
    protected fun rebuild() {
        // Every child is dropped and made again through getView and initView; no view is reused.
        removeAllViews()
        val flowAdapter = adapter as? FlowAdapter<Any?> ?: return
        for (i in 0 until flowAdapter.getCount()) {
            val item = flowAdapter.getItem(i)
            val view = flowAdapter.getView(this, item, i)
            flowAdapter.initView(view, item, i)
            addView(view)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * onMeasure and onLayout cast each child's params to MarginLayoutParams, so other params given
     * to addView are converted through generateLayoutParams(p).
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With no width limit every child stays on one row.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // lineWidth > 0 keeps a child wider than maxWidth on a row of its own instead of
            // leaving an empty row. With maxWidth 200 and children 80x30, 80x40, 60x20, the third
            // gives 220 > 200, so height takes 40 and a new row starts; the result is height 60
            // and usedWidth 160.
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                height += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += w
            lineHeight = maxOf(lineHeight, h)
            usedWidth = maxOf(usedWidth, lineWidth)
        }
        height += lineHeight
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The same rule as onMeasure, in absolute offsets: x > paddingLeft means the row
            // already holds a child.
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            // The child sits inside its margins, while x advances by its width plus both margins.
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.measuredWidth, y + lp.topMargin + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
