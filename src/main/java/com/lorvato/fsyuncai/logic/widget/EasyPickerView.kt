/*
 * Lays out one fixed-height TextView per data item in a vertical LinearLayout inside the
 * ScrollView, so child i is item i and its top is at i * itemHeight. curIndex is the only
 * selection state. select sets it, recolours the rows and scrolls. setDataList resets it to 0
 * without calling the listener.
 */
package com.lorvato.fsyuncai.logic.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/**
 * A vertical picker of text items: the selected item is drawn in the text colour, the others in
 * grey; a tap or moveTo selects an item and reports it through OnScrollChangedListener.
 */
class EasyPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ScrollView(context, attrs, defStyleAttr) {

    interface OnScrollChangedListener {
        fun onScrollChanged(curIndex: Int)
        fun onScrollFinished(curIndex: Int)
    }

    private val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var dataList: List<String> = emptyList()
    private var textColor = Color.BLACK
    private var curIndex = 0
    private var listener: OnScrollChangedListener? = null
    /**
     * 44dp converted to pixels. Every row has this height, which the scroll offset relies on.
     */
    private val itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, resources.displayMetrics).toInt()

    init {
        isVerticalScrollBarEnabled = false
        addView(container)
    }

    fun setDataList(list: List<String>) {
        // A copy, so later changes to the caller's list don't break the match between index and
        // row.
        dataList = ArrayList(list)
        container.removeAllViews()
        dataList.forEachIndexed { index, text ->
            container.addView(TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setOnClickListener { select(index) }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight))
        }
        curIndex = 0
        refreshColors()
    }

    fun setTextColor(color: Int) {
        textColor = color
        refreshColors()
    }

    fun setOnScrollChangedListener(listener: OnScrollChangedListener) {
        this.listener = listener
    }

    fun getCurIndex(): Int = curIndex

    /** Selects item [index] (if it exists) and scrolls it into view. */
    fun moveTo(index: Int) {
        if (index < 0 || index >= dataList.size) return
        select(index)
    }

    private fun select(index: Int) {
        curIndex = index
        refreshColors()
        // Posted so the view's height is measured. This centres the row: with height 440 and
        // itemHeight 132, index 3 scrolls to 396 - 154 = 242. maxOf(0) keeps the top rows at 0.
        post { smoothScrollTo(0, maxOf(0, index * itemHeight - (height - itemHeight) / 2)) }
        // Both callbacks fire at once, before the smooth scroll ends.
        listener?.onScrollChanged(index)
        listener?.onScrollFinished(index)
    }

    private fun refreshColors() {
        for (i in 0 until container.childCount) {
            (container.getChildAt(i) as TextView).setTextColor(if (i == curIndex) textColor else Color.GRAY)
        }
    }
}
