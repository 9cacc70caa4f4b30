/*
 * A LinearLayout that arranges small text tags left to right and wraps them onto new rows when the
 * width runs out. addView builds each tag from a string and skips strings already shown;
 * showStrList tracks those strings, and removeAllViews clears it. onMeasure counts the rows to
 * work out the height when the height is not fixed. onLayout repeats the same wrapping rule to
 * position each child, so the two methods must stay in step.
 */
package com.lorvato.fsyuncai.logic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import dimen.DimenConvert
import com.dalnevio.repo.art.uitls.UIUtils

class GoodTagView : LinearLayout {

    /**
     * The gaps are in pixels, converted once from dp; widthGap is added after every tag, and
     * heightGap goes between rows.
     */
    private val widthGap = DimenConvert.dp2px(6f)
    private val heightGap = DimenConvert.dp2px(6f)
    private val paddingHorizontalValue = DimenConvert.dp2px(3f)
    private val paddingVerticalValue = DimenConvert.dp2px(1f)
    val showStrList = arrayListOf<String>()

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * This overload adds a styled TextView; its compoundDrawablePadding of 2 is raw pixels, not
     * dp.
     */
    fun addView(
        context: Context,
        showStr: String,
        backgroundRes: Int,
        colorRes: Int,
        iconResId: Int = 0
    ) {

        // Tags are deduplicated by exact string, so adding the same label twice keeps just the
        // first tag and its styling.
        if (showStrList.contains(showStr)) {
            return
        }
        showStrList.add(showStr)

        visibility = View.VISIBLE
        val textView = TextView(context)
        textView.text = showStr
        if (iconResId != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
            textView.compoundDrawablePadding = 2
        }
        textView.textSize = 10f
        textView.setTextColor(UIUtils.getColor(colorRes))
        textView.setBackgroundResource(backgroundRes)
        textView.setPadding(
            paddingHorizontalValue,
            paddingVerticalValue,
            paddingHorizontalValue,
            paddingVerticalValue
        )
        addView(textView)
    }

    /**
     * widthList holds the index of the first child in each row. When the running width, minus the
     * trailing gap, passes measuredWidth, the current child starts a new row. Example: width 100,
     * tags 40 wide, gap 6, no margins. Child 1 reaches 92-6=86 and stays on row 0; child 2 reaches
     * 138-6=132 and starts row 1, with the sum reset to 46.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (getChildCount() == 0) {
            super.onLayout(changed, l, t, r, b)
            return
        }
        val widthList: MutableList<Int> = ArrayList()
        widthList.add(0)
        var childWidth = 0
        val count = getChildCount()
        var i = 0
        while (i < count) {
            val childView = getChildAt(i)
            val lp = childView.layoutParams as LinearLayout.LayoutParams
            childWidth += childView.measuredWidth + lp.leftMargin + lp.rightMargin + widthGap
            if (childWidth - widthGap > measuredWidth) {
                widthList.add(i)
                childWidth = childView.measuredWidth + lp.leftMargin + lp.rightMargin + widthGap
            }
            val dataRowPosition = widthList.size - 1
            var offsetWidth = 0
            // A child's left edge is the sum of the full widths, gaps included, of the earlier
            // children in its row; in the example, child 1 sits at 46.
            for (k in widthList[dataRowPosition] until i) {
                val lpK = getChildAt(k).layoutParams as LinearLayout.LayoutParams
                val childWidthK =
                    getChildAt(k).measuredWidth + lpK.leftMargin + lpK.rightMargin + widthGap
                offsetWidth += childWidthK
            }
            var childLeft = offsetWidth + lp.leftMargin
            // The row offset uses the first child's height for every row, so it assumes all tags
            // are the same height.
            val childTop =
                dataRowPosition * getChildAt(0).measuredHeight + dataRowPosition * (lp.topMargin + lp.bottomMargin) + lp.topMargin + dataRowPosition * heightGap
            // The first child is pinned to x=0, so its left margin is not applied.
            if (i == 0) childLeft = 0
            val childRight = childLeft + childView.measuredWidth
            val childBottom = childTop + childView.measuredHeight
            childView.layout(childLeft, childTop, childRight, childBottom)
            i++
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        /**
         * MeasureSpec 是 一个32Int 值
         * 高2位是内存模式，低30位是 内存大小
         * EXACTLY：精确值模式 当Layout 的width/height属性指定为具体数值时，或者fill_parent 填充父级 View 时 系统使用 EXACTLY模式
         * AT_MOST 在 Layout 中使用 Wrap_content的时候给它指出一个可用的 最大值，View的具体大小不能超过这个
         * UNSPECIFIED：父 View 不对子 View 任何约束
         */
        val widthModel = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightModel = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // Only for wrap_content or unspecified heights does this count the rows, using the same
        // overflow rule as onLayout against widthSize; a fixed height keeps the given size.
        if (heightModel == MeasureSpec.AT_MOST || heightModel == MeasureSpec.UNSPECIFIED) {
            var childWidth = 0
            var totalLine = 1
            for (i in 0 until getChildCount()) {
                val childView = getChildAt(i)
                // Children marked GONE are neither measured nor counted toward a row here.
                if (childView.visibility != View.GONE) {
                    val lp = childView.layoutParams as LinearLayout.LayoutParams
                    measureChild(childView, widthMeasureSpec, heightMeasureSpec)
                    childWidth += childView.measuredWidth + lp.leftMargin + lp.rightMargin + widthGap
                    if (childWidth - widthGap > widthSize) {
                        totalLine++
                        childWidth =
                            childView.measuredWidth + lp.leftMargin + lp.rightMargin + widthGap
                    }
                }
            }
            // height = rows × (first child height + its vertical margins) + (rows − 1) × gap; for
            // 3 rows of 20px with a 6px gap, that is 60 + 12 = 72.
            val lp = getChildAt(0).layoutParams as LinearLayout.LayoutParams
            heightSize =
                totalLine * (getChildAt(0).measuredHeight + lp.topMargin + lp.bottomMargin) + (totalLine - 1) * heightGap
        } else {
            // onLayout places the children by their measured sizes, so they are measured here too.
            measureChildren(widthMeasureSpec, heightMeasureSpec)
        }
        // The width is always the size from the spec, whatever the mode; that width is what
        // onLayout later compares against.
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * Clearing the list along with the children lets the same labels be added again afterwards.
     */
    override fun removeAllViews() {
        super.removeAllViews()
        showStrList.clear()
    }


}
