/*
 * Shows an image from a drawable resource id or a string source and, once bindLongClick has been
 * called, saves it after a long press and a confirmation dialog. setImage records the source in
 * resId or url, and saveImage reads those fields later. Without media permission, a tip popup is
 * shown and storage permission is requested, and the grant callback repeats the same download
 * order.
 */
package com.lorvato.fsyuncai.gallery.weigets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import cn.udesk.PermissionTipPopHelper
import cn.udesk.PermissionTipTypeEnum
import com.dalnevio.repo.art.network.loadimg.DownloadImage
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.uitls.ToastUtil
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import app.agreement.PermissionHelper
import uk.co.senab.photoview.PhotoView

/**
 * setImage only handles Int and String values of T and ignores any other type. The tap listener
 * reads the activity flag.
 */
class PicPhotoView<T> @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    activity: Boolean = true
) : PhotoView(context, attr, defStyleAttr) {

    private var resId: Int? = 0
    private var url: String? = null

    fun bindLongClick() {
        setOnLongClickListener {
            SystemDialog.Builder(context)
                .setMessage("保存图片到相册？")
                .setCancelBtn("取消",null)
                .setConfirmBtn("确定") {
                    saveImage()
                }
                .build()
                .show()


            // Returning true consumes the long press.
            true
        }
    }
    fun setImage(url: T) {
        if (url is Int) {
            // A zero id is stored but not displayed, so saveImage then skips the resource branch.
            if(url != 0){
                setImageResource(url)
            }
            this.resId = url
            return
        }
        // resId is not reset here, so an earlier non-zero id still takes precedence when saving.
        if (url is String) {
            LoadImage.instance().loadImage(this,url)
            this.url = url
        }
    }
    fun saveImage(){
        if (PermissionHelper.Companion().fromRxActivity(context as RxAppCompatActivity).hasMediaPermission() == true) {

            // The resource comes first: with resId 5 and a url set, the resource is downloaded.
            if (resId != 0 && resId != null) {
                DownloadImage.getInstance().download(
                    context,
                    resId!!,
                )
                return
            }
            if (!url.isNullOrEmpty()) {
                DownloadImage.getInstance().download(
                    context,
                    url!!
                )
                return

            }
            ToastUtil.showToast("图片保存失败，请稍后再试")
            return
        }
        PermissionTipPopHelper.getInstance()
            .showTipPop(context as RxAppCompatActivity, PermissionTipTypeEnum.FILE)
        PermissionHelper.Companion().fromRxActivity(context as RxAppCompatActivity).requestStoragePermissions().subscribeResult(object :
            PermissionHelper.PermissionCallback {
            override fun granted() {
                // The tip popup is closed whether permission is granted or revoked.
                PermissionTipPopHelper.getInstance().closeTipPop()
                if (resId != null && resId != 0) {
                    DownloadImage.getInstance().download(context, resId!!)
                    return
                }
                if (!url.isNullOrEmpty()) {
                    DownloadImage.getInstance().download(context, url!!)
                    return
                }
                ToastUtil.showToast("图片保存失败，请稍后再试")
            }
            override fun revoked() {
                PermissionTipPopHelper.getInstance().closeTipPop()
                ToastUtil.showToast("请授予文件存储权限")
            }
        })
    }
    init {
        // a tap closes the hosting activity when enabled
        setOnViewTapListener { _, _, _ ->
            if(context is Activity){
                // Only an Activity context can be finished; for other contexts, taps do nothing.
                if(activity){
                    context.finish()
                }
            }
        }
    }
}
