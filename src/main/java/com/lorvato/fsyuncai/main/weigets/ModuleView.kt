/*
 * Inflates layout_module_view into this RelativeLayout and shows an icon, a title and a count
 * badge. Each setter looks up its child view by id when it is called. setNumber hides the badge
 * for null, empty or "0". It shows the number as given up to 99 and a fixed string above that.
 */
package com.lorvato.fsyuncai.main.weigets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvato.fsyuncai.main.R

class ModuleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
)
    : RelativeLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.layout_module_view, this)
    }

    fun setImageResource(resId: Int) {
        findViewById<ImageView>(R.id.mIvIcon).setImageResource(resId)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.mTvTitle).text = title
    }

    fun setNumber(num: String?= null) {
        if(num.isNullOrEmpty() || TextUtils.equals("0",num)){
            findViewById<TextView>(R.id.mTvDir).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.mTvDir).visibility = View.VISIBLE
            // toInt throws on text that is not a whole number, such as "5a". For example, "150"
            // shows more_than_ninety_nine while "42" shows 42.
            if(num!!.toInt() > 99){
                findViewById<TextView>(R.id.mTvDir).text = (context.getString(R.string.more_than_ninety_nine))
            }else{
                findViewById<TextView>(R.id.mTvDir).text = (num)
            }
        }
    }
}
