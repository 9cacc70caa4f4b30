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
     * Starts at MODE_ONE, so the first price tap selects MODE_TWO. After a tap on multipleCheckbox
     * it is -1, and the next price tap selects MODE_ONE.
     */
    private var checkedState: Int? = MODE_ONE
    private val binding: RedeemLayoutListFilterBinding

    init {
        orientation = LinearLayout.HORIZONTAL
        // attachToRoot is true, so the layout's views become children of this LinearLayout.
        binding = RedeemLayoutListFilterBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        setupClickListeners()
    }

    fun clearCheckBoxes() {
        // Casts every child of tapLayout to CheckBox, so any other view type placed there throws.
        val total = binding.tapLayout.childCount
        for (i in 0 until total) {
            val child = binding.tapLayout.getChildAt(i)
            (child as CheckBox).isChecked = false
        }
    }

    private fun setupClickListeners() {
        binding.multipleCheckbox.setOnClickListener {
            if (binding.multipleCheckbox.isChecked) {
                listener?.onFilterCleared()
                binding.scoreSortCheckbox.isChecked = false
                binding.ascCheckbox.isChecked = false
                checkedState = -1
            } else {
                // The tap has already unchecked it; checking it again means it cannot be turned
                // off by tapping itself.
                binding.multipleCheckbox.isChecked = true
            }
        }
        binding.priceSortLayout.setOnClickListener {
            if (binding.multipleCheckbox.isChecked == true) {
                binding.multipleCheckbox.isChecked = false
            }
            binding.scoreSortCheckbox.isChecked = true
            // Each price tap switches between the two modes. The listener is told first, then
            // ascCheckbox follows: checked for MODE_ONE, unchecked for MODE_TWO.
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

    interface FilterCallback {
        fun onItemSelected(item: IntegralData)
        fun onFilterCleared()
        fun onModeOneSelected()
        fun onModeTwoSelected()
        fun onAllCleared()
    }

    companion object {
        const val MODE_ONE = 1
        const val MODE_TWO = 2
    }
}
