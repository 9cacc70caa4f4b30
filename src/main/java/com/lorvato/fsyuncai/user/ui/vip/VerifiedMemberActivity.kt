/*
 * Runs the member certification screen: the user fills in a form held by mLayouts, adds a picture
 * from the gallery, and submits it. init and logic set up the title, click listeners and the form,
 * and prefill the form from a serialized "bean" extra. Picking a picture first asks for storage
 * permissions, then opens the gallery. The returned picture path is checked, shown locally and
 * handed to the presenter for upload. The presenter then calls back showImageUrl after an upload
 * and onSubmitSuccess after a submit.
 */
package com.lorvato.fsyuncai.user.ui.vip

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.ui.BaseMvpActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.MemberDetailEntity
import com.lorvato.fsyuncai.user.ui.vip.mvp.verifed.VerifiedMemberPresenter
import com.lorvato.fsyuncai.user.ui.vip.mvp.verifed.VerifiedMemberView
import event.EventDispatcher
import kotlinx.android.synthetic.main.activity_verified_member.*
import router.RouterHelper

/**
 * 认证会员
 */
class VerifiedMemberActivity : BaseMvpActivity<VerifiedMemberPresenter>(), VerifiedMemberView {

    /**
     * Delegates to createPresenter, which hands this activity to the presenter as its view.
     */
    override fun initPresenter(): VerifiedMemberPresenter {
        return createPresenter()
    }

    override fun resLayout(): Int {
        return R.layout.activity_verified_member
    }

    fun createPresenter(): VerifiedMemberPresenter {
        return VerifiedMemberPresenter(this)
    }

    override fun init() {
        tvTitle.text = "认证会员"
        ivBack.setOnClickListener { finish() }
        iv_right.setOnClickListener(UpMemberClickListener)
        mLayouts.setImports(10)
        mLayouts.init(this)
        // The safe cast gives null when the extra is absent or of another type, and the form is
        // then left unfilled.
        val bean = intent.getSerializableExtra("bean") as? MemberDetailEntity.CertifyMemberInfo
        if (bean != null) {
            mLayouts.setText(bean, false)
        }
    }

    override fun logic() {
        mBtnLevel.setOnClickListener({
            submitMemberInfo()
        })
        // The form asks for a picture through this bridge, and each request goes through the
        // permission check below.
        mLayouts.setVipBridge({
            choosePhotoFromGallery()
        })
        mLayouts.clickImg(this, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        mLayouts.layoutDestory()
    }

    /**
     * Only REQUEST_PICK_IMAGE is handled here, and every other request code goes straight to
     * super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_PICK_IMAGE -> {
                // A null result sets RESULT_CANCELED on this screen's own result, reusing the
                // intent that launched it.
                if (data == null) {
                    setResult(Activity.RESULT_CANCELED, intent)
                } else {
                    // -1 is the value of Activity.RESULT_OK.
                    if (resultCode == -1) {
                        val picturePath: String?
                        val uri = data.data
                        val proj = arrayOf(MediaStore.Images.Media.DATA)
                        val cursor = contentResolver.query(uri, proj, null, null, null)
                        // columnIndex falls back to -1 when the query returns no cursor, and
                        // picturePath is then null.
                        val columnIndex = cursor?.getColumnIndex(proj[0]) ?: -1
                        picturePath = if (cursor != null && columnIndex >= 0 && cursor.moveToFirst()) cursor.getString(columnIndex) else null
                        /**
                         *判断是否是各种格式的图片
                         */
                        cursor?.close()
                        if (picturePath == null || picturePath.isEmpty()) {
                            ToastUtil.showToast("文件不存在")
                            // These early returns also skip the super.onActivityResult call at the
                            // end.
                            return
                        }
                        // This matches the text anywhere in the lowercased path, not only at its
                        // end, so "/pics/png/a.gif" passes the check.
                        if (!picturePath.toLowerCase().contains("jpg")
                            && !picturePath.toLowerCase().contains("png")
                            && !picturePath.toLowerCase().contains("jpeg")
                            && !picturePath.toLowerCase().contains("bmp")
                        ) {
                            ToastUtil.showToast("仅支持JPG,PNG,JPEG,BMP格式的图片")
                            return
                        }
                        /**
                         * 就本地的图片文件路径，设置在布局组件中
                         */
                        mLayouts.setLocalImgUrl(picturePath)
                        /**
                         * 把本地文件交给mPresenter，调用上传接口
                         * */
                        mPresenter.uploadFile(this, picturePath)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Called after an upload: it stores the remote URL, then refreshes the image shown in the
     * form.
     */
    override fun showImageUrl(url: String) {
        mLayouts.setImgUrl(url)
        mLayouts.setImage()
    }

    override fun onSubmitSuccess() {
        // The success screen is started before the event is posted and before this screen
        // finishes.
        SubmitSuccActivity.Companion.start(this, false, false)
        EventDispatcher.getInstance().post("CERTIFICATION_MEMBER_SUCCESS")
        finish()
    }


    private fun submitMemberInfo() {
        // A null memberInfo means nothing is submitted, and no message is shown here.
        val memberInfo = mLayouts.memberInfo
        if (memberInfo != null) {
            mPresenter.submitCertification(memberInfo)
        }
    }

    private fun choosePhotoFromGallery() {
        // RxPermissions emits true only when both permissions are granted.
        rxPermissions.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { onPermissionResult(it) }
    }

    private fun onPermissionResult(granted: Boolean) {
        // On denial, nothing happens and no message is shown.
        if (granted) {
            /**
             * Action_Pick动作可以获提供选择数据，
             * 点击后自动调用选择最为合适的程序选择数据
             */
            val intent = Intent(Intent.ACTION_PICK, null).apply {
                setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            }
            startActivityForResult(intent, REQUEST_PICK_IMAGE)
        }

    }

    /**
     * A stateless singleton that opens a fixed web page through the router with an empty title,
     * and it holds no reference to the activity.
     */
    private object UpMemberClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            RouterHelper.getInstance().build("/web/webUrl")
                .withString("h5_url", "https://www.store.example/h5/orderlist/upMember.html")
                .withString("h5_title", "")
                .navigation()
        }
    }

    companion object {

        /**
         * Matched against requestCode in onActivityResult.
         */
        private const val REQUEST_PICK_IMAGE = 3
    }

    private val rxPermissions = RxPermissions(this)


}
