package app.agreement

import android.content.Context
import com.lorvato.fsyuncai.logic.widget.SystemDialog

/**
 * A one-button notice about ordering rights, such as an account that may not place orders.
 */
object PayPasswordTipDialog {
    @JvmStatic
    fun showTip(context: Context, message: String) {
        SystemDialog.Builder(context).setMessage(message).setConfirmBtn("知道了", null).build().show()
    }
}
