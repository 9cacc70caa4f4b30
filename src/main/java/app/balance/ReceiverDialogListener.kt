/*
 * Validates the receiver name, then the phone number, when the dialog's confirm button is pressed.
 * Any failed check shows a toast and returns, leaving the dialog open. Only when every check
 * passes is the dialog dismissed and the trimmed values passed to the fragment's
 * saveSelfTakeAddress. Anything thrown by that call is discarded.
 */
package app.balance

import android.text.TextUtils
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.logic.widget.XEditText
import com.lorvato.fsyuncai.order.ui.balance.BalanceFragment

class ReceiverDialogListener(
        private val nameEdit: XEditText,
        private val phoneEdit: XEditText,
        private val fragment: BalanceFragment,
) : SystemDialog.OnClickConfirmListener {
    override fun onConfirm(dialog: SystemDialog) {
        // Trimmed first, so a name of only spaces counts as empty.
        val name = nameEdit.text?.toString()!!.trim()
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("收货人不可为空")
            return
        }
        if (StringUtils.isContainNumAndChar(name)) {
            ToastUtil.showToast("收货人不支持特殊字符")
            return
        }
        // Counts UTF-16 characters, so a one-character name such as "张" is rejected here.
        if (name.length < 2) {
            ToastUtil.showToast("收货人不能少于两个字符")
            return
        }
        if (!StringUtils.stringMatches(name)) {
            ToastUtil.showToast("收货人不支持特殊字符")
            return
        }
        val phone = phoneEdit.text?.toString()!!.trim()
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("手机号不可为空")
            return
        }
        if (!StringUtils.isPhoneLegal(phone)) {
            ToastUtil.showToast("手机号码不符合规则,请重新输入")
            return
        }
        dialog.dismiss()
        try {
            fragment.saveSelfTakeAddress(name, phone)
        } catch (e: Exception) {
            // no-op
        }
    }
}
