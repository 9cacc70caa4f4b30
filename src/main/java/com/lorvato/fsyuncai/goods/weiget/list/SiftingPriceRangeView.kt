/*
 * Price-range footer for list filtering: it inflates goods_footer_sifting with minimum and maximum
 * price fields and stops a lone leading decimal point while the user types. getPriceRange tidies
 * both fields and joins them into a range string, and reset clears both fields.
 */
package com.lorvato.fsyuncai.goods.weiget.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import com.dalnevio.repo.art.common.listener.BaseTextWatcher
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.ext.formatPrice
import com.lorvato.fsyuncai.goods.R
import com.lorvato.fsyuncai.logic.widget.CashierEditText
import ext.textString

class SiftingPriceRangeView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null,
            defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.goods_footer_sifting, this)
        init()
    }

    private fun init() {
        setPadding(0, 0, 0, UIUtils.dip2px(56))
        findViewById<CashierEditText>(R.id.etMinPrice).setNoFirstDot()
        findViewById<CashierEditText>(R.id.etMaxPrice).setNoFirstDot()
    }

    /**
     * 能否首位输入小数点
     */
    private fun EditText.setNoFirstDot() {
        this.addTextChangedListener(PriceDotWatcher(this))
    }

    private class PriceDotWatcher(private val editText: EditText) : BaseTextWatcher() {
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Only text that is exactly "." is cleared, which is what a first typed dot produces;
            // "0." or a pasted ".5" stays.
            if (sequence.toString() == ".") {
                editText.setText("")
            }
        }
    }

    fun reset(){
        findViewById<CashierEditText>(R.id.etMinPrice).setText("")
        findViewById<CashierEditText>(R.id.etMaxPrice).setText("")
    }

    /**
     * 获取价格区间
     */
    fun getPriceRange(): String {
        var min = findViewById<CashierEditText>(R.id.etMinPrice).textString()
        var max = findViewById<CashierEditText>(R.id.etMaxPrice).textString()
        var range = ""
        // A trailing dot such as "12." is cut to "12" before parsing and before the range string
        // is built.
        if(min.endsWith(".")){
            min = min.substring(0,min.length-1)
        }
        if(max.endsWith(".")){
            max = max.substring(0,max.length-1)
        }
        if(min.isNotEmpty()){
            // Rewrites the field with formatPrice of the parsed value as a side effect; the
            // returned range still uses the unformatted text.
            findViewById<CashierEditText>(R.id.etMinPrice).setText(min.toDouble().formatPrice())
        }
        if(max.isNotEmpty()){
            findViewById<CashierEditText>(R.id.etMaxPrice).setText(max.toDouble().formatPrice())
        }

        // Examples: both empty gives "", only max 30 gives "0-30", 5 and 30 give "5-30", only min
        // 5 gives "5".
        if (min.isEmpty() && max.isEmpty()) {
            range = ""
        } else if (min.isEmpty()) {
            range = "0-$max"
        } else if (max.isNotEmpty()) {
            range ="$min-$max"
        } else {
            range = min
        }
        return range
    }
}
