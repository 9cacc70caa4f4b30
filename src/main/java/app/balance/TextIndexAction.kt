/*
 * Index callback that ignores the index and refreshes the edit text's icon through BalanceHelper.
 */
package app.balance

import com.lorvato.fsyuncai.logic.widget.XEditText

class TextIndexAction(
        private val editText: XEditText,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        BalanceHelper.refreshEditTextIcon(editText)
    }
}
