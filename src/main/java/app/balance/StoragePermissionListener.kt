package app.balance

import android.content.Intent
import android.os.Bundle
import app.agreement.PermissionHelper
import cn.udesk.PermissionTipPopHelper
import com.dalnevio.repo.art.BaseApplication
import com.dalnevio.repo.art.uitls.ToastUtil
import com.tencent.smtt.sdk.QbSdk
import com.lorvato.fsyuncai.attachmentfile.data.OrderAttachmentListBean
import com.lorvato.fsyuncai.attachmentfile.ui.AttachmentFileActivity
import com.lorvato.fsyuncai.order.ui.balance.BalanceFragment
import java.util.ArrayList

/**
 * On grant, opens the attachment screen with the current list. On revoke, it only closes the tip
 * and shows a toast.
 */
class StoragePermissionListener(
        private val fragment: BalanceFragment,
        private val list: ArrayList<OrderAttachmentListBean>,
) : PermissionHelper.PermissionCallback {
    override fun granted() {
        PermissionTipPopHelper.getInstance().closeTipPop()
        // The X5 environment is initialised before the attachment activity starts.
        QbSdk.initX5Environment(BaseApplication.context(), null)
        val intent = Intent(fragment.requireRxActivity(), AttachmentFileActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("ADD_FILE_PARAM", list)
        bundle.putString("FROM_ADD_FILE_PARAM", "balance")
        bundle.putInt("FILE_LIMIT_SIZE", 99)
        intent.putExtras(bundle)
        // The result returns to the fragment under request code 19.
        fragment.startActivityForResult(intent, 19)
    }

    override fun revoked() {
        PermissionTipPopHelper.getInstance().closeTipPop()
        ToastUtil.showToast("请去设置页打开存储权限")
    }
}
