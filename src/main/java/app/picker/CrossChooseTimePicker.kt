package app.picker

import android.content.Context
import com.lorvato.fsyuncai.logic.util.datapicker.CustomDatePicker

/**
 * The enquiry's arrival date picker: the logic library's date picker ("yyyy-MM-dd HH:mm" between
 * startTime and endTime), under the names its caller uses.
 */
class CrossChooseTimePicker(context: Context, handler: (String) -> Unit, startTime: String, endTime: String) {
    private val picker = CustomDatePicker(context, handler, startTime, endTime)

    fun setTitle(title: String) = picker.setTitle(title)

    fun setShowTime(show: Boolean) = picker.showSpecificTime(show)

    fun setLoop(loop: Boolean) = picker.setIsLoop(loop)

    fun show(time: String) = picker.show(time)
}
