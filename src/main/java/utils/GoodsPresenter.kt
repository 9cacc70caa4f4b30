package utils

import android.content.Context
import app.common.callback.AppNavigator
import app.constant.H5Urls
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.lorvato.fsyuncai.logic.widget.SystemDialog

/**
 * The goods detail's prompt to change the password of an account that still has its first
 * password: confirm opens the change-password page; dismissDialog closes the prompt.
 */
class GoodsPresenter(private val context: Context) {

    private var resetDialog: SystemDialog? = null

    fun showResetDialog() {
        if (resetDialog?.isShowing == true) return
        resetDialog = SystemDialog.Builder(context)
            .setTitle("提示")
            .setMessage("为了您的账号安全，请修改初始密码")
            .setCancelAble(false)
            .setConfirmBtn("去修改") {
                resetDialog?.dismiss()
                AppNavigator.openWebView(BaseApi.baseUrlWeb() + H5Urls.changePwdUrl, title = "修改密码")
            }
            .build()
        resetDialog?.show()
    }

    fun dismissDialog() {
        resetDialog?.dismiss()
        resetDialog = null
    }
}
