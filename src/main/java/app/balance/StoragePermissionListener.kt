/*
 * Permission callback for the balance screen's attachment flow. Both outcomes first close the
 * permission tip popup. On grant, it initializes the X5 environment with the application context.
 * It then opens the file upload route with the fragment's attachment list, a balance source tag
 * and a size limit, started for a result from the fragment's activity. On refusal, it only shows a
 * toast pointing to the settings page.
 */
package app.balance

import app.agreement.PermissionHelper
import cn.udesk.PermissionTipPopHelper
import com.dalnevio.repo.art.BaseApplication
import com.dalnevio.repo.art.uitls.ToastUtil
import com.tencent.smtt.sdk.QbSdk
import com.lorvato.fsyuncai.attachmentfile.data.OrderAttachmentListBean
import com.lorvato.fsyuncai.order.ui.balance.BalanceFragment
import router.RouterHelper
import java.util.ArrayList

class StoragePermissionListener(
        private val fragment: BalanceFragment,
        private val list: ArrayList<OrderAttachmentListBean>,
) : PermissionHelper.PermissionCallback {
    override fun granted() {
        PermissionTipPopHelper.getInstance().closeTipPop()
        QbSdk.initX5Environment(BaseApplication.context(), null)
        // The result comes back to BalanceActivity under request code 19, which hands it to the fragment.
        RouterHelper.getInstance().build("/attachmentFile/file_upload")
            .withSerializable("ADD_FILE_PARAM", list)
            .withString("FROM_ADD_FILE_PARAM", "balance")
            .withInt("FILE_LIMIT_SIZE", 99)
            .navigation(fragment.requireRxActivity(), 19)
    }

    override fun revoked() {
        PermissionTipPopHelper.getInstance().closeTipPop()
        ToastUtil.showToast("请去设置页打开存储权限")
    }
}
