/*
 * Keeps five numbers in selected (year, month, day, hour, minute), in the same order as pickers.
 * When a wheel changes, its value is written into selected. refresh then goes through the fields
 * from year down to minute. Each wheel's range depends on the fields above it. For that reason
 * show must parse the time and call refresh before the dialog opens.
 */
package com.lorvato.fsyuncai.logic.util.datapicker

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvato.fsyuncai.logic.databinding.CustomDatePickerBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Bottom dialog with year / month / day (and, with showSpecificTime(true), hour / minute) wheels
 * limited to [startDate]..[endDate] ("yyyy-MM-dd HH:mm"). The confirm text hands the chosen time,
 * in the same format, to [handler]. Written from its caller (OrderSearchActivity).
 */
class CustomDatePicker(
    context: Context,
    private val handler: (String) -> Unit,
    startDate: String,
    endDate: String
) {
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    private val start = fields(startDate)
    private val end = fields(endDate)
    /**
     * Starts at the start time. show overwrites this array in place, so the wheel listeners keep
     * writing into the same array.
     */
    private val selected = start.copyOf()
    private var specificTime = false
    private val binding = CustomDatePickerBinding.inflate(LayoutInflater.from(context))
    private val dialog = Dialog(context)
    private val pickers = listOf(binding.yearPicker, binding.monthPicker, binding.dayPicker, binding.hourPicker, binding.minutePicker)

    init {
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The wheel texts are plain or zero-padded numbers, so toInt gives the value back ("05"
        // becomes 5). refresh then re-clamps every field below the changed one.
        pickers.forEachIndexed { index, picker ->
            picker.setOnSelectListener(DatePickerView.OnSelectListener { text ->
                selected[index] = text.toInt()
                refresh()
            })
        }
        binding.closeIcon.setOnClickListener { dialog.dismiss() }
        binding.selectText.setOnClickListener {
            // Each field is zero-padded. For example, month 3, day 5 and 9:07 give "-03-05 09:07"
            // after the four-digit year.
            handler(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", selected[0], selected[1], selected[2], selected[3], selected[4]))
            dialog.dismiss()
        }
        showSpecificTime(false)
    }

    /** year, month (1-12), day, hour, minute of a "yyyy-MM-dd HH:mm" text. */
    private fun fields(time: String): IntArray {
        val calendar = Calendar.getInstance()
        calendar.time = format.parse(time) ?: calendar.time
        // Calendar.MONTH counts from 0, hence the +1.
        return intArrayOf(
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)
        )
    }

    private fun maxValue(index: Int): Int = when (index) {
        1 -> 12
        // Gives the length of the selected month. clear() drops the current time, so only the year
        // and month count; February of a leap year gives 29.
        2 -> Calendar.getInstance().apply { clear(); set(selected[0], selected[1] - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        3 -> 23
        else -> 59
    }

    /** Refills every wheel so the selection stays between start and end. */
    private fun refresh() {
        // atStart stays true while every field above equals start's. Only then is the next field
        // bounded below by start; otherwise the bound is 1 for month and day, or 0 for hour and
        // minute. atEnd does the same for the upper bound. For example, with start 03-15 and end
        // 05-10 in one year, month 3 gives days 15..31, month 4 gives 1..30 and month 5 gives
        // 1..10.
        var atStart = true
        var atEnd = true
        for (index in selected.indices) {
            val from = if (index == 0) start[0] else if (atStart) start[index] else if (index <= 2) 1 else 0
            val to = if (index == 0) end[0] else if (atEnd) end[index] else maxValue(index)
            // The year skips maxValue, because its else branch returns 59.
            val upper = if (index == 0) to else minOf(to, maxValue(index))
            // maxOf keeps the range non-empty, since coerceIn throws when its minimum is above its
            // maximum.
            selected[index] = selected[index].coerceIn(from, maxOf(from, upper))
            pickers[index].setData((from..maxOf(from, upper)).map { if (index == 0) it.toString() else String.format(Locale.CHINA, "%02d", it) })
            // setSelected takes the position in the list, not the value.
            pickers[index].setSelected(selected[index] - from)
            // These flags are updated after clamping, so they describe the value just set.
            atStart = atStart && selected[index] == start[index]
            atEnd = atEnd && selected[index] == end[index]
        }
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun showSpecificTime(show: Boolean) {
        specificTime = show
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.hourPicker.visibility = visibility
        binding.minutePicker.visibility = visibility
    }

    fun setIsLoop(isLoop: Boolean) {
        pickers.forEach { it.setIsLoop(isLoop) }
    }

    /** Opens the dialog on [time] ("yyyy-MM-dd HH:mm"), kept inside start..end. */
    fun show(time: String) {
        fields(time).copyInto(selected)
        // Without the time wheels the time starts at 00:00. refresh still raises it to the start
        // time when the date is the start date.
        if (!specificTime) {
            selected[3] = 0
            selected[4] = 0
        }
        refresh()
        dialog.show()
    }
}
