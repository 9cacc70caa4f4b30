/*
 * View click handler that empties the bound edit text, whichever view was clicked.
 */
package app.balance

import android.view.View
import com.lorvato.fsyuncai.logic.widget.XEditText

class ClearTextAction(
        private val editText: XEditText,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        editText.setText("")
    }
}
