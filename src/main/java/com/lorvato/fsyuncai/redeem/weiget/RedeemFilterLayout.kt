/*
 * A horizontal filter bar for a points list, with a default-sort box, a price-sort toggle with a
 * direction box, and a row of range check boxes built from a list of bounds. Taps are reported
 * through a FilterCallback set by setCommandInterface, and the CommandListener overload wraps an
 * older listener into one. checkedState makes each price tap flip between MODE_ONE and MODE_TWO.
 * Choosing the default box resets it to -1, so the next price tap starts at MODE_ONE.
 */
package com.lorvato.fsyuncai.redeem.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import com.lorvato.fsyuncai.redeem.data.custom.IntegralData
import com.lorvato.fsyuncai.redeem.databinding.RedeemLayoutListFilterBinding

class RedeemFilterLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var listener: FilterCallback? = null
    /**
     * Starts at MODE_ONE, so the first price tap switches to MODE_TWO. The value -1 marks the
     * default sort.
     */
    private var checkedState: Int? = MODE_ONE
    private val binding: RedeemLayoutListFilterBinding

    init {
        orientation = LinearLayout.HORIZONTAL
        // Inflated with attachToRoot set to true, so the layout's views become children of this
        // LinearLayout.
        binding = RedeemLayoutListFilterBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        setupClickListeners()
    }

    /**
     * Assumes tapLayout holds only CheckBoxes, as setTap adds them. Any other child would fail the
     * cast.
     */
    fun clearCheckBoxes() {
        val total = binding.tapLayout.childCount
        for (i in 0 until total) {
            val child = binding.tapLayout.getChildAt(i)
            (child as CheckBox).isChecked = false
        }
    }

    private fun setupClickListeners() {
        // Checking the default box clears both sort boxes and reports the cleared filter.
        binding.multipleCheckbox.setOnClickListener {
            if (binding.multipleCheckbox.isChecked) {
                listener?.onFilterCleared()
                binding.scoreSortCheckbox.isChecked = false
                binding.ascCheckbox.isChecked = false
                checkedState = -1
            } else {
                // A tap on the checked box unchecks it, so it is re-checked here and no callback
                // fires. Only a price tap can move off the default.
                binding.multipleCheckbox.isChecked = true
            }
        }
        // Trace: from -1, a tap gives MODE_ONE with ascCheckbox ticked. The next tap gives
        // MODE_TWO with it cleared, and the one after gives MODE_ONE again.
        binding.priceSortLayout.setOnClickListener {
            if (binding.multipleCheckbox.isChecked == true) {
                binding.multipleCheckbox.isChecked = false
            }
            binding.scoreSortCheckbox.isChecked = true
            if (checkedState != MODE_ONE) {
                checkedState = MODE_ONE
                listener?.onModeOneSelected()
                binding.ascCheckbox.isChecked = true
            } else {
                checkedState = MODE_TWO
                listener?.onModeTwoSelected()
                binding.ascCheckbox.isChecked = false
            }
        }
    }

    fun setCommandInterface(commandInterface: FilterCallback) {
        this.listener = commandInterface
    }

    /**
     * The points ranges to filter by (IntegralMallFragment): one box per pair of neighbouring
     * bounds, e.g. [0, 500, 1000] gives "0-500" and "500-1000"; ticking one reports that range.
     */
    fun setTap(integralRange: List<Int?>) {
        binding.tapLayout.removeAllViews()
        // n bounds give n - 1 boxes. An empty or one-item list gives none because the range is
        // then empty.
        for (i in 0 until integralRange.size - 1) {
            val data = IntegralData().apply {
                minScore = integralRange[i]?.toString()
                maxScore = integralRange[i + 1]?.toString()
                tabString = "$minScore-$maxScore"
            }
            binding.tapLayout.addView(CheckBox(context).apply {
                text = data.tabString
                setOnClickListener {
                    if (isChecked) {
                        // Clearing all boxes and then re-ticking this one keeps at most one range
                        // chosen.
                        clearCheckBoxes()
                        isChecked = true
                        listener?.onItemSelected(data)
                    } else {
                        // Unticking the only ticked box leaves no range selected.
                        listener?.onAllCleared()
                    }
                }
            })
        }
    }

    /** Clears the range boxes (the older name of clearCheckBoxes). */
    fun reset() = clearCheckBoxes()

    /** The older form of setCommandInterface: the same five events under their earlier names. */
    fun setCommandInterface(commandListener: CommandListener) = setCommandInterface(object : FilterCallback {
        override fun onItemSelected(item: IntegralData) = commandListener.onIntegralSelected(item)
        override fun onFilterCleared() = commandListener.onSortDefault()
        override fun onModeOneSelected() = commandListener.onSortAsc()
        override fun onModeTwoSelected() = commandListener.onSortDesc()
        override fun onAllCleared() = commandListener.reset()
    })

    /**
     * Older listener shape, still accepted by the second setCommandInterface. Its methods are
     * called only through that wrapper.
     */
    interface CommandListener {
        fun reset()
        fun onIntegralSelected(integralData: IntegralData)
        fun onSortDefault()
        fun onSortAsc()
        fun onSortDesc()
    }

    interface FilterCallback {
        fun onItemSelected(item: IntegralData)
        fun onFilterCleared()
        fun onModeOneSelected()
        fun onModeTwoSelected()
        fun onAllCleared()
    }

    companion object {
        /**
         * Values stored in checkedState. The value -1 is also used there for the default sort.
         */
        const val MODE_ONE = 1
        const val MODE_TWO = 2
    }
}
