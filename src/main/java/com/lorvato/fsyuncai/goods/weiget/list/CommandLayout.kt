/*
 * Hosts the goods-list command bar: it inflates goods_layout_list_command into itself and turns
 * taps on its check boxes and price-sort row into calls on the CommandInterface given to
 * setCommandInterface. Comprehensive sort and price sort are mutually exclusive, and
 * mCurrentPriceSort remembers the last price direction so repeated row taps alternate between
 * ascending and descending. The filter box's checked state is set from outside through
 * setCheckSifting, not by the tap itself. Until a listener is set, taps only change check states.
 */
package com.lorvato.fsyuncai.goods.weiget.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.lorvato.fsyuncai.goods.R

class CommandLayout @JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Sort codes; only the two price codes are compared in this class, against mCurrentPriceSort.
    companion object {
        /**
         * 库存排序
         */
        const val SLOG_SORT_STOCK = 0
        /**
         * 价格升序
         */
        const val SLOT_SORT_PRICE_ASC = 1
        /**
         * 价格降序
         */
        const val SLOT_SORT_PRICE_DESC = 2
        /**
         * 综合排序
         */
        const val SLOT_SORT_ALL = 3
        /**
         * 营销商品排序
         */
        const val SLOT_SORT_PROMOTION = 4
    }



    // Callbacks fired from the click listeners in init, after the tapped check box has already
    // toggled itself.
    interface CommandInterface {

        /**
         * 综合排序
         */
        fun sortAll()

        /**
         * 去除综合排序
         */
        fun sortUnDo()

        /**
         * 价格升序
         */
        fun priceAsc()

        /**
         * 价格降序
         */
        fun priceDesc()

        /**
         * 参与活动
         */
        fun promotion()

        /**
         * 取消参与活动,去除营销商品排序筛选
         */
        fun promotionUndo()

        /**
         * 有现货
         */
        fun hasStock()

        /**
         * 取消有货
         */
        fun undoHasStock()

        /**
         * 是否启用价格筛选
         */
        fun sifting()

    }

    private var mCommandInterface: CommandInterface? = null

    /**
     * 记录当前价格排序
     */
    private var mCurrentPriceSort: Int? = null

    init {
        View.inflate(context, R.layout.goods_layout_list_command, this)
        init()
    }

    fun setCommandInterface(commandInterface: CommandInterface) {
        mCommandInterface = commandInterface
    }

    private fun init() {
        findViewById<CheckBox>(R.id.mCbAllSort).setOnClickListener {
            // A CheckBox toggles before its click listener runs, so isChecked here is already the
            // new state.
            if (findViewById<CheckBox>(R.id.mCbAllSort).isChecked) {
                mCommandInterface?.sortAll()
                findViewById<CheckBox>(R.id.cbPriceSort).isChecked = false
                findViewById<CheckBox>(R.id.cbAsc).isChecked = false
                findViewById<CheckBox>(R.id.cbDesc).isChecked = false
                mCurrentPriceSort = -1
            } else {
                // Tapping the checked comprehensive box re-checks it, so the user cannot clear it
                // directly; only a price-row tap unchecks it.
                findViewById<CheckBox>(R.id.mCbAllSort).isChecked = true
            }
        }
        // Stock and promotion boxes are independent toggles that report both directions to the
        // listener.
        findViewById<CheckBox>(R.id.cbStock).setOnClickListener {
            if (findViewById<CheckBox>(R.id.cbStock).isChecked) {
                mCommandInterface?.hasStock()
            } else {
                mCommandInterface?.undoHasStock()
            }
        }

        findViewById<CheckBox>(R.id.cbPromotion).setOnClickListener {
            if (findViewById<CheckBox>(R.id.cbPromotion).isChecked) {
                mCommandInterface?.promotion()
            } else {
                mCommandInterface?.promotionUndo()
            }
        }

        findViewById<RelativeLayout>(R.id.mRlPriceSort).setOnClickListener {
            // Unchecks comprehensive sort without calling sortAll or sortUnDo; the price callback
            // below is the only notification.
            if (findViewById<CheckBox>(R.id.mCbAllSort).isChecked) {
                findViewById<CheckBox>(R.id.mCbAllSort).isChecked = false
            }
            findViewById<CheckBox>(R.id.cbPriceSort).isChecked = true
            // From null or -1 the row goes to ascending, and after that it alternates: three taps
            // give priceAsc, priceDesc, priceAsc.
            if (mCurrentPriceSort != SLOT_SORT_PRICE_ASC) {
                mCurrentPriceSort = SLOT_SORT_PRICE_ASC
                mCommandInterface?.priceAsc()
                findViewById<CheckBox>(R.id.cbAsc).isChecked = true
                findViewById<CheckBox>(R.id.cbDesc).isChecked = false
            } else {
                mCurrentPriceSort = SLOT_SORT_PRICE_DESC
                mCommandInterface?.priceDesc()
                findViewById<CheckBox>(R.id.cbAsc).isChecked = false
                findViewById<CheckBox>(R.id.cbDesc).isChecked = true
            }
        }


        findViewById<CheckBox>(R.id.cbFilter).setOnClickListener {
            // Undoes the toggle the tap just made, so the box keeps its state and the listener
            // decides through setCheckSifting whether filtering is on.
            findViewById<CheckBox>(R.id.cbFilter).isChecked =
                !findViewById<CheckBox>(R.id.cbFilter).isChecked
            mCommandInterface?.sifting()
        }

    }

    fun setCheckSifting(isCheck: Boolean) {
        findViewById<CheckBox>(R.id.cbFilter).isChecked = isCheck
    }

    /**
     * 隐藏营销商品选项
     */
    fun hidePromotion() {
        findViewById<FrameLayout>(R.id.flPromotion).visibility = View.GONE
    }

    /**
     * 是否選中营销商品
     */
    fun isPromotion(): Boolean = findViewById<CheckBox>(R.id.cbPromotion).isChecked

}
