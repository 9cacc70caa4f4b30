/*
 * Lays out a horizontal row of ModuleView cells, one per ModuleViewData, each given equal width by
 * a weight of 1. setData rebuilds the row from the given list. Each cell's click reports its index
 * to the listener that setOnItemClickListener most recently installed.
 */
package com.lorvato.fsyuncai.main.weigets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.main.data.base.ModuleViewData

/**
 *@describe 模块控制层
 */
class ModuleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
)
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        setPadding(0,UIUtils.dip2px(10),0,UIUtils.dip2px(10))
    }

    fun setData(moduleData : List<ModuleViewData>) {
        // Clearing first makes repeated calls replace the cells instead of appending to them. An
        // empty list leaves the row empty.
        if (childCount > 0) removeAllViews()
        moduleData.forEachIndexed { index, data->
            addView(with(ModuleView(context)) {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )
                setImageResource(data.drawableRes)
                setTitle(data.text)
                // The count is passed as text, and ModuleView hides the badge when that text is
                // "0".
                setNumber(data.msgNum.toString())
                return@with this
            }.apply {
                // The listener field is read when the click happens, not when the cell is built.
                // So setOnItemClickListener may be called before or after setData, and with no
                // listener a click does nothing.
                setOnClickListener { mOnItemClickListener?.onItemClick(index) }
            })
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(action: (position: Int) -> Unit) {
        mOnItemClickListener = object : OnItemClickListener {
            override fun onItemClick(position: Int) {
               action.invoke(position)
            }
        }
    }
}
