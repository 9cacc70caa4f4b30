/*
 * Shows feedback categories as a wrapping flow of styled radio buttons, one per entry in mData,
 * with each button's view id equal to its entry's type code. The constructor builds the default
 * five-entry set. setType stores a category, and resetData then rebuilds both mData and the
 * buttons, so checkType can map the checked id back to an entry. onMeasure and onLayout replace
 * RadioGroup's single horizontal row with rows that wrap, and both must use the same wrap test so
 * the measured size matches where children land.
 */
package com.lorvato.fsyuncai.user.weiget.suggest

import app.network2.AccountHelper
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.user.R

class SuggestTypeView(context: Context?, attrs: AttributeSet?) :
    RadioGroup(context, attrs) {
    /**
     * Chooses which list resetData builds: 10 gives the same five entries init builds, and any
     * other value gives the eight codes 60 to 130. It starts at 10 to match the init list.
     */
    private var feedbackType = 10
    /**
     * type serves as both the category code and the RadioButton id, so it must be unique within a
     * list and never -1.
     */
    data class Type(val type: Int, val text: String)

    /**
     * Entries kept in the same order as the child buttons; init and resetData keep the two in
     * step.
     */
    private val mData = arrayListOf<Type>()

    init {
        orientation = HORIZONTAL
        mData.add(Type(10, "功能问题"))
        mData.add(Type(20, "商品问题"))
        mData.add(Type(30, "物流问题"))
        mData.add(Type(40, "服务问题"))
        mData.add(Type(50, "其他问题"))
        mData.forEach {
            val rb = RadioButton(context)
            rb.id = it.type
            rb.gravity = Gravity.CENTER;
            val layoutParam: LayoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f)
            layoutParam.leftMargin = UIUtils.dip2px(2)
            layoutParam.rightMargin = UIUtils.dip2px(2)
            layoutParam.bottomMargin = UIUtils.dip2px(4)
            rb.layoutParams = layoutParam
            // Clears the radio circle, so checked state shows only through the background selector
            // and the color state list.
            rb.buttonDrawable = null;
            rb.setButtonDrawable(0);
            rb.background = null
            rb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            val csl = resources.getColorStateList(R.color.user_suggest_text_color_radio_type)
            rb.setTextColor(csl)
            // The selector is chosen once, when the button is built; a later change in
            // AccountHelper.isGongpinPlatform() only takes effect when resetData rebuilds the
            // buttons.
            rb.setBackgroundResource(
                if (AccountHelper.isGongpinPlatform()) R.drawable.gp_user_suggest_cb_selector_type
                else R.drawable.user_suggest_cb_selector_type
            )
            rb.text = it.text
            addView(rb)
        }
    }

    /**
     * Maps the group's checked id back to its entry by linear search; returns null when nothing is
     * checked (-1) or no current entry matches.
     */
    val checkType: Type?
        get() {
            val checkedRadioButtonId: Int = checkedRadioButtonId
            if (checkedRadioButtonId == -1) {
                return null
            }
            mData.forEach {
                if (checkedRadioButtonId == it.type) {
                    return it
                }
            }
            return null
        }

    /**
     * Places children left to right and starts a new row when the next child, with its margins and
     * the right padding, would pass maxW. Row height is the tallest child plus vertical
     * margins. Example: maxW 320, no padding, children 96 wide with 2+2 margins: the fourth starts
     * at 300, and 300 + 100 > 320, so it wraps.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var maxW = r - l;
        val childCount = getChildCount();
        var childLeft = paddingLeft;
        var childTop = paddingTop;
        var lineMaxHeight = 0;
        for (i in 0 until childCount) {
            val child: View = getChildAt(i);
            // The cast holds for these buttons because they carry RadioGroup.LayoutParams, a
            // subclass of LinearLayout.LayoutParams.
            val childParams: LinearLayout.LayoutParams = child.layoutParams as LinearLayout.LayoutParams
            if (childLeft + child.measuredWidth + childParams.leftMargin + childParams.rightMargin + paddingRight > maxW) {
                //换行
                childLeft = paddingLeft;
                // A wrapped row starts below the previous row's tallest child. If the very first
                // child is too wide, lineMaxHeight is still 0, so it stays on the top row.
                childTop = childTop + lineMaxHeight;
                lineMaxHeight = child.measuredHeight + childParams.topMargin + childParams.bottomMargin;
            } else {
                //不换行
                lineMaxHeight = lineMaxHeight.coerceAtLeast(
                    child.measuredHeight + childParams.topMargin + childParams.bottomMargin
                );
            }
            val childRight = childLeft + childParams.leftMargin + child.measuredWidth;
            val childBottom = childTop + childParams.topMargin + child.measuredHeight;
            child.layout(
                childLeft + childParams.leftMargin,
                childTop + childParams.topMargin,
                childRight,
                childBottom
            );
            // Advances past the right margin, so the next child's left margin is added on top of
            // it.
            childLeft =
                childLeft + childParams.leftMargin + child.measuredWidth + childParams.rightMargin;
        }
    }

    /**
     * Applies the same wrap rule as onLayout, summing margin-inclusive widths per row. EXACTLY
     * specs are kept as given; otherwise it reports the widest row and the summed row heights,
     * plus padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // Children must be measured before their measuredWidth and measuredHeight are read below.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val childCount = childCount
        var lineMaxWidth = 0
        var totalHeight = 0
        var lineMaxHeight = 0
        var lineMaxWidthSum = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childParams = child.layoutParams as LinearLayout.LayoutParams
            val childW = child.measuredWidth + childParams.leftMargin + childParams.rightMargin
            // Example: width 320, no padding, five children 100 wide including margins. The rows
            // sum to 300 and 200, so lineMaxWidth is 300, and an AT_MOST width reports 300.
            if ((lineMaxWidthSum + childW) + paddingLeft + paddingRight > width) {
                //换行
                lineMaxWidth = lineMaxWidthSum.coerceAtLeast(lineMaxWidth)
                totalHeight += lineMaxHeight
                lineMaxHeight =
                    child.measuredHeight + childParams.topMargin + childParams.bottomMargin
                lineMaxWidthSum = childW
            } else {
                //不换行
                lineMaxWidthSum = lineMaxWidthSum + childW
                lineMaxHeight = lineMaxHeight.coerceAtLeast(
                    child.measuredHeight + childParams.topMargin + childParams.bottomMargin
                )
            }

            // No wrap ever closes the last row, so its height and width are added here. With no
            // children the loop never runs, and only padding is reported.
            if (i == childCount - 1) {
                totalHeight += lineMaxHeight
                lineMaxWidth = lineMaxWidthSum.coerceAtLeast(lineMaxWidth)
            }
        }
        val w = lineMaxWidth + paddingLeft + paddingRight
        val h = totalHeight + paddingTop + paddingBottom
        setMeasuredDimension(if (widthMode == MeasureSpec.EXACTLY) width else w, if (heightMode == MeasureSpec.EXACTLY) height else h)
    }

    /**
     * Swaps the category set and clears any selection, so checkType returns null until the user
     * picks again.
     */
    fun setType(feedbackType: Int) {
        this.feedbackType = feedbackType
        resetData()
    }

    private fun resetData() {
        mData.clear()
        // Clears the checked id before the views are removed, so the group does not keep an id
        // from the old list.
        check(-1)
        if (feedbackType == 10) {
            mData.add(Type(10, "功能问题"))
            mData.add(Type(20, "商品问题"))
            mData.add(Type(30, "物流问题"))
            mData.add(Type(40, "服务问题"))
            mData.add(Type(50, "其他问题"))
        } else {
            mData.add(Type(60, "服务态度"))
            mData.add(Type(70, "业务（回复）处理不及时"))
            mData.add(Type(80, "开错票"))
            mData.add(Type(90, "提错货"))
            mData.add(Type(100, "漏装货"))
            mData.add(Type(110, "发错货"))
            mData.add(Type(120, "沟通不到位"))
            mData.add(Type(130, "其他原因"))
        }
        // Rebuilds the buttons in mData order with the same styling init uses.
        removeAllViews()
        mData.forEach {
            val rb = RadioButton(context)
            rb.id = it.type
            rb.gravity = Gravity.CENTER;
            val layoutParam: LayoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f)
            layoutParam.leftMargin = UIUtils.dip2px(2)
            layoutParam.rightMargin = UIUtils.dip2px(2)
            layoutParam.bottomMargin = UIUtils.dip2px(4)
            rb.layoutParams = layoutParam
            rb.buttonDrawable = null;
            rb.setButtonDrawable(0);
            rb.background = null
            rb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            val csl = resources.getColorStateList(R.color.user_suggest_text_color_radio_type)
            rb.setTextColor(csl)
            rb.setBackgroundResource(
                if (AccountHelper.isGongpinPlatform()) R.drawable.gp_user_suggest_cb_selector_type
                else R.drawable.user_suggest_cb_selector_type
            )
            rb.text = it.text
            addView(rb)
        }
    }
}
